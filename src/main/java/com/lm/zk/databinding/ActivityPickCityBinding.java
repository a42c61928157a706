/*
 * Holds typed references to the views of the activity_pick_city layout, among them several city
 * TextViews and an IndexableLayout. The static id map gives ten view ids the slots 1 to 10. The
 * constructor maps 11 slots, with the root LinearLayout in slot 0, and casts each slot into its
 * field. With no layout variables, executeBindings only clears the dirty flag, so
 * hasPendingBindings turns false after the first pass. Callers get instances from the inflate
 * overloads or by passing an inflated root of this layout to bind.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.zk.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class ActivityPickCityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView clock;
    /**
     * IndexableLayout comes from the indexablerv library; its slot must hold that type or the
     * constructor's cast fails.
     */
    public final IndexableLayout indexableLayout;
    public final TextView locationResult;
    /**
     * -1 sets every bit, so the binding counts as pending from creation; invalidateAll then sets
     * it to 1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final ImageView startLocation;
    public final TextView tvCityBeijing;
    public final TextView tvCityGuangzhou;
    public final TextView tvCityHangzhou;
    public final TextView tvCityShanghai;
    public final TextView tvCityShenzheng;
    public final TextView tvCityThis;

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted; every call reports false.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.locationResult, 1);
        sViewsWithIds.put(R.id.startLocation, 2);
        sViewsWithIds.put(R.id.clock, 3);
        sViewsWithIds.put(R.id.tv_city_this, 4);
        sViewsWithIds.put(R.id.tv_city_shanghai, 5);
        sViewsWithIds.put(R.id.tv_city_beijing, 6);
        sViewsWithIds.put(R.id.tv_city_guangzhou, 7);
        sViewsWithIds.put(R.id.tv_city_shenzheng, 8);
        sViewsWithIds.put(R.id.tv_city_hangzhou, 9);
        sViewsWithIds.put(R.id.indexableLayout, 10);
    }

    public ActivityPickCityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot indices follow the id map above, and the casts below depend on them.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.clock = (ImageView) bindings[3];
        this.indexableLayout = (IndexableLayout) bindings[10];
        this.locationResult = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker tag from the root after mapping; setRootTag then links this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.startLocation = (ImageView) bindings[2];
        this.tvCityBeijing = (TextView) bindings[6];
        this.tvCityGuangzhou = (TextView) bindings[7];
        this.tvCityHangzhou = (TextView) bindings[9];
        this.tvCityShanghai = (TextView) bindings[5];
        this.tvCityShenzheng = (TextView) bindings[8];
        this.tvCityThis = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock makes hasPendingBindings return false until invalidateAll
            // runs again.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityPickCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPickCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPickCityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pick_city, root, attachToRoot, bindingComponent);
    }

    public static ActivityPickCityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPickCityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and attach set to false, the inflated root is returned unattached and
        // its tag is checked by bind.
        return bind(inflater.inflate(R.layout.activity_pick_city, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityPickCityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPickCityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this tag, including one with a null tag, falls through to the
        // RuntimeException.
        if ("layout/activity_pick_city_0".equals(view.getTag())) {
            return new ActivityPickCityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
