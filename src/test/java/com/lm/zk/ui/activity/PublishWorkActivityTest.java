/*
 * Exercises the PublishWorkActivity form: the input filters on phone and content, and the content
 * counter. It also covers the submit that clears every field and shows a dialog that closes after
 * 4 s or when the activity is destroyed, and the required-field check. fill puts "1" in all eight
 * fields, so any single field can be emptied to test validation. type, repeat and text come
 * statically from CrossTalkActivityTest.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.lm.zk.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.lm.zk.ui.activity.CrossTalkActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PublishWorkActivityTest {

    private static final int[] FIELDS = {R.id.title, R.id.time, R.id.address, R.id.popNum,
            R.id.companyName, R.id.contacts, R.id.tel, R.id.content};

    private static Activity start() {
        return Robolectric.buildActivity(PublishWorkActivity.class).setup().get();
    }

    private static void fill(Activity a) {
        for (int id : FIELDS) {
            ((EditText) a.findViewById(id)).setText("1");
        }
    }

    @Test
    public void publishClearsFormAndShowsDialogFor4s() {
        Activity a = start();
        EditText tel = a.findViewById(R.id.tel);
        EditText content = a.findViewById(R.id.content);
        fill(a);
        // The phone field drops spaces, so a spaced number is stored as digits only.
        tel.setText("138 0013 8000");
        assertEquals("13800138000", tel.getText().toString());
        // Content is cleared first so the typed 300 characters exactly reach the limit. The extra
        // "b" is then rejected, leaving 300 characters, a counter of "300" and the cursor at the
        // end.
        content.setText("");
        type(content, repeat(300));
        type(content, "b");
        assertEquals(repeat(300), content.getText().toString());
        assertEquals("300", text(a, R.id.editText));
        assertEquals(300, content.getSelectionStart());
        // editText shows the current count while numSum shows the fixed maximum.
        assertEquals("/300", text(a, R.id.numSum));

        a.findViewById(R.id.submit).performClick();
        for (int id : FIELDS) {
            assertEquals("", text(a, id));
        }
        // The counter resets to "0" along with the cleared fields.
        assertEquals("0", text(a, R.id.editText));
        Dialog d = ShadowDialog.getLatestDialog();
        // The tag is the data-binding layout tag, which confirms the dialog was inflated from that
        // layout.
        assertNotNull(d.getWindow().getDecorView().findViewWithTag("layout/publishwork_dialog_0"));
        // Still showing at 3900 ms and closed at 4000 ms, which pins the auto-dismiss to 4 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertTrue(d.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(d.isShowing());

        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void leavingWithinFourSecondsClosesTheDialog() {
        ActivityController<PublishWorkActivity> c = Robolectric.buildActivity(PublishWorkActivity.class).setup();
        fill(c.get());
        c.get().findViewById(R.id.submit).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Destroying before 4 s must dismiss the dialog. The 4000 ms idle then runs the pending
        // close after destroy, and the test fails if that throws.
        c.pause().stop().destroy();
        assertFalse(d.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
    }

    @Test
    public void titleContactsAndTelAreRequired() {
        Activity a = start();
        // Each pass refills every field and then empties one required field, so each requirement
        // is checked on its own.
        for (int missing : new int[]{R.id.title, R.id.contacts, R.id.tel}) {
            fill(a);
            ((EditText) a.findViewById(missing)).setText("");
            a.findViewById(R.id.submit).performClick();
            assertEquals("标题、联系人及电话不能为空", ShadowToast.getTextOfLatestToast());
            // No dialog and companyName still "1" show that the rejected submit neither opened the
            // dialog nor cleared the form.
            assertNull(ShadowDialog.getLatestDialog());
            assertEquals("1", text(a, R.id.companyName));
        }
    }
}
