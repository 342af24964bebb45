/*
 * Bottom-sheet dialog for sharing goods to WeChat friends or moments. The constructor calls
 * create(), so the dialog and all views exist as soon as the object is built. setShareData stores
 * the title, description, link and bitmap, and the WeChat buttons read them only when tapped.
 * show3 refuses to open the dialog unless a WeChat app id is stored or the "QQfig" flag is set.
 * Each successful share drops the stored bitmap, so a later share needs a new setShareData call to
 * send an image again.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.ralnoRex.R;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.PrefsStore;

public class GoodsShareDialog {
    private Activity activity;
    private Dialog dialog;
    private IWXAPI wxapi;
    private View root;

    private ImageView ivWx;
    private ImageView ivFriend;
    private ImageView ivQQ;
    private TextView tvCancel;
    private RelativeLayout rlImg;
    private ImageView ivCode;
    private ImageView iv;
    private TextView tvOldPrice;
    private TextView tvPrice;
    private TextView tvTime;
    private TextView tvCx;
    private TextView tvTitle;
    private TextView titleOne, titleTwo, titleThree, titleFour;
    private String description;
    private String title;
    private String link;
    private Bitmap bitmap;


    public GoodsShareDialog(Activity activity) {
        this.activity = activity;
        // Because create() runs here, setCancelable, setCanceledOnTouchOutside and show3 can be
        // called right after construction.
        create();
    }

    public void setOnDialogClickListener(ShareListener listener) {
    }

    public GoodsShareDialog create() {
        root = LayoutInflater.from(activity).inflate(R.layout.com_layout_goods_share, null);
        int screenWidth = AppUtil.getScreenWidth(activity);
        root.setMinimumWidth(screenWidth);
        // Must follow the inflate, because initViews looks every view up in root. The click
        // handlers only reach the dialog field when tapped, so building the Dialog afterwards is
        // fine.
        initViews();
        dialog = new Dialog(activity, R.style.ActionSheetDialogStyle);
        dialog.setContentView(root);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);

        dialogWindow.setWindowAnimations(R.style.popupwindow_animation); //添加动画

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = screenWidth; // 宽度
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        // Defaults to dismissable by the back key and by an outside touch. The two setters below
        // can override this later.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return this;
    }

    public boolean isShowing() {
        // Null-safe, so it returns false instead of throwing if dialog was never assigned.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss2() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void show3() {
        // Shows the dialog only if the WeChat id is non-empty or QQfig is true. For example, an
        // empty id with QQfig false gives the s2112 toast and nothing opens.
        if (TextUtils.isEmpty(PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID")) && !PrefsStore.getLoginStore().getBoolean("QQfig")) {
            Toast.makeText(activity, AppUtil.getString2(activity, R.string.s2112), Toast.LENGTH_SHORT).show();
        } else {
            dialog.show();
        }
    }

    /**
     * Only stores the values. Nothing is drawn into the dialog's views here.
     */
    public void setShareData(String title, String description, String image_url, String link, Bitmap bitmap) {
        this.title = title;
        this.description = description;
        this.link = link;
        this.bitmap = bitmap;
    }

    public GoodsShareDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public GoodsShareDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 初始化界面
     */
    public final void initViews() {
        // The API handle keeps the app id read at this moment. A change to the stored id after
        // init does not reach this handle.
        wxapi = WXAPIFactory.createWXAPI(activity, PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID"), false);
        ivWx = root.findViewById(R.id.tv_wx);//微信
        ivFriend = root.findViewById(R.id.tv_friend);//朋友圈
        ivQQ = root.findViewById(R.id.tv_report);
        tvCancel = root.findViewById(R.id.tv_cancel);
        rlImg = root.findViewById(R.id.rl_img);
        titleOne = root.findViewById(R.id.title_one);
        titleTwo = root.findViewById(R.id.title_two);
        titleThree = root.findViewById(R.id.title_three);
        titleFour = root.findViewById(R.id.title_four);

        // The same stored id decides whether the WeChat entries appear. INVISIBLE keeps their
        // space, so the remaining icons do not shift.
        if (!TextUtils.isEmpty(PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID"))) {
            ivWx.setVisibility(View.VISIBLE);
            ivFriend.setVisibility(View.VISIBLE);
            titleOne.setVisibility(View.VISIBLE);
            titleTwo.setVisibility(View.VISIBLE);
        } else {
            ivWx.setVisibility(View.INVISIBLE);
            ivFriend.setVisibility(View.INVISIBLE);
            titleOne.setVisibility(View.INVISIBLE);
            titleTwo.setVisibility(View.INVISIBLE);
        }
        tvTitle = root.findViewById(R.id.tv_title);
        tvCx = root.findViewById(R.id.tv_cx);
        tvPrice = root.findViewById(R.id.tv_price);
        tvOldPrice = root.findViewById(R.id.tv_old_price);
        tvTime = root.findViewById(R.id.tv_time);
        ivCode = root.findViewById(R.id.iv_code);
        iv = root.findViewById(R.id.iv);


        tvCancel.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        ivWx.setOnClickListener(new View.OnClickListener() {//微信好友
            @Override
            public void onClick(View v) {

                // If WeChat is missing, the toast shows and the dialog stays open with the share
                // data untouched.
                if (!AppAvailability.isWeChatInstalled(activity)) {
                    Toast.makeText(activity, AppUtil.getString2(activity, R.string.com_s116), Toast.LENGTH_LONG).show();
                    return;
                }
                // Passes 0 for this friends button. The moments button below passes 1.
                ShareHelper.shareToWeChat(wxapi, 0, bitmap, title, description, link);

                // Clears the bitmap after sharing. A second share without a new setShareData sends
                // a null bitmap.
                bitmap = null;
                dialog.dismiss();
            }
        });

        ivFriend.setOnClickListener(v -> {//朋友圈
            if (!AppAvailability.isWeChatInstalled(activity)) {
                Toast.makeText(activity, AppUtil.getString2(activity, R.string.com_s116), Toast.LENGTH_LONG).show();
                return;
            }

            ShareHelper.shareToWeChat(wxapi, 1, bitmap, title, description, link);
            bitmap = null;
            dialog.dismiss();
        });

    }

    public interface ShareListener {

    }
}
