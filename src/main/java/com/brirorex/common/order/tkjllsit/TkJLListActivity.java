/*
 * Shows the entries returned for one order, whose id arrives as the intent extra "id". init reads
 * that id, sets up the toolbar and asks the presenter to load the list. The presenter answers
 * through showRebackList on success or onSubscribe on a network error. init calls presenter
 * directly, so presenter must already be set by then; initView builds the component and hands this
 * activity to openTkJLList. showRebackList refills drawbackList, which the adapter shares, and
 * switches between the RecyclerView and the empty text. Tapping an entry opens the
 * "/common/order/tkjldet" route.
 */
package com.brirorex.common.order.tkjllsit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.order.bean.UserRebacklistBean;
import com.brirorex.common.order.tkjllsit.adapter.TkJLListItemAdapter;

import app.di2.ServiceModule;
import app.net.BaseResultObserver.ErrorType;
import app.picker2.DividerItemDecoration2;
import app.picture.rebacklist.RebackListPresenter;
import app.picture.rebacklist.UserRebackListView;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter reaches this screen through this path; callers pass the order id as the "id" string
 * extra.
 */
@Route(path = "/common/order/tkjllsit")
public class TkJLListActivity extends BaseActivity<RebackListPresenter> implements UserRebackListView {

    /**
     * Besides being bound, this view routes its clicks to onClick below, which closes the screen.
     */
    @BindView(5944)
    public LinearLayout toolbarBack;
    @BindView(5946)
    public TextView toolbarTitle;
    @BindView(6449)
    public TextView tvTitleRight;
    @BindView(5943)
    public Toolbar toolbar;
    @BindView(5546)
    public RecyclerView recyclerView;
    @BindView(4667)
    public ImageView emptyImage;
    @BindView(4668)
    public TextView emptyText;
    /**
     * Kept after init so onRetry can repeat the same load without reading the intent again.
     */
    public String orderId;
    public UserRebacklistBean userRebackList;
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place rather than
     * replaced.
     */
    public List<UserRebacklistBean.DrawbacklistBean> drawbackList = new ArrayList<>();
    public TkJLListItemAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.com_activity_tkjl_list;
    }

    @Override
    public void init() {
        // getStringExtra gives null when the extra is absent, and that null is passed to the
        // presenter unchanged.
        orderId = getIntent().getStringExtra("id");
        initToolbar(toolbar, getResources().getString(R.string.s1135));
        setStateBarWhite(toolbar);

        presenter.loadRebackList(orderId);
    }

    @Override
    public void initView() {
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openTkJLList(this);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void onSubscribe(ErrorType error) {
        // The error dialog shown here is the netErrorsDialog that onRetry dismisses.
        showNetError(error);
    }

    @Override
    public void onRetry() {
        // Closes the error dialog first, then repeats the request for the same orderId; a new
        // failure comes back through onSubscribe again.
        netErrorsDialog.dismiss();
        presenter.loadRebackList(orderId);
    }

    @Override
    public void showRebackList(UserRebacklistBean userRebacklistBean) {
        userRebackList = userRebacklistBean;
        // A null result leaves both the list and the visibility of the views exactly as they were.
        if (userRebackList != null) {
            drawbackList.clear();
            drawbackList.addAll(userRebackList.getDrawbacklist());
            // For example, 3 entries show the RecyclerView and hide the empty text, while 0
            // entries do the reverse; emptyImage is not touched in either case.
            if (drawbackList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.GONE);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                adapter = new TkJLListItemAdapter(this, drawbackList);
                recyclerView.setAdapter(adapter);
                recyclerView.addItemDecoration(new DividerItemDecoration2(20));
                adapter.setOnItemClickListener(new TkJLListItemAdapter.OnItemClickListener2() {
                    @Override
                    public void onItemClick(int position, String code, String drawid) {
                        // The adapter passes the entry's order id as code and its own id as
                        // drawid, so the detail screen receives them as "id" and "drawid".
                        ARouter.getInstance().build("/common/order/tkjldet")
                                .withString("id", code)
                                .withString("drawid", drawid)
                                .navigation();
                    }
                });
            } else {
                emptyText.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The resource id matches toolbarBack, so the back area in the toolbar closes this screen.
     */
    @OnClick(5944)
    public void onClick() {
        finish();
    }
}
