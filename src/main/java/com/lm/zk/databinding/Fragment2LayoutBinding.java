/*
 * Binds fragment2_layout, rooted in a CoordinatorLayout, to fifteen public view fields and
 * declares no layout variables. A static inflate or bind checks the root tag. The constructor then
 * has mapBindings fill a fifteen-slot array and casts each slot, the root included, to the type
 * its field declares. Only the dirty-flag word changes later: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it, each under the binding's
 * lock.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.zk.R;
import com.lm.zk.ui.CarouselViewPager;

public class Fragment2LayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Fourteen ids take slots 1 to 14 and slot 0 is the root, so the array size in the
        // constructor is 15. A new id needs slot 15 and a size of 16.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.location, 2);
        sViewsWithIds.put(R.id.startLocation, 3);
        sViewsWithIds.put(R.id.locationResult, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.publish, 6);
        sViewsWithIds.put(R.id.banner_home_convenientBanner, 7);
        sViewsWithIds.put(R.id.pointLayout, 8);
        sViewsWithIds.put(R.id.rv_home_position, 9);
        sViewsWithIds.put(R.id.group_banner, 10);
        sViewsWithIds.put(R.id.day_money, 11);
        sViewsWithIds.put(R.id.study, 12);
        sViewsWithIds.put(R.id.group_activity, 13);
        sViewsWithIds.put(R.id.rv_home_show_list, 14);
    }

    // views
    @NonNull
    public final CarouselViewPager bannerHomeConvenientBanner;
    @NonNull
    public final ImageView dayMoney;
    /**
     * The root view in slot 0. It has no entry in sViewsWithIds and is reached only through this
     * field.
     */
    @NonNull
    public final CoordinatorLayout fragment2Coordlayout;
    @NonNull
    public final ImageView groupActivity;
    @NonNull
    public final ImageView groupBanner;
    @NonNull
    public final LinearLayout location;
    @NonNull
    public final TextView locationResult;

    @NonNull
    public final LinearLayout pointLayout;
    @NonNull
    public final TextView publish;
    @NonNull
    public final RecyclerView rvHomePosition;
    @NonNull
    public final RecyclerView rvHomeShowList;
    @NonNull
    public final ImageView startLocation;
    @NonNull
    public final ImageView study;
    @NonNull
    public final TextView title;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    /**
     * -1 sets every bit, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public Fragment2LayoutBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 says no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // Returns a 15-slot array filled by walking the tree under root. The casts below fail with
        // ClassCastException if the view at an id is of another class.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.bannerHomeConvenientBanner = (CarouselViewPager) bindings[7];
        this.dayMoney = (ImageView) bindings[11];
        this.fragment2Coordlayout = (CoordinatorLayout) bindings[0];
        // Clears the root's layout tag once it is mapped, so a later bind on this view fails its
        // tag check. setRootTag then links the root to this binding.
        this.fragment2Coordlayout.setTag(null);
        this.groupActivity = (ImageView) bindings[13];
        this.groupBanner = (ImageView) bindings[10];
        this.location = (LinearLayout) bindings[2];
        this.locationResult = (TextView) bindings[4];
        this.pointLayout = (LinearLayout) bindings[8];
        this.publish = (TextView) bindings[6];
        this.rvHomePosition = (RecyclerView) bindings[9];
        this.rvHomeShowList = (RecyclerView) bindings[14];
        this.startLocation = (ImageView) bindings[3];
        this.study = (ImageView) bindings[12];
        this.title = (TextView) bindings[5];
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[1];
        setRootTag(root);
        // Runs as the last step, so the scheduled rebind meets a binding whose fields are all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so each id is refused.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the lock. Nothing is bound afterwards, so this pass
        // only ends the pending state.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static Fragment2LayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Fragment2LayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from the root it produces.
        return android.databinding.DataBindingUtil.<Fragment2LayoutBinding>inflate(inflater, R.layout.fragment2_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Fragment2LayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Fragment2LayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no container layout params; bind then checks
        // the tag.
        return bind(inflater.inflate(R.layout.fragment2_layout, null, false), bindingComponent);
    }

    @NonNull
    public static Fragment2LayoutBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Fragment2LayoutBinding bind(@android.support.annotation.NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged 'layout/fragment2_layout_0' with a RuntimeException that
        // shows the tag it found.
        if (!"layout/fragment2_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Fragment2LayoutBinding(bindingComponent, view);
    }
}
