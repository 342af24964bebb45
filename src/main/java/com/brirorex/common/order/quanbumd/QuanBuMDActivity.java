/*
 * Lists the branches (`fdlist`) for a given id, using the stored latitude and longitude and an
 * optional goods id and juan-active id. init reads the extras and stored coordinates into fields,
 * sets up the list and sends the request. onRetry sends the same request again with the same
 * fields. showBranchList fills a list that the adapter shares. Tapping a row opens a detail route
 * with that row's id.
 */
package com.brirorex.common.order.quanbumd;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.order.bean.BranchListBean;
import com.brirorex.common.order.quanbumd.adapter.DpListItemAdapter;

import app.component.AppComponent;
import app.di2.ServiceModule;
import app.net.BaseResultObserver.ErrorType;
import app.util.AppUtil;
import app.util.PrefsStore;
import app.branchlist.BranchListPresenter;
import app.branchlist.BranchListView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/common/order/quanbumd")
public class QuanBuMDActivity extends BaseActivity<BranchListPresenter> implements BranchListView, DpListItemAdapter.OnItemClickListener2 {
    @BindView(R2.id.toolbar)
    Toolbar rlTitle;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.empty_image)
    ImageView emptyImage;
    @BindView(R2.id.empty_text)
    TextView emptyText;
    View emptyView;
    String longitude, latitude, dataId,juanActiveId="",goodsId="";
    DpListItemAdapter adapter;
    /**
     * This single list is handed to the adapter and changed in place by showBranchList. Replacing
     * it with a new list would leave the adapter showing the old one.
     */
    List<BranchListBean.FdlistBean> fdlistItems = new ArrayList<>();
    BranchListBean branchList;
    @Override
    public int getLayoutId() {
        return R.layout.com_activity_quanbu_md;
    }

    @Override
    public void onRetry() {
        // The fields set in init are reused here, so a retry repeats exactly the first request.
        netErrorsDialog.dismiss();
        presenter.loadBranchList(longitude,latitude,dataId,juanActiveId,goodsId);
    }

    @Override
        public void initView() {
            AppComponent.builder().networkModule(getAppComponent()).appModule(new ServiceModule(QuanBuMDActivity.this)).build().openQuanBuMD(QuanBuMDActivity.this);
        }

        @Override
        public void showLoading() {
            dismissLoading();
        }

        @Override
        public void hideLoading() {
            dismissLoading();
        }

    private void initRecyclerView() {
        // Looked up directly rather than bound. It must be set before showBranchList hides it.
        emptyView = findViewById(R.id.empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DpListItemAdapter(this, fdlistItems);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(int position, String id) {
        ARouter.getInstance().build("/common/order/quanbumddet").withString("id",id).navigation();
    }


    @Override
    public void init() {
        initToolbar(rlTitle, AppUtil.getString2(this, R.string.s398));
        setStateBarWhite(rlTitle);

        dataId = getIntent().getStringExtra("id");
        goodsId = getIntent().getStringExtra("goodsid");
        juanActiveId = getIntent().getStringExtra("juanactiveid");

        initRecyclerView();
        emptyText.setText(AppUtil.getString2(this, R.string.s383));
        latitude = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
        longitude = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
        // `getStringExtra` returns null for a missing extra. Only these two optional ids are
        // turned into empty strings before the request.
        if(TextUtils.isEmpty(goodsId)){
            goodsId = "";
        }
        if(TextUtils.isEmpty(juanActiveId)){
            juanActiveId = "";
        }
        presenter.loadBranchList(longitude,latitude,dataId,juanActiveId,goodsId);
    }

    @OnClick(R2.id.toolbar_back)
    public void onClick() {
        finish();
    }

    @Override
    public void showBranchList(BranchListBean branchList) {
        this.branchList = branchList;
        // A null result leaves the previously shown items in place.
        if (branchList != null) {
            fdlistItems.clear();
            fdlistItems.addAll(this.branchList.getFdlist());
            // An empty result has already cleared the backing list, but in that case the empty
            // view is left as it was and the adapter is not notified.
            if (fdlistItems.size() > 0) {
                emptyView.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void showError(ErrorType errorType) {
        showNetError(errorType);

    }
}
