/*
 * Wraps a single logid string, null until set, in a Serializable bean.
 */
package com.brirorex.icity.bean;

import java.io.Serializable;

public class SetTopPayBean implements Serializable {

    public String logid;

    public String getLogid() {
        return logid;
    }

    public void setLogid(String logid) {
        this.logid = logid;
    }
}
