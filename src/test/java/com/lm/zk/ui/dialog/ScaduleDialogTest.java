/*
 * Checks that the static ScaduleDialog.show helper, given an activity's fragment manager, puts up
 * a visible dialog whose view is a data-bound layout placed inside the dialog's window. The main
 * looper is idled first so that any posted fragment or dialog work has run before the checks.
 */
package com.lm.zk.ui.dialog;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.lm.zk.databinding.ScadualeDialogBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScaduleDialogTest {

    @Test
    public void showShowsScadualeDialog() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ScaduleDialog d = ScaduleDialog.show(a.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(d.getDialog().isShowing());
        // setRootTag stores a binding as its root view's tag, so this tag shows that the view was
        // inflated through data binding.
        assertTrue(d.getView().getTag() instanceof ScadualeDialogBinding);
        assertSame(d.getDialog().getWindow().getDecorView(), d.getView().getRootView());
    }
}
