package com.lm.zk.adapter;

import android.content.Context;
import android.widget.TextView;

import com.lm.zk.R;

import java.util.List;

/**
 * Entries of a drop-down list; the checked one shows in colorPrimary.
 */
public class ListDropDownAdapter extends GirdDropDownAdapter {

    public ListDropDownAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected void mark(TextView text, boolean checked) {
        text.setTextColor(checked ? context.getResources().getColor(R.color.colorPrimary) : 0xFF333333);
    }
}
