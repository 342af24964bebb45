/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.brirorex.homeservice.bean;

import java.io.Serializable;

public class UpdateChooseEventBean implements Serializable {
}
