/*
 * Builds four fixed entries from the paired names and icons arrays and binds each HomeFunc to an
 * item_layout_home_func row.
 */
package com.lm.zk.adapter;

import android.content.Context;

import com.lm.zk.R;
import com.lm.zk.base.BaseDataBoundAdapter;
import com.lm.zk.databinding.ItemLayoutHomeFuncBinding;
import com.lm.zk.model.HomeFunc;

import java.util.ArrayList;
import java.util.List;

public class HomeFuncAdapter extends BaseDataBoundAdapter<HomeFunc,ItemLayoutHomeFuncBinding>{

    private String [] names = {"日结","长期","优选","实习"};

    private int [] icons = {R.mipmap.icon_home_rj,R.mipmap.icon_home_cq,R.mipmap.icon_home_yx,R.mipmap.icon_home_sx};


    public HomeFuncAdapter(Context context){
        List<HomeFunc> datas = new ArrayList<>();
        // Field initializers run before this body, so both arrays are ready; icons[i] pairs with
        // names[i], and icons must be at least as long as names.
        for(int i=0;i<names.length;i++){
            datas.add(new HomeFunc(context.getResources().getDrawable(icons[i]),names[i],null));
        }
        setDatas(datas);
    }
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_layout_home_func;
    }

    @Override
    protected void convert(ItemLayoutHomeFuncBinding binding, HomeFunc item) {
        binding.setData(item);
    }
}
