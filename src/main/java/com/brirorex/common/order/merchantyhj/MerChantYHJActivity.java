/*
 * Lists one shop's coupons and lets a logged-in user claim one. init reads the shop id and type
 * from the intent, attaches an adapter built on couponList and calls loadCoupons, which picks a
 * presenter call by type. The callbacks showCouponList and showMoreCouponList both refill
 * couponList through showCoupons, and showCouponCodes updates entries in place after a claim.
 * Login success and retry both rerun loadCoupons.
 */
package com.brirorex.common.order.merchantyhj;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.order.bean.UserShopjaunlistBean;
import com.brirorex.soldalin.bean.JuanactivelistBean;

import app.component.AppComponent;
import app.di2.ServiceModule;
import app.dialog2.CouponAdapter;
import app.net.BaseResultObserver;
import app.picker2.DividerItemDecoration2;
import app.shop.coupon.ShopCouponPresenter;
import app.shop.coupon.ShopCouponView;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家优惠券：店铺的全部优惠券，点击领取。"figs" 为 hotel、waimaiyu 时取酒店、餐饮店铺的券，其余取拼团店铺的券。
 */
@Route(path = "/common/order/merchantyhj")
public class MerChantYHJActivity extends BaseActivity<ShopCouponPresenter> implements ShopCouponView {

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public LinearLayout llEmpty;

    public String shopId;
    public String figs;
    /**
     * Assigned once and shared with the adapter: showCoupons clears and refills this same object,
     * and tap positions index it directly.
     */
    public List<JuanactivelistBean> couponList = new ArrayList<>();
    public CouponAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_merchantyhj;
    }

    @Override
    public void initView() {
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recyclerView);
        llEmpty = findViewById(R.id.ll_empty);
        // init, loadCoupons and the click handler dereference presenter and the views found above,
        // so they rely on this having run first.
        AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openMerChantYHJ(this);
    }

    @Override
    public void init() {
        // Either extra may be absent: a null figs takes the last branch of loadCoupons, and shopId
        // is passed on as it is.
        shopId = getIntent().getStringExtra("id");
        figs = getIntent().getStringExtra("figs");
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s1069));
        setStateBarWhite(toolbar);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration2(20));
        adapter = new CouponAdapter(R.layout.com_item_merchantyhj, couponList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // 未登录先去登录，登录成功后 onLoginSuccess 重新获取
            if (!PrefsStore.getLoginStore().getBoolean("islogin", false)) {
                // Request code 666 tags this login; the tapped coupon is not claimed afterwards,
                // so the user taps again once the list reloads.
                ARouter.getInstance().build("/login/login").navigation(this, 666);
                return;
            }
            JuanactivelistBean bean = couponList.get(position);
            // 只有状态 1 可以领取，3 已领完，其余已领取
            if ("1".equals(bean.getStatus())) {
                presenter.loadCouponCodes(bean.getId());
            } else if ("3".equals(bean.getStatus())) {
                showToast(AppUtil.getString2(this, R.string.s1080));
            } else {
                showToast(AppUtil.getString2(this, R.string.s1079));
            }
        });
        loadCoupons();
    }

    /**
     * 按店铺类型获取优惠券
     */
    public void loadCoupons() {
        // The list is fetched whether or not the user is logged in; only the claim tap checks
        // login.
        String uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        // Example: "hotel" calls loadCouponList, "waimaiyu" calls refreshCouponList, and any other
        // value, null included, calls loadMoreCoupons; matching is exact and case-sensitive, so
        // "Hotel" falls to the last branch.
        if ("hotel".equals(figs)) {
            presenter.loadCouponList(shopId, uid);
        } else if ("waimaiyu".equals(figs)) {
            presenter.refreshCouponList(shopId, uid);
        } else {
            presenter.loadMoreCoupons(shopId, uid);
        }
    }

    public void showCoupons(UserShopjaunlistBean bean) {
        // Clearing first makes each response replace the list rather than append; when isNotEmpty
        // rejects the new list, it stays empty, so llEmpty shows and recyclerView hides.
        couponList.clear();
        if (EmptyUtils.isNotEmpty(bean.getJuanactivelist())) {
            couponList.addAll(bean.getJuanactivelist());
        }
        adapter.setNewData(couponList);
        llEmpty.setVisibility(couponList.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(couponList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showCouponList(UserShopjaunlistBean userShopjaunlistBean) {
        showCoupons(userShopjaunlistBean);
    }

    @Override
    public void showMoreCouponList(UserShopjaunlistBean userShopjaunlistBean) {
        showCoupons(userShopjaunlistBean);
    }

    /**
     * 领取结果：提示并把新的状态、已领数量写回对应的券
     */
    @Override
    public void showCouponCodes(List<GetCodeBean> list) {
        if (list.isEmpty()) {
            return;
        }
        // Only the first entry counts; a status other than 1, 2 or 3 shows no toast but is still
        // written back below.
        GetCodeBean code = list.get(0);
        switch (code.getStatus()) {
            case "1":
                showToast(AppUtil.getString2(this, R.string.com_merchantyhj_received));
                break;
            case "2":
                showToast(AppUtil.getString2(this, R.string.s1079));
                break;
            case "3":
                showToast(AppUtil.getString2(this, R.string.s1080));
                break;
        }
        // Every entry with a matching id is updated, not just the first, and getId is called on
        // the list entry, so that id must not be null.
        for (JuanactivelistBean bean : couponList) {
            if (bean.getId().equals(code.getId())) {
                // Example: claiming coupon "12" with returned status "2" sets that entry to "2",
                // so tapping it again shows the s1079 toast instead of claiming.
                bean.setStatus(code.getStatus());
                bean.setHavenum(code.getHavenum());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoginSuccess() {
        loadCoupons();
    }

    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {
        showNetError(errorType);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onRetry() {
        // Closes the error dialog, then repeats the same shop-type request.
        netErrorsDialog.dismiss();
        loadCoupons();
    }
}
