/*
 * Shows a gift-code screen that takes an "id" and a "type" from its launching intent. It asks the
 * presenter for two things with that id: the gift codes and a paged product list, and shows each
 * in a three-column grid. Gift-code results set the title and hide the whole code section when
 * there are no codes. The product list pages through the SmartRefreshLayout listener, which
 * changes the `page` counter before each request; showHomeList reads the same counter to decide
 * whether to replace or append, and tapped products open through LinkRouter.
 */
package com.brirorex.common.order.paygift;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.GiftCodeBean;
import com.brirorex.common.index.bean.HomeListDataBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.component.AppComponent;
import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.LinkRouter;
import app.picker2.GridDividerDecoration;
import app.home.adapter.HomeRecommendAdapter2;
import app.giftcode.GiftCodeAdapter;
import app.giftcode.GiftCodePresenter;
import app.giftcode.GiftCodeView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/common/order/paygift")
public class PayGiftActivity extends BaseActivity<GiftCodePresenter> implements GiftCodeView {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R2.id.iv_put)
    ImageView iv_put;
    @BindView(R2.id.rv_code)
    RecyclerView rv_code;
    @BindView(R2.id.rv_shop)
    RecyclerView rv_shop;
    @BindView(R2.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    /**
     * Both adapters start with empty lists, and presenter results later replace or extend their
     * data.
     */
    private GiftCodeAdapter codeAdapter ;
    private HomeRecommendAdapter2 shopAdapter;

    /**
     * This value is shared by the refresh listener and showHomeList, so it must be set before each
     * request. For example, a refresh sets 1, so the result replaces the list. A load-more then
     * sets 2, so the next result is appended.
     */
    private int page = 1;


    @Override
    public int getLayoutId() {
        return R.layout.com_pay_gift;
    }

    @Override
    public void onRetry() {

    }


    @Override
        public void initView() {
            // Builds the component from the app component and a ServiceModule for this activity,
            // then passes the activity to openPayGift.
            AppComponent.builder().networkModule(getAppComponent()).appModule(new ServiceModule(PayGiftActivity.this)).build().openPayGift(PayGiftActivity.this);
        }

        @Override
        public void showLoading() {
            dismissLoading();
        }

        @Override
        public void hideLoading() {
            dismissLoading();
        }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this,R.string.com_s369));
        setStateBarTranslucent(toolbar);

        // The same id is used for the gift-code request and for every product-list page, and
        // "type" is passed on to each link a product opens.
        String id = getIntent().getStringExtra("id");
        String type = getIntent().getStringExtra("type");

        codeAdapter =new GiftCodeAdapter(R.layout.com_item_pay_code,new ArrayList<>());
        GridLayoutManager gm=new GridLayoutManager(this,3);

        GridDividerDecoration gridDividerDecoration =new GridDividerDecoration(3,30, false);
        rv_code.addItemDecoration(gridDividerDecoration);
        rv_code.setLayoutManager(gm);
        rv_code.setAdapter(codeAdapter);


        shopAdapter =new HomeRecommendAdapter2(new ArrayList<>(),"");
        GridLayoutManager gm2=new GridLayoutManager(this,3);
        GridDividerDecoration gridDividerDecoration2 =new GridDividerDecoration(3,10, false);
        rv_shop.addItemDecoration(gridDividerDecoration2);
        rv_shop.setLayoutManager(gm2);
        rv_shop.setAdapter(shopAdapter);
        // Reads the link fields of the tapped row at click time, so the click follows whatever
        // data the adapter holds when the item is tapped.
        shopAdapter.setOnItemClickListener((adapter, view, position) ->
                LinkRouter.openLink(PayGiftActivity.this,shopAdapter.getData().get(position).getLink_shoptype(),shopAdapter.getData().get(position).getLink_linktype(),shopAdapter.getData().get(position).getLink_value(),shopAdapter.getData().get(position).getLink_extend(),type)
        );

        // Navigates to another route with the extra "fig" set to "1", whatever codes are shown.
        iv_put.setOnClickListener(v -> ARouter.getInstance().build("/gho2o/activity/home").withString("fig","1").navigation());

        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                presenter.loadHomeList(id,page);
                // This is called right after the request is issued, not when the page arrives.
                smart_refresh.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                    // A short page earlier may have marked no more data, and this clears that
                    // state so load-more works again after a refresh.
                    smart_refresh.resetNoMoreData();

                presenter.loadHomeList(id,page);
                smart_refresh.finishRefresh();
            }
        });

        // The two requests are independent, and each result comes back through its own show
        // method.
        presenter.loadGiftCode(id);
        presenter.loadHomeList(id,page);
    }


    @Override
    public void showGiftCode(GiftCodeBean bean) {
        if(EmptyUtils.isNotEmpty(bean.getTitle())){
            tv_title.setText(bean.getTitle());
        }
        // The code list is replaced before the empty check, so an empty result also clears the
        // previous codes.
        codeAdapter.setNewData(bean.getJuanlist());
        // When there are no codes, the search row, the put button and the code grid are hidden.
        // Nothing here makes them visible again for a later non-empty result.
        if(bean.getJuanlist().size()==0){
            rl_search.setVisibility(View.GONE);
            iv_put.setVisibility(View.GONE);
            rv_code.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHomeList(List<HomeListDataBean> bean) {
        // The first page replaces the data, and a page with fewer than 9 items (for example 8)
        // calls finishLoadMoreWithNoMoreData(). Later pages are appended. An empty later page adds
        // nothing and only calls finishLoadMoreWithNoMoreData().
        if (page==1){
            shopAdapter.setNewData(bean);
            if(bean.size()<9) {
                smart_refresh.finishLoadMoreWithNoMoreData();
            }
        }else {
            if(EmptyUtils.isNotEmpty(bean)){
                if(bean.size()<9) {
                    smart_refresh.finishLoadMoreWithNoMoreData();
                }
                shopAdapter.addData(bean);
            }else {
                smart_refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
