/*
 * Hosts the short-video main screen: a bottom tab bar in a RecyclerView above a content container,
 * R.id.ll_content, whose fragments are swapped by FragmentTransactions. init builds the footer
 * adapter with an empty list and adds the home fragment, and the footer items arrive later as
 * EventBus events handled by updateBottom. Tab clicks, onResume and onActivityResult share the
 * fragmentManager and transaction fields; whenever one of them switches fragments it begins a new
 * transaction, calls FooterNavigator.hideAllFragments, shows or adds a fragment, then commits.
 * onActivityResult chooses between a location change, the orders view after login, and the home
 * view.
 */
package com.brirorex.shortvideo.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.index.bean.Footer;
import com.brirorex.common.index.fragment.HomeSecondFragment;
import com.brirorex.common.order.allorders.AllOrderFragment;

import app.di2.ServiceModule;
import app.util.ColorUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.footer.navigation.FooterNavigator;
import app.home.adapter.FooterMenuAdapter;
import app.shortvideo.view.ShortVideoListView;
import app.shortvideo.view.StvideoMainPresenter;
import app.shortvideo.di.DaggerShortVideoComponent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/shortvideo/activity/main")
public class StvideoMainActivity extends BaseActivity<StvideoMainPresenter> implements ShortVideoListView {


    public RecyclerView bottomRecyclerView;
    public FooterMenuAdapter bottomAdapter;

    public HomeSecondFragment homeFragment;
    public AllOrderFragment allOrderFragment;
    /**
     * Assigned only in addHomeFragment, so tab clicks, onResume and onActivityResult depend on
     * init having run first.
     */
    public FragmentManager fragmentManager;
    /**
     * Reassigned on every switch, since a committed transaction cannot be committed again.
     */
    public FragmentTransaction transaction;
    /**
     * Counts updateBottom events; only the first is applied without a condition.
     */
    public int updateCount = 0;
    /**
     * Footer position selected again when a logged-in user returns from request code 110.
     */
    public int selectedIndex = 0;
    public FooterNavigator fragmentSwitcher;
    @Override
    public void initView2() {
        // Injects this activity from a component built with the app component and a ServiceModule
        // tied to this activity.
        DaggerShortVideoComponent.Builder daggerMainComponent = DaggerShortVideoComponent.builder();
        daggerMainComponent.setAppModule(getAppComponent());
        daggerMainComponent.setNetworkModule(new ServiceModule(this));
        daggerMainComponent.build().inject(this);
    }
    /**
     * 首页
     */
    public final void addHomeFragment() {
        homeFragment = new HomeSecondFragment();
        Bundle bundle = new Bundle();
        // The home fragment receives the "stvideo" type argument before it is added to the
        // container.
        bundle.putString("type","stvideo");
        homeFragment.setArguments(bundle);
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.ll_content, homeFragment);
        transaction.commit();

    }


    @Override
    public void init() {

        fragmentSwitcher = new FooterNavigator();
        bottomRecyclerView = findViewById(R.id.recycle_view_bottom);
        // Starts empty; updateBottom later supplies the real footer items and the column count.
        ArrayList<Footer> arrayList = new ArrayList<>();
        bottomAdapter = new FooterMenuAdapter(R.layout.com_main_bottom_menu, arrayList);
        bottomRecyclerView.setAdapter(bottomAdapter);


        bottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //底部按钮点击的事件
                bottomAdapter.setSelectedPosition(position);
                // Marks the tapped position, then in one fresh transaction calls hideAllFragments
                // and lets FooterNavigator show or add the fragment for that position.
                transaction = fragmentManager.beginTransaction();
                fragmentSwitcher.hideAllFragments(homeFragment, transaction);
                fragmentSwitcher.showFooterLink(homeFragment, null, transaction, bottomAdapter, position,R.id.ll_content,StvideoMainActivity.this,null);
                transaction.commit();
            }
        });
        // Runs last, so fragmentManager exists before any tab click can use it.
        addHomeFragment();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        //注册订阅者
        EventBus.getDefault().register(this);

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_activity_main;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key-down is consumed here; every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back always finishes with an OK result instead of the default handling.
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume runs on every return to the screen, so a non-empty "id" in the starting Intent
        // shows only the home fragment each time.
        String id = getIntent().getStringExtra("id");
        if (EmptyUtils.isNotEmpty(id)) {
            transaction = fragmentManager.beginTransaction();
            fragmentSwitcher.hideAllFragments(homeFragment, transaction);
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            // show comes after hideAllFragments in the same transaction, so home ends up shown
            // even if that call hid it.
            transaction.show(homeFragment);
            transaction.commit();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code other than 110 reads location extras from the Intent that started this
        // activity, not from the result data.
        if (requestCode != 110) {
            String adcode = getIntent().getExtras().getString("adcode");
            String lat = getIntent().getExtras().getString("lat");
            String lng = getIntent().getExtras().getString("lng");
            String address = getIntent().getExtras().getString("address");
            // Without an adcode nothing changes; with one, home becomes visible and tab position 0
            // is selected.
            if (EmptyUtils.isNotEmpty(adcode)) {
                transaction = fragmentManager.beginTransaction();
                fragmentSwitcher.hideAllFragments(homeFragment, transaction);
                // A home fragment created here receives no location; an existing one gets the full
                // location when an address is present, otherwise only the adcode.
                if (homeFragment == null) {
                    homeFragment = HomeSecondFragment.newInstance();
                    transaction.add(R.id.ll_content, homeFragment);
                } else {
                    transaction.show(homeFragment);
                    if (EmptyUtils.isNotEmpty(address)) {
                        homeFragment.onLocationSelected(adcode, lat, lng, address);
                    } else {
                        homeFragment.requestLocationWithAdcode(adcode);
                    }
                }

                bottomAdapter.setSelectedPosition(0);
                transaction.commit();
            }
        } else {


            // The login flag defaults to false when it was never stored.
            boolean islogin = PrefsStore.getLoginStore().getBoolean("islogin", false);
            if (islogin) {

                bottomAdapter.setSelectedPosition(selectedIndex);
                transaction = fragmentManager.beginTransaction();
                //先隐藏
                fragmentSwitcher.hideAllFragments(homeFragment, transaction);
                //显示/增加
                allOrderFragment = AllOrderFragment.newInstance();
                transaction.add(R.id.ll_content, allOrderFragment);
                transaction.show(allOrderFragment);
                transaction.commit();
            } else {

                // Not logged in: fall back to position 0 and the home fragment, creating it if
                // needed.
                bottomAdapter.setSelectedPosition(0);
                transaction = fragmentManager.beginTransaction();
                fragmentSwitcher.hideAllFragments(homeFragment, transaction);
                if (homeFragment == null) {
                    homeFragment = HomeSecondFragment.newInstance();
                    transaction.add(R.id.ll_content, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                transaction.commit();


            }


        }

    }

    /**
     * 更新底部按钮
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBottom(List<Footer> bottomList) {
        // The first event always rebuilds the bar: the grid's span count equals the item count, so
        // four footers fill one row of four columns, and the bar background comes from the first
        // item's outer color.
        if (updateCount == 0) {
            GridLayoutManager layoutManager = new GridLayoutManager(this, bottomList.size());
            bottomRecyclerView.setLayoutManager(layoutManager);
            bottomAdapter.setNewData(bottomList);
            bottomRecyclerView.setBackgroundColor(ColorUtil.parseColorOrDefault(bottomList.get(0).getBackgroud_out()));
        } else {
            // Later events apply only when the list is non-empty and its first item reports
            // isChooseCity.
            if (bottomList.size() > 0 && bottomList.get(0).isChooseCity()) {
                GridLayoutManager layoutManager = new GridLayoutManager(this, bottomList.size());
                bottomRecyclerView.setLayoutManager(layoutManager);
                bottomAdapter.setNewData(bottomList);
                bottomRecyclerView.setBackgroundColor(ColorUtil.parseColorOrDefault(bottomList.get(0).getBackgroud_out()));
            }
        }
        // Incremented whether or not the event was applied, so only the very first event skips the
        // isChooseCity test.
        updateCount++;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreate has already registered, so this check avoids a second registration, which
        // EventBus rejects; after onStop it registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unsubscribing here means footer updates posted while the screen is stopped are not
        // delivered to it.
        super.onStop();
        //解除订阅者注册
        EventBus.getDefault().unregister(this);
    }


}
