/*
 * A two-pane category picker. The left list shows top categories; tapping one records its id and
 * name and asks the presenter for subcategories, which arrive in showSubCategories and replace the
 * right list. Right-list rows toggle a chosen flag. The toolbar's right button collects the chosen
 * rows and returns RESULT_OK with the ids and names joined by commas. init calls the presenter, so
 * the injection in initView2 must already have run.
 */
package com.brirorex.settled.category;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.settled.bean.ShopCatListBean;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.modules.settled.di.DaggerSettledComponent;
import settled.shopcat.ShopCatChooseAdapter;
import settled.shopcat.ShopCatPresenter;
import settled.shopcat.ShopCatSelectAdapter;
import settled.shopcat.ShopCatView;

import java.util.ArrayList;

public class ShopCategoryActivity extends BaseActivity<ShopCatPresenter> implements ShopCatView {

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.tv_title_right)
    public TextView toolbarRight;
    @BindView(R2.id.rv_left)
    public RecyclerView rv_left;
    @BindView(R2.id.rv_right)
    public RecyclerView rv_right;

    public ShopCatSelectAdapter leftAdapter;
    public ShopCatChooseAdapter rightAdapter;
    /**
     * Both stay null until a left item is tapped; confirming before that returns null onecatid and
     * onename extras.
     */
    public String selectedCatId;
    public String selectedCatName;

    @Override
    public void onRetry() {

    }

    @Override
    public void initView2() {
        DaggerSettledComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(new ServiceModule(this))
                .build()
                .injectShopCategory(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.settled_act_shop_category;
    }

    @Override
    public void init() {
        setStateBarWhite(toolbar);
        initToolbar(toolbar, AppUtil.getString2(this, R.string.settled_055));
        // Whatever the caller passed, null included, goes unchanged into both presenter calls.
        String adcode = getIntent().getStringExtra("adcode");
        String type = getIntent().getStringExtra("type");

        toolbarRight.setText(AppUtil.getString2(this, R.string.s417));
        toolbarRight.setTextColor(ContextCompat.getColor(this, R.color.color_01CD88));
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setOnClickListener(view -> {
            // Each chosen row adds its value followed by a comma. For chosen ids 3 and 7 this
            // builds "3,7,", which is trimmed below to "3,7".
            StringBuilder id = new StringBuilder();
            StringBuilder name = new StringBuilder();
            // Only rows in the right list currently shown are scanned, so choices made under an
            // earlier top category drop out once its list is replaced.
            for (ShopCatListBean.Shopcatlist item : rightAdapter.getData()) {
                if (item.isChoose()) {
                    id.append(item.getId()).append(",");
                    name.append(item.getName()).append(",");
                }
            }
            Intent intent = new Intent();
            intent.putExtra("onecatid", selectedCatId);
            intent.putExtra("onename", selectedCatName);
            // With nothing chosen, the twocatid and twoname extras are left out entirely, so the
            // receiver reads null for them.
            if (EmptyUtils.isNotEmpty(id.toString())) {
                // drop the trailing separator
                String newIds = id.toString().substring(0, id.toString().length() - 1);
                intent.putExtra("twocatid", newIds);
                // Trimmed the same way as the ids, so names and ids stay in the same order.
                String newNames = name.toString().substring(0, name.toString().length() - 1);
                intent.putExtra("twoname", newNames);
            }
            setResult(RESULT_OK, intent);
            finish();
        });

        leftAdapter = new ShopCatSelectAdapter(new ArrayList<>());
        rv_left.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The selection is marked before loading, so the highlight moves even if the load
            // fails.
            leftAdapter.setSelectedPosition(position);
            selectedCatId = leftAdapter.getData().get(position).getId();
            selectedCatName = leftAdapter.getData().get(position).getName();
            // The request combines the screen's adcode with the tapped item's shoptype and id.
            presenter.loadSubCategories(adcode, leftAdapter.getData().get(position).getShoptype(), leftAdapter.getData().get(position).getId());
        });
        rightAdapter = new ShopCatChooseAdapter(new ArrayList<>());
        rv_right.setAdapter(rightAdapter);
        // The right list gets a vertical LinearLayoutManager here.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_right.setLayoutManager(linearLayoutManager);
        rightAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Flips the row's own flag and then redraws every row, not just the tapped one.
            rightAdapter.getData().get(position).setChoose(!rightAdapter.getData().get(position).isChoose());
            rightAdapter.notifyDataSetChanged();
        });

        // Runs after both adapters exist, so the result callbacks always have an adapter to fill.
        presenter.loadCategories(adcode, type);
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
    public void showCategories(ShopCatListBean bean) {
        // The left list is always replaced. The right list is replaced only when the child list is
        // non-empty; otherwise it keeps its previous contents.
        leftAdapter.setNewData(bean.getShopcatlist());
        if (EmptyUtils.isNotEmpty(bean.getShopcatchirdlist()))
            rightAdapter.setNewData(bean.getShopcatchirdlist());
    }

    @Override
    public void showSubCategories(ShopCatListBean bean) {
        // Unlike showCategories, this replaces the right list unconditionally.
        rightAdapter.setNewData(bean.getShopcatchirdlist());
    }
}
