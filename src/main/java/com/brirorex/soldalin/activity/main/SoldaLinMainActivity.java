/*
 * Hosts the shop's main screen: a content area whose fragments are swapped by a footer menu, with
 * a home fragment added at start. Dagger injection happens in initView2, and EventBus registration
 * happens in onCreate and onStart. The footer contents arrive later as a List<Footer> event
 * handled by updateBottom, which also records where the cart item sits on screen. init must run
 * before any footer click or activity result, since it creates the navigator, adapter and fragment
 * manager those paths use. Activity results either switch to the order list or the home fragment
 * after a login check, or pass a chosen location to the home fragment.
 */
package com.brirorex.soldalin.activity.main;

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
import app.util.PrefsStore;
import app.footer.navigation.FooterNavigator;
import app.home.adapter.FooterMenuAdapter;
import app.soldalin.cart.view.CartPresenter;
import app.soldalin.cart.view.CartView;
import app.soldalin.di.DaggerShopComponent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/soldalin/activity/main")
public class SoldaLinMainActivity extends BaseActivity<CartPresenter> implements CartView {

    private HomeSecondFragment homeFragment;
    private AllOrderFragment allOrderFragment;
    /**
     * Assigned in initHomeFragment, so it is null until init has run.
     */
    public FragmentManager fragmentManager;
    /**
     * Holds only the most recent transaction; each click or result replaces it with a new one from
     * fragmentManager, because a committed FragmentTransaction cannot be committed again.
     */
    public FragmentTransaction fragmentTransaction;
    private RecyclerView bottomRecyclerView;
    private FooterMenuAdapter bottomMenuAdapter;

    /**
     * Counts handled non-empty footer events; the first one always installs the menu, later ones
     * only when their first item has isChooseCity set.
     */
    private int bottomUpdateCount = 0;

    private FooterNavigator tabSwitcher;
    /**
     * Footer position selected when a logged-in request-110 result opens the order list.
     */
    private int savedTabIndex = 0;
    // screen position of the cart entry in the bottom menu
    private int[] cartPosition = new int[2];

    @Override
    public void initView2() {
        // Builds the shop component on top of the app component with a ServiceModule bound to this
        // activity, then injects this activity's dependencies.
        DaggerShopComponent.Builder builder = DaggerShopComponent.builder();
        builder.setParentComponent(getAppComponent());
        builder.setDataModule(new ServiceModule(this));
        builder.build().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered here so footer events posted during start-up reach updateBottom; onStart
        // checks isRegistered because EventBus throws on registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    private void initHomeFragment() {
        homeFragment = new HomeSecondFragment();
        Bundle bundle = new Bundle();
        // The home fragment created here receives type "groupon" as an argument.
        bundle.putString("type", "groupon");
        homeFragment.setArguments(bundle);
        // This is where fragmentManager is first assigned, so footer clicks and activity results
        // depend on this method having run.
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.ll_content, homeFragment).commit();
    }

    @Override
    public void init() {
        tabSwitcher = new FooterNavigator();
        bottomRecyclerView = (RecyclerView) findViewById(R.id.recycle_view_bottom);
        List<Footer> footerList = new ArrayList<>();

        // Starts with an empty list and the RecyclerView has no layout manager yet; updateBottom
        // supplies both when the first footer event arrives.
        bottomMenuAdapter = new FooterMenuAdapter(R.layout.com_main_bottom_menu, footerList);

        bottomRecyclerView.setAdapter(bottomMenuAdapter);

        bottomMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Marks the tapped item, then in one transaction hides every fragment and lets
                // FooterNavigator add or show the fragment for that position, passing cartPosition
                // so it knows where the cart item is; committing once applies hide and show
                // together.
                bottomMenuAdapter.setSelectedPosition(position);
                fragmentTransaction = fragmentManager.beginTransaction();
                tabSwitcher.hideAllFragments(homeFragment, fragmentTransaction);
                tabSwitcher.showFooterLink(homeFragment, null, fragmentTransaction, bottomMenuAdapter, position, R.id.ll_content, SoldaLinMainActivity.this, cartPosition);
                fragmentTransaction.commit();

            }
        });
        // Called last, after the adapter and navigator exist.
        initHomeFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 110 with RESULT_OK leads to a login check; any other result that carries
        // data is handled as a location pick.
        if (resultCode == RESULT_OK && requestCode == 110) {
            //重新获取数据，刷新相关界面
            if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
                // Logged in: selects savedTabIndex and shows a newly created AllOrderFragment,
                // adding a new instance on each such result.
                bottomMenuAdapter.setSelectedPosition(savedTabIndex);
                fragmentTransaction = fragmentManager.beginTransaction();
                tabSwitcher.hideAllFragments(homeFragment, fragmentTransaction);
                allOrderFragment = AllOrderFragment.newInstance();
                fragmentTransaction.add(R.id.ll_content, allOrderFragment);
                fragmentTransaction.show(allOrderFragment);
                fragmentTransaction.commit();
            } else {
                // Not logged in: returns the footer to the first item and shows the home fragment,
                // creating and adding it if it is null.
                bottomMenuAdapter.setSelectedPosition(0);
                fragmentTransaction = fragmentManager.beginTransaction();
                if (homeFragment == null) {
                    homeFragment = HomeSecondFragment.newInstance();
                    fragmentTransaction.add(R.id.ll_content, homeFragment);
                } else {
                    fragmentTransaction.show(homeFragment);
                }
                fragmentTransaction.commit();
            }
        } else if(EmptyUtils.isNotEmpty(data)){
            // Reads the adcode, lat, lng and address extras; nothing changes unless adcode is
            // non-empty.
            String cityCode = data.getExtras().getString("adcode");
            String lat = data.getExtras().getString("lat");
            String lng = data.getExtras().getString("lng");
            String showAddress = data.getExtras().getString("address");
            if (EmptyUtils.isNotEmpty(cityCode)) {
                fragmentTransaction = fragmentManager.beginTransaction();
                tabSwitcher.hideAllFragments(homeFragment, fragmentTransaction);
                // A freshly created home fragment is only added, without the location; an existing
                // one is shown and asked to locate by adcode, and if an address came back it also
                // gets coordinates and address via onLocationSelected.
                if (homeFragment == null) {
                    homeFragment = HomeSecondFragment.newInstance();
                    fragmentTransaction.add(R.id.ll_content, homeFragment);
                }else {
                    fragmentTransaction.show(homeFragment);
                    homeFragment.requestLocationWithAdcode(cityCode);
                    if(EmptyUtils.isNotEmpty(showAddress)){
                        homeFragment.onLocationSelected(cityCode,lat,lng,showAddress);
                    }else{
                        homeFragment.requestLocationWithAdcode(cityCode);
                    }
                }
                // The footer highlight returns to the first item whenever a location was applied.
                bottomMenuAdapter.setSelectedPosition(0);

                fragmentTransaction.commit();
            }
        }


    }

    /**
     * Runs on the main thread for each List<Footer> posted while registered; an empty list is
     * ignored entirely, including the cart position update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBottom(List<Footer> footer) {
        if (footer.isEmpty()) return;


        if (bottomUpdateCount == 0) {
            // Grid span equals the item count, so all footer items share one row; the background
            // colour comes from the first item's getBackgroud_out via
            // ColorUtil.parseColorOrDefault.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(SoldaLinMainActivity.this, footer.size());
            bottomRecyclerView.setLayoutManager(gridLayoutManager);
            bottomMenuAdapter.setNewData(footer);
            bottomRecyclerView.setBackgroundColor(ColorUtil.parseColorOrDefault(footer.get(0).getBackgroud_out()));
        } else {
            // After the first event, only lists whose first item has isChooseCity set replace the
            // menu; others only refresh cartPosition below.
            if (footer.size() > 0 && footer.get(0).isChooseCity()) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(SoldaLinMainActivity.this, footer.size());
                bottomRecyclerView.setLayoutManager(gridLayoutManager);
                bottomMenuAdapter.setNewData(footer);
                bottomRecyclerView.setBackgroundColor(ColorUtil.parseColorOrDefault(footer.get(0).getBackgroud_out()));
            }
        }
        bottomUpdateCount++;

        // Finds the first item whose link_value is "cart" and stores x as the centre of its grid
        // cell minus 80 and y as screen height minus 90, with integer division. Example: width
        // 1080, five items, cart at index 2: 1080/5=216, 216*3=648, 648-108=540, 540-80=460. If no
        // item matches, cartPosition keeps its previous values.
        for (int i = 0; i < footer.size(); i++) {
            Footer footer1 = footer.get(i);
            if ("cart".equals(footer1.getLink_value())) {
                cartPosition[0] = AppUtil.getScreenWidth(this) / footer.size() * (i + 1) - AppUtil.getScreenWidth(this) / footer.size() / 2 - 80;
                cartPosition[1] = AppUtil.getScreenHeight(this) - 90;
                break;
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.goods_activity_soldalin_main;
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showLoading() {
        cancelLoading();
    }

    public void showError() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back key press finishes with RESULT_OK and returns true so the default back handling
        // does not also run; other keys go to BaseActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {

            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }




    @Override
    public void onStart() {
        super.onStart();
        // Registers again after onStop; the check skips the first onStart, which follows the
        // registration in onCreate.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // While stopped, footer events are not delivered to updateBottom.
        EventBus.getDefault().unregister(this);
    }
}
