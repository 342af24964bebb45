/*
 * Hosts a screen made of one fragment container and a bottom menu grid. The menu starts empty and
 * is filled by an EventBus event carrying Footer items. That handler also sets the grid's columns
 * and background and works out the cart tab's screen position. Menu taps, returned results and an
 * intent id each open a new transaction on the shared fragmentManager, hide the current fragments
 * and show the chosen one. fragmentManager is set only in addHomeFragment, which init calls, so
 * the other handlers rely on init having run first.
 */
package com.brirorex.catering.activity.main;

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
import app.util.AppUtil;
import app.util.ColorUtil;
import app.util.EmptyUtils;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.footer.navigation.FooterNavigator;
import app.home.adapter.FooterMenuAdapter;
import catering.component.base.CateComponent;
import catering.component.base.CateMainPresenter;
import catering.di.DaggerCateComponent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/catering/activity/main")
public class CateMainActivity extends BaseActivity<CateMainPresenter> implements CateComponent {
    public HomeSecondFragment homeFragment;
    public AllOrderFragment allOrderFragment;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public RecyclerView bottomRecycler;
    public FooterMenuAdapter menuAdapter;
    public FooterNavigator bottomHelper;

    /**
     * Screen x and y of the cart tab, set in updateBottom and handed to the navigator on each menu
     * tap; both stay 0 until a list with a cart item arrives.
     */
    public int[] cartLocation = new int[2];

    /**
     * Number of menu updates received; the first is always applied, and later ones only pass the
     * check in updateBottom.
     */
    public int updateCount = 0;

    /**
     * Menu position marked as selected when the request 110 result finds the user logged in.
     */
    public int orderTabIndex = 0;

    @Override
    public void initView2() {
        // Builds the Dagger component from the app component and a ServiceModule bound to this
        // activity, then injects this activity's dependencies.
        DaggerCateComponent.builder().setDependencies(getAppComponent()).setNetworkModule(new ServiceModule(this))
                .build().inject(this);
    }

    public final void addHomeFragment() {
        homeFragment = new HomeSecondFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type","waimaiyu");
        homeFragment.setArguments(bundle);
        // The only place fragmentManager is set; every later transaction in this class uses it.
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.ll_content, homeFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void init() {
        bottomHelper = new FooterNavigator();
        bottomRecycler = findViewById(R.id.recycle_view_bottom);
        List<Footer> list = new ArrayList<>();
        menuAdapter = new FooterMenuAdapter(R.layout.com_main_bottom_menu, list);
        bottomRecycler.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Footer model = menuAdapter.getData().get(position);
                // The myorder entry needs a login. When checkLogin returns false the tap is
                // dropped, leaving the selection and the visible fragment unchanged.
                if ("myorder".equals(model.getLink_value())) {
                    boolean islogin = LoginGuard.getInstance().checkLogin(CateMainActivity.this);
                    if (!islogin) {
                        return;
                    }
                }
                menuAdapter.setSelectedPosition(position);
                // Each tap opens a fresh transaction, hides all fragments, lets the navigator show
                // the fragment for the tapped entry, and commits.
                fragmentTransaction = fragmentManager.beginTransaction();
                bottomHelper.hideAllFragments(homeFragment, fragmentTransaction);
                bottomHelper.showFooterLink(homeFragment, null, fragmentTransaction, menuAdapter, position, R.id.ll_content, CateMainActivity.this, cartLocation);
                fragmentTransaction.commit();

            }
        });
        addHomeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.cate_activity_cate_main;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // onStop unregisters, so onStart registers again only when needed. Its isRegistered check
        // avoids the EventBus exception that would occur right after onCreate has registered.
        EventBus.getDefault().register(this);

    }




    @Override
    public void showEmptyView() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back finishes the activity with RESULT_OK on its down event; the up event and
                // other keys go to the default handler.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    setResult(RESULT_OK);
                    finish();
                    return true;
                }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request 110 re-reads the stored islogin flag. When logged in it shows the
        // order list; otherwise it shows the first tab with home.
        if(requestCode == 110){
            boolean islogin = PrefsStore.getLoginStore().getBoolean("islogin", false);
            if (islogin) {
                menuAdapter.setSelectedPosition(orderTabIndex);
                fragmentTransaction = fragmentManager.beginTransaction();
                bottomHelper.hideAllFragments(homeFragment, fragmentTransaction);
                // A new AllOrderFragment is created and added on every such result rather than
                // reused.
                allOrderFragment = AllOrderFragment.newInstance();
                fragmentTransaction.add(R.id.ll_content, allOrderFragment);
                fragmentTransaction.show(allOrderFragment);
                fragmentTransaction.commit();
            } else {
                menuAdapter.setSelectedPosition(0);
                fragmentTransaction = fragmentManager.beginTransaction();
                bottomHelper.hideAllFragments(homeFragment, fragmentTransaction);
                if (homeFragment == null) {
                    homeFragment = HomeSecondFragment.newInstance();
                    fragmentTransaction.add(R.id.ll_content, homeFragment);
                } else {
                    fragmentTransaction.show(homeFragment);
                }
                fragmentTransaction.commit();
            }
        }else if (data != null) {
            String adcode = data.getStringExtra("adcode");
            String lat = data.getStringExtra("lat");
            String lng = data.getStringExtra("lng");
            String address = data.getStringExtra("address");
            if (EmptyUtils.isNotEmpty(adcode)) {
                fragmentTransaction = fragmentManager.beginTransaction();
                bottomHelper.hideAllFragments(homeFragment, fragmentTransaction);
                // A newly created home fragment gets no location call. An existing one gets the
                // full location when an address came back, or just the adcode otherwise.
                if (homeFragment == null) {
                    homeFragment = HomeSecondFragment.newInstance();
                    fragmentTransaction.add(R.id.ll_content, homeFragment);
                } else {
                    fragmentTransaction.show(homeFragment);
                    if (EmptyUtils.isNotEmpty(address)){
                        homeFragment.onLocationSelected(adcode, lat, lng,address);
                    }else {
                        homeFragment.requestLocationWithAdcode(adcode);
                    }

                }
                menuAdapter.setSelectedPosition(0);
                fragmentTransaction.commit();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so a non-empty id in the launching intent shows home each time the
        // activity returns, not only the first time.
        String id = getIntent().getStringExtra("id");
        if (EmptyUtils.isNotEmpty(id)) {
            fragmentTransaction = fragmentManager.beginTransaction();
            bottomHelper.hideAllFragments(homeFragment, fragmentTransaction);
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            fragmentTransaction.show(homeFragment);
            fragmentTransaction.commit();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBottom(List<Footer> models) {

        if (updateCount == 0) {
            // The column count equals the item count, which puts every menu item in a single row;
            // the background colour is taken from the first item.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, models.size());
            bottomRecycler.setLayoutManager(gridLayoutManager);
            menuAdapter.setNewData(models);
            bottomRecycler.setBackgroundColor(ColorUtil.parseColorOrDefault(models.get(0).getBackgroud_out()));
        } else {
            // Later lists replace the menu only when they are non-empty and the first item's
            // isChooseCity is true; updateCount and cartLocation are updated either way.
            if ((models.size() > 0) && models.get(0).isChooseCity()) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, models.size());
                bottomRecycler.setLayoutManager(gridLayoutManager);
                menuAdapter.setNewData(models);
                bottomRecycler.setBackgroundColor(ColorUtil.parseColorOrDefault(models.get(0).getBackgroud_out()));
            }
        }
        updateCount++;
        // Screen position of the cart tab in the bottom menu
        for (int i = 0; i < models.size(); i++) {
            if ("cart".equals(models.get(i).getLink_value())) {
                // x is the centre of the cart's column minus 80, in integer pixels. For example,
                // width 1080 with 5 items and the cart at index 2 gives 216*3 - 108 - 80 = 460. y
                // is the screen height minus 90, so a height of 1920 gives 1830. With no cart item
                // the previous values stay.
                cartLocation[0] = AppUtil.getScreenWidth(this) / models.size() * (i + 1) - AppUtil.getScreenWidth(this) / models.size() / 2 - 80;
                cartLocation[1] = AppUtil.getScreenHeight(this) - 90;
                break;
            }
        }

    }
}
