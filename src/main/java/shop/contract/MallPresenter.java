/*
 * Drives a shop category screen by issuing server requests and forwarding the results to a
 * ShopCategoryView: the module page, child categories for a filter, coupon claims, goods specs,
 * market cart adds and takeaway cart adds. Each method fills a RequestParams map, subscribes on
 * the IO scheduler and observes on the main thread with a BaseResultObserver tied to the view.
 * fetchMainpage is the only method that also forwards errors to the view. The takeaway add is the
 * only one that passes its payload to the view without a null check.
 */
package shop.contract;

import com.google.gson.Gson;
import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.ClassChildListBean;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.index.bean.MainpageOneBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.util.PrefsStore;
import app.util.EmptyUtils;
import app.api2.ApiService;
import common.gson.GsonHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class MallPresenter extends BasePresenter {
    public ShopCategoryView view;
    public ApiService api;

    public MallPresenter(LoadingView view, ApiService apiService) {
        // The cast requires a ShopCategoryView; any other LoadingView fails here with
        // ClassCastException.
        this.view = (ShopCategoryView) view;
        this.api = apiService;
    }

    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    public void fetchMainpage(String shopType, String ctid, String latitude, String longitude) {
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("shoptype", shopType);
        map.put("ctid", ctid);
        map.put("lat", latitude);
        map.put("lng", longitude);
        // Unlike the other requests, which use "user_uid", this one sends the user id under
        // "loginuid".
        map.put("loginuid", PrefsStore.getLoginStore().getStringOrEmpty("uid"));

        api.api_decorate_moduleindex(map).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<MainpageOneBean>>(view, false) {
            @Override
            public void showError(ErrorType errorType) {
                super.showError(errorType);
                // After the inherited handling, the error type is also handed to the view, so the
                // screen can react to a failed page load.
                view.showError(errorType);
            }

            @Override
            public void onSuccess(BaseResult<MainpageOneBean> msg) {
                Gson gson= GsonHolder.getGson();
                String json=gson.toJson(msg);

                // A successful reply with a null payload leaves the screen unchanged and triggers
                // no error callback.
                MainpageOneBean msg1 = msg.getMsg();
                if (msg1 != null) {
                    view.showMainpage(msg1);
                }
            }
        });

    }



    public void fetchClassChild(String freshCategoryId,String freshQueryName ) {

        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("freshcatid", freshCategoryId);
        map.put("queryname", freshQueryName);


        api.api_decorate_goodscatfilterchild(map).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<ClassChildListBean>>(view, true) {
            @Override
            public void onSuccess(BaseResult<ClassChildListBean> msg) {
                ClassChildListBean msg1 = msg.getMsg();
                if (msg1 != null) {
                    view.showClassChild(msg1);
                }
            }
        });

    }

    /**
     * 领卷
     */
    public void fetchCodes(String juanActId) {
        // Claims coupons for the given activity id; the returned list of codes reaches showCodes
        // only when it is non-null.
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("juanactid", juanActId);
        api.api_juan_havejuan(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseResultObserver<BaseResult<List<GetCodeBean>>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<List<GetCodeBean>> msg) {
                        List<GetCodeBean> msg1 = msg.getMsg();
                        if (msg1 != null) {
                            view.showCodes(msg1);
                        }
                    }
                });
    }


    /**
     * 商品规格属性
     */
    public void loadGoodsAttr(String shopId, String goodsId, String ggdetids,String gdtype) {
        HashMap<String, String> map = RequestParams.create(null, false);

        map.put("goodsid", goodsId);
        map.put("ggdetids", ggdetids);
        map.put("gdtype", gdtype);
        map.put("shopid", shopId);
        map.put("user_uid", PrefsStore.getLoginStore().getStringOrEmpty("uid"));

        api.com_user_loadoneajaxdata(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<MallGoodsAttrEventBean>>(view, true) {
            @Override
            public void onSuccess(BaseResult<MallGoodsAttrEventBean> msg) {
                MallGoodsAttrEventBean msg1 = msg.getMsg();
                if (msg1 != null) {
                    // The returned goodsinfo is stamped with the requested goods and shop ids
                    // before the view sees it.
                    msg1.getGoodsinfo().setId(goodsId);
                    msg1.getGoodsinfo().setShopid(shopId);
                    view.showGoodsAttr(msg1);
                }
            }
        });
    }

    /**
     * 加入购物车--市场
     */
    public void addToCart(String goodsdetid, String goodsid, String goodsNum, String userid,String singleGoods,String shopid) {
        // For a market cart add, all six caller values are sent as given, and the three location
        // fields are read from the login store.
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("goodsdetid", goodsdetid);	//选中的ggdetids
        map.put("goodsid", goodsid);	//商品id
        map.put("goodnum", goodsNum);	//商品数量
        map.put("user_uid", userid);	//userid
        map.put("singlenum", singleGoods);	//单个规格库存
        map.put("shopid", shopid);	//商家id

        // Each location field prefers the key starting with "c" and falls back to the plain key
        // when isEmpty2 reports it empty. For example, an empty "clatitude" sends the stored
        // "latitude".
        map.put("adcode", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode"));
        map.put("lat", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : PrefsStore.getLoginStore().getStringOrEmpty("clatitude"));
        map.put("lng", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : PrefsStore.getLoginStore().getStringOrEmpty("clongitude"));

        api.api_app_addcart(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new
                BaseResultObserver<BaseResult<ResultBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<ResultBean> msg) {
                        ResultBean msg1 = msg.getMsg();

                        if (msg1 != null) {
                            // The arguments go in this order: the result, shop id, goods id,
                            // quantity, then the selected spec detail id.
                            view.showResultWithParams(msg1,shopid,goodsid,goodsNum,goodsdetid);
                        }
                    }
                });
    }




    /**
     * 加入购物车--外卖
     */
    public void addGoodsToCart(String gooodsid, String goodnum, String shopid) {
        // Adds a takeaway item with no specification: goodsdetid is always sent as "0", and the
        // location fields are chosen the same way as in addToCart.
        HashMap<String, String> map = RequestParams.create(null, true);

        //店铺ID	Shopid
        map.put("shopid", shopid);
        //商品ID	goodsid
        map.put("goodsid", gooodsid);

        //商品属性ID	goodsdetid
        map.put("goodsdetid", "0");

        //商品数量	Goodnum
        map.put("goodnum", goodnum);
        //省/市/区编码	adcode
        map.put("adcode", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode"));
        //用户地址纬度	Lat
        map.put("lat", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : PrefsStore.getLoginStore().getStringOrEmpty("clatitude"));
        //	用户地址经度	Lng
        map.put("lng", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : PrefsStore.getLoginStore().getStringOrEmpty("clongitude"));

        api.api_waimai_addcart(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new
                BaseResultObserver<BaseResult<ResultBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ResultBean> msg) {
                        ResultBean msg1 = msg.getMsg();
                        // The view gets the payload, possibly null, with only the shop and goods
                        // ids; the quantity is not passed back.
                        view.showResult(msg1,shopid,gooodsid);
                    }
                });
    }


}
