/*
 * Shows a list of items as RecyclerView rows, each row a data binding inflated from the layout the
 * subclass names and filled by the subclass's convert. An optional footer view can be added as one
 * extra row after the items. The footer exists only while a footer view is set: getItemCount adds
 * one for it, getItemViewType marks it, onCreateViewHolder wraps it without a binding, and
 * onBindViewHolder skips it.
 */
package com.lm.zk.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter whose rows are data bound layouts, with an optional footer as the last
 * row.
 */
public abstract class BaseDataBoundAdapter<T, B extends ViewDataBinding>
        extends RecyclerView.Adapter<DataBoundViewHolder<B>> {
    /**
     * Negative, so it cannot clash with the 0 that item rows get.
     */
    private static final int TYPE_FOOTER = -1;

    private List<T> mDatas = new ArrayList<>();
    private View mFooterView;
    private DataBoundViewHolder.OnItemClickListener mOnItemClickListener;

    public abstract int getItemLayoutId(int viewType);

    protected abstract void convert(B binding, T item);

    @Override
    public DataBoundViewHolder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new DataBoundViewHolder<>(mFooterView);
        }
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getItemLayoutId(viewType), parent, false);
        DataBoundViewHolder<B> holder = new DataBoundViewHolder<>(binding);
        // The listener and the adapter position are read at click time, so a listener set later,
        // or a row that has moved, still reports correctly.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(parent, v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(DataBoundViewHolder<B> holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            // The footer holder has a null binding, so it must not reach convert.
            return;
        }
        convert(holder.binding, mDatas.get(position));
        // Binds now rather than on the next frame, so the row is measured with its data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 3 items with a footer give 4 rows, and position 3 is the footer.
        return mFooterView != null && position == mDatas.size() ? TYPE_FOOTER : 0;
    }

    @Override
    public int getItemCount() {
        return mDatas.size() + (mFooterView != null ? 1 : 0);
    }

    public void setDatas(List<T> datas) {
        // The list is kept, not copied, and must not be null because getItemCount calls size on
        // it.
        mDatas = datas;
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public T getDataByPosition(int position) {
        return mDatas.get(position);
    }

    public void setOnItemClickListener(DataBoundViewHolder.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setFooterView(View footer) {
        mFooterView = footer;
        notifyDataSetChanged();
    }
}
