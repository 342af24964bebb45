/*
 * The screen reached at route /settled/main, listing shop types. init styles the toolbar, installs
 * an empty adapter, wires item taps and asks the presenter for the types. The result arrives in
 * showShopTypes and replaces the adapter's data. A tap opens StoreApplicationActivity, passing the
 * tapped entry's shoptype as a string.
 */
package com.brirorex.settled.main;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.settled.bean.ShopTypeBean;
import com.brirorex.settled.storeapplication.StoreApplicationActivity;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.modules.settled.di.DaggerSettledComponent;
import app.modules.settled.shoptype.ShopTypeAdapter;
import app.modules.settled.shoptype.ShopTypePresenter;
import app.modules.settled.shoptype.ShopTypeView;

import java.util.ArrayList;

@Route(path = "/settled/main")
public class ShopTypeActivity extends BaseActivity<ShopTypePresenter> implements ShopTypeView {

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.recycle_view)
    public RecyclerView recyclerView;

    public ShopTypeAdapter adapter;

    @Override
    public void onRetry() {

    }

    @Override
    public void initView2() {
        DaggerSettledComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(new ServiceModule(this))
                .build()
                .injectShopType(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.settled_act_shop_type;
    }

    @Override
    public void init() {
        setStateBarWhite(toolbar);
        initToolbar(toolbar, AppUtil.getString2(this, R.string.settled_001));
        // The adapter is installed before the load starts, so showShopTypes always has one to
        // fill.
        adapter = new ShopTypeAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((sender, itemView, position) -> {
            Intent intent = new Intent(ShopTypeActivity.this, StoreApplicationActivity.class);
            // Concatenating with "" turns the int into text, so shoptype 2 becomes the extra "2".
            intent.putExtra("type", adapter.getData().get(position).getShoptype() + "");
            startActivity(intent);
        });
        presenter.loadShopTypes();
    }

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showShopTypes(ShopTypeBean bean) {
        // Replaces the whole list with the returned entries.
        adapter.setNewData(bean.getApplytype());
    }

}
