package com.lm.zk.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the binding of one row; a plain view (the footer) has no binding.
 */
public class DataBoundViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final B binding;

    public DataBoundViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public DataBoundViewHolder(View view) {
        super(view);
        this.binding = null;
    }

    public interface OnItemClickListener {
        void onItemClick(ViewGroup parent, View childView, int position);
    }
}
