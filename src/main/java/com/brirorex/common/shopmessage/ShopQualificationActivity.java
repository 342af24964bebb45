/*
 * Shows a shop's qualification documents in a vertical list, reached through the
 * "/common/shopmessage" route with the shop id in the "id" extra. init reads the id, sets up the
 * toolbar and an empty QualificationAdapter, then asks ShopDetailPresenter to load. The result
 * comes back through showQualification, which keeps only entries with at least one image, while
 * the other ShopDetailView callbacks do nothing here.
 */
package com.brirorex.common.shopmessage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.QualificationBean;
import com.brirorex.common.bean.ShopDetailBean;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.EmptyUtils;
import shop.detail.ShopDetailPresenter;
import shop.detail.ShopDetailView;
import shop.detail.adapter.QualificationAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/common/shopmessage")
public class ShopQualificationActivity extends BaseActivity<ShopDetailPresenter> implements ShopDetailView {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recycle_view)
    public RecyclerView recyclerView;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    public QualificationAdapter qualificationAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_shop_qualification;
    }

    @Override
    public void initView2() {
        // Hands this activity to openShopQualification on the built component, with the activity
        // as ServiceModule's argument.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openShopQualification(this);
    }

    @Override
    public void showShopDetail(ShopDetailBean bean) {

    }

    @Override
    public void showShopDetailByType(ShopDetailBean bean) {

    }

    @Override
    public void showQualification(QualificationBean qualificationBean) {
        // Needs a non-empty bean and at least one entry; otherwise nothing changes and rlEmpty
        // keeps whatever visibility the layout gave it.
        if (EmptyUtils.isNotEmpty(qualificationBean) && qualificationBean.getZizhi().size() > 0) {
            rlEmpty.setVisibility(View.GONE);
            List<QualificationBean.Zizhi> list = new ArrayList<>();
            // Three entries with 2, 0 and 1 images leave two in the list. If all three had none,
            // the list is empty and rlEmpty is shown again over an empty adapter.
            for (int i = 0; i < qualificationBean.getZizhi().size(); i++) {
                if (qualificationBean.getZizhi().get(i).getImg().size() > 0)
                    list.add(qualificationBean.getZizhi().get(i));
            }
            if (list.isEmpty())
                rlEmpty.setVisibility(View.VISIBLE);
            qualificationAdapter.setNewData(list);
        }
    }

    @Override
    public void init() {
        // A missing "id" extra passes null to loadQualification.
        String shopId = getIntent().getStringExtra("id");
        initToolbar(toolbar, AppUtil.getString2(this, R.string.com_076));
        setStateBarWhite(toolbar);
        qualificationAdapter = new QualificationAdapter(R.layout.com_item_zizhi, new ArrayList<>());//资质
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(qualificationAdapter);
        // Loading starts only after the adapter is attached, so showQualification has an adapter
        // to fill.
        presenter.loadQualification(shopId);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    public void onRequestFailed() {

    }
}
