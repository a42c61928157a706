package com.lm.zk.widget.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A toast shown for a given number of milliseconds (android's own offers only short or long).
 */
public class Toast {
    private final android.widget.Toast toast;
    private final int durationMs;

    private Toast(Context context, String text, int durationMs) {
        this.durationMs = durationMs;
        toast = android.widget.Toast.makeText(context, text,
                durationMs > 2000 ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT);
    }

    public static Toast makeText(Context context, String text, int durationMs) {
        return new Toast(context, text, durationMs);
    }

    public void show() {
        toast.show();
        new Handler(Looper.getMainLooper()).postDelayed(toast::cancel, durationMs);
    }
}
