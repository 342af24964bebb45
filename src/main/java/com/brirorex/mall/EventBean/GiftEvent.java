package com.brirorex.mall.EventBean;

import com.brirorex.common.bean.GiftBean;

import java.util.List;

/**
 * Posted when a cart item's gift row is tapped; the cart shows the gifts in its gift dialog.
 */
public class GiftEvent {
    public List<GiftBean> gift;

    public GiftEvent(List<GiftBean> gift) {
        this.gift = gift;
    }

    public List<GiftBean> getGift() {
        return gift;
    }
}
