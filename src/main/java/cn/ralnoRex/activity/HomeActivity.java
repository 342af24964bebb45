package cn.ralnoRex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.common.bean.FooterBean;
import com.brirorex.common.index.bean.Footer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.footer.navigation.FooterNavigator;
import app.home.adapter.FooterMenuAdapter;
import app.util.EmptyUtils;
import cn.ralnoRex.home.ShoppingMallFragment;

/**
 * The app's home screen: the whole-site ("all") home page, ShoppingMallFragment, in ll_content. Its
 * footer menu (the site's footer links, posted by that page) picks the screen shown there. The
 * "fig" extra names the footer entry to show, by position.
 */
@Route(path = "/gho2o/activity/home")
public class HomeActivity extends BaseActivity {

    public RecyclerView bottomRecycler;
    public FooterMenuAdapter bottomMenuAdapter;
    /**
     * The footer position asked for by the "fig" extra, applied once the footer is known.
     */
    public int figPosition;
    public FooterNavigator fragmentSwitcher;
    public ShoppingMallFragment homeFragment;

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_home;
    }

    @Override
    public void initView() {
        bottomRecycler = findViewById(R.id.recycle_view_bottom);
        bottomMenuAdapter = new FooterMenuAdapter(R.layout.com_main_bottom_menu, new ArrayList<Footer>());
        bottomRecycler.setAdapter(bottomMenuAdapter);
        bottomMenuAdapter.setOnItemClickListener((adapter, view, position) -> showTab(position));
        figPosition = parseFig(getIntent());
        fragmentSwitcher = new FooterNavigator();
        // The home page loads the site's page on the main location event and posts its footer,
        // which fills the footer menu.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("home");
        if (restored instanceof ShoppingMallFragment) {
            homeFragment = (ShoppingMallFragment) restored;
        } else {
            homeFragment = ShoppingMallFragment.newInstance();
            Bundle args = new Bundle();
            args.putString("type", "all");
            homeFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.ll_content, homeFragment, "home").commit();
        }
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onRetry() {
        netErrorsDialog.dismiss();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        figPosition = parseFig(intent);
        if (bottomMenuAdapter.getData().size() > figPosition) {
            showTab(figPosition);
        }
    }

    /**
     * A numeric "fig" is a footer position; anything else opens the first entry.
     */
    public final int parseFig(Intent intent) {
        String fig = intent.getStringExtra("fig");
        if (EmptyUtils.isEmpty2(fig) || !fig.matches("\\d+")) {
            return 0;
        }
        return Integer.parseInt(fig);
    }

    /**
     * Marks the footer entry as selected and shows its screen.
     */
    public void showTab(int position) {
        bottomMenuAdapter.setSelectedPosition(position);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragmentSwitcher.hideAllFragments(null, transaction);
        transaction.hide(homeFragment);
        Footer footer = bottomMenuAdapter.getData().get(position);
        // The site's own home entry is this screen's home page; the others go the way the other
        // main screens send them.
        if ("index".equals(footer.getLink_linktype()) && "all".equals(footer.getLink_shoptype())) {
            transaction.show(homeFragment);
        } else {
            fragmentSwitcher.showFooterLink(null, null, transaction, bottomMenuAdapter, position, R.id.ll_content, this, null);
        }
        transaction.commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBottom(FooterBean footerBean) {
        // Posted by the home page of type "all" each time it loads the site's page; the "fig"
        // entry is shown once, with the first footer, and later loads keep the user's tab.
        List<Footer> footers = footerBean.getDatalist();
        boolean first = bottomMenuAdapter.getData().isEmpty();
        if (EmptyUtils.isEmpty2(footers)) {
            bottomRecycler.setVisibility(View.GONE);
            return;
        }
        bottomRecycler.setLayoutManager(new GridLayoutManager(this, footers.size()));
        bottomMenuAdapter.setNewData(footers);
        bottomRecycler.setVisibility(View.VISIBLE);
        if (first) {
            showTab(figPosition < footers.size() ? figPosition : 0);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
