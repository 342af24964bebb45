/*
 * Shows a paged list of notifications of one message type, taken from the "messageType" intent
 * extra. init binds the views, sets the title through setTitleText, which also chooses the adapter
 * row type, and then triggers an automatic refresh. SmartRefreshLayout drives onRefresh, which
 * restarts at page 1 and replaces the rows, and onLoadMore, which appends rows; both post type and
 * page to the same notice endpoint. The shared state is mType, page and mItemType. mItemType must
 * already match mType when getMutilItems tags the rows. Choosing an entry in the title popup
 * changes mType and refreshes, and tapping a row navigates via ARouter.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.reflect.TypeToken;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.baselib.bean.CommentTypeBean;
import com.brirorex.baselib.bean.RoleModeBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuiconversation.bean.OtherNewsBean;
import com.tencent.qcloud.tuikit.tuiconversation.dagger.DaggerTuiConversationComponent;
import com.tencent.qcloud.tuikit.tuiconversation.util.TUIConversationLog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import app.ui.picker.OnItemSelectListener;
import app.ui.picker.ItemPickerBuilder;
import app.util.RequestParams;
import app.util.JsonResult;
import app.util.EmptyUtils;
import app.util.AppUtil;
import common.gson.GsonHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * messageType 1 是评论
 * 2 是被赞
 * 4 新增粉丝
 * 3 被收藏
 * 6 @ 你
 * 7 收到的评论
 */
@Route(path = "/tuiconversation/ui/page/OtherNewsActivity")
public class OtherNewsActivity extends BaseLightActivity implements OnRefreshLoadMoreListener {

    public static final String TAG = OtherNewsActivity.class.getSimpleName();
    public TitleBarLayout mTitleBar;
    public RecyclerView mMessageViewList;
    public OtherNewsAdapter mAdapter;
    public SmartRefreshLayout mSmartRefreshLayout;
    public String mType;
    /**
     * Next page number to request. onRefresh resets it to 1, and each response that carries rows
     * increments it, so the first load-more after a refresh asks for page 2.
     */
    public int page = 1;
    public List<CommentTypeBean> mCommentTypeBeanList;
    /**
     * Row view type stamped onto each fetched item. setTitleText sets it from mType and leaves it
     * unchanged when no type matches.
     */
    public int mItemType = OtherNewsAdapter.MAIN_COMMEND;

    /**
     * Stamps every row with the current mItemType so the adapter picks the matching layout. An
     * empty input yields an empty list.
     */
    private List<MultiItemEntity> getMutilItems(List<OtherNewsBean.DataList> dataList) {
        List<MultiItemEntity> list = new ArrayList<>();
        for (OtherNewsBean.DataList datum : dataList) {
            datum.setItemType(mItemType);
            list.add(datum);
        }
        return list;
    }

    private void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras mType stays null, so setTitleText matches no branch and the requests
            // put a null "type" into the parameter map.
            mType = bundle.getString("messageType");
        }
        mTitleBar = findViewById(R.id.other_news_title);
        mMessageViewList = findViewById(R.id.message_view);
        mSmartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        //添加头部
        setTitleText();
        //设置右图下箭头 只有类型为1 的时候才显示
        Drawable drawable = AppUtil.getDrawableById(R.drawable.core_title_bar_botton_light);
        // setCompoundDrawables needs explicit bounds. This makes the arrow 12dp square, shifted
        // down by 1dp (top 1dp, bottom 13dp).
        drawable.setBounds(0, AppUtil.dpToPx(1.0F), AppUtil.dpToPx(12.0F), AppUtil.dpToPx(13.0F));
        // The arrow is decided only here, at startup, from the initial mType.
        mTitleBar.getMiddleTitle().setCompoundDrawables(null, null, "1".equals(mType) ? drawable : null, null);
        mTitleBar.getLeftGroup().setOnClickListener(v -> finish());
        //点击弹出选项卡
        mTitleBar.getMiddleTitle().setOnClickListener(v -> {
            ItemPickerBuilder builder = new ItemPickerBuilder(this);
            builder.setItems(mCommentTypeBeanList);
            builder.setOnItemSelectListener((OnItemSelectListener<CommentTypeBean>) (dialog, position, item) -> {
                mType = item.getType();
                setTitleText();
                mSmartRefreshLayout.autoRefresh();
            });
            builder.show(mTitleBar);
        });

        mMessageViewList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OtherNewsAdapter(new ArrayList<>());
        mMessageViewList.setAdapter(mAdapter);
        // The adapter shows this empty layout whenever its data list is empty, which includes the
        // cleared states set by onRefresh.
        mAdapter.setEmptyView(R.layout.baselib_empty_view, mMessageViewList);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // This relies on the listener set just above, because autoRefresh reaches onRefresh
        // through it.
        mSmartRefreshLayout.autoRefresh();  //第一次是触发下拉刷新

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The cast holds because getMutilItems is the only source of rows, and it adds only
            // DataList items.
            OtherNewsBean.DataList bean = (OtherNewsBean.DataList) mAdapter.getData().get(position);
            if (view.getId() == R.id.imgAvatar) {
                ARouter.getInstance().build("/shortvideo/activity/videomine")
                        .withString("figuid", bean.getUid()).navigation();
            }
            // Tapping the avatar always opens the profile. Tapping the row opens the profile only
            // for type "4", and otherwise opens the discover page with the video and comment ids.
            if (view.getId() == R.id.itemView) {
                //新增粉丝点击跳转
                if ("4".equals(mType)) {
                    ARouter.getInstance().build("/shortvideo/activity/videomine")
                            .withString("figuid", bean.getUid()).navigation();
                }else {
                    RoleModeBean roleModeBean = new RoleModeBean(bean.getVideoId(), bean.getComments_id());
                    ARouter.getInstance().build("/shortvideo/activity/discover/activity")
                            .withParcelable("RoleModeBean", roleModeBean)
                            .navigation();
                }
            }
        });
    }

    private void setTitleText() {
        // The comment-type JSON is reparsed on every call, so checked flags from an earlier
        // selection are dropped. Types 1, 6, 7 and 8 then check list indexes 0, 1, 2 and 3. For
        // example, "6" checks index 1 and uses the "at" title. Type 8 needs at least four entries.
        mCommentTypeBeanList = GsonHolder.getGson().fromJson(AppUtil.readCommentTypeJson(this),
                new TypeToken<List<CommentTypeBean>>() {
                }.getType());
        // An unmatched type leaves the title empty and keeps the previous mItemType.
        String title = "";
        if ("2".equals(mType)) {
            title = AppUtil.getAppString(R.string.awesome);
            mItemType = OtherNewsAdapter.MAIN_COMMEND;
        } else if ("4".equals(mType)) {
            title = AppUtil.getAppString(R.string.attention);
            // Only type "4" uses the follower layout, which shows a fan count instead of comment
            // text.
            mItemType = OtherNewsAdapter.FOCUS_ON;
            //新增粉丝是新的item
        } else if ("3".equals(mType)) {
            title = AppUtil.getAppString(R.string.collect);
            mItemType = OtherNewsAdapter.MAIN_COMMEND;
        } else if ("1".equals(mType)) {
            mCommentTypeBeanList.get(0).setChecked(true);
            mItemType = OtherNewsAdapter.MAIN_COMMEND;
            title = AppUtil.getAppString(R.string.comment);
        } else if ("5".equals(mType)) {
            mItemType = OtherNewsAdapter.MAIN_COMMEND;
            title = AppUtil.getAppString(R.string.comment_like);
        } else if ("6".equals(mType)) {
            mItemType = OtherNewsAdapter.MAIN_COMMEND;
            mCommentTypeBeanList.get(1).setChecked(true);
            title = AppUtil.getAppString(R.string.at);
        } else if ("7".equals(mType)) {
            mItemType = OtherNewsAdapter.MAIN_COMMEND;
            mCommentTypeBeanList.get(2).setChecked(true);
            title = AppUtil.getAppString(R.string.received_comments);
        } else if ("8".equals(mType)) {
            mCommentTypeBeanList.get(3).setChecked(true);
            title = AppUtil.getAppString(R.string.comment_posted);
            // Only type "8" maps to COMMENT_POSTED, whose rows show the comment content instead of
            // the tips text.
            mItemType = OtherNewsAdapter.COMMENT_POSTED;
        }
        mTitleBar.setTitle(title, ITitleBarLayout.Position.MIDDLE);
    }

    /**
     * 注入依赖
     */
    private void setupFragmentComponent() {
        // The builder demands an app component, so build throws if BaseApplication has none.
        DaggerTuiConversationComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build().inject(this);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注入
        setupFragmentComponent();
        // The layout must be set before init, because init's findViewById calls look up views in
        // it.
        setContentView(R.layout.other_news_activity);
        init();
    }

    @Override
    public void onNewIntent(Intent intent) {
        TUIConversationLog.i(TAG, "onNewIntent");
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        TUIConversationLog.i(TAG, "onResume");
        super.onResume();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No reset here: the page value was already advanced by earlier successful responses.
        HashMap<String, String> paramsMaps = RequestParams.create(null, false);
        paramsMaps.put("type", mType);
        paramsMaps.put("page", String.valueOf(page));
        EasyHttp.post("appnew.php?c=notice&act=notificationList")
                .params(paramsMaps)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed load-more only stops the spinner, and the rows already shown
                        // stay.
                        mSmartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mSmartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // A true result is treated as an unusable response, and the list is left
                        // as it is.
                        if (JsonResult.checkResponse(response, false)) {
                            return;
                        }
                        OtherNewsBean bean = GsonHolder.getGson().fromJson(JsonResult.getResponseMessage(response),
                                OtherNewsBean.class);
                        if (EmptyUtils.isNotEmpty(bean) && EmptyUtils.isNotEmpty(bean.getDatalist())) {
                            // The page advances only when rows arrive, so an empty page is
                            // requested again on the next load-more.
                            page++;
                            mAdapter.addData(getMutilItems(bean.getDatalist()));
                        }
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Each refresh starts from page 1. After it returns rows, page becomes 2.
        page = 1;
        HashMap<String, String> paramsMaps = RequestParams.create(null, false);
        paramsMaps.put("type", mType);
        paramsMaps.put("page", String.valueOf(page));
        EasyHttp.post("appnew.php?c=notice&act=notificationList")
                .params(paramsMaps)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mSmartRefreshLayout.finishRefresh();
                        // The list is cleared on failure so rows of a previously selected type are
                        // not left on screen, and the empty view appears.
                        mAdapter.setNewData(new ArrayList<>());
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mSmartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (JsonResult.checkResponse(response, false)) {
                            // An unusable response also clears the list, unlike load-more, which
                            // keeps its rows.
                            mAdapter.setNewData(new ArrayList<>());
                            return;
                        }
                        OtherNewsBean bean = GsonHolder.getGson().fromJson(JsonResult.getResponseMessage(response),
                                OtherNewsBean.class);
                        if (EmptyUtils.isNotEmpty(bean) && EmptyUtils.isNotEmpty(bean.getDatalist())) {
                            page++;
                            // setNewData replaces all rows. With no data the else branch clears
                            // the list instead.
                            mAdapter.setNewData(getMutilItems(bean.getDatalist()));
                        } else {
                            mAdapter.setNewData(new ArrayList<>());
                        }
                    }
                });
    }
}
