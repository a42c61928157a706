package com.lm.zk.model;

import java.io.Serializable;

/**
 * An article of ArticleListActivity: its name and its link.
 */
public class Acticle implements Serializable {
    public String name;
    public String link;
}
