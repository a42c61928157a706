/*
 * Verifies that HandleMainActivity's five bottom buttons each show one fragment type, with exactly
 * one button selected and one fragment visible. It also checks that revisiting a tab reuses the
 * same fragment instance and view. The test then reads the logs under tag TCAgent to check that
 * resume and pause are reported in that order.
 */
package com.lm.zk.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.lm.zk.R;
import com.lm.zk.ui.fragment.ClassifyFragment;
import com.lm.zk.ui.fragment.HomePageFragment;
import com.lm.zk.ui.fragment.MineFragment;
import com.lm.zk.ui.fragment.NewsFragment;
import com.lm.zk.ui.fragment.StudyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HandleMainActivityTest {

    @Test
    public void tabsSwitchAndKeepFragments() {
        ActivityController<HandleMainActivity> c = Robolectric.buildActivity(HandleMainActivity.class,
                new Intent().putExtra("city", "北京")).setup();
        HandleMainActivity a = c.get();
        FragmentManager fm = a.getSupportFragmentManager();
        int[] btns = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5};
        Class<?>[] types = {HomePageFragment.class, ClassifyFragment.class, StudyFragment.class,
                NewsFragment.class, MineFragment.class};
        Fragment[] seen = new Fragment[5];
        View[] views = new View[5];
        // every tab twice: the second round must show the same fragments with the same views
        for (int n = 0; n < 10; n++) {
            // Tabs wrap starting at index 1: n = 0..9 gives t = 1,2,3,4,0,1,2,3,4,0. The first
            // click therefore switches to tab 1, and tab 0 is only reached by switching back to
            // it.
            int t = (n + 1) % 5;
            a.findViewById(btns[t]).performClick();
            // Idling the main looper lets the fragment transaction commit before the fragment list
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            for (int b = 0; b < 5; b++) assertEquals(b == t, a.findViewById(btns[b]).isSelected());
            Fragment shown = null;
            // Scans all added fragments; assertNull(shown) fails as soon as a second visible
            // fragment is found.
            for (Fragment f : fm.getFragments()) {
                if (!f.isHidden()) {
                    assertNull(shown);
                    shown = f;
                }
            }
            assertTrue(types[t].isInstance(shown));
            // The first visit records the instance and its view. The second round asserts
            // identity, which fails if the activity replaced or recreated the fragment or its
            // view.
            if (seen[t] == null) {
                seen[t] = shown;
                views[t] = shown.getView();
            }
            assertSame(seen[t], shown);
            assertSame(views[t], shown.getView());
        }
        // Five fragments after ten clicks means each tab added exactly one and none was
        // duplicated.
        assertEquals(5, fm.getFragments().size());
        // Log 0 is the resume message from setup; log 1 is the pause message written after
        // c.pause().
        assertEquals("onResume HandleMainActivity", ShadowLog.getLogsForTag("TCAgent").get(0).msg);
        c.pause();
        assertEquals("onPause HandleMainActivity", ShadowLog.getLogsForTag("TCAgent").get(1).msg);
    }
}
