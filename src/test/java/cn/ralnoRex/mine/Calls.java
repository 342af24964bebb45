package cn.ralnoRex.mine;

import com.zhouyou.http.exception.ApiException;

import app.callback.DefaultCallback;
import host.Screens;

/**
 * A DefaultCallback that keeps what the app's API reported, for the tests of the mine part.
 */
class Calls extends DefaultCallback {
    String success;
    String error;
    ApiException exception;

    @Override
    public void onSuccess(String response) {
        success = response;
    }

    @Override
    public void onError(String error) {
        this.error = error;
    }

    @Override
    public void onException(ApiException e) {
        exception = e;
    }

    /** Waits until the request has answered. */
    Calls await() {
        for (int i = 0; i < 100 && success == null && error == null && exception == null; i++) {
            Screens.settle(50);
        }
        return this;
    }
}
