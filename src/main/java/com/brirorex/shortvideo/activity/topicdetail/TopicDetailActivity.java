/*
 * Shows one topic: a collapsing header with the topic's image, title, text, participant avatars
 * and counts, and below it a two-column grid of the topic's notes that pages in through
 * pull-to-refresh and load-more. init reads the topic id from the launching intent and asks the
 * presenter for the header and for page 1 of the notes. The presenter answers through
 * showTopicDetail and showNoteList. pageIndex, pageContent and sortByHot are shared by the
 * refresh, load-more and tab handlers to decide which page and sort order to request next. The
 * header data also feeds the share dialog and the publish popup, which opens the publish screen
 * for this topic.
 */
package com.brirorex.shortvideo.activity.topicdetail;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.view.videoview.StaggeredGridLayoutManagerss;
import com.brirorex.shortvideo.bean.UserNotelistBean;
import com.brirorex.shortvideo.bean.UserTopicdetailBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import app.di2.ServiceModule;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.picker2.SpaceItemDecoration2;
import app.dialog2.GoodsShareDialog;
import app.shortvideo.usernote.UserNoteAdapter;
import app.shortvideo.usernote.UserNotePresenter;
import app.shortvideo.usernote.UserNoteView;
import app.shortvideo.di.DaggerShortVideoComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/shortvideo/activity/topicdetail")//话题详情
public class TopicDetailActivity extends BaseActivity<UserNotePresenter> implements UserNoteView, OnRefreshLoadMoreListener {

    @BindView(R.id.iv_bg)
    public ImageView ivBg;
    @BindView(R.id.icon_back_white)
    public ImageView iconBackWhite;
    @BindView(R.id.icon_share)
    public ImageView iconShare;
    @BindView(R.id.ll_white_title)
    public LinearLayout llWhiteTitle;
    @BindView(R.id.toolbar_white)
    public Toolbar toolbarWhite;
    @BindView(R.id.tv_htname)
    public TextView tvHtname;
    @BindView(R.id.img_tx1)
    public CircleImageView imgTx1;
    @BindView(R.id.img_tx2)
    public CircleImageView imgTx2;
    @BindView(R.id.img_tx3)
    public CircleImageView imgTx3;
    @BindView(R.id.tv_he_cyrs)
    public TextView tvHeCyrs;
    @BindView(R.id.tv_he_lccs)
    public TextView tvHeLccs;
    @BindView(R.id.tv_ht_content)
    public TextView tvHtContent;
    @BindView(R.id.icon_back_black)
    public ImageView iconBackBlack;
    @BindView(R.id.tvTitle_he)
    public TextView tvTitleHe;
    @BindView(R.id.icon_share_black)
    public ImageView iconShareBlack;
    @BindView(R.id.ll_black_title)
    public LinearLayout llBlackTitle;
    @BindView(R.id.toolbar_back)
    public Toolbar toolbarBack;
    @BindView(R.id.tv_zran)
    public TextView tvZran;
    @BindView(R.id.tv_zxan)
    public TextView tvZxan;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_bottom_cy)
    public LinearLayout llBottomCy;
    @BindView(R.id.ll_main)
    public RelativeLayout llMain;
    /**
     * Sent unchanged as the last argument of every note list request.
     */
    public String tagId = "0";
    /**
     * Area code read in init and sent with every note list request.
     */
    public String adCode = "";
    /**
     * Sort code for the note list, set by onRefresh from sortByHot: "5" for the first tab, "6" for
     * the second.
     */
    public String sortType = "";
    /**
     * Copy of topicId taken in init; the note list requests use this one.
     */
    public String currentTopicId = "";
    /**
     * False selects the tv_zran tab and true selects the tv_zxan tab; it drives both the tab style
     * and sortType.
     */
    public boolean sortByHot;
    public GoodsShareDialog shareHelper;
    /**
     * These share fields hold empty strings until showTopicDetail fills them, so a share or
     * publish started before the header loads carries empty text.
     */
    public String pageUrl = "";
    public String topicId = "";
    public String shareTitle = "";
    public String shareContent = "";
    public String shareImage = "";
    /**
     * Next page to request; onRefresh resets it to 1 and showNoteList advances it after each
     * accepted response.
     */
    public int pageIndex = 1;
    public UserNoteAdapter noteAdapter;
    /**
     * Notes shown so far, read by position in the item click handler.
     */
    public List<UserNotelistBean.NotelistBean> noteList = new ArrayList<>();
    /**
     * Paging info from the last accepted response; while it is null, onLoadMore reports no more
     * data.
     */
    public UserNotelistBean.PagecontentBean pageContent;
    /**
     * Latest publish popup; each showPublishPopup call replaces it, and the back key handler
     * checks it.
     */
    public PopupWindow popupWindow;

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void initView2() {
        DaggerShortVideoComponent.Builder builder = DaggerShortVideoComponent.builder();
        builder.setAppModule(getAppComponent());
        builder.setNetworkModule(new ServiceModule(this));
        builder.build().inject(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.stvideo_act_topicdetail;
    }

    @Override
    public void init() {
        setStateBarTranslucent(toolbarWhite);
        // Prefers the stored "cadcode" value; when EmptyUtils.isEmpty2 finds it empty, the
        // "adcode" key is read instead.
        adCode = PrefsStore.getLoginStore().getStringOrEmpty(EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? "adcode" : "cadcode");
        // Null if the launching intent carries no "htid" extra.
        topicId = getIntent().getStringExtra("htid");
        shareHelper = new GoodsShareDialog(this);
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Header request; its answer arrives in showTopicDetail.
        presenter.loadTopicDetail(topicId);
        currentTopicId = topicId;
        // sortByHot starts false, so the first tab is styled as selected.
        updateTabStyle();
        // The adapter must exist before the first list load, since showNoteList writes into
        // noteAdapter.
        initRecyclerView();
        // Loads page 1 through the same path as a pull-to-refresh.
        onRefresh(smartRefresh);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 with the header fully expanded and grows more negative as it
                // collapses. Once it has collapsed by 800 px, the black toolbar replaces the white
                // one, and scrolling back swaps them again.
                if (verticalOffset <= -800) {//折叠展开的范围

                    toolbarWhite.setVisibility(View.GONE);
                    toolbarBack.setVisibility(View.VISIBLE);

                } else if (verticalOffset > -800) {
                    toolbarWhite.setVisibility(View.VISIBLE);
                    toolbarBack.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Bound by the generated view binding; each id below maps to one action.
     */
    @OnClick({R.id.icon_back_white, R.id.icon_share, R.id.icon_back_black, R.id.icon_share_black, R.id.tv_zran, R.id.tv_zxan, R.id.ll_bottom_cy})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.icon_back_white) {
            finish();
        } else if (id == R.id.icon_share) {
            // The bitmap is a snapshot of the whole screen taken at tap time, passed along with
            // the header text, image and page url.
            shareHelper.setShareData(
                    shareTitle,
                    shareContent,
                    shareImage,
                    pageUrl,
                    BannerHelper.viewToBitmap(llMain)
            );
            shareHelper.show3();
        } else if (id == R.id.icon_back_black) {
            finish();
        } else if (id == R.id.icon_share_black) {
            shareHelper.setShareData(
                    shareTitle,
                    shareContent,
                    shareImage,
                    pageUrl,
                    BannerHelper.viewToBitmap(llMain)
            );
            shareHelper.show3();
        } else if (id == R.id.tv_zran) {
            // Switching tabs restyles them and reloads from page 1 with the new sort code. For
            // example, tv_zxan sets sortByHot to true, so onRefresh sends sortType "6".
            sortByHot = false;
            updateTabStyle();
            onRefresh(smartRefresh);
        } else if (id == R.id.tv_zxan) {
            sortByHot = true;
            updateTabStyle();
            onRefresh(smartRefresh);
        } else if (id == R.id.ll_bottom_cy) {
            showPublishPopup();
        }
    }

    /**
     * Marks the selected tab as 16sp bold in the darker colour and the other as 14sp normal in the
     * lighter one.
     */
    public void updateTabStyle() {
        if (sortByHot) {
            tvZran.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            tvZxan.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            tvZran.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvZxan.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvZran.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvZxan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            tvZran.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            tvZxan.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            tvZran.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvZxan.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvZran.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvZxan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }

    /**
     * 关闭方法
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open publish popup and consumes the key. Otherwise it finishes the
        // activity and still returns false, leaving the event unconsumed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (popupWindow != null && popupWindow.isShowing()) {
                dismissPopup();
                return true;
            } else {
                finish();
            }
        }
        return false;
    }
    /**
     * 弹图文视频窗口
     */
    public final void showPublishPopup() {
        // Inflated without a parent; the popup window gives the content full width and its own
        // height.
        View view = LayoutInflater.from(this).inflate(R.layout.stvideo_popwindow_fulx, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout twanLl = view.findViewById(R.id.ll_twan);
        LinearLayout spanLl = view.findViewById(R.id.ll_span);
        TextView quxiato = view.findViewById(R.id.tv_pow_qx);
        twanLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both choices open the publish screen for this topic and differ only in type
                // ("tup" or "video"), with LoginInterruptCallback handling the route. The title
                // passed is shareTitle, so it is empty until the header has loaded.
                ARouter.getInstance().build("/shortvideo/activity/publish").withString("type", "tup").withString("cyhtid", topicId).withString("cyhttit", shareTitle).navigation(TopicDetailActivity.this, new LoginInterruptCallback());
                dismissPopup();
            }
        });
        spanLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/shortvideo/activity/publish").withString("type", "video").withString("cyhtid", topicId).withString("cyhttit", shareTitle).navigation(TopicDetailActivity.this, new LoginInterruptCallback());
                dismissPopup();
            }
        });
        popupWindow.setFocusable(true);
        // A zero-colour ColorDrawable gives the popup a fully transparent background.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false); // false时点其他地方不会消失，true时点其他地方消失
        popupWindow.setTouchable(true); //true时消费点击事件 或false不消费点击事件
        // The activity window is dimmed to 60% opacity while the popup shows; the dismiss listener
        // below restores full opacity however the popup closes.
        setWindowAlpha(0.6f);
        popupWindow.showAtLocation(llMain, Gravity.BOTTOM, 0, 0);
        quxiato.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * 恢复
     */
    public final void dismissPopup() {
        // Does nothing when no popup was ever created or it is already closed; alpha is restored
        // here as well as in the dismiss listener.
        if (popupWindow != null && popupWindow.isShowing()) {
            setWindowAlpha(1f);
            popupWindow.dismiss();
        }
    }

    /**
     * Changes the opacity of the whole activity window through its layout attributes;
     * FLAG_DIM_BEHIND is added on every call and not cleared here.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.alpha = alpha;
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.getWindow().setAttributes(wl);
    }

    public final void initRecyclerView() {
        // The adapter starts with noteList as its data.
        noteAdapter = new UserNoteAdapter(noteList);
        StaggeredGridLayoutManagerss manager = new StaggeredGridLayoutManagerss(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setScrollEnabled(false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        // This manager replaces the one just set, so the grid in use is a plain two-column
        // vertical staggered layout. GAP_HANDLING_NONE stops items from being moved between
        // columns to fill gaps.
        StaggeredGridLayoutManager mgerLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mgerLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(mgerLayoutManager);
        // Adds the 4dp spacing decoration only when none is at index 0, so a repeated call does
        // not stack spacing.
        if (recyclerView.getItemDecorationCount() > 0) {
            if (recyclerView.getItemDecorationAt(0) == null) {
                recyclerView.addItemDecoration(new SpaceItemDecoration2(AppUtil.dpToPx(4)));
            }
        } else {
            recyclerView.addItemDecoration(new SpaceItemDecoration2(AppUtil.dpToPx(4)));
        }
        recyclerView.setAdapter(noteAdapter);
        noteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the media of a type "2" note opens the video detail screen, passing
                // fromcontent "2" for the second tab and "1" for the first. Any other type opens
                // the image-text detail screen, and tapping the publisher logo opens that user's
                // page.
                if (view.getId() == R.id.img_bof || view.getId() == R.id.img_vertu) {
                    if ("2".equals(noteList.get(position).getType())) {
                        ARouter.getInstance().build("/shortvideo/activity/discover/activity").withString("detid", noteList.get(position).getId()).withString("fromtyle", "5").withString("fromcontent", sortByHot ? "2" : "1").navigation();
                    } else {
                        ARouter.getInstance().build("/shortvideo/activity/graphicdet").withString("detid", noteList.get(position).getId()).navigation();
                    }
                } else if (view.getId() == R.id.img_fblogo) {
                    ARouter.getInstance().build("/shortvideo/activity/videomine").withString("figuid", noteList.get(position).getUid()).navigation();
                }
            }
        });
    }

    public void onPageReady() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests more only while the total count exceeds pages loaded times page size. With num
        // 45, page 2 and pagesize 20, 45 > 40, so pageIndex (now 3) is requested; with num 40,
        // nothing is requested.
        if (null != pageContent) {
            if (pageContent.getNum() > (pageContent.getPage() * pageContent.getPagesize())) {
                presenter.loadNoteList(adCode, pageIndex + "", sortType, currentTopicId, tagId);
            }
            // The load-more spinner is finished at once, not when the response arrives.
            refreshLayout.finishLoadMore();
        } else {
            // With no paging info yet, or none in the last response, load-more is shut off until
            // the next refresh.
            refreshLayout.setNoMoreData(true);
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Each refresh restarts at page 1, so showNoteList then replaces the list instead of
        // appending to it.
        pageIndex = 1;
        if (sortByHot) {
            sortType = "6";
        } else {
            sortType = "5";
        }
        presenter.loadNoteList(adCode, pageIndex + "", sortType, currentTopicId, tagId);
        // Finishes the refresh animation without waiting for the response.
        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(false);// 重置没有更多数据
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showTopicDetail(UserTopicdetailBean topicDetailbean) {
        // The title, content, image and page url are kept for the share dialog and the publish
        // popup.
        shareTitle = topicDetailbean.getTopicdetail().getTitle();
        shareContent = topicDetailbean.getTopicdetail().getContent();
        shareImage = topicDetailbean.getTopicdetail().getImg();
        pageUrl = topicDetailbean.getPageurl();
        // Shows the placeholder while loading, the fallback when the model is null and the error
        // image when loading fails.
        RequestOptions options1 = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(this).load(topicDetailbean.getTopicdetail().getImg()).apply(options1).into(ivBg);
        tvTitleHe.setText(topicDetailbean.getTopicdetail().getTitle());
        tvHtname.setText(topicDetailbean.getTopicdetail().getTitle());
        tvHtContent.setText(topicDetailbean.getTopicdetail().getContent());
        // Fills up to three avatars from getUserlogo. Three or more logos show the first three;
        // two show both plus the default image; one or none show the first logo or the default,
        // with default images in the rest.
        if (topicDetailbean.getTopicdetail().getUserlogo().size() > 2) {
            Glide.with(this).load(topicDetailbean.getTopicdetail().getUserlogo().get(0)).apply(options1).into(imgTx1);
            Glide.with(this).load(topicDetailbean.getTopicdetail().getUserlogo().get(1)).apply(options1).into(imgTx2);
            Glide.with(this).load(topicDetailbean.getTopicdetail().getUserlogo().get(2)).apply(options1).into(imgTx3);
        } else if (topicDetailbean.getTopicdetail().getUserlogo().size() > 1) {
            Glide.with(this).load(topicDetailbean.getTopicdetail().getUserlogo().get(0)).apply(options1).into(imgTx1);
            Glide.with(this).load(topicDetailbean.getTopicdetail().getUserlogo().get(1)).apply(options1).into(imgTx2);
            Glide.with(this).load(ContextCompat.getDrawable(this, R.mipmap.iv_mer_kimg)).into(imgTx3);
        } else {
            if (topicDetailbean.getTopicdetail().getUserlogo().isEmpty()) {
                Glide.with(this).load(ContextCompat.getDrawable(this, R.mipmap.iv_mer_kimg)).into(imgTx1);
            } else {
                Glide.with(this).load(topicDetailbean.getTopicdetail().getUserlogo().get(0)).apply(options1).into(imgTx1);
            }
            Glide.with(this).load(ContextCompat.getDrawable(this, R.mipmap.iv_mer_kimg)).into(imgTx2);
            Glide.with(this).load(ContextCompat.getDrawable(this, R.mipmap.iv_mer_kimg)).into(imgTx3);
        }
        tvHeCyrs.setText(String.format(topicDetailbean.getTopicdetail().getNum()));
        // The volume count is formatted into string resource s1540.
        tvHeLccs.setText(String.format(AppUtil.getString2(this, R.string.s1540), topicDetailbean.getTopicdetail().getVolumes()));
    }

    @Override
    public void showNoteList(UserNotelistBean userNotelistBean) {
        // A response for a page other than the one expected next is out of date and is dropped.
        UserNotelistBean.PagecontentBean responsePage = userNotelistBean.getPagecontent();
        // A response without paging info passes this check and clears pageContent, which makes the
        // next load-more report no more data.
        if (responsePage != null && responsePage.getPage() != pageIndex) {
            return;
        }
        pageContent = responsePage;
        List<UserNotelistBean.NotelistBean> notelistBeans = userNotelistBean.getNotelist();
        int pageSize = notelistBeans == null ? 0 : notelistBeans.size();
        // The empty view is attached once, on the first response.
        if (noteAdapter.getEmptyView() == null) {
            noteAdapter.setEmptyView(createEmptyView());
        }
        if (pageIndex == 1) {
            if (pageSize < 1) {
                // An empty first page clears the adapter so its empty view shows.
                noteAdapter.setNewData(null);
            } else {
                noteList.clear();
                noteList.addAll(notelistBeans);
                // The adapter is given the response list itself; noteList is filled with the same
                // items for click lookups.
                noteAdapter.setNewData(notelistBeans);
            }
        } else if (notelistBeans != null) {
            noteList.addAll(notelistBeans);
            noteAdapter.addData(notelistBeans);
        }
        // Advances even when the response had no notes. For example, after page 1 the next
        // load-more asks for page 2.
        pageIndex++;
    }

    public final View createEmptyView() {
        // Inflated with recyclerView for layout params but not attached; the adapter places it.
        View listEmptyView = getLayoutInflater().inflate(R.layout.stvideo_layout_emptys, recyclerView, false);
        TextView textView = listEmptyView.findViewById(R.id.empty_text);
        textView.setText(AppUtil.getString2(this, R.string.s63));
        return listEmptyView;
    }
}
