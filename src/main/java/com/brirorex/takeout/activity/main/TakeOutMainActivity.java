/*
 * Runs a takeout screen made of a bottom menu grid and a content area (ll_content) that starts
 * with a HomeSecondFragment given type "waimai". init wires an initially empty FooterMenuAdapter,
 * then addHomeFragment stores the fragmentManager that menu clicks and onResume reuse to hide and
 * show fragments. The menu items arrive later through EventBus as Footer lists posted to
 * updateBottom. onCreate registers with EventBus and onDestroy unregisters and stops location
 * updates. Back finishes the screen with RESULT_OK.
 */
package com.brirorex.takeout.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.index.bean.Footer;
import com.brirorex.common.index.fragment.HomeSecondFragment;

import app.di2.ServiceModule;
import app.util.ColorUtil;
import app.util.EmptyUtils;
import app.util.LoginGuard;
import app.footer.navigation.FooterNavigator;
import app.home.adapter.FooterMenuAdapter;
import app.location.LocationHelper2;
import takeout.di.DaggerTakeOutComponent;
import shop.contract2.ShopBaseView;
import shop.contract2.TakeOutMainRepository;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/takeout/activity/main")
public class TakeOutMainActivity extends BaseActivity<TakeOutMainRepository> implements ShopBaseView {

    public RecyclerView bottomRecycler;
    public FooterMenuAdapter bottomAdapter;
    public HomeSecondFragment homeFragment;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public FooterNavigator fragmentSwitcher;
    /**
     * Counts updateBottom deliveries. The first list is always applied, and later lists are
     * applied only when their first item is flagged chooseCity.
     */
    public int updateCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.takeout_activity_main;
    }

    @Override
    public void init() {
        this.bottomRecycler = findViewById(R.id.recycle_view_bottom);
        List<Footer> dataList = new ArrayList<>();
        bottomAdapter = new FooterMenuAdapter(R.layout.com_main_bottom_menu, dataList);
        bottomRecycler.setAdapter(bottomAdapter);
        fragmentSwitcher = new FooterNavigator();
        // A tap on the "myorder" item needs a logged-in user. If checkLogin returns false, the
        // click is dropped before the selection or the fragments change. Any other tap hides every
        // fragment and asks FooterNavigator to show the content for that item's link in
        // ll_content, all in one transaction.
        this.bottomAdapter.setOnItemClickListener((adapter, view, position) -> {
            if ("myorder".equals(bottomAdapter.getData().get(position).getLink_value())) {
                if (!LoginGuard.getInstance().checkLogin(TakeOutMainActivity.this)) {
                    return;
                }
            }
            bottomAdapter.setSelectedPosition(position);
            // fragmentManager and homeFragment are assigned by addHomeFragment at the end of init.
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentSwitcher.hideAllFragments(homeFragment,  fragmentTransaction);
            fragmentSwitcher.showFooterLink(homeFragment, null, fragmentTransaction, bottomAdapter, position, R.id.ll_content, TakeOutMainActivity.this, null);
            fragmentTransaction.commit();
        });
        addHomeFragment();
        initExtras();
    }

    /**
     * Empty hook that init calls last. Unlike addHomeFragment, it is not final and can be
     * overridden.
     */
    public void initExtras() {
    }


    /**
     * Final, so subclasses cannot change how the home fragment is created or stored. The "type"
     * argument is the only setup the fragment gets here.
     */
    public final void addHomeFragment() {
        homeFragment = new HomeSecondFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "waimai");
        homeFragment.setArguments(bundle);

        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.ll_content, homeFragment);
        fragmentTransaction.commit();
    }


    @Override
    public void initView2() {
        // Builds the Dagger component from the application component plus a ServiceModule tied to
        // this activity, then injects this activity's fields.
        DaggerTakeOutComponent.builder()
                .setAppComponent(getAppComponent())
                .setNetworkModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate. Location updates are also stopped here, before
        // the base class tears down.
        EventBus.getDefault().unregister(this);
        LocationHelper2.stopLocation();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Back reports success to the caller and consumes the key, so super never handles it.
            TakeOutMainActivity.this.setResult(RESULT_OK);
            finish();
            return true;
        }
        // Keys other than a back press go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume while the launching intent carries a non-empty "id". Each
        // return to the screen therefore hides the other fragments and shows the home fragment
        // again.
        String s = getIntent().getStringExtra("id");
        if (EmptyUtils.isNotEmpty(s)) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentSwitcher.hideAllFragments(homeFragment, fragmentTransaction);
            Bundle bundle = new Bundle();
            bundle.putString("id", s);
            fragmentTransaction.show(homeFragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * Delivered on the main thread. The grid gets one column per item, so a list of 4 footers
     * gives 4 equal columns. The bar takes its background from the first item's backgroud_out
     * value, parsed by ColorUtil.parseColorOrDefault.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBottom(List<Footer> bean) {
        if (updateCount == 0) {
            GridLayoutManager gridLayoutmanager = new GridLayoutManager(this, bean.size());
            bottomRecycler.setLayoutManager(gridLayoutmanager);
            bottomAdapter.setNewData(bean);
            bottomRecycler.setBackgroundColor(ColorUtil.parseColorOrDefault(bean.get(0).getBackgroud_out()));
        } else {
            // Later deliveries check that the list is non-empty before reading item 0.
            if (bean.size() > 0 && bean.get(0).isChooseCity()) {
                GridLayoutManager gridLayoutmanager = new GridLayoutManager(this, bean.size());
                bottomRecycler.setLayoutManager(gridLayoutmanager);
                bottomAdapter.setNewData(bean);
                bottomRecycler.setBackgroundColor(ColorUtil.parseColorOrDefault(bean.get(0).getBackgroud_out()));
            }
        }
        // Incremented for ignored lists too, so only the very first delivery takes the
        // unconditional branch.
        updateCount++;
    }
}
