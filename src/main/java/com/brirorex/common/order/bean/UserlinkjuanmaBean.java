/*
 * Declares a serializable type with no fields or methods of its own.
 */
package com.brirorex.common.order.bean;

import java.io.Serializable;

public class UserlinkjuanmaBean implements Serializable {
}
