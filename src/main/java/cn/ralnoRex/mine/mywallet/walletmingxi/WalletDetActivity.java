/*
 * Shows the line items of one wallet cost record, which is fetched from the server using the id
 * from the launching intent. initView sets up the toolbar, the empty-state view and the list
 * before it starts the request, so the adapter exists by the time the reply is parsed into
 * detailList. detailList is the same list object the adapter displays. Tapping an item's copy
 * control puts that item's value on the clipboard.
 */
package cn.ralnoRex.mine.mywallet.walletmingxi;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import app.callback.DefaultCallback;
import app.net.api.ShopApi;
import app.merchant.data.DetailResponse;

import app.util.AppUtil;
import app.util.GsonHelper;
import app.util.LogUtil;
import app.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;

/**
* @description 钱包明细
*/
public class WalletDetActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar; // 标题
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.normal_view)
    public SmartRefreshLayout normalView;//刷新
    @BindView(R.id.empty_image)
    public ImageView emptyImage; //暂无
    @BindView(R.id.empty_text)
    public TextView emptyText;
    @BindView(R.id.empty)
    public View mEmptyLayout; //暂无数据

    public ShopApi presenter;

    public WalletDetListAdapter listAdapter;
    public List<DetailResponse.DetailData.DetailItem> detailList = new ArrayList<>(); //数据
    /**
     * This default is overwritten in initView by the intent's "id" extra, which is null when that
     * extra is missing.
     */
    public String detailId = "1";


    @Override
    public int getLayoutId() {
        return R.layout.app_activity_yongjin_tx;
    }

    @Override
    public void initView() {
        initToolbar(toolbar, getResources().getString(R.string.s1002));
        setStateBarWhite(toolbar);
        detailId = getIntent().getStringExtra("id");
        presenter = new ShopApi();
        emptyImage.setImageResource(R.mipmap.iv_empty_recoomend);
        emptyText.setText(getResources().getString(R.string.s306));
        // The reply handler notifies listAdapter, so the adapter must be created here before the
        // request is sent.
        setupRecyclerView();
        requestDetail();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onRetry() {
    }

    /**
     * 请求钱包明细数据
     */
    public final void requestDetail() {
        // These stored login values are sent together with detailId to fetch the record.
        String uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        String loginPwd = PrefsStore.getLoginStore().getStringOrEmpty("password");
        String logintype = PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        LogUtil.log(className, "loginuid" + uid + "/logintype" + logintype);

        // On success the raw reply goes to parseDetailResponse. Server errors and exceptions only
        // show a toast and leave the list and empty view as they were.
        presenter.getMemberCostDetail(uid, loginPwd, logintype, detailId, new DefaultCallback() {
            @Override
            public void onSuccess(String info) {
                parseDetailResponse(info);
                LogUtil.log(className, info);
            }

            @Override
            public void onError(String errorInfo) {
                showToast(errorInfo);
            }

            @Override
            public void onException(ApiException exception) {
                LogUtil.log(className, exception.getMessage());
                showToast(exception.getMessage());
            }
        });
    }

    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        listAdapter = new WalletDetListAdapter(this, detailList);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new WalletDetListAdapter.DetItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ClipboardManager clipboardManager = ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE));
                // Reads the tapped item from detailList, which is the list the adapter shows, and
                // copies its value as plain text.
                ClipData clipData = ClipData.newPlainText("Label", detailList.get(position).getValue());
                clipboardManager.setPrimaryClip(clipData);
                showToast(AppUtil.getString2(WalletDetActivity.this, R.string.res_order_copy_successful));
            }
        });
    }


    @SuppressLint("SetTextI18n")
    public final void parseDetailResponse(String info) {
        DetailResponse response = GsonHelper.fromJson(info, DetailResponse.class);
        // A null parse result leaves the current list and the empty view unchanged.
        if (response != null) {
            // Clearing before adding replaces the old items instead of appending to them. The same
            // list object is kept because the adapter holds a reference to it.
            detailList.clear();
            detailList.addAll(response.getMsg().getDetail());
            listAdapter.notifyDataSetChanged();
            // The empty-state view is shown only when the reply contained zero items.
            mEmptyLayout.setVisibility(detailList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked(View view) {
        // The binding wires only the back control to this method, and that control closes the
        // screen.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }

}
