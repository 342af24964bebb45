/*
 * Serializable marker type that declares no fields or methods.
 */
package com.brirorex.map.bean;

import java.io.Serializable;

public class RouteBean implements Serializable {
}
