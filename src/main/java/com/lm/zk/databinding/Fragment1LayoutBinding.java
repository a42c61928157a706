/*
 * Binds fragment1_layout, whose root is a MyScrollView, to seven typed view fields and declares no
 * layout variables. bind checks the root's tag, then the constructor lets mapBindings fill an
 * eight-slot array and casts each slot into its field. The dirty-flag word is the only state that
 * changes later: invalidateAll sets bit 0x1, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.zk.R;
import com.lm.zk.widget.MyScrollView;
import com.yyydjk.library.DropDownMenu;

public class Fragment1LayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 7 index the array mapBindings returns. With slot 0 for the root, that needs
        // the 8 passed in the constructor, so adding an id means raising both.
        sViewsWithIds.put(R.id.location, 1);
        sViewsWithIds.put(R.id.startLocation, 2);
        sViewsWithIds.put(R.id.locationResult, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.publish, 5);
        sViewsWithIds.put(R.id.dropDownMenu, 6);
        sViewsWithIds.put(R.id.rcy_classify, 7);
    }

    // views
    @NonNull
    public final DropDownMenu dropDownMenu;
    @NonNull
    public final LinearLayout location;
    @NonNull
    public final TextView locationResult;
    @NonNull
    private final MyScrollView mboundView0;
    @NonNull
    public final TextView publish;
    @NonNull
    public final RecyclerView rcyClassify;
    @NonNull
    public final ImageView startLocation;
    @NonNull
    public final TextView title;
    /**
     * Starts with every bit set, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public Fragment1LayoutBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 means no observable fields are watched, so onFieldChange never has work and
        // returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Slot numbers match sViewsWithIds, and each cast must agree with the view class the
        // layout uses at that id.
        this.dropDownMenu = (DropDownMenu) bindings[6];
        this.location = (LinearLayout) bindings[1];
        this.locationResult = (TextView) bindings[3];
        this.mboundView0 = (MyScrollView) bindings[0];
        // Clears the root's layout tag after mapping, and setRootTag then ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.publish = (TextView) bindings[5];
        this.rcyClassify = (RecyclerView) bindings[7];
        this.startLocation = (ImageView) bindings[2];
        this.title = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, and hasPendingBindings stays true until
            // executeBindings zeroes it.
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
        // The layout declares no variables, so every id is refused and the value is dropped.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the same lock as invalidateAll; no view changes
        // afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static Fragment1LayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Fragment1LayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<Fragment1LayoutBinding>inflate(inflater, R.layout.fragment1_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Fragment1LayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Fragment1LayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root gets no container layout params, and bind still checks the
        // tag.
        return bind(inflater.inflate(R.layout.fragment1_layout, null, false), bindingComponent);
    }

    @NonNull
    public static Fragment1LayoutBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Fragment1LayoutBinding bind(@android.support.annotation.NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry 'layout/fragment1_layout_0'. A view from another layout throws here,
        // and so does a view that is already bound, because the constructor cleared its tag.
        if (!"layout/fragment1_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Fragment1LayoutBinding(bindingComponent, view);
    }
}
