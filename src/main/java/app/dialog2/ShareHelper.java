/*
 * Static helpers that send share requests to WeChat, QQ and Qzone through their SDKs. The WeChat
 * path builds a WXMediaMessage from either a web link or a bitmap and sends it through the IWXAPI
 * the caller supplies. The two QQ paths share one lazily created Tencent client held in qqApi and
 * fill a Bundle of share fields. They report success or cancellation with a toast and only log
 * errors.
 */
package app.dialog2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import cn.ralnoRex.R;

import com.brirorex.baselib.base.BaseApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.toast.ToastUtils2;

import java.util.ArrayList;

public class ShareHelper {
    /**
     * Created on the first QQ or Qzone share from the app id in the login store, bound to that
     * call's activity, and reused by every later share.
     */
    public static Tencent qqApi;

    /***
     * 微信分享
     *
     * @param iwxapi      微信api
     * @param flag        分享类型，朋友圈还是微信
     * @param imageBitmap 显示的图标
     * @param title       标题
     */
    public static void shareToWeChat(IWXAPI iwxapi, int flag, Bitmap imageBitmap, String title, String description, String webUrl) {
        WXMediaMessage msg;
        Bitmap thumb = null;
        // A non-empty webUrl makes a link share with title, description and a 50x50 thumbnail.
        // Otherwise the bitmap itself is shared as an image with a 150x150 thumbnail, and title
        // and description are not used.
        if (EmptyUtils.isNotEmpty(webUrl)) {
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = webUrl;
            msg = new WXMediaMessage(webpageObject);
            msg.title = title;
            msg.description = description;
            if (EmptyUtils.isNotEmpty(imageBitmap)) {
                thumb = Bitmap.createScaledBitmap(imageBitmap, 50, 50, true);
            }
        } else {
            WXImageObject imgobj = new WXImageObject(imageBitmap);
            msg = new WXMediaMessage();
            msg.mediaObject = imgobj;
            if (EmptyUtils.isNotEmpty(imageBitmap)) {
                thumb = Bitmap.createScaledBitmap(imageBitmap, 150, 150, true);
            }
        }

        // The caller's bitmap is recycled here (unless scaling returned it as the thumbnail), so it
        // must not be drawn or reused after this call. The thumbnail is only attached when a bitmap
        // was passed.
        if (EmptyUtils.isNotEmpty(imageBitmap)) {
            if (thumb != imageBitmap) {
                imageBitmap.recycle();
            }
            msg.thumbData = BannerHelper.bmpToByteArray(thumb, Bitmap.CompressFormat.PNG);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds tags the request, so successive calls carry distinct
        // transaction strings.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // flag is passed straight through as the target scene, selecting where in WeChat the
        // message is posted.
        req.scene = flag;
        // Attaches the WeChat user id kept in the login store to the request.
        req.userOpenId = PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_USER_ID");
        iwxapi.sendReq(req);
    }

    /***
     * 分享到QQ
     *
     * @param imgurl      图片地址
     */
    public static void shareToQQ(Activity activity, final String imgurl, String title, String description, String imgurl2, String targeturl) {
        // Creates the shared client only when none exists yet, so later calls from other
        // activities reuse the first one.
        if (EmptyUtils.isEmpty2(qqApi)) {
            qqApi = Tencent.createInstance(PrefsStore.getLoginStore().getStringOrEmpty("APP_QQ_ID"), activity);
        }
        Bundle params = new Bundle();
        // A local image path takes priority: only that path is sent, and title, description and
        // both URLs are ignored. Without it, a link share is built from title, summary, targetUrl
        // and the remote imgurl2.
        if (EmptyUtils.isNotEmpty(imgurl)) {
            params.putString("imageLocalUrl", imgurl);
            params.putInt("req_type", 5);
        } else {
            params.putInt("req_type", 1);
            params.putString("title", title);
            params.putString("summary", description);
            params.putString("targetUrl", targeturl);
            params.putString("imageUrl", imgurl2);
        }
        params.putString("appName", AppUtil.getString2(BaseApplication.getInstance(), R.string.com_066));
        params.putInt("cflag", 2);
        // Completion and cancel each show a toast, while errors only go to the log with their
        // code, detail and message.
        qqApi.shareToQQ(activity, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                ToastUtils2.show("分享成功");
            }

            @Override
            public void onError(UiError uiError) {
                LogUtil.log("qqShareError", uiError.errorCode + " " + uiError.errorDetail + " " + uiError.errorMessage);
            }

            @Override
            public void onCancel() {
                ToastUtils2.show("分享取消");
            }
        });
    }

    /***
     * 分享到qq空间
     */
    public static void shareToQzone(Activity activity, String title, String description, String url, String webAddress) {
        if (EmptyUtils.isEmpty2(qqApi)) {
            qqApi = Tencent.createInstance(PrefsStore.getLoginStore().getStringOrEmpty("APP_QQ_ID"), activity);
        }
        ArrayList<String> urls = new ArrayList<>();
        // The single url is wrapped in a one-item list, the form in which this request sends
        // imageUrl.
        urls.add(url);
        Bundle params = new Bundle();
        params.putString("req_type", String.valueOf(1));
        params.putString("title", title);
        params.putString("summary", description);
        params.putString("targetUrl", webAddress);
        params.putStringArrayList("imageUrl", urls);
        qqApi.shareToQzone(activity, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                ToastUtils2.show("分享成功");
            }

            @Override
            public void onError(UiError uiError) {
                LogUtil.log("qqShareError", uiError.errorCode + " " + uiError.errorDetail + " " + uiError.errorMessage);
            }

            @Override
            public void onCancel() {
                ToastUtils2.show("分享取消");
            }
        });
    }
}
