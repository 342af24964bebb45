package cn.ralnoRex.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.common.index.bean.Footer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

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
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updateBottom(List<Footer> footers) {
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
