/*
 * Tests SplashActivity's identity choice and its two entry paths. Clicking one identity view
 * selects it, deselects the other, and stores isSelected in the "text" preferences. into goes
 * straight to PickCityActivity. jump requests the location and phone permissions one at a time
 * with codes 101, 102 and 104, and opens PickCityActivity on a later click once all are granted. A
 * denial leads to either a rationale dialog that asks again, or the app's settings screen and an
 * exit.
 */
package com.lm.zk.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.lm.zk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;
    private static final String PHONE = Manifest.permission.CALL_PHONE;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built in a field initializer, so each test method gets a freshly set-up activity.
     */
    private final SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().get();

    @Test
    public void identityIsStoredAndIntoOpensPickCity() {
        a.findViewById(R.id.sf_xs).performClick();
        assertTrue(a.findViewById(R.id.sf_xs).isSelected());
        assertFalse(a.findViewById(R.id.sf_fxs).isSelected());
        // After choosing sf_xs the stored flag reads true.
        assertTrue(app.getSharedPreferences("text", Context.MODE_PRIVATE).getBoolean("isSelected", false));
        a.findViewById(R.id.sf_fxs).performClick();
        assertFalse(a.findViewById(R.id.sf_xs).isSelected());
        assertTrue(a.findViewById(R.id.sf_fxs).isSelected());
        a.findViewById(R.id.into).performClick();
        assertPickCity();
    }

    @Test
    public void jumpAsksEachPermissionInTurnThenOpensPickCity() {
        a.findViewById(R.id.jump).performClick();
        // The first jump click only starts a permission request, whose system intent opened leaves
        // out, so no screen has opened.
        assertEquals("", opened());
        // Each grant makes the app ask the next permission, and answer checks the last request, so
        // the order fine, coarse, phone is enforced.
        answer(FINE, 101, true);
        answer(COARSE, 102, true);
        answer(PHONE, 104, true);
        // Even with all three granted nothing opens yet; a second jump click is needed.
        assertEquals("", opened());
        a.findViewById(R.id.jump).performClick();
        assertPickCity();
    }

    @Test
    public void deniedPermissionShowsRationaleOrSettingsScreen() {
        a.findViewById(R.id.jump).performClick();
        // With the rationale flag set, the denial shows the explanation dialog instead of the
        // settings path.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(FINE, true);
        answer(FINE, 101, false);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("我们需要读取手机信息的权限来标识您的身份",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // asks again
        // Idling lets the repeated request be made, so the next answer matches it.
        shadowOf(Looper.getMainLooper()).idle();
        // denied with "don't ask again": the app's settings screen, then leave if still denied
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(FINE, false);
        answer(FINE, 101, false);
        assertEquals("部分权限被拒绝获取，将会会影响后续功能的使用，建议重新打开", ShadowToast.getTextOfLatestToast());
        // The settings screen is started for a result with this app's package URI. The canceled
        // result returns with the permission still denied, after which the app toasts and
        // finishes.
        Intent settings = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.lm.zk", settings.getDataString());
        shadowOf(a).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("部分权限被拒绝获取，退出", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    /** The user answers the system's dialog for permission p, which the app asked with code. */
    private void answer(String p, int code, boolean grant) {
        // Reads the most recent request and checks its permission and code, so a request made out
        // of order fails here.
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        assertEquals(p, r.requestedPermissions[0]);
        assertEquals(code, r.requestCode);
        if (grant) {
            shadowOf(app).grantPermissions(p);
        }
        // The result extras carry one permission name and its grant code, the shape the system
        // permission dialog returns.
        Intent result = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{p})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
                        new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // The result is delivered to the intent the activity started for the permission dialog,
        // which answers it. Idling then runs anything the callback posts.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activities opened since the last call (the system's permission dialog left out). */
    private String opened() {
        String s = "";
        // Drains every queued intent. Intents without a component, such as the permission
        // dialog's, add nothing, so an empty string means no screen was opened.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            s += i.getComponent() == null ? "" : i.getComponent().getShortClassName();
        }
        return s;
    }

    private void assertPickCity() {
        // Exactly this name means one screen was opened, PickCityActivity, and nothing else.
        assertEquals(".ui.activity.PickCityActivity", opened());
        assertTrue(a.isFinishing());
    }
}
