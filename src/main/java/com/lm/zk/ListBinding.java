/*
 * Gives code that inflates activity_list typed access to its back icon, title, SwipeRefreshLayout
 * and RecyclerView, with nothing bound to them. Every inflate and bind overload ends in the
 * constructor, which fills the fields from slots set by the static id table, tags the root with
 * the binding and marks it dirty. executeBindings only clears that mark.
 */
package com.lm.zk;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for R.layout.activity_list with no layout variables; it only exposes the views with ids.
 */
public class ListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so the 4 ids take slots 1 to 4, and mapBindings gets 5.
        sViewsWithIds.put(R.id.iv_return, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.SwipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.rv_list_content, 4);
    }

    public final ImageView ivReturn;
    private final LinearLayout mboundView0;
    public final RecyclerView rvListContent;
    /**
     * The type is written in full because it is not imported, and the field shares its simple
     * name.
     */
    public final android.support.v4.widget.SwipeRefreshLayout SwipeRefreshLayout;
    public final TextView tvTitle;
    /**
     * All bits set at first, narrowed to 0x1 by the constructor's invalidateAll, zeroed by
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 is the root slot plus the four id slots; it must grow with the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivReturn = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout marker checked in bind is dropped so setRootTag can tag the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.rvListContent = (RecyclerView) bindings[4];
        // Slot 3 follows the table order, not the field order: iv_return 1, tv_title 2, the
        // refresh layout 3, rv_list_content 4.
        this.SwipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag, since no variable needs its own.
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
        // Nothing is observed, so no change ever asks for a rebind.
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

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListBinding>inflate(inflater, R.layout.activity_list, root, attachToRoot, bindingComponent);
    }

    public static ListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent the inflated view is checked by bind like any other.
        return bind(inflater.inflate(R.layout.activity_list, null, false), bindingComponent);
    }

    public static ListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or with no tag, throws instead of being bound.
        if (!"layout/activity_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListBinding(bindingComponent, view);
    }
}
