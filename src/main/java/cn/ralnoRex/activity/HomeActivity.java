package cn.ralnoRex.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.common.index.bean.Footer;
import com.brirorex.common.index.fragment.HomeSecondFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.footer.navigation.FooterNavigator;
import app.home.adapter.FooterMenuAdapter;
import app.util.EmptyUtils;

/**
 * The app's home screen. Its footer menu (the site's footer links, posted by the home page) picks
 * the screen shown in ll_content. The "fig" extra names the footer entry to show, by position.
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
    public HomeSecondFragment homeFragment;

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
        // The home page loads the site's footer and posts it, which fills the footer menu.
        homeFragment = HomeSecondFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(R.id.ll_content, homeFragment).commit();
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
        fragmentSwitcher.hideAllFragments(homeFragment, transaction);
        fragmentSwitcher.showFooterLink(homeFragment, null, transaction, bottomMenuAdapter, position, R.id.ll_content, this, null);
        transaction.commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updateBottom(List<Footer> footers) {
        // Other screens' pages (a shop type's main screen, a result page) post their own footers;
        // only this screen's home page, while it runs, sets this footer.
        if (!homeFragment.isResumed()) {
            return;
        }
        if (EmptyUtils.isEmpty2(footers)) {
            bottomRecycler.setVisibility(View.GONE);
            return;
        }
        bottomRecycler.setLayoutManager(new GridLayoutManager(this, footers.size()));
        bottomMenuAdapter.setNewData(footers);
        bottomRecycler.setVisibility(View.VISIBLE);
        showTab(figPosition < footers.size() ? figPosition : 0);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
