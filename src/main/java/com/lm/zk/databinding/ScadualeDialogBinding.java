/*
 * Binds a layout with no variables and no views found by id, keeping only its LinearLayout root.
 * The constructor maps that one slot, clears its marker tag, links the root to this binding and
 * calls invalidateAll. That sets the dirty bit 0x1 and schedules a pass, and executeBindings
 * zeroes the bit under the instance lock without changing any view. Callers create instances
 * through the static inflate and bind methods, and bind requires the root to carry this layout's
 * tag.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lm.zk.R;

/**
 * Binding for scaduale_dialog: no ids and no variables, only the root.
 */
public class ScadualeDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Left null, as no view in the layout needs an id lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set; after construction only 0x1 is used.
     */
    private long mDirtyFlags = -1L;

    public ScadualeDialogBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot is enough, since only the root is mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a pass that clears the flag, after which hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the single bit used here marks the whole binding dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the lock that executeBindings uses, so a pass and this check
            // do not interleave.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables in this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor received 0 observed fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // With no views to update, the pass consists of taking and zeroing the flag.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ScadualeDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScadualeDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When a parent is given, its layout params apply, and attachToRoot sets whether the view
        // is added.
        return android.databinding.DataBindingUtil.<ScadualeDialogBinding>inflate(inflater, R.layout.scaduale_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ScadualeDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScadualeDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflation without a parent hands the view to bind, which performs the tag check.
        return bind(inflater.inflate(R.layout.scaduale_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static ScadualeDialogBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScadualeDialogBinding bind(@android.support.annotation.NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A wrong or missing root tag throws a RuntimeException naming the tag that was found.
        if (!"layout/scaduale_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScadualeDialogBinding(bindingComponent, view);
    }
}
