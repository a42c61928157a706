/*
 * Gives code that inflates activity_handle_main typed access to the fragment container, the tab
 * RadioGroup and its five buttons, with no data bound to them. All inflate and bind overloads end
 * in the constructor, which collects the views into slots given by the static id table, tags the
 * root with the binding and marks it dirty. executeBindings only clears that mark, so the views
 * keep whatever state callers give them.
 */
package com.lm.zk;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Binding for R.layout.activity_handle_main with no layout variables: the fragment container,
 * the tab RadioGroup and its five RadioButtons.
 */
public class HandleMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so the 7 ids take slots 1 to 7, and mapBindings gets 8.
        sViewsWithIds.put(R.id.main_fragment, 1);
        sViewsWithIds.put(R.id.navigationBtn, 2);
        sViewsWithIds.put(R.id.btn1, 3);
        sViewsWithIds.put(R.id.btn2, 4);
        sViewsWithIds.put(R.id.btn3, 5);
        sViewsWithIds.put(R.id.btn4, 6);
        sViewsWithIds.put(R.id.btn5, 7);
    }

    public final RadioButton btn1;
    public final RadioButton btn2;
    public final RadioButton btn3;
    public final RadioButton btn4;
    public final RadioButton btn5;
    public final FrameLayout mainFragment;
    private final LinearLayout mboundView0;
    public final RadioGroup navigationBtn;
    /**
     * All bits set at first; the constructor's invalidateAll narrows it to 0x1 and executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public HandleMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count must stay one more than the highest slot in the table; an id given slot 8
        // would need 9 here.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Each cast reads the slot its id was given, so btn1 is slot 3 after main_fragment at 1
        // and navigationBtn at 2; reordering the table means changing these indices too.
        this.btn1 = (RadioButton) bindings[3];
        this.btn2 = (RadioButton) bindings[4];
        this.btn3 = (RadioButton) bindings[5];
        this.btn4 = (RadioButton) bindings[6];
        this.btn5 = (RadioButton) bindings[7];
        this.mainFragment = (FrameLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker checked in bind so setRootTag can tag the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.navigationBtn = (RadioGroup) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag here, as no variable has one of its own.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables in this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static HandleMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HandleMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HandleMainBinding>inflate(inflater, R.layout.activity_handle_main, root, attachToRoot, bindingComponent);
    }

    public static HandleMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HandleMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A parentless inflate goes through bind, so the tag check guards this path as well.
        return bind(inflater.inflate(R.layout.activity_handle_main, null, false), bindingComponent);
    }

    public static HandleMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HandleMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, or a null tag, throws.
        if (!"layout/activity_handle_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HandleMainBinding(bindingComponent, view);
    }
}
