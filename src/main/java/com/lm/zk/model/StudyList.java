/*
 * Wrapper whose single list field holds Study records; it is null until assigned.
 */
package com.lm.zk.model;

import java.util.ArrayList;

public class StudyList {
    public ArrayList<Study> list;
}
