/*
 * Shows the detail entries of one commission record and lets the user copy an entry's value.
 * initView reads the record id from the launching intent, sets up the toolbar and empty-state
 * text, and wires the list. It then calls loadData, which requests the details using the stored
 * login values. On success parseList replaces the shared items list, refreshes the adapter and
 * toggles the empty layout. Tapping a row copies that row's value to the clipboard and shows a
 * toast.
 */
package cn.ralnoRex.mine.mycommission.yongjintixian;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;
import cn.ralnoRex.mine.mycommission.yongjintixian.adapter.CommissionDetListAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import app.callback.DefaultCallback;
import app.merchant.data.CopyListResponse;
import app.net.api.ShopApi;

import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.AppUtil;
import app.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

public class YongJinDetActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.empty_image)
    public ImageView emptyImage;
    @BindView(R.id.empty_text)
    public TextView emptyText;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout normalView;
    @BindView(R.id.empty)
    public View mEmptyLayout;

    public ShopApi presenter;
    public List<CopyListResponse.CopyListData.CopyItem> items = new ArrayList<>();
    public CommissionDetListAdapter adapter;
    /**
     * Replaced in initView by the intent's "id" extra, which YongJinTJActivity supplies; the
     * initial value only holds until then.
     */
    public String commissionId = "1";

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_yongjin_tx;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s1002));
        setStateBarWhite(toolbar);

        // Has to be read before loadData runs, because the request sends this id.
        commissionId = getIntent().getStringExtra("id");
        presenter = new ShopApi();
        emptyImage.setImageResource(R.mipmap.iv_empty_recoomend);
        emptyText.setText(AppUtil.getString2(this, R.string.s306));

        // setupRecyclerView creates the adapter before loadData starts, so parseList has an
        // adapter to notify.
        setupRecyclerView();
        loadData();
    }

    public final void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommissionDetListAdapter(this, items);
        recyclerView.setAdapter(adapter);
        // The position indexes items, the same list the adapter shows, so the copied value belongs
        // to the tapped row.
        adapter.setOnItemClickListener(position -> {
            //创建ClipData对象
            ClipData clipData = ClipData.newPlainText(
                    "Label", items.get(position).getValue());
            //获取剪贴板管理器并设置剪贴板
            ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(clipData);
            showToast(AppUtil.getString2(YongJinDetActivity.this, R.string.res_order_copy_successful));
        });
    }

    @Override
    public void onRetry() {

    }

    public final void loadData() {
        // The login values are read from the preference store on every call; only uid and login
        // type go to the log.
        String loginUid = PrefsStore.getLoginStore().getString("uid");
        String password = PrefsStore.getLoginStore().getString("password");
        String logintype = PrefsStore.getLoginStore().getString("logintype");
        LogUtil.log(className, "loginuid" + loginUid + "/logintype" + logintype);
        presenter.getCommissionDetails(loginUid, password, logintype, commissionId, new DefaultCallback() {
            @Override
            public void onSuccess(String data) {
                parseList(data);
                LogUtil.log(className, data);
            }

            // Errors reported by the server reach the user as a toast, while exceptions below are
            // only logged.
            @Override
            public void onError(String msg) {
                showToast(msg);
            }

            @Override
            public void onException(ApiException apiException) {
                LogUtil.log(className, apiException.getMessage());
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void parseList(String data) {
        // A null parse result leaves both the list and the empty view unchanged.
        CopyListResponse copyListResponse = GsonHelper.fromJson(data, CopyListResponse.class);
        if (copyListResponse != null) {
            // Clearing before adding makes each load a full replacement, so a reload never
            // duplicates rows.
            items.clear();
            items.addAll(copyListResponse.getMsg().getList());
            adapter.notifyDataSetChanged();
            // For example, a response with zero entries leaves items empty and the empty layout
            // becomes visible; with three entries it is hidden.
            mEmptyLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick({R.id.toolbar_back})
    public void onViewClicked(View view) {
        // Only toolbar_back is bound to this handler, so any other id falls through with no
        // action.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
