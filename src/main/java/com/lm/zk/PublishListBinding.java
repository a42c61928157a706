/*
 * Binds the views of the activity_publish_work layout to typed public fields so callers can use
 * them directly. The static block gives each view id a slot from 1 to 13. The constructor asks
 * mapBindings for 14 slots, with the root LinearLayout in slot 0, and casts each slot into its
 * field. The layout declares no variables, so setVariable, onFieldChange and executeBindings have
 * nothing to push into views, and the dirty flag only tracks whether a rebind pass is still
 * pending. Instances come from the inflate overloads or from bind on a view already inflated from
 * this layout.
 */
package com.lm.zk;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class PublishListBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * views to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final EditText address;
    public final ImageView back;
    public final ImageView clock;
    public final EditText companyName;
    public final EditText contacts;
    public final EditText content;
    public final EditText editText;
    /**
     * Starts at -1, with every bit set, until invalidateAll in the constructor narrows it to 1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final EditText numSum;
    public final EditText popNum;
    public final Button submit;
    public final EditText tel;
    public final EditText time;
    public final EditText title;

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.clock, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.popNum, 6);
        sViewsWithIds.put(R.id.companyName, 7);
        sViewsWithIds.put(R.id.contacts, 8);
        sViewsWithIds.put(R.id.tel, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.editText, 11);
        sViewsWithIds.put(R.id.numSum, 12);
        sViewsWithIds.put(R.id.submit, 13);
    }

    public PublishListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 14 is the slot count: the root plus the 13 ids mapped above.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.address = (EditText) bindings[5];
        this.back = (ImageView) bindings[1];
        this.clock = (ImageView) bindings[2];
        this.companyName = (EditText) bindings[7];
        this.contacts = (EditText) bindings[8];
        this.content = (EditText) bindings[10];
        this.editText = (EditText) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag from the root once mapping has used it; setRootTag below
        // then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.numSum = (EditText) bindings[12];
        this.popNum = (EditText) bindings[6];
        this.submit = (Button) bindings[13];
        this.tel = (EditText) bindings[9];
        this.time = (EditText) bindings[4];
        this.title = (EditText) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 is the only bit used; hasPendingBindings reports true until executeBindings
            // resets it to 0.
            this.mDirtyFlags = 1;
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
            // Clears the flags under the lock; a later invalidateAll sets them again for the next
            // pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static PublishListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PublishListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding from its root tag, attaching
        // to root only when attachToRoot is true.
        return (PublishListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_publish_work, root, attachToRoot, bindingComponent);
    }

    public static PublishListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PublishListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root is not attached and bind checks its tag directly.
        return bind(inflater.inflate(R.layout.activity_publish_work, (ViewGroup) null, false), bindingComponent);
    }

    public static PublishListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PublishListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view, or one with no tag, falls
        // through to the exception.
        if ("layout/activity_publish_work_0".equals(view.getTag())) {
            return new PublishListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
