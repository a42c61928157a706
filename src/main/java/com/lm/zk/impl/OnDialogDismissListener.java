package com.lm.zk.impl;

/**
 * Told when a BaseDialogFragment is dismissed, with the value the dialog hands back.
 */
public interface OnDialogDismissListener {
    void onDismiss(Object result);
}
