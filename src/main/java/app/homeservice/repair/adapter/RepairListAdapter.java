/*
 * Binds one repair record card: its texts, a horizontal strip of images, and the contact and
 * cancel buttons. The record's flags decide whether each button is shown and what the contact
 * button says. Clicks on tv_contact and tv_cancel are registered as child clicks, so the screen
 * that owns this adapter handles them. A tap on an image opens the image viewer route.
 */
package app.homeservice.repair.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.homeservice.bean.RepairListBean;

import app.homeservice.adapter.ImageListAdapter;
import app.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class RepairListAdapter extends BaseQuickAdapter<RepairListBean, BaseViewHolder> {
    public RepairListAdapter(int layoutResId, @Nullable List<RepairListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RepairListBean item) {
        helper.setText(R.id.tv_statustitle, item.getTitle())
                .setText(R.id.tv_status_tip, item.getSubtitle())
                .setText(R.id.tv_refund_amount, item.getServername())
                .setText(R.id.tv_refund_method, item.getContent())
                .addOnClickListener(R.id.tv_contact, R.id.tv_cancel);
        // A new layout manager and ImageListAdapter are created on every bind, so a reused holder
        // never keeps the previous record's images.
        TextView mCancel = helper.getView(R.id.tv_cancel);
        TextView mContact = helper.getView(R.id.tv_contact);
        RecyclerView rvImg = helper.getView(R.id.rv_img);
        //创建布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        //设置布局管理器
        rvImg.setLayoutManager(layoutManager);
        //设置Adapter
        ImageListAdapter imageListAdapter = new ImageListAdapter(R.layout.home_service_item_remark_imgs, new ArrayList<>());
        rvImg.setAdapter(imageListAdapter);
        // Server type 3 gets the home_service_s107 label; every other value gets
        // home_service_s093.
        if (item.getBtn_server_type() == 3) {
            mContact.setText(AppUtil.getString2(mContext, R.string.home_service_s107));
        } else {
            mContact.setText(AppUtil.getString2(mContext, R.string.home_service_s093));
        }
        imageListAdapter.setNewData(item.getImglist());
        // Opens the /common/lookimg route at the tapped position. The cast requires getImglist to
        // return an ArrayList.
        imageListAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/common/lookimg")
                    .withInt("currentPosition", position)
                    .withStringArrayList("image", (ArrayList<String>) item.getImglist())
                    .navigation();
        });
        // A flag of 0 hides the button, and any other value shows it. The same rule applies to
        // btn_cancle below.
        if (item.getBtn_server() == 0) {
            mContact.setVisibility(View.GONE);
        } else {
            mContact.setVisibility(View.VISIBLE);
        }
        if (item.getBtn_cancle() == 0) {
            mCancel.setVisibility(View.GONE);
        } else {
            mCancel.setVisibility(View.VISIBLE);
        }
    }
}
