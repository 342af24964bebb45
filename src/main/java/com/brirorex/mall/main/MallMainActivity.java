/*
 * Hosts the mall screen: a bottom footer menu in a RecyclerView and fragments swapped into the
 * content container. Footer items arrive as EventBus posts to updateBottom, which also computes
 * the cart icon's screen position kept in carLocation and later handed to fragments. Menu taps,
 * onResume, onNewIntent and activity results all navigate the same way: begin a transaction, hide
 * fragments through FooterNavigator, add or show the target, then commit. A once-per-second timer
 * started in init keeps the cart badge in step with the cart JSON held in the login preferences.
 */
package com.brirorex.mall.main;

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
import com.google.gson.Gson;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.Det;
import com.brirorex.common.index.bean.Footer;
import com.brirorex.common.index.fragment.HomeSecondFragment;
import com.brirorex.common.order.allorders.AllOrderFragment;
import com.brirorex.mall.bean.Goodslisting;
import com.brirorex.mall.main.classification.ClassificationFragment;
import com.brirorex.map.bean.SecondLocationEventBean;
import com.hjq.permissions.XXPermissions;

import app.di2.ServiceModule;
import app.util.PrefsStore;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.util.ColorUtil;
import app.footer.navigation.FooterNavigator;
import app.home.adapter.FooterMenuAdapter;
import app.mall.di.MallComponentImpl;
import app.location.LocationHelper2;
import mall.goods2.GoodsListTypeToken;
import mall.goods2.GoodsView;
import app.modules.mall.page.MallMainPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mall/main")
public class MallMainActivity extends BaseActivity<MallMainPresenter> implements GoodsView {

    public RecyclerView bottomRecycler;
    public FooterMenuAdapter bottomMenuAdapter;
    public AllOrderFragment allOrderFragment;



    public String[] permissions;

    /**
     * Counts updateBottom calls; only the first call applies a non-empty footer list without
     * further checks.
     */
    public int updateCount = 0;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public FooterNavigator fragmentSwitcher;

    /**
     * Menu position selected after a successful login result (request 110); it is not reassigned
     * in this class.
     */
    public int orderTabIndex = 0;//跳转到全部订单
    public String pageType;

    public HomeSecondFragment homeFragment;
    public ClassificationFragment classificationFragment;

    /**
     * Reused buffer for the stored cart JSON, cleared with setLength(0) on each tick.
     */
    public StringBuilder cartBuilder = new StringBuilder();
    public int cartCount = 0;

    public Disposable timerDisposable;
    /**
     * Two ints, x then y, for the cart icon; null until updateBottom sees a footer whose link
     * value is "cart", and passed as-is to fragments and the footer navigator.
     */
    public int[] carLocation;

    @Override
    public int getLayoutId() {
        return R.layout.mall_activity_mall_main;
    }

    @Override
    public void initView() {
        // Builds the mall component from the app-wide component and a ServiceModule bound to this
        // activity, then injects into this activity.
        MallComponentImpl.MallComponentBuilder builder = MallComponentImpl.builder();
        builder.setNetworkModule(getAppComponent());
        builder.setAppModule(new ServiceModule(this));
        builder.build().injectMallMain(this);
    }

    public void initData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public final void startCartCountTimer() {

        Gson gson = new Gson();
        // Emits 0, 1, 2, ... once per second, starting immediately; take(100001) caps it at 100001
        // ticks, about 27.8 hours, after which it completes and the badge stops updating. The map
        // turns each tick into a countdown from 100000 to 0.
        timerDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(100001)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 100000 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Reset before counting, so each tick reflects only the cart currently
                        // stored.
                        cartCount = 0;
                        if (EmptyUtils.isNotEmpty(bottomMenuAdapter) && bottomMenuAdapter.getData().size() > 0) {
                            cartBuilder.setLength(0);
                            cartBuilder.append(PrefsStore.getLoginStore().getStringOrEmpty("cartMessage"));
                            try {
                                // The stored JSON is a list of goods, each with its own list of
                                // Det lines, and the badge shows the number of lines, not
                                // quantities. For example, two goods with 3 and 1 lines give a
                                // badge of 4.
                                List<Goodslisting> goodslistings = gson.fromJson(cartBuilder.toString(), new GoodsListTypeToken(MallMainActivity.this).getType());
                                if (EmptyUtils.isNotEmpty(goodslistings)) {
                                    for (Goodslisting good : goodslistings) {
                                        for (Det det : good.getDet()) {
                                            cartCount++;
                                        }
                                    }
                                }
                            } catch (RuntimeException e) {
                                cartCount = 0;
                            }
                            bottomMenuAdapter.setCartCount(cartCount+"");

                        } else {
                            bottomMenuAdapter.setCartCount("0");
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }).subscribe();
    }

    public final void initFragmentManager() {
        // 初始化一个 fragmentManager
        fragmentManager = getSupportFragmentManager();

    }

    public void initPresenter() {

    }

    @Override
    public void init() {

        // The footer list starts empty; the real items arrive later through updateBottom.
        bottomRecycler = findViewById(R.id.recycle_view_bottom);
        List<Footer> bottomMenuItems = new ArrayList<Footer>();
        bottomMenuAdapter = new FooterMenuAdapter(R.layout.com_main_bottom_menu, bottomMenuItems);
        bottomRecycler.setAdapter(bottomMenuAdapter);
        fragmentSwitcher = new FooterNavigator();
        bottomMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                bottomMenuAdapter.setSelectedPosition(position);
                // Relies on fragmentManager from initFragmentManager, which init calls after
                // registering this listener.
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentSwitcher.hideAllFragments(homeFragment, fragmentTransaction);
                fragmentSwitcher.showFooterLink(homeFragment, null, fragmentTransaction, bottomMenuAdapter, position, R.id.ll_content,MallMainActivity.this,carLocation);
                fragmentTransaction.commit();
            }
        });
        initFragmentManager();

        initData();
        // Started last, once the adapter exists, because every tick reads bottomMenuAdapter.
        startCartCountTimer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registers for the footer-list posts handled by updateBottom; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back press finishes the activity with RESULT_OK instead of the default handling, so the
        // caller receives RESULT_OK on this path.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not just the first. The launching intent's "id" extra chooses
        // between the classification page, which gets that id and the cart position, and the home
        // page in "market" mode.
        String id = getIntent().getStringExtra("id");
        if (EmptyUtils.isNotEmpty(id)) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentSwitcher.hideAllFragments(homeFragment, fragmentTransaction);
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putIntArray("carLoc", carLocation);
            // Fragments are created once and kept; later resumes replace their arguments and show
            // the existing instance instead of adding a duplicate.
            if (classificationFragment == null) {
                classificationFragment = ClassificationFragment.newInstance();
                classificationFragment.setArguments(bundle);
                fragmentTransaction.add(R.id.ll_content, classificationFragment);
            } else {
                classificationFragment.setArguments(bundle);
                fragmentTransaction.show(classificationFragment);
            }
            fragmentTransaction.commit();

        } else {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentSwitcher.hideAllFragments(homeFragment, fragmentTransaction);
            Bundle bundle = new Bundle();
            bundle.putString("type", "market");
            if (homeFragment == null) {
                homeFragment = new HomeSecondFragment();
                homeFragment.setArguments(bundle);
                fragmentTransaction.add(R.id.ll_content, homeFragment);
            } else {
                homeFragment.setArguments(bundle);
                fragmentTransaction.show(homeFragment);
            }
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1025 is handled as a permission request and 110 as a login request, branching on the
        // stored "islogin" flag.
        switch (requestCode) {
            case 1025:
                if (XXPermissions.isGranted(this, permissions)) {
                    LocationHelper2.requestLocation(MallMainActivity.this, false);
                } else {
                    // When permission is denied, posts an empty location event (blank strings, 0.0
                    // coordinates, false flag) instead of starting location.
                    EventBus.getDefault().post(new SecondLocationEventBean("", 0.0, 0.0, "", false));
                }
                break;
            case 110:
                if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
                    bottomMenuAdapter.setSelectedPosition(orderTabIndex);
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentSwitcher.hideAllFragments(homeFragment, fragmentTransaction);
                    // A new AllOrderFragment is created and added on each successful login result
                    // rather than reusing an earlier one.
                    allOrderFragment = AllOrderFragment.newInstance();
                    fragmentTransaction.add(R.id.ll_content, allOrderFragment);
                    fragmentTransaction.show(allOrderFragment);
                    fragmentTransaction.commit();

                } else {
                    // If the user is not logged in, falls back to menu item 0 and the home page.
                    bottomMenuAdapter.setSelectedPosition(0);
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentSwitcher.hideAllFragments(homeFragment, fragmentTransaction);
                    if (homeFragment == null) {
                        homeFragment = HomeSecondFragment.newInstance();
                        fragmentTransaction.add(R.id.ll_content, homeFragment);
                    } else {
                        fragmentTransaction.show(homeFragment);
                    }
                    fragmentTransaction.commit();
                }

                break;

        }
        // A location result is only read for requests other than the login one
        if (requestCode != 110 && data != null) {
            String adcode = data.getStringExtra("adcode");
            String lat = data.getStringExtra("lat");
            String lng = data.getStringExtra("lng");
            String address = data.getStringExtra("address");
            // Only a non-empty adcode triggers the switch. An existing home fragment gets the full
            // location when an address came back and otherwise resolves from the adcode alone; a
            // newly created one receives neither.
            if (EmptyUtils.isNotEmpty(adcode)) {
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentSwitcher.hideAllFragments(homeFragment, fragmentTransaction);
                if (homeFragment == null) {
                    homeFragment = HomeSecondFragment.newInstance();
                    fragmentTransaction.add(R.id.ll_content, homeFragment);
                } else {
                    fragmentTransaction.show(homeFragment);
                    if (EmptyUtils.isNotEmpty(address)) {
                        homeFragment.onLocationSelected(adcode, lat, lng, address);
                    } else {
                        homeFragment.requestLocationWithAdcode(adcode);
                    }

                }
                // The home page is menu position 0 on every path in this class.
                bottomMenuAdapter.setSelectedPosition(0);
                fragmentTransaction.commit();

            }
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the "type" extra drives navigation: the "groupon" case and any other non-empty type
        // both show the home page and select menu item 0.
        pageType = intent.getStringExtra("type");
        intent.getStringExtra("adcode");
        intent.getStringExtra("lat");
        intent.getStringExtra("lng");
        intent.getStringExtra("city");

        if (EmptyUtils.isNotEmpty(pageType)) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentSwitcher.hideAllFragments(homeFragment, fragmentTransaction);
            switch (pageType) {
                case "groupon":
                    if (homeFragment == null) {
                        homeFragment = HomeSecondFragment.newInstance();
                        fragmentTransaction.add(R.id.ll_content, homeFragment);
                    } else {
                        fragmentTransaction.show(homeFragment);
                    }
                    bottomMenuAdapter.setSelectedPosition(0);
                    break;
                default:
                    if (homeFragment == null) {
                        homeFragment = HomeSecondFragment.newInstance();
                        fragmentTransaction.add(R.id.ll_content, homeFragment);
                    } else {
                        fragmentTransaction.show(homeFragment);
                    }
                    bottomMenuAdapter.setSelectedPosition(0);
                    break;

            }
            fragmentTransaction.commit();

        }
    }

    @Override
    public void onDestroy() {
        // Stops location updates and EventBus delivery before teardown, then disposes the cart
        // timer so later ticks no longer touch the adapter.
        LocationHelper2.stopLocation();
        EventBus.getDefault().unregister(this);
        super.onDestroy();

        timerDisposable.dispose();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBottom(List<Footer> footers) {
        // The first call installs any non-empty list; later calls replace the menu only when the
        // first footer is flagged isChooseCity. updateCount rises even when the first list is
        // empty, so a later list without that flag is then ignored. The grid has one column per
        // footer, and the bar takes its background from the first footer's colour.
        if (updateCount == 0 && footers.size() > 0) {
            GridLayoutManager layoutManager = new GridLayoutManager(MallMainActivity.this, footers.size());
            bottomRecycler.setLayoutManager(layoutManager);
            bottomMenuAdapter.setNewData(footers);
            bottomRecycler.setBackgroundColor(ColorUtil.parseColorOrDefault(footers.get(0).getBackgroud_out()));
        } else {
            if (footers.size() > 0 && footers.get(0).isChooseCity()) {
                GridLayoutManager layoutManager = new GridLayoutManager(MallMainActivity.this, footers.size());
                bottomRecycler.setLayoutManager(layoutManager);
                bottomMenuAdapter.setNewData(footers);
                bottomRecycler.setBackgroundColor(ColorUtil.parseColorOrDefault(footers.get(0).getBackgroud_out()));
            }

        }
        // Hidden whenever the posted list is empty, even if an earlier list is still in the
        // adapter.
        if (EmptyUtils.isEmpty2(footers) || footers.size() == 0) {
            bottomRecycler.setVisibility(View.GONE);
        } else {
            bottomRecycler.setVisibility(View.VISIBLE);
        }
        for (int i=0;i<footers.size();i++) {
            if ("cart".equals(footers.get(i).getLink_value())) {
                carLocation = new int[2];
                // x is the centre of the cart slot minus 80 px, and y is screen height minus 90
                // px, both using integer division. Example: width 1080, 4 footers, cart at index
                // 2: 1080/4*3 = 810, minus 1080/4/2 = 135, minus 80 gives 595.
                carLocation[0] = carLocation[0] + AppUtil.getScreenWidth(this) / footers.size() * (i+1)- AppUtil.getScreenWidth(this) / footers.size()/2-80;
                carLocation[1] = AppUtil.getScreenHeight(this) - 90;
                break;
            }
        }
        updateCount++;
    }


}
