/*
 * Shows gift items in a vertical RecyclerView inside a full-screen dialog that touching outside
 * does not close. onCreate inflates the layout and builds the adapter with an empty list, and
 * setGiftData later swaps in the real items. The close icon only reports to the registered
 * listener and leaves dismissal to the caller.
 */
package com.brirorex.mall.dialog;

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

import com.brirorex.common.bean.GiftBean;

import app.mall.goods.adapter.GiftAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailGiftDialog extends Dialog {
    public GiftAdapter giftAdapter = null;
    public Context context = null;
    public OnGiftDialogClickListener clickListener;

    public GoodsDetailGiftDialog(Context context) {
        super(context, R.style.custom_dialog_style);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_layout_goods_gift_dialog);
        // Touching outside does not dismiss, so closing goes through the listener set by
        // setOnGoodsGiftDialogClickListener.
        setCanceledOnTouchOutside(false);
        initView();
    }

    public void setOnGoodsGiftDialogClickListener(OnGiftDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void show() {
        // super.show() runs first because it creates the window and decor view that the size and
        // padding changes below modify; the window is set to fill the screen again on every show.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    public final void initView() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        RecyclerView recycleView = (RecyclerView) findViewById(R.id.recycle_view);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        tvTitle.setText(context.getResources().getString(R.string.s1068));
        List<GiftBean> list = new ArrayList<>();
        // The adapter starts empty and is only assigned here, so setGiftData works only after
        // onCreate has run, which Dialog does on its first show() or create().
        giftAdapter = new GiftAdapter(R.layout.mall_item_goods_detail_gift, list);
        recycleView.setAdapter(giftAdapter);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog does not dismiss itself here; the listener decides what closing does.
                clickListener.onCloseClick();

            }
        });
    }

    public void setGiftData(List<GiftBean> data) {
        // Replaces the adapter's whole item list rather than appending to it.
        giftAdapter.setNewData(data);
    }

    public interface OnGiftDialogClickListener {
        void onCloseClick();

    }

}
