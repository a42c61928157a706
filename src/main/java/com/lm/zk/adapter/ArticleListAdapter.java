/*
 * Lays out every row with item_layout_acticle regardless of view type and hands each Acticle to
 * its row's binding through setData.
 */
package com.lm.zk.adapter;

import com.lm.zk.R;
import com.lm.zk.base.BaseDataBoundAdapter;
import com.lm.zk.databinding.ItemLayoutActicleBinding;
import com.lm.zk.model.Acticle;

public class ArticleListAdapter extends BaseDataBoundAdapter<Acticle, ItemLayoutActicleBinding> {
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_layout_acticle;
    }

    @Override
    protected void convert(ItemLayoutActicleBinding binding, Acticle item) {
        binding.setData(item);
    }
}
