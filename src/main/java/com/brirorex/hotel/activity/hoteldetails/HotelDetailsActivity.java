/*
 * Shows one hotel shop's detail page. On every resume it reads the shop id from the launching
 * intent and calls refreshShopInfo, which asks the presenter for the shop home data and for the
 * goods list of a default one-night stay starting today; the ShopView callbacks showShopHome and
 * showGoodsList then fill the views. Date picks, booking taps, collect taps and coupon claims go
 * back through the presenter, and their results arrive in showGoodsList, showGoodsPop,
 * showShopStatus, showShopTypeResult and showCoupons. The shop introduction is HTML that
 * loadRichText parses on a worker thread, fetching remote images and turning custom size tags into
 * font-size spans, before handing the text to a Handler on the calling thread. Fields such as
 * checkInDate, checkOutDate, the four calendar indexes, goodsId and pendingAction are shared
 * between click handlers and callbacks, so a login that finishes later can replay the collect or
 * coupon action recorded before it.
 */
package com.brirorex.hotel.activity.hoteldetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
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
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.baselib.view.MyImageView;
import com.brirorex.baselib.view.calendar.DatePopupWindow;
import com.brirorex.baselib.view.ratingstar.RatingStarView;
import com.brirorex.hotel.activity.hoteldetails.adapter.HotelFigListItemAdapter;
import com.brirorex.hotel.activity.hoteldetails.adapter.HotelLingJuanItemAdapter;
import com.brirorex.hotel.activity.hoteldetails.adapter.HotelListImgAdapter;
import com.brirorex.hotel.activity.hoteldetails.adapter.HotelListPingJiaAdapter;
import com.brirorex.hotel.activity.hoteldetails.adapter.HotelQTAdapter;
import com.brirorex.hotel.activity.hoteldetails.adapter.HotelZaiShouItemAdapter;
import com.brirorex.hotel.bean.HotelUserHavejuanBean;
import com.brirorex.hotel.bean.HotelUserShophome;
import com.brirorex.hotel.bean.HotelUsergoodslistBean;
import com.brirorex.hotel.bean.HotelUsergoodspopBean;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import app.core.base.adapter.ImageBannerAdapter;
import app.calendar.ItemGroup;
import app.di2.ServiceModule;
import app.dialog2.GoodsShareDialog;
import app.hotel.presenter.shop.ShopPresenter;
import app.hotel.presenter.shop.ShopView;
import app.hotel.presenter.shop.goods.GoodsAdapter;
import app.hotel.presenter.shop.goods.LabelAdapter;
import app.hotel.presenter.shop.goods.TagAdapter2;
import app.net.BaseResultObserver;
import app.picker2.DividerItemDecoration2;
import app.picker2.EasyDialog;
import app.picker2.SpaceItemDecoration;
import app.picker2.SpaceItemDecoration3;
import app.route.LoginInterruptCallback;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.ChatRouter;
import app.util.DateUtils;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.util.RoundedCornersTransformation;
import hotel.di.DaggerHotelComponent;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xml.sax.XMLReader;

/*
 *  酒店详情界面
 */
@Route(path = "/hotel/activity/hoteldetails")
public class HotelDetailsActivity extends BaseActivity<ShopPresenter> implements ShopView, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * 门店id
     */
    public String shopId;
    /**
     * 是否收藏
     */
    public boolean isCollected;
    /**
     * 门店类型
     */
    public String shopType = "8";

    /**
     * Holds at most the first five entries of hotel_shop searchlist, shown in the horizontal
     * recycleViewFlg; showShopHome clears and refills it on every result, so tags from an earlier
     * shop never linger.
     */
    public List<HotelUserShophome.HotelShopBean.SearchlistBean> searchList = new ArrayList<>();
    /**
     * Rebuilt in showShopHome over searchList each time a shop home result has tags; it is never
     * reused across results.
     */
    public HotelFigListItemAdapter figListAdapter;
    /**
     * 酒店优惠券适配器
     */
    public HotelLingJuanItemAdapter lingJuanAdapter;
    /**
     * 酒店在售商品适配器
     */
    public HotelZaiShouItemAdapter zaiShouAdapter;
    /**
     * 评价适配器
     */
    public HotelListPingJiaAdapter pingJiaAdapter;

    /**
     * 门店分享弹窗
     */
    public GoodsShareDialog shareHelper;
    /**
     * 在售商品列表
     */
    public List<HotelUserShophome.ComGrouponBean> grouponList = new ArrayList<>();
    /**
     * 组合优惠券列表
     */
    public List<HotelUserShophome.JuanactivelistBean> juanList = new ArrayList<>();
    /**
     * 其他门店适配器
     */
    public HotelQTAdapter shopListAdapter;
    /**
     * 其他门店
     */
    public List<HotelUserShophome.ShoplistBean> shopList = new ArrayList<>();
    /**
     * 评价列表
     */
    public List<HotelUserShophome.CommentlistBean> commentList = new ArrayList<>();
    /**
     * 是否营业中
     */
    public boolean isOpenNow;
    /**
     * Last shop home result, assigned in showShopHome even when it is null. Most click branches
     * read shop_base from it directly, so those taps assume a result has already arrived.
     */
    public HotelUserShophome shopHome;
    /**
     * 纬度
     */
    public String userLatitude;
    /**
     * 经度
     */
    public String userLongitude;
    /**
     * 用户id
     */
    public String userId;
    /**
     * 酒店电话
     */
    public String shopPhone;
    /**
     * Taken from hotel_shop ctid in showShopHome and sent as "adcode" to the confirm-order route
     * when the user books from the goods popup.
     */
    public String cityCode;
    /**
     * Records which action needed login: "1" for the collect toggle and "2" for a coupon claim. It
     * is set before the login check runs, so onActivityResult can replay that action once the
     * login result comes back with islogin true.
     */
    public String pendingAction;
    /**
     * 入住时间日期 显示
     */
    public String checkInDisplay;
    /**
     * 离店时间日期 显示
     */
    public String checkOutDisplay;
    /**
     * 入住时间日期传参
     */
    public String checkInDate;
    /**
     * 离场时间时间日期传参
     */
    public String checkOutDate;
    /**
     * Check-in date reformatted by DateUtils.formatDateV2 and sent as "qsrqgg" to the
     * confirm-order route. Both refreshShopInfo and the calendar callback update it together with
     * checkInDate, so the two forms always describe the same day.
     */
    public String formattedCheckIn;
    public String formattedCheckOut;

    /**
     * Group and child positions of the start and end cells last picked in DatePopupWindow. The
     * value -1 means no range has been picked, and the popup then falls back to
     * selectDefaultRange; refreshShopInfo sets all four back to -1.
     */
    public int startGroupIndex = -1;
    public int endGroupIndex = -1;

    /**
     * The stored range is passed back to the popup only when all four indexes differ from -1; a
     * single -1 makes the popup use its default range.
     */
    public int startChildIndex = -1;
    public int endChildIndex = -1;

    /**
     * Check-in and check-out strings joined by a comma. It is sent both when loading the goods
     * list and when loading one item's popup, so both requests ask about the same stay.
     */
    public String dateRange;
    /**
     * Kept so onActivityResult can retry the claim with the same coupon after a login that
     * interrupted it.
     */
    public String selectedCouponId;
    /**
     * Row position passed to onReceive when a coupon was tapped for claiming.
     */
    public int selectedPosition;
    /**
     * 入住天数
     */
    public int stayDays;
    /**
     * 商品在售列表
     */
    public List<HotelUsergoodslistBean.GoodslistBean> goodsList = new ArrayList<>();

    /**
     * Recreated in every showGoodsList call; this activity is set as its child click listener, so
     * taps reach onItemChildClick.
     */
    public GoodsAdapter goodsListAdapter;

    /**
     * HTML introduction of the shop. showShopHome sets it before calling loadRichText, and the
     * worker thread started there reads it.
     */
    public String instro;
    /**
     * Created by loadRichText on the thread that calls it, so the parsed text is applied to tvWeb
     * on that thread rather than on the worker.
     */
    public Handler htmlHandler;

    /**
     * Parses the yyyy-MM-dd strings that DateUtils and the calendar produce before they are turned
     * into display and request formats.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Created once in init and reconfigured with the same layout, gravity and animations before
     * each show from the img_gd tap.
     */
    public EasyDialog easyDialog;
    /**
     * 图片列表数据
     */
    public List<String> imageUrls = new ArrayList<>();

    /**
     * Calls dismissLoading instead of showing anything, so a loading request from the presenter
     * only hides an indicator that is already open.
     */
    @Override
    public void showLoading() {
        dismissLoading();
    }

    /**
     * EventBus subscriber on the main thread. Only an event that is exactly the string "0x116"
     * reloads the page; any other String event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String obj) {
        if (TextUtils.equals("0x116", obj)) {
            refreshShopInfo();
        }
    }

    @Override
    public void initView() {
        // Builds the Dagger component with a ServiceModule bound to this activity and injects it,
        // which provides the presenter that every load and action call uses.
        DaggerHotelComponent.builder().appComponent(getAppComponent()).dataModule(new ServiceModule(this)).build().injectDetailsActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hotel_activity_details;
    }

    @BindView(R.id.recycle_view_flg)
    public RecyclerView recycleViewFlg;
    @BindView(R.id.recycle_view_yhj)
    public RecyclerView recycleViewYhj;
    @BindView(R.id.recycle_view_bdzssp)
    public RecyclerView recycleViewBdzssp;
    @BindView(R.id.ll_sjzzxx)
    public LinearLayout llSjzzxx;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.img_sjbgt)
    public MyImageView imgSjbgt;
    @BindView(R.id.ll_item_tusl)
    public LinearLayout llItemTusl;
    @BindView(R.id.tv_tusl)
    public TextView tvTusl;
    @BindView(R.id.tv_dpmz)
    public TextView tvDpmz;
    @BindView(R.id.stateAspectRatio)
    public RatingStarView stateAspectRatio;
    @BindView(R.id.tv_dppf)
    public TextView tvDppf;
    @BindView(R.id.tv_dplx)
    public TextView tvDplx;
    @BindView(R.id.tv_yyzt)
    public TextView tvYyzt;
    @BindView(R.id.tv_yysj)
    public TextView tvYysj;
    @BindView(R.id.tv_dpsq)
    public TextView tvDpsq;
    @BindView(R.id.tv_addressxixi)
    public TextView tvAddressxixi;
    @BindView(R.id.ll_qtmd)
    public LinearLayout llQtmd;
    @BindView(R.id.tv_qitamd)
    public TextView tvQitamd;
    @BindView(R.id.ll_lquan)
    public LinearLayout llLquan;
    @BindView(R.id.ll_sjzsp)
    public LinearLayout llSjzsp;
    @BindView(R.id.ll_cakqitzs)
    public LinearLayout llCakqitzs;
    @BindView(R.id.tv_ckqtsp)
    public TextView tvCkqtsp;
    @BindView(R.id.ckqtsp)
    public ImageView ckqtsp;
    @BindView(R.id.tv_ckgdpj)
    public TextView tvCkgdpj;
    @BindView(R.id.img_ckgdpj)
    public ImageView imgCkgdpj;
    @BindView(R.id.recycle_view_pjlb)
    public RecyclerView recycleViewPjlb;
    @BindView(R.id.tv_web)
    public TextView tvWeb;
    @BindView(R.id.tv_web_no)
    public TextView tvWebNo;
    @BindView(R.id.ll_qttj)
    public LinearLayout llQttj;
    @BindView(R.id.ll_bottom_gg)
    public LinearLayout llBottomGg;
    @BindView(R.id.ll_zyzs)
    public LinearLayout llZyzs;
    @BindView(R.id.img_ckgd)
    public ImageView imgCkgd;
    @BindView(R.id.tv_ckgd)
    public TextView tvCkgd;
    @BindView(R.id.tv_ckgdjs)
    public TextView tvCkgdjs;
    @BindView(R.id.tv_rzsjxz)
    public TextView tvRzsjxz;
    @BindView(R.id.tv_zssj)
    public TextView tvZssj;
    @BindView(R.id.img_zssj)
    public ImageView imgZssj;
    @BindView(R.id.iv)
    public ImageView iv;
    @BindView(R.id.img_ckgdjs)
    public ImageView imgCkgdjs;
    @BindView(R.id.recycle_view_tjdp)
    public RecyclerView recycleViewTjdp;
    @BindView(R.id.recycle_view_sjhj)
    public RecyclerView recycleViewSjhj;
    @BindView(R.id.ll_state_bar)
    public LinearLayout llStateBar;
    @BindView(R.id.img_left)
    public ImageView imgLeft;
    @BindView(R.id.img_sc)
    public ImageView imgSc;
    @BindView(R.id.img_fx)
    public ImageView imgFx;
    @BindView(R.id.ll_main)
    public RelativeLayout llMain;
    @BindView(R.id.img_gd)
    public ImageView imgGd;
    @BindView(R.id.tv_hj_no)
    public TextView tvHjNo;
    @BindView(R.id.tv_pj_no)
    public TextView tvPjNo;
    @BindView(R.id.rl_contact)
    public RelativeLayout rl_contact;
    @BindView(R.id.recycle_view_zssp)
    public RecyclerView recycleViewZssp;
    @BindView(R.id.img_dh)
    public ImageView imgDh;

    /**
     * Reloads everything for shopId and resets the stay to today and tomorrow. It runs on resume,
     * on retry, after a coupon claim, on the "0x116" event and when a recommended shop is tapped,
     * so any calendar choice the user made is lost on each of these.
     */
    public final void refreshShopInfo() {
        // Prefers the stored "latitude" and falls back to "clatitude" only when that is empty;
        // longitude below uses the same rule with "longitude" and "clongitude".
        userLatitude = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
        if (EmptyUtils.isEmpty2(userLatitude)) {
            userLatitude = PrefsStore.getLoginStore().getStringOrEmpty("clatitude");
        }
        userLongitude = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
        if (EmptyUtils.isEmpty2(userLongitude)) {
            userLongitude = PrefsStore.getLoginStore().getStringOrEmpty("clongitude");
        }
        userId = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        // Asks for the shop home data with the stored adcode, the user id and the chosen
        // coordinates; the result comes back through showShopHome.
        presenter.loadShopHome(shopId, PrefsStore.getLoginStore().getStringOrEmpty("adcode")
                , userId, userLatitude, userLongitude);


        // Clearing the indexes makes the next date popup open on its default range, which matches
        // the today-to-tomorrow dates set just below.
        startGroupIndex = -1;
        endGroupIndex = -1;
        startChildIndex = -1;
        endChildIndex = -1;
        // Display strings for offsets 0 and 1 day from DateUtils, shown in tvRzsjxz joined by a
        // dash.
        checkInDisplay = DateUtils.dateAfterDaysChinese(0);
        checkOutDisplay = DateUtils.dateAfterDaysChinese(1);
        tvRzsjxz.setText(checkInDisplay + "-" + checkOutDisplay);
        // The stay-length text is filled with "1" because the default range is exactly one night.
        tvZssj.setText(String.format(AppUtil.getString2(HotelDetailsActivity.this, R.string.s619), "1"));
        // 初始化默认日期
        checkInDate = DateUtils.dateAfterDays(0);
        // Request form of the dates; these are the values sent to the confirm-order route unless
        // the user picks another range.
        checkOutDate = DateUtils.dateAfterDays(1);
        // Each date is parsed with dateFormat and then reformatted by formatDateV2 for the
        // "qsrqgg" and "jsrqgg" extras.
        formattedCheckIn = DateUtils.formatDateV2(DateUtils.parseDate(checkInDate, dateFormat));
        formattedCheckOut = DateUtils.formatDateV2(DateUtils.parseDate(checkOutDate, dateFormat));

        // Shop home and goods list are two separate requests, so their results can arrive in
        // either order and fill different parts of the page.
        dateRange = checkInDate + "," + checkOutDate;
        // The goods list result arrives in showGoodsList, which rebuilds recycleViewZssp for this
        // range.
        presenter.loadGoodsList(shopId, dateRange);
    }

    /**
     * 改变图文详情文字大小
     */
    public void loadRichText() {
        // The Handler takes the looper of the current thread, so loadRichText has to be called on
        // a thread with a looper; showShopHome calls it from the view callback.
        htmlHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Only message code 0x101, the one the worker thread sends, is handled; any other
                // code is ignored.
                switch (msg.what) {
                    case 0x101:
                        Spanned richText = (Spanned) msg.obj;
                        // The null checks skip the update when parsing produced nothing or the
                        // bound view is no longer there.
                        if (richText != null && tvWeb != null) {
                            tvWeb.setText(richText); // 将富文本设置到 TextView
                        }
                        break;
                }
                // Returning false lets the Handler also run its own handleMessage, which does
                // nothing extra here.
                return false;
            }
        });
        // Parsing runs on a new thread because the image getter below opens a blocking network
        // connection for each image in the HTML.
        new Thread(new Runnable() {
            // The Message is obtained when the Runnable is created and filled only after parsing
            // ends.
            Message message = Message.obtain();

            @Override
            public void run() {
                // Html.fromHtml calls this getter once for each img tag while it parses, on the
                // worker thread, with the tag's src string.
                Html.ImageGetter imgGetter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String arg0) {
                        Drawable drawable = fetchDrawable(arg0);
                        // A null drawable, from a bad URL or failed download, is returned to Html
                        // unchanged and gets no bounds.
                        if (drawable != null && EmptyUtils.isNotEmpty(drawable.getIntrinsicWidth())) {
                            // Images wider than 180 px are stretched to the screen width with
                            // their aspect ratio kept: on a 1080 px screen a 600x400 image has
                            // ratio 1.5 and gets bounds 1080x720.
                            if (drawable.getIntrinsicWidth() > 180) {
                                int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                                int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
                                int width = screenWidth;
                                // An intrinsic height of 0 makes the ratio infinite in float
                                // arithmetic, so the computed height becomes 0 rather than
                                // throwing.
                                int height = (int) ((float) screenWidth / ((float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight()));
                                drawable.setBounds(0, 0, width, height);
                            } else {
                                // Narrower images get half the screen width: on a 1080 px screen a
                                // 120x60 image has ratio 2 and gets bounds 540x270.
                                int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                                int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
                                int width = screenWidth / 2;
                                int height = (int) (width / ((float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight()));
                                drawable.setBounds(0, 0, width, height);
                            }

                        }
                        return drawable;
                    }
                };
                // Html passes tags it does not know, such as size, to this handler; the same
                // callback receives both the opening and the closing tag.
                Html.TagHandler tagHandler = new Html.TagHandler() {
                    @Override
                    public void handleTag(boolean b, String s, Editable editable, XMLReader xmlReader) {
                        Log.d("sssa", "handleTag: " + s);
                        // The boolean is true for an opening tag and false for a closing one.
                        if (b) {
                            if (s.equalsIgnoreCase("size")) {
                                // The opening tag records the current text length and the tag's
                                // value attribute on two parallel stacks.
                                pushFontSize(editable, xmlReader);
                            }
                        } else { // end
                            if (s.equalsIgnoreCase("size")) {
                                // The closing tag pops both stacks and spans the text written
                                // since the matching opening tag, so nested size tags pair up last
                                // in, first out.
                                applyFontSize(editable);
                            }
                        }


                    }
                };
                // The parse happens entirely on this worker thread; only the finished Spanned is
                // handed to the main-thread Handler.
                Spanned spanned = Html.fromHtml(instro, imgGetter, tagHandler);
                message.what = 0x101;
                message.obj = spanned;
                // Sends code 0x101 with the Spanned to htmlHandler, whose callback sets it on
                // tvWeb.
                htmlHandler.sendMessage(message);
            }
        }).start();
    }

    /**
     * 商品选择弹窗
     */
    public PopupWindow goodsPopupWindow;
    /**
     * Set by showGoodsPop immediately before showGoodsPopup reads it; every field shown in the
     * popup comes from its getInfo().
     */
    public HotelUsergoodspopBean goodsPopInfo;

    /**
     * Builds a new popup from goodsPopInfo on every call, so goodsPopInfo must already hold the
     * item the user tapped. The booking button inside it uses goodsId and the current date fields,
     * not values stored in the popup.
     */
    public final void showGoodsPopup() {
        // 加载布局
        View popupView = LayoutInflater.from(this).inflate(R.layout.hotel_popwindow, null);
        // 创建 PopupWindow 实例

        goodsPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, (int) ((float) Resources.getSystem()
                .getDisplayMetrics().heightPixels / 1.2));
        // The window created above spans the full width and is screen height divided by 1.2 tall,
        // for example 2400 px becomes 2000 px.
        goodsPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);


        ImageView img_close = (ImageView) popupView.findViewById(R.id.img_guanbi);
        TextView tv_pow_name = (TextView) popupView.findViewById(R.id.tv_pow_name);
        Banner banner = (Banner) popupView.findViewById(R.id.banner);
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recyclerView);
        RecyclerView recyclerView_ydxz = (RecyclerView) popupView.findViewById(R.id.recyclerView_ydxz);
        TextView tv_tq = (TextView) popupView.findViewById(R.id.tv_tq);
        TextView tv_cost = (TextView) popupView.findViewById(R.id.tv_cost);
        TextView tv_old_cost = (TextView) popupView.findViewById(R.id.tv_old_cost);
        TextView tv_zkhd = (TextView) popupView.findViewById(R.id.tv_zkhd);
        TextView tv_ydan = (TextView) popupView.findViewById(R.id.tv_ydan);
        TextView tv_tkgz = (TextView) popupView.findViewById(R.id.tv_tkgz);
        TextView tv_rzitem = (TextView) popupView.findViewById(R.id.tv_rzitem);
        TextView tv_jinefig = (TextView) popupView.findViewById(R.id.tv_jinefig);

        // The currency sign comes from the login store and is shown next to the price; the
        // struck-out old price below also starts with it.
        tv_jinefig.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
        //     ----banner
        ImageBannerAdapter imageAdapter = new ImageBannerAdapter(DataBean.getData(goodsPopInfo.getInfo().getImglist()), "1");
        // 设置 Banner 适配器
        banner.setAdapter(imageAdapter);
        banner.setIndicator(new RectangleIndicator(ReflectionUtils.getActivity()));
        banner.setIndicatorSpace(BannerUtils.dp2px(4));
        // 设置 banner 指示器的圆角大小
        banner.setIndicatorRadius(0);
        banner.start();

        //      ----recycleviewTabs
        List tabsList = new ArrayList<>(goodsPopInfo.getInfo().getLabel());
        // Labels are laid out in two columns, and the booking notes below are laid out in one
        // vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        LabelAdapter labelAdapter = new LabelAdapter(tabsList);
        recyclerView.setAdapter(labelAdapter);
        //      ----recycleviewRzzg
        List ydxzList = new ArrayList<>(goodsPopInfo.getInfo().getNoticecontent());
        recyclerView_ydxz.setLayoutManager(new LinearLayoutManager(this));
        TagAdapter2 tagAdapter2 = new TagAdapter2(ydxzList);
        recyclerView_ydxz.setAdapter(tagAdapter2);

        // Only an is_yucost of exactly "0" picks string s625; any other value, including null,
        // picks s624.
        if ("0".equals(goodsPopInfo.getInfo().getIs_yucost())) {
            tv_tq.setText(AppUtil.getString2(HotelDetailsActivity.this, R.string.s625));
        } else {
            tv_tq.setText(AppUtil.getString2(HotelDetailsActivity.this, R.string.s624));
        }

        tv_pow_name.setText(goodsPopInfo.getInfo().getName());
        tv_tkgz.setText(goodsPopInfo.getInfo().getRebackinfo());


        // The price is shown with trailing zeros stripped by DecimalCalc.
        tv_cost.setText(DecimalCalc.stripTrailingZeros(goodsPopInfo.getInfo().getCost()));

        // The old price is hidden only for the exact strings "0" and "0.00"; any other value, such
        // as "0.0", leaves it visible.
        if ("0".equals(goodsPopInfo.getInfo().getOldcost()) || "0.00".equals(goodsPopInfo.getInfo().getOldcost())) {
            tv_old_cost.setVisibility(View.GONE);
        } else {
            tv_old_cost.setVisibility(View.VISIBLE);
        }

        // The text is set even when the view is hidden, so it is ready if the view is made visible
        // again.
        tv_old_cost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(goodsPopInfo.getInfo().getOldcost()));
        // setFlags replaces all paint flags with strike-through, which also clears anti-aliasing;
        // the next line turns anti-aliasing back on.
        tv_old_cost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_old_cost.getPaint().setAntiAlias(true);

        // The promotion label is shown only when cxlabel is not empty, and is hidden otherwise.
        if (EmptyUtils.isNotEmpty(goodsPopInfo.getInfo().getCxlabel())) {
            tv_zkhd.setVisibility(View.VISIBLE);
            tv_zkhd.setText(goodsPopInfo.getInfo().getCxlabel());
        } else {
            tv_zkhd.setVisibility(View.GONE);
        }

        // String s623 is filled with the item's check-in time and check-out time, in that order.
        tv_rzitem.setText(String.format(AppUtil.getString2(HotelDetailsActivity.this, R.string.s623), goodsPopInfo.getInfo().getInroom_time(), goodsPopInfo.getInfo().getBackroom_time()));

        // The window does not take focus but accepts outside touches; the transparent
        // ColorDrawable background is what lets an outside tap dismiss it.
        goodsPopupWindow.setFocusable(false);
        goodsPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        goodsPopupWindow.setOutsideTouchable(true);
        goodsPopupWindow.setTouchable(true);
        // 显示窗口 展示时背景透明度
        setWindowAlpha(0.7f);
        //设置位置
        goodsPopupWindow.showAtLocation(llMain, Gravity.BOTTOM, 0, 0);
        //消失后屏幕透明度恢复正常
        goodsPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Restores full window opacity however the popup closes, whether by an outside tap or
            // through dismissPopup; the window was dimmed to 0.7 just before it was shown.
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

        // The close icon goes through dismissPopup, which also restores opacity and does nothing
        // if the popup is already closed.
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 关闭弹窗
                dismissPopup();
            }
        });

        // Books the item for the selected stay. If the login check fails it returns at once and
        // the popup stays open.
        tv_ydan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到酒店确认订单页面
                if (!LoginGuard.getInstance().checkLogin(HotelDetailsActivity.this)) {
                    return;
                }
                // Sends one room and the current date fields; goodsId is the id of the last row
                // tapped in onItemChildClick.
                ARouter.getInstance().build("/hotel/activity/confirmorder")
                        .withString("shopid", shopId)
                        .withString("goodid", goodsId)
                        .withString("qsrq", checkInDate)
                        .withString("jsrq", checkOutDate)
                        .withString("qsrqgg", formattedCheckIn)
                        .withString("jsrqgg", formattedCheckOut)
                        .withString("roomnum", "1")
                        .withString("adcode", cityCode)
                        .navigation();
                // The popup is closed only after navigation to the confirm-order screen has been
                // requested.
                dismissPopup();

            }
        });
    }

    /**
     * Safe to call at any time: it does nothing when no popup was built or it is already closed.
     * It sets opacity back itself, and the dismiss listener then sets it again.
     */
    public final void dismissPopup() {
        if (goodsPopupWindow != null) {
            if (goodsPopupWindow.isShowing()) {
                setWindowAlpha(1f);
                goodsPopupWindow.dismiss();
            }
        }
    }

    @Override
    public void init() {
        // Colors the status bar area and creates the reusable EasyDialog before any click can need
        // it.
        setTitleBarColorText("#f5f5f5", llStateBar);
        easyDialog = new EasyDialog(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration is guarded by isRegistered so the activity is never registered twice;
        // onDestroy unregisters it the same way.
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 110 with result data carrying islogin true replays pendingAction; a
        // cancelled login or missing data does nothing.
        if (requestCode == 110 && data != null) {
            if (data.getBooleanExtra("islogin", false)) {
                if ("1".equals(pendingAction)) {
                    // This branch repeats the collect tap: a shop already collected goes to
                    // loadShopStatus, whose result marks it as not collected; otherwise
                    // changeShopType marks it as collected.
                    if (isCollected) {
                        LogUtil.log("shopid", shopId);
                        presenter.loadShopStatus(shopId);
                    } else {
                        LogUtil.log("shopid", shopId);
                        presenter.changeShopType(shopId, shopType);
                    }
                } else if ("2".equals(pendingAction)) {
                    // A pending coupon claim is retried with the coupon id saved by onReceive
                    // before login was required.
                    presenter.loadCoupons(selectedCouponId);
                }
            }

        }
    }

    @OnClick({R.id.ll_sjzzxx, R.id.img_left, R.id.rl_contact, R.id.img_sc, R.id.img_fx, R.id.img_gd, R.id.img_sjbgt, R.id
            .tv_addressxixi, R.id.img_dh, R.id.ll_qtmd, R.id.tv_ckgd, R.id.img_ckgd, R.id
            .tv_ckqtsp, R.id.ckqtsp, R.id.tv_ckgdjs, R.id.img_ckgdjs, R.id.tv_ckgdpj, R.id.img_ckgdpj, R.id.ll_bottom_gg, R
            .id.tv_rzsjxz, R.id.tv_zssj})
    public void onClick(View view) {
        // One handler serves every id in the @OnClick list; the branches below check the view id
        // and only one of them runs per tap.
        int id = view.getId();
        if (id == R.id.img_left) {
            finish();
        } else if (id == R.id.img_sc) {
            // pendingAction is set before checkLogin, so a login triggered here can be followed by
            // the collect call in onActivityResult.
            pendingAction = "1";
            if (!LoginGuard.getInstance().checkLogin(this)) {
                return;
            }
            // isCollected reflects the last shop home result or the last collect response, and
            // decides which of the two presenter calls is made.
            if (isCollected) {
                LogUtil.log("shopid", shopId);
                presenter.loadShopStatus(shopId);
            } else {
                LogUtil.log("shopid", shopId);
                presenter.changeShopType(shopId, shopType);

            }
        } else if (id == R.id.img_fx) {
            //门店分享
            shareHelper.setShareData(shopHome.getShop_base().getShopname(), AppUtil.getString2(HotelDetailsActivity.this, R.string.com_takeout_s212), shopHome.getShop_base().getShoplogo(), shopHome.getPageurl(), BannerHelper.viewToBitmap(imgSjbgt));
            shareHelper.show3();
        } else if (id == R.id.img_gd) {
            // The dialog is set up from scratch on each tap with the same layout, anchored to
            // imgGd, and closes on an outside touch.
            easyDialog.setLayout(R.layout.com_layout_easydialog_ghc, 0);
            easyDialog.setGravity(EasyDialog.GRAVITY_BOTTOM);
            easyDialog.setBackgroundColor(ContextCompat.getColor(HotelDetailsActivity.this, R.color.background_color_black));
            easyDialog.setAnchorView(imgGd);
            easyDialog.setShowAnimation(0, 350, 400.0F, 0.0F);
            easyDialog.setDismissAnimation(0, 350, 0.0F, 400.0F);
            easyDialog.setTouchOutsideDismiss(true);
            easyDialog.setMatchParent(false);
            easyDialog.setMarginLeftAndRight(11, 11);
            easyDialog.show();
        } else if (id == R.id.img_sjbgt) {
            //跳转商家背景图页面
            if (shopHome.getShop_base().getImgcount() > 0) {
                // The merchant album opens only when imgcount is above 0; the tv_ckgdjs and
                // img_ckgdjs branches below apply the same rule.
                ARouter.getInstance().build("/common/order/merchantalbum")
                        .withString("id", shopHome.getShop_base().getId())
                        .navigation();
            }
        } else if (id == R.id.tv_addressxixi) {
            //跳转地图
            if (AppAvailability.isLanguageRouteAvailable(HotelDetailsActivity.this)) {
                // The route is chosen by AppAvailability.isLanguageRouteAvailable; both routes
                // receive the shop's blat and blng.
                ARouter.getInstance().build("/map/googlemap")
                        .withString("shoplat", shopHome.getShop_base().getBlat())
                        .withString("shoplng", shopHome.getShop_base().getBlng())
                        .navigation();
            } else {
                ARouter.getInstance().build("/map/route")
                        .withString("shoplat", shopHome.getShop_base().getBlat())
                        .withString("shoplng", shopHome.getShop_base().getBlng())
                        .navigation();
            }
        } else if (id == R.id.img_dh) {
            // Asks for confirmation with string s1173 before calling; only onConfirm dials
            // shopPhone, and both buttons close the dialog.
            BaseDialog dialog = new BaseDialog(this);
            dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    RequestParams.callPhone(HotelDetailsActivity.this, shopPhone);
                    dialog.dismiss();
                }
            });
            String message = AppUtil.getString2(HotelDetailsActivity.this, R.string.s1173);
            dialog.setMessage(message);
            dialog.show();

        } else if (id == R.id.ll_qtmd) {
            //其他门店
            ARouter.getInstance().build("/common/order/quanbumd")
                    .withString("id", shopHome.getShop_base().getId())
                    .navigation();
        } else if (id == R.id.tv_ckgd || id == R.id.img_ckgd) {
            //查看更多 优惠券
            ARouter.getInstance().build("/common/order/merchantyhj")
                    .withString("id", shopHome.getShop_base().getId())
                    .withString("figs", "hotel")
                    .navigation();
        } else if (id == R.id.tv_ckqtsp || id == R.id.ckqtsp) {

            // Lifts the four-item limit set in showShopHome so the whole list shows, and hides the
            // expand row since it is no longer needed.
            zaiShouAdapter.setMaxCount(grouponList.size());
            llCakqitzs.setVisibility(View.GONE);
        } else if (id == R.id.tv_ckgdjs) {
            //查看更多商家环境
            if (shopHome.getShop_base().getImgcount() > 0) {
                ARouter.getInstance().build("/common/order/merchantalbum")
                        .withString("id", shopHome.getShop_base().getId())
                        .navigation();
            }

        } else if (id == R.id.img_ckgdjs) {
            //查看更多商家环境
            if (shopHome.getShop_base().getImgcount() > 0) {
                ARouter.getInstance().build("/common/order/merchantalbum")
                        .withString("id", shopHome.getShop_base().getId())
                        .navigation();
            }


        } else if (id == R.id.tv_ckgdpj) {

            //全部评价
            ARouter.getInstance().build("/common/order/quanpingjia")
                    .withString("id", shopHome.getShop_base().getId())
                    .withString("fig", "shop")
                    .navigation();

        } else if (id == R.id.img_ckgdpj) {
            //全部评价
            ARouter.getInstance().build("/common/order/quanpingjia")
                    .withString("id", shopHome.getShop_base().getId())
                    .withString("fig", "shop")
                    .navigation();
        } else if (id == R.id.ll_bottom_gg) {
            //合作说明
            ARouter.getInstance().build("/common/cooperation").navigation();
        } else if (id == R.id.ll_sjzzxx) {
            //商家资质信息
            ARouter.getInstance().build("/common/shopmessage")
                    .withString("id", shopId)
                    .navigation();
        } else if (id == R.id.tv_rzsjxz || id == R.id.tv_zssj) {
            // 获取今天的日期字符串
            String today = DateUtils.getToday();

            // The popup starts at today's date and is limited by the shop's limitmonthnum.
            DatePopupWindow datePopupWindow = new DatePopupWindow(HotelDetailsActivity.this, today, shopHome.getLimitmonthnum());
            // A stored range is restored only when all four indexes are set; otherwise the popup
            // selects its default range.
            if (startChildIndex != -1 && startGroupIndex != -1 && endGroupIndex != -1 && endChildIndex != -1) {
                datePopupWindow.setSelectedRange(startGroupIndex, startChildIndex, endGroupIndex, endChildIndex);
            } else {
                datePopupWindow.selectDefaultRange();
            }
            datePopupWindow.setDateOnClickListener(new DatePopupWindow.DateSelectListener() {
                @Override
                public void onDateSelected(List<ItemGroup> groups, int startGroupIndex, int startChildIndex, int endGroupIndex, int endChildIndex, int days) {
                    // The callback parameters shadow the fields, so the fields are assigned
                    // through HotelDetailsActivity.this.
                    HotelDetailsActivity.this.startGroupIndex = startGroupIndex;
                    HotelDetailsActivity.this.startChildIndex = startChildIndex;
                    HotelDetailsActivity.this.endGroupIndex = endGroupIndex;
                    HotelDetailsActivity.this.endChildIndex = endChildIndex;
                    // The label of the chosen cell is normalized so that dateFormat can parse it
                    // into the display and formatted forms set next.
                    checkInDate = app.calendar.DateUtils.normalizeDate(groups.get(startGroupIndex).getItems().get(startChildIndex).getLabel());
                    checkInDisplay = DateUtils.formatMonthDay(DateUtils.parseDate(checkInDate, dateFormat));
                    formattedCheckIn = DateUtils.formatDateV2(DateUtils.parseDate(checkInDate, dateFormat));
                    checkOutDate = app.calendar.DateUtils.normalizeDate(groups.get(endGroupIndex).getItems().get(endChildIndex).getLabel());
                    checkOutDisplay = DateUtils.formatMonthDay(DateUtils.parseDate(checkOutDate, dateFormat));
                    formattedCheckOut = DateUtils.formatDateV2(DateUtils.parseDate(checkOutDate, dateFormat));
                    tvRzsjxz.setText(checkInDisplay + "-" + checkOutDisplay);
                    // The day count comes straight from the popup rather than from subtracting the
                    // two dates.
                    stayDays = days;
                    tvZssj.setText(String.format(AppUtil.getString2(HotelDetailsActivity.this, R.string.s619), stayDays));

                    dateRange = checkInDate + "," + checkOutDate;
                    // Reloads the bookable goods for the new range; showGoodsList replaces the
                    // list and its adapter.
                    presenter.loadGoodsList(shopId, dateRange);
                }
            });
            // The popup is shown anchored to whichever of the two date views was tapped.
            datePopupWindow.showAt(view);

        } else if (id == R.id.rl_contact) {
            // Each part of the chain is checked before opening chat, so this tap does nothing
            // until a shop home with a shop id has arrived.
            if (EmptyUtils.isNotEmpty(shopHome) && EmptyUtils.isNotEmpty(shopHome.getShop_base()) && EmptyUtils.isNotEmpty(shopHome.getShop_base().getId())) {
                ChatRouter.openChat(shopHome.getShop_base().getId(), shopHome.getShop_base().getShopname());
            }
        }
    }

    /**
     * Text offsets where open size tags started; kept in step with fontSizeValues, both created
     * lazily by pushFontSize.
     */
    public Stack<Integer> fontSizeStarts;
    /**
     * 用于 存储字体大小的栈
     */
    public Stack<String> fontSizeValues;

    /**
     * item 子控件的点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The book button and the whole row do the same thing: when the shop is open and the
        // item's is_check is 0 they load its popup data for the current range.
        if (view.getId() == R.id.btn_yd) {
            //立即预定
            if (isOpenNow) {
                // Items with an is_check other than 0 are ignored with no message; a closed shop
                // shows toast s514 instead.
                if (goodsList.get(position).getIs_check() == 0) {
                    dateRange = checkInDate + "," + checkOutDate;
                    // goodsId is saved here because the booking button inside the popup reads it
                    // later.
                    goodsId = goodsList.get(position).getId();
                    presenter.loadGoodsPop(goodsId, dateRange);
                }
            } else {
                showToast(AppUtil.getString2(HotelDetailsActivity.this, R.string.s514));
            }


        } else if (view.getId() == R.id.ll_item) {
            //预订
            if (isOpenNow) {
                if (goodsList.get(position).getIs_check() == 0) {
                    dateRange = checkInDate + "," + checkOutDate;
                    goodsId = goodsList.get(position).getId();
                    presenter.loadGoodsPop(goodsId, dateRange);
                }
            } else {
                showToast(AppUtil.getString2(HotelDetailsActivity.this, R.string.s514));
            }

        }

    }

    /**
     * Id of the goods item last tapped; read by the popup's booking button.
     */
    public String goodsId;

    @Override
    public void onResume() {
        super.onResume();
        // shopId is read again from the intent on every resume, so a shop picked from the
        // recommended list is replaced by the intent's shop when the page comes back to the front.
        shopId = getIntent().getStringExtra("id");
        refreshShopInfo();
    }

    /**
     * 网络图片加载
     */
    public Drawable fetchDrawable(String urlString) {
        // Returns null for a malformed URL or a failed connection or read. The call blocks while
        // it downloads, so it is only called from the parsing thread in loadRichText.
        Drawable drawable = null;
        URL url = null;
        try {
            url = new URL(urlString);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (url == null) {
            return null;
        }
        try {
            // Opens a plain HTTP connection to the src URL taken from the HTML, with input
            // enabled.
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // The stream is decoded as an image with no source name; a stream that cannot be
            // decoded leaves drawable null.
            drawable = Drawable.createFromStream(is, null);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return drawable;
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onRetry() {
        // Closes the network error dialog and repeats the full reload, including the goods list
        // for a fresh default range.
        netErrorsDialog.dismiss();
        refreshShopInfo();
    }

    @Override
    public void showShopStatus(String result) {
        // This is the response to loadShopStatus, called when the shop was collected; any non-null
        // result marks it as not collected and swaps the icon.
        if (result != null) {
            isCollected = false;
            imgSc.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_mersj_sc));
        }
    }

    @Override
    public void showShopTypeResult(String result) {
        // This is the response to changeShopType; any non-null result marks the shop as collected
        // and shows the collected icon.
        if (result != null) {
            isCollected = true;
            imgSc.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_svideo_twxqspsc));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showShopHome(HotelUserShophome result) {
        // Stored before the null check, so a null result leaves shopHome null for later clicks.
        shopHome = result;

        if (result != null) {
            // Contact is shown only when imset is present and canshow; the imcenter values are
            // then saved to the login store under "messCan" and "messCenter".
            if (EmptyUtils.isNotEmpty(result.getShop_base().getImset()) && result.getShop_base().getImset().isCanshow()) {
                rl_contact.setVisibility(View.VISIBLE);
                PrefsStore.getLoginStore().putBoolean2("messCan", result.getShop_base().getImcenter().isCanshow());
                PrefsStore.getLoginStore().putString2("messCenter", result.getShop_base().getImcenter().getUrl());
            } else {
                rl_contact.setVisibility(View.GONE);
            }
            tvTitle.setText(shopHome.getShop_base().getShopname());
            cityCode = shopHome.getHotel_shop().getCtid();
            // The first home image is loaded when the list is not empty; otherwise the error
            // drawable is loaded through the same options, so both cases get the same crop and
            // corners.
            if (shopHome.getShop_base().getShophoomeimg().size() > 0) {
                RequestOptions requestOptions = new RequestOptions() //配置Glide
                        .placeholder(R.mipmap.iv_placeholder) //默认图片，在加载到图片之前显示
                        .error(R.mipmap.iv_error_new) //出错时显示的图片
                        .priority(Priority.HIGH);
                // CenterCrop runs first and the rounded corners of 6 are cut after it, so the
                // corners follow the cropped bounds.
                requestOptions.transform(new CenterCrop()
                        , new RoundedCornersTransformation(6.0F));
                Glide.with(HotelDetailsActivity.this).load(shopHome.getShop_base().getShophoomeimg().get(0)).apply(requestOptions).into(imgSjbgt);
            } else {
                RequestOptions requestOptions = new RequestOptions() //配置Glide
                        .placeholder(R.mipmap.iv_placeholder) //默认图片，在加载到图片之前显示
                        .error(R.mipmap.iv_error_new) //出错时显示的图片
                        .priority(Priority.HIGH);
                requestOptions.transform(new CenterCrop()
                        , new RoundedCornersTransformation(6.0F));
                Glide.with(HotelDetailsActivity.this).load(ContextCompat.getDrawable(HotelDetailsActivity.this, R.mipmap.iv_error_new)).apply(requestOptions).into(imgSjbgt);

            }

            // The image count badge is shown only when imgcount is above 0.
            if (shopHome.getShop_base().getImgcount() > 0) {
                llItemTusl.setVisibility(View.VISIBLE);
                tvTusl.setText(shopHome.getShop_base().getImgcount() + "");
            } else {
                llItemTusl.setVisibility(View.GONE);
            }
            tvDpmz.setText(shopHome.getShop_base().getShopname());
            // A non-null point string is parsed as the star rating; a non-numeric string throws
            // NumberFormatException. A null point shows five stars and leaves tvDppf unchanged.
            if (shopHome.getShop_base().getPoint() != null) {
                stateAspectRatio.setRating(Float.parseFloat(shopHome.getShop_base().getPoint()));
                tvDppf.setText(shopHome.getShop_base().getPoint() + "");
            } else {
                stateAspectRatio.setRating(5.0f);

            }

            tvDplx.setText(shopHome.getShop_base().getSearchcatname());
            // The icon and isCollected are set from the server on every result, which overrides
            // any local toggle.
            if (shopHome.isIs_collectshop()) {
                isCollected = true;
                imgSc.setBackground(ContextCompat.getDrawable(HotelDetailsActivity.this, R.mipmap.iv_svideo_twxqspsc));
            } else {
                isCollected = false;
                imgSc.setBackground(ContextCompat.getDrawable(HotelDetailsActivity.this, R.mipmap.iv_mersj_sc));
            }

            // An in_opentime of exactly 1 means open; isOpenNow then gates booking in
            // onItemChildClick.
            if (1 == shopHome.getHotel_shop().getIn_opentime()) {
                tvYyzt.setText(AppUtil.getString2(HotelDetailsActivity.this, R.string.s513));
                isOpenNow = true;
            } else {
                tvYyzt.setText(AppUtil.getString2(HotelDetailsActivity.this, R.string.s575));
                isOpenNow = false;
            }
            tvYysj.setText(shopHome.getHotel_shop().getShophours());
            //门店标签列表
            if (shopHome.getHotel_shop().getSearchlist().size() > 0) {
                recycleViewFlg.setVisibility(View.VISIBLE);
                searchList.clear();
                // Copies at most the first five tags; later entries are skipped.
                for (int i = 0; i < shopHome.getHotel_shop().getSearchlist().size(); i++) {
                    if (i < 5) {
                        searchList.add(shopHome.getHotel_shop().getSearchlist().get(i));
                    }
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recycleViewFlg.setLayoutManager(layoutManager);
                figListAdapter = new HotelFigListItemAdapter(this, searchList);
                // showShopHome runs on every refresh, so a decoration is added only when the list
                // has none, or when slot 0 holds null; this keeps the spacing from piling up.
                if (recycleViewFlg.getItemDecorationCount() > 0) {
                    if (recycleViewFlg.getItemDecorationAt(0) == null) { // 添加空值检查
                        recycleViewFlg.addItemDecoration(new SpaceItemDecoration(20));
                    }
                } else {
                    recycleViewFlg.addItemDecoration(new SpaceItemDecoration(20));
                }
                recycleViewFlg.setAdapter(figListAdapter);
            } else {
                recycleViewFlg.setVisibility(View.GONE);
            }

            tvAddressxixi.setText(shopHome.getShop_base().getShopaddress());
            shopPhone = shopHome.getHotel_shop().getPhone();

            // rfdlistnum is parsed as an int, so a non-numeric value throws; the other-stores row
            // is shown only when the count is above 1.
            if (Integer.parseInt(shopHome.getHotel_shop().getRfdlistnum()) > 1) {
                llQtmd.setVisibility(View.VISIBLE);
                // The row text is string s495, then the raw count, then string s496.
                tvQitamd.setText(AppUtil.getString2(HotelDetailsActivity.this, R.string.s495) + shopHome.getHotel_shop().getRfdlistnum() + AppUtil.getString2(HotelDetailsActivity.this, R.string.s496));
            } else {
                llQtmd.setVisibility(View.GONE);
            }

            //组合优惠券
            if (shopHome.getJuanactivelist().size() > 0) {

                llLquan.setVisibility(View.VISIBLE);
                juanList.clear();
                // Only the first two coupon activities are shown; the see-more tap opens the full
                // list.
                for (int i = 0; i < shopHome.getJuanactivelist().size(); i++) {
                    if (i < 2) {
                        juanList.add(shopHome.getJuanactivelist().get(i));
                    }
                }

                recycleViewYhj.setLayoutManager(new LinearLayoutManager(this));
                lingJuanAdapter = new HotelLingJuanItemAdapter(this, juanList);
                recycleViewYhj.setAdapter(lingJuanAdapter);
                recycleViewYhj.setNestedScrollingEnabled(false);
                if (recycleViewYhj.getItemDecorationCount() > 0) {
                    if (recycleViewYhj.getItemDecorationAt(0) == null) { // 添加空值检查
                        recycleViewYhj.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(10)));
                    }
                } else {
                    recycleViewYhj.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(10)));
                }

                // The listener reads juanList by position, so positions refer to the trimmed list
                // of at most two.
                lingJuanAdapter.setOnItemClickListener(new HotelLingJuanItemAdapter.OnJuanActionListener() {
                    @Override
                    public void onUse(int position, String type) {
                        // Only juantype "1" navigates. Status 2 opens the detail by juanid with
                        // type "center"; any other status opens it by the row id.
                        if ("1".equals(juanList.get(position).getJuantype())) {
                            if (2 == juanList.get(position).getStatus()) {
                                ARouter.getInstance().build("/common/order/merchanyhjdet")
                                        .withString("id", juanList.get(position).getJuanid())
                                        .withString("figs", "hotel")
                                        .withString("type", "center")
                                        .navigation(HotelDetailsActivity.this, new LoginInterruptCallback());
                            } else {
                                ARouter.getInstance().build("/common/order/merchanyhjdet")
                                        .withString("id", juanList.get(position).getId())
                                        .withString("figs", "hotel")
                                        .navigation(HotelDetailsActivity.this, new LoginInterruptCallback());
                            }
                        }
                    }

                    @Override
                    public void onReceive(int position, String couponId) {
                        //领取
                        HotelDetailsActivity.this.selectedPosition = position;
                        // The coupon id and pendingAction "2" are stored before the login check,
                        // so onActivityResult can finish the claim after login.
                        selectedCouponId = couponId;
                        pendingAction = "2";
                        if (!LoginGuard.getInstance().checkLogin(HotelDetailsActivity.this)) {
                            return;
                        }
                        // The claim result arrives in showCoupons, which shows a toast and reloads
                        // the page.
                        presenter.loadCoupons(selectedCouponId);
                    }
                });
            } else {
                llLquan.setVisibility(View.GONE);
            }
            //在售商品
            if (shopHome.getCom_groupon().size() > 0) {
                // More than four items: all are given to the adapter but it is capped at four, and
                // the expand row shows the total count. Four or fewer: the cap equals the list
                // size and the row is hidden.
                if (shopHome.getCom_groupon().size() > 4) {
                    llSjzsp.setVisibility(View.VISIBLE);
                    grouponList.clear();
                    grouponList.addAll(shopHome.getCom_groupon());
                    recycleViewBdzssp.setLayoutManager(new LinearLayoutManager(this));
                    // The adapter also receives in_opentime, the same open flag that gates
                    // booking.
                    zaiShouAdapter = new HotelZaiShouItemAdapter(this, grouponList, shopHome.getHotel_shop().getIn_opentime());
                    zaiShouAdapter.setMaxCount(4);
                    if (recycleViewBdzssp.getItemDecorationCount() > 0) {
                        if (recycleViewBdzssp.getItemDecorationAt(0) == null) { // 添加空值检查
                            recycleViewBdzssp.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(12)));
                        }
                    } else {
                        recycleViewBdzssp.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(12)));
                    }

                    recycleViewBdzssp.setNestedScrollingEnabled(false);
                    recycleViewBdzssp.setAdapter(zaiShouAdapter);
                    zaiShouAdapter.setOnItemClickListener(new HotelZaiShouItemAdapter.OnItemClickListener2() {
                        @Override
                        public void onItemClick(int position, String id) {
                            // Both the row and its button open the goods detail with this
                            // activity's shopType.
                            ARouter.getInstance().build("/common/order/mergooddetails").withString("id", id).withString("shoptype", shopType).navigation();

                        }

                        @Override
                        public void onItemButtonClick(int position, String id) {
                            ARouter.getInstance().build("/common/order/mergooddetails").withString("id", id).withString("shoptype", shopType).navigation();

                        }
                    });


                    llCakqitzs.setVisibility(View.VISIBLE);

                    // The expand text is string s500, then com_grouponnum, then string s501.
                    tvCkqtsp.setText(AppUtil.getString2(HotelDetailsActivity.this, R.string.s500) + shopHome.getCom_grouponnum() + AppUtil.getString2(HotelDetailsActivity.this, R.string.s501));


                    shopHome.getCom_grouponnum();

                } else {
                    llSjzsp.setVisibility(View.VISIBLE);
                    grouponList.clear();
                    grouponList.addAll(shopHome.getCom_groupon());
                    recycleViewBdzssp.setLayoutManager(new LinearLayoutManager(this));
                    zaiShouAdapter = new HotelZaiShouItemAdapter(this, grouponList, shopHome.getHotel_shop().getIn_opentime());
                    recycleViewBdzssp.setNestedScrollingEnabled(false);
                    if (recycleViewBdzssp.getItemDecorationCount() > 0) {
                        if (recycleViewBdzssp.getItemDecorationAt(0) == null) { // 添加空值检查
                            recycleViewBdzssp.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(12)));
                        }
                    } else {
                        recycleViewBdzssp.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(12)));
                    }
                    zaiShouAdapter.setMaxCount(grouponList.size());
                    recycleViewBdzssp.setAdapter(zaiShouAdapter);
                    zaiShouAdapter.setOnItemClickListener(new HotelZaiShouItemAdapter.OnItemClickListener2() {
                        @Override
                        public void onItemClick(int position, String id) {

                            ARouter.getInstance().build("/common/order/mergooddetails").withString("id", id).withString("shoptype", shopType).navigation();

                        }

                        @Override
                        public void onItemButtonClick(int position, String id) {

                            ARouter.getInstance().build("/common/order/mergooddetails").withString("id", id).withString("shoptype", shopType).navigation();

                        }
                    });

                    llCakqitzs.setVisibility(View.GONE);

                    shopHome.getCom_grouponnum();

                }

            } else {
                llSjzsp.setVisibility(View.GONE);
            }

            //评论
            if (shopHome.getCommentlist().size() > 0) {
                // With comments present, the empty label is hidden and the list and the see-all
                // controls are shown; the else branch reverses all four.
                tvPjNo.setVisibility(View.GONE);
                commentList.clear();
                tvCkgdpj.setVisibility(View.VISIBLE);
                imgCkgdpj.setVisibility(View.VISIBLE);
                recycleViewPjlb.setVisibility(View.VISIBLE);
                commentList.addAll(shopHome.getCommentlist());
                recycleViewPjlb.setLayoutManager(new LinearLayoutManager(this));
                pingJiaAdapter = new HotelListPingJiaAdapter(this, commentList);
                recycleViewPjlb.setAdapter(pingJiaAdapter);
                recycleViewPjlb.setNestedScrollingEnabled(false);
                if (recycleViewPjlb.getItemDecorationCount() > 0) {
                    if (recycleViewPjlb.getItemDecorationAt(0) == null) { // 添加空值检查
                        recycleViewPjlb.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(16)));
                    }
                } else {
                    recycleViewPjlb.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(16)));
                }
                // The see-all text uses the total num from comment_pagecontent, not the number of
                // comments in this list.
                tvCkgdpj.setText(AppUtil.getString2(HotelDetailsActivity.this, R.string.s504) + shopHome.getComment_pagecontent().getNum() + AppUtil.getString2(HotelDetailsActivity.this, R.string.s505));
            } else {
                tvPjNo.setVisibility(View.VISIBLE);
                recycleViewPjlb.setVisibility(View.GONE);
                tvCkgdpj.setVisibility(View.GONE);
                imgCkgdpj.setVisibility(View.GONE);
            }

            // Environment photos are shown in a three-column grid with white 7-unit spacing; no
            // photos shows tvHjNo and hides the see-more controls.
            if (shopHome.getShop_base().getEnvironmentimg().size() > 0) {
                tvHjNo.setVisibility(View.GONE);
                tvCkgdjs.setVisibility(View.VISIBLE);
                imgCkgdjs.setVisibility(View.VISIBLE);
                recycleViewSjhj.setVisibility(View.VISIBLE);
                recycleViewSjhj.setLayoutManager(new GridLayoutManager(HotelDetailsActivity.this, 3));
                HotelListImgAdapter hotelListImgAdapter = new HotelListImgAdapter(HotelDetailsActivity.this, shopHome.getShop_base().getEnvironmentimg());
                recycleViewSjhj.setAdapter(hotelListImgAdapter);
                recycleViewSjhj.setNestedScrollingEnabled(false);
                if (recycleViewSjhj.getItemDecorationCount() > 0) {
                    if (recycleViewSjhj.getItemDecorationAt(0) == null) { // 添加空值检查
                        recycleViewSjhj.addItemDecoration(new SpaceItemDecoration3(HotelDetailsActivity.this, 7, R.color.white));
                    }
                } else {
                    recycleViewSjhj.addItemDecoration(new SpaceItemDecoration3(HotelDetailsActivity.this, 7, R.color.white));
                }

                // imageUrls holds a copy for the image viewer; the cast below works because the
                // field was created as an ArrayList.
                imageUrls.clear();
                imageUrls.addAll(shopHome.getShop_base().getEnvironmentimg());
                hotelListImgAdapter.setOnItemClickListener(new HotelListImgAdapter.OnImageClickListener() {
                    @Override
                    public void onImageClick(int position, String path) {
                        //查看大图
                        ARouter.getInstance().build("/common/lookimg")
                                .withInt("currentPosition", position)
                                .withStringArrayList("image", (ArrayList<String>) imageUrls)
                                .navigation();
                    }
                });
            } else {
                tvHjNo.setVisibility(View.VISIBLE);
                tvCkgdjs.setVisibility(View.GONE);
                imgCkgdjs.setVisibility(View.GONE);
                recycleViewSjhj.setVisibility(View.GONE);
            }

            instro = shopHome.getShop_base().getInstro();
            // An empty or null introduction shows the no-content view; otherwise loadRichText
            // parses it in the background.
            if (TextUtils.isEmpty(instro)) {
                tvWeb.setVisibility(View.GONE);
                tvWebNo.setVisibility(View.VISIBLE);
            } else {
                tvWeb.setVisibility(View.VISIBLE);
                tvWebNo.setVisibility(View.GONE);
                loadRichText();

            }

            // Recommended shops from shoplist; tapping one replaces shopId and reloads this same
            // screen instead of opening a new one.
            if (shopHome.getShoplist().size() > 0) {
                llQttj.setVisibility(View.VISIBLE);
                shopList.clear();
                shopList.addAll(shopHome.getShoplist());
                recycleViewTjdp.setLayoutManager(new LinearLayoutManager(this));
                shopListAdapter = new HotelQTAdapter(this, shopList);
                recycleViewTjdp.setAdapter(shopListAdapter);
                recycleViewTjdp.setNestedScrollingEnabled(false);
                if (recycleViewTjdp.getItemDecorationCount() > 0) {
                    if (recycleViewTjdp.getItemDecorationAt(0) == null) { // 添加空值检查
                        recycleViewTjdp.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(10)));
                    }
                } else {
                    recycleViewTjdp.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(10)));
                }

                shopListAdapter.setOnItemClickListener(new HotelQTAdapter.OnShopClickListener() {
                    @Override
                    public void onItemClick(int position, String id) {
                        shopId = id;
                        refreshShopInfo();
                    }
                });

            } else {
                llQttj.setVisibility(View.GONE);
            }
        }

        // The share dialog is created anew after every result, even a null one, so img_fx always
        // has one after the first response.
        shareHelper = new GoodsShareDialog(HotelDetailsActivity.this);

    }


    @Override
    public void showCoupons(List<HotelUserHavejuanBean> result) {
        // Shows string s2009, then reloads so the coupon list shows its new claim status.
        showToast(AppUtil.getString2(HotelDetailsActivity.this, R.string.s2009));
        refreshShopInfo();
    }

    /**
     * Changes the alpha of the whole activity window, for example 0.7 while the goods popup is
     * open and 1 after it closes; FLAG_DIM_BEHIND is added on each call.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    public void showGoodsList(HotelUsergoodslistBean result) {
        // Replaces the list contents and builds a new adapter each time, registering this activity
        // for the book and row taps.
        goodsList.clear();
        goodsList.addAll(result.getGoodslist());
        goodsListAdapter = new GoodsAdapter(goodsList);
        recycleViewZssp.setLayoutManager(new LinearLayoutManager(HotelDetailsActivity.this));
        recycleViewZssp.setAdapter(goodsListAdapter);
        goodsListAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void showGoodsPop(HotelUsergoodspopBean result) {
        // The popup reads goodsPopInfo, so it is stored before showGoodsPopup builds the window.
        goodsPopInfo = result;
        showGoodsPopup();
    }

    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {
        showNetError(errorType);
    }

    /**
     * Pushes the text length at the opening size tag, before its content is appended, so it marks
     * where the span should start.
     */
    public void pushFontSize(Editable text, XMLReader reader) {
        // 记录当前标签的开始位置
        if (fontSizeStarts == null) {
            fontSizeStarts = new Stack<>();
        }
        fontSizeStarts.push(text.length());

        // 解析属性值（按“属性名”读取）
        if (fontSizeValues == null) {
            fontSizeValues = new Stack<>();
        }
        // The value can be null when reflection fails or the tag has no "value" attribute;
        // applyFontSize then fails to parse it and adds no span.
        fontSizeValues.push(readXmlAttribute(reader, "value"));
    }

    public void applyFontSize(Editable text) {
        // A closing tag with no matching opening value is ignored.
        if (isCollectionEmpty(fontSizeValues)) {
            return;
        }
        try {
            // 获取属性值
            String value = String.valueOf(fontSizeValues.pop());
            int start = fontSizeStarts.pop();
            // 将属性值转为字体大小（以 sp 为单位）
            int fontSize = Integer.parseInt(value);
            // A size of 15 at a scaled density of 2.5 becomes 37.5 + 0.5, which is 38 px.
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(spToPx(this, fontSize));
            // The span runs from the recorded start to the current end, which is where the closing
            // tag falls, and does not grow into text appended later.
            text.setSpan(sizeSpan, start, text.length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过反射获取xmlReader的theNewElement
     * 获取属性值
     *
     * @param reader 读取xml的reader
     * @param name   属性名
     * @return 属性值，未找到时为 null
     */
    public final String readXmlAttribute(XMLReader reader, String name) {
        // Reads private fields of the reader behind Html.fromHtml through reflection: the element
        // being opened, its attributes, and their flat data array and length. Any missing field or
        // type mismatch is caught and gives null.
        String value = null;
        try {
            Field theNewElementField = reader.getClass().getDeclaredField("theNewElement");
            theNewElementField.setAccessible(true);
            Object theNewElement = theNewElementField.get(reader);

            Field theAttsField = theNewElement.getClass().getDeclaredField("theAtts");
            theAttsField.setAccessible(true);
            Object theAtts = theAttsField.get(theNewElement);

            Field dataField = theAtts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(theAtts);

            Field lengthField = theAtts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int length = (int) lengthField.get(theAtts);

            // The data array holds five strings per attribute, read here with the name at offset 1
            // and the value at offset 4; the second attribute (i = 1) has its name at index 6 and
            // its value at index 9.
            for (int i = 0; i < length; i++) {
                //属性名
                if (name.equals(data[i * 5 + 1])) {
                    value = data[i * 5 + 4];
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Treats null and an empty collection alike, so applyFontSize can be called before any size
     * tag has been seen.
     */
    public static boolean isCollectionEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Converts sp to px using the context's display metrics and rounds to the nearest pixel by
     * adding 0.5 before truncation.
     */
    public static int spToPx(Context context, float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                sp, context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
