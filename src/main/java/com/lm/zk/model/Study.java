/*
 * Serializable record with public fields and no constructor. The text fields start null and code
 * starts 0 until assigned, and each getter returns its field unchanged.
 */
package com.lm.zk.model;

import java.io.Serializable;

/**
 * One study article as read from the new0N.json assets.
 */
public class Study implements Serializable {
    public String title;
    public String content;
    public String time;
    public String view;
    /**
     * The only numeric field, so when it is never set it reads 0 rather than null.
     */
    public int code;
    public String url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getView() {
        return view;
    }

    public int getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }
}
