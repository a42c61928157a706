/*
 * Builds four fixed entries from the paired names and icons arrays, reuses the
 * item_layout_home_func row layout, and binds each HomeFunc to its row.
 */
package com.lm.zk.adapter;

import android.content.Context;

import com.lm.zk.R;
import com.lm.zk.base.BaseDataBoundAdapter;
import com.lm.zk.databinding.ItemLayoutHomeFuncBinding;
import com.lm.zk.model.HomeFunc;

import java.util.ArrayList;
import java.util.List;

public class StudyPositionAdapter extends BaseDataBoundAdapter<HomeFunc,ItemLayoutHomeFuncBinding>{

    private String [] names = {"Word","PPT","Excel","Ps"};

    private int [] icons = {R.mipmap.word,R.mipmap.ppt,R.mipmap.excel,R.mipmap.ps};


    public StudyPositionAdapter(Context context){
        List<HomeFunc> datas = new ArrayList<>();
        // The loop is bounded by names.length, so each name needs an icon at the same index; a
        // shorter icons array throws ArrayIndexOutOfBoundsException.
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
