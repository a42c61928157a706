/*
 * Checks PickCityActivity. The city saved under "city" in the "text" preferences is shown, and
 * tapping it or a fixed city entry opens HandleMainActivity with that city and isSelected true,
 * then finishes. The clock view only finishes. The intent for the fixed city is then passed to
 * HandleMainActivity to check that its home tab shows the city. assertMainFor pops the next
 * started intent, so each call must follow exactly one click.
 */
package com.lm.zk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lm.zk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PickCityActivityTest {

    @Test
    public void showsSavedCityAndTapOpensMainForCity() {
        // commit writes synchronously, so the city is stored before the activity reads it during
        // setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("text", Context.MODE_PRIVATE)
                .edit().putString("city", "成都").commit();
        PickCityActivity a = Robolectric.buildActivity(PickCityActivity.class).setup().get();
        TextView thisCity = a.findViewById(R.id.tv_city_this);
        assertEquals("成都", thisCity.getText().toString());
        thisCity.performClick();
        assertMainFor(a, "成都");

        // A new instance is built because the first one is finishing.
        a = Robolectric.buildActivity(PickCityActivity.class).setup().get();
        a.findViewById(R.id.tv_city_shenzheng).performClick();
        Intent main = assertMainFor(a, "深圳");
        // the main screen's home tab shows the city
        HandleMainActivity m = Robolectric.buildActivity(HandleMainActivity.class, main).setup().get();
        // Idling lets the home fragment be added and bound before its location view is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("深圳", ((TextView) m.findViewById(R.id.locationResult)).getText().toString());
    }

    @Test
    public void clockGoesBack() {
        PickCityActivity a = Robolectric.buildActivity(PickCityActivity.class).setup().get();
        a.findViewById(R.id.clock).performClick();
        assertTrue(a.isFinishing());
        // No queued intent shows the clock closes the screen without opening the main screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    private static Intent assertMainFor(PickCityActivity a, String city) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HandleMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(city, next.getStringExtra("city"));
        assertTrue(next.getBooleanExtra("isSelected", false));
        assertTrue(a.isFinishing());
        return next;
    }
}
