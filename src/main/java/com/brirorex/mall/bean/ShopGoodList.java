/*
 * Pairs one list of GoodsList items with the PageContent that goes with it, in a serializable
 * holder whose public fields are also reachable through plain getters and setters.
 */
package com.brirorex.mall.bean;

import java.io.Serializable;
import java.util.List;

public class ShopGoodList implements Serializable {

    public List<GoodsList> goodslist;
    public PageContent pagecontent;

    public List<GoodsList> getGoodslist() {
        return goodslist;
    }

    public void setGoodslist(List<GoodsList> goodslist) {
        this.goodslist = goodslist;
    }

    public PageContent getPagecontent() {
        return pagecontent;
    }

    public void setPagecontent(PageContent pagecontent) {
        this.pagecontent = pagecontent;
    }
}
