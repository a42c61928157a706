/*
 * Tests CrossTalkActivity's feedback form. A counter shows how many characters the content holds
 * out of 300, and input beyond 300 is dropped. Submitting non-empty text clears it and shows a
 * dialog whose ok closes it; an empty submit shows a toast and no dialog.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lm.zk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class CrossTalkActivityTest {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types s at the cursor, as a keyboard does. */
    static void type(EditText e, String s) {
        // Inserting at the cursor adds to the existing text instead of replacing it, so the
        // counter sees the running length.
        e.getText().insert(e.getSelectionEnd(), s);
    }

    static String repeat(int n) {
        // A fresh char array holds n zero chars, and each is replaced by 'a'.
        return new String(new char[n]).replace('\0', 'a');
    }

    @Test
    public void countsCapsAndSubmits() {
        Activity a = Robolectric.buildActivity(CrossTalkActivity.class,
                new Intent().putExtra("title", "用户反馈")).setup().get();
        EditText content = a.findViewById(R.id.content);
        assertEquals("0", text(a, R.id.editText));
        assertEquals("/300", text(a, R.id.numSum));
        type(content, "很好");
        assertEquals("2", text(a, R.id.editText));
        // 2 + 298 = 300 characters, exactly the limit.
        type(content, repeat(298));
        // One character beyond the limit; the next assertion shows it was not kept.
        type(content, "b");
        assertEquals("很好" + repeat(298), content.getText().toString());
        assertEquals("300", text(a, R.id.editText));
        // The cursor ends after the 300th character.
        assertEquals(300, content.getSelectionStart());

        a.findViewById(R.id.action_submit).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The content is cleared as soon as the dialog shows, before ok is pressed.
        assertEquals("", content.getText().toString());
        d.findViewById(R.id.ok).performClick();
        assertFalse(d.isShowing());

        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptySubmitToastsAndShowsNoDialog() {
        // Started with no title extra, unlike the test above.
        Activity a = Robolectric.buildActivity(CrossTalkActivity.class).setup().get();
        a.findViewById(R.id.action_submit).performClick();
        assertEquals("反馈意见不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
