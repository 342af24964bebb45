/*
 * Callbacks that ApplyPresenter invokes on the main thread, one per endpoint. Each is called only
 * with a non-null payload, and only after a successful response.
 */
package app.modules.settled.storeapplication;

import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.settled.bean.ApplyArealistBean;
import com.brirorex.settled.bean.SendCodeBean;
import com.brirorex.settled.bean.ShopBaseInfoBean;

import app.base2.LoadingView;

/**
 * function:入驻
 */
public interface ApplyView extends LoadingView {
    /**
     * function:城市列表
     */
    void showCityList(ApplyArealistBean applyArealistBean);

    /**
     * function:展示发送信息结果
     */
    void showSendCode(SendCodeBean sendCodeBean);

    /**
     * function:注册验证
     */
    void onRegisterChecked();

    /**
     * Receives the applyArea result requested by loadCityList.
     */
    void showAreaList(ApplyArealistBean areaList);

    void showBaseInfo(ShopBaseInfoBean baseInfoBean);

    /**
     * Receives the message string from the shop-name check as the server sent it.
     */
    void showShopCheck(String msg);

    /**
     * function:店铺申请提交
     */
    void onApplySubmitted();

    /**
     * function:展示二层分类
     */
    void showChildAreaList(ApplyArealistBean applyArealistBean);

    /**
     * function:展示上传结果
     */
    void showUploadResult(UpLoadBean upLoadBean);
}
