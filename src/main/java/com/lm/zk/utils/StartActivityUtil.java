/*
 * Starts the given activity class from an activity, using an explicit Intent with no extras or
 * flags.
 */
package com.lm.zk.utils;

import android.app.Activity;
import android.content.Intent;

public class StartActivityUtil {
    public static void startActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }
}
