/*
 * A screen that pages through a user's offline list, with up to three tabs, working with
 * OfflinePresenter through the OfflineView callbacks. init sets up the toolbar, the empty view and
 * the list, then asks for page 1 of type "1". Tab clicks, pull-to-refresh and load-more all call
 * presenter.loadOfflineList with currentType and pageIndex. showOfflineList merges each response
 * into distriList, which the adapter shares. pageIndex doubles as the merge signal: 1 means
 * replace the rows, anything higher means append.
 */
package com.brirorex.common.mine.mydistrxj;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.MyRefreshFooter;
import com.brirorex.common.bean.Com_User_MyOfflineBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.component.AppComponent;
import app.di2.ServiceModule;
import app.util.AppUtil;
import app.distribution.DistriAdapterCallback;
import app.distribution.OfflinePresenter;
import app.distribution.OfflineView;

import java.util.ArrayList;
import java.util.List;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@Route(path="/common/mydistrxj")
public class MydistrXJActivity extends BaseActivity<OfflinePresenter> implements OfflineView {
    @BindView(5944)
    public LinearLayout toolbarBack;
    @BindView(5946)
    public TextView toolbarTitle;
    @BindView(5943)
    public Toolbar toolbar;
    @BindView(6449)
    public TextView tvTitleRight;
    @BindView(5546)
    public RecyclerView recyclerView;
    @BindView(5317)
    public SmartRefreshLayout normalView;
    @BindView(5568)
    public RelativeLayout relativeLayoutOne;
    @BindView(5571)
    public RelativeLayout relativeLayoutTwo;
    @BindView(5570)
    public RelativeLayout relativeLayoutThree;
    @BindView(5555)
    public MyRefreshFooter refreshFooter;
    @BindView(5112)
    public LinearLayout llLayout;
    @BindView(6270)
    public TextView tvOne;
    @BindView(6480)
    public TextView tvTwo;
    @BindView(6438)
    public TextView tvThree;
    @BindView(6611)
    public View viewOne;
    @BindView(6621)
    public View viewTwo;
    @BindView(6616)
    public View viewThree;
    @BindView(4665)
    public View mEmptyLayout;
    @BindView(4667)
    public ImageView emptyImage;
    @BindView(4668)
    public TextView emptyText;
    /**
     * Shared by reference with distriAdapter. showOfflineList changes it in place and then
     * notifies, so it must not be reassigned, or the adapter would keep showing the old list.
     */
    public List<Com_User_MyOfflineBean.OfflineListBean> distriList = new ArrayList<>();
    public MyDistriListAdapter distriAdapter;
    /**
     * The type sent with every request. updateTabStyle keeps it equal to the chosen tab, and
     * refresh and load-more reuse it.
     */
    public String currentType = "1";
    /**
     * The page for the next request, sent as a decimal string. Refresh and tab changes reset it to
     * 1 and load-more increments it; showOfflineList reads it to choose between replacing and
     * appending.
     */
    public int pageIndex = 1;
    public String currentTab = "1";

    @Override
    public int getLayoutId() {
        return R.layout.com_act_mydistrxj;
    }

    @Override
    public void initView2() {
        // Builds the component from the app component and a ServiceModule for this activity, then
        // passes this activity to openMydistrXJ. presenter is used by init and by every loader
        // below.
        AppComponent.Builder builder = AppComponent.builder();
        builder.networkModule(getAppComponent());
        builder.appModule(new ServiceModule(this));
        builder.build().openMydistrXJ(this);
    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s311));
        setStateBarWhite(toolbar);

        emptyImage.setImageResource(R.mipmap.iv_empty_xj);
        emptyText.setText(AppUtil.getString2(this, R.string.s310));

        initRecyclerView();
        // First request: type "1", page "1".
        presenter.loadOfflineList(currentType, "" + pageIndex);
    }

    /**
     * A tab click only stores the tab key, and updateTabStyle does the restyling and the reload.
     * The back button finishes the activity.
     */
    @OnClick({5944, 5568, 5571, 5570})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.relativeLayout_one) {
            currentTab = "1";
            updateTabStyle();
        } else if (id == R.id.relativeLayout_two) {
            currentTab = "2";
            updateTabStyle();
        } else if (id == R.id.relativeLayout_three) {
            currentTab = "3";
            updateTabStyle();
        }
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        distriAdapter = new MyDistriListAdapter(this, distriList);
        recyclerView.setAdapter(distriAdapter);
        (distriAdapter).setOnItemClickListener(new DistriAdapterCallback(this));
        // Pull-to-refresh closes its animation after 2000 ms, independently of the request. It
        // then resets to page 1 and reloads the current type, so the response replaces the rows.
        normalView.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            refreshLayout.finishRefresh(2000);
            pageIndex = 1;
            presenter.loadOfflineList(currentType, "" + pageIndex);
        });

        // Load-more advances the page before requesting. For example, going from 1 to 2 sends the
        // current type with "2", and the response is appended.
        normalView.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            refreshLayout.finishLoadMore(1000);
            pageIndex = pageIndex + 1;
            presenter.loadOfflineList(currentType, "" + pageIndex);
        });
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showOfflineList(Com_User_MyOfflineBean bean) {
        // Page 1 means a fresh load, so old rows are dropped before the new ones are added. On
        // later pages the new rows follow the existing ones.
        if (pageIndex == 1) {
            distriList.clear();
        }
        // The distribution level sets how many tabs show: 1 hides the whole tab row, 2 shows the
        // first two tabs and 3 shows all three. Any other level leaves the visibility as it was.
        switch (bean.getDistrib_level()) {
            case 1:
                llLayout.setVisibility(View.GONE);
                relativeLayoutOne.setVisibility(View.GONE);
                relativeLayoutTwo.setVisibility(View.GONE);
                relativeLayoutThree.setVisibility(View.GONE);
                break;
            case 2:
                llLayout.setVisibility(View.VISIBLE);
                relativeLayoutOne.setVisibility(View.VISIBLE);
                relativeLayoutTwo.setVisibility(View.VISIBLE);
                relativeLayoutThree.setVisibility(View.GONE);
                break;
            case 3:
                llLayout.setVisibility(View.VISIBLE);
                relativeLayoutOne.setVisibility(View.VISIBLE);
                relativeLayoutTwo.setVisibility(View.VISIBLE);
                relativeLayoutThree.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        distriList.addAll(bean.getOffline_list());
        // The empty view follows the combined list, so it appears only when a fresh page-1 load
        // returns no rows. An empty later page keeps the earlier rows on screen.
        if (distriList.size() > 0) {
            mEmptyLayout.setVisibility(View.GONE);
        } else {
            mEmptyLayout.setVisibility(View.VISIBLE);
        }
        // A full notify is used because a page-1 response can both remove and add rows.
        distriAdapter.notifyDataSetChanged();
    }

    /**
     * Highlights the chosen tab's text and underline view and greys the other two. It then sets
     * currentType, resets pageIndex to 1 and reloads, so the response replaces the list. For
     * example, tab "3" sends type "3" with page "1". Any other key does nothing.
     */
    public final void updateTabStyle() {
        switch (currentTab) {
            case "1":
                tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
                tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_666666));

                viewOne.setVisibility(View.VISIBLE);
                viewTwo.setVisibility(View.GONE);
                viewThree.setVisibility(View.GONE);
                currentType = "1";
                pageIndex = 1;
                presenter.loadOfflineList("1", "" + pageIndex);

                break;
            case "2":
                tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
                tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                viewOne.setVisibility(View.GONE);
                viewTwo.setVisibility(View.VISIBLE);
                viewThree.setVisibility(View.GONE);
                currentType = "2";
                pageIndex = 1;
                presenter.loadOfflineList("2", "" + pageIndex);
                break;
            case "3":
                tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
                viewOne.setVisibility(View.GONE);
                viewTwo.setVisibility(View.GONE);
                viewThree.setVisibility(View.VISIBLE);
                currentType = "3";
                pageIndex = 1;
                presenter.loadOfflineList("3", "" + pageIndex);
                break;
            default:
                break;
        }

    }

    @Override
    public void onRetry() {

    }

}
