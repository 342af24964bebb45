/*
 * Shows technicians for a service category in two lists: a horizontal category bar and a paged
 * technician list with pull-to-refresh and load-more. If the fragment's "id" argument is set, that
 * category is loaded right away and the bar is hidden. Otherwise categories are fetched first, and
 * showTypes loads the first one. Every request goes through presenter.loadTechnicians with the
 * shared typeId, adcode and page state. showTechnicians replaces the list or appends to it, based
 * on page.
 */
package com.brirorex.homeservice.technicianlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.homeservice.bean.TechnicianListBean;
import com.brirorex.homeservice.bean.TechnicianTypeBean;
import com.brirorex.homeservice.shophome.ShopDetailActivity;
import com.brirorex.homeservice.technicianpage.TechnicianActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base2.BaseFragment;
import app.di2.ServiceModule;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.util.PrefsStore;
import homeservice.di.HomeServiceComponentImpl;
import app.homeservice.technician.TechnicianAdapter;
import app.homeservice.technician.TechnicianView;
import app.homeservice.technician.TechnicianPresenter;
import app.homeservice.technician.CategoryTabAdapter;

import java.util.ArrayList;

@Route(path = "/homeservice/fragtechnicianlist")
public class TechnicianListFragment extends BaseFragment<TechnicianPresenter> implements TechnicianView {

    @BindView(R2.id.view)
    public View view;
    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbar_back;
    @BindView(R2.id.rl_hot)
    public LinearLayout rl_hot;
    @BindView(R2.id.recycle_type)
    public RecyclerView recycle_type;
    @BindView(R2.id.tv_empty)
    public TextView tv_empty;
    @BindView(R2.id.recycle_list)
    public RecyclerView recycle_list;
    @BindView(R2.id.smart_refresh)
    public SmartRefreshLayout smart_refresh;

    /**
     * typeId is the category whose technicians are shown; each request passes it along. adcode is
     * the region code read from the login store, and page is the next page, starting at 1.
     */
    public CategoryTabAdapter typeAdapter;
    public TechnicianAdapter technicianAdapter;
    public int page = 1;
    public String typeId;
    public String adcode;

    /**
     * Creates the fragment with an empty arguments bundle. TechnicianListActivity replaces that
     * bundle with one holding "id".
     */
    public static TechnicianListFragment newInstance() {
        TechnicianListFragment fragment = new TechnicianListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initListeners() {
        String id = getArguments().getString("id");

        // The spacer view is made as tall as the status bar, and the fragment's own back button is
        // hidden.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.getStatusBarHeight(getContext()));
        view.setLayoutParams(params);
        view.setVisibility(View.VISIBLE);
        toolbar_back.setVisibility(View.INVISIBLE);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle_type.setLayoutManager(manager);
        typeAdapter = new CategoryTabAdapter(R.layout.home_service_item_type, new ArrayList<>());
        recycle_type.setAdapter(typeAdapter);

        // Fall back to "adcode" when "cadcode" is empty
        String cadcode = "";
        if (EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))) {
            cadcode = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
        } else {
            cadcode = PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        }
        // The result may still be empty if neither key is stored; requests are sent with that
        // value anyway.
        adcode = cadcode;

        // Tapping a category makes it current, resets paging to page 1 and marks the tab as
        // selected.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            typeId = typeAdapter.getData().get(position).getId();
            page = 1;
            presenter.loadTechnicians(typeAdapter.getData().get(position).getId(), adcode, "1");
            typeAdapter.setSelectedIndex(position);
        });

        technicianAdapter = new TechnicianAdapter(R.layout.com_home_service_item_technician, new ArrayList<>(), false);
        recycle_list.setLayoutManager(new LinearLayoutManager(getContext()));
        recycle_list.setAdapter(technicianAdapter);

        technicianAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), TechnicianActivity.class);
            intent.putExtra("id", technicianAdapter.getData().get(position).getUid());
            startActivity(intent);
        });
        // A child tap opens the shop when shopid is not "0". A shopid of "0" means the technician
        // has no shop, so the technician page opens, as on a row tap.
        technicianAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!"0".equals(technicianAdapter.getData().get(position).getShopid())) {
                Intent intent = new Intent(getContext(), ShopDetailActivity.class);

                intent.putExtra("id", technicianAdapter.getData().get(position).getShopid());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), TechnicianActivity.class);
                intent.putExtra("id", technicianAdapter.getData().get(position).getUid());
                startActivity(intent);
            }
        });

        // The search box opens the common goods search through ARouter, with type "service".
        rl_hot.setOnClickListener(view -> {
            ARouter.getInstance().build("/common/searchgoods").withString("type", "service").navigation();
        });

        // Load-more raises page before the request, so showTechnicians sees page > 1 and appends.
        // Example: after page 1, one swipe sends "2". Refresh sets page back to 1 and turns
        // load-more back on.
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                presenter.loadTechnicians(typeId, adcode, page + "");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                smart_refresh.setEnableLoadMore(true);
                page = 1;
                presenter.loadTechnicians(typeId, adcode, "1");

            }
        });
        // With an id, the category bar is hidden and technicians load at once. Without one, types
        // load first, and showTypes then loads the first category.
        if (EmptyUtils.isNotEmpty(id)) {
            recycle_type.setVisibility(View.GONE);
            typeId = id;
            presenter.loadTechnicians(id, adcode, "1");
        } else {
            presenter.loadTypes("");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_service_technicianlist;
    }

    /**
     * Injects the presenter through the home-service component, as the activity does.
     */
    @Override
    public void initViews2() {
        HomeServiceComponentImpl.Builder builder = HomeServiceComponentImpl.builder();
        builder.setNetworkComponent(getAppComponent());
        builder.setAppModule(new ServiceModule(this));
        builder.build().injectTechnicianListFragment(this);

    }

    /**
     * If the category list is empty, the empty text is shown and no technicians are requested.
     * Otherwise the first category becomes typeId and its page 1 is loaded.
     */
    @Override
    public void showTypes(TechnicianTypeBean bean) {
        typeAdapter.setNewData(bean.getCatlist());

        if (EmptyUtils.isEmpty2(bean.getCatlist())) {
            tv_empty.setVisibility(View.VISIBLE);
        } else {
            typeId = typeAdapter.getData().get(0).getId();
            presenter.loadTechnicians(bean.getCatlist().get(0).getId(), adcode, "1");
        }


    }

    /**
     * For page > 1, a non-empty result is appended. A null or empty result ends load-more with no
     * more data; page stays raised. For page 1, the list is replaced and the refresh finishes. The
     * empty text then follows the whole adapter: an empty page 3 after 20 items keeps the text
     * hidden.
     */
    @Override
    public void showTechnicians(TechnicianListBean bean) {
        if (page > 1) {
            if (EmptyUtils.isNotEmpty(bean) && bean.getClerklist().size() > 0) {
                technicianAdapter.addData(bean.getClerklist());
                smart_refresh.finishLoadMore();
            } else {
                smart_refresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            technicianAdapter.setNewData(bean.getClerklist());
            smart_refresh.finishRefresh();
        }
        if (technicianAdapter.getData().size() == 0) {
            tv_empty.setVisibility(View.VISIBLE);
        } else {
            tv_empty.setVisibility(View.GONE);
        }
    }

    /**
     * Loading is shown with the base fragment's progress indicator.
     */
    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }
}
