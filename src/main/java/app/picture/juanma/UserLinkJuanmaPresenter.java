/*
 * Redeems a coupon card code for the current user and reports the outcome to a UserLinkJuanmaView.
 * exchangeCoupon sends the code to api_juan_linkjuanma on an IO thread and switches back to the
 * main thread for the callbacks. There a non-null result reaches showExchangeResult, and an error
 * reaches onSubscribe after the observer's own showError.
 */
package app.picture.juanma;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.order.bean.UserlinkjuanmaBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class UserLinkJuanmaPresenter extends BasePresenter {

  public UserLinkJuanmaView view;
  public ApiService model;

  /**
   * Throws ClassCastException unless the given LoadingView also implements UserLinkJuanmaView.
   */
  public UserLinkJuanmaPresenter(LoadingView view, ApiService model) {
    this.view = (UserLinkJuanmaView) view;
    this.model = model;
  }

  @Override
  public void init2() {
    super.init2();
  }

  /**
   * 兑换卡优惠卷
   */
  public void exchangeCoupon(String juanma) {
    HashMap<String, String> params = RequestParams.create(null, true);
    // The code travels in the request under the key "card".
    params.put("card", juanma);
    model.api_juan_linkjuanma(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseResultObserver<BaseResult<UserlinkjuanmaBean>>(view, true) {

          @Override
          public void showError(ErrorType errorType) {
            super.showError(errorType);
            //绑定失败 回调上层
            getView(UserLinkJuanmaPresenter.this).onSubscribe(errorType);
          }

          @Override
          public void onSuccess(BaseResult<UserlinkjuanmaBean> baseResult) {
            UserlinkjuanmaBean msg = baseResult.getMsg();
            // A success with a null msg calls neither view method, so the view gets no result and
            // no error.
            if(msg!=null) {
              getView(UserLinkJuanmaPresenter.this).showExchangeResult(msg);
            }
          }
        });
  }



  @Override
  public void onDestroy2() {
    super.onDestroy2();
  }


  public static UserLinkJuanmaView getView(UserLinkJuanmaPresenter presenter) {
    return presenter.view;
  }
}
