/*
 * Shows Study items in item_layout_study rows, using the same code-to-image choice as
 * DataListAdapter, then binds the item to the row.
 */
package com.lm.zk.adapter;

import android.view.View;

import com.lm.zk.R;
import com.lm.zk.base.BaseDataBoundAdapter;
import com.lm.zk.databinding.ItemLayoutStudyBinding;
import com.lm.zk.model.Study;

public class StudyListAdapter extends BaseDataBoundAdapter<Study,ItemLayoutStudyBinding>{

    public StudyListAdapter(){
        notifyDataSetChanged();
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_layout_study;
    }

    @Override
    protected void convert(ItemLayoutStudyBinding binding, Study item) {

        // Tests run in order: any even code gives item_img01 and any other multiple of 3 gives
        // item_img02, so code 3 shows item_img02 while 4 shows item_img01; odd codes other than 1,
        // 5 or 7 that are not multiples of 3 get item_img06.
        if((item.getCode()%2)==0){
            binding.imagePacket.setImageResource(R.mipmap.item_img01);
        }else if((item.getCode()%3)==0){
            binding.imagePacket.setImageResource(R.mipmap.item_img02);
        }else if(item.getCode()==1){
            binding.imagePacket.setImageResource(R.mipmap.item_img03);
        }else if(item.getCode()==5){
            binding.imagePacket.setImageResource(R.mipmap.item_img_04);
        }else if(item.getCode()==7){
            binding.imagePacket.setImageResource(R.mipmap.item_img_05);
        }else{
            binding.imagePacket.setImageResource(R.mipmap.item_img06);
        }



        binding.setData(item);
    }

    @Override
    public void setFooterView(View footer) {
        super.setFooterView(footer);
    }
}
