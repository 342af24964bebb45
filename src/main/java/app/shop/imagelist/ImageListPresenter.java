/*
 * Loads one shop image list and hands it to an ImageListView. loadImgList sends the id under the
 * key id to api_shop_imglist, runs the request on the io scheduler and delivers the result on the
 * Android main thread. Errors reach the base observer first and then the view's showError. A null
 * payload produces no view call.
 */
package app.shop.imagelist;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.order.bean.UserImglistBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.api2.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ImageListPresenter extends BasePresenter {


    public ApiService api;
    public ImageListView view;

    public ImageListPresenter(LoadingView view, ApiService api) {
        // Throws ClassCastException unless the supplied view implements ImageListView.
        this.view = (ImageListView) view;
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


    public void loadImgList(String id) {

        // Passes false as the second RequestParams.create argument, as the shop coupon list and
        // image classification loads also do.
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("id", id);
        api.api_shop_imglist(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserImglistBean>>(view, true) {
                    @Override
                    public void showError(BaseResultObserver.ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<UserImglistBean> result) {
                        UserImglistBean msg = result.getMsg();
                        if (msg != null) {
                            view.showImgList(msg);

                        }
                    }
                });
    }
}
