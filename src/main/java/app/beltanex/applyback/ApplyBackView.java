/*
 * Callbacks the refund-application presenter runs on the main thread: form data after loading, a
 * raw JSON result after submitting, and the error type on failure.
 */
package app.beltanex.applyback;

import com.google.gson.JsonElement;
import com.brirorex.beltanex.bean.ApplyBackBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface ApplyBackView extends LoadingView {
    void showApplyBack(ApplyBackBean bean);
    void showJson(JsonElement json);
    void showError(BaseResultObserver.ErrorType type);
}
