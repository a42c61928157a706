package com.lm.zk.model;

/**
 * The update server's answer for a channel.
 */
public class UpdateInfo {
    public String packname;
    public String name;
    public int state;
    public String url;

    public String getName() {
        return name;
    }
}
