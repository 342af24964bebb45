/*
 * Builds request parameter maps for the main page, category, shop, goods-attribute and cart calls
 * and sends them through ApiService. The maps are filled with the stored user id, coordinates and
 * area code from the login preference store. Each call subscribes on the RxJava IO scheduler and
 * observes on the Android main thread, so the BaseResultObserver callbacks that touch MainpageView
 * run on the UI thread. Each successful payload is unwrapped with getMsg and handed to one
 * MainpageView method, and five different loaders all feed showMainpage. Apart from addGoodsOrder,
 * a payload is passed on only when it is not null.
 */
package app.mainpage;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.ClassChildListBean;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.index.bean.MainpageOneBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MainpagePresenter extends BasePresenter {
    /**
     * Typed as MainpageView, while the constructor accepts any LoadingView and downcasts it.
     */
    public MainpageView view;
    public ApiService api;

    public MainpagePresenter(LoadingView view, ApiService api) {
        // The cast throws ClassCastException when the passed view does not implement MainpageView,
        // so this presenter can only be built for such a view.
        this.view = (MainpageView) view;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * Requests catid's data via api_app_shopcat. The uid falls back to "0", but latitude and
     * longitude go out exactly as stored, with no fallback.
     */
    public void loadCategoryGoods(String catid) {
        HashMap<String, String> map;
        map = RequestParams.create(null, false);
        String loginuid;
        // A stored uid that EmptyUtils reports empty is replaced, so an empty uid sends
        // loginuid=0.
        if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid"))) {
            loginuid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        } else {
            loginuid = "0";
        }
        map.put("loginuid", loginuid);
        map.put("lat", PrefsStore.getLoginStore().getStringOrEmpty("latitude"));
        map.put("lng", PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
        map.put("catid", catid);
        // ctid prefers cadcode, and adcode is used only when isEmpty2 reports cadcode empty. For
        // example, cadcode empty and adcode "A" gives ctid "A". The same rule repeats in the other
        // shop calls and, under the key adcode, in the cart calls.
        String ctid = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        map.put("ctid", ctid);
        // The network call is subscribed on the IO scheduler and its results are observed on the
        // Android main thread, which lets these callbacks update the view directly.
        api.api_app_shopcat(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<MainpageOneBean>>(view, true) {
            @Override
            public void showError(ErrorType type) {
                // The observer's own error handling runs first, then the view gets the same error
                // type so the screen can react to it.
                super.showError(type);
                view.showError(type);
            }

            @Override
            public void onSuccess(BaseResult<MainpageOneBean> result) {
                final MainpageOneBean message = result.getMsg();
                // A null payload is dropped, and the view gets neither a page nor an error.
                if (message != null) {
                    view.showMainpage(message);
                }
            }
        });
    }

    /**
     * Unlike loadCategoryGoods, empty latitude and longitude are replaced by "0" here, and no ctid
     * is sent.
     */
    public void loadMainpageDetail(String dataid) {
        HashMap<String, String> map;
        map = RequestParams.create(null, false);
        map.put("id", dataid);
        String latitude;
        if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("latitude"))) {
            latitude = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
        } else {
            latitude = "0";
        }
        map.put("lat", latitude);
        String longitude;
        if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("longitude"))) {
            longitude = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
        } else {
            longitude = "0";
        }
        map.put("lng", longitude);
        String loginuid;
        if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid"))) {
            loginuid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        } else {
            loginuid = "0";
        }
        map.put("loginuid", loginuid);
        // There is no showError override here, so errors get only the observer's base handling and
        // view.showError is not called for this request.
        api.api_app_shopincat(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<MainpageOneBean>>(view, true) {
            @Override
            public void onSuccess(BaseResult<MainpageOneBean> result) {
                final MainpageOneBean message = result.getMsg();
                if (message != null) {
                    view.showMainpage(message);
                }
            }
        });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    /**
     * Uses the same parameter rules as loadCategoryGoods, but the request is keyed by id=shopid
     * and sent to api_app_morelink.
     */
    public void loadShopDetail(String shopid) {
        HashMap<String, String> map;
        map = RequestParams.create(null, false);
        String loginuid;
        if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid"))) {
            loginuid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        } else {
            loginuid = "0";
        }
        map.put("loginuid", loginuid);
        map.put("lat", PrefsStore.getLoginStore().getStringOrEmpty("latitude"));
        map.put("lng", PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
        map.put("id", shopid);
        String ctid = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        map.put("ctid", ctid);
        api.api_app_morelink(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<MainpageOneBean>>(view, true) {
            @Override
            public void showError(ErrorType type) {
                super.showError(type);
                view.showError(type);
            }

            @Override
            public void onSuccess(BaseResult<MainpageOneBean> result) {
                final MainpageOneBean message = result.getMsg();
                if (message != null) {
                    view.showMainpage(message);
                }
            }
        });
    }

    /**
     * Runs a paged goods search. page is passed through as a string, so the caller owns page
     * counting.
     */
    public void loadShopGoods(String shoptype, String page, String queryname, String catid, String shopid) {
        HashMap<String, String> map;
        map = RequestParams.create(null, false);
        String loginuid;

        if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid"))) {
            loginuid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        } else {
            loginuid = "0";
        }
        map.put("loginuid", loginuid);
        String latitude;
        // A non-empty clatitude overrides latitude, so clatitude "31.2" with latitude "30.0" sends
        // lat=31.2. When clatitude is empty, the latitude value is sent even if it is empty too.
        if (EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))) {
            latitude = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
        } else {
            latitude = PrefsStore.getLoginStore().getStringOrEmpty("clatitude");
        }
        map.put("lat", latitude);
        String longitude;
        // Longitude follows the same c-prefixed override, checked independently of latitude, so
        // lat and lng can come from different sources.
        if (EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude"))) {
            longitude = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
        } else {
            longitude = PrefsStore.getLoginStore().getStringOrEmpty("clongitude");
        }
        map.put("lng", longitude);
        String ctid = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        map.put("ctid", ctid);
        map.put("shoptype", shoptype);
        map.put("catid", catid);
        map.put("queryname", queryname);
        map.put("shopid", shopid);
        map.put("page", page);
        api.api_decorate_search(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<MainpageOneBean>>(view, true) {
            @Override
            public void showError(ErrorType type) {
                super.showError(type);
                view.showError(type);
            }

            @Override
            public void onSuccess(BaseResult<MainpageOneBean> result) {
                final MainpageOneBean message = result.getMsg();
                if (message != null) {
                    view.showMainpage(message);
                }
            }
        });
    }

    /**
     * Sends the raw latitude and longitude, without the clatitude override or the "0" fallback, to
     * api_app_goodscat.
     */
    public void loadCategoryShops(String catid) {
        HashMap<String, String> map;
        map = RequestParams.create(null, false);
        String loginuid;
        if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid"))) {
            loginuid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        } else {
            loginuid = "0";
        }
        map.put("loginuid", loginuid);
        String latitude;
        latitude = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
        map.put("lat", latitude);
        String longitude;
        longitude = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
        map.put("lng", longitude);
        map.put("catid", catid);
        String ctid = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        map.put("ctid", ctid);
        api.api_app_goodscat(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<MainpageOneBean>>(view, true) {
            @Override
            public void showError(ErrorType type) {
                super.showError(type);
                view.showError(type);
            }

            @Override
            public void onSuccess(BaseResult<MainpageOneBean> result) {
                final MainpageOneBean message = result.getMsg();
                if (message != null) {
                    view.showMainpage(message);
                }
            }
        });
    }

    /**
     * This is the only call here with no user id, location or ctid. catid goes out as freshcatid
     * and cateId as queryname, and RequestParams.create gets true rather than false.
     */
    public void loadClassChildList(String catid, String cateId) {
        HashMap<String, String> map;
        map = RequestParams.create(null, true);
        map.put("freshcatid", catid);
        map.put("queryname", cateId);
        api.api_decorate_goodscatfilterchild(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<ClassChildListBean>>(view, true) {
            @Override
            public void onSuccess(BaseResult<ClassChildListBean> result) {
                final ClassChildListBean message = result.getMsg();
                if (message != null) {
                    view.showClassChildList(message);
                }
            }
        });
    }

    /**
     * user_uid is read straight from the store, without the "0" fallback the loaders apply.
     */
    public void loadGoodsAttr(String shopid, String goodId, String detId, String type) {
        HashMap<String, String> map;
        map = RequestParams.create(null, false);
        map.put("goodsid", goodId);
        map.put("ggdetids", detId);
        map.put("gdtype", type);
        map.put("shopid", shopid);
        map.put("user_uid", PrefsStore.getLoginStore().getStringOrEmpty("uid"));

        api.com_user_loadoneajaxdata(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<MallGoodsAttrEventBean>>(view, true) {
            @Override
            public void onSuccess(BaseResult<MallGoodsAttrEventBean> message) {
                final MallGoodsAttrEventBean messageBean = message.getMsg();
                if (messageBean != null) {
                    // The requested goodId and shopid are written onto the returned goods info
                    // before display. getGoodsinfo must return non-null here, since it is
                    // dereferenced without a check.
                    messageBean.getGoodsinfo().setId(goodId);
                    messageBean.getGoodsinfo().setShopid(shopid);
                    view.showGoodsAttr(messageBean);
                }
            }
        });
    }

    /**
     * uid comes from the caller rather than the store. The area code goes out under the key
     * adcode, using the same cadcode-first rule as ctid.
     */
    public void addToCart(final String ggdetid, final String goodsId, final String goodnum, String uid, String singlenum, final String shopid) {
        HashMap<String, String> map;
        map = RequestParams.create(null, false);
        map.put("goodsdetid", ggdetid);
        map.put("goodsid", goodsId);
        map.put("goodnum", goodnum);
        map.put("user_uid", uid);
        map.put("singlenum", singlenum);
        map.put("shopid", shopid);
        map.put("adcode", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode"));
        String latitude;
        // Coordinates use the clatitude/clongitude override as in loadShopGoods, each axis checked
        // on its own.
        if (EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))) {
            latitude = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
        } else {
            latitude = PrefsStore.getLoginStore().getStringOrEmpty("clatitude");
        }
        map.put("lat", latitude);
        String longitude;
        if (EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude"))) {
            longitude = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
        } else {
            longitude = PrefsStore.getLoginStore().getStringOrEmpty("clongitude");
        }
        map.put("lng", longitude);

        api.api_app_addcart(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<ResultBean>>(view, true) {
            @Override
            public void onSuccess(BaseResult<ResultBean> message) {
                final ResultBean messageBean = message.getMsg();
                if (messageBean != null) {
                    // shopid, goodsId and goodnum come from the captured arguments, not from the
                    // response.
                    view.showResultDetail(messageBean, shopid, goodsId, goodnum);
                }
            }
        });
    }

    /**
     * Adds goods with goodsdetid fixed to "0", sent to api_waimai_addcart rather than
     * api_app_addcart. RequestParams.create gets true here.
     */
    public void addGoodsOrder(String goodId, String goodnum, final String shopid) {
        HashMap<String, String> map;
        map = RequestParams.create(null, true);
        map.put("shopid", shopid);
        map.put("goodsid", goodId);
        map.put("goodsdetid", "0");
        map.put("goodnum", goodnum);
        map.put("adcode", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode"));
        String latitude;
        if (EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))) {
            latitude = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
        } else {
            latitude = PrefsStore.getLoginStore().getStringOrEmpty("clatitude");
        }
        map.put("lat", latitude);
        String longitude;
        if (EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude"))) {
            longitude = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
        } else {
            longitude = PrefsStore.getLoginStore().getStringOrEmpty("clongitude");
        }
        map.put("lng", longitude);

        api.api_waimai_addcart(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<ResultBean>>(view, true) {
            @Override
            public void onSuccess(BaseResult<ResultBean> message) {
                final ResultBean messageBean = message.getMsg();
                // With no null check here, showResult may receive a null ResultBean and has to
                // cope with it.
                view.showResult(messageBean, shopid, goodId);
            }
        });
    }
}
