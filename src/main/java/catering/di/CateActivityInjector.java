/*
 * Declares one inject overload for each of eight catering activities; DaggerCateComponent
 * implements it by giving the passed activity a newly built presenter and a new LoadingDialog. The
 * overload is picked by the argument's static type at compile time.
 */
package catering.di;

import com.brirorex.catering.activity.catechandet.CateChanDetailsActivity;
import com.brirorex.catering.activity.catedz.CateDzActivity;
import com.brirorex.catering.activity.catedzxz.CateDzXzActivity;
import com.brirorex.catering.activity.catefooddetail.CateFoodDetailActivity;
import com.brirorex.catering.activity.cateshop.CateShopActivity;
import com.brirorex.catering.activity.cateshoporder.CateShopOrderActivity;
import com.brirorex.catering.activity.cateshopxd.CateShopXdActivity;
import com.brirorex.catering.activity.main.CateMainActivity;

/**
 * 餐饮模块各页面的注入方法
 */
public interface CateActivityInjector {

    /**
     * Each call fills the given activity in place and returns nothing; the implementation builds a
     * fresh presenter on every call.
     */
    void inject(CateChanDetailsActivity activity);

    void inject(CateDzActivity activity);

    void inject(CateDzXzActivity activity);

    void inject(CateFoodDetailActivity activity);

    void inject(CateMainActivity activity);

    void inject(CateShopActivity activity);

    void inject(CateShopOrderActivity activity);

    void inject(CateShopXdActivity activity);
}
