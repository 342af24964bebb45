/*
 * Base RxJava observer for requests whose items are BaseResult. It may show the loading view when
 * built. Each item goes to the subclass's onSuccess unless isError() is true, and error results
 * and stream exceptions become toasts. The loading view is hidden in onComplete, onError and
 * handleError, but not before onSuccess runs.
 */
package app.net;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import cn.ralnoRex.R;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.baselib.bean.BaseResult;

import app.base2.LoadingView;
import app.util.AppUtil;
import app.toast.ToastUtils2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseResultObserver<T extends BaseResult> implements Observer<T> {

    public LoadingView loadingView;

    /**
     * loadingView must be non-null even when showLoading is false, because hideLoading is later
     * called on it without a check.
     */
    public BaseResultObserver(LoadingView loadingView, boolean showLoading) {
        this.loadingView = loadingView;
        if (showLoading) {
            loadingView.showLoading();
        }

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * A null errormsg shows no toast and an empty one shows the generic response error string. Any
     * other text is shown as is, except the not-logged-in message.
     */
    public void handleError(T baseBean) {
        loadingView.hideLoading();
        if (baseBean.getErrormsg() != null) {
            String msg = baseBean.getErrormsg();
            ToastUtils2.setGravity(Gravity.CENTER, 0, 0);
            if (TextUtils.isEmpty(msg)) {
                ToastUtils2.show(AppUtil.getString2(BaseApplication.getInstance(), R.string.baselib_response_return_error));
            } else if (!"未登录".equals(msg)) {
                // no toast for the not-logged-in message
                ToastUtils2.show(msg);
            }

        }
    }

    @Override
    public void onNext(T t) {
        if (t.isError()) {
            handleError(t);
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onComplete() {
        loadingView.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        loadingView.hideLoading();
        // Checks run top to bottom and the first matching type picks the message. HttpException is
        // Retrofit's error for a response that arrived with a non-2xx status.
        if (e instanceof HttpException) {
            showError(ErrorType.BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            showError(ErrorType.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            showError(ErrorType.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof MalformedJsonException) {
            Log.e("parse_error", e.getMessage());
            showError(ErrorType.PARSE_ERROR);
        } else if (e instanceof IllegalArgumentException) {
            showError(ErrorType.Illegal_Argument);
        } else {
            showError(ErrorType.UNKNOWN_ERROR);
        }
    }

    public enum ErrorType {
        PARSE_ERROR, BAD_NETWORK, CONNECT_ERROR, CONNECT_TIMEOUT, UNKNOWN_ERROR, Illegal_Argument
    }

    /**
     * Maps each ErrorType to a string resource and toasts it using the application context.
     * UNKNOWN_ERROR shares the default branch, so any unmatched constant falls back to the
     * unknown-error text.
     */
    public void showError(ErrorType error) {
        int msgRid;
        switch (error) {
            case BAD_NETWORK:
                msgRid = R.string.baselib_bad_network;
                break;
            case CONNECT_ERROR:
                msgRid = R.string.baselib_connect_error;
                break;
            case CONNECT_TIMEOUT:
                msgRid = R.string.baselib_connect_timeout;
                break;
            case PARSE_ERROR:
                msgRid = R.string.baselib_parse_error;
                break;
            case Illegal_Argument:
                msgRid = R.string.baselib_illeagal_argument;
                break;
            case UNKNOWN_ERROR:
            default:
                msgRid = R.string.baselib_unknown_error;
                break;
        }
        ToastUtils2.show(AppUtil.getString2(BaseApplication.getInstance().getApplicationContext(), msgRid));
    }

    /**
     * Called only for items whose isError() is false. The loading view is still shown at that
     * point and is hidden later by onComplete.
     */
    public abstract void onSuccess(T t);
}
