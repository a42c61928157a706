/*
 * Binds the activity_details layout and fills ten TextViews from an Info object. setInfo stores
 * the object, sets dirty bit 0x1, notifies property listeners and requests a rebind. invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the object lock. If either bit was
 * set, it reads ten Info getters (all skipped when info is null) and writes each value to its view
 * through TextViewBindingAdapter.setText. The constructor fills the views from slots: 0 is the
 * root, 1 to 10 are bound views found by their layout tags, and 11 to 20 are the views listed by
 * id.
 */
package com.lm.zk;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.model.Info;

public class DetailsBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id slots start at 11 because slots 1 to 10 hold the views that carry binding expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 11);
        sViewsWithIds.put(R.id.fk, 12);
        sViewsWithIds.put(R.id.dividing1, 13);
        sViewsWithIds.put(R.id.textView2, 14);
        sViewsWithIds.put(R.id.textView3, 15);
        sViewsWithIds.put(R.id.dividing2, 16);
        sViewsWithIds.put(R.id.textView, 17);
        sViewsWithIds.put(R.id.collect, 18);
        sViewsWithIds.put(R.id.collect_tv, 19);
        sViewsWithIds.put(R.id.tel, 20);
    }
    // views
    public final android.widget.ImageView back;
    public final android.widget.LinearLayout collect;
    public final android.widget.TextView collectTv;
    public final android.view.View dividing1;
    public final android.view.View dividing2;
    public final android.widget.TextView fk;
    /**
     * The mboundView fields are bound views with no id, so they are private and are reached only
     * through executeBindings.
     */
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView9;
    public final android.widget.LinearLayout tel;
    public final android.widget.TextView textView;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;
    /**
     * textView9 (slot 8) and time (slot 4) come from the tagged slots and receive the company and
     * date text.
     */
    public final android.widget.TextView textView9;
    public final android.widget.TextView time;
    // variables
    private Info mInfo;
    /**
     * All bits set until the constructor's invalidateAll runs, so hasPendingBindings reports true
     * from the start.
     */
    private long mDirtyFlags = -1L;

    public DetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 21 covers slots 0 through 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[11];
        this.collect = (android.widget.LinearLayout) bindings[18];
        this.collectTv = (android.widget.TextView) bindings[19];
        this.dividing1 = (android.view.View) bindings[13];
        this.dividing2 = (android.view.View) bindings[16];
        this.fk = (android.widget.TextView) bindings[12];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has used it to place the view in its
        // slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tel = (android.widget.LinearLayout) bindings[20];
        this.textView = (android.widget.TextView) bindings[17];
        this.textView2 = (android.widget.TextView) bindings[14];
        this.textView3 = (android.widget.TextView) bindings[15];
        this.textView9 = (android.widget.TextView) bindings[8];
        this.textView9.setTag(null);
        this.time = (android.widget.TextView) bindings[4];
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. executeBindings tests the mask 0x3, so this bit
                // alone makes it rewrite all ten views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        // Any variable id other than BR.info returns false and leaves mInfo unchanged.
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
     * Passing null still marks the binding dirty, so the next pass writes null text to all ten
     * views.
     */
    public void setInfo(Info Info) {
        this.mInfo = Info;
        // Locked because executeBindings reads and clears mDirtyFlags under the same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property listeners about the change before the rebind is scheduled.
        notifyPropertyChanged(BR.info);
        // Schedules executeBindings instead of running it at once, so several setInfo calls before
        // the next pass lead to one update.
        super.requestRebind();
    }
    public Info getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, so a null info leaves every value null and the views are
        // cleared.
        java.lang.String infoIntro = null;
        java.lang.String infoAddress = null;
        java.lang.String infoTel = null;
        java.lang.String infoSalary = null;
        java.lang.String infoType = null;
        java.lang.String infoDate = null;
        java.lang.String infoPopNum = null;
        java.lang.String infoCompany = null;
        // Copies mInfo once, so every getter in this pass reads the same object even if setInfo
        // runs during the pass.
        com.lm.zk.model.Info info = mInfo;
        java.lang.String infoTitle = null;
        java.lang.String infoView = null;

        // 0x3 covers bit 0 (info set) and bit 1 (full refresh). After setInfo alone, dirtyFlags is
        // 1 and 1 & 3 = 1, so the getters run. After a pass with nothing set since, dirtyFlags is
        // 0 and reading is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            if(info != null) {
                // read info.intro
                infoIntro = info.getIntro();
                // read info.address
                infoAddress = info.getAddress();
                // read info.tel
                infoTel = info.getTel();
                // read info.salary
                infoSalary = info.getSalary();
                // read info.type
                infoType = info.getType();
                // read info.date
                infoDate = info.getDate();
                // read info.popNum
                infoPopNum = info.getPopNum();
                // read info.company
                infoCompany = info.getCompany();
                // read info.title
                infoTitle = info.getTitle();
                // read info.view
                infoView = info.getView();
            }
        }
        // Same mask as the read step, so the views are written whenever values were read,
        // including the all-null case. Each view gets one getter's value: mboundView1 the title,
        // mboundView10 the tel, time the date.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, infoTel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoSalary);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoView);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infoPopNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, infoIntro);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, infoCompany);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, infoDate);
        }
    }

    public static DetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the layout id, which uses the mapper's getDataBinder
        // to reach bind for this layout.
        return DataBindingUtil.<DetailsBinding>inflate(inflater, R.layout.activity_details, root, attachToRoot, bindingComponent);
    }
    public static DetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the view is inflated unattached and still passes the tag check in bind.
     */
    public static DetailsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_details, null, false), bindingComponent);
    }
    public static DetailsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DetailsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or mismatched tag throws, so this class cannot be bound to a view from another
        // layout.
        if (!"layout/activity_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
