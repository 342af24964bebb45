/*
 * Loads the operation history of an order and passes it to an OrderLogView. loadOrderLog chooses
 * one of three log endpoints by order type, sends the order id under the key "id", runs the
 * request on an IO thread and delivers results on the main thread. There a non-null log reaches
 * showOrderLog, and errors reach onSubscribe after the observer's default handling.
 */
package app.picture.orderlog;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.OrderLogBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.RequestParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OrderLogPresenter extends BasePresenter {

  public OrderLogView view;
  public ApiService model;

  /**
   * Throws ClassCastException unless the given LoadingView also implements OrderLogView.
   */
  public OrderLogPresenter(LoadingView view, ApiService model) {
    this.view = (OrderLogView) view;
    this.model = model;

  }

  @Override
  public void init2() {
    super.init2();
  }

  @Override
  public void onDestroy2() {
    super.onDestroy2();
  }

  public void loadOrderLog(String orderid, String ordertype) {
    // Unlike the other presenters here, the parameter map is built with false as the second
    // argument.
    HashMap<String, String> params = RequestParams.create(null, false);
    params.put("id", orderid);
    Observable<BaseResult<OrderLogBean>> observable = null;
    // The caller must pass a non-empty ordertype, since only then is observable assigned. "beltanex"
    // and "service" pick their own endpoints; any other value uses the waimai log.
    if (EmptyUtils.isNotEmpty(ordertype)) {
      if ("beltanex".equals(ordertype)) {
        observable = model.api_beltanex_orderlog(params);
      } else if ("service".equals(ordertype)) {
        observable = model.api_service_orderlog(params);
      } else {
        observable = model.api_waimai_orderlog(params);
      }
    }


    // Whichever endpoint was chosen, the same observer handles the response, since all three
    // return BaseResult<OrderLogBean>.
    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseResultObserver<BaseResult<OrderLogBean>>(view, true) {

          @Override
          public void onSuccess(BaseResult<OrderLogBean> baseResult) {
            OrderLogBean msg = baseResult.getMsg();
            if (msg != null) {
              getView(OrderLogPresenter.this).showOrderLog(msg);
            }
          }

          @Override
          public void showError(ErrorType errorType) {
            super.showError(errorType);
            getView(OrderLogPresenter.this).onSubscribe(errorType);
          }


        });

  }

  public static OrderLogView getView(OrderLogPresenter presenter) {
    return presenter.view;
  }
}
