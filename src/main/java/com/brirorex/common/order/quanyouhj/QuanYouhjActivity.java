/*
 * Lets the user choose coupons for an order. init reads the order parameters from the launching
 * intent, prepares one list of usable coupons and one of unusable coupons, and asks the presenter
 * for coupons; the reply arrives in showCouponList. For shop types 1, 4 and 5, several coupons can
 * be marked, kept in selectedShopCoupons by shop id, and their costs summed in totalCost. For
 * types 2, 6 and 8, a single coupon id is kept in selectedYhjUid. Choices go back to the caller
 * through setResult and finish, mostly as the extras yhjuid, yhjujin and ci.
 */
package com.brirorex.common.order.quanyouhj;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.order.addyouhj.AddYouhjActivity;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.brirorex.common.order.quanyouhj.adapter.YouHuiListItemAdapter;
import com.brirorex.common.order.quanyouhj.adapter.YouHuiListItemNoAdapter;

import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.picker2.DividerItemDecoration2;
import app.coupon.CouponListView;
import app.coupon.CouponPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 优惠券选择页面
 */
@Route(path = "/common/order/quanyouhj")
public class QuanYouhjActivity extends BaseActivity<CouponPresenter> implements CouponListView, YouHuiListItemAdapter.OnItemClickListener2 {
    @BindView(5943)
    public Toolbar toolbar;
    @BindView(6449)
    public TextView tvTitleRight;
    @BindView(5508)
    public RecyclerView recycleView;
    @BindView(5109)
    public LinearLayout llKeyong;
    @BindView(5509)
    public RecyclerView recycleView2;
    @BindView(5135)
    public LinearLayout llNobuky;
    @BindView(5223)
    public LinearLayout llYousj;
    @BindView(6006)
    public TextView tvBusy;
    @BindView(4667)
    public ImageView emptyImage;
    @BindView(4668)
    public TextView emptyText;
    @BindView(5077)
    public LinearLayout llEmpty;
    @BindView(5600)
    public RelativeLayout rlBottom;
    @BindView(5323)
    public NestedScrollView nsv;
    @BindView(6411)
    public TextView tvSure;
    @BindView(6023)
    public TextView tvNumber;
    /**
     * These two lists are handed to the adapters in initRecyclerViews; showCouponList refills them
     * in place and then notifies the adapters.
     */
    public List<UserOrderjuanlistBean.CanlistBean> canUseList = new ArrayList<>();
    public List<UserOrderjuanlistBean.NocanlistBean> noUseList = new ArrayList<>();
    public YouHuiListItemAdapter canUseAdapter;
    public YouHuiListItemNoAdapter noUseAdapter;
    public UserOrderjuanlistBean juanListBean;
    /**
     * Sum of the parsed costs of the marked usable coupons, rebuilt in showCouponList and
     * onDataChanged and returned as the yhjujin extra.
     */
    public double totalCost;
    public String cxType;
    public String shopType;
    public String shopId;
    public String shopCost;
    public String ctCost;
    public String allCost;
    public String adCode;
    public String ciType;
    public String yhjUrl = "";
    public String useScore = "";
    public String psType = "";
    public String ptType = "";
    /**
     * Shop id to coupon id, filled by onDataChanged; showCouponList may replace it with the map
     * from the launching intent.
     */
    public HashMap<String, String> selectedShopCoupons;
    /**
     * Single chosen coupon id for shop types 2, 6 and 8, sent as the first argument of every
     * submitCoupon call.
     */
    public String selectedYhjUid = "";

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_quanyouhj;
    }


    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void initView() {
        // Builds the component from the app component and a ServiceModule bound to this activity,
        // then hands the activity to openQuanYouhj.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openQuanYouhj(this);
    }

    /**
     * 获取优惠券列表
     */
    public final void requestCoupons() {
        // shopType must be non-null, because a switch on a null String throws
        // NullPointerException; a type not listed here sends no request at all.
        switch (shopType) {
            case "1":
                presenter.submitCoupon(selectedYhjUid, shopId, shopCost, cxType, allCost, shopType, adCode, ctCost, psType, useScore, yhjUrl, ptType);
                break;
            case "4":
            case "5":
                presenter.submitCoupon(selectedYhjUid, shopId, shopCost, cxType, allCost, shopType, adCode, ctCost, psType, useScore, yhjUrl, ptType);
                rlBottom.setVisibility(View.VISIBLE);
                // The new params carry no layout rules, so any rules the XML set on nsv are
                // dropped; the margins are raw pixels, 30 above and 180 below.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                lp.topMargin = 30;
                lp.bottomMargin = 180;
                nsv.setLayoutParams(lp);
                break;
            case "2":
            case "6":
            case "8":
                // For these types the area code from the login store replaces the adcode extra
                // before the request.
                String area = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
                adCode = area;
                presenter.submitCoupon(selectedYhjUid, shopId, shopCost, cxType, allCost, shopType, adCode, ctCost, psType, useScore, yhjUrl, ptType);
                break;
        }
    }

    /**
     * 初始化RecycleView
     */
    public final void initRecyclerViews() {
        // The adapters must exist before requestCoupons runs, because showCouponList calls
        // notifyDataSetChanged on both of them.
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        canUseAdapter = new YouHuiListItemAdapter(this, canUseList, shopType);
        recycleView.setAdapter(canUseAdapter);
        recycleView.addItemDecoration(new DividerItemDecoration2(20));
        canUseAdapter.setOnItemClickListener(this);

        recycleView2.setLayoutManager(new LinearLayoutManager(this));
        noUseAdapter = new YouHuiListItemNoAdapter(this, noUseList);
        recycleView2.setAdapter(noUseAdapter);
        recycleView2.addItemDecoration(new DividerItemDecoration2(20));
    }


    /**
     * 获取数据成功
     */
    @Override
    public void showCouponList(UserOrderjuanlistBean juanListbean) {
        juanListBean = juanListbean;
        // A null reply changes nothing on screen and keeps the old lists.
        if (juanListBean != null) {
            //获取可用、不可用 优惠券
            canUseList.clear();
            canUseList.addAll(juanListBean.getCanlist());
            canUseAdapter.notifyDataSetChanged();

            noUseList.clear();
            noUseList.addAll(juanListBean.getNocanlist());
            noUseAdapter.notifyDataSetChanged();

            //页面显示
            if (canUseList.size() > 0 && noUseList.size() > 0) {//有可用、不可用
                llEmpty.setVisibility(View.GONE);
                nsv.setVisibility(View.VISIBLE);

                llKeyong.setVisibility(View.VISIBLE);
                llNobuky.setVisibility(View.VISIBLE);
                tvBusy.setVisibility(View.VISIBLE);
            } else if (canUseList.size() > 0) {//仅有可用
                llEmpty.setVisibility(View.GONE);
                nsv.setVisibility(View.VISIBLE);

                tvBusy.setVisibility(View.VISIBLE);
                llKeyong.setVisibility(View.VISIBLE);
                llNobuky.setVisibility(View.GONE);
            } else if (noUseList.size() > 0) {//仅有不可用
                llEmpty.setVisibility(View.GONE);
                nsv.setVisibility(View.VISIBLE);

                tvBusy.setVisibility(View.VISIBLE);
                llNobuky.setVisibility(View.VISIBLE);
                llKeyong.setVisibility(View.GONE);
            } else {//空
                llEmpty.setVisibility(View.VISIBLE);
                nsv.setVisibility(View.GONE);
            }
            //回显选中的优惠
            LogUtil.log("cicici", ciType + "/");
            // Earlier choices are shown again only when the caller passed ci "2".
            if ("2".equals(ciType)) {
                switch (shopType) {
                    case "1":
                    case "4":
                    case "5":
                        totalCost = 0;
                        //选中的优惠集合不为空才回显
                        if (EmptyUtils.isEmpty2(getIntent().getSerializableExtra("yhjuid"))) return;

                        selectedShopCoupons = (HashMap<String, String>) getIntent().getSerializableExtra("yhjuid");

                        int code = 0;
                        // The map values are coupon ids; each match is marked isFirst = 1 and
                        // counted. Example: values {"a","b"}, where a costs "5" and b costs "3.5",
                        // give code 2 and totalCost 8.5. A cost that does not parse as a number
                        // throws NumberFormatException.
                        for (Iterator iterator = selectedShopCoupons.values().iterator(); iterator.hasNext(); ) {
                            String value = (String) iterator.next();
                            for (int j = 0; j < canUseList.size(); j++) {
                                if (value.equals(canUseList.get(j).getId())) {
                                    canUseList.get(j).setIsFirst(1);
                                    code++;
                                    totalCost += Double.parseDouble(canUseList.get(j).getCost());
                                }
                            }
                        }
                        canUseAdapter.notifyDataSetChanged();
                        // tvNumber only becomes visible when at least one coupon matched, but its
                        // text is set either way.
                        if (code > 0) {
                            tvNumber.setVisibility(View.VISIBLE);
                        }
                        // The text is the count in bold plus the sum, formatted as a Java double
                        // (for example 8.5 or 8.0), followed by the currency name from the login
                        // store.
                        tvNumber.setText(Html.fromHtml(AppUtil.getString2(this, R.string.res_1083) + "<strong>" + code + "</strong>"
                                + AppUtil.getString2(this, R.string.s520) + AppUtil.getString2(this, R.string.s215) + "," + AppUtil
                                .getString2(this, R.string.res_1084) + totalCost + PrefsStore.getLoginStore()
                                .getStringOrEmpty("moneyname")));
                        break;
                    case "2":
                    case "6":
                    case "8":
                        // For types 2, 6 and 8 the same extra is a single coupon id. A missing
                        // extra leaves null, and then no coupon is marked.
                        selectedYhjUid = getIntent().getStringExtra("yhjuid");
                        LogUtil.log("yhjuid", selectedYhjUid + "/");
                        // Only the first usable coupon whose id matches is marked, then the loop
                        // stops.
                        for (int i = 0; i < canUseList.size(); i++) {
                            if (selectedYhjUid != null && selectedYhjUid.equals(canUseList.get(i).getId())) {
                                canUseList.get(i).setXuanzhong(true);
                                canUseAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void init() {
        // Created here so that onDataChanged can clear and refill it even when no map came from
        // the intent.
        selectedShopCoupons = new HashMap<>();
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s408));
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText(AppUtil.getString2(this, R.string.s409));
        tvTitleRight.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        setStateBarWhite(toolbar);
        emptyText.setText(AppUtil.getString2(this, R.string.s560));

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Drawable myDrawable = ContextCompat.getDrawable(this, R.mipmap.iv_code_center);
        Glide.with(this).load(myDrawable).apply(options).into(emptyImage);

        // Each extra is read without a default, so a missing one leaves null in its field.
        cxType = getIntent().getStringExtra("cxtype");
        shopType = getIntent().getStringExtra("shoptype");
        ciType = getIntent().getStringExtra("ci");
        shopId = getIntent().getStringExtra("shopid");
        shopCost = getIntent().getStringExtra("shopcost");
        ctCost = getIntent().getStringExtra("ctcost");
        allCost = getIntent().getStringExtra("allcost");
        adCode = getIntent().getStringExtra("adcode");
        yhjUrl = getIntent().getStringExtra("yhjurl");
        psType = getIntent().getStringExtra("pstype");
        useScore = getIntent().getStringExtra("usescore");
        ptType = getIntent().getStringExtra("pttype");
        if (selectedYhjUid == null) {
            selectedYhjUid = "";
            LogUtil.log("cicici", selectedYhjUid + "/221");
        }
        LogUtil.log("cicici", selectedYhjUid + "/222");

        // The lists must be bound first so that the reply in showCouponList finds both adapters.
        initRecyclerViews();
        requestCoupons();
    }

    /**
     * 重新获取数据
     */
    @Override
    public void onRetry() {
        // Asks again with the current field values, including any adCode that requestCoupons
        // replaced earlier.
        netErrorsDialog.dismiss();
        requestCoupons();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call in onClick for AddYouhjActivity.
        if (requestCode == 1) {//添加优惠券
            // A result without data, such as the user backing out, keeps the current list.
            if (data == null) {
                return;
            }
            // Only these eight values are refreshed; psType, useScore, yhjUrl and ptType keep the
            // values from init. Calling submitCoupon directly skips the per-type steps in
            // requestCoupons.
            cxType = data.getStringExtra("cxtype");
            shopType = data.getStringExtra("shoptype");
            ciType = data.getStringExtra("ci");
            shopId = data.getStringExtra("shopid");
            shopCost = data.getStringExtra("shopcost");
            ctCost = data.getStringExtra("ctcost");
            allCost = data.getStringExtra("allcost");
            adCode = data.getStringExtra("adcode");
            selectedYhjUid = data.getStringExtra("yhjuid");
            presenter.submitCoupon(selectedYhjUid, shopId, shopCost, cxType, allCost, shopType, adCode, ctCost, psType, useScore, yhjUrl, ptType);
        }
    }

    @OnClick({6449, 6006, 6411})
    public void onClick(View v) {
        Intent intent;
        int id = v.getId();
        // The ids compared here are the three views that the binding class wires to this method.
        if (id == R.id.tv_title_right) {
            //添加优惠券
            intent = new Intent(this, AddYouhjActivity.class);
            intent.putExtra("shoptype", shopType);
            intent.putExtra("shopid", shopId);
            intent.putExtra("allcost", allCost);
            intent.putExtra("cxtype", cxType);
            intent.putExtra("shopcost", shopCost);
            intent.putExtra("ctcost", ctCost);
            intent.putExtra("adcode", adCode);
            intent.putExtra("ci", ciType);
            startActivityForResult(intent, 1);
        } else if (id == R.id.tv_busy) {
            //不使用优惠券
            intent = new Intent();
            // Declining all coupons is reported as an empty id, an empty amount and a limit of
            // "0", still with ci "2".
            intent.putExtra("yhjuid", "");
            intent.putExtra("yhjujin", "");
            intent.putExtra("ci", "2");
            intent.putExtra("limitcost", "0");
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (id == R.id.tv_sure) {
            //确认选择优惠券
            switch (shopType) {
                case "1":
                case "5":
                    intent = new Intent();
                    // For types 1 and 5 an empty map returns RESULT_OK with no extras, while type
                    // 4 always sends the map.
                    if (EmptyUtils.isNotEmpty(selectedShopCoupons)) {
                        intent.putExtra("yhjuid", selectedShopCoupons);
                        intent.putExtra("yhjujin", totalCost + "");
                        intent.putExtra("ci", "2");
                    }
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;
                case "4":
                    intent = new Intent();
                    intent.putExtra("yhjuid", selectedShopCoupons);
                    intent.putExtra("yhjujin", totalCost + "");
                    intent.putExtra("ci", "2");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;
                case "2":
                case "6":
                case "8":
                    // With no chosen id, the activity finishes without calling setResult, so the
                    // caller gets the platform default result.
                    if (EmptyUtils.isNotEmpty(selectedYhjUid)) {
                        intent = new Intent();
                        intent.putExtra("yhjuid", selectedYhjUid);
                        // yhjujin here is whatever totalCost holds; only the shop-type paths ever
                        // add to it.
                        intent.putExtra("yhjujin", totalCost + "");
                        intent.putExtra("ci", "2");
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        finish();
                    }
                    break;
            }
        }
    }

    @Override
    public void onDataChanged() {
        // Rebuilds the count, the sum and the map from the isFirst flags of the usable coupons.
        // Two marked coupons with the same shop id are both counted and summed, but the map keeps
        // only the later one.
        totalCost = 0;
        selectedShopCoupons.clear();
        int code = 0;
        for (int j = 0; j < canUseList.size(); j++) {
            if (canUseList.get(j).getIsFirst() == 1) {
                code++;
                totalCost += Double.parseDouble(canUseList.get(j).getCost());
                selectedShopCoupons.put(canUseList.get(j).getShopid(), canUseList.get(j).getId());
            }
        }
        if (code > 0) {
            tvNumber.setVisibility(View.VISIBLE);
        }
        tvNumber.setText(Html.fromHtml(AppUtil.getString2(this, R.string.res_1083) + "<strong>" + code + "</strong>"
                + AppUtil.getString2(this, R.string.s520) + AppUtil.getString2(this, R.string.s215) + "," + AppUtil
                .getString2(this, R.string.res_1084) + totalCost + PrefsStore.getLoginStore().getStringOrEmpty
                ("moneyname")));
        // Shop type 1 returns its selection at once, without waiting for the confirm button.
        if ("1".equals(shopType)) {
            Intent intent = new Intent();
            intent.putExtra("yhjuid", selectedShopCoupons);
            intent.putExtra("yhjujin", totalCost + "");
            intent.putExtra("ci", "2");
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {
        showNetError(errorType);
    }

    @Override
    public void onCouponSelected(int position, String id, String shopid, String cost, String limitCost) {
        LogUtil.log(id + "/" + cost);
        Intent intent = new Intent();
        intent.putExtra("yhjuid", id);
        intent.putExtra("shopid", shopid);//店铺id
        intent.putExtra("yhjujin", cost);//优惠券金额
        intent.putExtra("limitcost", limitCost);//使用优惠券限制金额
        intent.putExtra("ci", "2");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
