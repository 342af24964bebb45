/*
 * Publishes a short video. Intent extras supply a local video path, a cover path and an optional
 * description, topic and edit id, and the user can attach a topic, a shop and goods before
 * uploading. init reads the extras and the stored login values, fills the form, and asks the
 * presenter for nearby shops and, when an edit id is present, for the user's videos; the replies
 * arrive through the UserVideoView callbacks. The topic, shop and goods pickers are routed screens
 * started with request codes 101, 102 and 103, and their answers land in onActivityResult.
 * Publishing takes three steps: onClick requests an upload signature, onSignatureLoaded starts
 * VideoUploader, and PublishUploadListener calls presenter.uploadVideo on success, whose reply
 * reaches onVideoUploaded. The shop fields, goodsList and the visibility of the shop and goods
 * panels are shared state that several of these paths change.
 */
package com.brirorex.shortvideo.activity.recording.publish;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.shortvideo.bean.BoosooSmallVideoDraftBean;
import com.brirorex.shortvideo.bean.UploadedVideoSignatureBean;
import com.brirorex.shortvideo.bean.UserGoodslistBean;
import com.brirorex.shortvideo.bean.UserNearbyshopBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;

import app.di2.ServiceModule;
import app.lifecycle.ActivityStack;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.MediaUtils;
import app.util.PrefsStore;
import app.util.RoundedCornersTransformation;
import app.picker2.DividerItemDecoration2;
import app.picker2.MaxLengthInputFilter;
import app.picker2.SpaceItemDecoration;
import app.event.UserVideoDetailHolder;
import app.shortvideo.di.DaggerShortVideoComponent;
import app.shortvideo.presenter.NearbyShopAdapter;
import app.shortvideo.presenter.PubGoodsAdapter;
import app.shortvideo.userfeed.UserVideoPresenter;
import app.shortvideo.userfeed.UserVideoView;
import app.core.shortvideo.upload.UploadListener;
import app.core.shortvideo.upload.UploadParams;
import app.core.shortvideo.upload.UploadResult;
import app.core.shortvideo.upload.VideoUploader;
import app.display.ProgressUtils;
import app.toast.ToastUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * 短视频发布
 */
@Route(path = "/shortvideo/publish/works")
public class SmallVideoPublishActivity extends BaseActivity<UserVideoPresenter> implements UserVideoView {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;//标题
    @BindView(R2.id.tv_title_left)
    TextView tvTitleLeft;//取消
    @BindView(R2.id.tv_title_right)
    TextView tvTitleRight;//发布


    @BindView(R2.id.img_video)
    ImageView imgVideo;//视频封面
    @BindView(R2.id.img_bof)
    ImageView imgBof;//播放
    @BindView(R2.id.edit_bt)
    EditText editBt;//标题

    @BindView(R2.id.edit_cont)
    EditText editCont;//描述

    @BindView(R2.id.img_xzhuati)
    ImageView imgXzhuati;//#参与话题
    @BindView(R2.id.tv_xzhuati)
    TextView tvXzhuati;//#参与话题
    @BindView(R2.id.ll_gldp)
    LinearLayout llGldp;//关联店铺
    @BindView(R2.id.ll_tjsp)
    LinearLayout llTjsp;//添加商品
    @BindView(R2.id.relativeLayout_video)
    RelativeLayout relativeLayoutVideo;//附件item

    @BindView(R2.id.img_dptu)
    ImageView imgDptu;
    @BindView(R2.id.tv_dpname)
    TextView tvDpname;
    @BindView(R2.id.tv_dplx)
    TextView tvDplx;
    @BindView(R2.id.tv_dpaddres)
    TextView tvDpaddres;
    @BindView(R2.id.tv_dpjl)
    TextView tvDpjl;


    @BindView(R2.id.relativeLayout_dpdet)
    RelativeLayout relativeLayoutDpdet;

    @BindView(R2.id.img_detht)
    ImageView imgDetht;
    @BindView(R2.id.tv_htname)
    TextView tvHtname;
    @BindView(R2.id.ll_htcontent)
    LinearLayout llHtcontent;



    @BindView(R2.id.recycle_view_fjsj)
    RecyclerView recycleViewFjsj;//:附近商家
    @BindView(R2.id.recycle_view_tjsp)
    RecyclerView recycleViewTjsp;//:推荐商品


    @BindView(R2.id.ll_dpxxx)
    LinearLayout llDpxxx;
    @BindView(R2.id.tv_fjsj)
    TextView tvFjsj;//:附近商家

    @BindView(R2.id.vIEW_TU)
    View viewTu;

    /**
     * Signature returned by the presenter in onSignatureLoaded and passed to VideoUploader for
     * that one upload.
     */
    private   String uploadSignature;
    /**
     * Remote video address from a successful upload result; it is sent to presenter.uploadVideo.
     */
    private String remoteVideoUrl;
    /**
     * Remote cover address from the same upload result, sent alongside remoteVideoUrl.
     */
    private String coverUrl;


    /**
     * Id of the shop linked to the post; empty means none. A list tap, the shop picker result or
     * edit data sets it, removing the shop card clears it, and both the goods picker and
     * uploadVideo receive it.
     */
    private  String shopId = "";
    /**
     * Display values of the linked shop. The shop picker result and edit data fill them and they
     * are shown in the shop card, but a tap in the nearby list sets only shopId and fills the card
     * straight from the row.
     */
    private String shopName;
    private String shopDistance;
    private String shopLogo;
    private String shopCategory;
    private String shopArea;
    /**
     * Shop type handed to the goods picker together with shopId.
     */
    private String shopType ="";
    private NearbyShopAdapter shopAdapter;
    /**
     * Backing list of shopAdapter. onNearbyShopLoaded refills it in place and it is emptied when a
     * shop is picked, so click positions in the shop list index into it.
     */
    private List<UserNearbyshopBean.DatalistBean> nearbyShops = new ArrayList<>();
    /**
     * True when a region code was found in the login store; updateShopPanel uses it to decide
     * whether the nearby-shop list is shown and loaded.
     */
    private boolean hasRegion;
    /**
     * Set only when the film_url extra is present; a publish tap requests a signature only while
     * this is true.
     */
    private boolean isVideoReady;
    private PubGoodsAdapter goodsAdapter;
    /**
     * Goods attached to the post and the backing list of goodsAdapter. It is passed to the goods
     * picker as the current selection, and its ids are joined with commas at upload time.
     */
    private List<UserGoodslistBean.DatalistBean> goodsList = new ArrayList<>();
    /**
     * Id of an existing video being edited, from the bjid extra. When non-empty, init loads the
     * user's videos and onUserVideosLoaded picks the entry with this id.
     */
    private  String editId = "";
    /**
     * Media entries rebuilt from the edited video's images; only the first entry supplies the
     * cover path.
     */
    private  List<LocalMedia> selectedMedia = new ArrayList<>();


    private String topicTitle = "";
    private String filmUrl = "";
    private String thumbUrl;
    /**
     * Privacy flag sent unchanged to uploadVideo.
     */
    private String privacy = "0";
    /**
     * init sets this to 2 before any upload can start, so the default 1 is never sent.
     */
    private String mediaType = "1";
    private String title;
    private String content = "";
    private String topicId = "";
    private String goodsIds = "";
    /**
     * Defaults used when MediaUtils.getVideoInfo returns nothing for the video path.
     */
    private String ratio ="0.56";
    private String duration ="15000";
    /**
     * Region sent with the post and used for nearby-shop loading: cadcode if it is non-empty,
     * otherwise adcode.
     */
    private String regionCode = "";
    private String latitude ="";
    private String longitude ="";

    /**
     * Query arguments for loadUserVideos; keyword, pageNo and sortType keep their defaults of
     * empty, 1 and empty.
     */
    private String keyword = "";
    private String userId = "";
    private String pageNo = "1";
    private String sortType = "";
    @Override
    public int getLayoutId() {
        return R.layout.stvideo_act_small_publish;
    }

    @Override
    public void initView2() {
        DaggerShortVideoComponent.Builder builder = DaggerShortVideoComponent.builder();
        builder.setAppModule(getAppComponent());
        builder.setNetworkModule(new ServiceModule(this));
        builder.build().inject(this);
    }

    public void initListeners() {

    }

    @Override
    public void init() {
        setStateBarWhite(toolbar);
        getIntent().getStringExtra("music_id");
        // Any of these extras may be missing and then stays null. A null filmUrl skips the cover
        // block, and content, editId and topicTitle are checked with EmptyUtils before they are
        // used.
        filmUrl = getIntent().getStringExtra("film_url");
        thumbUrl = getIntent().getStringExtra("thumb_url");
        content = getIntent().getStringExtra("content");
        editId = getIntent().getStringExtra("bjid");
        topicId = getIntent().getStringExtra("cyhtid");
        topicTitle = getIntent().getStringExtra("cyhttit");

        /**
         * 视频图片加载
         */
        if (filmUrl != null) {
            // The pair holds the ratio first and the duration second; when it is empty, the
            // defaults 0.56 and 15000 stay.
            Pair<String, String> pair = MediaUtils.getVideoInfo(filmUrl);
            if (EmptyUtils.isNotEmpty(pair)) {
                ratio = pair.first;
                duration = pair.second;
            }

            // Placeholder, error and fallback images, high priority, centre crop and 2.0 rounded
            // corners. The same option set is rebuilt for each shop logo below.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .error(R.mipmap.iv_error_new)
                    .fallback(R.mipmap.iv_error_new)
                    .priority(Priority.HIGH)
                    .transform(new CenterCrop(),
                            new RoundedCornersTransformation(2.0F));
            // Glide is given the local video path, so the cover shown is a frame of that video.
            Glide.with(this).load(filmUrl).apply(options).into(imgVideo);



            // Gives the publish button its active background; only this branch marks the video
            // ready.
            tvTitleRight.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_ff8600_r12));
            isVideoReady = true;

        }
        //编辑-描述回显
        if (EmptyUtils.isNotEmpty(content)) {
            editCont.setText(content);
        }

        // Login-store values, read as empty strings when absent; userId and the coordinates feed
        // loadUserVideos.
        userId=  PrefsStore.getLoginStore().getStringOrEmpty("uid");
        latitude=  PrefsStore.getLoginStore().getStringOrEmpty("latitude");
        longitude=  PrefsStore.getLoginStore().getStringOrEmpty("longitude");


        //编辑==附近商家
        regionCode =EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))?
                PrefsStore.getLoginStore().getStringOrEmpty("adcode"):
                PrefsStore.getLoginStore().getStringOrEmpty("cadcode");

        // With a region the nearby shops are requested here and again in updateShopPanel. Each
        // reply clears nearbyShops before adding, so the list does not grow from repeated loads.
        if (EmptyUtils.isNotEmpty(regionCode)) {
            hasRegion = true;
            presenter.loadNearbyShop( regionCode, PrefsStore.getLoginStore().getStringOrEmpty("latitude"),PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
        } else {
            hasRegion = false;
        }

        //---------------------附件店铺-STR----------------------------------------
        initRecyclerViews();
        //---------------------附件店铺-END----------------------------------------
        updateShopPanel();
        //隐藏标题输入
        editBt.setVisibility(View.GONE);
        //隐藏图片区,显示附件视频
        viewTu.setVisibility(View.GONE);
        // Hides the title input and the image area and shows the video attachment; mediaType 2 is
        // the value uploadVideo will send.
        relativeLayoutVideo.setVisibility(View.VISIBLE);
        mediaType = "2";

        // Limits the description through MaxLengthInputFilter with a length of 60.
        editCont.setFilters(new InputFilter[]{new MaxLengthInputFilter(60,
                this)});

        // Edit mode: the reply goes to onUserVideosLoaded, which overwrites the cover, text,
        // topic, shop and goods shown so far.
        if(EmptyUtils.isNotEmpty(editId)) {
            presenter.loadUserVideos(editId,keyword,userId,pageNo,sortType,latitude,longitude);
        }

        // Shows the topic passed through the cyhttit extra; topicId comes from cyhtid.
        if (EmptyUtils.isNotEmpty(topicTitle)) {
            llHtcontent.setVisibility(View.VISIBLE);
            tvHtname.setText(topicTitle);
        }


    }

    /**
     * Puts the shop area back to its starting state. With a region, the nearby list and its header
     * show, the goods list, the add-goods entry and the shop card hide, and the list reloads;
     * without a region, all of them hide. Removing the shop card also calls it.
     */
    private void updateShopPanel() {
        if (hasRegion) {
            tvFjsj.setVisibility(View.VISIBLE);
            recycleViewFjsj.setVisibility(View.VISIBLE);
            recycleViewTjsp.setVisibility(View.GONE);
            llTjsp.setVisibility(View.GONE);
            llDpxxx.setVisibility(View.GONE);
            presenter.loadNearbyShop( regionCode, PrefsStore.getLoginStore().getStringOrEmpty("latitude"),PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
        } else {
            tvFjsj.setVisibility(View.GONE);
            recycleViewFjsj.setVisibility(View.GONE);
            recycleViewTjsp.setVisibility(View.GONE);
            llTjsp.setVisibility(View.GONE);
            llDpxxx.setVisibility(View.GONE);
        }
    }
    /**
     * Deletes PictureSelector's cache files when write-storage permission is already granted;
     * otherwise it only requests that permission with request code 1.
     */
    private void clearCacheFiles() {
        // 清空缓存文件
        boolean checkSelfPermission = PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (checkSelfPermission) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);// 申请权限
        }
    }

    /**
     * Trimmed description, read at upload time in PublishUploadListener.
     */
    private String getContentText() {
        return editCont.getText().toString().trim();
    }

    /**
     * Trimmed text of the hidden title input, which is filled only from edit data; otherwise an
     * empty title is sent.
     */
    private String getTitleText() {
        return editBt.getText().toString().trim();
    }



    /**
     * Wires the vertical nearby-shop list and the horizontal goods list to adapters that wrap
     * nearbyShops and goodsList directly. Later in-place changes to those lists show after a
     * notify or setNewData call.
     */
    private void initRecyclerViews() {
        //---------------------附件店铺-STR----------------------------------------
        shopAdapter = new NearbyShopAdapter(nearbyShops);
        recycleViewFjsj.setLayoutManager(new LinearLayoutManager(this));
        recycleViewFjsj.setAdapter(shopAdapter);
        // A decoration is added only when the list has none yet, which is the case on a fresh
        // list.
        if (recycleViewFjsj.getItemDecorationCount() > 0) {
            if (recycleViewFjsj.getItemDecorationAt(0) == null){
                recycleViewFjsj.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(1)));
            }
        } else {
            recycleViewFjsj.addItemDecoration(new SpaceItemDecoration(AppUtil.dpToPxSystem(1)));
        }
        // A tap on a row's ll_item picks that shop: the nearby list hides, and the shop card and
        // add-goods entry show.
        shopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ll_item) {
                tvFjsj.setVisibility(View.GONE);
                recycleViewFjsj.setVisibility(View.GONE);

                llDpxxx.setVisibility(View.VISIBLE);
                recycleViewTjsp.setVisibility(View.GONE);
                llTjsp.setVisibility(View.VISIBLE);

                // position indexes nearbyShops because shopAdapter wraps that same list.
                shopId=nearbyShops.get(position).getId();
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.iv_placeholder)
                        .error(R.mipmap.iv_error_new)
                        .fallback(R.mipmap.iv_error_new)
                        .priority(Priority.HIGH)
                        .transform(new CenterCrop(),
                                new RoundedCornersTransformation(2.0F));
                Glide.with(this).load(nearbyShops.get(position).getShoplogo()).apply(options).into(imgDptu);
                tvDpname.setText(nearbyShops.get(position).getShopname());
                tvDplx.setText(nearbyShops.get(position).getShopcatname());
                tvDpaddres.setText(nearbyShops.get(position).getAreaname());
                tvDpjl.setText(nearbyShops.get(position).getJuli());
            }
        });


        //---------------------附件店铺-END---------------------------------------------
        //---------------------推荐商品-STR---------------------------------------------
        goodsAdapter = new PubGoodsAdapter(goodsList);
        // Horizontal goods strip with 8dp spacing; the same decoration rule as the shop list
        // applies.
        recycleViewTjsp.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        if (recycleViewTjsp.getItemDecorationCount() > 0) {
            if (recycleViewTjsp.getItemDecorationAt(0) == null){
                recycleViewTjsp.addItemDecoration(new SpaceItemDecoration(AppUtil.dpToPxSystem(8)));
            }
        } else {
            recycleViewTjsp.addItemDecoration(new SpaceItemDecoration(AppUtil.dpToPxSystem(8)));
        }

        recycleViewTjsp.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The img_det child removes that goods entry; the size check keeps remove from
                // running on an empty list.
                if (view.getId() == R.id.img_det && goodsList.size() > 0) {
                    goodsList.remove(position);
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        });
        //---------------------推荐商品-END---------------------------------------------
    }

    /**
     * Every bound click ends up here and is told apart by view id. The R2 ids feed the ButterKnife
     * annotation, while the comparisons use R ids.
     */
    @OnClick({R2.id.tv_title_left, R2.id.tv_title_right,R2.id.img_video, R2.id.img_bof,
            R2.id.tv_xzhuati,R2.id.img_xzhuati,
            R2.id.img_detht,R2.id.ll_gldp,R2.id.relativeLayout_dpdet,
            R2.id.ll_tjsp})
    public void onClick(View view) {
        int id = view.getId();
        // The cover and the play icon both open filmUrl in PictureSelector's external video
        // player; with no path, nothing happens.
        if (id == R.id.img_bof || id == R.id.img_video) {
            if (filmUrl != null) {
                PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .externalPictureVideo(filmUrl);
            }
        } else if (id == R.id.tv_title_left) {//取消显示

            // Cancel asks for confirmation first. Only onConfirm finishes the screen; onCancel
            // just closes the dialog.
            BaseDialog dialog = new BaseDialog(this);
            dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.setMessage(AppUtil.getString2(this,R.string.s1572));
            dialog.show();
        } else if (id == R.id.tv_title_right) {
            // Publishing needs a non-empty description. With a video ready, the button is disabled
            // until onPublishFailed or a failed upload enables it again, so a second tap cannot
            // start another upload; without a video, the tap does nothing.
            if (EmptyUtils.isEmpty2(editCont.getText().toString())) {//描述不能为空
                ToastUtils2.show(R.string.s1805);
               return;
            }

            if (isVideoReady) {
                tvTitleRight.setEnabled(false);
                presenter.loadUploadSignature();
            }
        } else if (id == R.id.tv_xzhuati || id == R.id.img_xzhuati) {//选择话题

            // Opens the topic list; its answer comes back as request code 101.
            ARouter.getInstance().build("/shortvideo/activity/topiclist").navigation(this, 101);
        } else if (id == R.id.img_detht) {//删除话题点击
            // Removing the topic clears both the id and the title, so the upload sends an empty
            // topic.
            llHtcontent.setVisibility(View.GONE);
            tvHtname.setText("");
            topicId="";
            topicTitle="";
        } else if (id == R.id.ll_gldp) {//关联店铺点击
            // Opens the shop list; its answer comes back as request code 102.
            ARouter.getInstance().build("/shortvideo/activity/shoplist").navigation(this, 102);
        } else if (id == R.id.relativeLayout_dpdet) {//删除店铺
            // Resets the panel first, then blanks every shop field and empties goodsList, so
            // neither a shop id nor goods ids go out with the post.
            updateShopPanel();
            shopId= "";
            shopName = "";
            shopDistance = "";
            shopLogo = "";
            shopCategory = "";
            shopArea = "";
            shopType = "";
            if (!EmptyUtils.isEmpty2(goodsList)) {
                goodsList.clear();
                goodsAdapter.notifyDataSetChanged();
            }
        } else if (id == R.id.ll_tjsp) {//添加商品
            // The goods picker gets the shop type, the shop id and the current goodsList, and
            // answers with request code 103. goodsList is always the ArrayList created at
            // construction, so the Serializable cast holds.
            ARouter.getInstance().build("/shortvideo/activity/goodslist")
                    .withString("shoptype",shopType)
                    .withString("shopid",shopId)
                    .withSerializable("xzlist", (Serializable) goodsList)
                    .navigation(this, 103);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK answers are used; a picker that closes without one leaves the form
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101://添加话题

                    if (data != null) {
                        // The topic picker returns its id and title under htid and httitle.
                        topicId = data.getStringExtra("htid");
                        topicTitle = data.getStringExtra("httitle");
                        llHtcontent.setVisibility(View.VISIBLE);
                        tvHtname.setText(topicTitle);
                    }
                    break;
                case 102://店铺
                    // A picked shop hides and empties the nearby list, drops goods chosen for any
                    // earlier shop, and fills the shop card from the returned extras.
                    if (data != null) {
                        shopId = data.getStringExtra("shopid");
                        shopName = data.getStringExtra("shopname");
                        shopDistance = data.getStringExtra("juli");
                        shopLogo = data.getStringExtra("shoplogo");
                        shopCategory = data.getStringExtra("shopcatname");
                        shopArea = data.getStringExtra("areaname");
                        shopType = data.getStringExtra("shoptype");


                        tvFjsj.setVisibility(View.GONE);
                        recycleViewFjsj.setVisibility(View.GONE);

                        if (!EmptyUtils.isEmpty2(nearbyShops)) {
                            nearbyShops.clear();
                            shopAdapter.notifyDataSetChanged();
                        }
                        llDpxxx.setVisibility(View.VISIBLE);
                        recycleViewTjsp.setVisibility(View.GONE);
                        if (!EmptyUtils.isEmpty2(goodsList)) {
                            goodsList.clear();
                            goodsAdapter.notifyDataSetChanged();
                        }
                        llTjsp.setVisibility(View.VISIBLE);

                        RequestOptions options = new RequestOptions()
                                .placeholder(R.mipmap.iv_placeholder)
                                .error(R.mipmap.iv_error_new)
                                .fallback(R.mipmap.iv_error_new)
                                .priority(Priority.HIGH)
                                .transform(new CenterCrop(),
                                        new RoundedCornersTransformation(2.0F));
                        Glide.with(this).load(shopLogo).apply(options).into(imgDptu);
                        tvDpname.setText(shopName);
                        tvDplx.setText(shopCategory);
                        tvDpaddres.setText(shopArea);
                        tvDpjl.setText(shopDistance);



                    }
                    break;
                case 103://推荐商品
                    if (data != null) {
                          // The unchecked cast expects xzlist to hold goods beans. goodsList is
                          // refilled in place and passed to setNewData, so the adapter and this
                          // activity keep sharing one list.
                          List<UserGoodslistBean.DatalistBean> xzList= (List<UserGoodslistBean.DatalistBean>) data.getSerializableExtra("xzlist");
                          if (xzList != null) {
                              recycleViewTjsp.setVisibility(View.VISIBLE);
                              goodsList.clear();
                              goodsList.addAll(xzList);

                              goodsAdapter.setNewData(goodsList);

                          }


                    }
                    break;
                default:
                    break;
            }
        }


    }

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onUserVideosLoaded(List<UserVideodetalBean> detailBean) {

        UserVideodetalBean detallbean =new UserVideodetalBean();
        for(UserVideodetalBean bean: detailBean )
        {
           if (editId.equals(( bean.getDetail().getId()))) {
            detallbean = bean;

            }
        }


        //初始化资源
        selectedMedia.clear();
        for(UserVideodetalBean.DetailBean.ImgBean bean: detallbean.getDetail().getImg()) {
            LocalMedia inmedia = new LocalMedia();
            inmedia.setPath(bean.getImg());
            selectedMedia.add(inmedia);
        }


        relativeLayoutVideo.setVisibility(View.VISIBLE);
        imgBof.setVisibility(View.VISIBLE);
        String path="";
        // The path choice follows PictureSelector's flags: cut but not compressed uses the cut
        // path, not compressed uses the original path, and anything compressed uses the compressed
        // path.
        if (selectedMedia.get(0).isCut() && !selectedMedia.get(0).isCompressed()) {
            // 裁剪过
            path = selectedMedia.get(0).getCutPath();
        } else if (!selectedMedia.get(0).isCompressed() && !(selectedMedia.get(0).isCut() && selectedMedia.get(0).isCompressed())) {
            // 原图
            path = selectedMedia.get(0).getPath();
        } else {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = selectedMedia.get(0).getCompressPath();
        }

        // filmUrl now holds the chosen image path, and a play tap and the uploader's videoPath
        // both read it.
        filmUrl = path;
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCornersTransformation(4.0F))
                ;

        imgVideo.setVisibility(View.VISIBLE);
        Glide.with(this).load(path).apply(options).into(imgVideo);
        editBt.setText(detallbean.getDetail().getTitle());
        editCont.setText(detallbean .getDetail().getContent());
        // The topic is taken only when the detail carries a non-empty topic id.
        if (EmptyUtils.isNotEmpty(detallbean .getDetail().getTopicid())) {
            topicId =  detallbean .getDetail().getTopicid();
            topicTitle = detallbean .getDetail().getTopiccontent();
            llHtcontent.setVisibility(View.VISIBLE);
            tvHtname.setText(topicTitle);
        }

        // With shop info the card shows and the nearby list hides. shopArea takes the address
        // field here, while the picker result uses areaname.
        if(detallbean .getDetail().getShopinfo() != null) {

            tvFjsj.setVisibility(View.GONE);
            recycleViewFjsj.setVisibility(View.GONE);


            llDpxxx.setVisibility(View.VISIBLE);
            shopLogo =  detallbean .getDetail().getShopinfo().getShoplogo();
            shopId = detallbean .getDetail().getShopinfo().getShopid();
            shopName =  detallbean .getDetail().getShopinfo().getShopname();
            shopDistance = detallbean .getDetail().getShopinfo().getJuli();

            shopCategory =  detallbean .getDetail().getShopinfo().getShopcatname();
            shopArea = detallbean .getDetail().getShopinfo().getAddress();
            shopType = detallbean .getDetail().getShopinfo().getShoptype();

            RequestOptions options1 = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .error(R.mipmap.iv_error_new)
                    .fallback(R.mipmap.iv_error_new)
                    .priority(Priority.HIGH)
                    .transform(new CenterCrop(),
                            new RoundedCornersTransformation(2.0F));
            Glide.with(this).load(shopLogo).apply(options1).into(imgDptu);
            tvDpname.setText(shopName);
            tvDplx.setText(shopCategory);
            tvDpaddres.setText(shopArea);
            tvDpjl.setText(shopDistance);
            // Each detail goods entry is copied field by field into a goods-list bean and flagged
            // with setXzfig(true); the goods views show only when at least one entry exists.
            if (detallbean .getDetail().getGoodslist().size() > 0){
                llTjsp.setVisibility(View.VISIBLE);
                recycleViewTjsp.setVisibility(View.VISIBLE);
                goodsList.clear();
                for(UserVideodetalBean.DetailBean.GoodslistBean bean: detallbean .getDetail().getGoodslist()) {
                    UserGoodslistBean.DatalistBean databean = new UserGoodslistBean.DatalistBean();
                                databean.setId(bean.getId());
                                databean.setCost(bean.getCost());
                                databean.setCtid(bean.getCtid());
                                databean.setGrouponid(bean.getGrouponid());
                                databean.setImg(bean.getImg());
                                databean.setIs_det(bean.getIs_det());
                                databean.setName(bean.getName());
                                databean.setShoptype(bean.getShoptype());
                                databean.setXzfig(true);
                    goodsList.add(databean);
                 }
                goodsAdapter.setNewData(goodsList);
            }



        } else {
            // Without shop info, the nearby-shop list and its header are shown instead.
            tvFjsj.setVisibility(View.VISIBLE);
            recycleViewFjsj.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onVideoUploaded(List<UserVideodetalBean> detailBean) {
        if (EmptyUtils.isNotEmpty(detailBean)) {
            ActivityStack.getInstance().removeActivity(this);
            EventBus.getDefault().post(new UserVideoDetailHolder(detailBean.get(0)));
        }
        showToast2("发布成功");
        clearCacheFiles();
        finish();
    }


    @Override
    public void onPublishFailed() {
        tvTitleRight.setEnabled(true);
    }

    @Override
    public void onNearbyShopLoaded(UserNearbyshopBean bean) {
        if (bean != null) {
            nearbyShops.clear();
            nearbyShops.addAll(bean.getDatalist());
            shopAdapter.setNewData(nearbyShops);
        }
    }




    @Override
    public void onSignatureLoaded(UploadedVideoSignatureBean bean) {
        uploadSignature = bean.getSignature();
        VideoUploader uploader = new VideoUploader(getApplicationContext());
        uploader.setUploadListener(new PublishUploadListener());
        UploadParams params = new UploadParams();
        params.signature = uploadSignature;
        params.videoPath = filmUrl;
        params.coverPath = thumbUrl;

        uploader.publishVideo(params);
    }

    /**
     * Receives VideoUploader callbacks and works directly on the activity's fields and views.
     */
    private class PublishUploadListener implements UploadListener {

        @Override
        public void onUploadResult(UploadResult result) {
            hideLoading();
            // Code 0 means success. Any other code enables the publish button again and shows the
            // result message in a toast.
            if (result.code == 0) {
                remoteVideoUrl = result.videoUrl;
                coverUrl = result.coverUrl;
                // Joins goods ids with commas, adding a comma only before every id after the
                // first: ids 7 and 9 give "7,9", and an empty goodsList gives an empty string.
                StringBuffer sb = new StringBuffer();
                for (UserGoodslistBean.DatalistBean bean : goodsList) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(bean.getId());
                }

                goodsIds = sb.toString();

                title =  getTitleText();
                content =  getContentText();
                // A topic id that is null or empty is replaced with an empty string before it is
                // sent.
                if (EmptyUtils.isEmpty2(topicId)) {
                    topicId="";
                }
             // Sends the post data to the presenter; its reply arrives in onVideoUploaded, or in
             // onPublishFailed if it fails.
             presenter.uploadVideo(regionCode,privacy,mediaType,remoteVideoUrl,title,content,topicId,shopId,goodsIds,coverUrl,ratio,duration);

            } else {
                tvTitleRight.setEnabled(true);
                ToastUtils2.show(result.message);
            }
        }


        @Override
        public void onPublishProgress(long uploadBytes, long totalBytes) {
            showLoading(getString(R.string.upload_progress,
                    String.valueOf(ProgressUtils.getPercent(uploadBytes, totalBytes))) + "%");
        }
    }

    /**
     * Launches the screen for a new recording with the music id, video path and cover path as
     * extras.
     */
    public static void start(Context context,String musicId, String filmUrl, String thumbUrl) {
        Intent intent = new Intent(context, SmallVideoPublishActivity.class);
        intent.putExtra("music_id", musicId);
        intent.putExtra("film_url", filmUrl);
        intent.putExtra("thumb_url", thumbUrl);
        context.startActivity(intent);
    }

    /**
     * As above, but also passes a description that init shows in the description field.
     */
    public static void start(Context context, String musicId, String filmUrl, String thumbUrl, String content) {
        Intent intent = new Intent(context, SmallVideoPublishActivity.class);
        intent.putExtra("music_id", musicId);
        intent.putExtra("film_url", filmUrl);
        intent.putExtra("thumb_url", thumbUrl);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    /**
     * Launches the screen from a draft, copying its music id and paths into extras and adding the
     * draft bean itself under the draft key.
     */
    public static void startFromDraft(Context context, BoosooSmallVideoDraftBean draft) {
        Intent intent = new Intent(context, SmallVideoPublishActivity.class);
        intent.putExtra("music_id", draft.getMusicId());
        intent.putExtra("film_url", draft.getFilmUrl());
        intent.putExtra("thumb_url", draft.getThumbUrl());
        intent.putExtra("draft", draft);
        context.startActivity(intent);
    }
}
