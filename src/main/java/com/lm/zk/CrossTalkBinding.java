/*
 * Binds the views of the activity_crosstalk layout to public fields and keeps an Info variable.
 * bind checks the root view's tag and then calls the constructor. The constructor uses mapBindings
 * to collect views into slots of an array, assigns each field from its slot, tags the root with
 * this binding and calls invalidateAll to schedule a first pass. setInfo only stores the
 * reference. executeBindings takes and clears the dirty flags under the object lock and writes no
 * view.
 */
package com.lm.zk;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.model.Info;

public class CrossTalkBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings: slot 0 is the root
     * FrameLayout, and slots 1 to 8 are the views listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.clock, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.editText, 4);
        sViewsWithIds.put(R.id.numSum, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.app_text, 7);
        sViewsWithIds.put(R.id.action_submit, 8);
    }
    // views
    public final android.widget.Button actionSubmit;
    public final android.widget.TextView appText;
    public final android.widget.ImageView back;
    public final android.widget.ImageView clock;
    public final android.widget.EditText content;
    public final android.widget.EditText editText;
    public final android.widget.ImageView img;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.EditText numSum;
    // variables
    private Info mInfo;
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public CrossTalkBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 is the slot count: the root plus the eight id slots. A new id slot beyond 8 needs this
        // count raised too.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.actionSubmit = (android.widget.Button) bindings[8];
        this.appText = (android.widget.TextView) bindings[7];
        this.back = (android.widget.ImageView) bindings[1];
        this.clock = (android.widget.ImageView) bindings[2];
        this.content = (android.widget.EditText) bindings[3];
        this.editText = (android.widget.EditText) bindings[4];
        this.img = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        this.numSum = (android.widget.EditText) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that executeBindings uses to clear the flags, so the answer is
        // false only after a pass has taken them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.info; any other id returns false so the caller knows this
        // layout has no such variable. A value that is not an Info throws ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
        case BR.info :
            setInfo((Info) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * Stores the reference only; no dirty bit is set and no rebind is requested here.
     */
    public void setInfo(Info Info) {
        this.mInfo = Info;
    }
    public Info getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding watches no observable fields, so no change is ever reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a flag set at the same moment is
        // either taken now or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CrossTalkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CrossTalkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CrossTalkBinding>inflate(inflater, R.layout.activity_crosstalk, root, attachToRoot, bindingComponent);
    }
    public static CrossTalkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and passes the result through bind, so the tag check applies on this
     * path as well.
     */
    public static CrossTalkBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_crosstalk, null, false), bindingComponent);
    }
    public static CrossTalkBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CrossTalkBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag fails equals, so an untagged view throws here as well as a view from another
        // layout.
        if (!"layout/activity_crosstalk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CrossTalkBinding(bindingComponent, view);
    }
}
