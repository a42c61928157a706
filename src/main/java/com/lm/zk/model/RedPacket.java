/*
 * Empty serializable type with no fields or methods, carrying no data.
 */
package com.lm.zk.model;

import java.io.Serializable;

public class RedPacket implements Serializable {
}
