/*
 * Callbacks the cancel-code presenter calls on the main thread after each successful request.
 */
package app.cancel.verify;

import com.brirorex.common.bean.SendcodeZhuxiaoBean;

import app.base2.LoadingView;

public interface CancelCodeView extends LoadingView {
    void onCodeSent(SendcodeZhuxiaoBean result);
    void onVerifyResult(String phoneCode);
}
