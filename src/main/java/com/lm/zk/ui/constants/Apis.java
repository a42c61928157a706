/*
 * Holds the remote endpoint that book search requests are sent to.
 */
package com.lm.zk.ui.constants;

public class Apis {
    public static String SearchBookApi = "https://api.douban.com/v2/book/search";
}
