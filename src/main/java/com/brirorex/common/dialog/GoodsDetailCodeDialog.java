/*
 * Shows a full-screen coupon list dialog that cannot be closed by tapping outside, and reports
 * picks to an OnGoodsDialogClickListener. onCreate builds the adapter with an empty list, so
 * setAdapterData and updateStatus only work after the dialog has been created, for example by the
 * first show. A tap on an entry with status 1 stores its position and passes the entry's id to
 * onItemSelected. The caller later passes the result to updateStatus, which writes the new status
 * into that stored row. Every tap and the close button call onDismiss, so closing is left to the
 * listener.
 */
package com.brirorex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.soldalin.bean.JuanactivelistBean;

import app.util.PrefsStore;
import app.dialog2.CouponAdapter;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailCodeDialog extends Dialog {
    public CouponAdapter adapter = null;
    public OnGoodsDialogClickListener listener;
    public Context context;
    /**
     * Index of the last status-1 row handed to onItemSelected; updateStatus writes into this
     * index, so it relies on the list not having been replaced in between.
     */
    public int position;


    public GoodsDetailCodeDialog(Context ctx) {
        super(ctx, R.style.custom_dialog_style);
        context = ctx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_layout_goods_dialog);
        setCanceledOnTouchOutside(false);//点击外部区域不可取消
        initView();
    }

    public void setOnGoodsDialogClickListener(OnGoodsDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        // Runs on every show: stretches the window to fill the screen both ways and clears the
        // decor padding so the layout reaches the edges.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }

    public final void initView() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        ImageView iv_close = (ImageView) findViewById(R.id.iv_close);
        RecyclerView recycleview = (RecyclerView) findViewById(R.id.recycle_view);
        tv_title.setText(context.getResources().getString(R.string.s1069));
        List<JuanactivelistBean> data = new ArrayList<>();
        recycleview.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts empty; rows arrive later through setAdapterData.
        adapter = new CouponAdapter(R.layout.com_mall_item_goods_detail_code, data);
        recycleview.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The login flag is read from the login prefs store with a default of false; a
                // user who is not logged in is sent to the login route and nothing is selected.
                if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
                    // The status string is parsed as an int, so a non-numeric value throws
                    // NumberFormatException; 1 is selectable, 3 and every other value only show
                    // one of two different toasts.
                    if (Integer.parseInt(((List<JuanactivelistBean>) adapter.getData()).get(position).getStatus()) == 1) {
                        GoodsDetailCodeDialog.this.position = position;
                        listener.onItemSelected(((List<JuanactivelistBean>) adapter.getData()).get(position).getId());

                    } else if (Integer.parseInt(((List<JuanactivelistBean>) adapter.getData()).get(position).getStatus()) == 3) {
                        ToastUtils2.setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils2.show(GoodsDetailCodeDialog.this.context.getResources().getString(R.string.s1080));
                    } else {
                        ToastUtils2.setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils2.show(GoodsDetailCodeDialog.this.context.getResources().getString(R.string.s1079));
                    }
                } else {
                    ARouter.getInstance().build("/login/login").navigation();
                }
                // Reached on every branch, including after opening login, and the listener is used
                // without a null check, so it must be set before the user can tap.
                listener.onDismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDismiss();
            }
        });
    }

    /**
     * 设置RecycleView数据源{@link List}
     *
     * @param data
     */
    public void setAdapterData(List<JuanactivelistBean> data) {
        // Replaces the whole list, which also changes what the stored position refers to.
        adapter.setNewData(data);
    }

    //优惠券选择接口
    public interface OnGoodsDialogClickListener {
        /**
         * Receives the id of a row whose status parsed to 1.
         */
        void onItemSelected(String id);

        /**
         * Requested after every row tap and after the close button.
         */
        void onDismiss();
    }

    public void updateStatus(GetCodeBean data) {
        // Example: a tap on row 2 sets position to 2, and the later result's status is written
        // into row 2 before all rows are redrawn.
        adapter.getData().get(position).setStatus(data.getStatus());
        adapter.notifyDataSetChanged();
    }
}
