/*
 * Fetches and submits agent-recruitment data through ApiService and hands the results to the view.
 * Both requests run on the RxJava io scheduler and are delivered on the Android main thread. There
 * a BaseResultObserver subscribed with the view calls onSuccess, which forwards only a non-null
 * msg payload, to showAgentInfo or showSubmitResult. The view is the object passed to the
 * constructor, so that object must implement AgentView.
 */
package app.agent;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.Com_User_CooperativeAgentInfo;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.RequestParams;
import app.api2.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 招代理 业务 Presenter。
 * <p>
 * 持有 {@link ApiService} + {@link AgentView}，
 * 数据通过 {@link AgentView} 回调通知 View。
 */
public class AgentPresenter extends BasePresenter {

    public AgentView view;
    public ApiService api;

    /**
     * The cast throws ClassCastException if the passed LoadingView does not implement AgentView,
     * so the mismatch shows up at construction rather than at the first callback.
     */
    public AgentPresenter(LoadingView activity, ApiService api) {
        this.view = (AgentView) activity;
        this.api = api;
    }

    /**
     * Static accessor the anonymous observers use to reach the presenter's current view field.
     */
    public static AgentView getView(AgentPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    // ─── 加载代理信息 ────────────────────────────────────────────────

    /**
     * 加载已有的招代理信息，
     * 结果通过 {@link AgentView#showAgentInfo} 回调通知 View。
     */
    public void loadAgentInfo() {
        HashMap<String, String> params = RequestParams.create(null, false);
        // subscribeOn keeps the network call off the main thread and observeOn brings the result
        // back to it, so the observer may touch views.
        api.api_user_CooperativeAgentInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<Com_User_CooperativeAgentInfo>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<Com_User_CooperativeAgentInfo> t) {
                        Com_User_CooperativeAgentInfo msg = t.getMsg();
                        // A success with a null msg ends here with no view callback.
                        if (msg != null) {
                            getView(AgentPresenter.this).showAgentInfo(msg);
                        }
                    }
                });
    }

    // ─── 提交入驻申请 ────────────────────────────────────────────────

    /**
     * 提交招代理入驻申请。
     * 结果通过 {@link AgentView#showSubmitResult} 回调通知 View。
     */
    public void submitAgentInfo(String address, String companyName, String userName,
                                String phone, String adcode) {
        // The sent field names differ from the parameter names: companyName goes as companyname,
        // userName as username and adcode as areacode.
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("address", address);
        params.put("companyname", companyName);
        params.put("username", userName);
        params.put("phone", phone);
        // areacode is sent only when adcode is non-empty; for null or empty it is left out of the
        // request.
        if (EmptyUtils.isNotEmpty(adcode)) {
            params.put("areacode", adcode);
        }
        api.com_user_submitjoinin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> t) {
                        String msg = t.getMsg();
                        if (msg != null) {
                            getView(AgentPresenter.this).showSubmitResult(msg);
                        }
                    }
                });
    }
}
