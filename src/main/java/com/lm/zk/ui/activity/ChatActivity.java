/*
 * A simple local chat screen. msgList is shared with MessageAdapter. It starts with one greeting
 * of type 0, and each send adds a type 1 message with the user's text, refreshes the list, and
 * clears the input. Nothing is sent anywhere else.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.lm.zk.R;
import com.lm.zk.adapter.MessageAdapter;
import com.lm.zk.model.Message;

import java.util.ArrayList;

public class ChatActivity extends AppCompatActivity {

    ImageView back;

    EditText inputText;

    ListView chatListView;

    Button send;

    private ArrayList<Message> msgList;

    private MessageAdapter mAdapter;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ChatActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(v -> {
            finish();
        });
        chatListView = (ListView) findViewById(R.id.chatListView);
        // The adapter gets this same list, so adding to msgList and calling notifyDataSetChanged
        // is how new rows appear.
        msgList = new ArrayList<Message>();
        initMessage();
        mAdapter = new MessageAdapter(msgList, this);
        chatListView.setAdapter(mAdapter);

        inputText = (EditText) findViewById(R.id.chatEditText);

        send = (Button) findViewById(R.id.send);
        send.setOnClickListener(v -> {
            String content = inputText.getText().toString();
            // Only a completely empty field is rejected; spaces alone are still sent.
            if (!"".equals(content)) {
                // type 1: message sent by the user
                Message msg = new Message(1, content,
                        BitmapFactory.decodeResource(getResources(),
                                R.mipmap.news_chat));
                msgList.add(msg);
                mAdapter.notifyDataSetChanged();
                // Position msgList.size() is one past the last row, which scrolls the list to the
                // newest message.
                chatListView.setSelection(msgList.size());
                inputText.setText("");
            }
        });
    }

    private void initMessage() {
        // type 0: message received
        msgList.add(new Message(0, "亲请问您需要什么帮助？",
                BitmapFactory.decodeResource(getResources(),
                        R.mipmap.news_icon)));
    }
}
