/*
 * Shows one HomeFunc's icon and name in the item_layout_home_func cell. The root LinearLayout, an
 * ImageView and a TextView are bound, and data is the only variable. setData, or setVariable with
 * BR.data, stores the object, sets dirty bit 0x1 and schedules a pass. executeBindings then copies
 * icon and name into the two views, or null for both when there is no data. The constructor maps
 * the three views, clears their tags and calls invalidateAll, whose bit 0x2 forces one full pass
 * even if setData is never called.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.zk.BR;
import com.lm.zk.R;
import com.lm.zk.model.HomeFunc;

/**
 * Binding for one item_layout_home_func grid cell: the icon and name of a HomeFunc.
 */
public class ItemLayoutHomeFuncBinding extends ViewDataBinding {
    /**
     * Null as the cell includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    private HomeFunc mData;
    /**
     * All ones at first, and narrowed to 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemLayoutHomeFuncBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three views: index 0 the root, 1 the ImageView, 2 the TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        // With every bound tag cleared, a later bind on this root is rejected by its tag check.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since bit 0x2 already makes executeBindings refresh both
            // views.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.data:
                // A non-HomeFunc object makes this cast throw ClassCastException, while a null is
                // allowed.
                setData((HomeFunc) variable);
                break;
            default:
                // Any id but BR.data leaves the binding untouched and returns false.
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable HomeFunc Data) {
        this.mData = Data;
        synchronized (this) {
            // ORing lets repeated setData calls before the pass run collapse into one bind with
            // the newest object.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that data changed; the views update later in
        // executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public HomeFunc getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and reset under the lock, so a setData that arrives during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable dataIcon = null;
        String dataName = null;
        // One read of mData, so icon and name come from the same object.
        HomeFunc data = mData;

        // 0x1 is new data, 0x2 is invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // Both fields are read only when data exists; otherwise both stay null.
                dataIcon = data.icon;
                dataName = data.name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null icon clears the image, so a cell reused without data shows none.
            this.mboundView1.setImageDrawable(dataIcon);
            // Example: after setData(f), flags are 0x1, so the ImageView gets f.icon and the
            // TextView gets f.name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }

    @NonNull
    public static ItemLayoutHomeFuncBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLayoutHomeFuncBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates via DataBindingUtil with the caller's parent and attach choice.
        return android.databinding.DataBindingUtil.<ItemLayoutHomeFuncBinding>inflate(inflater, R.layout.item_layout_home_func, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLayoutHomeFuncBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLayoutHomeFuncBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_layout_home_func, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLayoutHomeFuncBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLayoutHomeFuncBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_layout_home_func_0 passes; any other tag throws and is
        // named in the message.
        if (!"layout/item_layout_home_func_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLayoutHomeFuncBinding(bindingComponent, view);
    }
}
