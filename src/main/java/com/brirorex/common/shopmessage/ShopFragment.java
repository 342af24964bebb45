/*
 * Shows a shop's details page inside a pager. It reads the shop id and type from its arguments and
 * asks ShopDetailPresenter for data. When the presenter calls back through ShopDetailView, it
 * fills address, phone, hours, delivery mode, ratings, an HTML introduction, a photo strip and a
 * coupon list. Coupons can also arrive as ShopDetailBean events on the EventBus, which the
 * fragment listens to between onCreate and onDestroy. Click handlers route through ARouter to the
 * album, a map, the qualification page or login, reading shopId, shopLat and shopLng as set by the
 * callbacks.
 */
package com.brirorex.common.shopmessage;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.baselib.view.MyHorizontalScrollView;
import com.brirorex.baselib.view.ViewPagerForScrollView;
import com.brirorex.common.bean.Cxshoplist;
import com.brirorex.common.bean.QualificationBean;
import com.brirorex.common.bean.ShopDetailBean;
import com.brirorex.common.bean.ShopinfoBean;

import app.di2.ServiceModule;
import app.base2.BaseFragment;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import shop.detail.PhoneCallDialogListener;
import shop.detail.ShopDetailPresenter;
import shop.detail.ShopDetailView;
import shop.detail.adapter.ShopGiftAdapter;
import shop.detail.adapter.ShopPhotoAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class ShopFragment extends BaseFragment<ShopDetailPresenter> implements ShopDetailView {
    @BindView(R.id.recycle_photo)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.iv_phone)
    public ImageView iv_phone;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_tips)
    public TextView tvTips;
    @BindView(R.id.tv_ps)
    public TextView tvPs;
    @BindView(R.id.tv_zhpf)
    public TextView tvZH;
    @BindView(R.id.tv_pj_num)
    public TextView tvPjNum;
    @BindView(R.id.tv_pj_l)
    public TextView tvPjL;
    @BindView(R.id.tv_no_mess)
    public TextView tvNoMess;
    @BindView(R.id.ll_yh)
    public LinearLayout llYh;
    @BindView(R.id.ll_ps)
    public LinearLayout ll_ps;
    @BindView(R.id.ll_phone)
    public LinearLayout ll_phone;
    @BindView(R.id.recycle_activity)
    public RecyclerView recyclerActivity;
    @BindView(R.id.web_shop)
    public WebView webView;
    @BindView(R.id.ll_photo)
    public MyHorizontalScrollView llPhoto;
    @BindView(R.id.rl_footer)
    public RelativeLayout rlFooter;
    @BindView(R.id.tv_look_zz)
    public TextView tvZZ;
    @BindView(R.id.tv_phone_name)
    public TextView tv_phone_name;

    /**
     * Receives this fragment's root view when type is "market". It stays null after the
     * no-argument constructor, and loadShopData dereferences it only in that case.
     */
    public ViewPagerForScrollView viewPager;
    public ShopGiftAdapter activityAdapter;
    public ShopPhotoAdapter photoAdapter;
    public String shopId;
    public String type;
    /**
     * Filled from the shop's blat and blng in showShopDetailByType and passed to the map route
     * when the address is tapped; both are null until that callback runs.
     */
    public String shopLat;
    public String shopLng;


    public ShopFragment() {
    }

    public ShopFragment(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_fragment_shop_message;
    }


    @Override
    public void initViews2() {
        // Builds the component with this fragment as ServiceModule's argument and hands the
        // fragment to openShopFragment on the built component.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openShopFragment(this);
    }


    @Override
    public void initListeners() {
        // getArguments() must be non-null, with "shopid" and "type" set by whoever creates the
        // fragment; type decides both the phone label and which presenter calls loadShopData
        // makes.
        shopId = getArguments().getString("shopid");
        type = getArguments().getString("type");
        if ("service".equals(type)) {
            tv_phone_name.setText(AppUtil.getString2(getContext(), R.string.com_s373));
        }
        loadShopData();
        // Both lists start empty; showShopDetailByType and the coupon callbacks replace their
        // contents with setNewData.
        List<String> list = new ArrayList<>();
       //店铺相册
        photoAdapter = new ShopPhotoAdapter(R.layout.com_item_photo, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(photoAdapter);
        // Any photo tap opens the full album for shopId rather than the tapped picture; the
        // position is ignored.
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {//跳转到店铺相册页
            ARouter.getInstance().build("/common/order/merchantalbum").withString("id", shopId).navigation(activity);
        });
        //店铺优惠
        List<Cxshoplist> shopList = new ArrayList<>();
        activityAdapter = new ShopGiftAdapter(R.layout.com_item_shop_cx, shopList);
        LinearLayoutManager layoutManagerActivity = new LinearLayoutManager(activity);
        layoutManagerActivity.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerActivity.setLayoutManager(layoutManagerActivity);
        recyclerActivity.setAdapter(activityAdapter);
        // The footer is visible only when at least four photos exist, and it opens the same album
        // route as a photo tap.
        rlFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/common/order/merchantalbum").withString("id", shopId).navigation(activity);
            }
        });
        tvAddress.setOnClickListener(v -> {
            // Picks the map route from AppAvailability.isLanguageRouteAvailable: "/map/googlemap"
            // when true, "/map/route" otherwise.
            String pack = AppAvailability.isLanguageRouteAvailable(activity) ? "/map/googlemap" : "/map/route";
            ARouter.getInstance().build(pack)
                    .withString("shoplat", shopLat)
                    .withString("shoplng", shopLng)
                    .navigation();
        });

        tvZZ.setOnClickListener(v -> {
            // Viewing qualifications requires login. If the "islogin" flag, which defaults to
            // false, is not set, the user goes to "/login/login". Otherwise "/common/shopmessage"
            // opens, the route of ShopQualificationActivity, which reads the "id" extra.
            if (PrefsStore.getLoginStore().getBoolean("islogin", false))
                ARouter.getInstance().build("/common/shopmessage").withString("id", shopId).navigation(activity);
            else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });

        // Tests the phone text already shown in tvPhone. When it is empty the tap does nothing;
        // otherwise a message dialog opens whose listener, set through setNoOnclickListener, is a
        // PhoneCallDialogListener given this fragment and the dialog.
        ll_phone.setOnClickListener(v -> {
            //拨打电话
            if (EmptyUtils.isEmpty2(tvPhone.getText().toString())) {
            } else {
                BaseDialog dialog = new BaseDialog(getContext());
                dialog.setNoOnclickListener(new PhoneCallDialogListener( this,dialog));
                dialog.setMessage(AppUtil.getString2(getContext(), R.string.s1173));
                dialog.show();
            }
        });
    }

    /**
     * For "market" it also registers rootView with viewPager (passing 3) and loads coupons through
     * loadShopDetail with the stored uid. Every type then loads base info through loadShopByType,
     * so "market" shops make two requests.
     */
    public void loadShopData() {
        if ("market".equals(type)) {
            viewPager.addPageView(rootView, 3);
            presenter.loadShopDetail(shopId, PrefsStore.getLoginStore().getStringOrEmpty("uid"));
        }
        presenter.loadShopByType(shopId, type);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps update() receiving events for the
        // fragment's whole lifetime, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches views. Like the other coupon paths it only ever
     * shows llYh and never hides it, so an event with no coupons leaves earlier ones in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(ShopDetailBean bean) {
        if (EmptyUtils.isNotEmpty(bean.getCxshoplist()) && bean.getCxshoplist().size() > 0) {
            llYh.setVisibility(View.VISIBLE);
            activityAdapter.setNewData(bean.getCxshoplist());
        }
    }

    /**
     * Fills only the coupon list from bean.getCxshoplist(); a null or empty list leaves llYh and
     * the adapter as they were.
     */
    @Override
    public void showShopDetail(ShopDetailBean bean) {
        //此处只显示优惠卷
        //优惠卷
        if (EmptyUtils.isNotEmpty(bean.getCxshoplist()) && bean.getCxshoplist().size() > 0) {
            llYh.setVisibility(View.VISIBLE);
            activityAdapter.setNewData(bean.getCxshoplist());
        }
    }

    @Override
    public void showShopDetailByType(ShopDetailBean bean) {
        //此处店铺基础信息
        //基础信息
        ShopinfoBean shopdet = bean.getShopdet();
        // Every shop field is skipped when shopdet is empty, but the coupon block below still
        // runs.
        if (EmptyUtils.isNotEmpty(shopdet)) {
            shopLat = shopdet.getBlat();
            shopLng = shopdet.getBlng();
            //相册
            if (EmptyUtils.isNotEmpty(shopdet.getShopcomimg()) && shopdet.getShopcomimg().size() > 0) {
                llPhoto.setVisibility(View.VISIBLE);
                // At most four photos are shown. With six images, subList(0, 4) shows the first
                // four and the footer appears to open the rest; with three, all are shown and the
                // footer is hidden. An empty list leaves llPhoto untouched.
                if (shopdet.getShopcomimg().size() >= 4) {
                    rlFooter.setVisibility(View.VISIBLE);
                    photoAdapter.setNewData(shopdet.getShopcomimg().subList(0, 4));
                } else {
                    photoAdapter.setNewData(shopdet.getShopcomimg());
                    rlFooter.setVisibility(View.GONE);
                }
            }
            tvAddress.setText(shopdet.getShopaddress());
            // iv_phone is hidden for an empty phone but never shown again here, and tvPhone still
            // receives the empty text, which the phone click handler checks.
            if (EmptyUtils.isEmpty2(shopdet.getPhone()))
                iv_phone.setVisibility(View.GONE);
            tvPhone.setText(shopdet.getPhone());
            tvTime.setText(shopdet.getOpentime());
            if (EmptyUtils.isNotEmpty(shopdet.getPstype())) {
                // Codes "2", "3" and "4" set matching tip and delivery texts; any other code
                // leaves both unchanged.
                switch (shopdet.getPstype()) {
                    case "2":
                        tvTips.setText(AppUtil.getString2(activity, R.string.s1028));
                        tvPs.setText(AppUtil.getString2(activity, R.string.com_s84));
                        break;
                    case "3":
                        tvTips.setText(AppUtil.getString2(activity, R.string.s1030));
                        tvPs.setText(AppUtil.getString2(activity, R.string.com_s85));
                        break;
                    case "4":
                        tvTips.setText(AppUtil.getString2(activity, R.string.s1029));
                        tvPs.setText(AppUtil.getString2(activity, R.string.com_s86));
                        break;
                }
            }
            // ll_ps visibility follows pstypename, and the next setText replaces the tvPs text
            // chosen by the switch, so only tvTips keeps the switch's result.
            if (EmptyUtils.isEmpty2(shopdet.getPstypename()))
                ll_ps.setVisibility(View.GONE);
            else
                ll_ps.setVisibility(View.VISIBLE);
            tvPs.setText(shopdet.getPstypename());
            tvPjNum.setText(shopdet.getPointcount());
            tvZH.setText(shopdet.getPoint());
            // A review count of "0" shows "--" instead of the good-rating value; a count such as
            // "12" shows getGoodcale() as is.
            if ("0".equals(shopdet.getPointcount()))
                tvPjL.setText("--");
            else
                tvPjL.setText(shopdet.getGoodcale());
            if (EmptyUtils.isNotEmpty(shopdet.getInstro())) {
                // JavaScript is turned off, and a style rule is prepended so every img scales to
                // full width with proportional height; the HTML is loaded as UTF-8 with a null
                // base URL.
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(false);
                String header1 = "<style type='text/css'> \n"
                        + "img{width:100% !important;height:auto !important;}"
                        + "</style>" + shopdet.getInstro();
                webView.loadDataWithBaseURL(null, header1,
                        "text/html", "UTF-8", null);
                // tvNoMess is shown only when the introduction is empty.
                tvNoMess.setVisibility(View.GONE);
            } else
                tvNoMess.setVisibility(View.VISIBLE);
        }
        //优惠卷
        if (EmptyUtils.isNotEmpty(bean.getCxshoplist()) && bean.getCxshoplist().size() > 0) {
            llYh.setVisibility(View.VISIBLE);
            activityAdapter.setNewData(bean.getCxshoplist());
        }
    }


    /**
     * Does nothing here; qualifications are listed by ShopQualificationActivity.
     */
    @Override
    public void showQualification(QualificationBean qualificationBean) {

    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

}
