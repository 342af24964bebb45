/*
 * Hosts a service home screen: a HomeSecondFragment in ll_content and a bottom menu whose entries
 * arrive over EventBus. init builds an empty FooterMenuAdapter and wires item taps to a
 * FooterNavigator that hides the fragments and shows the one for the tapped link; it then adds the
 * second fragment. initView injects dependencies through a HomeServiceComponent. updateBottom
 * fills the menu from a posted List<Footer>. onActivityResult handles the login,
 * location-permission and location-selection results, and onResume shows the fragment when the
 * launching intent carries an id. The tap handler, onResume and the adcode branch all use the
 * fragmentManager and secondFragment that addSecondFragment sets.
 */
package com.brirorex.homeservice.main;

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
import com.brirorex.map.bean.SecondLocationEventBean;
import com.hjq.permissions.XXPermissions;

import app.di2.ServiceModule;
import app.util.ColorUtil;
import app.util.EmptyUtils;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.home.adapter.FooterMenuAdapter;
import app.footer.navigation.FooterNavigator;
import app.location.LocationHelper2;
import homeservice.di.HomeServiceComponent;
import homeservice.di.HomeServiceComponentImpl;
import homeservice.base.ServiceBaseView;
import homeservice.base.HomeServiceMainRepository;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述: 服务首页
 */

@Route(path = "/homeservice/main")
public class HomeServiceMainActivity extends BaseActivity<HomeServiceMainRepository> implements ServiceBaseView {
    public RecyclerView bottomRecycler;
    public FooterMenuAdapter bottomAdapter;
    /**
     * Position of the last tapped footer item, recorded before the login check so a login result
     * (request 110) can replay that tap.
     */
    public int selectedIndex = 0;
    public FragmentManager fragmentManager;
    /**
     * Reassigned before every fragment change, because a transaction can be committed only once.
     */
    public FragmentTransaction fragmentTransaction;
    public HomeSecondFragment secondFragment;
    public FooterNavigator fragmentSwitcher;
    public String[] permissions;
    /**
     * Counts updateBottom events. The first list is always applied; later lists are applied only
     * when their first footer reports isChooseCity true.
     */
    public int updateCount = 0;//更新次数

    @Override
    public int getLayoutId() {
        return R.layout.home_service_activity_main;
    }

    public void initExtras() {
    }


    @Override
    public void initView() {
        // Builds the component from the app-wide component and a ServiceModule for this activity,
        // then injects this activity's fields.
        HomeServiceComponentImpl.Builder builder = HomeServiceComponentImpl.builder();
        builder.setNetworkComponent(getAppComponent());
        builder.setAppModule(new ServiceModule(this));
        HomeServiceComponent component = builder.build();
        component.injectHomeServiceMainActivity(this);
    }

    /**
     * Creates the HomeSecondFragment with type "service" and adds it to ll_content. This is the
     * only place here that sets fragmentManager before taps, onResume or an adcode result need it.
     */
    public final void addSecondFragment() {
        secondFragment = new HomeSecondFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "service");
        secondFragment.setArguments(bundle);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.ll_content, secondFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void init() {
        fragmentSwitcher = new FooterNavigator();
        bottomRecycler = (RecyclerView) this.findViewById(R.id.recycle_view_bottom);
        // Starts empty; items appear only when updateBottom receives a footer list.
        List<Footer> bottomDate = new ArrayList();
        bottomAdapter = new FooterMenuAdapter(R.layout.com_main_bottom_menu, bottomDate);
        bottomRecycler.setAdapter(bottomAdapter);
        bottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the login check so the index survives a detour to login.
                selectedIndex = position;
                Footer index = bottomAdapter.getData().get(position);
                // Only the myorder link needs a logged-in user. When checkLogin returns false, the
                // selection and the fragments stay unchanged, and a later result with request 110
                // can replay the tap through selectedIndex.
                if ("myorder".equals(index.getLink_value())) {
                    if (!LoginGuard.getInstance().checkLogin(HomeServiceMainActivity.this)) {
                        return;
                    }
                }

                bottomAdapter.setSelectedPosition(position);
                fragmentTransaction = fragmentManager.beginTransaction();
                // Hiding and showing happen in the same transaction, so the old fragment
                // disappears and the new one appears in one commit.
                fragmentSwitcher.hideAllFragments(secondFragment, fragmentTransaction);
                fragmentSwitcher.showFooterLink(secondFragment, null, fragmentTransaction, bottomAdapter, position, R.id.ll_content, HomeServiceMainActivity.this, null);
                fragmentTransaction.commit();
            }
        });

        addSecondFragment();
        initExtras();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRetry() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 110) {
            PrefsStore store = PrefsStore.getLoginStore();
            boolean islogin = store.getBoolean("islogin", false);
            if (islogin) {
                // Re-issues the tap at selectedIndex only if the login store now says islogin;
                // otherwise the result is ignored.
                bottomAdapter.setOnItemClick(bottomRecycler, selectedIndex);
            }
        } else if (requestCode == 1025) {//二级页面申请定位权限
            // Without permission, a SecondLocationEventBean with empty text, 0.0 coordinates and a
            // false flag is posted in place of a located position.
            boolean isGranted = XXPermissions.isGranted(this, permissions);
            if (isGranted) {
                LocationHelper2.requestLocation(this, false);
            } else {
                SecondLocationEventBean locationEventBean = new SecondLocationEventBean("", 0.0, 0.0, "", false);
                EventBus.getDefault().post(locationEventBean);
            }
        } else {
            // Any other request code reads location extras from getIntent(), the intent that
            // launched this activity, not from the data parameter.
            Bundle extras = getIntent().getExtras();
            String adcode = extras.getString("adcode");
            String lat = extras.getString("lat");
            String lng = extras.getString("lng");
            String address = extras.getString("address");
            // Nothing happens without an adcode. With one, every fragment is hidden and the second
            // fragment is added if absent, or else shown. An existing fragment gets the full
            // location when an address is present, and otherwise only the adcode. The first footer
            // item is then selected.
            if (EmptyUtils.isNotEmpty(adcode)) {
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentSwitcher.hideAllFragments(secondFragment, fragmentTransaction);
                if (secondFragment == null) {
                    secondFragment = HomeSecondFragment.newInstance();
                    fragmentTransaction.add(R.id.ll_content, secondFragment);
                } else {
                    fragmentTransaction.show(secondFragment);
                    if (EmptyUtils.isNotEmpty(address)) {
                        secondFragment.onLocationSelected(adcode, lat, lng, address);
                    } else {
                        secondFragment.requestLocationWithAdcode(adcode);
                    }
                }
                bottomAdapter.setSelectedPosition(0);
                fragmentTransaction.commit();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; updateBottom receives events only between the
        // two calls.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        // Location updates are stopped before unregistering, and both happen before
        // super.onDestroy.
        LocationHelper2.stopLocation();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on key down finishes with RESULT_OK and returns true, so the default back handling
        // never runs for this key.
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

        // The extra is read on every resume, not only the first, so as long as the intent carries
        // an id each resume hides the other fragments and shows the second fragment.
        String id = getIntent().getStringExtra("id");
        if (EmptyUtils.isNotEmpty(id)) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentSwitcher.hideAllFragments(secondFragment, fragmentTransaction);
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            fragmentTransaction.show(secondFragment);
            fragmentTransaction.commit();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBottom(List<Footer> footers) {
        // Example: the first post with three footers builds a 3-column grid, loads the items and
        // colours the bar. A later post of four footers whose first isChooseCity is false is
        // ignored but still counted.
        if (updateCount == 0) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, footers.size());
            bottomRecycler.setLayoutManager(gridLayoutManager);
            bottomAdapter.setNewData(footers);
            // The bar colour comes from the first footer's getBackgroud_out value, passed through
            // ColorUtil.parseColorOrDefault.
            bottomRecycler.setBackgroundColor(ColorUtil.parseColorOrDefault(footers.get(0).getBackgroud_out()));
        } else if (footers.size() > 0 && footers.get(0).isChooseCity()) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, footers.size());
            bottomRecycler.setLayoutManager(gridLayoutManager);
            bottomAdapter.setNewData(footers);
            bottomRecycler.setBackgroundColor(ColorUtil.parseColorOrDefault(footers.get(0).getBackgroud_out()));
        }
        // Incremented for every event, whether applied or not, so only the very first post
        // bypasses the isChooseCity check.
        updateCount++;

    }
}
