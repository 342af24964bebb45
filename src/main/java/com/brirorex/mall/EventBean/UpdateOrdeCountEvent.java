package com.brirorex.mall.EventBean;

/**
 * Posted after a shop's totals on the order confirmation page are recomputed, with the delivery
 * type they were based on; the page then recomputes the order total.
 */
public class UpdateOrdeCountEvent {
    public String psType;

    public UpdateOrdeCountEvent(String psType) {
        this.psType = psType;
    }

    public String getPsType() {
        return psType;
    }
}
