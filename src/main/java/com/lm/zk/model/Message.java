package com.lm.zk.model;

import android.graphics.Bitmap;

/**
 * A chat message: type 0 is received, type 1 is sent by the user.
 */
public class Message {
    private int type;
    private String content;
    private Bitmap icon;

    public Message(int type, String content, Bitmap icon) {
        this.type = type;
        this.content = content;
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public Bitmap getIcon() {
        return icon;
    }
}
