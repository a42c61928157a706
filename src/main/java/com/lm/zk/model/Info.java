/*
 * Plain serializable record of ten text fields. It has no constructor, so every field stays null
 * until assigned, and each getter returns its field unchanged. Being Serializable, a record can be
 * put into an Intent or Bundle as an extra.
 */
package com.lm.zk.model;

import java.io.Serializable;

/**
 * One job offer as read from the list0N.json assets.
 */
public class Info implements Serializable {
    public String title;
    public String salary;
    public String address;
    public String date;
    public String view;
    public String type;
    /**
     * Held as text like view, so any count or comparison needs parsing first.
     */
    public String popNum;
    public String company;
    public String intro;
    public String tel;

    public String getTitle() {
        return title;
    }

    public String getSalary() {
        return salary;
    }

    public String getAddress() {
        return address;
    }

    public String getDate() {
        return date;
    }

    public String getView() {
        return view;
    }

    public String getType() {
        return type;
    }

    public String getPopNum() {
        return popNum;
    }

    public String getCompany() {
        return company;
    }

    public String getIntro() {
        return intro;
    }

    public String getTel() {
        return tel;
    }
}
