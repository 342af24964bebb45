/*
 * Shows the distributor ranking screen. initView sets up the toolbar, status bar colour,
 * empty-state view and list, then requests rank data using the login uid, password and type read
 * from the login preferences. On success the JSON is parsed: the header shows the current user's
 * ranking, name, accumulated value and circular logo, and the ranked items replace the contents of
 * rankList, which the adapter shares. Errors and exceptions only produce a toast. The bound view
 * fields must be set before initView runs, and initRecyclerView must run before any response is
 * rendered, because rendering uses rankAdapter.
 */
package cn.ralnoRex.mine.mydistribution;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;
import cn.ralnoRex.mine.mydistribution.adapter.MyDistriPhbListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import de.hdodenhof.circleimageview.CircleImageView;
import com.zhouyou.http.exception.ApiException;

import app.callback.DefaultCallback;
import app.merchant.data.DistribRankResponse;
import app.net.api.ShopApi;

import app.lifecycle.LoadingDialog;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.AppUtil;
import app.util.GsonHelper;
import app.picker2.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 分销商 排行
 */
public class MyDistributionPaiHangActivity extends BaseActivity  {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_daqpm)
    public TextView tvDaqpm;
    @BindView(R.id.iv_img_logo)
    public CircleImageView ivImgLogo;
    @BindView(R.id.tv_dqyhm)
    public TextView tvDqyhm;
    @BindView(R.id.tv_dqyjs)
    public TextView tvDqyjs;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_image)
    public ImageView emptyImage;
    @BindView(R.id.empty_text)
    public TextView emptyText;
    /**
     * API client used by requestRankingData; assigned in initView.
     */
    public ShopApi presenter;

    // 数据集合和适配器
    public List<DistribRankResponse.DistribRankData.RankItem> rankList = new ArrayList<>();
    /**
     * Holds the same rankList instance, so rendering changes that list in place and then notifies
     * the adapter instead of giving it a new list.
     */
    public MyDistriPhbListAdapter rankAdapter;

    /**
     * Root of the empty-state layout. It is hidden once a response with at least one ranked item
     * arrives.
     */
    public View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_mydistribution_paihang;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onRetry() {

    }

    @Override
    public void initView() {
        // 初始化 presenter
        presenter = new ShopApi();
        // 初始化 加载对话框
        new LoadingDialog();

        // The title comes from a string resource, and the status bar and the toolbar background
        // below use the same colour.
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s156));
        // 设置状态栏颜色
        initStatusBar(toolbar, R.color.color_04CC87);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_04CC87));
        // 初始化空视图
        emptyView = findViewById(R.id.empty);
        // The empty-state image and text are set before any data, so they show until a non-empty
        // ranking arrives.
        emptyImage.setImageResource(R.mipmap.mine_commission_income);
        emptyText.setText(AppUtil.getString2(this, R.string.s310));

       // 初始化 RecyclerView
        initRecyclerView();

        presenter = new ShopApi();
        // Sent only after initRecyclerView, so renderRankingInfo always finds rankAdapter created.
        requestRankingData();
    }

    /**
     * 处理排行榜操作
     */
    public final void requestRankingData() {

        // The uid, password and login type are read from the login preferences and sent with the
        // rank request.
        String loginuid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        String loginpwd = PrefsStore.getLoginStore().getStringOrEmpty("password");
        String logintype = PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        // Only the uid and login type are logged; the password is not.
        LogUtil.log(className,"loginuid"+loginuid+"/"+"logintype"+logintype);

        // 调用 API
        presenter.getDistribRank(loginuid,loginpwd,logintype, new DefaultCallback() {

            @Override
            public void onError(String message) {
                // An error message from the API is shown as a toast; the list and header stay
                // unchanged.
                showToast(message);
            }

            // Receives the raw response string, which renderRankingInfo parses itself.
            @Override
            public void onSuccess(String rankings) {
                // 渲染 rankINGINFO
                renderRankingInfo(rankings);
                LogUtil.log(className,rankings);
            }

            @Override
            public void onException(ApiException e) {
                LogUtil.log(className,e.getMessage());
                showToast(e.getMessage());
            }
        });
    }

    /**
     * 初始化recyclerView
     */
    public final void initRecyclerView() {
        // Vertical list, with the spacing decoration below added around each item.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rankAdapter = new MyDistriPhbListAdapter(this, rankList);
        recyclerView.setAdapter(rankAdapter);
        // 添加条目装饰
        recyclerView.addItemDecoration(new SpaceItemDecoration(8));
    }


    /**
     * 渲染分销商排行 信息
     * @param responseJson 排行数据
     */
    @SuppressLint("SetTextI18n")
    public final void renderRankingInfo(String responseJson) {
        // 解析 JSON
        DistribRankResponse rankings = GsonHelper.fromJson(responseJson, DistribRankResponse.class);
        // When parsing yields null, nothing is rendered and the empty view keeps its current
        // state. After this check, msg and its distrib_info are read without null checks.
        if ( rankings == null) return;

        // 渲染 rankInfo
        tvDaqpm.setText(rankings.getMsg().getDistrib_info().getRanking());
        tvDqyhm.setText(rankings.getMsg().getDistrib_info().getUsername());
        tvDqyjs.setText(rankings.getMsg().getDistrib_info().getAccumulative());
        String logo = rankings.getMsg().getDistrib_info().getLogo();

        // Loads the logo URL with a circle crop. The placeholder shows while it loads and the
        // error image replaces it if the load fails.
        Glide.with(this)
                .load(logo)                                 // 头像的网址，string
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.iv_placeholder)
                        .error(R.mipmap.iv_error_new)
                )
                .into(ivImgLogo);

        // 渲染 rankList
        rankList.clear();
        // clear then addAll replaces the shared list's contents, so the adapter sees only this
        // response's items.
        rankList.addAll(rankings.getMsg().getBrankList());
        // With three items the adapter is notified and the empty view is hidden. With zero items
        // neither happens, and the empty view stays visible.
        if (rankList.size()>0){
            rankAdapter.notifyDataSetChanged();
            emptyView.setVisibility(View.GONE); // 隐藏空视图
        }
    }

}
