/*
 * Binds the views of the dialog_liuyan layout, a FrameLayout root holding text inputs, images, a
 * label and a submit button, to typed fields, and carries one String variable, Dialog. Slots 1 to
 * 6 come from the id map and slot 0 is the root, seven in all. setVariable routes the Dialog id to
 * setDialog, which only stores the string. executeBindings reads no variable and updates no view,
 * so the value is kept for getDialog alone. Instances come from the inflate overloads or from bind
 * on a root inflated from this layout.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lm.zk.BR;
import com.lm.zk.R;

public class DialogLiuyanBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView back;
    public final ImageView close;
    public final EditText content;
    /**
     * Null until setDialog, or setVariable with the Dialog id, stores a value.
     */
    private String mDialog;
    /**
     * Starts as -1 with all bits set; invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;
    public final Button submit;
    public final EditText telSelf;
    public final TextView textView2;

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always reports no change.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.tel_self, 5);
        sViewsWithIds.put(R.id.submit, 6);
    }

    public DialogLiuyanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root at index 0 and the six mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.close = (ImageView) bindings[2];
        this.content = (EditText) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit = (Button) bindings[6];
        this.telSelf = (EditText) bindings[5];
        this.textView2 = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Uses bit value 2 instead of 1; any nonzero value keeps hasPendingBindings true until
            // executeBindings clears it.
            this.mDirtyFlags = 2;
        }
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
            this.mDirtyFlags = 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Dialog is the only accepted variable. A value that is not a String throws
        // ClassCastException, and any other id returns false.
        switch (variableId) {
            case BR.Dialog:
                setDialog((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setDialog(String Dialog) {
        // Stores the value without marking the binding dirty or requesting a rebind.
        this.mDialog = Dialog;
    }

    public String getDialog() {
        // Returns null if nothing has been set.
        return this.mDialog;
    }

    public static DialogLiuyanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLiuyanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogLiuyanBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_liuyan, root, attachToRoot, bindingComponent);
    }

    public static DialogLiuyanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLiuyanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent so that bind can check the root's tag before wrapping it.
        return bind(inflater.inflate(R.layout.dialog_liuyan, (ViewGroup) null, false), bindingComponent);
    }

    public static DialogLiuyanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLiuyanBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root that still carries this layout tag is accepted; other views throw with their
        // tag in the message.
        if ("layout/dialog_liuyan_0".equals(view.getTag())) {
            return new DialogLiuyanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
