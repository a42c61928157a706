/*
 * Binds item_layout_packet to a Study held in the data variable and copies four of its strings
 * into four TextViews. setData stores the model, sets dirty bit 0x1, notifies listeners and
 * requests a rebind. executeBindings later reads and clears the flags and pushes the texts when
 * bit 0x1 or the invalidateAll bit 0x2 is set. mapBindings fills six slots: slots 0 to 4 are the
 * root and the text views, whose tags the constructor clears, and slot 5 is image_packet, found by
 * id.
 */
package com.lm.zk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.zk.BR;
import com.lm.zk.R;
import com.lm.zk.model.Study;

public class ItemLayoutPacketBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only image_packet is mapped by id, to slot 5. Slots 1 to 4 hold the text views, so the
        // array size is 6.
        sViewsWithIds.put(R.id.image_packet, 5);
    }

    // views
    @NonNull
    public final TextView comment;
    @NonNull
    public final ImageView imagePacket;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The TextView in slot 2, which shows data.content, kept private.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView read;
    @NonNull
    public final TextView textView;
    // variables
    private Study mData;
    /**
     * Bit 0x1 marks that data changed and 0x2 marks a full invalidate. -1 sets both, and more,
     * until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ItemLayoutPacketBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.comment = (TextView) bindings[4];
        // Each bound view's tag is cleared after mapping, as the root's is.
        this.comment.setTag(null);
        this.imagePacket = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.read = (TextView) bindings[3];
        this.read.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // The value is cast before setData, so a non-Study value throws ClassCastException
            // rather than returning false.
            case BR.data:
                setData((com.lm.zk.model.Study) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable Study Data) {
        this.mData = Data;
        synchronized (this) {
            // Set under the lock so the bit cannot be lost between executeBindings reading the
            // flags and zeroing them.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the data property hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public Study getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTime = null;
        String dataTitle = null;
        String dataView = null;
        com.lm.zk.model.Study data = mData;
        String dataContent = null;

        // Mask 0x3 covers both the data bit and the invalidate bit, and either one alone passes.
        // For example, setData on a fresh binding that has not run yet leaves the flags at 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

            // With null data, all four strings stay null and are passed to setText as null.
            if (data != null) {
                // read data.time
                dataTime = data.getTime();
                // read data.title
                dataTitle = data.getTitle();
                // read data.view
                dataView = data.getView();
                // read data.content
                dataContent = data.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Field names differ from the values they show: comment gets data.view, mboundView2
            // gets data.content, read gets data.time and textView gets data.title.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.comment, dataView);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.read, dataTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dataTitle);
        }
    }

    @NonNull
    public static ItemLayoutPacketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLayoutPacketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemLayoutPacketBinding>inflate(inflater, R.layout.item_layout_packet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLayoutPacketBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLayoutPacketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_layout_packet, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLayoutPacketBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLayoutPacketBinding bind(@android.support.annotation.NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only roots tagged 'layout/item_layout_packet_0'. The constructor clears that
        // tag, so binding the same view again fails here.
        if (!"layout/item_layout_packet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLayoutPacketBinding(bindingComponent, view);
    }
}
