/*
 * Shows a user's profile page: a header with avatar, name, introduction and counts, and a
 * two-column staggered grid of that user's posts, both loaded through the injected presenter. init
 * reads the stored region code and login uid and compares them with the intent's figuid to choose
 * between the owner's view and a visitor's view. It then builds the list and requests the header
 * and the first page. The presenter answers through showUserInfo, showNotes and showFollowStatus.
 * pageNum, listType and pageContent are shared by onRefresh, onLoadMore and showNotes to drive
 * paging. EventBus events only set needRefresh, which onResume acts on for the owner's own page.
 */
package com.brirorex.shortvideo.activity.videomine;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.shortvideo.bean.UserNotelistBean;
import com.brirorex.shortvideo.bean.UserUserinfoBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import app.di2.ServiceModule;
import app.util.PrefsStore;
import app.util.BannerHelper;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.route.LoginInterruptCallback;
import app.picker2.SpaceItemDecoration2;
import app.dialog2.GoodsShareDialog;
import app.picker2.EasyDialog;
import app.event.UserVideoDetailHolder;
import app.event.EmptyBean;
import app.shortvideo.mine.ProfileView;
import app.shortvideo.mine.ProfilePresenter;
import app.shortvideo.mine.MineVideoAdapter;
import app.shortvideo.di.DaggerShortVideoComponent;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ProfileView so the presenter can push header, list and follow results back, and
 * OnRefreshLoadMoreListener so the SmartRefreshLayout pull and load-more gestures reach onRefresh
 * and onLoadMore.
 */
public class VideoMineActivity extends BaseActivity<ProfilePresenter>
        implements ProfileView, OnRefreshLoadMoreListener {

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.img_mine_logo)
    public CircleImageView imgMineLogo;
    @BindView(R2.id.tv_mine_name)public TextView tvMineName;
    @BindView(R2.id.ll_top) public LinearLayout llTop;
    @BindView(R2.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R2.id.tv_mine_content) public TextView tvMineContent;
    /**
     * Follow toggle button, shown only to visitors; its text and style are set in showUserInfo
     * from the follow record.
     */
    @BindView(R2.id.tv_ygz) //已关注
    public TextView tvYgz;
    @BindView(R2.id.tv_bjzl)public TextView tvBjzl;
    @BindView(R2.id.img_title_fx)public ImageView imgTitleFx;
    @BindView(R2.id.img_title_fd)public ImageView imgTitleFd;
    @BindView(R2.id.ll_tap) public LinearLayout llTap;
    @BindView(R2.id.tv_bjan)public TextView tvBjan;
    @BindView(R2.id.view_bj)public View viewBj;
    @BindView(R2.id.tv_scan)public TextView tvScan;
    @BindView(R2.id.view_sc)public View viewSc;
    @BindView(R2.id.smartRefresh) public SmartRefreshLayout smartRefresh;
    @BindView(R2.id.ll_fbnum)public LinearLayout llFbnum;
    @BindView(R2.id.tv_fbnum)public TextView tvFbnum;
    @BindView(R2.id.ll_gznum) public LinearLayout llGznum;
    @BindView(R2.id.ll_fsnum) public LinearLayout llFsnum;
    @BindView(R2.id.tv_gznum)public TextView tvGznum;
    @BindView(R2.id.tv_fsnum)public TextView tvFsnum;
    @BindView(R2.id.ll_hznum) public LinearLayout llHznum;
    @BindView(R2.id.tv_hznum)public TextView tvHznum;
    @BindView(R2.id.appBarLayout) public AppBarLayout appBarLayout;
    @BindView(R2.id.ll_main)
    public LinearLayout llMain;


    public String ownerFlag="";//1登录用户自己 2登录用户非自己
    public String loginUid="0"; //用户uid 游客为0
    public String adCode="";//区编码
    public String listType="";//列表类型
    public String listFigUid="";//列表请求的用户uid
    public String figUid="";//本页用户uid
    public String mineType ;//作者类型 my  you

    /**
     * Next page number to request: onRefresh resets it to 1 and showNotes increments it after
     * every response, including empty ones.
     */
    public int pageNum=1;//请求页码
    /**
     * True while the second tab (tv_scan) is selected; it makes onRefresh request list type "4"
     * and makes showNotes use the scan empty view.
     */
    public boolean isScanTab ;
    /**
     * Set by tapping the post-count block; when a scroll event reports dy == 0, the listener uses
     * it to decide whether the toolbar title stays visible.
     */
    public boolean titleVisible;

    /**
     * The adapter is built over noteList, and item clicks index noteList by adapter position, so
     * both must receive the same items in the same order.
     */
    public MineVideoAdapter noteAdapter;
    public List<UserNotelistBean.NotelistBean> noteList=new ArrayList<>();
    /**
     * Paging data from the last list response; onLoadMore uses it to decide whether another page
     * exists, and it stays null until the first response arrives.
     */
    public UserNotelistBean.PagecontentBean pageContent;
    /**
     * Mirrors is_followrecord from the last header response; tv_ygz sends "2" to the presenter
     * when this is true and "1" when it is false.
     */
    public boolean isFollowed ;
    public UserUserinfoBean userInfo;
    /**
     * Created lazily by showReleasePopup and reused afterwards by the empty view's add button.
     */
    public PopupWindow releasePopup;
    public EasyDialog easyDialog;
    public GoodsShareDialog shareHelper;
    public boolean needRefresh=false;//是否需要刷新

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void initView2() {
        // Injection fills the presenter field; init later calls presenter.loadUserInfo and
        // onRefresh, which use it.
        DaggerShortVideoComponent.builder()
                .setAppModule(getAppComponent())
                .setNetworkModule(new ServiceModule(this))
                .build()
                .inject(this);
    }




    /**
     * Restores full window opacity before dismissing; the dismiss listener set in showReleasePopup
     * also restores it, so either path leaves the window undimmed.
     */
    public final void dismissReleasePopup() {
        if (releasePopup != null && releasePopup.isShowing()) {
            setWindowAlpha(1.0f);
            releasePopup.dismiss();
        }
    }


    /**
     * Empty view for the second tab: it hides the add-post button and shows its own text and
     * image.
     */
    public final View createScanEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.stvideo_layout_emptys, recyclerView, false);
        TextView tvEmptyText = emptyView.findViewById(R.id.empty_text);
        ImageView imgem=emptyView.findViewById(R.id.empty_image);
        TextView tvQian=emptyView.findViewById(R.id.empty_addfb);
        tvQian.setVisibility(View.GONE);

        tvEmptyText.setText(AppUtil.getString2(this, R.string.s1537));
        imgem.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_empty_sc));
        return emptyView;
    }
    /**
     * Empty view for the first tab; the add-post button appears only when mineType is "my", so
     * visitors cannot open the release popup from another user's page.
     */
    public final View createMineEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.stvideo_layout_emptys, recyclerView, false);
        TextView tvEmptyText = emptyView.findViewById(R.id.empty_text);
        ImageView imgem=emptyView.findViewById(R.id.empty_image);
        TextView tvQian=emptyView.findViewById(R.id.empty_addfb);
        if ("my".equals(mineType)) {
            tvQian.setVisibility(View.VISIBLE);
        } else {
            tvQian.setVisibility(View.GONE);
        }

        tvEmptyText.setText(AppUtil.getString2(this, R.string.s1536));
        imgem.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_empty_recoomend));
        tvQian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is reused when it already exists; otherwise showReleasePopup builds
                // it, wires its buttons and shows it.
                if (releasePopup != null) {
                    setWindowAlpha(0.6f);
                    releasePopup.showAtLocation(llMain, Gravity.BOTTOM, 0, 0);
                } else {
                    showReleasePopup();
                }
            }
        });
        return emptyView;
    }


    /**
     * Sets up a two-span vertical staggered grid with GAP_HANDLING_NONE, a 4dp spacing decoration,
     * a toolbar-title scroll listener and item click routing.
     */
    public final void initRecyclerView() {
        noteAdapter = new MineVideoAdapter(noteList);
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mStaggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mStaggeredGridLayoutManager);
        // Adds the spacing decoration only when none exists at index 0, so the grid gets one 4dp
        // spacing decoration rather than a second one each time this method runs.
        if (recyclerView.getItemDecorationCount() > 0) {
            if (recyclerView.getItemDecorationAt(0) == null) {
                recyclerView.addItemDecoration(new SpaceItemDecoration2(AppUtil.dpToPx(4f)));
            }
        } else {
            recyclerView.addItemDecoration(new SpaceItemDecoration2(AppUtil.dpToPx(4f)));
        }
        recyclerView.setAdapter(noteAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //标题跟随滚动变化
                Log.i("TAG", "-----------onScrolled-----------");
                Log.i("TAG", "dy: " + dy);
                // Scrolling up the list (dy > 0) shows the title and clears titleVisible;
                // scrolling back (dy < 0) hides the title and brings back llTop, which the
                // post-count click hides.
                if (dy > 0) {
                    toolbarTitle.setVisibility(View.VISIBLE);
                    titleVisible=false;
                } else if (dy == 0) {
                    if(titleVisible){
                        toolbarTitle.setVisibility(View.VISIBLE);
                    }else{
                        toolbarTitle.setVisibility(View.GONE);
                    }
                } else {
                    toolbarTitle.setVisibility(View.GONE);
                    llTop.setVisibility(View.VISIBLE);
                }
            }
        });
        noteAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_bof || view.getId()==R.id.img_vertu) {
                //去图文 1图文 2视频
                if("2".equals(noteList.get(position).getType())){
                    ARouter.getInstance().build("/shortvideo/activity/discover/activity")
                            .withString("detid",noteList.get(position).getId())
                            .withString("fromtyle","3")
                            .withString("fromcontent","")
                            .navigation();
                }else{
                    ARouter.getInstance().build("/shortvideo/activity/graphicdet")
                            .withString("detid",noteList.get(position).getId())
                            .navigation();
                }

            } else if (view.getId() == R.id.img_fblogo) {
                ARouter.getInstance().build("/shortvideo/activity/videomine")
                        .withString("figuid",noteList.get(position).getUid())
                        .navigation();
            }
        });
    }

    /**
     * Builds a bottom popup of release actions: two entries route through LoginInterruptCallback,
     * two only show a not-yet-open toast, and every entry closes the popup afterwards.
     */
    public final void showReleasePopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.baselib_popwindow_release, null);
        releasePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout releaseVideo = (LinearLayout) view.findViewById(R.id.release_video);// 发布视频
        LinearLayout releaseVideoEdit = (LinearLayout) view.findViewById(R.id.remove_watermark);// 去水印
        LinearLayout releaseGraphics = (LinearLayout) view.findViewById(R.id.release_graphics);//发布图文
        LinearLayout liveStreaming = (LinearLayout) view.findViewById(R.id.live_streaming);// 视频直播
        TextView ivCancel = (TextView) view.findViewById(R.id.cancel);
        // 去水印
        releaseVideoEdit.setOnClickListener(v -> {
            ARouter.getInstance().build("/shortvideo/activity/removeWatermark").navigation(VideoMineActivity.this, new LoginInterruptCallback());
            dismissReleasePopup();
        });
        //发布视频 TCVideoRecordActivity
        releaseVideo.setOnClickListener(v -> {
            ARouter.getInstance().build("/ugcvideorecord/TCVideoRecordActivity").navigation(VideoMineActivity.this, new LoginInterruptCallback());
            dismissReleasePopup();
        });
        //发布图文
        releaseGraphics.setOnClickListener(v -> {
            ToastUtils2.show(AppUtil.getAppString(R.string.not_yet_open));
            dismissReleasePopup();
        });
        //视频直播
        liveStreaming.setOnClickListener(v -> {
            ToastUtils2.show(AppUtil.getAppString(R.string.not_yet_open));
            dismissReleasePopup();
        });
        // Focusable with outside touches disabled, so the popup is closed only by its cancel
        // button, an action entry or the back key handled in onKeyDown; the transparent background
        // drawable is set alongside these flags.
        releasePopup.setFocusable(true);
        releasePopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        releasePopup.setOutsideTouchable(false);
        releasePopup.setTouchable(true);
        // The window is dimmed to 0.6 while the popup is showing; the dismiss listener below
        // restores it to 1.0.
        setWindowAlpha(0.6f);
        ivCancel.setOnClickListener(v -> dismissReleasePopup());
        releasePopup.setOnDismissListener(() -> setWindowAlpha(1.0f));
        releasePopup.showAtLocation(llMain, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Only marks the page as stale; onResume reloads the header and list when the page belongs to
     * the logged-in user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addLocalVideoToList(UserVideoDetailHolder bean) {
        needRefresh=true;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleWorks(EmptyBean bean) {
        needRefresh=true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_act_mine;
    }

    /**
     * Order matters: the adapter must exist (initRecyclerView) before the first list response
     * reaches showNotes, and listType is set by onRefresh, not here.
     */
    @Override
    public void init() {
        EventBus.getDefault().register(this);
        setStateBarWhite(toolbar); //沉浸式
        shareHelper=new GoodsShareDialog(this);
        easyDialog=new EasyDialog(this);
        smartRefresh.setOnRefreshLoadMoreListener(this);//刷新控件

        //获取请求需要的值
        if(EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))){
            adCode= PrefsStore.getLoginStore().getStringOrEmpty("adcode");
        }else{
            adCode= PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        }

        // Guests keep "0" as loginUid, so they never match figUid unless the intent passes "0".
        if(PrefsStore.getLoginStore().getBoolean("islogin",false)){
            loginUid=PrefsStore.getLoginStore().getStringOrEmpty("uid");
        }else{
            loginUid="0";
        }
        // The intent must carry figuid, because equals is then called on it.
        figUid=getIntent().getStringExtra("figuid");//本页用户uid

        // Owner view: edit profile button and the two list tabs are shown, follow button hidden.
        // Visitor view is the reverse, with the tabs hidden so only the published list is
        // reachable.
        if(figUid.equals(loginUid)){//自己的主页 1登录用户自己
            this.mineType ="my";
            this.ownerFlag="1";
            tvBjzl.setVisibility(View.VISIBLE);
            tvYgz.setVisibility(View.GONE);
            llTap.setVisibility(View.VISIBLE);
        }else{//视频作者主页
            this.mineType="you";
            this.ownerFlag="2";//2登录用户非自己
            llTap.setVisibility(View.GONE);
            tvBjzl.setVisibility(View.GONE);
            tvYgz.setVisibility(View.VISIBLE);
        }

        initRecyclerView();
        presenter.loadUserInfo(ownerFlag,loginUid,figUid);//头部信息 关注数等
         onRefresh(smartRefresh);//请求列表数据
    }

    /**
     * Sets the window's alpha and adds FLAG_DIM_BEHIND on every call, then reapplies the
     * attributes so the change takes effect; 0.6 dims the page behind the popup and 1.0 restores
     * it.
     */
    public void setWindowAlpha(float f) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(layoutParams);
    }

    @OnClick({R2.id.toolbar_back,R2.id.img_title_fx,R2.id.img_title_fd,R2.id.ll_fbnum,R2.id.ll_gznum
            ,R2.id.ll_fsnum, R2.id.ll_hznum, R2.id.tv_bjzl,R2.id.tv_ygz, R2.id.tv_bjan, R2.id.tv_scan })
    public void onClick(View view) {
        int id=view.getId();
        // Actions that read userInfo are ignored until showUserInfo has delivered it; for example,
        // tapping the fans count before the header loads does nothing.
        if(userInfo==null && (id==R.id.img_title_fx||id==R.id.ll_gznum||id==R.id.ll_fsnum||id==R.id.ll_hznum||id==R.id.tv_ygz)) return;
        if(id==R.id.toolbar_back){ //返回
            VideoMineActivity.this.finish();
        }else if(id==R.id.img_title_fx){//头像的分享
            // The share title is the username plus a fixed string; the content is the introduction
            // when it is not empty, otherwise a default string; a bitmap of llMain goes along with
            // the logo URL and token.
            String shareTitle=userInfo.getMemberinfo().getUsername()+AppUtil.getString2(this,R.string.com_s351);
            String shareContent=EmptyUtils.isNotEmpty(userInfo.getMemberinfo().getIntroduce())?userInfo.getMemberinfo().getIntroduce():AppUtil.getString2(this,R.string.com_s350);
            String shareImgUrl=userInfo.getMemberinfo().getLogo();
            shareHelper.setShareData(shareTitle,shareContent,shareImgUrl,BaseApplication.getInstance().getToken(),BannerHelper.viewToBitmap(llMain));
            shareHelper.show3();
        }else if(id==R.id.img_title_fd){
            easyDialog.setLayout(R.layout.com_layout_easydialog, 2, 2);
            easyDialog.setGravity(EasyDialog.GRAVITY_BOTTOM);//气泡出现位置
            //背景色
            easyDialog.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            /*
             * 以View为Anchor，显示气泡
             */
            easyDialog.setAnchorView(imgTitleFd);
            /*
             * 气泡是否可撤销
             */
            easyDialog.setTouchOutsideDismiss(true);
            /*
             * 气泡背景外是否变暗
             */
            easyDialog.setMatchParent(false);
            /*
             * 气泡指向位置
             */
            easyDialog.setMarginLeftAndRight(11,11);
            /*
             * 背景变暗的颜色
             */
            easyDialog.setOutsideColor(ContextCompat.getColor(this, R.color.color_50000000));
            easyDialog.show();
        }else if(id==R.id.ll_fbnum){
            titleVisible=true;
            tvBjan.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
            tvScan.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            viewBj.setVisibility(View.VISIBLE);
            viewSc.setVisibility(View.INVISIBLE);
            llTop.setVisibility(View.GONE);
            isScanTab = false;
        }else if(id==R.id.ll_gznum){//关注
            ARouter.getInstance().build("/shortvideo/activity/userlist")
                    .withString("figuid", userInfo.getMemberinfo().getUid())
                    .withBoolean("scorbj",false)
                    .navigation();
        }else if(id==R.id.ll_fsnum){ //粉丝
            ARouter.getInstance().build("/shortvideo/activity/userlist")
                    .withString("figuid", userInfo.getMemberinfo().getUid())
                    .withBoolean("scorbj",true)
                    .navigation();
        }else if(id==R.id.ll_hznum){//获赞
            // Shows a toast with the total likes formatted into the s1677 string; it does not
            // navigate.
            showToast2(String.format(AppUtil.getString2(this,R.string.s1677),userInfo.getMemberinfo().getAllzannum()));
        }else if(id==R.id.tv_bjzl){
            ARouter.getInstance().build("/common/persona").navigation(this, new LoginInterruptCallback());
        }else if(id==R.id.tv_ygz){ //已关注点击
            if(isFollowed){
                presenter.followUser(userInfo.getMemberinfo().getUid(),"2");//取消关注
            }else{
                presenter.followUser(userInfo.getMemberinfo().getUid(),"1");//去关注
            }
        }else if(id==R.id.tv_bjan){
            tvBjan.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
            tvScan.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            viewBj.setVisibility(View.VISIBLE);
            viewSc.setVisibility(View.INVISIBLE);
            isScanTab = false;
            onRefresh(smartRefresh);
        }else if(id==R.id.tv_scan){
            tvBjan.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            tvScan.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
            viewBj.setVisibility(View.INVISIBLE);
            viewSc.setVisibility(View.VISIBLE);
            isScanTab = true;
            onRefresh(smartRefresh);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in init so this finished activity no longer receives events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open release popup and consumes the key; otherwise the activity
        // finishes and false is returned.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (releasePopup != null && releasePopup.isShowing()) {
                dismissReleasePopup();
                return true;
            }
            VideoMineActivity.this.finish();
        }
        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refresh) {
        if(pageContent!=null){
            if(pageContent.getNum()> pageContent.getPage()*pageContent.getPagesize() ){
                presenter.loadNoteList(adCode, pageNum + "", listType,listFigUid,loginUid);
            }
            // The load-more indicator is closed at once rather than when the response arrives;
            // with no paging data yet, load-more is disabled until onRefresh resets it.
            refresh.finishLoadMore();
        }else{
            refresh.setNoMoreData(true);
            refresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refresh) {
        pageNum = 1;
        if (isScanTab) {
            listType = "4";
        } else if ("my".equals(mineType)) {
            listType = "3";
        } else if ("you".equals(mineType)) {
            listType = "2";
            listFigUid=figUid;
        }
        presenter.loadNoteList(adCode, pageNum + "", listType,listFigUid,loginUid);
        // The refresh indicator closes right after the request is sent, and clearing no-more-data
        // undoes the state onLoadMore may have set.
        refresh.finishRefresh();//结束下拉刷新
        refresh.setNoMoreData(false);//重置状态
    }

    @Override
    public void onResume() {
        super.onResume();
        //自己的主页有变动时重新加载
        if(needRefresh && figUid.equals(loginUid)){
            presenter.loadUserInfo(ownerFlag,loginUid,figUid);//头部信息 关注数等
            onRefresh(smartRefresh);
            needRefresh=false;
        }

    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showUserInfo(UserUserinfoBean info) {
        userInfo=info;
        if(info.isIs_followrecord()){
            isFollowed=true;
            tvYgz.setText(AppUtil.getString2(this,R.string.s1532));
            tvYgz.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_txt_stroke_white_12));
            tvYgz.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
        }else{
            isFollowed=false;
            tvYgz.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_txt_stroke_ff86_12));
            tvYgz.setText(AppUtil.getString2(this,R.string.s1533));
            tvYgz.setTextColor(ContextCompat.getColor(this,R.color.white));
        }
        //设置用户信息
        RequestOptions signOptions = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(this).load(info.getMemberinfo().getLogo()).apply(signOptions).into(imgMineLogo);
        tvMineName.setText(info.getMemberinfo().getUsername());
        tvMineContent.setText(info.getMemberinfo().getIntroduce());

        // Counts are set straight from the member info getters: posts, following, fans and total
        // likes.
        tvFbnum.setText(info.getMemberinfo().getNotenum());
        tvGznum.setText(info.getMemberinfo().getFollowednum());
        tvFsnum.setText(info.getMemberinfo().getFansnum());
        tvHznum.setText(info.getMemberinfo().getAllzannum());

    }

    public void onDataEmpty() {
    }

    @Override
    public void showNotes(UserNotelistBean notelistBean) {
        pageContent = notelistBean.getPagecontent();
        List<UserNotelistBean.NotelistBean> notes = notelistBean.getNotelist();
        int size = notes == null ? 0 : notes.size();
        if (isScanTab) {
            noteAdapter.setEmptyView(createScanEmptyView());
        } else {
            noteAdapter.setEmptyView(createMineEmptyView());
        }
        if (pageNum == 1) {
            if (size < 1) {
                // An empty first page passes null to the adapter, which then shows the empty view
                // set above.
                noteAdapter.setNewData(null);
            } else {
                noteList.clear();
                noteList.addAll(notes);
                noteAdapter.setNewData(notes);
            }
        } else {
            if (size > 0) {
                noteList.addAll(notes);
                noteAdapter.addData(notes);
            }
        }

        // Incremented on every response, so the next load-more asks for the following page.
        pageNum++;
    }

    /**
     * @param msg
     * @param type 大于0为已关注
     */
    @Override
    public void showFollowStatus(String msg, int type) {//关注或取消关注后刷新
        showToast2(msg);
        // A positive type reports followed; the result is set again on every change, so the caller
        // gets the latest state when this page closes.
        if (type>0) {
            // The caller receives figuid and the status code and can update its own follow state
            // without reloading.
            setResult(RESULT_OK, new Intent()
                    .putExtra("isFollow", true)
                    .putExtra("figuid",figUid)
                    .putExtra("is_followed",type));//每次都重新设置关注状态
        } else {
            setResult(RESULT_OK,  new Intent()
                    .putExtra("isFollow", false)
                    .putExtra("figuid",figUid)
                    .putExtra("is_followed",type));//每次都重新设置关注状态
        }
        // The header is reloaded after each follow change so isFollowed and the button text match
        // the server.
        presenter.loadUserInfo(ownerFlag,loginUid,figUid);//每次都要重新请求信息
    }

}
