/*
 * Declares no fields or methods, so instances carry no data beyond their type.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class SureOrderSuccessEventBean implements Serializable {
}
