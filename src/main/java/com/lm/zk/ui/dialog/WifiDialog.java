/*
 * Thin AlertDialog subclass whose two constructors pass the context, and optionally a theme
 * resource, straight to the superclass.
 */
package com.lm.zk.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.app.AlertDialog;

public class WifiDialog extends AlertDialog {
    public WifiDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public WifiDialog(@NonNull Context context) {
        super(context);
    }
}
