/*
 * Shows a centred dialog listing reward options in a three-column grid for single choice. show
 * inflates a new layout and binds views into this object's fields. It then wraps each string as an
 * unselected RewardBean and hands that same list to a RewardAdapter. An item click marks one bean
 * selected, remembers its reward and enables confirm. Confirm passes the chosen reward to the
 * ConfirmListener and dismisses the dialog.
 */
package com.brirorex.baselib.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.bean.RewardBean;

import app.util.AppUtil;
import app.picker2.RewardAdapter;
import app.picker2.SpaceItemDecoration3;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：打赏弹框
 */
public class RewardDialog implements BaseQuickAdapter.OnItemChildClickListener {
    public final Context context;
    /**
     * Reset to "" on each show and set by onItemChildClick.
     */
    public String selectedReward = "";

    public RewardDialog(Context context) {
        this.context = context;
    }
    /**
     * Filled by ButterKnife.bind in show from the freshly inflated layout.
     */
    @BindView(R2.id.rv)
    public RecyclerView rv;
    @BindView(R2.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R2.id.tv_pen_num)
    public TextView tvPenNum;

    /**
     * The adapter gets this same list object, so selection changes made here show up after
     * notifyDataSetChanged.
     */
    public List<RewardBean> rewards = new ArrayList<>();
    public RewardAdapter adapter;
    /**
     * Called by onClickConfirm without a null check, so setOnMiddlePopClickListener must be called
     * before confirm can be tapped.
     */
    public ConfirmListener listener;
    public View contentView;

    /**
     * Builds and shows a new dialog on each call. this.rewards is cleared and refilled from the
     * given list. A null list shows an empty grid.
     */
    public void show(String userId, List<String> rewards,int penNum) {

        contentView = View.inflate(context, R.layout.baselib_dialog_reward, null);
        // Binding must come before the uses of tvConfirm and rv below.
        ButterKnife.bind(this, contentView);
        TextView textView = contentView.findViewById(R.id.tv_pen_num);
        // The pen count is formatted as a string into the baselib_s008 resource text.
        textView.setText(String.format(AppUtil.getString2(context, R.string.baselib_s008),penNum+""));
        // Confirm stays disabled until an item is chosen, so the listener gets a selected reward.
        tvConfirm.setEnabled(false);

        this.rewards.clear();
        selectedReward = "";
        if (rewards != null) {
            for (String s : rewards) {
                RewardBean bean = new RewardBean();
                bean.setReward(s);
                bean.setSelect(false);
                this.rewards.add(bean);
            }
        }

        // This linear manager is replaced at once by the grid manager below, with 3 columns and
        // vertical scrolling.
        rv.setLayoutManager(new LinearLayoutManager(context));
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        //设置为竖向
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);

        // Adds a 4dp gap, converted to pixels, between grid cells.
        rv.addItemDecoration(new SpaceItemDecoration3(context, AppUtil.dpToPxSystem(4)));

        adapter = new RewardAdapter(R.layout.baselib_dialog_reward_item, this.rewards);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);

        dialog = new Dialog(context, R.style.custom_dialog_style);
        dialog.setContentView(contentView);
        dialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The dialog width is the screen width minus 60 pixels.
        params.width = AppUtil.getScreenWidth(context)-60;
        AppUtil.getScreenHeight(context);
        dialog.getWindow().setAttributes(params);
        dialog.show();
    }

    /**
     * The dialog from this instance's latest show; dismiss closes that dialog.
     */
    public Dialog dialog;

    @OnClick(R2.id.tv_confirm)
    public void onClickConfirm(View view) {
        listener.onConfirm(selectedReward);
        dismiss();
    }

    /**
     * Single selection. Clicking position 1 of ["5","10","20"] selects only the second bean and
     * sets selectedReward to "10". The adapter passed in shadows the field, and that one gets
     * refreshed.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < rewards.size(); i++) {
            RewardBean bean = rewards.get(i);
            if (i == position) {
                selectedReward = bean.getReward();
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
        }
        tvConfirm.setEnabled(true);

        adapter.notifyDataSetChanged();
    }

    /*确认按钮点击的回调*/
    public interface ConfirmListener {
        void onConfirm(String id);
    }

    public void setOnMiddlePopClickListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /*隐藏弹框*/
    public void dismiss() {
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing()) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
