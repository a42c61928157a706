/*
 * Hosts ConstantFragment in a bare FragmentActivity and checks that its add_friend view starts
 * AddFriendActivity. commitNow attaches the fragment synchronously, so its views can be found
 * right away.
 */
package com.lm.zk.ui.fragment;

import android.support.v4.app.FragmentActivity;

import com.lm.zk.R;
import com.lm.zk.ui.activity.AddFriendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConstantFragmentTest {

    @Test
    public void addFriendOpensAddFriendActivity() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ConstantFragment()).commitNow();
        a.findViewById(R.id.add_friend).performClick();
        // Robolectric records started intents rather than launching them, so the test reads the
        // recorded intent's target class.
        assertEquals(AddFriendActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
