/*
 * Shows one content fragment in ll_content beneath a bottom footer menu whose items arrive over
 * EventBus. init builds the footer adapter and a FooterNavigator, then setupFragment either reuses
 * a restored fragment or creates one of two fragment classes, chosen by AppAvailability. A footer
 * click opens one transaction in which the navigator hides the fragments and shows the chosen
 * item's link before the commit. setupFragment and the click handler share currentFragment,
 * fragmentManager and transaction.
 */
package com.brirorex.beltanex.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.index.bean.Footer;
import com.brirorex.beltanex.main.fragment.GoogleCitySendFragment;
import com.brirorex.beltanex.main.fragment.SameCitySendFragment;

import app.di2.ServiceModule;
import app.util.AppAvailability;
import app.util.ColorUtil;
import app.footer.navigation.FooterNavigator;
import app.home.adapter.FooterMenuAdapter;
import app.beltanex.injection.DaggerBeltanexComponent;
import beltanex.home.BeltaNexBaseView;
import beltanex.home.BeltanexMainPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/beltanex/main/paotuimain")
public class BeltanexMainActivity extends BaseActivity<BeltanexMainPresenter> implements BeltaNexBaseView {
    public Fragment currentFragment;
    public FragmentManager fragmentManager;
    public FooterMenuAdapter footerAdapter;
    public FooterNavigator menuHelper;
    public FragmentTransaction transaction;
    /**
     * The content fragment is added under this tag so that findFragmentByTag can find it again
     * after the activity is recreated.
     */
    private static final String CONTENT_FRAGMENT_TAG = "beltanex_main_content";
    @BindView(5543)
    public RecyclerView recycle_bottom;

    /**
     * hideLoading, onDataEmpty and showLoading do nothing here.
     */
    @Override
    public void hideLoading() {
    }

    public void onDataEmpty() {
    }

    @Override
    public void showLoading() {
    }

    /**
     * This is run once from init(). A fragment already restored into ll_content is reused
     * instead of adding a second one.
     */
    public final void setupFragment() {
        this.fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager has already re-added the earlier fragment, so
        // adding a new one would stack two fragments in ll_content.
        Fragment restored = this.fragmentManager.findFragmentByTag(CONTENT_FRAGMENT_TAG);
        if (restored != null) {
            this.currentFragment = restored;
            // The navigator gets the content fragment on both paths. This write needs menuHelper,
            // which init creates before calling this method.
            this.menuHelper.beltanexFragment = restored;
            return;
        }
        if (AppAvailability.isLanguageRouteAvailable(this)) {
            this.currentFragment = new GoogleCitySendFragment();
        } else {
            this.currentFragment = new SameCitySendFragment();
        }
        // The fragment gets an arguments Bundle that holds no values.
        Bundle bundle = new Bundle();
        this.currentFragment.setArguments(bundle);
        this.menuHelper.beltanexFragment = this.currentFragment;
        this.fragmentManager = getSupportFragmentManager();
        this.transaction = this.fragmentManager.beginTransaction();
        this.transaction.add(R.id.ll_content, this.currentFragment, CONTENT_FRAGMENT_TAG);
        this.transaction.commit();
    }

    @Override
    public void initView2() {
        DaggerBeltanexComponent.Builder builder = DaggerBeltanexComponent.builder();
        builder.appComponent(getAppComponent());
        builder.beltanexModule(new ServiceModule(this));
        builder.build().injectBeltanexMain(this);
    }

    @Override
    public void init() {
        // Created first because setupFragment, called at the end of this method, writes into it.
        this.menuHelper = new FooterNavigator();
        ArrayList<Footer> arrayList = new ArrayList<>();
        // The adapter starts with no items, so the footer stays empty until updateBottom supplies
        // a list.
        this.footerAdapter = new FooterMenuAdapter(R.layout.com_main_bottom_menu, arrayList);
        this.recycle_bottom.setAdapter(this.footerAdapter);
        this.footerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                BeltanexMainActivity.this.footerAdapter.setSelectedPosition(i);
                BeltanexMainActivity activity = BeltanexMainActivity.this;
                // A committed transaction can't be reused, so each click begins its own, using the
                // fragmentManager that setupFragment set.
                activity.transaction = activity.fragmentManager.beginTransaction();
                BeltanexMainActivity.this.menuHelper.hideAllFragments(null, BeltanexMainActivity.this.transaction);
                BeltanexMainActivity beltanexMainActivity = BeltanexMainActivity.this;
                beltanexMainActivity.menuHelper.showFooterLink(null, beltanexMainActivity.currentFragment, BeltanexMainActivity.this.transaction, BeltanexMainActivity.this.footerAdapter, i, R.id.ll_content, BeltanexMainActivity.this, null);
                BeltanexMainActivity.this.transaction.commit();
            }
        });
        setupFragment();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This registration lets updateBottom receive footer lists. The matching unregister in
        // onDestroy stops the bus from keeping a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBottom(List<Footer> list) {
        // One span per item puts all footers in a single row; for example, four items give four
        // equal columns. The list must not be empty, because GridLayoutManager rejects a span
        // count below one and list.get(0) needs an element. The first item's getBackgroud_out
        // value sets the bar's background colour through ColorUtil.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, list.size());
        this.recycle_bottom.setLayoutManager(gridLayoutManager);
        this.footerAdapter.setNewData(list);
        this.recycle_bottom.setBackgroundColor(ColorUtil.parseColorOrDefault(list.get(0).getBackgroud_out()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.beltanex_main;
    }
}
