/*
 * Opens the news tab and checks its two rows: one starts ChatActivity, the other shows a dialog
 * that its OK button closes. The static tab helper is shared with MineFragmentTest.
 */
package com.lm.zk.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.lm.zk.R;
import com.lm.zk.ui.activity.ChatActivity;
import com.lm.zk.ui.activity.HandleMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    /** HandleMainActivity for 北京 with the given tab clicked. */
    static Activity tab(int btn) {
        Activity a = Robolectric.buildActivity(HandleMainActivity.class,
                new Intent().putExtra("city", "北京")).setup().get();
        a.findViewById(btn).performClick();
        // Idles the looper after the tab click so that the fragment switch has settled before
        // callers look up views in the new tab.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void xzsOpensChatAndKfShowsDialogThatOkCloses() {
        Activity a = tab(R.id.btn4);
        a.findViewById(R.id.linear_xzs).performClick();
        assertEquals(ChatActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a.findViewById(R.id.linear_kf).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Checked first so that a missing OK view fails as an assertion rather than a
        // NullPointerException.
        assertNotNull(d.findViewById(R.id.ok));
        d.findViewById(R.id.ok).performClick();
        assertFalse(d.isShowing());
    }
}
