/*
 * Callbacks the image classification presenter invokes on the main thread with the loaded data or
 * an error.
 */
package app.shop.imageclass;

import com.brirorex.common.order.bean.UserImgclassifyBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public  interface ImageClassView extends LoadingView {

    void showImgClassify(UserImgclassifyBean userImgclassifyBean);
    void showError(BaseResultObserver.ErrorType errorType);
}
