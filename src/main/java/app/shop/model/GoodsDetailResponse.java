package app.shop.model;

import com.brirorex.common.bean.MallGoodsAttrEventBean;

public class GoodsDetailResponse {

    private MallGoodsAttrEventBean attrEvent;

    public MallGoodsAttrEventBean getAttrEvent() {
        return attrEvent;
    }
}
