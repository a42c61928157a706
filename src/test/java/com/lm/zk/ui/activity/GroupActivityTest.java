/*
 * Checks two actions of GroupActivity. Tapping the first banner sets the window's full-screen flag
 * and puts a view whose first child is the expected title into the content. Tapping back finishes
 * the activity.
 */
package com.lm.zk.ui.activity;

import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.lm.zk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class GroupActivityTest {

    @Test
    public void bannerOpensFullScreenActivityAndBackFinishes() {
        GroupActivity a = Robolectric.buildActivity(GroupActivity.class).setup().get();
        a.findViewById(R.id.group_banner01).performClick();
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        ViewGroup content = a.findViewById(android.R.id.content);
        assertEquals("活动详情", ((TextView) content.getChildAt(0)).getText().toString());

        // After the banner click the content's first child is that title view, so the back button
        // is looked up in a newly set up instance.
        a = Robolectric.buildActivity(GroupActivity.class).setup().get();
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }
}
