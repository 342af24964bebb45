/*
 * Fetches keyword suggestions for a search code and value from api_decorate_searchkey and hands
 * the keyword list to KeywordView. The request runs on the IO scheduler and the callback on the
 * Android main thread.
 */
package app.search;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.Keyword;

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

public class KeywordSearchPresenter extends BasePresenter {
    public KeywordView view;
    public ApiService api;

    public KeywordSearchPresenter(LoadingView view, ApiService api) {
        this.view = (KeywordView) view;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    public void searchKeyword(String type, String searchcode, String keyword) {
        HashMap<String, String> map;
        map = RequestParams.create(null, false);
        map.put("searchcode", searchcode);
        map.put("searchval", keyword);
        // When isEmpty2 reports type empty, shoptype is sent as "" instead of the raw value.
        map.put("shoptype", EmptyUtils.isEmpty2(type) ? "" : type);
        // ctid takes cadcode when isEmpty2 does not report it empty, else adcode, for example
        // cadcode empty and adcode "A" gives "A".
        String ctid = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        map.put("ctid", ctid);
        api.api_decorate_searchkey(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<Keyword>>(view, true) {
            @Override
            public void onSuccess(BaseResult<Keyword> bean) {
                final Keyword keyword = bean.getMsg();
                // Only the nested keyword list reaches the view, and a null payload shows nothing.
                if (keyword != null) {
                    view.showKeywords(keyword.getKeywords());
                }
            }
        });
    }
}
