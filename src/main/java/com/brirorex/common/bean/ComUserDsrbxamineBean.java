/*
 * Pairs an int apply_type, 0 until set, with a reason String that stays null until set; neither
 * value is checked on assignment.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class ComUserDsrbxamineBean implements Serializable {
    public int apply_type;
    public String reason;

    public int getApply_type() {
        return apply_type;
    }

    public void setApply_type(int apply_type) {
        this.apply_type = apply_type;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
