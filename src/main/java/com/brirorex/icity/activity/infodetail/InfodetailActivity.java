/*
 * Shows one info post with its comments: init reads the "infoid" extra and stored location,
 * onResume asks the presenter for page 1, and the presenter answers through showInfoDetail, which
 * fills the header views on page 1 and sets or appends comments on every page before advancing
 * pageIndex. The three detail lists (custom fields, images, comments) are the same objects the
 * adapters were built with, so clearing and refilling them changes what is displayed. Clicks on
 * the post (like, comment, share, report, call, copy, map, shop) go to the presenter or ARouter.
 * The result callbacks showMessage, showNotice, showError, showLikeAndFavorite and showUserComment
 * each reset pageIndex to 1 and reload, so counts and like state are redrawn from the server.
 */
package com.brirorex.icity.activity.infodetail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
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
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.baselib.view.MyImageView;
import com.brirorex.common.dialog.InputTextMsgDialog;
import com.brirorex.icity.activity.infodetail.yberror.YberrorActivity;
import com.brirorex.icity.bean.DzScBean;
import com.brirorex.icity.bean.InfoDetailBean;
import com.brirorex.icity.bean.UserCommentBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.di2.ServiceModule;
import app.route.LoginInterruptCallback;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.EmptyUtils;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.util.RoundedCornersTransformation;
import app.picker2.DividerItemDecoration2;
import app.picker2.SpaceItemDecoration2;
import app.dialog2.GoodsShareDialog;
import app.icity.comment.adapter.CommentAdapter;
import app.icity.comment.adapter.ImageAdapter;
import app.icity.comment.adapter.InfoDetailAdapter;
import app.icity.comment.adapter.InfoDetailView;
import app.icity.comment.adapter.InfoPresenter;
import app.icity.comment.adapter.PowjbAdapter;
import icity.di.DaggerIcityComponent;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers this screen with ARouter under this path; callers pass the post id as the "infoid"
 * string extra, read in init.
 */
@Route(path = "/icity/activity/infodetail")
public class InfodetailActivity extends BaseActivity<InfoPresenter> implements InfoDetailView {
    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    /**
     * Adapter for the custom field rows; built in initAdapters on customSetList.
     */
    public InfoDetailAdapter infoDetailAdapter;
    /**
     * Adapter for the post's images; built on uploadImages so the image viewer and the list share
     * one source.
     */
    public ImageAdapter imageAdapter;
    /**
     * Adapter for the comment list; its click handlers look up comments by position in
     * commentList.
     */
    public CommentAdapter commentAdapter;
    @BindView(R2.id.relativeLayout_vider)
    public RelativeLayout relativeLayoutVider;
    @BindView(R2.id.img_vider)
    public MyImageView imgVider;
    @BindView(R2.id.img_vider_an)
    public ImageView imgViderAn;
    @BindView(R2.id.tv_msbt)
    public TextView tvMsbt;
    @BindView(R2.id.tv_msxx)
    public TextView tvMsxx;
    @BindView(R2.id.ll_layout_shop)
    public LinearLayout llLayoutShop;
    @BindView(R2.id.img_shop_logo)
    public ImageView imgShopLogo;
    @BindView(R2.id.tv_shop_name)
    public TextView tvShopName;
    @BindView(R2.id.tv_shop_fl)
    public TextView tvShopFl;
    @BindView(R2.id.tv_shop_dz)
    public TextView tvShopDz;
    @BindView(R2.id.tv_shop_jl)
    public TextView tvShopJl;
    @BindView(R2.id.tv_shop_jdan)
    public TextView tvShopJdan;
    @BindView(R2.id.tv_dwdzxx)
    public TextView tvDwdzxx;
    @BindView(R2.id.ll_layout_mzsm)
    public LinearLayout llLayoutMzsm;
    @BindView(R2.id.tv_mzsmxx)
    public TextView tvMzsmxx;
    @BindView(R2.id.relatNr)
    public RelativeLayout relatNr;
    @BindView(R2.id.tv_pllbsl)
    public TextView tvPllbsl;
    @BindView(R2.id.recycleViewPllb)
    public RecyclerView recycleViewPllb;
    @BindView(R2.id.tv_dbqb)
    public TextView tvDbqb;
    @BindView(R2.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R2.id.ll_layout_dbpl)
    public LinearLayout llLayoutDbpl;
    @BindView(R2.id.img_dbdzan)
    public ImageView imgDbplan;
    @BindView(R2.id.tv_dbdzan)
    public TextView tvDbplan;
    @BindView(R2.id.ll_layout_wx)
    public LinearLayout llLayoutWx;
    @BindView(R2.id.ll_layout_bddh)
    public LinearLayout llLayoutBddh;
    /**
     * phone is set from the page-1 detail and used by the call dialog; latitude and longitude come
     * from the login store in init and are sent with every detail request.
     */
    public String phone, latitude, longitude;
    /**
     * Created once in init and reused by every share click.
     */
    public GoodsShareDialog shareDialog;
    /**
     * Calls the base class cancelLoading rather than showing an indicator of its own.
     */
    @Override
    public void showLoading() {
        cancelLoading();
    }

    @BindView(R2.id.ll_layout_dbfx)
    public LinearLayout llLayoutDbfx;
    @BindView(R2.id.tv_dzsl)
    public TextView tvDzsl;
    @BindView(R2.id.ll_layout_jb)
    public LinearLayout llLayoutJb;
    @BindView(R2.id.tv_plsl)
    public TextView tvPlsl;
    @BindView(R2.id.tv_liusl)
    public TextView tvLiusl;
    @BindView(R2.id.ll_zdy)
    public LinearLayout llZdy;
    @BindView(R2.id.recycleViewZdy)
    public RecyclerView recycleViewZdy;
    @BindView(R2.id.recycleViewImg)
    public RecyclerView recycleViewImg;
    /**
     * Next comment page to request, sent as a string. onResume sets it to 1, the page-1 response
     * raises it to 2, and a following load-more sends "2"; refresh and every result callback reset
     * it to 1.
     */
    public int pageIndex = 1;
    @BindView(R2.id.img_yhlogo)
    public ImageView imgYhlogo;
    @BindView(R2.id.tv_yhname)
    public TextView tvYhname;

    @BindView(R2.id.tv_xxfl)
    public TextView tvXxfl;
    @BindView(R2.id.tv_zdtx)
    public TextView tvZdtx;
    @BindView(R2.id.tv_fbsj)
    public TextView tvFbsj;
    @BindView(R2.id.tv_xxtitle)
    public TextView tvXxtitle;
    /**
     * Filled from the page-1 detail and shared with infoDetailAdapter.
     */
    public List<InfoDetailBean.InfoBean.CustomsetarrBean> customSetList = new ArrayList();
    /**
     * Report reasons from the last page-1 response; the report popup lists them and sends the
     * tapped one.
     */
    public List<String> reportReasons = new ArrayList<>();
    /**
     * Paging data of the most recent response; onLoadMore uses it to decide whether another page
     * exists, and while it is null load-more reports no more data.
     */
    public InfoDetailBean.CommentBean.PagecontentBean pageContent;
    /**
     * Image URLs shared with imageAdapter and handed to the image viewer as the full gallery.
     */
    public List<String> uploadImages = new ArrayList<>();
    /**
     * Mirrors the comments shown in commentAdapter, so a click position can be mapped to a comment
     * id or user name.
     */
    public List<InfoDetailBean.CommentBean.CommentlistBean> commentList = new ArrayList<>();

    /**
     * ButterKnife binds these ids to this one handler, which branches on the clicked view's id.
     */
    @OnClick({R2.id.toolbar_back, R2.id.img_vider, R2.id.img_vider_an,
            R2.id.tv_shop_jdan, R2.id.tv_dwdzxx, R2.id.ll_layout_jb,
            R2.id.ll_layout_dbfx, R2.id.ll_layout_dbpl, R2.id.img_dbdzan,
            R2.id.tv_dbdzan, R2.id.ll_layout_wx, R2.id.ll_layout_bddh})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.tv_dwdzxx) {
            // Both branches open a map route with the post's location coordinates; which path is
            // used depends only on AppAvailability.isLanguageRouteAvailable. infoDetail must
            // already be loaded.
            if(AppAvailability.isLanguageRouteAvailable(this)){
                ARouter.getInstance()
                        .build("/map/googlemap")
                        .withString("shoplat", infoDetail.getInfo().getAtlocationarr().getLat())
                        .withString("shoplng",
                                infoDetail.getInfo().getAtlocationarr().getLng())
                        .navigation();
            }else{
                ARouter.getInstance()
                        .build("/map/route")
                        .withString("shoplat", infoDetail.getInfo().getAtlocationarr().getLat())
                        .withString("shoplng",
                                infoDetail.getInfo().getAtlocationarr().getLng())
                        .navigation();
            }
        } else if (id == R.id.img_vider || id == R.id.img_vider_an) {
            // The video views have no action of their own
        } else if (id == R.id.tv_shop_jdan) {
            // Picks the shop page from the shop type string. "all" only shows a toast containing
            // the shop id, and any type not listed here opens the same mall shop page as "5".
            switch (infoDetail.getInfo().getShopinfo().getShoptype()) {
                case "1"://外卖:
                    // Opened through the LoginInterruptCallback overload, as are types "2", "5",
                    // "service" and the default; "6" and "8" navigate without it.
                    ARouter.getInstance()
                            .build("/takeout/activity/takeoutshop")
                            .withString("shopid",
                                    infoDetail.getInfo().getShopinfo().getId())
                            .navigation(this, new LoginInterruptCallback());
                    break;
                case "2"://	餐饮
                    ARouter.getInstance()
                            .build("/catering/activity/catechandet")
                            .withString("",
                                    infoDetail.getInfo().getShopinfo().getId())
                            .navigation(this, new LoginInterruptCallback());
                    break;
                case "5"://商城
                    ARouter.getInstance().build("/mall/main/shopdetail").withString("shopid", infoDetail.getInfo().getShopinfo().getId()).navigation(this, new LoginInterruptCallback());
                    break;
                case "6":// 好店
                    ARouter.getInstance().build("/soldalin/activity/merchandet").withString("", infoDetail.getInfo().getShopinfo().getId()).navigation(this);
                    break;
                case "8":// 酒店
                    ARouter.getInstance()
                            .build("/hotel/activity/hoteldetails")
                            .withString("",
                                    infoDetail.getInfo().getShopinfo().getId())
                            .navigation();
                    break;
                case "service":
                    ARouter.getInstance().build("/homeservice/shophome")
                            .withString("figs", infoDetail.getInfo().getShopinfo().getId()).navigation(this, new LoginInterruptCallback());
                    break;
                case "all":
                    ToastUtils2.show("未查找到店铺类型"+infoDetail.getInfo().getShopinfo().getId());
                    break;
                default:
                    ARouter.getInstance().build("/mall/main/shopdetail").withString("shopid", infoDetail.getInfo().getShopinfo().getId()).navigation(this, new LoginInterruptCallback());
                    break;

            }
        } else if (id == R.id.ll_layout_jb) {
            // Builds and shows a new report popup on each tap.
            showJbPopup();
        } else if (id == R.id.ll_layout_dbfx) {
            // Share content comes from shareInfo saved on the last page-1 load, plus a bitmap of
            // llMain taken at click time, so the image shows the screen as currently scrolled and
            // drawn.
            shareDialog.setShareData(shareInfo.getSharetitle(), shareInfo.getSharecontent(), shareInfo.getShareimg(),
                    shareInfo.getShareurl(),BannerHelper.viewToBitmap(llMain));
            shareDialog.show3();
            // Sent for every share tap, after the dialog is shown.
            presenter.reportInfo(infoId);
        } else if (id == R.id.ll_layout_dbpl) {
            // checkLogin gates the comment dialog; when it returns false nothing else happens
            // here.
            if (LoginGuard.getInstance().checkLogin(this)) {
                InputTextMsgDialog dialog=new InputTextMsgDialog(this, R.style.dialog_center);
                dialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        // Type "1" with the post id comments on the post itself; replies to
                        // comments below use type "2" with a comment id. adCode is the area code
                        // chosen in init.
                        presenter.sendComment(infoDetail.getInfo().getId(),"1",msg,adCode);

                    }
                });
                dialog.setHint(AppUtil.getString2(this,R.string.s1674)); //默认文字
                dialog.show();


            }
        } else if (id == R.id.img_dbdzan || id == R.id.tv_dbdzan) {
            //"点赞1信息2评论"
            if (LoginGuard.getInstance().checkLogin(this)) {
                // Type "1" likes the post; the comment list uses "2" with a comment id. The result
                // comes back through showLikeAndFavorite, which reloads page 1 and redraws the
                // like button.
                presenter.likeOrCollect(infoId,"1");
            }
        } else if (id == R.id.ll_layout_wx) {
            // wechatNumber starts as "" and is only set by a page-1 load, so before data arrives
            // or when the post has none the s1638 toast is shown instead of the dialog.
            if(EmptyUtils.isNotEmpty(wechatNumber)){
                BaseDialog baseDialog=new BaseDialog(this);
                baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        ((ClipboardManager) InfodetailActivity.this.getSystemService(Context.CLIPBOARD_SERVICE))
                                .setPrimaryClip(ClipData.newPlainText("Label", wechatNumber));
                        showToast2(AppUtil.getString2(InfodetailActivity.this,R.string.res_order_copy_successful));
                        baseDialog.dismiss();
                    }
                });
                baseDialog.setMessage(AppUtil.getString2(this,R.string.s1097)+""+wechatNumber);
                baseDialog.setButtonText(AppUtil.getString2(this,R.string.s191), AppUtil.getString2(this,R.string.s1093));
                baseDialog.show();
            }else{
                showToast2(AppUtil.getString2(this,R.string.s1638));
            }
        } else if (id == R.id.ll_layout_bddh) {
            // No login check here; confirming passes the phone saved from the page-1 load to
            // RequestParams.callPhone.
            BaseDialog baseDialog=new BaseDialog(this);
            baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    baseDialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    RequestParams.callPhone(InfodetailActivity.this,phone);
                    baseDialog.dismiss();
                }
            });
            baseDialog.setMessage(AppUtil.getString2(this,R.string.s1173));
            baseDialog.show();
        }
    }
 /**
  * Kept as a field so dismissPopup and the report item click can close the popup that was last
  * shown.
  */
 public PopupWindow popupWindow;
    /**
     * Report popup: a list of reportReasons shown at the bottom of llMain, with the window dimmed
     * while it is open. Tapping a row's relati_jb view sends that reason with the post id through
     * presenter.replyInfo and closes the popup.
     */
    public final void showJbPopup() {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.icity_popwindow_jb, null,false);
        // Half of the system display height becomes the popup height; a 2400 px tall screen gives
        // a 1200 px popup.
        int measuredWidth = Resources.getSystem().getDisplayMetrics().heightPixels;
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, measuredWidth / 2);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        ImageView imgGb=contentView.findViewById(R.id.img_gb);
        RecyclerView recyclerView=contentView.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
         // The adapter reads reportReasons directly, so the list shows whatever the last page-1
         // load stored.
         BaseQuickAdapter<String, BaseViewHolder> adapter=new PowjbAdapter(reportReasons);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId()==R.id.relati_jb){
                    presenter.replyInfo(infoDetail.getInfo().getId(),reportReasons.get(position));
                    dismissPopup();
                }
            }
        });
        // Focusable lets the popup take key events such as back; with outside touch off, the close
        // image, a row tap or back closes it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);

        // Window alpha goes to 0.6 before the popup appears and is brought back to 1 by the
        // dismiss listener.
        setWindowAlpha(0.6f);
        popupWindow.showAtLocation(llMain, Gravity.BOTTOM, 0,
                0);
        imgGb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPopup();
            }
        });
        // Runs on every dismissal, including back, so the dimming never stays after the popup is
        // gone.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * Writes the alpha into this activity's window attributes; setAttributes must follow the
     * change for it to take effect.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Does nothing when no popup has been built or it is already hidden; otherwise restores full
     * alpha and dismisses, which also fires the dismiss listener.
     */
    public final void dismissPopup() {
        if (null != popupWindow && popupWindow.isShowing()) {
            setWindowAlpha(1.0f);
            popupWindow.dismiss();
        }
    }
    @Override
    public int getLayoutId() {
        // Layout that holds every view bound above.
        return R.layout.icity_act_icity_infodetail;
    }

    @Override
    public void initView2() {
        // Dagger builds the component from the app component and a ServiceModule for this
        // activity, then fills this activity's injected members, including the presenter.
        DaggerIcityComponent.builder()
                .appComponent(getAppComponent())
                .serviceModule(new ServiceModule(this))
                .build().inject(this);
    }

    public InfoDetailBean infoDetail;
    public InfoDetailBean.ShareinfoBean shareInfo;
    public String infoId;
    /**
     * Empty state for the comment list, inflated with recycleViewPllb for layout params but not
     * attached; showInfoDetail installs it only once.
     */
    public final View createEmptyView() {

        View emptyView = getLayoutInflater().inflate(R.layout.com_layout_empty, recycleViewPllb, false);
        TextView emptytext = emptyView.findViewById(R.id.empty_text);
        ImageView emptyimg = emptyView.findViewById(R.id.empty_image);
        emptytext.setText(AppUtil.getString2(this, R.string.s1514));
        emptyimg.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_empty_recoomend));
        emptytext.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 14);

        return emptyView;
    }

    /**
     * Area code sent with new comments and replies: "cadcode" from the login store when set,
     * otherwise "adcode".
     */
    public String adCode;
    /**
     * Starts empty so the copy button shows its not-available toast until a post supplies a
     * number.
     */
    public String wechatNumber="";
    @Override
    public void init() {
        setStateBarWhite(toolbar);
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(AppUtil.getString2(this, R.string.s1002));
        // May be null when the extra is missing; it is passed on to the presenter unchanged.
        infoId = getIntent().getStringExtra("infoid");
        //获取cadcode
        if (EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))) {
            adCode = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
        } else {
            adCode = PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        }
        latitude = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
        longitude = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
        // Built here so the share click can reuse one dialog.
        shareDialog=new GoodsShareDialog(this);
        // Adapters are attached before onResume makes the first load, so showInfoDetail can always
        // use them.
        initAdapters();
    }

    /**
     * Sets up the three lists and their click handling, plus refresh and load-more on
     * smartRefresh.
     */
    public final void initAdapters() {
        recycleViewZdy.setLayoutManager(new LinearLayoutManager(this));
        infoDetailAdapter = new InfoDetailAdapter(customSetList);
        // Spacing of 10 between custom field rows.
        recycleViewZdy.addItemDecoration(new SpaceItemDecoration2(10));
        recycleViewZdy.setAdapter(infoDetailAdapter);
        recycleViewImg.setLayoutManager(new LinearLayoutManager(this));
        imageAdapter = new ImageAdapter(uploadImages);
        recycleViewImg.setAdapter(imageAdapter);
        // The 10 dp image divider is added only if the list has no decoration, so calling this
        // again does not stack spacing.
        if (recycleViewImg.getItemDecorationCount() > 0) {
            if (recycleViewImg.getItemDecorationAt(0) == null) {
                recycleViewImg.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(10f)));
            }
        } else {
            recycleViewImg.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(10f)));

        }
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.img_item) {
                    // Opens the image viewer at the tapped index with the whole gallery; the cast
                    // holds because uploadImages is created as an ArrayList.
                    ARouter.getInstance().build("/common/lookimg")
                            .withInt("currentPosition", position)
                            .withStringArrayList("image",
                                    (ArrayList<String>) uploadImages).navigation();
                }
            }
        });
        //评论
        commentAdapter = new CommentAdapter(commentList);
        recycleViewPllb.setLayoutManager(new LinearLayoutManager(this));
        recycleViewPllb.setAdapter(commentAdapter);
        // A divider of 1 between comments, passed as is, unlike the dp-converted image divider.
        recycleViewPllb.addItemDecoration(new DividerItemDecoration2(1));
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Likes a single comment: type "2" with that comment's id, after the login check.
                if (view.getId() == R.id.img_pldz) {
                    if(LoginGuard.getInstance().checkLogin(InfodetailActivity.this)){
                        presenter.likeOrCollect(commentList.get(position).getId(),"2");
                    }
                } else if (view.getId() == R.id.tv_plnr) {
                    if(LoginGuard.getInstance().checkLogin(InfodetailActivity.this)){
                        InputTextMsgDialog dialog=new InputTextMsgDialog(InfodetailActivity.this, R.style.dialog_center);
                        dialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                            @Override
                            public void onTextSend(String msg) {
                                //回复评论
                                presenter.sendComment(commentList.get(position).getId(),"2",msg,adCode);
                            }
                        });
                        dialog.setHint(AppUtil.getString2(InfodetailActivity.this,R.string.s1517)+" "+commentList.get(position).getCommentusername()+""); //默认文字
                        dialog.show();
                    }
                } else if (view.getId() == R.id.tv_huifu) {
                    if(LoginGuard.getInstance().checkLogin(InfodetailActivity.this)){
                        InputTextMsgDialog dialog=new InputTextMsgDialog(InfodetailActivity.this, R.style.dialog_center);
                        dialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                            @Override
                            public void onTextSend(String msg) {
                                presenter.sendComment(commentList.get(position).getId(),"2",msg,adCode);
                            }
                        });
                        dialog.setHint(AppUtil.getString2(InfodetailActivity.this,R.string.s1517)+" "+commentList.get(position).getCommentusername()+""); //默认文字
                        dialog.show();
                    }
                } else if (view.getId() == R.id.tv_delet) {
                    if(LoginGuard.getInstance().checkLogin(InfodetailActivity.this)){
                        BaseDialog baseDialog=new BaseDialog(InfodetailActivity.this);
                        baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                            @Override
                            public void onCancel() {
                                baseDialog.dismiss();
                            }

                            @Override
                            public void onConfirm() {
                                presenter.deleteComment(commentList.get(position).getId());
                                baseDialog.dismiss();
                            }
                        });
                        baseDialog.setMessage(AppUtil.getString2(InfodetailActivity.this,R.string.s1520));
                        baseDialog.show();
                    }
                } else if (view.getId() == R.id.ll_plhf) {
                    ARouter.getInstance().build("/icity/activity/usercommentdetail")
                            .withString("hfid", commentList.get(position).getId())
                            .navigation();
                }else if (view.getId() == R.id.tv_qbpltz) {
                    ARouter.getInstance().build("/icity/activity/usercommentdetail")
                            .withString("hfid", commentList.get(position).getId())
                            .navigation();
                }
            }
        });
        // Pull-to-refresh restarts from page 1; load-more requests pageIndex only while pages
        // remain.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (pageContent != null) {
                    // More remains while the total exceeds page times page size: num 25, page 2,
                    // pagesize 10 gives 25 > 20, so the next page is requested; num 20 would stop
                    // here.
                    if (pageContent.getNum() > pageContent.getPage() * pageContent.getPagesize()) {
                        presenter.loadInfoDetail(infoId, latitude, longitude, pageIndex + "");
                    }
                    // The footer is closed right away instead of waiting for the response, which
                    // arrives later through showInfoDetail.
                    refreshLayout.finishLoadMore();
                } else {
                    // With no paging data yet, the footer switches to its no-more-data state.
                    refreshLayout.setNoMoreData(false);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes showInfoDetail replace the header and comment list instead
                // of appending.
                pageIndex = 1;
                presenter.loadInfoDetail(infoId, latitude, longitude, pageIndex + "");
                refreshLayout.finishRefresh();
                // Clears a previous no-more-data state so load-more works again after refreshing.
                refreshLayout.setNoMoreData(false);
            }
        });
    }

    @Override
    public void showMessage(String message) {
        // The message text is not shown; the screen simply reloads page 1.
        pageIndex = 1;
        presenter.loadInfoDetail(infoId, latitude, longitude, pageIndex + "");
    }

    @Override
    public void showNotice(String status) {
        // The status value is ignored; page 1 is reloaded.
        pageIndex = 1;
        presenter.loadInfoDetail(infoId, latitude, longitude, pageIndex + "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the screen returns to the foreground, for example after login,
        // after the comment detail page, or after the map.
        pageIndex = 1;
        presenter.loadInfoDetail(infoId, latitude, longitude, pageIndex + "");

    }

    @BindView(R2.id.ll_main)
    public LinearLayout llMain;
    @BindView(R2.id.relatDel)
    public RelativeLayout relatDel;


    @BindView(R2.id.empty_imagedel)
    public ImageView emptyImagedel;
    @BindView(R2.id.empty_textdel)
    public TextView emptyTextdel;
    @BindView(R2.id.relatXx)
    public RelativeLayout relatXx;
    @BindView(R2.id.empty_imagexx)
    public ImageView emptyImagexx;
    @BindView(R2.id.empty_textxx)
    public TextView emptyTextxx;

    @Override
    public void hideLoading() {
        // Hides the base class loading indicator.
        dismissLoading();
    }


    @Override
    public void hideDetailLoading() {
        // Opens YberrorActivity in place of this screen and closes this one.
        startActivity(new Intent(this, YberrorActivity.class));
        finish();
    }

    @Override
    public void showError(String errorMsg) {
        // The error text is not shown; page 1 is requested again.
        pageIndex = 1;
        presenter.loadInfoDetail(infoId, latitude, longitude, pageIndex + "");
    }

    @Override
    public void showInfoDetail(InfoDetailBean infoDetailBean) {
        // Three states: is_del "1" shows the deleted panel, status "4" shows the relatXx panel,
        // and anything else shows the content. Only the content state fills views and advances
        // pageIndex.
        infoDetail = infoDetailBean;
        if ("1".equals(infoDetailBean.getInfo().getIs_del())) {
            relatNr.setVisibility(View.GONE);
            relatDel.setVisibility(View.VISIBLE);
            relatXx.setVisibility(View.GONE);
        }else{
            if("4".equals(infoDetailBean.getInfo().getStatus())){
                relatNr.setVisibility(View.GONE);
                relatDel.setVisibility(View.GONE);
                relatXx.setVisibility(View.VISIBLE);
            }else{
                relatNr.setVisibility(View.VISIBLE);
                relatDel.setVisibility(View.GONE);
                relatXx.setVisibility(View.GONE);
                // Header, share data, images, shop and report reasons are filled only for page 1;
                // later pages only update the like button and the comments.
                if (pageIndex == 1) {
                    infoDetail = infoDetailBean;
                    shareInfo=infoDetailBean.getShareinfo();
                    phone=infoDetailBean.getInfo().getPhone();
                    wechatNumber=infoDetailBean.getInfo().getWechatnumber();
                    // Glide shows the placeholder while loading, the error image on failure and
                    // the fallback for a null URL; the avatar is center-cropped with 4 px corners.
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.iv_placeholder)
                            .error(R.mipmap.iv_error_new)
                            .fallback(R.mipmap.iv_error_new)
                            .priority(Priority.HIGH)
                            .transform(new CenterCrop(), new RoundedCornersTransformation(4.f));
                    Glide.with(this)
                            .load(infoDetailBean.getInfo().getUserlogo())
                            .apply(options)
                            .into(imgYhlogo);
                    tvYhname.setText(infoDetailBean.getInfo().getUsername());
                    tvXxfl.setText(infoDetailBean.getInfo().getCategoryname());
                    // The pinned badge shows only when is_top is exactly "1".
                    if ("1".equals(infoDetailBean.getInfo().getIs_top())) {
                        tvZdtx.setVisibility(View.VISIBLE);
                    } else {
                        tvZdtx.setVisibility(View.GONE);
                    }
                    tvFbsj.setText(infoDetailBean.getInfo().getAddtime());
                    tvLiusl.setText(infoDetailBean.getInfo().getVolumenums());
                    tvPlsl.setText(infoDetailBean.getInfo().getCommentnums());
                    tvDzsl.setText(infoDetailBean.getInfo().getLikenums());
                    // With no title the view is hidden, and nothing in this method shows it again.
                    if (EmptyUtils.isNotEmpty(infoDetailBean.getInfo().getTitle())) {
                        tvXxtitle.setText(infoDetailBean.getInfo().getTitle());
                    } else {
                        tvXxtitle.setVisibility(View.GONE);
                    }
                    customSetList.clear();
                    // Clearing first keeps a reload from duplicating the custom field rows.
                    customSetList.addAll(infoDetailBean.getInfo().getCustomsetarr());
                    infoDetailAdapter.setNewData(customSetList);
                    if (customSetList.size() > 0) {
                        llZdy.setVisibility(View.VISIBLE);
                    } else {
                        llZdy.setVisibility(View.GONE);
                    }
                    tvMsbt.setText(infoDetailBean.getInfo().getDesctitle());
                    tvMsxx.setText(infoDetailBean.getInfo().getDesccontent());
                    // Only the first video URL is loaded, as the cover image of the video area.
                    if (infoDetailBean.getInfo().getUpload_videos_arr().size() > 0) {
                        relativeLayoutVider.setVisibility(View.VISIBLE);
                        RequestOptions options1 = new RequestOptions()
                                .placeholder(R.mipmap.iv_placeholder)
                                .error(R.mipmap.iv_error_new)
                                .fallback(R.mipmap.iv_error_new)
                                .priority(Priority.HIGH)
                                .transform(new RoundedCornersTransformation(4.f));
                        Glide.with(this)
                                .load(infoDetailBean.getInfo().getUpload_videos_arr().get(0))
                                .apply(options1)
                                .into(imgVider);
                    } else {
                        relativeLayoutVider.setVisibility(View.GONE);
                    }
                    //图片集合
                    if (infoDetailBean.getInfo().getUpload_imgs_arr().size() > 0) {
                        uploadImages.clear();
                        recycleViewImg.setVisibility(View.VISIBLE);
                        uploadImages.addAll(infoDetailBean.getInfo().getUpload_imgs_arr());
                        imageAdapter.notifyDataSetChanged();
                    } else {
                        recycleViewImg.setVisibility(View.GONE);
                    }
                    // A null shopinfo hides the shop card, and the shop click handler relies on it
                    // being present.
                    if (infoDetailBean.getInfo().getShopinfo() != null) {
                        llLayoutShop.setVisibility(View.VISIBLE);
                        RequestOptions options1 = new RequestOptions()
                                .placeholder(R.mipmap.iv_placeholder)
                                .error(R.mipmap.iv_error_new)
                                .fallback(R.mipmap.iv_error_new)
                                .priority(Priority.HIGH)
                                .transform(new CenterCrop(), new RoundedCornersTransformation(2.f));
                        Glide.with(this)
                                .load(infoDetailBean.getInfo().getShopinfo().getShoplogo())
                                .apply(options1)
                                .into(imgShopLogo);
                        tvShopName.setText(infoDetailBean.getInfo().getShopinfo().getShopname());
                        tvShopFl.setText(infoDetailBean.getInfo().getShopinfo().getShopcatname());
                        tvShopDz.setText(infoDetailBean.getInfo().getShopinfo().getAreaname());
                        tvShopJl.setText(infoDetailBean.getInfo().getShopinfo().getJuli());
                    } else {
                        llLayoutShop.setVisibility(View.GONE);
                    }
                    // With a null location object the address view keeps its current state; with
                    // an empty address it is hidden.
                    if (infoDetailBean.getInfo().getAtlocationarr() != null) {
                        if (EmptyUtils.isNotEmpty(infoDetailBean.getInfo().getAtlocationarr().getAddress())) {
                            tvDwdzxx.setVisibility(View.VISIBLE);
                            tvDwdzxx.setText(infoDetailBean.getInfo().getAtlocationarr().getAddress());
                        } else {
                            tvDwdzxx.setVisibility(View.GONE);
                        }
                    }
                    // The statement panel appears only when plat_statement is not empty.
                    if (EmptyUtils.isNotEmpty(infoDetailBean.getPlat_statement())) {
                        llLayoutMzsm.setVisibility(View.VISIBLE);
                        tvMzsmxx.setText(infoDetailBean.getPlat_statement());
                    } else {
                        llLayoutMzsm.setVisibility(View.GONE);
                    }
                    //举报原因集合
                    reportReasons.clear();
                    // Replaced on each page-1 load, so the report popup always lists the latest
                    // reasons.
                    reportReasons.addAll(infoDetailBean.getReport_reason());
                    // The comment count arrives as a string and is parsed; "12" shows "(12)" and
                    // "0" hides the label.
                    if(Integer.parseInt(infoDetailBean.getInfo().getCommentnums())>0){
                        tvPllbsl.setVisibility(View.VISIBLE);
                        tvPllbsl.setText("("+infoDetailBean.getInfo().getCommentnums()+")");
                    }else{
                        tvPllbsl.setVisibility(View.GONE);
                    }
                }
                // Like state is redrawn on every page, using the orange colour and s1822 when
                // is_user_zan is 1.
                if (infoDetailBean.getIs_user_zan() == 1) {
                    imgDbplan.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_icity_detail_dz));
                    tvDbplan.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
                    tvDbplan.setText(AppUtil.getString2(this, R.string.s1822));
                } else {
                    imgDbplan.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_icity_detail_dbdz));
                    tvDbplan.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                    tvDbplan.setText(AppUtil.getString2(this, R.string.s1634));
                }
                // Saved for onLoadMore. tvDbqb, the end-of-list label, shows once no pages remain:
                // num 8, page 1, pagesize 10 gives 8 <= 10, so it is visible.
                pageContent = infoDetailBean.getComment().getPagecontent();
                if (pageContent.getNum() > pageContent.getPage() * pageContent.getPagesize()) {
                    tvDbqb.setVisibility(View.GONE);
                } else {
                    tvDbqb.setVisibility(View.VISIBLE);
                }
                // countSize stays 0 when the response has no comment list.
                int countSize = 0;
                List<InfoDetailBean.CommentBean.CommentlistBean> commentAll = infoDetailBean.getComment().getCommentlist();
                if (commentAll != null) {
                    countSize = commentAll.size();
                }
                // The empty view is created and installed only the first time.
                if (commentAdapter.getEmptyView() == null) {
                    commentAdapter.setEmptyView(createEmptyView());
                }
                if (pageIndex == 1) {
                    // No comments on page 1: clearing the adapter data makes it show the empty
                    // view, and the end label is hidden.
                    if (countSize < 1) {
                        commentAdapter.setNewData(null);       //设置为零的时候
                        tvDbqb.setVisibility(View.GONE);
                    } else {
                        commentList.clear();
                        commentList.addAll(commentAll);
                        // The adapter holds commentAll while commentList is a separate copy; both
                        // take the same items in the same order, so click positions map to the
                        // right comment.
                        commentAdapter.setNewData(commentAll);
                    }
                } else {  //分页加载数据
                    // Later pages append to both lists, keeping position lookups aligned with what
                    // is displayed.
                    commentList.addAll(commentAll);
                    commentAdapter.addData(commentAll);
                }
                // Advanced after every content response, so the next load-more asks for the
                // following page.
                pageIndex++;
            }
        }
    }

    @Override
    public void showLikeAndFavorite(DzScBean dzScBean) {
        // Reloads page 1 so the like count and like button reflect the change.
        pageIndex = 1;
        presenter.loadInfoDetail(infoId, latitude, longitude, pageIndex + "");
    }

    @Override
    public void showUserComment(UserCommentBean userCommentBean) {
        // After a comment, reply or delete result, page 1 is reloaded to show the new comment list
        // and count.
        pageIndex = 1;
        presenter.loadInfoDetail(infoId, latitude, longitude, pageIndex + "");
    }

    /**
     * No empty state beyond the comment list's own empty view.
     */
    public void showEmpty() {}
}
