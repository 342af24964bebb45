/*
 * Shows a paged two-column grid of gift items that can be exchanged for points, along with the
 * user's point balance, fetched through ShopApi using login values read from PrefsStore. initView
 * sets up the toolbar and grid, then loadShopData requests the current page. handleShopResponse
 * parses the JSON into ShopBean2, either replaces or appends to giftList, and switches between the
 * content and empty views. The page field is shared state: pull-to-refresh and onResume reset it
 * to 1, and load-more increments it. The last parsed response is kept so the points-detail button
 * can pass its score on.
 */
package cn.ralnoRex.mine.accountjifen.jfexchange;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;
import cn.ralnoRex.mine.accountjifen.AccountJifenActivity;
import cn.ralnoRex.mine.accountjifen.RuleWebViewActivity;
import cn.ralnoRex.mine.accountjifen.jfexchange.adapter.ShopListAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.view.MyRefreshFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import app.callback.DefaultCallback;
import app.merchant.data.ShopBean2;
import app.net.api.ShopApi;

import app.lifecycle.LoadingDialog;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.AppUtil;
import app.util.GsonHelper;
import app.picker2.SpaceItemDecoration3;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

@Route(extras = 10000, path = "/gho2o/mine/accountshop")
public class JifenShopActivity extends BaseActivity implements ShopListAdapter.OnShopItemClickListener {
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;
    @BindView(R.id.empty_image)
    public ImageView emptyImage;
    @BindView(R.id.empty_text)
    public TextView emptyText;
    @BindView(R.id.ll_empty)
    public FrameLayout llEmpty;
    @BindView(R.id.refresh_footer)
    public MyRefreshFooter refreshFooter;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout normalView;
    @BindView(R.id.tv_jifenguiz)
    public TextView tvJifenguiz;
    @BindView(R.id.tv_jifennum)
    public TextView tvJifennum;
    @BindView(R.id.ll_jifenmingxi)
    public LinearLayout llJifenmingxi;
    @BindView(R.id.ll_jifenduihuan)
    public LinearLayout llJifenduihuan;

    public ShopApi shopApi;
    public String uid;
    public String password;
    public String loginType;

    public ShopBean2 response;
    /**
     * The same list instance is handed to ShopListAdapter in initRecyclerView, so it is changed in
     * place with clear and addAll and never reassigned, and each change is followed by
     * notifyDataSetChanged.
     */
    public List<ShopBean2.Msg.ShopItem> giftList = new ArrayList<>();
    public ShopListAdapter adapter;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * A 1-based page number, sent to the server as a string; it is reset to 1 on refresh and
     * resume and incremented on load-more.
     */
    public int page = 1;
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_jifen_shop;
    }

    @Override
    public void initView() {
        setStateBarWhite(toolbar);
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s226));
        initRecyclerView();
        shopApi = new ShopApi();
        loadingDialog = new LoadingDialog();
        // loadShopData uses shopApi and loadingDialog, so both are created on the lines just
        // before this call.
        loadShopData();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground, starting again from page 1.
        page = 1;
        loadShopData();
    }

    /**
     * Shows the loading dialog and re-reads uid, password and login type on every call, so a
     * changed login is picked up on the next load. Each of the three callback paths dismisses the
     * dialog before doing anything else.
     */
    public final void loadShopData() {
        loadingDialog.show();
        uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        password = PrefsStore.getLoginStore().getStringOrEmpty("password");
        loginType = PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        LogUtil.log(className, "loginuid" + uid + "/logintype" + loginType);
        shopApi.getGiftGoodsList(uid, password, loginType, page + "", new DefaultCallback() {
            @Override
            public void onException(ApiException t) {
                loadingDialog.dismiss();
                LogUtil.log(className, t.getMessage());
                // Codes 1005 and 1002 select error types 2 and 1 on the shared netErrorsDialog.
                // Any other exception code is only logged.
                if (t.getCode() == 1005) {
                    netErrorsDialog.setErrorType(2);
                    netErrorsDialog.show();
                } else if (t.getCode() == 1002) {
                    netErrorsDialog.setErrorType(1);
                    netErrorsDialog.show();
                }
            }

            @Override
            public void onError(String s) {
                loadingDialog.dismiss();
                showToast(s);
            }

            @Override
            public void onSuccess(String s) {
                loadingDialog.dismiss();
                handleShopResponse(s);
                LogUtil.log(className, s);
            }
        });

    }

    /**
     * A null parse result leaves the list and views in their previous state. Example: page 1
     * returns 10 items, so the list is cleared and holds 10; page 2 then returns 10 more, giving
     * 20. If page 2 comes back empty, the 20 items stay on screen.
     */
    public final void handleShopResponse(String s) {
        response = GsonHelper.fromJson(s, ShopBean2.class);
        if (response != null) {
            if (page == 1) {
                giftList.clear();
            }
            giftList.addAll(response.getMsg().getGift_giftlistpage());
            tvJifennum.setText(response.getMsg().getScore());
            // The empty view appears only when the accumulated list is empty, for example when
            // page 1 returns zero items.
            if (giftList.size() > 0) {
                llEmpty.setVisibility(View.GONE);
                llContent.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            } else {
                llEmpty.setVisibility(View.VISIBLE);
                llContent.setVisibility(View.GONE);
                emptyImage.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_wu_shop));
                emptyText.setText(AppUtil.getString2(this, R.string.s273));
            }
        }
    }


    /**
     * Reloads whatever page the page field currently holds, then closes the error dialog.
     */
    @Override
    public void onRetry() {
        loadShopData();
        netErrorsDialog.dismiss();
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new ShopListAdapter(this, giftList);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration3(this, AppUtil.dpToPxSystem(4.0F), R.color.color_F5F5F5));
        adapter.setOnItemClickListener(this);
        normalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(2000) ends the refresh animation after a fixed delay, independent
                // of when the request completes. The same holds for finishLoadMore(1000) below.
                refreshLayout.finishRefresh(2000);
                page = 1;
                loadShopData();
            }
        });
        normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent, so handleShopResponse sees page
                // greater than 1 and appends instead of clearing.
                page++;
                loadShopData();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @OnClick({R.id.ll_jifenduihuan, R.id.ll_jifenmingxi, R.id.tv_jifenguiz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_jifenduihuan:
                startActivity(new Intent(this, JifenDuihuanActivity.class));
                break;
            case R.id.ll_jifenmingxi:
                // The points-detail screen opens only after a response has arrived, and it
                // receives that response's score.
                if (response != null) {
                    startActivity(new Intent(this, AccountJifenActivity.class).putExtra("score", response.getMsg().getScore()));
                }
                break;
            case R.id.tv_jifenguiz:
                startActivity(new Intent(this, RuleWebViewActivity.class));
                break;
        }
    }

    @Override
    public void onItemClick(int position, String mall_gid) {
        // The position is not used; only mall_gid is forwarded, under the "id" extra.
        startActivity(new Intent(this, JifenShopShowActivity.class).putExtra("id", mall_gid));
    }
}
