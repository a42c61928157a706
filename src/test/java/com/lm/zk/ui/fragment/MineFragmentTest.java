/*
 * Opens the mine tab through NewsFragmentTest.tab with btn5 and clicks each row in turn to check
 * its effect. Cleaning sets the size label and shows a toast; update opens a dialog that its OK
 * button closes. Suggestion and push start activities, and guide shows a contact toast. All rows
 * share one activity, so each check reads the latest toast, dialog or started intent right after
 * its click.
 */
package com.lm.zk.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.lm.zk.R;
import com.lm.zk.ui.activity.CrossTalkActivity;
import com.lm.zk.ui.activity.PublishWorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void everyRowDoesItsAction() {
        Activity a = NewsFragmentTest.tab(R.id.btn5);
        a.findViewById(R.id.btn_more_clean).performClick();
        assertEquals("0MB", ((TextView) a.findViewById(R.id.clean)).getText().toString());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.btn_update).performClick();
        // getLatestDialog returns the most recently shown dialog, which here must be the update
        // dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.ok).performClick();
        assertFalse(d.isShowing());

        a.findViewById(R.id.user_suggestion).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(CrossTalkActivity.class.getName(), i.getComponent().getClassName());
        // The feedback screen is CrossTalkActivity, told apart by its title extra.
        assertEquals("用户反馈", i.getStringExtra("title"));

        a.findViewById(R.id.push).performClick();
        assertEquals(PublishWorkActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a.findViewById(R.id.guide).performClick();
        assertEquals("联系我们QQ:100000001", ShadowToast.getTextOfLatestToast());
    }
}
