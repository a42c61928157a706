/*
 * Tests SpActivity, a four-page guide whose row of dots marks the current page. Dragging past the
 * last page opens SplashActivity after a delay and finishes, and a later launch goes straight
 * there. The back key shows a toast without finishing. drag simulates a swipe with the pager's
 * fake drag, then forces the settle animation to its end, since no frames are drawn here.
 */
package com.lm.zk.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.lm.zk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpActivityTest {

    @Test
    public void guideDotsFollowPagesAndDragPastLastOpensSplashOnce() {
        SpActivity a = Robolectric.buildActivity(SpActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.viewpager_guide);
        LinearLayout dots = a.findViewById(R.id.pointLayout);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, dots.getChildCount());
        // Page 0 is checked before any drag; each later page is reached with one drag.
        for (int page = 0; page < 4; page++) {
            if (page > 0) {
                drag(pager);
            }
            assertEquals(page, pager.getCurrentItem());
            for (int i = 0; i < 4; i++) {
                // Only the dot at the current index uses icon_01; every other dot uses icon_12.
                assertEquals(i == page ? R.drawable.icon_01 : R.drawable.icon_12,
                        shadowOf(dots.getChildAt(i).getBackground()).getCreatedFromResId());
            }
        }
        // Nothing may start while the guide is still on its pages.
        assertNull(shadowOf(a).getNextStartedActivity());
        drag(pager); // past the last page: SplashActivity 1 s later
        assertNull(shadowOf(a).getNextStartedActivity());
        // drag already idled 600 ms, so 400 ms more reaches the 1 s delay; the assert just before
        // shows nothing had started earlier.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertSplash(a);
        // a later launch skips the guide
        SpActivity again = Robolectric.buildActivity(SpActivity.class).setup().get();
        assertSplash(again);
    }

    @Test
    public void backOnceShowsToast() {
        SpActivity a = Robolectric.buildActivity(SpActivity.class).setup().get();
        // A true return means the activity consumed the first back press rather than letting the
        // system close it.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    private static void drag(ViewPager pager) {
        pager.beginFakeDrag();
        // A leftward drag of 70% of the width moves the pager one page forward when released.
        pager.fakeDragBy(-pager.getWidth() * 0.7f);
        pager.endFakeDrag();
        // 600 ms lets the scroller run past the end time of the settle animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // no frames are drawn here: run the settle animation's last frames by hand
        pager.computeScroll();
        pager.computeScroll();
        // This idle runs the callbacks the page change posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertSplash(SpActivity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
