/*
 * Drives AddFriendActivity. With empty input, the add button shows a toast and no dialog. Once a
 * number is typed, the add button and the px and ty rows each open a new dialog whose ok button
 * closes it, and goBack finishes the activity.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.lm.zk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AddFriendActivityTest {

    /** Clicks id, checks that a new dialog shows and that its ok closes it. */
    private static void opensDialog(Activity a, int id) {
        // Comparing with the latest dialog from before the click proves the click made a new
        // dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        a.findViewById(id).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotSame(before, d);
        assertTrue(d.isShowing());
        // The ok view is looked up inside the dialog, not the activity.
        d.findViewById(R.id.ok).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void addNeedsTextAndEveryRowOpensTheDialog() {
        Activity a = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        a.findViewById(R.id.addView).performClick();
        assertEquals("联系人信息为空", ShadowToast.getTextOfLatestToast());
        // No dialog has been shown yet in this test, so the empty-input click must not open one.
        assertNull(ShadowDialog.getLatestDialog());

        ((EditText) a.findViewById(R.id.add_text)).setText("13800138000");
        // With text present, the add button now opens the dialog instead of toasting.
        opensDialog(a, R.id.addView);
        opensDialog(a, R.id.px);
        opensDialog(a, R.id.ty);

        a.findViewById(R.id.goBack).performClick();
        assertTrue(a.isFinishing());
    }
}
