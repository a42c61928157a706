/*
 * Shows Study items in item_layout_packet rows, choosing a row image from the item's code and then
 * handing the item to the row's data binding.
 */
package com.lm.zk.adapter;

import com.lm.zk.R;
import com.lm.zk.base.BaseDataBoundAdapter;
import com.lm.zk.databinding.ItemLayoutPacketBinding;
import com.lm.zk.model.Study;

public class DataListAdapter extends BaseDataBoundAdapter<Study,ItemLayoutPacketBinding>{
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_layout_packet;
    }

    @Override
    protected void convert(ItemLayoutPacketBinding binding, Study item) {

        // Order matters: evenness is tested first, so code 6 gets item_img01 and 9 gets
        // item_img02, while 1, 5 and 7 are matched exactly; 11 falls to item_img06.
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
}
