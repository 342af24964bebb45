/*
 * Shows a full-screen pickup-point list whose behaviour depends on the type passed to the
 * constructor. With type 0, rows use the goods-detail layout and a tap opens the store detail
 * route with the row's id. With any other type, rows use the order layout and a tap returns the
 * row's position, id, name, address and juli to onShopSelected. Both paths and the close button
 * then call onDismiss, and a tap outside the dialog cancels it. The adapter is built in onCreate,
 * so setAdapterData works only after the dialog has been created.
 */
package com.brirorex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.common.bean.Fdshoplist;

import app.util.AppUtil;
import app.shop.adapter.ShopListAdapter2;

import java.util.ArrayList;
import java.util.List;

/**
 * 提货点列表
 */
public class GoodsDetailShopDialog extends Dialog {
    public ShopListAdapter2 adapter = null;
    public OnShopDialogClickListener listener;
    public Context context;
    public int type;//0是打开门店详情，非0是切换提货点
    public interface OnShopDialogClickListener {
        /**
         * Called only when type is not 0, with fields taken from the tapped row.
         */
        void onShopSelected(int position, String id, String name, String address, String juli);
        /**
         * Requested after every row tap and after the close button, whatever the type.
         */
        void onDismiss();
    }

    public GoodsDetailShopDialog(Context ctx, int type) {
        super(ctx, R.style.custom_dialog_style);
        context = ctx;
        this.type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_layout_goods_dialog);
        setCanceledOnTouchOutside(true);//点击外部区域可取消
        initView();
    }

    public void setOnShopDialogClickListener(OnShopDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
        // The enter and exit animation is set on each show, after the full-screen size and zero
        // padding are applied.
        getWindow().setWindowAnimations(R.style.popupwindow_animation);
    }

    public final void initView() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        ImageView iv_close = (ImageView) findViewById(R.id.iv_close);
        RecyclerView recycleview = (RecyclerView) findViewById(R.id.recycle_view);
        tv_title.setText(AppUtil.getString2(context, R.string.s398));
        recycleview.setLayoutManager(new LinearLayoutManager(context));
        List<Fdshoplist> data = new ArrayList<>();
        // The row layout is chosen once here from type; changing type afterwards does not change
        // the layout of the rows.
        if (type != 0) {
            adapter = new ShopListAdapter2(R.layout.com_item_sure_order_shop, data);
        } else {
            adapter = new ShopListAdapter2(R.layout.com_item_goods_detail_shop, data);
        }
        recycleview.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (type == 0) {
                    // Passes the tapped row's id as the "id" extra; the listener is not given the
                    // selection in this mode.
                    ARouter.getInstance().build("/common/order/quanbumddet").withString("id", ((List<Fdshoplist>) adapter.getData()).get(position).getId()).navigation();
                } else {
                    listener.onShopSelected(position, ((List<Fdshoplist>) adapter.getData()).get(position).getId(), ((List<Fdshoplist>) adapter.getData()).get(position).getName(), ((List<Fdshoplist>) adapter.getData()).get(position).getAddress(), ((List<Fdshoplist>) adapter.getData()).get(position).getJuli());
                }
                // The listener is used without a null check even when type is 0, so it must be set
                // before any tap.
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
    public void setAdapterData(List<Fdshoplist> data) {
        // Swaps in a new list; the positions reported to onShopSelected refer to this list.
        adapter.setNewData(data);
    }

}
