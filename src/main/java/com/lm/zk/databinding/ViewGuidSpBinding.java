/*
 * Binds a layout with no variables, keeping its FrameLayout root plus two views found by id: a
 * CarouselViewPager and a LinearLayout exposed as public fields for callers to fill. sViewsWithIds
 * maps those ids to slots 1 and 2, and mapBindings places the views there. The single dirty bit
 * 0x1 is set by invalidateAll, which the constructor calls. executeBindings only clears that bit
 * under the instance lock, because no values are bound to these views. The static inflate and bind
 * methods create instances, and bind checks the root tag first.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lm.zk.R;
import com.lm.zk.ui.CarouselViewPager;

/**
 * Binding for view_guid_sp with no variables: the guide pager and the row its dots go in.
 */
public class ViewGuidSpBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block, so it must be populated before any constructor calls
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so the 2 ids take slots 1 to 2, and mapBindings gets 3.
        sViewsWithIds.put(R.id.viewpager_guide, 1);
        // If more ids are added here, the slot count passed to mapBindings must grow with them, or
        // the new slots would not fit.
        sViewsWithIds.put(R.id.pointLayout, 2);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final LinearLayout pointLayout;
    @NonNull
    public final CarouselViewPager viewpagerGuide;
    /**
     * All bits are set initially; invalidateAll in the constructor leaves just 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewGuidSpBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the root had a marker tag to clear. The pager and point row were found by id and
        // keep their tags.
        this.mboundView0.setTag(null);
        // Slot 2 comes from the pointLayout entry in sViewsWithIds, and slot 1 from
        // viewpager_guide.
        this.pointLayout = (LinearLayout) bindings[2];
        this.viewpagerGuide = (CarouselViewPager) bindings[1];
        setRootTag(root);
        // Schedules a pass whose only effect is zeroing mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used, so assigning it marks the binding fully dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock that executeBindings holds when it clears the flag.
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
        // Nothing is observed, since the super constructor got 0 fields, so this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // No bound expressions exist, so the views keep whatever callers set on them directly.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewGuidSpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGuidSpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A given parent supplies layout params, and attachToRoot decides whether the view is
        // added to it.
        return android.databinding.DataBindingUtil.<ViewGuidSpBinding>inflate(inflater, R.layout.view_guid_sp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewGuidSpBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGuidSpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation; bind then verifies the tag.
        return bind(inflater.inflate(R.layout.view_guid_sp, null, false), bindingComponent);
    }

    @NonNull
    public static ViewGuidSpBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGuidSpBinding bind(@android.support.annotation.NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Roots without this layout's tag, including untagged ones, throw a RuntimeException that
        // shows the tag found.
        if (!"layout/view_guid_sp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewGuidSpBinding(bindingComponent, view);
    }
}
