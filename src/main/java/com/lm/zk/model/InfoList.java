/*
 * Wrapper whose single list field holds Info records; it is null until assigned.
 */
package com.lm.zk.model;

import java.util.ArrayList;

public class InfoList {
    public ArrayList<Info> list;
}
