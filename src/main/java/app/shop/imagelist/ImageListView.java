/*
 * Callbacks the image list presenter invokes on the main thread with the loaded list or an error.
 */
package app.shop.imagelist;

import com.brirorex.common.order.bean.UserImglistBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public  interface ImageListView extends LoadingView {


    void showImgList(UserImglistBean userImglistBean);

    void showError(BaseResultObserver.ErrorType errorType);
}
