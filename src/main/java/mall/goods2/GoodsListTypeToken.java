/*
 * Subclassing TypeToken captures List<Goodslisting> at runtime, so getType() lets Gson turn a JSON
 * array into that list.
 */
package mall.goods2;

import com.google.gson.reflect.TypeToken;
import com.brirorex.mall.bean.Goodslisting;
import com.brirorex.mall.main.MallMainActivity;

import java.util.List;

/**
 * Gson 解析商品列表所用的类型
 */
public class GoodsListTypeToken extends TypeToken<List<Goodslisting>> {
    private final MallMainActivity activity;

    public GoodsListTypeToken(MallMainActivity activity) {
        super();
        this.activity = activity;
    }
}
