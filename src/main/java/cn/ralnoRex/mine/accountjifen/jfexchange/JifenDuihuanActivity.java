/*
 * Loads the current user's gift exchange log into a list with an empty-state view. initView sets
 * the toolbar and calls setupList, which finds the empty view and attaches the adapter over the
 * shared items list. It then creates the API and loading dialog and sends the request. A
 * successful reply goes through handleListResponse to parseResponse, which replaces the whole
 * list, notifies the adapter and shows the empty view only for an empty result. Two exception
 * codes open the retry dialog, and onRetry repeats the request.
 */
package cn.ralnoRex.mine.accountjifen.jfexchange;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;
import cn.ralnoRex.mine.accountjifen.jfexchange.adapter.JifenDuHuanListAdapter;

import com.zhouyou.http.exception.ApiException;

import app.callback.DefaultCallback;
import app.merchant.data.JifenDuHuanBean;
import app.net.api.ShopApi;

import app.lifecycle.LoadingDialog;
import app.util.AppUtil;
import app.util.GsonHelper;
import app.util.LogUtil;
import app.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;

public class JifenDuihuanActivity extends BaseActivity implements JifenDuHuanListAdapter.OnJifenItemClickListener {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_image)
    public ImageView emptyImage;
    @BindView(R.id.empty_text)
    public TextView emptyText;
    public View emptyView;
    /**
     * The adapter holds this list by reference, so updates must change this instance in place.
     */
    public List<JifenDuHuanBean.JifenDuHuanData.JifenDuHuanItem> items = new ArrayList<>();
    public JifenDuHuanListAdapter adapter;
    public LoadingDialog loadingDialog;
    public ShopApi presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Must run before any reply is parsed, because parseResponse uses both emptyView and adapter.
     */
    public final void setupList() {
        emptyView = findViewById(R.id.empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JifenDuHuanListAdapter(this, items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }


    @Override
    public int getLayoutId() {
        // The layout must provide toolbar, recyclerView, empty_image and empty_text for binding,
        // and an empty container for setupList.
        return R.layout.com_activity_help_core;
    }

    @Override
    public void initView() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s72));
        setStateBarWhite(toolbar);
        setupList();
        presenter = new ShopApi();
        loadingDialog = new LoadingDialog();
        submitRequest();
    }

    @Override
    public void onRetry() {
        // The request is sent again before the error dialog is dismissed; submitRequest shows the
        // loading dialog again.
        submitRequest();
        netErrorsDialog.dismiss();
    }

    public final void submitRequest() {
        // Dismissed in each of the three callbacks, so the dialog stays up until one of them
        // fires.
        loadingDialog.show();
        String loginuid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        String loginpwd = PrefsStore.getLoginStore().getStringOrEmpty("password");
        String logintype = PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        LogUtil.log(className, "loginuid" + loginuid + "/logintype" + logintype);
        presenter.getGiftLog(
                loginuid,
                loginpwd,
                logintype,
                new DefaultCallback() {
                    @Override
                    public void onSuccess(String response) {
                        loadingDialog.dismiss();
                        handleListResponse(JifenDuihuanActivity.this, response);
                        LogUtil.log(className, response);
                    }

                    @Override
                    public void onError(String msg) {
                        loadingDialog.dismiss();
                        showToast(msg);
                    }

                    @Override
                    public void onException(ApiException e) {
                        loadingDialog.dismiss();
                        LogUtil.log(className, e.getMessage());
                        // Codes 1005 and 1002 map to error types 2 and 1; any other exception is
                        // only logged.
                        if (e.getCode() == 1005) {
                            netErrorsDialog.setErrorType(2);
                            netErrorsDialog.show();
                        } else if (e.getCode() == 1002) {
                            netErrorsDialog.setErrorType(1);
                            netErrorsDialog.show();
                        }
                    }
                });
    }

    public final void parseResponse(String json) {
        JifenDuHuanBean response = GsonHelper.fromJson(json, JifenDuHuanBean.class);
        if (response != null) {
            // No paging here: each reply replaces the whole list.
            items.clear();
            items.addAll(response.getMsg().getItems());
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public static void handleListResponse(JifenDuihuanActivity activity, String json) {
        activity.parseResponse(json);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClick(int position, String id) {

    }
}
