/*
 * Binds fragment_study, whose root is a CoordinatorLayout held in studyFragment, to ten public
 * view fields and declares no layout variables. Each static entry point ends in bind, which checks
 * the root tag before the constructor maps ten slots and casts them into the fields. The
 * dirty-flag word is the only state that changes after construction. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it under the binding's lock.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.zk.R;

public class FragmentStudyBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Nine ids fill slots 1 to 9 and the root takes slot 0, hence the 10 in the constructor.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.location, 2);
        sViewsWithIds.put(R.id.startLocation, 3);
        sViewsWithIds.put(R.id.locationResult, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.publish, 6);
        sViewsWithIds.put(R.id.banner_home_convenientBanner, 7);
        sViewsWithIds.put(R.id.study_position, 8);
        sViewsWithIds.put(R.id.study_rv, 9);
    }

    // views
    @android.support.annotation.NonNull
    public final ImageView bannerHomeConvenientBanner;
    @android.support.annotation.NonNull
    public final LinearLayout location;
    @android.support.annotation.NonNull
    public final TextView locationResult;
    @android.support.annotation.NonNull
    public final TextView publish;
    @android.support.annotation.NonNull
    public final ImageView startLocation;
    @android.support.annotation.NonNull
    public final CoordinatorLayout studyFragment;
    @android.support.annotation.NonNull
    public final RecyclerView studyPosition;
    @android.support.annotation.NonNull
    public final RecyclerView studyRv;
    @android.support.annotation.NonNull
    public final TextView title;
    @android.support.annotation.NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    /**
     * -1 keeps every bit set until invalidateAll lowers it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentStudyBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns ten slots. If the layout has a view of another class at an id, the
        // casts below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // This id name also appears in fragment2_layout, where it is cast to CarouselViewPager;
        // here it is an ImageView. Each binding's casts follow its own layout.
        this.bannerHomeConvenientBanner = (ImageView) bindings[7];
        this.location = (LinearLayout) bindings[2];
        this.locationResult = (TextView) bindings[4];
        this.publish = (TextView) bindings[6];
        this.startLocation = (ImageView) bindings[3];
        this.studyFragment = (CoordinatorLayout) bindings[0];
        // Clears the root's layout tag, so the same view cannot pass bind's tag check again.
        // setRootTag then ties the root to this binding.
        this.studyFragment.setTag(null);
        this.studyPosition = (RecyclerView) bindings[8];
        this.studyRv = (RecyclerView) bindings[9];
        this.title = (TextView) bindings[5];
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[1];
        setRootTag(root);
        // Called after all fields are assigned, it schedules the first pass, and
        // hasPendingBindings is true until that pass runs.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // There are no layout variables, so every id returns false and the value is ignored.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, which matches the 0 handed to the super constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock; no view is set after the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static FragmentStudyBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, and attachToRoot controls whether the view
        // joins root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static FragmentStudyBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentStudyBinding>inflate(inflater, R.layout.fragment_study, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static FragmentStudyBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static FragmentStudyBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root gets no container layout params; bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.fragment_study, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static FragmentStudyBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static FragmentStudyBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged 'layout/fragment_study_0' throws a RuntimeException naming the tag
        // it found.
        if (!"layout/fragment_study_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStudyBinding(bindingComponent, view);
    }
}
