/*
 * Binds the dialog_update layout to six typed view fields and one String variable,
 * downloadProgress. The static inflate and bind methods end in a tag check and then the
 * constructor. The constructor lets mapBindings fill a slot array laid out by sViewsWithIds and
 * casts each slot into a field. A single dirty-flag word, guarded by the binding's own lock, links
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.zk.BR;
import com.lm.zk.R;
import com.lm.zk.widget.taskbtn.TaskControlButton;

public class DialogUpdateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is a slot in the array mapBindings returns. Slot 0 is the root, so six ids
        // need seven slots, the 7 passed in the constructor. A new id takes the next free slot, and
        // that count must grow with it.
        sViewsWithIds.put(R.id.download_layout, 1);
        sViewsWithIds.put(R.id.textView4, 2);
        sViewsWithIds.put(R.id.textView5, 3);
        sViewsWithIds.put(R.id.update_taskcontrolbutton, 4);
        sViewsWithIds.put(R.id.imgClose, 5);
        sViewsWithIds.put(R.id.msg_content, 6);
    }

    // views
    @NonNull
    public final LinearLayout downloadLayout;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView msgContent;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TaskControlButton updateTaskcontrolbutton;
    // variables
    private String mDownloadProgress;
    /**
     * Begins at -1, every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll lowers it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogUpdateBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The final 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Walks the tree under root and returns a seven-slot array, and each view whose id is in
        // sViewsWithIds lands in its slot. A cast below fails with ClassCastException if the
        // layout uses a different view class at that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.downloadLayout = (LinearLayout) bindings[1];
        this.imgClose = (ImageView) bindings[5];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag was read by bind and by the mapping. Clearing it here and then calling
        // setRootTag links the root to this binding instead of the layout name.
        this.mboundView0.setTag(null);
        this.msgContent = (TextView) bindings[6];
        this.textView4 = (TextView) bindings[2];
        this.textView5 = (TextView) bindings[3];
        this.updateTaskcontrolbutton = (TaskControlButton) bindings[4];
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero word makes hasPendingBindings return true until executeBindings resets
            // it.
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
            // downloadProgress is this layout's variable. Any other id returns false, so callers can
            // tell the variable was not taken.
            case BR.downloadProgress:
                setDownloadProgress((String) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value; it sets no dirty bit and schedules no rebind.
     */
    public void setDownloadProgress(@Nullable String DownloadProgress) {
        this.mDownloadProgress = DownloadProgress;
    }

    @Nullable
    public String getDownloadProgress() {
        return mDownloadProgress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock shared with invalidateAll, so a flag set after
        // this point starts a new pending pass. No view is updated after the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogUpdateBinding>inflate(inflater, R.layout.dialog_update, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent, so no container layout params are produced for the root, and then
        // routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog_update, null, false), bindingComponent);
    }

    @NonNull
    public static DialogUpdateBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUpdateBinding bind(@android.support.annotation.NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged 'layout/dialog_update_0' is accepted. The constructor clears that
        // tag, so binding the same view a second time also ends in this RuntimeException, whose
        // message shows the tag it found.
        if (!"layout/dialog_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogUpdateBinding(bindingComponent, view);
    }
}
