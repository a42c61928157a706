/*
 * Stand-in for TalkingData's TCAgent (no registry here serves it). An analytics service, not
 * rebuilt: the page calls only log.
 */
package com.tendcloud.tenddata;

import android.app.Activity;
import android.util.Log;

public class TCAgent {
    public static void onResume(Activity activity) {
        Log.d("TCAgent", "onResume " + activity.getClass().getSimpleName());
    }

    public static void onPause(Activity activity) {
        Log.d("TCAgent", "onPause " + activity.getClass().getSimpleName());
    }
}
