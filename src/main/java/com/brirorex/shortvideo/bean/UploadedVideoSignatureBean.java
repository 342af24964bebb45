/*
 * Wraps a single signature string with a read accessor.
 */
package com.brirorex.shortvideo.bean;

import java.io.Serializable;

public class UploadedVideoSignatureBean implements Serializable {

    public String signature;

    public String getSignature() {
        return signature;
    }
}
