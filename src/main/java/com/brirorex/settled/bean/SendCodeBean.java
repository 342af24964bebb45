/*
 * Carries two long values read through getters; both stay 0 until assigned.
 */
package com.brirorex.settled.bean;

public class SendCodeBean {

    public long phonecode;
    public long phonecode_ordersend;

    public long getPhonecode() {
        return phonecode;
    }

    public long getPhonecode_ordersend() {
        return phonecode_ordersend;
    }
}
