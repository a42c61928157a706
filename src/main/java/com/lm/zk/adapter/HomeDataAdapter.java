/*
 * Shows Info items in item_layout_position rows, picking the row picture from the item's type
 * string before binding the item to the row.
 */
package com.lm.zk.adapter;

import android.view.View;

import com.lm.zk.R;
import com.lm.zk.base.BaseDataBoundAdapter;
import com.lm.zk.databinding.ItemLayoutPositionBinding;
import com.lm.zk.model.Info;

public class HomeDataAdapter extends BaseDataBoundAdapter<Info,ItemLayoutPositionBinding>{

    public HomeDataAdapter(){
        notifyDataSetChanged();
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_layout_position;
    }

    @Override
    protected void convert(ItemLayoutPositionBinding binding, Info item) {

        // equals is called on getType, so a null type throws NullPointerException; a match must be
        // exact, with no trimming or case folding.
        if(item.getType().equals("安保")){
            binding.pic.setImageResource(R.mipmap.guide_xn);
        }else if(item.getType().equals("导购，促销")){
            binding.pic.setImageResource(R.mipmap.guid_cx);
        }else if(item.getType().equals("翻译")){
            binding.pic.setImageResource(R.mipmap.guid_fy);
        }else if(item.getType().equals("服务员")){
            binding.pic.setImageResource(R.mipmap.guide_xx);
        }else if(item.getType().equals("兼职家教")){
            binding.pic.setImageResource(R.mipmap.guid_jj);
        }else if(item.getType().equals("客服")){
            binding.pic.setImageResource(R.mipmap.guide_xx);
        }else if(item.getType().equals("礼仪模特")){
            binding.pic.setImageResource(R.mipmap.guid_ly);
        }else if(item.getType().equals("临时工")){
            binding.pic.setImageResource(R.mipmap.guide_sx);
        }else{
            // Any unlisted type gets guide_xn, the same image as the first branch.
            binding.pic.setImageResource(R.mipmap.guide_xn);
        }



        binding.setData(item);
    }

    /**
     * Only delegates to the base adapter and adds no behavior of its own.
     */
    @Override
    public void setFooterView(View footer) {
        super.setFooterView(footer);
    }
}
