package com.lm.zk.model;

import android.graphics.drawable.Drawable;

/**
 * One entry of the four-column grids: an icon and its name.
 */
public class HomeFunc {
    public Drawable icon;
    public String name;
    public String desc;

    public HomeFunc(Drawable icon, String name, String desc) {
        this.icon = icon;
        this.name = name;
        this.desc = desc;
    }
}
