/*
 * Shows one image-and-text post: its author, an image banner, the linked shop and goods, like and
 * collect counts, and a paged comment list, and it opens related screens through ARouter. Each
 * time the activity starts it asks the injected presenter for the report reasons, the post detail
 * and page one of the comments. The presenter answers through the overridden NoteDetailView
 * callbacks, which fill the views and the shared fields. showNoteDetail stores noteDetail and the
 * like, collect, shop and goods state that the click handlers read later. Follow, like, collect,
 * comment and delete go to the presenter, and their result callbacks reload the detail or the
 * comments so the counts are redrawn from the server.
 */
package com.brirorex.shortvideo.activity.graphicdet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.baselib.view.ratingstar.RatingStarView;
import com.brirorex.common.dialog.InputTextMsgDialog;
import com.brirorex.shortvideo.activity.graphicdet.yberror.YberrorActivity;
import com.brirorex.shortvideo.bean.DzScBean;
import com.brirorex.shortvideo.bean.UserCommentBean;
import com.brirorex.shortvideo.bean.UserCommentlistBean;
import com.brirorex.shortvideo.bean.UserNotedetalBean;
import com.brirorex.shortvideo.bean.UserReportlistBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import app.core.base.adapter.ImageBannerAdapter;
import app.di2.ServiceModule;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.util.RoundedCornersTransformation;
import app.picker2.DividerItemDecoration2;
import app.picker2.EasyDialog;
import app.picker2.SpaceItemDecoration;
import app.dialog2.GoodsShareDialog;
import app.modules.common.view.popup.MorePopup;
import app.shortvideo.di.DaggerShortVideoComponent;
import shortvideo.adapter.GoodsAdapter;
import shortvideo.adapter.GoodsListAdapter;
import shortvideo.adapter.NoteDetailView;
import shortvideo.adapter.NotePresenter;
import shortvideo.adapter.ReportReasonAdapter;
import shortvideo.adapter.ShortVideoCommentAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this path so other screens open it through ARouter; callers pass the post id as
 * the string extra "detid", which init reads.
 */
@Route(path = "/shortvideo/activity/graphicdet")
public class GraphicDetActivity extends BaseActivity<NotePresenter> implements NoteDetailView, OnRefreshLoadMoreListener {

    @BindView(R.id.img_grzx)
    public CircleImageView imgGrzx;//个人主页头像
    @BindView(R.id.iv_back)
    public ImageView ivBack;//返回
    @BindView(R.id.img_title_fx)
    public ImageView imgTitleFx;//分享
    @BindView(R.id.img_title_fd)
    public ImageView imgTitleFd;//更多
    @BindView(R.id.tv_titlenc)
    public TextView tvTitlenc;//标题昵称
    @BindView(R.id.tv_title_gzbtn)
    public TextView tvTitleGzbtn;//关注按钮
    @BindView(R.id.ll_shts)
    public LinearLayout llShts;//审核状态提示
    @BindView(R.id.tv_tsss)
    public TextView tvTsss;//提示文字
    /**
     * Divider that showNoteDetail hides when the title, the topic, the shop block or the goods
     * list is missing.
     */
    @BindView(R.id.view1)
    public View view1;
    @BindView(R.id.tv_content_timu)
    public TextView tvContentTimu;//内容标题
    @BindView(R.id.tv_content_nr)
    public TextView tvContentNr;//内容描述
    /**
     * Row holding the goods count; shown only when the linked goods list is non-empty.
     */
    @BindView(R.id.relative_brn)
    public RelativeLayout relativeBtn;
    @BindView(R.id.tv_spsl)
    public TextView tvSpsl;//商品数量

    @BindView(R.id.recycler_view_dptjsp)
    public RecyclerView recycleViewDptjsp;//店铺推荐商品
    @BindView(R.id.tv_spsq)
    public TextView tvSpsq;//商家地址
    @BindView(R.id.tv_spjl)
    public TextView tvSpjl;//商家距离
    @BindView(R.id.img_spsc)
    public ImageView imgSpsc;//商家收藏
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_plsl)
    public TextView tvPlsl;//评论数量
    @BindView(R.id.tv_position)
    public TextView tvPosition;//图片位置
    @BindView(R.id.recycle_view_pllb)
    public RecyclerView recycleViewPllb;//评论列表
    @BindView(R.id.img_pllogo)
    public CircleImageView imgPllogo;//评论头像
    @BindView(R.id.tv_pltck)
    public TextView tvPltck;
    @BindView(R.id.tv_dbqb)
    public TextView tvDbqb;//已加载全部时显示

    /**
     * Root content layout; both bottom popups anchor to it, and the share action captures it as a
     * bitmap.
     */
    @BindView(R.id.ll_main)
    public LinearLayout llMain;

    @BindView(R.id.img_twxqdz)
    public ImageView imgTwxqdz;//点赞
    @BindView(R.id.img_twxqsc)
    public ImageView imgTwxqsc;//收藏
    @BindView(R.id.ll_twplsl)
    public LinearLayout llTwplsl;//评论
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.tv_twxqdzsl)
    public TextView tvTwxqdzsl;//点赞数量
    @BindView(R.id.tv_twxqsc)
    public TextView tvTwxqsc;//收藏数量
    @BindView(R.id.tv_twplsl)
    public TextView tvTwplsl;//评论数量
    /**
     * Star widget filled from the shop's point value in showNoteDetail.
     */
    @BindView(R.id.state_aspect_ratio)
    public RatingStarView stateAspectRatio;
    /**
     * Its width and height are set from the first image's aspect ratio once that bitmap has
     * loaded.
     */
    @BindView(R.id.rl_banner)
    public RelativeLayout rlBanner;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_pingfen)
    public TextView tvPingfen;//商家评分
    @BindView(R.id.ll_ywglsp)
    public LinearLayout llYwglsp;//业务关联商品
    @BindView(R.id.img_splogo)
    public ImageView imgSplogo;//商家logo
    @BindView(R.id.tv_spname)
    public TextView tvSpname;//商家名
    @BindView(R.id.tv_spcx)
    public TextView tvSpcx;//商家分类
    @BindView(R.id.img_googlogo)
    public ImageView imgGooglogo;//关联商品logo
    @BindView(R.id.tv_googname)
    public TextView tvGoogname;//关联商品名
    @BindView(R.id.tv_googgmbtn)
    public TextView tvGooggmbtn;//去购买
    @BindView(R.id.tv_goognewjg)
    public TextView tvGoognewjg;//关联商品新价格
    @BindView(R.id.tv_googoldjg)
    public TextView tvGoogoldjg;//关联商品旧价格
    @BindView(R.id.tv_fbtime)
    public TextView tvFbtime;//发布时间
    @BindView(R.id.tv_liulan)
    public TextView tvLiulan;//浏览数
    @BindView(R.id.ll_googitem)
    public LinearLayout llGoogitem;
    @BindView(R.id.ll_spitem)
    public LinearLayout llSpitem;
    @BindView(R.id.tv_huati)
    public TextView tvHuati;
    @BindView(R.id.ll_ht)
    public LinearLayout llHt;
    @BindView(R.id.tv_wugmbtn)
    public TextView tvWugmbtn;

    /**
     * Created anew in showNoteDetail only when the post links two or more goods; it drives the
     * horizontal goods list.
     */
    public GoodsAdapter goodsAdapter;

    /**
     * Copy of the linked goods, refilled at the end of each showNoteDetail; the goods popup lists
     * it, so popup positions match the detail's goods list.
     */
    public List<UserNotedetalBean.DetailBean.GoodslistBean> goodsList = new ArrayList<>();


    /**
     * Both popups are rebuilt on every show call; onKeyDown and the dismiss helpers check them for
     * null and visibility before using them.
     */
    public PopupWindow reportPopup;
    public PopupWindow goodsPopup;
    /**
     * Report reason texts filled by showReportList; the chosen text itself is what gets submitted
     * as the report.
     */
    public List<String> reportReasons = new ArrayList<>();
    /**
     * Area code read in init and sent with report-list and comment requests.
     */
    public String adCode = "";
    /**
     * Post id from the launching intent; it keys the detail, comment, report and publish requests.
     */
    public String detailId = "";
    /**
     * Coordinates kept as strings from the login store and sent with each detail request.
     */
    public String latitude = "";
    public String longitude = "";
    /**
     * Last detail received; it stays null until the first showNoteDetail, and the click handlers
     * read it.
     */
    public UserNotedetalBean noteDetail;
    /**
     * Mirror the current user's like and collect state on the post; each decides whether the next
     * tap sends "1" or "2".
     */
    public boolean liked, collected;
    /**
     * Built once in init and reused for every share tap.
     */
    public GoodsShareDialog shareHelper;
    public boolean shopCollected;//商家是否收藏
    /**
     * Id and type of the linked shop, copied in showNoteDetail and sent with the shop collect
     * requests.
     */
    public String shopId = "";
    public String shopType = "";
    /**
     * Copied from the detail's note_edit; "1" makes the more menu open with selection 1, and it
     * starts as "1" before any detail arrives.
     */
    public String noteEdit = "1";

    public String userId = "";//用户Id
    /**
     * Recomputed from noteEdit each time the more button is tapped.
     */
    public int menuSelection = 0;
    /**
     * Set in showNoteDetail: MODE_OWNER when the logged-in user wrote the post, MODE_OTHER
     * otherwise.
     */
    public int menuMode = MorePopup.MODE_OTHER;

    /**
     * Built in initCommentList, so init has to run before the more button can be used.
     */
    public MorePopup morePopup;

    //评论recycview
    public List<UserCommentlistBean.CommentlistBean> commentList = new ArrayList<>();
    /**
     * Adapter over commentList; showComments replaces or appends its data one page at a time.
     */
    public ShortVideoCommentAdapter commentAdapter;
    /**
     * Paging info from the last comments response; it is null until the first page arrives, and
     * onLoadMore treats that as nothing more to load.
     */
    public UserCommentlistBean.PagecontentBean pageContent;
    /**
     * Next comment page to request: onRefresh resets it to 1, and showComments increments it after
     * each page arrives.
     */
    public int pageNum = 1;

    @Override
    public void initView2() {
        // Builds the Dagger component from the app component and a ServiceModule bound to this
        // activity, then injects into this activity.
        DaggerShortVideoComponent
                .builder()
                .setAppModule(getAppComponent())
                .setNetworkModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_act_graphicdet;
    }

    @Override
    public void init() {
        setStateBarWhite(toolbar);

        shareHelper = new GoodsShareDialog(this);

        // Prefers the stored "cadcode" value; when EmptyUtils finds it empty, the key "adcode" is
        // read instead.
        adCode = PrefsStore.getLoginStore().getStringOrEmpty(EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? "adcode" : "cadcode");
        // getStringExtra gives null when the caller left out the extra, and the value is passed
        // unchanged to every request.
        detailId = getIntent().getStringExtra("detid");
        userId = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        // Turns a uid that EmptyUtils reports as empty into an empty string before it is used in
        // requests.
        userId = EmptyUtils.isEmpty2(userId) ? "" : userId;
        latitude = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
        longitude = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
        // The same activity handles both pull-to-refresh and load-more for the comment list.
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Creates commentAdapter and morePopup; showComments and the more button both use them, so
        // this has to run before the first load.
        initCommentList();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000 is the request code used when a comment reply sends a logged-out user to the login
        // route; after a successful login the uid is read again and all three loads repeat so the
        // screen reflects the new user.
        if (requestCode == 10000 && PrefsStore.getLoginStore().getBoolean("islogin", false)) {
            userId = PrefsStore.getLoginStore().getStringOrEmpty("uid");
            presenter.loadReportList(adCode);
            presenter.loadNoteDetail(detailId, userId, latitude, longitude);
            onRefresh(smartRefresh);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs every time the activity becomes visible, including on return from screens opened
        // here, so counts and comments are reloaded; onRefresh also resets the comment page to 1.
        presenter.loadReportList(adCode);
        presenter.loadNoteDetail(detailId, userId, latitude, longitude);
        onRefresh(smartRefresh);
    }

    /**
     * A single handler for every bound click, dispatched by view id; many branches read
     * noteDetail, so they assume showNoteDetail has already run.
     */
    @OnClick({R.id.iv_back, R.id.img_grzx, R.id.tv_titlenc, R.id.tv_title_gzbtn, R.id.img_title_fx, R.id.img_title_fd, R.id.tv_huati,
            R.id.img_spsc, R.id.ll_spitem, R.id.tv_googgmbtn, R.id.ll_googitem, R.id.tv_pltck, R.id.img_twxqdz, R.id.img_twxqsc, R.id.ll_twplsl,R.id.tv_wugmbtn})
    public void onClick(View view) {

        if (view.getId() == R.id.iv_back) {//返回

            finish();

        } else if (view.getId() == R.id.img_grzx || view.getId() == R.id.tv_titlenc) {//个人主页或昵称

            ARouter.getInstance().build("/shortvideo/activity/videomine").withString("figuid", noteDetail.getUid()).navigation();

        } else if (view.getId() == R.id.tv_title_gzbtn) {//关注

            // After the login check, an existing follow sends "2" and no follow sends "1";
            // showFollowResult then reloads the detail, which redraws the button.
            if (LoginGuard.getInstance().checkLogin(this)) {

                if (noteDetail.isIs_followrecord()) {
                    presenter.followUser(noteDetail.getUid(), "2");
                } else {
                    presenter.followUser(noteDetail.getUid(), "1");
                }

            }

        } else if (view.getId() == R.id.img_title_fx) {//分享

            // Share title is the user name plus a string resource; the text is the post title, or
            // the content when the title is empty; the image is the first post image, or the user
            // logo when there are no images; the page url and a bitmap snapshot of llMain follow.
            shareHelper.setShareData(noteDetail.getUsername() + AppUtil.getString2(this, R.string.com_s352),
                    EmptyUtils.isNotEmpty(noteDetail.getDetail().getTitle()) ? noteDetail.getDetail().getTitle() : noteDetail.getDetail().getContent()
                    , EmptyUtils.isNotEmpty(noteDetail.getDetail().getImg()) ? noteDetail.getDetail().getImg().get(0).getImg() : noteDetail.getUserlogo(),
                    noteDetail.getPageurl(),
                    BannerHelper.viewToBitmap(llMain));

            shareHelper.show3();

        } else if (view.getId() == R.id.img_title_fd) {//更多


            // noteEdit "1" selects menu entry 1 and any other value selects entry 0, while
            // menuMode picks the owner or the visitor menu.
            menuSelection = 0;

            if ("1".equals(noteEdit)) {
                menuSelection = 1;
            } else {
                menuSelection = 0;
            }

            morePopup.setLayout(R.layout.com_layout_easydialog, menuMode, menuSelection);
            morePopup.setGravity(EasyDialog.GRAVITY_BOTTOM);
            morePopup.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            morePopup.setAnchorView(imgTitleFd);
            morePopup.setTouchOutsideDismiss(true);
            morePopup.setMatchParent(false);
            morePopup.setMarginLeftAndRight(11, 11);
            morePopup.setOutsideColor(ContextCompat.getColor(this, R.color.color_50000000));
            morePopup.show();


        } else if (view.getId() == R.id.tv_huati) {//话题

            ARouter.getInstance().build("/shortvideo/activity/topicdetail")
                    .withString("htid", noteDetail.getDetail().getTopicid())
                    .navigation();

        } else if (view.getId() == R.id.img_spsc) {//商家收藏

            if (LoginGuard.getInstance().checkLogin(this)) {

                if (shopCollected) {
                    presenter.removeShop(shopId);
                } else {
                    presenter.submitShopAction(shopId, shopType);
                }
            }

        } else if (view.getId() == R.id.ll_spitem) {//商家详情页

            // Chooses the shop screen route from the shop type; a type with no case here does
            // nothing.
            switch (noteDetail.getDetail().getShopinfo().getShoptype()) {
                case "1"://外卖
                    ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", noteDetail.getDetail().getShopinfo().getShopid()).navigation(this, new LoginInterruptCallback());
                    break;
                case "2"://餐饮
                    ARouter.getInstance().build("/catering/activity/catechandet")
                            .withString("id", noteDetail.getDetail().getShopinfo().getShopid())
                            .navigation(this, new LoginInterruptCallback());
                    break;
                case "4"://家政服务
                    ARouter.getInstance().build("/homeservice/shophome").withString("id", noteDetail.getDetail().getShopinfo().getShopid()).navigation();
                    break;
                case "5"://商城
                    ARouter.getInstance().build("/mall/main/shopdetail")
                            .withString("shopid", noteDetail.getDetail().getShopinfo().getShopid())
                            .navigation(this, new LoginInterruptCallback());
                    break;
                case "6"://团购
                    ARouter.getInstance().build("/soldalin/activity/merchandet").withString("id", noteDetail.getDetail().getShopinfo().getShopid()).navigation(this);
                    break;
                case "8"://酒店
                    ARouter.getInstance().build("/hotel/activity/hoteldetails")
                            .withString("id", noteDetail.getDetail().getShopinfo().getShopid())
                            .navigation();
                    break;
            }
        } else if (view.getId() == R.id.tv_googgmbtn || view.getId() == R.id.ll_googitem) {//商品

            // Uses only the first linked goods item, the one shown in the single-item row; types
            // 2, 6 and 8 all open the same order page with the groupon id and shoptype "6".
            switch (noteDetail.getDetail().getGoodslist().get(0).getShoptype()) {

                case "1"://外卖
                    ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", noteDetail.getDetail().getGoodslist().get(0).getShopid()).withString("goodsid", noteDetail.getDetail().getGoodslist().get(0).getId()).navigation(this, new LoginInterruptCallback());
                    break;
                case "2"://餐饮
                    ARouter.getInstance().build("/common/order/mergooddetails")
                            .withString("id", noteDetail.getDetail().getGoodslist().get(0).getGrouponid())
                            .withString("shoptype", "6")
                            .navigation(this, new LoginInterruptCallback());
                    break;
                case "4"://家政服务
                    ARouter.getInstance().build("/homeservice/servicedetail")
                            .withString("id", noteDetail.getDetail().getGoodslist().get(0).getId())
                            .withString("shoptype", "6")
                            .navigation(this, new LoginInterruptCallback());
                    break;
                case "5"://商城
                    ARouter.getInstance().build("/mall/main/goodsdetail")
                            .withString("id", noteDetail.getDetail().getGoodslist().get(0).getId())
                            .navigation();
                    break;
                case "6"://团购
                    ARouter.getInstance().build("/common/order/mergooddetails")
                            .withString("id", noteDetail.getDetail().getGoodslist().get(0).getGrouponid())
                            .withString("shoptype", "6")
                            .navigation(this, new LoginInterruptCallback());
                    break;
                case "8"://酒店
                    ARouter.getInstance().build("/common/order/mergooddetails")
                            .withString("id", noteDetail.getDetail().getGoodslist().get(0).getGrouponid())
                            .withString("shoptype", "6")
                            .navigation(this, new LoginInterruptCallback());
                    break;
            }
        } else if (view.getId() == R.id.tv_pltck) {//评论

            // A top-level comment sends the post id with type "1"; replies in initCommentList send
            // a comment id with type "2".
            if (LoginGuard.getInstance().checkLogin(this)) {
                InputTextMsgDialog dialog = new InputTextMsgDialog(this, R.style.dialog_center);
                dialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        presenter.publishComment(detailId, "1", msg, adCode);

                    }
                });
                dialog.setHint(AppUtil.getString2(this, R.string.s1517));
                dialog.show();

            }

        } else if (view.getId() == R.id.img_twxqdz) {//点赞
            // The liked flag picks the action, "2" when already liked and "1" otherwise; the flag
            // changes only when showNoteDetail runs again.
            if (liked) {
                presenter.likeContent(noteDetail.getDetail().getId(), "2");
            } else {
                presenter.likeContent(noteDetail.getDetail().getId(), "1");
            }
        } else if (view.getId() == R.id.img_twxqsc) {//收藏
            // The collect toggle follows the same rule, driven by the collected flag.
            if (collected) {
                presenter.collectContent(noteDetail.getDetail().getId(), "2");
            } else {
                presenter.collectContent(noteDetail.getDetail().getId(), "1");
            }
        } else if (view.getId() == R.id.ll_twplsl) {//评论

            // Same comment flow as tv_pltck, with a different hint text.
            if (LoginGuard.getInstance().checkLogin(this)) {
                InputTextMsgDialog dialog = new InputTextMsgDialog(this, R.style.dialog_center);
                dialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        presenter.publishComment(detailId, "1", msg, adCode);

                    }
                });
                dialog.setHint(AppUtil.getString2(this, R.string.s1674));
                dialog.show();

            }

        }else if (view.getId() == R.id.tv_wugmbtn) {
            // Lists every linked goods item in a bottom popup.
            showGoodsPopup();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back closes the goods popup first, then the report popup, and finishes the activity only
        // when neither is showing; true consumes the key, and after finish the method returns
        // false.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

            if (goodsPopup != null && goodsPopup.isShowing()) {

                dismissGoodsPopup();

                return true;
            }


            if (reportPopup != null && reportPopup.isShowing()) {

                dismissReportPopup();

                return true;
            }

            finish();

        }
        return false;
    }

    /**
     * Restores full window opacity before dismissing; the popup's own dismiss listener also
     * restores it, so either path leaves the window undimmed.
     */
    public final void dismissGoodsPopup() {
        if (null != goodsPopup && goodsPopup.isShowing()) {

            setWindowAlpha(1f);//恢复不透明
            goodsPopup.dismiss();

        }
    }

    /**
     * Same as dismissGoodsPopup, for the report popup.
     */
    public final void dismissReportPopup() {
        if (null != reportPopup && reportPopup.isShowing()) {

            setWindowAlpha(1f);//恢复不透明
            reportPopup.dismiss();

        }
    }

    /**
     * Builds a fresh popup on each call, half the screen tall, listing reportReasons, which stay
     * empty until showReportList has arrived.
     */
    public final void showReportPopup() {

        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View v = inflater.inflate(R.layout.stvideo_popwindow_jb, null);
        // Uses system display metrics, so the height is a share of the whole screen; a 2400 px
        // tall display gives 1200 px.
        int h = Resources.getSystem().getDisplayMetrics().heightPixels / 2;

        reportPopup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, h);

        reportPopup.setAnimationStyle(R.style.mypopwindow_anim_style);


        ImageView imgGb = v.findViewById(R.id.img_gb);
        RecyclerView recyclerView = v.findViewById(R.id.recycle_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        BaseQuickAdapter<String, BaseViewHolder> reportReasonAdapter = new ReportReasonAdapter(reportReasons);

        recyclerView.setAdapter(reportReasonAdapter);

        reportReasonAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.relati_jb) {

                    if (LoginGuard.getInstance().checkLogin(GraphicDetActivity.this)) {

                        // After the login check, sends the tapped reason text with the post id,
                        // then closes the popup.
                        presenter.submitText(detailId, reportReasons.get(position));
                        dismissReportPopup();

                    }

                }

            }
        });


        reportPopup.setFocusable(true);

        reportPopup.setBackgroundDrawable(new ColorDrawable(0));

        reportPopup.setOutsideTouchable(false);

        reportPopup.setTouchable(true);

        // Dims the activity window to 60% while the popup is up; the dismiss listener below sets
        // it back to full.
        setWindowAlpha(0.6f);

        reportPopup.showAtLocation(llMain, Gravity.BOTTOM, 0, 0);

        imgGb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismissReportPopup();
            }
        });
        // Covers dismissals that do not go through dismissReportPopup.
        reportPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }


    /**
     * Same pattern as the report popup, but 60% of the screen tall: a 2400 px display gives 1440
     * px.
     */
    public final void showGoodsPopup() {

        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View v = inflater.inflate(R.layout.stvideo_popwindow_goods, null);
        int h = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.6);

        goodsPopup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, h);

        goodsPopup.setAnimationStyle(R.style.mypopwindow_anim_style);


        TextView tvGoodNmb = v.findViewById(R.id.tv_goods_nmb);
        ImageView imgGb = v.findViewById(R.id.img_gb);
        RecyclerView recyclerView = v.findViewById(R.id.recycle_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(10)));

        BaseQuickAdapter<UserNotedetalBean.DetailBean.GoodslistBean, BaseViewHolder> goodsListAdapter = new GoodsListAdapter(goodsList);

        recyclerView.setAdapter(goodsListAdapter);

        // The header shows the goods count formatted into a string resource.
        tvGoodNmb.setText(String.format(AppUtil.getString2(this, R.string.s1523), goodsList.size() + ""));

        goodsListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.ll_item) {//跳转页面

                    // Indexes noteDetail's goods list with the adapter position, which lines up
                    // because goodsList is copied from that same list; the combined types "1,2"
                    // and "2,1" open the order page like type 2.
                    switch (noteDetail.getDetail().getGoodslist().get(position).getShoptype()) {

                        case "1"://外卖
                            ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", noteDetail.getDetail().getGoodslist().get(position).getShopid()).withString("goodsid", noteDetail.getDetail().getGoodslist().get(position).getId()).navigation(GraphicDetActivity.this, new LoginInterruptCallback());
                            break;
                        case "2"://餐饮
                            ARouter.getInstance().build("/common/order/mergooddetails")
                                    .withString("id", noteDetail.getDetail().getGoodslist().get(position).getGrouponid())
                                    .withString("shoptype", "6")
                                    .navigation(GraphicDetActivity.this, new LoginInterruptCallback());
                            break;
                        case "4"://家政服务
                            ARouter.getInstance().build("/homeservice/servicedetail")
                                    .withString("id", noteDetail.getDetail().getGoodslist().get(position).getId())
                                    .navigation(GraphicDetActivity.this, new LoginInterruptCallback());
                            break;
                        case "5"://商城
                            ARouter.getInstance().build("/mall/main/goodsdetail")
                                    .withString("id", noteDetail.getDetail().getGoodslist().get(position).getId())
                                    .navigation();
                            break;
                        case "6"://团购
                            ARouter.getInstance().build("/common/order/mergooddetails")
                                    .withString("id", noteDetail.getDetail().getGoodslist().get(position).getGrouponid())
                                    .withString("shoptype", "6")
                                    .navigation(GraphicDetActivity.this, new LoginInterruptCallback());
                            break;
                        case "8"://酒店
                            ARouter.getInstance().build("/common/order/mergooddetails")
                                    .withString("id", noteDetail.getDetail().getGoodslist().get(position).getGrouponid())
                                    .withString("shoptype", "6")
                                    .navigation(GraphicDetActivity.this, new LoginInterruptCallback());
                            break;
                        case "1,2":
                        case "2,1":
                            ARouter.getInstance().build("/common/order/mergooddetails")
                                    .withString("id", noteDetail.getDetail().getGoodslist().get(position).getGrouponid())
                                    .withString("shoptype", "6")
                                    .navigation(GraphicDetActivity.this, new LoginInterruptCallback());
                            break;

                    }

                    // Closes the popup after any ll_item tap, including one whose shop type
                    // matches no case.
                    dismissGoodsPopup();

                }


            }
        });


        goodsPopup.setFocusable(true);

        goodsPopup.setBackgroundDrawable(new ColorDrawable(0));

        goodsPopup.setOutsideTouchable(false);

        goodsPopup.setTouchable(true);

        setWindowAlpha(0.6f);

        goodsPopup.showAtLocation(llMain, Gravity.BOTTOM, 0, 0);

        imgGb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismissGoodsPopup();
            }
        });
        goodsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window and adds FLAG_DIM_BEHIND on each call.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void showError() {

    }

    /**
     * Shows the message and reloads comments from page 1.
     */
    @Override
    public void showSubmitResult(String msg) {
        showToast2(msg);
        onRefresh(smartRefresh);
    }

    /**
     * A deleted post has nothing left to show, so the screen closes.
     */
    @Override
    public void showDeleteNoteResult(String msg) {
        showToast2(msg);
        finish();
    }

    /**
     * Main render step: it stores the detail, picks the author, visitor or logged-out layout,
     * loads the images, fills the shop and goods sections, and resets the like, collect and goods
     * state that the click handlers read. It runs again after follow, like and collect results, so
     * a view set in one branch should also be set in the others.
     */
    @Override
    public void showNoteDetail(UserNotedetalBean detail) {

        noteDetail = detail;

        // Three cases: logged in as the author, logged in as a visitor, or logged out.
        if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {

            if (PrefsStore.getLoginStore().getStringOrEmpty("uid").equals(detail.getUid())) {//自己不显示关注按钮

                tvTitleGzbtn.setVisibility(View.GONE);

                // Only the author sees the status hint: "1" hides it, "0" shows a fixed text, and
                // "2" and "3" show a text followed by the server's reason.
                if ("1".equals(detail.getDetail().getStatus())) {

                    llShts.setVisibility(View.GONE);

                } else if ("0".equals(detail.getDetail().getStatus())) {
                    llShts.setVisibility(View.VISIBLE);
                    tvTsss.setText(AppUtil.getString2(this, R.string.s1503));
                } else if ("2".equals(detail.getDetail().getStatus())) {
                    llShts.setVisibility(View.VISIBLE);
                    tvTsss.setText(AppUtil.getString2(this, R.string.s1800) + noteDetail.getDetail().getReason());
                } else if ("3".equals(detail.getDetail().getStatus())) {
                    llShts.setVisibility(View.VISIBLE);
                    tvTsss.setText(AppUtil.getString2(this, R.string.s1801) + noteDetail.getDetail().getReason());
                }


                menuMode = MorePopup.MODE_OWNER;//删除

            } else {

                // A visitor opening a post whose status is not "1" goes to the error page with
                // extra "yxx", and this screen finishes.
                if (!"1".equals(detail.getDetail().getStatus())) {//他人的动态状态不为1时跳转错误页

                    Intent intent1 = new Intent(this, YberrorActivity.class);
                    intent1.putExtra("sfigstr", "yxx");
                    startActivity(intent1);
                    finish();

                } else {

                    tvTitleGzbtn.setVisibility(View.VISIBLE);
                    llShts.setVisibility(View.GONE);

                    menuMode = MorePopup.MODE_OTHER;//举报

                    // The button style follows is_followrecord, the same flag the click handler
                    // uses to choose follow or unfollow.
                    if (detail.isIs_followrecord()) {//已经关注

                        tvTitleGzbtn.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_white_r12));
                        tvTitleGzbtn.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                        tvTitleGzbtn.setText(AppUtil.getString2(this, R.string.s1532));

                    } else {//没有关注

                        tvTitleGzbtn.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_ff86_r12));
                        tvTitleGzbtn.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
                        tvTitleGzbtn.setText(AppUtil.getString2(this, R.string.s1500));
                    }
                }


            }

        } else {

            // A logged-out user gets the unfollowed button style and the report menu.
            tvTitleGzbtn.setVisibility(View.VISIBLE);
            tvTitleGzbtn.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_ff86_r12));
            tvTitleGzbtn.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
            tvTitleGzbtn.setText(AppUtil.getString2(this, R.string.s1500));

            llShts.setVisibility(View.GONE);

            menuMode = MorePopup.MODE_OTHER;//举报

        }

        //加载圆型图片
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_mine_logo)
                .error(R.mipmap.iv_mine_logo)
                .fallback(R.mipmap.iv_mine_logo)
                .priority(Priority.HIGH);
        Glide.with(this).load(detail.getUserlogo()).apply(options).into(imgGrzx);

        tvTitlenc.setText(detail.getUsername());

        // Read later when the more menu opens.
        noteEdit = detail.getNote_edit();

        // Loads the first image as a bitmap only to size the banner, which needs at least one
        // image in the detail; skipMemoryCache keeps this bitmap out of Glide's memory cache.
        Glide.with(this).asBitmap().load(noteDetail.getDetail().getImg().get(0).getImg()).skipMemoryCache(true).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {

                int bitampWidth = bitmap.getWidth();

                int bitmapHeight = bitmap.getHeight();

                // Image width divided by height, as a float.
                float t = Float.parseFloat(bitampWidth + "") / Float.parseFloat(bitmapHeight + "");

                ViewGroup.LayoutParams layoutParams;

                // Clamps the ratio to the range 0.75 to 4/3. Wider images get a height of
                // width*3/4, taller ones width*4/3, and those in between keep their own ratio.
                // With a width of 1080: a 1200x600 image (t=2) gives 810, a 1000x1000 image (t=1)
                // gives 1080, and a 600x1200 image (t=0.5) gives 1440.
                if (t > 1.3333334F) {//宽高比上限 4:3

                    int width = Resources.getSystem().getDisplayMetrics().widthPixels;

                    int h = (int) (width / 1.3333334F);

                    layoutParams = rlBanner.getLayoutParams();

                    layoutParams.width = width;

                    layoutParams.height = h;

                    rlBanner.setLayoutParams(layoutParams);


                } else if (t > 0.75) {

                    int width = Resources.getSystem().getDisplayMetrics().widthPixels;

                    int h = width;

                    layoutParams = rlBanner.getLayoutParams();

                    layoutParams.width = width;

                    // Height is the width divided by the image's own ratio; 1080 / 1.2 gives 900.
                    layoutParams.height = (int) (h / t);

                    rlBanner.setLayoutParams(layoutParams);


                } else {

                    int width = Resources.getSystem().getDisplayMetrics().widthPixels;

                    // Dividing by 0.75 is the same as multiplying the width by 4/3.
                    int h = (int) (width / 0.75);

                    layoutParams = rlBanner.getLayoutParams();

                    layoutParams.width = width;

                    layoutParams.height = h;

                    rlBanner.setLayoutParams(layoutParams);
                }


            }
        });


        // Only the starting "1/N" text is set here; a single image hides the counter.
        tvPosition.setText("1/" + detail.getDetail().getImg().size());

        if (detail.getDetail().getImg().size() <= 1) {//隐藏数量
            tvPosition.setVisibility(View.GONE);
        }

        List<String> bannerList = new ArrayList<>();

        for (UserNotedetalBean.DetailBean.ImgBean imgBean : noteDetail.getDetail().getImg()) {
            bannerList.add(imgBean.getImg());
        }

        // The banner shows every image URL in order; the second argument goes to
        // ImageBannerAdapter as is.
        banner.setAdapter(new ImageBannerAdapter(DataBean.getData(bannerList), "1"));
        banner.setIndicator(new RectangleIndicator(this));
        banner.setIndicatorSpace(BannerUtils.dp2px(4));
        banner.setIndicatorRadius(0);

        banner.start();

        // A missing title hides the title and the divider.
        if (EmptyUtils.isNotEmpty(detail.getDetail().getTitle())) {
            tvContentTimu.setVisibility(View.VISIBLE);
            tvContentTimu.setText(detail.getDetail().getTitle());
        } else {
            tvContentTimu.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
        }

        tvContentNr.setText(detail.getDetail().getContent());

        // A missing topic hides the topic row and the divider.
        if (EmptyUtils.isNotEmpty(detail.getDetail().getTopiccontent())) {
            llHt.setVisibility(View.VISIBLE);
            tvHuati.setText(detail.getDetail().getTopiccontent());
        } else {
            llHt.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
        }


        // The shop block, with the goods below it, appears only when the shop logo is non-null.
        if (detail.getDetail().getShopinfo().getShoplogo() != null) {

            llYwglsp.setVisibility(View.VISIBLE);

            RequestOptions options2 = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .error(R.mipmap.iv_error_new)
                    .fallback(R.mipmap.iv_error_new)
                    .priority(Priority.HIGH)
                    .transform(new CenterCrop(), new RoundedCornersTransformation(2.0F));

            Glide.with(this).load(detail.getDetail().getShopinfo().getShoplogo()).apply(options2).into(imgSplogo);

            tvSpname.setText(detail.getDetail().getShopinfo().getShopname());
            stateAspectRatio.setRating(detail.getDetail().getShopinfo().getPoint());
            tvPingfen.setText(detail.getDetail().getShopinfo().getPoint() + "");
            tvSpcx.setText(detail.getDetail().getShopinfo().getShopcatname() + "");
            tvSpsq.setText(detail.getDetail().getShopinfo().getAddress() + "");
            tvSpjl.setText(detail.getDetail().getShopinfo().getJuli() + "");

            // Keeps the shop's collect state and ids for the collect toggle in onClick.
            shopCollected = detail.getDetail().getShopinfo().isIs_collectshop();
            shopId = detail.getDetail().getShopinfo().getShopid();
            shopType = detail.getDetail().getShopinfo().getShoptype();

            if (shopCollected) {
                imgSpsc.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_svideo_twxqspsc));
            } else {
                imgSpsc.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_svideo_twdpsc));
            }


            //关联商品
            if (detail.getDetail().getGoodslist().size() > 0) {

                // Goods section: none hides it, exactly one uses the static row, and two or more
                // use the horizontal list.
                relativeBtn.setVisibility(View.VISIBLE);
                tvSpsl.setText(detail.getDetail().getGoodslist().size() + "");
                if (detail.getDetail().getGoodslist().size() < 2) {

                    llGoogitem.setVisibility(View.VISIBLE);
                    recycleViewDptjsp.setVisibility(View.GONE);

                    Glide.with(this).load(detail.getDetail().getGoodslist().get(0).getImg()).apply(options2).into(imgGooglogo);

                    tvGoogname.setText(detail.getDetail().getGoodslist().get(0).getName());
                    tvGoognewjg.setText(DecimalCalc.stripTrailingZeros(detail.getDetail().getGoodslist().get(0).getCost()));

                    // The old price is shown, struck through and prefixed with the stored currency
                    // sign, only when it parses above zero; Double.parseDouble throws on a
                    // non-numeric string.
                    if (Double.parseDouble(detail.getDetail().getGoodslist().get(0).getOldcost()) > 0) {
                        tvGoogoldjg.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(detail.getDetail().getGoodslist().get(0).getOldcost()));
                        tvGoogoldjg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        tvGoogoldjg.setVisibility(View.VISIBLE);
                    } else {
                        tvGoogoldjg.setVisibility(View.GONE);
                    }


                } else {

                    llGoogitem.setVisibility(View.GONE);
                    recycleViewDptjsp.setVisibility(View.VISIBLE);

                    // A new adapter over the detail's goods list is set on each detail load.
                    goodsAdapter = new GoodsAdapter(detail.getDetail().getGoodslist());

                    LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
                    linearLayoutManager3.setOrientation(RecyclerView.HORIZONTAL);
                    recycleViewDptjsp.setLayoutManager(linearLayoutManager3);
                    recycleViewDptjsp.setHasFixedSize(true);
                    recycleViewDptjsp.addItemDecoration(new SpaceItemDecoration(AppUtil.dpToPxSystem(5f)));
                    recycleViewDptjsp.setAdapter(goodsAdapter);

                    // ll_item opens a detail page and tv_item_googgmbtn opens a buy page. For
                    // types 2 and 8, ll_item passes the item's own type as shoptype while the buy
                    // button passes "6". Type 6 uses the item id instead of the groupon id, and
                    // only ll_item handles the combined types.
                    goodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                            if (view.getId() == R.id.ll_item) {//跳转页面

                                switch (noteDetail.getDetail().getGoodslist().get(position).getShoptype()) {

                                    case "1"://外卖
                                        ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", noteDetail.getDetail().getGoodslist().get(position).getShopid()).withString("goodsid", noteDetail.getDetail().getGoodslist().get(position).getId()).navigation(GraphicDetActivity.this, new LoginInterruptCallback());
                                        break;
                                    case "2"://餐饮
                                        ARouter.getInstance().build("/common/order/mergooddetails")
                                                .withString("id", noteDetail.getDetail().getGoodslist().get(position).getGrouponid())
                                                .withString("shoptype", "2")
                                                .navigation(GraphicDetActivity.this, new LoginInterruptCallback());
                                        break;
                                    case "4"://家政服务
                                        ARouter.getInstance().build("/homeservice/servicedetail")
                                                .withString("id", noteDetail.getDetail().getGoodslist().get(position).getId())
                                                .navigation(GraphicDetActivity.this, new LoginInterruptCallback());
                                        break;
                                    case "5"://商城
                                        ARouter.getInstance().build("/mall/main/goodsdetail")
                                                .withString("id", noteDetail.getDetail().getGoodslist().get(position).getId())
                                                .navigation();
                                        break;
                                    case "6"://团购
                                        ARouter.getInstance().build("/common/order/mergooddetails")
                                                .withString("id", noteDetail.getDetail().getGoodslist().get(position).getId())
                                                .withString("shoptype", "6")
                                                .navigation(GraphicDetActivity.this, new LoginInterruptCallback());
                                        break;
                                    case "8"://酒店
                                        ARouter.getInstance().build("/common/order/mergooddetails")
                                                .withString("id", noteDetail.getDetail().getGoodslist().get(position).getGrouponid())
                                                .withString("shoptype", "8")
                                                .navigation(GraphicDetActivity.this, new LoginInterruptCallback());
                                        break;
                                    case "1,2":
                                    case "2,1":
                                        ARouter.getInstance().build("/common/order/mergooddetails")
                                                .withString("id", noteDetail.getDetail().getGoodslist().get(position).getGrouponid())
                                                .withString("shoptype", "2")
                                                .navigation(GraphicDetActivity.this, new LoginInterruptCallback());
                                        break;

                                }

                            } else if (view.getId() == R.id.tv_item_googgmbtn) {//跳转购买页面

                                switch (noteDetail.getDetail().getGoodslist().get(position).getShoptype()) {

                                    case "1"://外卖
                                        ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", noteDetail.getDetail().getGoodslist().get(position).getShopid()).withString("goodsid", noteDetail.getDetail().getGoodslist().get(position).getId()).navigation(GraphicDetActivity.this, new LoginInterruptCallback());
                                        break;
                                    case "2"://餐饮
                                        ARouter.getInstance().build("/common/order/mergooddetails")
                                                .withString("id", noteDetail.getDetail().getGoodslist().get(position).getGrouponid())
                                                .withString("shoptype", "6")
                                                .navigation(GraphicDetActivity.this, new LoginInterruptCallback());
                                        break;
                                    case "4"://家政服务
                                        ARouter.getInstance().build("/homeservice/servicedetail")
                                                .withString("id", noteDetail.getDetail().getGoodslist().get(position).getId())
                                                .withString("shoptype", "6")
                                                .navigation(GraphicDetActivity.this, new LoginInterruptCallback());
                                        break;
                                    case "5"://商城
                                        ARouter.getInstance().build("/mall/main/goodsdetail")
                                                .withString("id", noteDetail.getDetail().getGoodslist().get(position).getId())
                                                .navigation();
                                        break;
                                    case "6"://团购
                                        ARouter.getInstance().build("/common/order/mergooddetails")
                                                .withString("id", noteDetail.getDetail().getGoodslist().get(position).getId())
                                                .withString("shoptype", "6")
                                                .navigation(GraphicDetActivity.this, new LoginInterruptCallback());
                                        break;
                                    case "8"://酒店
                                        ARouter.getInstance().build("/common/order/mergooddetails")
                                                .withString("id", noteDetail.getDetail().getGoodslist().get(position).getGrouponid())
                                                .withString("shoptype", "6")
                                                .navigation(GraphicDetActivity.this, new LoginInterruptCallback());
                                        break;

                                }


                            }

                        }
                    });

                }
            } else {

                // With no goods, the single row, the list, the count and the divider are hidden.
                llGoogitem.setVisibility(View.GONE);
                recycleViewDptjsp.setVisibility(View.GONE);
                relativeBtn.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);


            }

        } else {

            // With no shop logo, the whole shop block and the divider are hidden.
            llYwglsp.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);

        }

        tvFbtime.setText(detail.getDetail().getTimetip());
        tvLiulan.setText(detail.getDetail().getLooknum());
        // The comment count is shown in parentheses: 12 becomes "(12)".
        tvPlsl.setText("(" + detail.getDetail().getCommentsnum() + ")");

        //加载圆型图片
        RequestOptions options1 = new RequestOptions()
                .placeholder(R.mipmap.iv_mine_logo)
                .error(R.mipmap.iv_mine_logo)
                .fallback(R.mipmap.iv_mine_logo)
                .priority(Priority.HIGH);
        // The composer avatar comes from the stored login logo, not from the post.
        Glide.with(this).load(PrefsStore.getLoginStore().getStringOrEmpty("logo")).apply(options1).into(imgPllogo);


        // An is_zan of 1 marks the post as liked; any other value counts as not liked.
        if (detail.getDetail().getIs_zan() == 1) {
            liked = true;
            imgTwxqdz.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_svideo_twyesdz));
        } else {
            imgTwxqdz.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_svideo_twxqnodz));
            liked = false;
        }

        tvTwxqdzsl.setText(detail.getDetail().getZannum() + "");

        if (detail.getDetail().isIs_collect()) {
            collected = true;
            imgTwxqsc.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_svideo_twxqxqsc));
        } else {
            collected = false;
            imgTwxqsc.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_svideo_twxqsc));
        }

        tvTwxqsc.setText(detail.getDetail().getCollectnum() + "");

        tvTwplsl.setText(detail.getDetail().getCommentsnum() + "");


        // Refreshed last so the goods popup lists this detail's goods.
        goodsList.clear();
        goodsList.addAll(detail.getDetail().getGoodslist());


    }

    /**
     * Reloads both comments and detail so the like icon and count are redrawn from server state.
     */
    @Override
    public void showLikeResult(DzScBean dzScBean) {

        showToast2(dzScBean.getMsg());

        onRefresh(smartRefresh);
        presenter.loadNoteDetail(detailId, userId, latitude, longitude);
    }

    /**
     * Writes the returned count into tvTwxqsc, then reloads the detail and the comments.
     */
    @Override
    public void showCancelLikeResult(DzScBean dzScBean) {
        showToast2(dzScBean.getMsg());
        tvTwxqsc.setText(dzScBean.getCounts() + "");
        presenter.loadNoteDetail(detailId, userId, latitude, longitude);
        onRefresh(smartRefresh);

    }

    /**
     * The reload lets showNoteDetail restyle the follow button.
     */
    @Override
    public void showFollowResult(String msg) {
        showToast2(msg);
        presenter.loadNoteDetail(detailId, userId, latitude, longitude);
    }

    /**
     * A failed detail load opens the error page with extra "twbsc" and finishes this screen.
     */
    @Override
    public void showLoadError() {

        Intent intent1 = new Intent(this, YberrorActivity.class);
        intent1.putExtra("sfigstr", "twbsc");
        startActivity(intent1);
        finish();
    }

    @Override
    public void showDeleteCommentResult(String msg) {

        showToast2(msg);
        onRefresh(smartRefresh);

    }

    /**
     * The shop collect state and icon change locally, without reloading the detail.
     */
    @Override
    public void showRemoveShopResult(String msg) {
        showToast2(msg);

        shopCollected = false;
        imgSpsc.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_svideo_twdpsc));


    }

    /**
     * Sets the collected state and icon locally, mirroring showRemoveShopResult.
     */
    @Override
    public void showShopResult(String msg) {
        showToast2(msg);
        shopCollected = true;
        imgSpsc.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_svideo_twxqspsc));

    }

    /**
     * Writes the returned count into tvTwxqdzsl and reloads the detail.
     */
    @Override
    public void showCollectResult(DzScBean dzScBean) {
        showToast2(dzScBean.getMsg());
        tvTwxqdzsl.setText(dzScBean.getCounts() + "");

        presenter.loadNoteDetail(detailId, userId, latitude, longitude);

    }

    /**
     * Replaces the reasons that the next report popup will list.
     */
    @Override
    public void showReportList(UserReportlistBean bean) {

        reportReasons.clear();
        reportReasons.addAll(bean.getDatalist());

    }

    /**
     * Handles one page. pageContent.num is the total, and page*pagesize is how many have been
     * loaded so far. With num 25, page 2 and size 10, 25 > 20, so more remain and the end hint
     * stays hidden; on page 3, 25 <= 30, so the hint shows.
     */
    @Override
    public void showComments(UserCommentlistBean bean) {
        pageContent = bean.getPagecontent();
        if (pageContent.getNum() > (pageContent.getPage() * pageContent.getPagesize())) {
            tvDbqb.setVisibility(View.GONE);
        } else {
            tvDbqb.setVisibility(View.VISIBLE);
        }

        List<UserCommentlistBean.CommentlistBean> list = bean.getCommentlist();
        // A null list counts as zero items.
        int cou = list == null ? 0 : list.size();
        // The empty view is attached once, on the first response.
        if (commentAdapter.getEmptyView() == null) {

            commentAdapter.setEmptyView(createEmptyView());

        }

        // Page 1 replaces the data, and an empty page 1 clears the adapter so the empty view
        // shows, with the end hint hidden; later pages append.
        if (pageNum == 1) {

            if (cou < 1) {
                commentAdapter.setNewData(null);
                tvDbqb.setVisibility(View.GONE);

            } else {
                // commentList mirrors the rows so the click handlers can index it by adapter
                // position.
                commentList.clear();
                commentList.addAll(list);
                commentAdapter.setNewData(list);
            }


        } else {
            commentList.addAll(list);
            commentAdapter.addData(list);

        }

        // Advances even when the page was empty.
        pageNum++;

    }

    /**
     * A new comment or reply reloads comments from page 1.
     */
    @Override
    public void showCommentResult(UserCommentBean bean) {
        onRefresh(smartRefresh);
    }

    /**
     * Requests the next page only while num exceeds page*pagesize. Before any response arrives,
     * pageContent is null and the layout is marked as having no more data.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (pageContent != null) {
            if (pageContent.getNum() > (pageContent.getPage() * pageContent.getPagesize())) {
                presenter.loadComments(userId, detailId, pageNum + "");
            }

            // finishLoadMore runs right after the request is sent, not when the page arrives.
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.setNoMoreData(true);
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    /**
     * Restarts paging at 1 and clears the no-more-data flag that onLoadMore may have set; the
     * refresh spinner stops at once instead of waiting for the response.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        presenter.loadComments(userId, detailId, pageNum + "");

        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(false);

    }

    //无数据时显示
    public final View createEmptyView() {
        // Inflated against the comment list for its layout params without attaching it;
        // showComments sets it once as the adapter's empty view.
        View emptyView = getLayoutInflater().inflate(R.layout.com_layout_empty, recycleViewPllb, false);
        TextView tvEmpty = emptyView.findViewById(R.id.empty_text);
        tvEmpty.setText(AppUtil.getString2(this, R.string.s1514));
        tvEmpty.setTextSize(14);


        return emptyView;
    }

    /**
     * Builds the more menu as well as the comment list. Delete asks for confirmation and then
     * deletes the post, report opens the reason popup, and publish opens the publish screen for
     * this post; then it wires the comment adapter and its child clicks.
     */
    public final void initCommentList() {

        morePopup = new MorePopup(this);
        morePopup.setOnPopClickListener(new MorePopup.OnPopClickListener() {
            @Override
            public void onDeleteClick() {


                if (LoginGuard.getInstance().checkLogin(GraphicDetActivity.this)) {

                    BaseDialog baseDialog = new BaseDialog(GraphicDetActivity.this);
                    baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                        @Override
                        public void onCancel() {
                            baseDialog.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            baseDialog.dismiss();
                            // showDeleteNoteResult finishes the activity when the delete succeeds.
                            presenter.deleteNote(noteDetail.getDetail().getId());
                        }
                    });
                    baseDialog.setMessage(AppUtil.getString2(GraphicDetActivity.this, R.string.s1576));
                    baseDialog.show();
                }


            }

            @Override
            public void onReportClick() {
                showReportPopup();
            }

            @Override
            public void onPublishClick() {
                if (LoginGuard.getInstance().checkLogin(GraphicDetActivity.this)) {

                    // Opens the publish screen with type "tup" and bjid set to detailId.
                    ARouter.getInstance().build("/shortvideo/activity/publish").withString("type", "tup").withString("bjid", detailId).navigation(GraphicDetActivity.this, new LoginInterruptCallback());

                }
            }
        });

        //adapter
        commentAdapter = new ShortVideoCommentAdapter(commentList);
        recycleViewPllb.setLayoutManager(new LinearLayoutManager(this));
        recycleViewPllb.setAdapter(commentAdapter);

        // Divider decoration of size 1 between comments.
        recycleViewPllb.addItemDecoration(new DividerItemDecoration2(1));

        // Positions index commentList, which showComments keeps in step with the adapter's rows.
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.tv_plname || view.getId() == R.id.circle_img) {


                    if (LoginGuard.getInstance().checkLogin(GraphicDetActivity.this)) {
                        ARouter.getInstance().build("/shortvideo/activity/videomine").withString("figuid", commentList.get(position).getCommentuid()).navigation();
                    }


                } else if (view.getId() == R.id.img_pldz) {//点赞评论

                    if (LoginGuard.getInstance().checkLogin(GraphicDetActivity.this)) {
                        // A tap on a comment's like icon sends that comment's id through
                        // cancelLike.
                        presenter.cancelLike(commentList.get(position).getId());
                    }


                } else if (view.getId() == R.id.tv_plnr) {//回复评论


                    // The reply branches check the stored islogin flag directly; when the user is
                    // logged out they open the login route with request code 10000, which
                    // onActivityResult handles.
                    if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {

                        InputTextMsgDialog dialog = new InputTextMsgDialog(GraphicDetActivity.this, R.style.dialog_center);
                        dialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                            @Override
                            public void onTextSend(String msg) {
                                // A reply sends the comment's id with type "2", unlike the "1"
                                // used for the post.
                                presenter.publishComment(commentList.get(position).getId(), "2", msg, adCode);

                            }
                        });
                        dialog.setHint(AppUtil.getString2(GraphicDetActivity.this, R.string.s1517) + " " + commentList.get(position).getCommentusername() + "：");
                        dialog.show();

                    } else {
                        ARouter.getInstance().build("/login/login").navigation(GraphicDetActivity.this, 10000);

                    }


                } else if (view.getId() == R.id.tv_huifu) {//回复评论
                    if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {

                        InputTextMsgDialog dialog = new InputTextMsgDialog(GraphicDetActivity.this, R.style.dialog_center);
                        dialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                            @Override
                            public void onTextSend(String msg) {
                                presenter.publishComment(commentList.get(position).getId(), "2", msg, adCode);

                            }
                        });
                        dialog.setHint(AppUtil.getString2(GraphicDetActivity.this, R.string.s1517) + " " + commentList.get(position).getCommentusername() + "：");
                        dialog.show();

                    } else {

                        ARouter.getInstance().build("/login/login").navigation(GraphicDetActivity.this, 10000);

                    }

                } else if (view.getId() == R.id.tv_delet) {//删除
                    // Asks for confirmation before deleting; showDeleteCommentResult then reloads
                    // page 1.
                    if (LoginGuard.getInstance().checkLogin(GraphicDetActivity.this)) {

                        BaseDialog baseDialog = new BaseDialog(GraphicDetActivity.this);
                        baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                            @Override
                            public void onConfirm() {

                                presenter.deleteComment(commentList.get(position).getId());
                                baseDialog.dismiss();
                            }

                            @Override
                            public void onCancel() {
                                baseDialog.dismiss();
                            }
                        });
                        baseDialog.setMessage(AppUtil.getString2(GraphicDetActivity.this, R.string.s1520));
                        baseDialog.show();
                    }

                } else if (view.getId() == R.id.ll_plhf) {//评论详情

                    // The reply block and the all-comments link both open the comment detail
                    // screen with this comment's id.
                    ARouter.getInstance().build("/shortvideo/activity/usercommentdetail").withString("hfid", commentList.get(position).getId()).navigation();

                } else if (view.getId() == R.id.tv_qbpltz) {//全部评论

                    ARouter.getInstance().build("/shortvideo/activity/usercommentdetail").withString("hfid", commentList.get(position).getId()).navigation();
                }
            }
        });


    }
}
