/*
 * Shows the UserjuanlistBean.JuanJuanlistBean entries supplied by the presenter in a RecyclerView,
 * and switches to an empty view when there are none. The list is reloaded on every onResume and on
 * retry. Each reply lands in showJuanList, which refills the single juanList instance the adapter
 * also holds, so the adapter sees the new data without being replaced. Tapping an item's
 * iv_img_rig child flips that item's dkfig flag. The toolbar icon and the two text views route to
 * other screens.
 */
package com.brirorex.common.mine.youhuiquan.historyquan;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.UserjuanlistBean;

import app.di2.ServiceModule;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.coupon.list.CouponAdapter;
import app.coupon.history.HistoryCouponView;
import app.coupon.history.HistoryCouponPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/common/mine/youhuiquan/historyquan")
public class HistoryQuanActivity extends BaseActivity<HistoryCouponPresenter> implements HistoryCouponView, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.iv_title_right)
    public ImageView ivTitleRight;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;

    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.tv_empty)
    public TextView tvEmpty;

    @BindView(R2.id.tv_bot)
    public TextView tvBot;
    @BindView(R2.id.empty)
    public LinearLayout empty;
    /**
     * Shared with the adapter, so it must be changed in place, never reassigned, or the adapter
     * would keep showing the old list.
     */
    public List<UserjuanlistBean.JuanJuanlistBean> juanList = new ArrayList<>();
    /**
     * Null until initRecyclerView runs in init, so showJuanList relies on init having run first.
     */
    public CouponAdapter adapter;
    @BindView(R2.id.tvtiao)
    public TextView tvtiao;
    @BindView(R2.id.line_dibu)
    public LinearLayout lineDibu;


    @Override
    public int getLayoutId() {
        return R.layout.com_activity_my_youhuiquanctivity;
    }

    @Override
    public void initView2() {
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openHistoryQuan(this);
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CouponAdapter(juanList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void showJuanList(UserjuanlistBean list) {
        juanList.clear();
        // getJuan_juanlist must not return null, since addAll throws NullPointerException on a
        // null collection.
        juanList.addAll(list.getJuan_juanlist());
        adapter.notifyDataSetChanged();
        // With at least one entry, the list and bottom bar show; with zero entries, both hide and
        // the empty layout shows instead.
        if (juanList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            lineDibu.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            lineDibu.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s343));
        setStateBarWhite(toolbar);
        ivTitleRight.setImageResource(R.mipmap.iv_mine_youhuiquan_explain);
        toolbarTitle.setTypeface(Typeface.DEFAULT);
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        ivTitleRight.setVisibility(View.VISIBLE);
        initRecyclerView();
    }

    @Override
    public void onRetry() {
        // Retry repeats the same request that onResume makes.
        presenter.loadJuanList();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @OnClick({R2.id.iv_title_right, R2.id.tv_bot, R2.id.tvtiao})
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.iv_title_right) {
            ARouter.getInstance().build("/common/mine/youhuiquan/quanshuoming").navigation();

        } else if (vid == R.id.tv_bot) {
            // Only this route goes through LoginInterruptCallback; it passes type "all" with an
            // empty shoptype.
            ARouter.getInstance()
                    .build("/common/codecenter")
                    .withString("type", "all")
                    .withString("shoptype", "")
                    .navigation(this, new LoginInterruptCallback());

        } else if (vid == R.id.tvtiao) {
            ARouter.getInstance().build("/common/mine/youhuiquan/myyouhuiquan").navigation();

        }
    }

    // Toggles the dkfig flag of the clicked coupon and redraws the list
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_img_rig) {
            // position indexes juanList directly; notifyDataSetChanged redraws every row, not just
            // the tapped one.
            if (juanList.get(position).isDkfig()) {
                juanList.get(position).setDkfig(false);
                this.adapter.notifyDataSetChanged();
            } else {
                juanList.get(position).setDkfig(true);
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the list each time the screen returns to the foreground,
        // including when it first opens, which is why init does not request it.
        presenter.loadJuanList();
    }

}
