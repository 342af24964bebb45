package app.shop.model;

import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.google.gson.annotations.SerializedName;

public class GoodsDetailResponse {

    @SerializedName("msg") // the answer carries it as every user_loadoneajaxdata answer does
    private MallGoodsAttrEventBean attrEvent;

    public MallGoodsAttrEventBean getAttrEvent() {
        return attrEvent;
    }
}
