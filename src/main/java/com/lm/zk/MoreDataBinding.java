/*
 * Gives code that inflates activity_group typed access to its back icon and banner image, with no
 * data bound to them. The inflate and bind overloads end in the constructor, which reads both
 * views from slots set by the static table, tags the root with the binding and marks it dirty.
 * executeBindings only clears that mark.
 */
package com.lm.zk;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Binding for R.layout.activity_group with no layout variables; it only exposes the views with ids.
 */
public class MoreDataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so the 2 ids take slots 1 to 2, and mapBindings gets 3.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.group_banner01, 2);
    }

    public final ImageView back;
    public final ImageView groupBanner01;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1 and
     * executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public MoreDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 covers the root plus slots 1 and 2; adding an id means raising it.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.groupBanner01 = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker bind checked, so setRootTag can tag the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag only, with no variables to track.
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
        // No observable is registered here, so nothing triggers a rebind.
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

    public static MoreDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MoreDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Hands the layout id to DataBindingUtil, which builds the binding for it.
        return DataBindingUtil.<MoreDataBinding>inflate(inflater, R.layout.activity_group, root, attachToRoot, bindingComponent);
    }

    public static MoreDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MoreDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The parentless path runs the inflated root through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_group, null, false), bindingComponent);
    }

    public static MoreDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MoreDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects the root of any other layout, and a null tag, with a RuntimeException.
        if (!"layout/activity_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreDataBinding(bindingComponent, view);
    }
}
