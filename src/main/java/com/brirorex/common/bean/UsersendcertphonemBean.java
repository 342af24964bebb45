/*
 * Holds the int phonecode, which reads 0 until set, next to the phonecode_ordersend string, which
 * is null until set, in one serializable object; each setter simply overwrites its field.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class UsersendcertphonemBean implements Serializable {
    public int phonecode;

    public String phonecode_ordersend;

    public int getPhonecode() {
        return phonecode;
    }

    public void setPhonecode(int phonecode) {
        this.phonecode = phonecode;
    }

    public String getPhonecode_ordersend() {
        return phonecode_ordersend;
    }

    public void setPhonecode_ordersend(String phonecode_ordersend) {
        this.phonecode_ordersend = phonecode_ordersend;
    }
}
