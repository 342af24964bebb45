/*
 * Hotel main screen, reached by route path, with a hotel home fragment and a bottom menu that
 * switches content in ll_content. init builds an empty menu and adds the home fragment.
 * updateBottom, an EventBus subscriber, later fills the menu. Menu taps, the login result and
 * location results each open a new FragmentTransaction that hides the other fragments and shows
 * the target. The fragments, fragmentManager, the switcher and the adapter are shared by these
 * handlers, so init must run before any of them.
 */
package com.brirorex.hotel.activity.main;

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
import com.brirorex.common.order.allorders.AllOrderFragment;

import app.di2.ServiceModule;
import app.util.ColorUtil;
import app.util.EmptyUtils;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.footer.navigation.FooterNavigator;
import app.home.adapter.FooterMenuAdapter;
import hotel.di.DaggerHotelComponent;
import hotel.order.contract.HotelMainPresenter;
import hotel.order.contract.HotelOrderView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/hotel/activity/main")
public class HotelMainActivity extends BaseActivity<HotelMainPresenter> implements HotelOrderView {
    public FragmentManager fragmentManager;
    public FragmentTransaction transaction;
    public RecyclerView bottomRecycler;
    public FooterMenuAdapter bottomMenuAdapter;
    /**
     * Counts updateBottom calls. Only the first call applies its list without conditions.
     */
    public int updateCount = 0;
    public int orderPosition = 0;
    public FooterNavigator fragmentSwitcher;

    public HomeSecondFragment homeFragment;
    public AllOrderFragment orderFragment;


    /**
     * Builds the Dagger component with the app component and a ServiceModule for this activity,
     * then injects this activity.
     */
    @Override
    public void initView() {
        DaggerHotelComponent.HotelComponentBuilder hotelComponentBuilder = DaggerHotelComponent.builder();
        hotelComponentBuilder.appComponent(getAppComponent());
        hotelComponentBuilder.dataModule(new ServiceModule(this));
        hotelComponentBuilder.build().injectMainActivity(this);
    }


    /**
     * Passes type "hotel" so the shared home fragment knows which screen hosts it. It also sets
     * fragmentManager, which the later handlers reuse.
     */
    public final void addHomeFragment() {
        homeFragment = new HomeSecondFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "hotel");
        homeFragment.setArguments(bundle);


        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.ll_content, homeFragment);
        transaction.commit();

    }

    @Override
    public void init() {
        fragmentSwitcher = new FooterNavigator();
        bottomRecycler = findViewById(R.id.recycle_view_bottom);
        List<Footer> bottomList = new ArrayList<>();
        bottomMenuAdapter = new FooterMenuAdapter(R.layout.com_main_bottom_menu, bottomList);
        bottomRecycler.setAdapter(bottomMenuAdapter);

        // The "myorder" entry needs a login. If checkLogin returns false, the selection and the
        // fragments stay unchanged.
        bottomMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            if ("myorder".equals(bottomMenuAdapter.getData().get(position).getLink_value())) {
                if (!LoginGuard.getInstance().checkLogin(this)) {
                    return;
                }
            }
            bottomMenuAdapter.setSelectedPosition(position);
            // A FragmentTransaction can be committed only once, so each tap starts a new one.
            transaction = fragmentManager.beginTransaction();
            fragmentSwitcher.hideAllFragments(homeFragment, transaction);
            fragmentSwitcher.showFooterLink(homeFragment, null, transaction, bottomMenuAdapter, position, R.id.ll_content, this, null);
            transaction.commit();
        });
        addHomeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hotel_activity_main;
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 110 is the return from local login. Any other request code falls to the
        // else branch, which reads the launching intent's extras rather than data.
        if (requestCode == 110) {//本地登录返回
            if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
                bottomMenuAdapter.setSelectedPosition(orderPosition);
                transaction = fragmentManager.beginTransaction();
                fragmentSwitcher.hideAllFragments(homeFragment, transaction);
                // The order fragment is created and added on first use only. Later returns only
                // show it.
                if (orderFragment == null) {
                    orderFragment = AllOrderFragment.newInstance();
                    transaction.add(R.id.ll_content, orderFragment);
                }
                transaction.show(orderFragment);
                transaction.commit();
            } else {
                bottomMenuAdapter.setSelectedPosition(0);
                transaction = fragmentManager.beginTransaction();
                if (homeFragment == null) {
                    homeFragment = HomeSecondFragment.newInstance();
                    transaction.add(R.id.ll_content, homeFragment);
                } else {
                    transaction.show(homeFragment);

                }
                transaction.commit();
            }

        } else {
            // getExtras() must not be null here, or this throws NullPointerException.
            String cid = this.getIntent().getExtras().getString("adcode");
            String lat = this.getIntent().getExtras().getString("lat");
            String lng = this.getIntent().getExtras().getString("lng");
            String addressstr = this.getIntent().getExtras().getString("address");
            // Nothing changes unless an adcode is present. An existing home fragment gets the full
            // location when an address is given, and otherwise gets only the adcode to resolve.
            if (EmptyUtils.isNotEmpty(cid)) {
                //默认隐藏所有fragment
                transaction = fragmentManager.beginTransaction();
                fragmentSwitcher.hideAllFragments(homeFragment, transaction);
                if (homeFragment == null) {
                    homeFragment = HomeSecondFragment.newInstance();
                    transaction.add(R.id.ll_content, homeFragment);
                } else {
                    transaction.show(homeFragment);
                    if (EmptyUtils.isNotEmpty(addressstr)) {
                        homeFragment.onLocationSelected(cid, lat, lng, addressstr);
                    } else {
                        homeFragment.requestLocationWithAdcode(cid);

                    }
                }
                bottomMenuAdapter.setSelectedPosition(0);
                transaction.commit();
            }
        }

    }

    /**
     * Runs on the main thread. The list's size sets the grid's column count, so 4 footers make a
     * 4-column row. The first item supplies the background color, so the first list must not be
     * empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBottom(List<Footer> bottomList) {
        if (updateCount == 0) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, bottomList.size());
            bottomRecycler.setLayoutManager(gridLayoutManager);
            bottomMenuAdapter.setNewData(bottomList);

            bottomRecycler.setBackgroundColor(ColorUtil.parseColorOrDefault(bottomList.get(0).getBackgroud_out()));


        } else {
            // After the first call, a new list replaces the menu only if it is non-empty and its
            // first item has isChooseCity set.
            if (bottomList.size() > 0 && bottomList.get(0).isChooseCity()) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, bottomList.size());
                bottomRecycler.setLayoutManager(gridLayoutManager);
                bottomMenuAdapter.setNewData(bottomList);
                bottomRecycler.setBackgroundColor(ColorUtil.parseColorOrDefault(bottomList.get(0).getBackgroud_out()));

            }
        }
        updateCount++;
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume while the launching intent carries an "id" extra, and shows
        // only the home fragment each time.
        String gotoDetail = this.getIntent().getStringExtra("id");
        if (EmptyUtils.isNotEmpty(gotoDetail)) {
            transaction = fragmentManager.beginTransaction();
            fragmentSwitcher.hideAllFragments(homeFragment, transaction);
            Bundle bundle = new Bundle();
            bundle.putString("id", gotoDetail);
            transaction.show(homeFragment);
            transaction.commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreate has already registered this activity. The check avoids registering it twice,
        // which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // No footer events arrive while the activity is stopped. onStart registers it again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The caller sees success instead of the default canceled result when back is pressed.
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
