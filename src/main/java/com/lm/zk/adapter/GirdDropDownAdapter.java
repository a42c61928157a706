/*
 * Backs a drop-down list of strings where one position is marked as checked. getView inflates or
 * reuses a row, fills its text and passes it to mark, which subclasses override for their own
 * look; setCheckItem moves the mark and redraws.
 */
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
 * Entries of a drop-down list; the checked one shows in colorPrimary on a grey background.
 * ListDropDownAdapter and ConstellationAdapter mark it their own way.
 */
public class GirdDropDownAdapter extends BaseAdapter {
    protected final Context context;
    private final List<String> list;
    private final int layoutId;
    private final int textId;
    /**
     * Position 0 starts checked; a position outside the list, such as -1, marks no row.
     */
    private int checkItemPosition = 0;

    public GirdDropDownAdapter(Context context, List<String> list) {
        this(context, list, R.layout.item_drop_down, R.id.drop_down_text);
    }

    /**
     * Subclasses pass their own row layout and the id of its TextView.
     */
    protected GirdDropDownAdapter(Context context, List<String> list, int layoutId, int textId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
        this.textId = textId;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        // Redraws so the old row loses its mark and the new one gains it.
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
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        TextView text = (TextView) convertView.findViewById(textId);
        text.setText(list.get(position));
        // mark runs on every row, checked or not, so a recycled view that was checked is set back.
        mark(text, position == checkItemPosition);
        return convertView;
    }

    protected void mark(TextView text, boolean checked) {
        text.setTextColor(checked ? context.getResources().getColor(R.color.colorPrimary) : 0xFF333333);
        text.setBackgroundColor(checked ? 0xFFF2F2F2 : 0xFFFFFFFF);
    }
}
