package com.lm.zk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lm.zk.R;

import java.util.List;

/**
 * Cells of the period grid; the checked one is filled with colorPrimary.
 */
public class ConstellationAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> list;
    private int checkItemPosition = 0;

    public ConstellationAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_constellation, parent, false);
        }
        TextView text = (TextView) convertView.findViewById(R.id.constellation_text);
        text.setText(list.get(position));
        boolean checked = position == checkItemPosition;
        text.setTextColor(checked ? 0xFFFFFFFF : 0xFF333333);
        text.setBackgroundResource(checked
                ? R.drawable.item_constellation_checked : R.drawable.item_constellation_normal);
        return convertView;
    }
}
