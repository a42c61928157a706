/*
 * Base dialog fragment whose onDismiss first runs the platform dismiss handling. Then, if a
 * listener is set, it passes that listener the value of getDismissCallbackValue. Subclasses
 * override that method to report a result; the base returns null.
 */
package com.lm.zk.ui.dialog;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;

import com.lm.zk.impl.OnDialogDismissListener;

/**
 * A dialog fragment that hands getDismissCallbackValue() to its listener when it is dismissed.
 */
public class BaseDialogFragment<T> extends DialogFragment {
    private OnDialogDismissListener mOnDismissListener;

    /**
     * This always names BaseDialogFragment itself, so a subclass calling it gets the base's name,
     * not its own.
     */
    protected static String initTag() {
        return BaseDialogFragment.class.getSimpleName();
    }

    public void setOnDismissListener(OnDialogDismissListener listener) {
        // Only one listener is kept: a new call replaces the old one, and null turns reporting
        // off.
        mOnDismissListener = listener;
    }

    protected T getDismissCallbackValue() {
        return null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(getDismissCallbackValue());
        }
    }
}
