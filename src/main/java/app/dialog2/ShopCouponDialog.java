/*
 * Shows a bottom sheet listing a shop's promotions and its coupons in two vertical lists. build2()
 * inflates the layout and creates both adapters and the Dialog, so it must run before
 * setCancelableOnTouchOutside, showDialog or setCodeData. Tapping a promotion, the close icon or
 * the backdrop dismisses the sheet. Tapping a coupon checks login state and the coupon's status,
 * then reports its id to OnCouponSelectListener, shows a toast, or opens the login screen.
 * showDialog and setCodeData hide any section whose list is null or empty.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.common.bean.Cxshoplist;
import com.brirorex.soldalin.bean.JuanactivelistBean;

import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.shop.adapter.CouponActivityAdapter;
import shop.detail.adapter.ShopGiftAdapter;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺优惠情弹框
 */
public class ShopCouponDialog {

    public Dialog dialog;
    public RecyclerView cxRecycler, codeRecycler;

    public ShopGiftAdapter cxAdapter;
    public CouponActivityAdapter codeAdapter = null;

    public TextView codeText, cxText;

    public Activity activity;
    public OnCouponSelectListener listener;
    /**
     * Index of the coupon last passed to the listener. It is set only by taps on status "1"
     * coupons and is never reset here.
     */
    public int selectedPosition;

    public ShopCouponDialog(Activity activity) {
        this.activity = activity;
    }

    public void setOnGoodsDialogClickListener(OnCouponSelectListener listener) {
        this.listener = listener;
    }

    public ShopCouponDialog build2() {
        View view = LayoutInflater.from(activity).inflate(R.layout.com_takeout_layout_shop_cx_dialog, null);
        // 设置宽度为屏宽, 靠近屏幕底部。
        int width = AppUtil.getScreenWidth(activity);
        AppUtil.getScreenHeight(activity);
        view.setMinimumWidth(width);

        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        RelativeLayout rl_bg = (RelativeLayout) view.findViewById(R.id.rl_bg);

        //第一块优惠信息
        cxRecycler = (RecyclerView) view.findViewById(R.id.recycle_view);
        cxText = (TextView) view.findViewById(R.id.tv_cx);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The backdrop layer closes the sheet just like the close icon.
        rl_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        List<Cxshoplist> cxList = new ArrayList<>();
        cxAdapter = new ShopGiftAdapter(R.layout.com_item_shop_cx, cxList);

        cxRecycler.setLayoutManager(new LinearLayoutManager(activity));
        cxRecycler.setAdapter(cxAdapter);

        // Promotion rows are not selectable; any tap simply closes the sheet.
        cxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dialog.dismiss();
            }
        });

        //第二块优惠券信息
        codeRecycler = (RecyclerView) view.findViewById(R.id.recycle_code);
        codeText = (TextView) view.findViewById(R.id.tv_code);
        List<JuanactivelistBean> codeList = new ArrayList<>();
        codeRecycler.setLayoutManager(new LinearLayoutManager(activity));
        codeAdapter = new CouponActivityAdapter(R.layout.com_takeout_item_goods_detail_code, codeList);
        codeRecycler.setAdapter(codeAdapter);

        codeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The islogin flag defaults to false, so a missing flag sends the user to the
                // login route with request code 1002, whose result returns to this activity.
                if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
                    // Only status "1" coupons reach the listener, which receives the coupon id
                    // while the sheet stays open. Status "3" and every other status each show
                    // their own centred toast instead.
                    if ("1".equals(codeAdapter.getData().get(position).getStatus())) {
                        selectedPosition = position;
                        listener.onCouponSelected(codeAdapter.getData().get(position).getId());
                    } else if ("3".equals(codeAdapter.getData().get(position).getStatus())) {
                        ToastUtils2.setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils2.show(AppUtil.getString2(activity, R.string.s1080));
                    } else {
                        ToastUtils2.setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils2.show(AppUtil.getString2(activity, R.string.s1079));
                    }
                } else {
                    ARouter.getInstance().build("/login/login")
                            .navigation(activity, 1002);
                }
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(activity, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // This sheet adds a window animation on top of the dialog style.
        dialogWindow.setWindowAnimations(R.style.popupwindow_animation);
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = width; // 宽度
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * 设置点击外部是否关闭dialog
     */
    public ShopCouponDialog setCancelableOnTouchOutside(boolean cancel) {
        // Only valid after build2, because dialog is still null before it.
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * A section given a null or empty list has its recycler and heading set to GONE. Nothing here
     * makes them visible again, so a later call with data for that section fills the adapter but
     * leaves it hidden. For example, showDialog(promos, empty) shows only the promotion list.
     */
    public void showDialog(List<Cxshoplist> cxList, List<JuanactivelistBean> codeList) {
        if (EmptyUtils.isNotEmpty(cxList) && cxList.size() > 0) {
            cxAdapter.setNewData(cxList);
        } else {
            cxRecycler.setVisibility(View.GONE);
            cxText.setVisibility(View.GONE);
        }

        if (EmptyUtils.isNotEmpty(codeList) && codeList.size() > 0) {
            codeAdapter.setNewData(codeList);
        } else {
            codeRecycler.setVisibility(View.GONE);
            codeText.setVisibility(View.GONE);
        }

        dialog.show();
    }

    /**
     * Refreshes only the coupon list without reshowing the dialog, applying the same hide rule as
     * showDialog.
     */
    public void setCodeData(List<JuanactivelistBean> codeList) {
        if (EmptyUtils.isNotEmpty(codeList) && codeList.size() > 0) {
            codeAdapter.setNewData(codeList);
        } else {
            codeRecycler.setVisibility(View.GONE);
            codeText.setVisibility(View.GONE);
        }
    }

    public interface OnCouponSelectListener {
        void onCouponSelected(String couponId);
    }
}
