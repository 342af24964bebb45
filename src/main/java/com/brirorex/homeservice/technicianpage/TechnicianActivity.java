/*
 * Shows a technician's profile page: init requests the technician, and showTechnician fills the
 * header, photos, certifications and tag rows, then starts the category goods load and, when there
 * are reviews, the first review page. showServiceByCategory and showServiceList receive those
 * results and fill the goods list and the review list. Review filters and load-more share the page
 * counter and the checked radio button, so a filter change restarts at page 1 and load-more
 * appends. Values kept from the technician response, such as names, URLs, shop phone and id, photo
 * URLs and the serviceable flag, are read later by click handlers and by the goods adapter.
 */
package com.brirorex.homeservice.technicianpage;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import de.hdodenhof.circleimageview.CircleImageView;
import com.brirorex.common.order.bean.CommentListBean;
import com.brirorex.common.order.mergooddetails.adapter.GoodListPingJiaAdapter;
import com.brirorex.homeservice.bean.Catlist;
import com.brirorex.homeservice.bean.GoodsList;
import com.brirorex.homeservice.bean.ServiceListBean;
import com.brirorex.homeservice.bean.TechnicianInfoBean;
import com.brirorex.homeservice.qualification.QualificationActivity;
import com.brirorex.homeservice.servicedetail.ServiceDetailActivity;
import com.brirorex.homeservice.shophome.ShopDetailActivity;
import com.brirorex.homeservice.workerphoto.WorkerPhotosActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.ColorUtil;
import app.util.EmptyUtils;
import app.util.RequestParams;
import app.dialog2.GoodsShareDialog;
import homeservice.di.HomeServiceComponentImpl;
import app.shop.detail.service.GoodsAdapter;
import homeservice.ImageAdapter;
import homeservice.ServicePresenter;
import homeservice.ServiceView;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/homeservice/technician")
public class TechnicianActivity extends BaseActivity<ServicePresenter> implements ServiceView {

    @BindView(R.id.iv_title_right)
    public ImageView iv_title_right;
    @BindView(R.id.tagFlowLayout)
    public TagFlowLayout tagFlowLayout;
    @BindView(R.id.iv_avatar)
    public CircleImageView iv_avatar;


    @BindView(R.id.line2)
    public View line2;
    @BindView(R.id.line3)
    public View line3;
    @BindView(R.id.tv_yy)
    public TextView tv_yy;
    @BindView(R.id.ll_shop)
    public LinearLayout ll_shop;
    @BindView(R.id.recycle_list)
    public RecyclerView recycle_list;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_des)
    public TextView tv_des;
    @BindView(R.id.tv_year)
    public TextView tv_year;
    @BindView(R.id.tv_age)
    public TextView tv_age;
    @BindView(R.id.tv_score)
    public TextView tv_score;
    @BindView(R.id.tv_service_count)
    public TextView tv_service_count;
    @BindView(R.id.ms_photo)
    public HorizontalScrollView ms_photo;
    @BindView(R.id.ll_renzheng)
    public LinearLayout ll_renzheng;
    @BindView(R.id.iv_go)
    public ImageView iv_go;
    @BindView(R.id.tv_one)
    public TextView tv_one;
    @BindView(R.id.tv_two)
    public TextView tv_two;
    @BindView(R.id.tv_three)
    public TextView tv_three;
    @BindView(R.id.rl_show)
    public RelativeLayout rl_show;
    @BindView(R.id.image_list)
    public RecyclerView image_list;
    @BindView(R.id.tv_no_service)
    public TextView tv_no_service;
    @BindView(R.id.ll_service_number)
    public LinearLayout ll_service_number;
    @BindView(R.id.service_number)
    public TextView service_number;
    @BindView(R.id.tag_type)
    public TagFlowLayout tag_type;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smart_refresh;

    @BindView(R.id.btn_all)
    public RadioButton btn_all;
    @BindView(R.id.btn_good)
    public RadioButton btn_good;
    @BindView(R.id.btn_bad)
    public RadioButton btn_bad;
    @BindView(R.id.btn_img)
    public RadioButton btn_img;
    @BindView(R.id.rl_footer)
    public RelativeLayout rl_footer;
    @BindView(R.id.rl_empty)
    public RelativeLayout rl_empty;
    @BindView(R.id.tv_no_sun)
    public TextView tv_no_sun;
    @BindView(R.id.rg_group)
    public RadioGroup radioGroup;
    @BindView(R.id.recycle_sun)
    public RecyclerView recycle_sun;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_tip)
    public TextView tv_tip;
    @BindView(R.id.tv_shop_name)
    public TextView tv_shop_name;

    /**
     * Review page number, starting at 1. Filter changes reset it to 1 and load-more increments it,
     * so showServiceList can tell a replacement from an append.
     */
    public int page = 1;
    /**
     * True only when the info status is "1" and out_range is not 1; showServiceByCategory passes
     * it to the goods adapter to show or hide the book button.
     */
    public boolean serviceable;
    //图片
    public ImageAdapter photoAdapter;

    //服务
    public GoodsAdapter serviceAdapter;
    /**
     * Full goods list from the latest showServiceByCategory. The "show all" row swaps it in after only four
     * were shown.
     */
    public List<GoodsList> goodsList;
    public String userName;
    public String avatarUrl;
    public String pageUrl;
    public String profile;
    /**
     * Id of the category tag whose goods were last requested; showServiceByCategory checks it for
     * "0".
     */
    public String selectedCatId;
    /**
     * Categories from the technician response, in the same order as the tags in tag_type, so a
     * selected tag position indexes this list directly.
     */
    public List<Catlist> catList;
    /**
     * Full photo list, even when only the first four are shown, so the image viewer can page
     * through all of them.
     */
    public ArrayList<String> photoUrls;
    @BindView(R.id.tv_error_reason)
    public TextView tv_error_reason;
    @BindView(R.id.tv_content_no)
    public TextView tv_content_no;
    @BindView(R.id.llNoNet)
    public LinearLayout llNoNet;
    //链接电话
    public String shopPhone;
    /**
     * Set only when the shop name is non-empty, together with shopPhone; the shop row stays hidden
     * otherwise.
     */
    public String shopId;
    public String workerId; //用户id
    public GoodsShareDialog shareHelper;
    /**
     * Reviews shown in recycle_sun; the first page replaces it and later pages are added to it.
     */
    public List<CommentListBean> comments = new ArrayList<>(); //评论

    @Override
    public int getLayoutId() {
        return R.layout.home_service_technician;
    }

    @Override
    public void initView() {

        // Supplies the presenter that init and the view callbacks use.
        HomeServiceComponentImpl.builder()
                .setNetworkComponent(getAppComponent())
                .setAppModule(new ServiceModule(this))
                .build()
                .injectTechnicianActivity(this);
    }

    @Override
    public void init() {
        // Worker id from the launching intent; every presenter request and every child screen on
        // this page is keyed by it.
        workerId = getIntent().getStringExtra("id");
        iv_title_right.setImageResource(R.mipmap.iv_hd_db_fx);
        initToolbar(toolbar, AppUtil.getString2(this,R.string.home_service_s118));
        tv_content_no.setText(AppUtil.getString2(this,R.string.home_service_s118));
        tv_error_reason.setText(AppUtil.getString2(this,R.string.home_service_s132));
        setStateBarWhite(toolbar);

        shareHelper = new GoodsShareDialog(this);

        LinearLayoutManager linear = new LinearLayoutManager(this);
        linear.setOrientation(LinearLayoutManager.HORIZONTAL);
        image_list.setLayoutManager(linear);
        photoAdapter = new ImageAdapter(R.layout.home_service_item_img, new ArrayList<>());
        image_list.setAdapter(photoAdapter);
        // With nested scrolling off, the list does not take scroll gestures from the enclosing
        // page.
        image_list.setNestedScrollingEnabled(false);
        image_list.setHasFixedSize(true);
        // The tapped position indexes the full photoUrls list, and the first four shown photos are
        // its first four entries, so the viewer opens on the same image.
        photoAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/common/lookimg").withInt("currentPosition", position).
                        withStringArrayList("image", photoUrls).withInt("type", 0).navigation()
        );

        recycle_list.setLayoutManager(new LinearLayoutManager(this));
        serviceAdapter = new GoodsAdapter(R.layout.home_service_item_service, new ArrayList<>());
        recycle_list.setAdapter(serviceAdapter);

        serviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            openServiceDetail(position);
        });
        serviceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            openServiceDetail(position);
        });

        tag_type.setOnSelectListener(selectPosSet -> {
            // Takes the first element of the selection set. An empty selection loads nothing.
            // catList is filled in showTechnician before any tap can reach here.
            if (selectPosSet.isEmpty()) return;
            TechnicianActivity.this.selectedCatId = TechnicianActivity.this.catList.get(selectPosSet.iterator().next()).getId();
            presenter.loadServiceByCategory(workerId, selectedCatId);
        });

        recycle_sun.setVisibility(View.VISIBLE);
        recycle_sun.setNestedScrollingEnabled(false);
        recycle_sun.setLayoutManager(new LinearLayoutManager(this));


        // Any filter change restarts at page 1 and clears the no-more-data state, so
        // showServiceList replaces the reviews instead of appending.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            page = 1;
            smart_refresh.resetNoMoreData();
            if (checkedId == R.id.btn_all) {
            /* 0全部、1好评、2差评、3有图 */
                presenter.loadServiceList(workerId, "0", page + "");
            } else if (checkedId == R.id.btn_good) {
                presenter.loadServiceList(workerId, "1", page + "");
            } else if (checkedId == R.id.btn_bad) {
                presenter.loadServiceList(workerId, "2", page + "");
            } else if (checkedId == R.id.btn_img) {
                presenter.loadServiceList(workerId, "3", page + "");
            }
        });
        smart_refresh.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // Load-more asks for the filter of the checked radio button.
            page++;
            presenter.loadServiceList(workerId, reviewFilter(), page + "");
            // Ends the loading spinner at once; showServiceList later marks no more data when a
            // short page arrives.
            smart_refresh.finishLoadMore();
        });
        presenter.loadTechnician(workerId);
    }

    /**
     * Maps the checked button to the same filter codes the radio listener sends; when no known
     * button is checked it falls back to "0", all reviews.
     */
    private String reviewFilter() {
        int checkedId = radioGroup.getCheckedRadioButtonId();
        if (checkedId == R.id.btn_good) return "1";
        if (checkedId == R.id.btn_bad) return "2";
        if (checkedId == R.id.btn_img) return "3";
        return "0";
    }

    public final void openServiceDetail(int position) {
        // Drops rapid repeated taps so only one detail screen opens.
        if (isFastClick()) return;
        Intent intent = new Intent(this, ServiceDetailActivity.class);
        // Position indexes the adapter's current data, which holds either the first four goods or
        // the whole list after "show all".
        intent.putExtra("id", serviceAdapter.getData().get(position).getId());
        intent.putExtra("worker_uid", workerId);
        startActivity(intent);
    }

    @OnClick({R.id.iv_title_right, R.id.tv_link, R.id.iv_back, R.id.rl_show, R.id.ll_shop, R.id.tv_back,
            R.id.tv_first, R.id.ll_service_number, R.id.ll_renzheng, R.id.rl_footer})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back || id == R.id.tv_back) {
            finish();
        } else if (id == R.id.tv_first) {
            // Goes to the home route with fig "1" and closes this page.
            ARouter.getInstance().build("/gho2o/activity/home").withString("fig","1").navigation();
            finish();
        } else if (id == R.id.iv_title_right) {
            // Uses the profile as share text, or the name plus a fixed suffix when it is empty;
            // the avatar image is taken from the view as drawn.
            shareHelper.setShareData(userName, EmptyUtils.isEmpty2(profile) ? userName + AppUtil.getString2(this,R.string.home_service_s136) : profile, avatarUrl, pageUrl, BannerHelper.viewToBitmap(iv_avatar));
            shareHelper.show3();
        } else if (id == R.id.rl_footer) {
            Intent intent = new Intent(this, WorkerPhotosActivity.class);
            intent.putExtra("uid", workerId);
            startActivity(intent);
        } else if (id == R.id.rl_show) {
            // Lifts the line limit on the profile text and hides the expand row, so it can only be
            // used once per load.
            tv_des.setMaxLines(100);
            rl_show.setVisibility(View.GONE);
        } else if (id == R.id.ll_shop) {
            Intent shop = new Intent(this, ShopDetailActivity.class);
            shop.putExtra("id", shopId);
            startActivity(shop);
        } else if (id == R.id.ll_renzheng) {
            // Opens only while the arrow is visible. showTechnician hides it when the
            // certification list holds just its prepended entry.
            if (iv_go.getVisibility() == View.VISIBLE) {
                Intent i = new Intent(this, QualificationActivity.class);
                i.putExtra("uid", workerId);
                startActivity(i);
            }
        } else if (id == R.id.tv_link) {
            // Asks for confirmation first; only the confirm button dials shopPhone.
            final BaseDialog dialog = new BaseDialog(this);
            dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    RequestParams.callPhone(TechnicianActivity.this, shopPhone);
                    dialog.dismiss();
                }
            });
            dialog.setMessage(AppUtil.getString2(this,R.string.s1173));
            dialog.show();
        } else if (id == R.id.ll_service_number) {
            // Shows every goods item from the last category response and removes the row that
            // offered it.
            serviceAdapter.setNewData(goodsList);
            ll_service_number.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showTechnician(TechnicianInfoBean bean) {


        // An empty response shows only the no-network panel; the fields and views below stay as
        // they were.
        if (EmptyUtils.isEmpty2(bean)) {
            llNoNet.setVisibility(View.VISIBLE);
            return;
        }
        userName = bean.getInfo().getUsername();
        avatarUrl = bean.getInfo().getLogo();
        pageUrl = bean.getPageurl();
        profile = bean.getInfo().getProfile();

        tv_name.setText(bean.getInfo().getUsername());
        tv_shop_name.setText(bean.getInfo().getShopname());
        tv_score.setText(bean.getInfo().getPoint());
        tv_service_count.setText(String.format(AppUtil.getString2(this,R.string.com_service_s116), bean.getInfo().getServicecounts()));
        tv_year.setText(String.format(AppUtil.getString2(this,R.string.com_service_s148), bean.getInfo().getWork_year()));
        tv_age.setText(String.format(AppUtil.getString2(this,R.string.com_service_s149), bean.getInfo().getAge()));
        if (EmptyUtils.isNotEmpty(bean.getInfo().getToptiptext())) {
            tv_tip.setText(bean.getInfo().getToptiptext());
            tv_tip.setVisibility(View.VISIBLE);
        }

        // 1是没有忙
        serviceable = ("1".equals(bean.getInfo().getStatus()) && 1 != bean.getInfo().getOut_range());
        if (EmptyUtils.isNotEmpty(bean.getInfo().getTiptext())) {
            tv_yy.setText(bean.getInfo().getTiptext());
            tv_yy.setVisibility(View.VISIBLE);
        }else {
            tv_yy.setVisibility(View.GONE);
        }
        // Prepends the label text to the bean's own catnames list, so tag 0 becomes the label and
        // getView colors it.
        if (EmptyUtils.isNotEmpty(bean.getInfo().getLable()) && EmptyUtils.isNotEmpty(bean.getInfo().getLable().getLable())) {
            bean.getInfo().getCatnames().add(0, bean.getInfo().getLable().getLable());
        }
        TagAdapter tagAdapter = new TagAdapter(bean.getInfo().getCatnames()) {

            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) LayoutInflater.from(TechnicianActivity.this).inflate(R.layout.com_home_service_item_tag, tagFlowLayout, false);
                tv.setText(bean.getInfo().getCatnames().get(position));
                if (EmptyUtils.isNotEmpty(bean.getInfo().getLable()) && position == 0 && EmptyUtils.isNotEmpty(bean.getInfo().getLable().getColor())) {
                    tv.setTextColor(ColorUtil.parseColorOrDefault(bean.getInfo().getLable().getColor()));
                    // Turns a "#RRGGBB" color into "#32RRGGBB", the same color with partial alpha,
                    // for a lighter background.
                    tv.setBackgroundColor(ColorUtil.parseColorOrDefault(bean.getInfo().getLable().getColor().replace("#", "#32")));
                }
                return tv;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        //头像
        if (EmptyUtils.isNotEmpty(bean.getInfo().getLogo())) {
            Glide.with(this).load(bean.getInfo().getLogo()).into(iv_avatar);
        }
        //简介
        if (EmptyUtils.isEmpty2(bean.getInfo().getProfile())) {
            rl_show.setVisibility(View.GONE);
        } else {
            tv_des.setText(bean.getInfo().getProfile());
            // Profiles longer than 75 characters show the expand row; shorter ones have nothing to
            // expand.
            if (bean.getInfo().getProfile().length() > 75) {
                rl_show.setVisibility(View.VISIBLE);
            } else {
                rl_show.setVisibility(View.GONE);
            }
        }
        //年龄工作年限
        if (EmptyUtils.isEmpty2(bean.getInfo().getWork_year())) {
            tv_year.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        } else {
            tv_year.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        }
        if (EmptyUtils.isEmpty2(bean.getInfo().getAge())) {
            tv_age.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
        } else {
            tv_age.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
        }
        // 是否隐藏
        if (EmptyUtils.isEmpty2(bean.getInfo().getShopname())) {
            ll_shop.setVisibility(View.GONE);
        } else {
            ll_shop.setVisibility(View.VISIBLE);
            shopPhone = bean.getInfo().getShopphone();
            shopId = bean.getInfo().getShopid();
        }

        if (EmptyUtils.isNotEmpty(bean.getInfo().getPhotolist()) && bean.getInfo().getPhotolist().size() > 0) {
            ms_photo.setVisibility(View.VISIBLE);
            if (EmptyUtils.isEmpty2(bean.getInfo().getProfile())) {
                tv_des.setVisibility(View.GONE);
            }
            // For example, six photos show the first four and keep the footer row, which opens the
            // full gallery; four or fewer show them all and hide the footer.
            if (bean.getInfo().getPhotolist().size() > 4) {
                photoAdapter.setNewData(bean.getInfo().getPhotolist().subList(0, 4));
            } else {
                rl_footer.setVisibility(View.GONE);
                photoAdapter.setNewData(bean.getInfo().getPhotolist());
            }
            photoUrls = bean.getInfo().getPhotolist();
        }
        // The row is hidden only when the status is not 1 and the list is empty; otherwise a fixed
        // heading is prepended, so the list has at least one entry.
        if (bean.getInfo().getRenzheng().getStatus() != 1 && bean.getInfo().getRenzheng().getList().size() == 0) {
            ll_renzheng.setVisibility(View.GONE);
        } else {
            ll_renzheng.setVisibility(View.VISIBLE);
            bean.getInfo().getRenzheng().getList().add(0,AppUtil.getString2(this,R.string.home_service_s146));
            // For example, two server entries give three with the heading and fill all three
            // texts; an empty list with status 1 leaves one entry, shows only the heading and
            // hides the arrow.
            if (bean.getInfo().getRenzheng().getList().size() >= 3) {
                tv_one.setText(bean.getInfo().getRenzheng().getList().get(0));
                tv_two.setText(bean.getInfo().getRenzheng().getList().get(1));
                tv_three.setText(bean.getInfo().getRenzheng().getList().get(2));
            } else if (bean.getInfo().getRenzheng().getList().size() == 2) {
                tv_one.setText(bean.getInfo().getRenzheng().getList().get(0));
                tv_two.setText(bean.getInfo().getRenzheng().getList().get(1));
                tv_three.setVisibility(View.GONE);

            } else if (bean.getInfo().getRenzheng().getList().size() == 1) {
                tv_one.setText(bean.getInfo().getRenzheng().getList().get(0));
                tv_two.setVisibility(View.GONE);
                tv_three.setVisibility(View.GONE);
                iv_go.setVisibility(View.GONE);
            }
        }


        if (EmptyUtils.isNotEmpty(bean.getInfo().getCatlist()) && bean.getInfo().getCatlist().size() > 0) {
            tv_no_service.setVisibility(View.GONE);
        }
        TagAdapter adapter = new TagAdapter(bean.getInfo().getCatlist()) {

            @Override
            public View getView(FlowLayout parent, int position, Object o) {

                TextView tv = (TextView) LayoutInflater.from(TechnicianActivity.this).inflate(R.layout.home_service_item_tag_type, tagFlowLayout, false);
                tv.setText(bean.getInfo().getCatlist().get(position).getName());
                return tv;
            }
        };
        // Preselects the first tag to match the first category's goods, which are requested just
        // below.
        adapter.setSelectedList(0);
        tag_type.setAdapter(adapter);
        catList = bean.getInfo().getCatlist();
        if (catList.size() > 0) {
            selectedCatId = bean.getInfo().getCatlist().get(0).getId();
            presenter.loadServiceByCategory(workerId, selectedCatId);
        }

        // With no reviews the filters and empty panel are hidden and load-more is switched off;
        // otherwise pinglist must hold at least four entries, in the order all, good, bad, with
        // images, matching filter codes 0 to 3.
        if (bean.getInfo().getPinglist().size() == 0 || bean.getInfo().getPinglist().get(0).getCount() == 0) {
            tv_no_sun.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.GONE);
            rl_empty.setVisibility(View.GONE);
            smart_refresh.setNoMoreData(true);

        } else {
            presenter.loadServiceList(workerId, "0", page + "");
            tv_no_sun.setVisibility(View.GONE);
            radioGroup.setVisibility(View.VISIBLE);
            // Each button shows the entry's name and count separated by two spaces.
            btn_all.setText(bean.getInfo().getPinglist().get(0).getName() + "  " + bean.getInfo().getPinglist().get(0).getCount());
            btn_good.setText(bean.getInfo().getPinglist().get(1).getName() + "  " + bean.getInfo().getPinglist().get(1).getCount());
            btn_bad.setText(bean.getInfo().getPinglist().get(2).getName() + "  " + bean.getInfo().getPinglist().get(2).getCount());
            btn_img.setText(bean.getInfo().getPinglist().get(3).getName() + "  " + bean.getInfo().getPinglist().get(3).getCount());
        }
    }

    @Override
    public void showServiceList(ServiceListBean bean) {

        if (EmptyUtils.isNotEmpty(bean.getList()) && bean.getList().size() > 0) {
            // Fewer than ten items is taken as the last page; for example, seven items on page 2
            // are appended and load-more is then turned off.
            if (bean.getList().size() < 10) {
                smart_refresh.finishLoadMoreWithNoMoreData();
            }
            if (page == 1) {
                comments.clear();
                comments = bean.getList();//单页数据
            } else {
                comments.addAll(bean.getList());
            }
            // A new adapter is set on every response, over the whole accumulated list.
            GoodListPingJiaAdapter adapter = new GoodListPingJiaAdapter(this, comments);
            recycle_sun.setAdapter(adapter);
            if (comments.size() != 0) {
                rl_empty.setVisibility(View.GONE);
            }
            recycle_sun.setVisibility(View.VISIBLE);

        } else {
            // An empty response turns off load-more and shows the empty panel, even on later
            // pages.
            smart_refresh.finishLoadMoreWithNoMoreData();
            recycle_sun.setVisibility(View.GONE);
            rl_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showServiceByCategory(ServiceListBean bean) {
        goodsList = bean.getGoodslist();
        // Hides the category tags when category "0" has no goods.
        if ("0".equals(selectedCatId) && goodsList.size() == 0) {
            tag_type.setVisibility(View.GONE);
        }
        // For example, a goods count of 9 shows the first four items and a row with the count 9;
        // tapping that row shows all of goodsList.
        if (EmptyUtils.isNotEmpty(bean) && bean.getGoodscount() > 4) {
            tv_no_service.setVisibility(View.GONE);
            ll_service_number.setVisibility(View.VISIBLE);
            service_number.setText(String.format(AppUtil.getString2(this,R.string.home_service_s121), bean.getGoodscount()));
            serviceAdapter.setNewData(bean.getGoodslist().subList(0, 4));
        } else if (EmptyUtils.isNotEmpty(bean) && bean.getGoodscount() > 0) {
            tv_no_service.setVisibility(View.GONE);
            ll_service_number.setVisibility(View.GONE);
            serviceAdapter.setNewData(bean.getGoodslist());
        } else {
            serviceAdapter.setNewData(bean.getGoodslist());
            ll_service_number.setVisibility(View.GONE);
            tv_no_service.setVisibility(View.VISIBLE);
        }
        // serviceable was set in showTechnician before the category load was requested, so the
        // flag is already in place when goods arrive.
        serviceAdapter.setShowBookButton(serviceable);
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }


    @Override
    public void onRequestFinished() {
        llNoNet.setVisibility(View.VISIBLE);
    }

}
