/*
 * Feeds a chat ListView from a list of Message objects, picking the received or sent row layout by
 * each message's type and filling its icon and text.
 */
package com.lm.zk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lm.zk.R;
import com.lm.zk.model.Message;

import java.util.ArrayList;

/**
 * Chat rows: a received message (type 0) has its icon on the left, a sent one (type 1) on the
 * right.
 */
public class MessageAdapter extends BaseAdapter {
    private final ArrayList<Message> messages;
    private final LayoutInflater inflater;

    public MessageAdapter(ArrayList<Message> messages, Context context) {
        this.messages = messages;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types, 0 and 1; getItemViewType hands back the message type, so it must be one
        // of these.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return messages.get(position).getType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Message message = messages.get(position);
        if (convertView == null) {
            // The layout is chosen only on inflation; a recycled view already has the right one
            // because the list hands back views of the same view type. Any type but 0 gets the
            // sent layout.
            convertView = inflater.inflate(message.getType() == 0
                    ? R.layout.item_message_received : R.layout.item_message_sent, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.message_icon)).setImageBitmap(message.getIcon());
        ((TextView) convertView.findViewById(R.id.message_content)).setText(message.getContent());
        return convertView;
    }
}
