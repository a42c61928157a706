/*
 * Reuses GirdDropDownAdapter's list handling with the constellation cell layout and text id,
 * changing only how the checked cell looks.
 */
package com.lm.zk.adapter;

import android.content.Context;
import android.widget.TextView;

import com.lm.zk.R;

import java.util.List;

/**
 * Cells of the period grid; the checked one is filled with colorPrimary.
 */
public class ConstellationAdapter extends GirdDropDownAdapter {

    public ConstellationAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_constellation, R.id.constellation_text);
    }

    @Override
    protected void mark(TextView text, boolean checked) {
        // Both branches set colour and background, so a recycled cell that was checked is reset.
        text.setTextColor(checked ? 0xFFFFFFFF : 0xFF333333);
        text.setBackgroundResource(checked
                ? R.drawable.item_constellation_checked : R.drawable.item_constellation_normal);
    }
}
