/*
 * Binds an Info to a row made of a LinearLayout root, four TextViews and an ImageView. The
 * constructor maps the inflated tree into fields and marks everything dirty. setData stores the
 * Info and sets a dirty bit. executeBindings, scheduled through requestRebind, takes and clears
 * the bits and then copies the Info's title, salary, address and date into the four texts. mData
 * and mDirtyFlags are shared between the setter and the binding pass, and the flags are read and
 * written only under the instance lock. The static inflate and bind methods create instances, and
 * bind rejects a root whose tag is not this layout's.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.zk.BR;
import com.lm.zk.R;
import com.lm.zk.model.Info;

/**
 * Binding for one item_layout_position row: the job picture and four texts of an Info.
 */
public class ItemLayoutPositionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // pic has no binding tag, so mapBindings finds it by this id and stores it in slot 5,
        // after the root and the four texts.
        sViewsWithIds.put(R.id.pic, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final ImageView pic;
    // variables
    private Info mData;
    /**
     * All bits start set. The constructor's invalidateAll replaces them with 0x2, and setData ORs
     * in 0x1, so any nonzero value means a binding pass is still owed.
     */
    private long mDirtyFlags = -1L;

    public ItemLayoutPositionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the slot count: the root and four texts take slots 0 to 4, and pic from
        // sViewsWithIds takes slot 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The marker tags are cleared once each view is held in a field. setRootTag then ties the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.pic = (ImageView) bindings[5];
        setRootTag(root);
        // The first pass fills the texts even if setData is never called; in that case all four
        // are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, because 0x2 alone makes executeBindings refresh
            // everything, so a pending 0x1 adds nothing.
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
            // A variable that is not an Info fails the cast with ClassCastException. Any other id
            // returns false, so the caller knows the variable was not taken.
            case BR.data:
                setData((Info) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable Info Data) {
        this.mData = Data;
        synchronized (this) {
            // ORing keeps a pending 0x2 from invalidateAll. mData was already assigned outside the
            // lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public Info getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so changes inside an Info do not
        // refresh the row; only setData or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and zeroing under one lock means a setData that arrives during this
            // pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTitle = null;
        String dataSalary = null;
        String dataAddress = null;
        String dataDate = null;
        // mData is read once, so the whole pass uses one Info even if setData replaces it midway.
        Info data = mData;

        // 0x1 is new data, 0x2 is invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // When data is null, the four strings stay null, and the texts below are set to null,
            // which blanks the row.
            if (data != null) {
                dataTitle = data.getTitle();
                dataSalary = data.getSalary();
                dataAddress = data.getAddress();
                dataDate = data.getDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Slots 1 to 4 receive the title, salary, address and date, in that order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataSalary);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataDate);
        }
    }

    @NonNull
    public static ItemLayoutPositionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLayoutPositionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, its layout params are used, and attachToRoot decides whether the row is
        // added to it.
        return android.databinding.DataBindingUtil.<ItemLayoutPositionBinding>inflate(inflater, R.layout.item_layout_position, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLayoutPositionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLayoutPositionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, and the result goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.item_layout_position, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLayoutPositionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLayoutPositionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one with a null tag, fails this equals and gets
        // a RuntimeException that names the tag.
        if (!"layout/item_layout_position_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLayoutPositionBinding(bindingComponent, view);
    }
}
