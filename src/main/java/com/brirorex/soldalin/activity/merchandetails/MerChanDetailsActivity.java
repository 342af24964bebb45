/*
 * Shows one merchant's detail page: it reads the shop id from the launching intent, asks the
 * presenter for the shop home data and a paged list of recommended shops, and fills the banner,
 * rating, hours, coupons, group-buy items, reviews, environment photos and an HTML introduction
 * when the presenter calls back through the ShopHomeView methods. The scroll position drives a
 * fading header, a sticky copy of the section tab bar and the highlighted tab, while tab taps
 * scroll back to sections; the userScrolling flag decides which of the two directions is active.
 * Collect and coupon actions that need a login record actionType first, so onActivityResult can
 * replay them after a login result arrives. Banner video players are paused, resumed and released
 * along with the activity lifecycle, and the introduction HTML is parsed on a worker thread and
 * handed back through a Handler.
 */
package com.brirorex.soldalin.activity.merchandetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.baselib.indicator.NumIndicator;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.baselib.view.CustomScrollView;
import com.brirorex.baselib.view.ratingstar.RatingStarView;
import com.brirorex.baselib.view.slideview.HorizontalLoadMoreLayout;
import com.brirorex.common.order.bean.UserShowGoodBean;
import com.brirorex.soldalin.activity.merchandetails.adapter.ChanFigListItemAdapter;
import com.brirorex.soldalin.activity.merchandetails.adapter.ChanLingJuanItemAdapter;
import com.brirorex.soldalin.activity.merchandetails.adapter.ChanListPingJiaAdapter;
import com.brirorex.soldalin.activity.merchandetails.adapter.ChanZaiShouItemAdapter;
import com.brirorex.soldalin.activity.merchandetails.adapter.ShopEnvironmentImgAdapter;
import com.brirorex.soldalin.activity.merchandetails.adapter.ShopsRecommendAdapter;
import com.brirorex.soldalin.bean.GoodUserHavejuanBean;
import com.brirorex.soldalin.bean.ShopSimpleBean;
import com.brirorex.soldalin.bean.UserShophomeBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;

import app.core.base.adapter.BannerAdapter2;
import app.di2.ServiceModule;
import app.soldalin.di.DaggerShopComponent;
import app.soldalin.home.ShopHomePresenter;
import app.soldalin.home.ShopHomeView;
import app.dialog2.GoodsShareDialog;
import app.net.BaseResultObserver;
import app.picker2.DividerItemDecoration2;
import app.picker2.EasyDialog;
import app.picker2.SpaceItemDecoration;
import app.picker2.SpaceItemDecoration3;
import app.route.LoginInterruptCallback;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.viewholder.PlayerHolder;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xml.sax.XMLReader;

/**
 * Registered under the same route that the recommended-shop and banner clicks build, so tapping a
 * recommended shop opens a new instance of this screen with that shop's id.
 */
@Route(path = "/soldalin/activity/merchandet")
public class MerChanDetailsActivity extends BaseActivity<ShopHomePresenter> implements ShopHomeView, OnRefreshLoadMoreListener {
    @BindView(6483)
    public TextView tvTitle;
    @BindView(6581)
    public TextView tvYysj;
    @BindView(6014)
    public TextView tvAddressxixi;

    @BindView(5768)
    public LinearLayout shopEnvironment;//商家实景
    @BindView(5729)
    public CustomScrollView scrollView;//外面的scrollview
    @BindView(4410)
    public Banner banner;

    @BindView(5815)
    public RatingStarView stateAspectRatio;//RatingBar 商家点赞
    @BindView(6084)
    public TextView tvDppf;//点评
    @BindView(5512)
    public RecyclerView recycleShops;
    @BindView(5530)
    public RecyclerView recycleViewBdzssp;
    @BindView(5187)
    public LinearLayout llSjzsp;

    @BindView(5544)
    public RecyclerView recycleViewPjlb;
    @BindView(4800)
    public ImageView imgCkgdpj;//查看更多
    @BindView(6042)
    public TextView tvCkgdpj;//查看更多

    @BindView(5158)
    public LinearLayout llPjlbView;
    @BindView(4802)
    public ImageView imgDh;//店铺电话
    @BindView(6534)
    public TextView tvWeb;
    @BindView(6535)
    public TextView tvWebNo;
    @BindView(6083)
    public TextView tvDpmz;//店铺名字

    @BindView(4562)
    public HorizontalLoadMoreLayout coordinateLayout;
    @BindView(4524)
    public ImageView ckqtsp;//查看其他商品
    @BindView(6044)
    public TextView tvCkqtsp;//查看其他商品

    @BindView(4830)
    public ImageView imgLeft;
    @BindView(4843)
    public ImageView imgSc;
    @BindView(4809)
    public ImageView imgFx;
    @BindView(4812)
    public ImageView imgGd;
    @BindView(5064)
    public LinearLayout llCakqitzs;
    @BindView(5168)
    public LinearLayout llQtmd;
    @BindView(6355)
    public TextView tvQitamd;
    @BindView(5059)
    public LinearLayout llBottomGg;

    @BindView(5535)
    public RecyclerView recycleViewFlg;
    @BindView(6082)
    public TextView tvDplx;
    @BindView(6085)
    public TextView tvDpsq;

    @BindView(4798)
    public ImageView imgCkgd;
    @BindView(6040)
    public TextView tvCkgd;

    @BindView(5192)
    public LinearLayout llTbcontent;
    @BindView(5568)
    public RecyclerView recyclerView;
    @BindView(6583)
    public TextView tvYyzt;

    @BindView(5130)
    public LinearLayout llLquan;
    @BindView(5558)
    public RecyclerView recycleViewYhj;
    @BindView(6622)
    public TextView userCenter;
    @BindView(6041)
    public TextView tvCkgdjs;
    @BindView(4799)
    public ImageView imgCkgdjs;

    @BindView(6325)
    public TextView tvPjNo;
    @BindView(6163)
    public TextView tvHjNo;
    @BindView(5901)
    public TabLayout tablayoutReal;
    @BindView(5899)
    public TabLayout tablayoutHolder;
    @BindView(5043)
    public LinearLayout llStateBar;
    @BindView(5788)
    public SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Page number for the recommended-shop list; init and onRetry request the current page and
     * onLoadMore increments it before each further request, so it only grows during the activity's
     * life.
     */
    public int pageIndex = 1;

    public String shopId;
    /**
     * shopType is a fixed value sent with every setShopType call and passed as "shoptype" to the
     * goods detail route; phone is filled from the groupon section in showShopHome and read by the
     * call dialog.
     */
    public String shopType = "6", phone;
    /**
     * Null until the first showShopHome call; the share branch checks it, but the map, album,
     * store list, review and user-center click branches read it directly and so rely on the detail
     * having loaded.
     */
    public UserShophomeBean shopHomeBean;
    /**
     * Local mirror of the shop's collected state: set from the server flag in showShopHome and
     * flipped by the two collect result callbacks; the scroll callback and the collect button both
     * read it to pick icons and the next request.
     */
    public boolean collected;
    public ChanZaiShouItemAdapter grouponAdapter;
    public ShopsRecommendAdapter recommendAdapter;
    public ChanListPingJiaAdapter reviewAdapter;   //评价
    public ChanLingJuanItemAdapter couponAdapter;
    public ChanFigListItemAdapter figListAdapter;
    /**
     * Holds at most the first five entries of the groupon search list, rebuilt on every
     * showShopHome call.
     */
    public List<UserShophomeBean.GrouponShopBean.SearchlistBean> searchList = new ArrayList<>();
    public List<UserShophomeBean.ComGrouponBean> grouponList = new ArrayList<>();
    /**
     * Holds at most the first two active coupons; the positions given to the coupon click
     * callbacks index into this list.
     */
    public List<UserShophomeBean.JuanactivelistBean> couponList = new ArrayList<>();
    public List<UserShophomeBean.CommentlistBean> commentList = new ArrayList<>();
    /**
     * Copy of the environment image URLs, passed as the image list to the image viewer so the
     * clicked position lines up with it.
     */
    public List<String> environmentImages = new ArrayList<>();
    public List<ShopSimpleBean> recommendShops = new ArrayList<>();
    public EasyDialog popupDialog;
    /**
     * Last player taken from a banner PlayerHolder; pauseVideoAt pauses it when the page it
     * switches to has no player.
     */
    public SuperPlayerView playerView;
    public BannerAdapter2 bannerAdapter;

    public String adcode, latitude, longitude, uid;
    public String introHtml;
    /**
     * Created anew by each loadIntroHtml call and used by the worker thread to post the parsed
     * text back.
     */
    public Handler htmlHandler;
    /**
     * Pending login-gated action: "1" for the collect toggle, "2" for claiming the coupon whose id
     * is in selectedItemId; onActivityResult reads it to finish the action after login.
     */
    public String actionType;
    public String selectedItemId;
    /**
     * Starts true; onPause sets it false when the current banner player's play action is 0, and
     * onResume only calls the player's onResume while it is false. Nothing in this class sets it
     * back to true.
     */
    public boolean canResumeVideo = true;
    public GoodsShareDialog statHelper;
    /**
     * Banner items built by buildBannerData; the same list is passed to the full-screen banner
     * viewer so positions match.
     */
    public ArrayList<DataBean> bannerData;

    /**
     * Runs on the main thread for any String posted on the default EventBus; only a message equal
     * to the fixed token reloads the shop detail, all other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String message) {
        if (TextUtils.equals("0x116", message)) {
            requestShopDetail();
        }
    }

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void initView2() {
        // Builds the injection component from the app component and a ServiceModule bound to this
        // activity, then injects this activity's dependencies.
        DaggerShopComponent.builder().setParentComponent(getAppComponent()).setDataModule(new ServiceModule(this)).build().inject(this);
    }

    /**
     * Reads location and user id from the login store on every call, so a reload picks up the
     * latest stored values before asking the presenter for the shop home data.
     */
    public final void requestShopDetail() {
        latitude = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
        longitude = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
        uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        // The key is chosen first: if the stored "cadcode" is empty the value under "adcode" is
        // sent, otherwise the "cadcode" value is used.
        adcode = PrefsStore.getLoginStore().getStringOrEmpty(EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? "adcode" : "cadcode");
        presenter.loadShopHome(shopId, adcode, uid, latitude, longitude);
    }


    /**
     * Turns introHtml into styled text off the main thread, because the image getter downloads
     * every embedded image synchronously, and then hands the result to tvWeb through htmlHandler.
     */
    public void loadIntroHtml() {
        // The Handler uses the looper of the thread that calls this method; the callback returns
        // false, so the message is also passed on to the Handler's own handleMessage.
        htmlHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    // Matches the what value the worker thread sets below; any other message is
                    // left alone.
                    case ((0x100) + 1): {
                        CharSequence text = (CharSequence) msg.obj;
                        if (text != null && tvWeb != null) {
                            tvWeb.setText(text);
                        }
                    }
                    break;
                }
                return false;
            }
        });
        // A new thread is started on every call, so a reload while an earlier parse is still
        // running starts a second parse; both post to whichever Handler is in htmlHandler when
        // they finish.
        new Thread(new Runnable() {
            // One Message is obtained per Runnable and sent once at the end of run().
            Message message = Message.obtain();

            @Override
            public void run() {
                String source = introHtml;
                Spanned span;
                // The size-tag stacks are shared fields, so parses are serialized on this lock to
                // keep pushes and pops from two threads from interleaving.
                synchronized (introParseLock) {
                span = Html.fromHtml(source, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        Drawable drawable = downloadDrawable(source);
                        // Bounds are only set when a drawable was decoded and reports a width; a
                        // null drawable is returned as is to Html.fromHtml.
                        if (drawable != null && EmptyUtils.isNotEmpty(drawable.getIntrinsicWidth())) {
                            int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
                            int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
                            // Wide images fill the screen width and narrow ones half of it,
                            // keeping the aspect ratio: a 360x240 image on a 1080 px wide screen
                            // gets ratio 1.5 and bounds 1080x720; a 120x80 image gets 540x360.
                            if (drawable.getIntrinsicWidth() > 180) {
                                drawable.setBounds(0, 0, widthPixels, (int) (widthPixels / ((float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight())));
                            } else {
                                drawable.setBounds(0, 0, widthPixels / 2, (int) (widthPixels / 2 / ((float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight())));
                            }
                        }
                        return drawable;
                    }
                }, new Html.TagHandler() {
                    @Override
                    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                        Log.d("sssa", "handleTag: " + tag);
                        // Only "size" tags are handled: the opening tag records where the span
                        // starts and its value, the closing tag applies the span, so nested size
                        // tags pair up last-in first-out.
                        if (opening) {
                            if (tag.equalsIgnoreCase("size")) {
                                pushSizeTag(output, xmlReader);
                            }
                        } else {

                            if (tag.equalsIgnoreCase("size")) {
                                popSizeTag(output);
                            }
                        }
                    }
                });
                }
                // The parsed text travels as the message object; the Handler callback ignores a
                // null text or a missing tvWeb.
                message.what = (0x100) + 1;
                message.obj = span;
                htmlHandler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Parallel stacks for open size tags: start offsets in the output and the raw "value"
     * attributes; both are created lazily on the first push and are shared by every parse.
     */
    public Stack<Integer> spanStartStack;
    public Stack<String> spanSizeStack;
    /**
     * Guards the two stacks above across concurrent parse threads started by loadIntroHtml.
     */
    private final Object introParseLock = new Object();

    /**
     * Called on an opening size tag: records the current output length as the span start and the
     * tag's value attribute, which may be null when the attribute is missing or cannot be read.
     */
    public void pushSizeTag(Editable output, XMLReader xmlReader) {
        if (spanStartStack == null)
            spanStartStack = new Stack<>();
        spanStartStack.push(output.length());

        if (spanSizeStack == null)
            spanSizeStack = new Stack<>();
        spanSizeStack.push(readElementAttr(xmlReader, "value"));
    }

    /**
     * Called on a closing size tag: pops the latest start and value and covers the text written
     * since that start with an absolute size in pixels.
     */
    public void popSizeTag(Editable output) {
        if (isNullOrEmpty(spanSizeStack))
            return;
        try {
            // A null value makes parseInt throw, and the exception is caught and printed; both
            // pops have already happened, so the two stacks stay the same depth.
            int start = spanStartStack.pop();
            int sizeInt = Integer.parseInt(spanSizeStack.pop());
            // The value is read as sp, so "size value=14" on a device whose text scale is 2.75
            // gives 14 * 2.75 + 0.5 = 39 px.
            Object span = new AbsoluteSizeSpan(spToPx(this, sizeInt));
            int end = output.length();
            output.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //通过反射读取当前标签的属性值
    public final String readElementAttr(XMLReader xmlReader, String name) {
        // Reads the value of attribute name from the element the HTML parser is opening by walking
        // its private fields by name: the reader's new element, that element's attribute set, and
        // the set's data array and length. Any missing field or other exception is printed and
        // null is returned.
        try {
            Class<? extends XMLReader> xmlReaderClass = xmlReader.getClass();
            Field local = xmlReaderClass.getDeclaredField("theNewElement");
            local.setAccessible(true);
            Object element = local.get(xmlReader);
            Class<?> elementClass = element.getClass();
            local = elementClass.getDeclaredField("theAtts");
            local.setAccessible(true);
            Object atts = local.get(element);
            Class<?> attsClass = atts.getClass();
            local = attsClass.getDeclaredField("data");
            local.setAccessible(true);
            String[] data = (String[]) local.get(atts);
            local = attsClass.getDeclaredField("length");
            local.setAccessible(true);
            int len = (Integer) local.get(atts);
            // The attribute data array stores five slots per attribute; slot 1 is compared with
            // the requested name and slot 4 is returned, so for the second attribute the code
            // checks index 6 and returns index 9.
            for (int i = 0; i < len; i++) {
                if (name.equals(data[i * 5 + 1])) {
                    return data[i * 5 + 4];
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * True for a null or empty collection; popSizeTag uses it to ignore a closing tag with no
     * recorded opening.
     */
    public static boolean isNullOrEmpty(Collection<String> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Converts with the current display metrics and rounds to the nearest pixel by adding 0.5
     * before truncating.
     */
    public static int spToPx(Context context, float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()) + 0.5F);
    }

    /**
     * Fetches the URL with a blocking HttpURLConnection, so it must run off the main thread, as it
     * does inside the image getter.
     */
    public Drawable downloadDrawable(String url) {
        URL webUrl = null;
        try {
            webUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        Drawable drawable = null;
        // A malformed URL leaves webUrl null and the method returns null without touching the
        // network.
        if (webUrl == null) {
            return drawable;
        }
        try {
            HttpURLConnection con = (HttpURLConnection) webUrl.openConnection();
            con.setDoInput(true);
            con.connect();
            InputStream is = con.getInputStream();
            // Decodes the whole response stream; on an IOException the error is printed and null
            // is returned, which the image getter passes on without bounds.
            drawable = Drawable.createFromStream(is, null);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return drawable;
    }

    /**
     * Index of the tab last passed to selectTab; starts at 0.
     */
    public int currentTab;
    public String[] tabTitles = null;
    /**
     * Set as the first step of initTabs, and showShopHome only calls initTabs while it is false,
     * so reloads do not add the tabs and listeners a second time.
     */
    public boolean tabsInitialized = false;//防止多次初始化tab

    /**
     * Adds the same titles to the in-page tab bar and its sticky copy, then wires three listeners:
     * the scroll callback that updates header, sticky bar and selected tab, and one tab-selection
     * listener on each bar that scrolls to a section. It runs after the content has been filled,
     * so section tops are read from laid-out views only when events fire.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public final void initTabs() {
        tabsInitialized = true;
        // Both bars get identical titles in identical order, so a position means the same section
        // on either bar.
        for (int i = 0; i < tabTitles.length; i++) {
            tablayoutHolder.addTab(tablayoutHolder.newTab().setText(tabTitles[i]));
            tablayoutReal.addTab(tablayoutReal.newTab().setText(tabTitles[i]));
        }

        // A finger touching the scroll view marks the scroll as user-driven; returning false lets
        // the scroll view handle the touch normally.
        scrollView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                userScrolling = true;
            }
            return false;
        });
        //悬浮条距顶部距离
        stickyOffset = tablayoutHolder.getTop() - AppUtil.dpToPx(96);
        // Header fade distance of 272 dp; scrolling past it makes the header fully opaque.
        int bannerHeight = AppUtil.dpToPx(272);

        scrollView.setCallbacks((x, y, oldx, oldy) -> {
            // When the scroll lands exactly 100 px above the computed offset, the offset is
            // replaced by the holder bar's bottom; the assignment further down overwrites it again
            // on every event.
            if (stickyOffset - 100 == y) {
                stickyOffset = tablayoutHolder.getBottom();
            }

            if (y <= bannerHeight) {
                // Opacity grows linearly with the scroll: at half the banner height the alpha is
                // 0.5 * 255 = 127 after truncation, at the full height it is 255.
                int alpha = (int) ((float) y / (float) bannerHeight * 255);
                llStateBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                tvTitle.setVisibility(View.INVISIBLE);
                // Over the banner the review-style icons are used and the title is hidden; past it
                // the normal icons and the title are shown, with the collect icon chosen from
                // collected in both cases.
                if (collected) {
                    imgSc.setBackground(ContextCompat.getDrawable(MerChanDetailsActivity.this, R.mipmap.iv_svideo_twxqspsc_review));
                } else {
                    imgSc.setBackground(ContextCompat.getDrawable(MerChanDetailsActivity.this, R.mipmap.iv_mersj_sc_review));
                }
                imgLeft.setBackground(ContextCompat.getDrawable(MerChanDetailsActivity.this, R.mipmap.iv_mer_fh));
                imgFx.setBackground(ContextCompat.getDrawable(MerChanDetailsActivity.this, R.mipmap.iv_mersj_fx_review));
                imgGd.setBackground(ContextCompat.getDrawable(MerChanDetailsActivity.this, R.mipmap.iv_mersj_gd_review));
            } else {
                llStateBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                tvTitle.setVisibility(View.VISIBLE);
                if (collected) {
                    imgSc.setBackground(ContextCompat.getDrawable(MerChanDetailsActivity.this, R.mipmap.ic_collection_press));
                } else {
                    imgSc.setBackground(ContextCompat.getDrawable(MerChanDetailsActivity.this, R.mipmap.ic_collection_normal));
                }
                imgLeft.setBackground(ContextCompat.getDrawable(MerChanDetailsActivity.this, R.mipmap.icon_back));
                imgFx.setBackground(ContextCompat.getDrawable(MerChanDetailsActivity.this, R.mipmap.iv_mersj_fx_normall));
                imgGd.setBackground(ContextCompat.getDrawable(MerChanDetailsActivity.this, R.mipmap.iv_mersj_gd_normal));
            }
            //吸顶tab的显示与隐藏
            stickyOffset = tablayoutHolder.getBottom();
            // The sticky bar appears once the in-page bar's bottom has scrolled past the top and
            // hides again when scrolled back above it.
            if (y > stickyOffset) {
                tablayoutReal.setVisibility(View.VISIBLE);
            } else if (y <= stickyOffset) {
                tablayoutReal.setVisibility(View.GONE);
            }
            //手动滑动则置选中标题后再计算位置
            if (userScrolling) {
                int position, top, height;
                // Checks sections from the last mapped one down: reviews for index 2, environment
                // for 1, group-buy for 0, each with its top moved up 12 dp. The first section
                // whose adjusted top is above y is selected and the callback returns; index 3
                // matches no branch, and above all sections nothing changes.
                for (int i = tabTitles.length - 1; i >= 0; i--) {
                    // Example: if the group-buy block starts at 800 px and 12 dp is 36 px, any y
                    // above 764 that is not already past the environment or review tops selects
                    // tab 0.
                    if (i == 0) {
                        height = AppUtil.dpToPx(12);
                        top = llSjzsp.getTop() - height;
                        position = 0;
                        if (y > top) {
                            selectTab(position);
                            return;
                        }
                    } else if (i == 1) {
                        height = AppUtil.dpToPx(12);
                        top = shopEnvironment.getTop() - height;
                        position = 1;
                        if (y > top) {
                            selectTab(position);
                            return;
                        }
                    } else if (i == 2) {
                        height = AppUtil.dpToPx(12);
                        top = llPjlbView.getTop() - height;
                        position = 2;
                        if (y > top) {
                            selectTab(position);
                            return;
                        }
                    }
                }
            }
        });
        // 选中标题后再计算位置
        tablayoutHolder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clears the user-scrolling flag so the smooth scroll below does not re-pick a tab
                // from scroll positions; the next touch on the scroll view turns it back on.
                userScrolling = false;
                int position = tab.getPosition();
                int mTop;
                if (position == 0) {
                    mTop = llSjzsp.getTop() - AppUtil.dpToPx(12);
                    scrollView.smoothScrollTo(0, mTop);
                } else if (position == 1) {
                    mTop = shopEnvironment.getTop() - AppUtil.dpToPx(12);
                    scrollView.smoothScrollTo(0, mTop);
                    // Sections below the first one sit past the in-page bar, so the sticky copy is
                    // shown right away instead of waiting for the scroll callback.
                    tablayoutReal.setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    mTop = llPjlbView.getTop() - AppUtil.dpToPx(12);
                    scrollView.smoothScrollTo(0, mTop);
                    tablayoutReal.setVisibility(View.VISIBLE);
                } else if (position == 3) {
                    mTop = llBottomGg.getTop() - AppUtil.dpToPx(12);
                    scrollView.smoothScrollTo(0, mTop);
                    tablayoutReal.setVisibility(View.VISIBLE);
                }
                // Updates the indicator on both bars so they stay in step with the tapped tab.
                selectTab(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // 选中标题后再计算位置
        tablayoutReal.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                userScrolling = false;
                int position = tab.getPosition();
                int mTop;
                if (position == 0) {
                    mTop = llSjzsp.getTop() - AppUtil.dpToPx(12);
                    scrollView.smoothScrollTo(0, mTop);
                    // Tab 0 scrolls back up to the first section, so the sticky copy is hidden
                    // here; for the other tabs it stays visible.
                    tablayoutReal.setVisibility(View.GONE);
                } else if (position == 1) {
                    mTop = shopEnvironment.getTop() - AppUtil.dpToPx(12);
                    scrollView.smoothScrollTo(0, mTop);
                } else if (position == 2) {
                    mTop = llPjlbView.getTop() - AppUtil.dpToPx(12);
                    scrollView.smoothScrollTo(0, mTop);
                } else if (position == 3) {
                    mTop = llBottomGg.getTop() - AppUtil.dpToPx(12);
                    scrollView.smoothScrollTo(0, mTop);
                }
                selectTab(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Moves the indicator of both bars to position only when it differs from the current tab, then
     * records it.
     */
    public final void selectTab(int position) {
        if (currentTab != position) {
            tablayoutReal.setScrollPosition(position, 0, true);
            tablayoutHolder.setScrollPosition(position, 0, true);
        }
        currentTab = position;
    }

    /**
     * True while the user drives the scroll; set on ACTION_DOWN and cleared by tab taps, it gates
     * the tab selection in the scroll callback.
     */
    public boolean userScrolling;
    /**
     * Scroll offset past which the sticky tab bar shows; the scroll callback resets it to the
     * in-page bar's bottom on every event.
     */
    public float stickyOffset;

    /**
     * Result of the collectShop request, sent when the shop was already collected: any non-null
     * reply marks it as not collected and restores the uncollected icon.
     */
    @Override
    public void showCollectResult(String data) {
        if (data != null) {
            collected = false;
            imgSc.setBackground(ContextCompat.getDrawable(MerChanDetailsActivity.this, R.mipmap.iv_mersj_sc_review));
        }
    }

    /**
     * Result of the setShopType request, sent when the shop was not collected: any non-null reply
     * marks it as collected and shows the collected icon.
     */
    @Override
    public void showShopTypeResult(String data) {
        if (data != null) {
            collected = true;
            imgSc.setBackground(ContextCompat.getDrawable(MerChanDetailsActivity.this, R.mipmap.iv_svideo_twxqspsc_review));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.goods_activity_merchan_details;
    }

    /**
     * Sets up static parts of the screen, reads the shop id and then starts both requests; all
     * dynamic content is filled later by showShopHome and showShops.
     */
    @Override
    public void init() {
        // Four titles are created, and initTabs adds one tab per title.
        tabTitles = new String[]{
                AppUtil.getString2(this, R.string.com_704),
                AppUtil.getString2(this, R.string.com_705),
                AppUtil.getString2(this, R.string.com_706),
                AppUtil.getString2(this, R.string.com_707),
        };
        setTitleBarColorText("#f5f5f5", llStateBar);
        popupDialog = new EasyDialog(this);
        // Pull-to-refresh is off; only load-more is used, and it pages the recommended-shop grid
        // through this activity's OnRefreshLoadMoreListener methods.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The shop id comes from the "id" intent extra and is used by every request and by the
        // collect actions.
        shopId = getIntent().getStringExtra("id");
        recycleShops.setLayoutManager(new GridLayoutManager(this, 2));
        recommendAdapter = new ShopsRecommendAdapter(this, recommendShops);
        // A decoration is added only when none exists or the first slot is null, so repeated setup
        // does not stack spacing on the grid.
        if (recycleShops.getItemDecorationCount() > 0) {
            if (recycleShops.getItemDecorationAt(0) == null) {
                recycleShops.addItemDecoration(new SpaceItemDecoration3(getBaseContext(), AppUtil.dpToPx(4), R.color.color_F8F8FA));
            }
        } else {
            recycleShops.addItemDecoration(new SpaceItemDecoration3(getBaseContext(), AppUtil.dpToPx(4), R.color.color_F8F8FA));
        }
        recycleShops.setAdapter(recommendAdapter);
        // A tapped recommended shop opens this same screen with that shop's id.
        recommendAdapter.setOnItemClickListener((position, id) -> ARouter.getInstance().build("/soldalin/activity/merchandet")
                .withString("id", id)
                .navigation());
        tablayoutHolder.setTabIndicatorFullWidth(false);

        // Shop detail and page one of the recommended shops are requested independently; their
        // results arrive through showShopHome and showShops in any order.
        requestShopDetail();
        presenter.loadShops(shopId, pageIndex);
    }

    /**
     * Closes the network error dialog and repeats both requests, reusing the current pageIndex
     * rather than resetting it.
     */
    @Override
    public void onRetry() {
        netErrorsDialog.dismiss();
        requestShopDetail();
        presenter.loadShops(shopId, pageIndex);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Handles the result of request code 110 carrying an "islogin" flag: when it is true, the
     * action recorded in actionType before the login check is carried out now.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 110 && data != null) {
            boolean extraBoolean = data.getBooleanExtra("islogin", false);
            if (extraBoolean) {
                // "1" repeats the collect toggle with the same branch as the button; "2" claims
                // the coupon whose id was saved in selectedItemId.
                if ("1".equals(actionType)) {
                    if (!collected) {
                        LogUtil.log("shopid", shopId);
                        presenter.setShopType(shopId, shopType);
                    } else {
                        LogUtil.log("shopid", shopId);
                        presenter.collectShop(shopId);
                    }
                } else if ("2".equals(actionType)) {
                    presenter.loadJuanList(selectedItemId);
                }
            }
        }
    }

    /**
     * One handler for all the bound buttons; it dispatches on the view id.
     */
    @OnClick({4830, 4843, 4809, 4812, 6014, 4802, 5168, 6040, 4798, 6044, 4524, 6041, 4799, 6622, 6042, 4800})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.img_left) {
            MerChanDetailsActivity.this.finish();
        } else if (i == R.id.img_sc) {
            // actionType is stored before the login check so a login result can resume this action
            // in onActivityResult.
            actionType = "1";
            if (!LoginGuard.getInstance().checkLogin(this)) {
                return;
            }
            // The request depends on the current state: not collected sends setShopType, whose
            // reply sets collected; collected sends collectShop, whose reply clears it.
            if (!collected) {
                LogUtil.log("shopid", shopId);
                presenter.setShopType(shopId, shopType);
            } else {
                LogUtil.log("shopid", shopId);
                presenter.collectShop(shopId);
            }
        } else if (i == R.id.img_fx) {
            // Sharing needs both the loaded shop data and the share dialog, which showShopHome
            // creates; until then a tap does nothing.
            if (statHelper == null || shopHomeBean == null) {
                return;
            }
            statHelper.setShareData(shopHomeBean.getShop_base().getShopname(), AppUtil.getString2(MerChanDetailsActivity.this, (R.string.com_takeout_s212)),
                    shopHomeBean.getShop_base().getShoplogo(), shopHomeBean.getPageurl(), BannerHelper.viewToBitmap(banner));
            statHelper.show3();
        } else if (i == R.id.img_gd) {
            // Reuses the dialog created in init, configured on each tap as a bottom popup anchored
            // to the more button that closes on an outside touch.
            EasyDialog easyDialog = popupDialog;
            easyDialog.setLayout(R.layout.com_layout_easydialog_ghc, 0);
            easyDialog.setGravity(EasyDialog.GRAVITY_BOTTOM);
            easyDialog.setBackgroundColor(ContextCompat.getColor(MerChanDetailsActivity.this, R.color.background_color_black));
            easyDialog.setAnchorView(imgGd);
            easyDialog.setShowAnimation(0, 350, 400, 0);
            easyDialog.setDismissAnimation(0, 350, 0, 400);
            easyDialog.setTouchOutsideDismiss(true);
            easyDialog.setMatchParent(false);
            easyDialog.setMarginLeftAndRight(11, 11);
            easyDialog.show();
        } else if (i == R.id.tv_addressxixi) {
            // The availability check picks between two map routes; both receive the shop's
            // latitude and longitude strings.
            if (AppAvailability.isLanguageRouteAvailable(this)) {
                ARouter.getInstance().build("/map/googlemap")
                        .withString("shoplat", shopHomeBean.getShop_base().getBlat())
                        .withString("shoplng", shopHomeBean.getShop_base().getBlng())
                        .navigation();
            } else {
                ARouter.getInstance().build("/map/route")
                        .withString("shoplat", shopHomeBean.getShop_base().getBlat())
                        .withString("shoplng", shopHomeBean.getShop_base().getBlng())
                        .navigation();
            }
        } else if (i == R.id.img_dh) {
            // Asks for confirmation before calling the phone number stored by showShopHome; cancel
            // only closes the dialog.
            BaseDialog dialog = new BaseDialog(MerChanDetailsActivity.this);
            dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    RequestParams.callPhone(MerChanDetailsActivity.this, phone);
                    dialog.dismiss();
                }
            });
            dialog.setMessage(AppUtil.getString2(MerChanDetailsActivity.this, (R.string.s1173)));
            dialog.show();
        } else if (i == R.id.ll_qtmd) {
            ARouter.getInstance().build("/common/order/quanbumd")
                    .withString("id", shopHomeBean.getShop_base().getId())
                    .navigation();
        } else if (i == R.id.tv_ckgd || i == R.id.img_ckgd) {
            ARouter.getInstance().build("/common/order/merchantyhj")
                    .withString("id", shopHomeBean.getShop_base().getId())
                    .navigation();
        } else if (i == R.id.tv_ckqtsp || i == R.id.ckqtsp) {
            // Shows every group-buy item instead of the first two and hides the "see other items"
            // row; it is only visible when there are more than two.
            grouponAdapter.setLimit(grouponList.size());
            llCakqitzs.setVisibility(View.GONE);
        } else if (i == R.id.tv_ckgdjs || i == R.id.img_ckgdjs) {
            // The album opens only when the shop reports at least one image; with zero the tap
            // does nothing.
            if (shopHomeBean.getShop_base().getImgcount() > 0) {
                ARouter.getInstance().build("/common/order/merchantalbum")
                        .withString("id", shopHomeBean.getShop_base().getId())
                        .navigation();
            }
        } else if (i == R.id.tv_ckgdpj || i == R.id.img_ckgdpj) {
            ARouter.getInstance().build("/common/order/quanpingjia")
                    .withString("id", shopHomeBean.getShop_base().getId())
                    .withString("fig", "shop")
                    .navigation();
        } else if (i == R.id.userCenter) {
            // Opens the shop owner's video page with the owner's user id when the shop base is
            // present.
            UserShophomeBean.ShopBaseBean shop_base = shopHomeBean.getShop_base();
            if (EmptyUtils.isNotEmpty(shop_base)) {
                ARouter.getInstance().build("/shortvideo/activity/videomine").withString("figuid", shop_base.getUser_id()).navigation();
            }
        }
    }

    /**
     * Registers for EventBus once, so the string subscriber can reload the detail while the
     * activity exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregisters from EventBus and releases every player held by the banner's cached view
     * holders, not only the one on screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The adapter exists only after showShopHome has run, so before that there are no players
        // to release.
        if (EmptyUtils.isNotEmpty(bannerAdapter)) {
            SparseArray<RecyclerView.ViewHolder> viewHolderSparseArray = bannerAdapter.getViewHolders();
            for (int i = 0; i < viewHolderSparseArray.size(); i++) {
                RecyclerView.ViewHolder viewholder = viewHolderSparseArray.valueAt(i);
                if (viewholder instanceof PlayerHolder) {
                    PlayerHolder playerholder = (PlayerHolder) viewholder;
                    playerView = playerholder.player;
                    playerView.revertUI();
                    playerView.setPlayerViewCallback(null);
                    playerView.resetPlayer();
                    playerView.release();
                }
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    /**
     * Requests the next page of recommended shops; showShops finishes the load-more animation and
     * appends the result.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        presenter.loadShops(shopId, pageIndex);
    }

    /**
     * Appends a non-empty page and refreshes the grid; an empty page turns off load-more, and on a
     * load-more page it also hides the recommended-shop section.
     */
    @Override
    public void showShops(List<ShopSimpleBean> datas, boolean isloadmore) {
        mSmartRefreshLayout.finishLoadMore();
        if (EmptyUtils.isNotEmpty(datas)) {
            recommendShops.addAll(datas);
            recommendAdapter.notifyDataSetChanged();
        } else if (isloadmore && EmptyUtils.isEmpty2(datas)) {
            llBottomGg.setVisibility(View.GONE);
            mSmartRefreshLayout.setEnableLoadMore(false);
        } else {
            mSmartRefreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Pauses the player on the current banner page, if that page is a video; when its play action
     * reads 0, canResumeVideo is cleared so onResume resumes it later.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (EmptyUtils.isNotEmpty(bannerAdapter)) {
            RecyclerView.ViewHolder viewHolder = bannerAdapter.getViewHolders().get(banner.getCurrentItem());
            if (viewHolder instanceof PlayerHolder) {
                PlayerHolder playerholder = (PlayerHolder) viewHolder;
                playerView = playerholder.player;
                int state = playerView.getmPlayAction();
                if (state == 0) {
                    canResumeVideo = false;
                }
                playerView.onPause();
            }
        }
    }

    /**
     * Resumes the current page's player only if an earlier pause cleared canResumeVideo.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (EmptyUtils.isNotEmpty(bannerAdapter) && !canResumeVideo) {
            RecyclerView.ViewHolder viewHolder = bannerAdapter.getViewHolders().get(banner.getCurrentItem());
            if (viewHolder instanceof PlayerHolder) {
                PlayerHolder playerholder = (PlayerHolder) viewHolder;
                playerView = playerholder.player;
                playerView.onResume();
            }
        }
    }

    /**
     * Converts each server banner item into a DataBean of url, cover and type; a new list replaces
     * the field only when the input is non-empty.
     */
    public List<DataBean> buildBannerData(List<UserShowGoodBean.BannerBean> data) {
        if (EmptyUtils.isNotEmpty(data)) {
            bannerData = new ArrayList<>();
            for (UserShowGoodBean.BannerBean bb : data) {
                bannerData.add(new DataBean(bb.getUrl(), bb.getCover(), bb.getType()));
            }
            return bannerData;
        }
        // With null or empty input the previously built list is returned, which is null if none
        // was ever built.
        return bannerData;
    }

    /**
     * Fills the whole page from one shop home response; it runs again on every reload, after a
     * claimed coupon and after the reload event, so each section clears its list and rebuilds its
     * adapter. Tabs are set up only after the first fill, when section views hold content.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void showShopHome(UserShophomeBean shopHomeBean) {
        this.shopHomeBean = shopHomeBean;
        UserShophomeBean.ShopBaseBean shopBaseBean = shopHomeBean.getShop_base();
        // The owner link appears only for a non-empty user id that is not "0"; it is never hidden
        // again here.
        if (EmptyUtils.isNotEmpty(shopBaseBean.getUser_id())) {
            if (!"0".equals(shopBaseBean.getUser_id())) {
                userCenter.setVisibility(View.VISIBLE);
            }
        }
        if (this.shopHomeBean != null) {
            // When the IM settings allow display, the IM center flag and URL are stored in the
            // login store for use outside this screen.
            if (EmptyUtils.isNotEmpty(shopHomeBean.getShop_base().getImset())) {
                if (shopHomeBean.getShop_base().getImset().isCanshow()) {
                    //IM相关
                    PrefsStore.getLoginStore().putBoolean2("messCan", shopHomeBean.getShop_base().getImcenter().isCanshow());
                    PrefsStore.getLoginStore().putString2("messCenter", shopHomeBean.getShop_base().getImcenter().getUrl());
                }
            }
            tvTitle.setText(this.shopHomeBean.getShop_base().getShopname());
            // A fresh banner adapter is built from the new image list on each fill; onPause,
            // onResume, onDestroy and pauseVideoAt read its cached view holders.
            bannerAdapter = new BannerAdapter2(false, buildBannerData(this.shopHomeBean.getShop_base().getImglistnew()));
            // Tapping a banner item opens the full-screen viewer at that position with request
            // code 10000.
            banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setAdapter(bannerAdapter)
                    .setIndicator(new NumIndicator(this))
                    .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                    .setOnBannerListener((data, position) -> ARouter.getInstance().build("/common/browsemode/banner")
                            .withParcelableArrayList("dataBeans", bannerData)
                            .withInt("position", position)
                            .navigation(this, 10000)).addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Called on every scroll step and on page selection. The player on that page
                    // is paused; on a non-video page the last cached player is paused.
                    pauseVideoAt(position);
                }

                @Override
                public void onPageSelected(int position) {
                    Log.e("--", "position:" + position);
                    pauseVideoAt(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            tvDpmz.setText(this.shopHomeBean.getShop_base().getShopname());//店名
            // The point string is parsed as the star rating and shown as text; when it is null
            // five stars are shown and the score text is left unchanged.
            if (this.shopHomeBean.getShop_base().getPoint() != null) {
                stateAspectRatio.setRating(Float.parseFloat(this.shopHomeBean.getShop_base().getPoint()));
                tvDppf.setText("" + this.shopHomeBean.getShop_base().getPoint());
            } else {
                stateAspectRatio.setRating(5);
            }

            tvDpsq.setText(this.shopHomeBean.getShop_base().getBusiness_address());
            tvDplx.setText(this.shopHomeBean.getShop_base().getShopcat());
            // Sets collected from the server flag, which the collect button and the scroll
            // callback both read.
            if (this.shopHomeBean.isIs_collectshop()) {
                collected = true;
                imgSc.setBackground(ContextCompat.getDrawable(MerChanDetailsActivity.this, R.mipmap.iv_svideo_twxqspsc_review));
            } else {
                collected = false;
                imgSc.setBackground(ContextCompat.getDrawable(MerChanDetailsActivity.this, R.mipmap.iv_mersj_sc_review));
            }
            // An open-time value of 1 shows one status string, any other value the other.
            if (1 == this.shopHomeBean.getGroupon_shop().getIn_opentime()) {
                tvYyzt.setText(AppUtil.getString2(this, R.string.s513));
            } else {
                tvYyzt.setText(AppUtil.getString2(this, R.string.s575));
            }
            tvYysj.setText(this.shopHomeBean.getGroupon_shop().getShophours());
            // Shows up to five tags in a horizontal list, or hides the list when there are none.
            if (this.shopHomeBean.getGroupon_shop().getSearchlist().size() > 0) {
                recycleViewFlg.setVisibility(View.VISIBLE);
                searchList.clear();
                for (int i = 0; i < this.shopHomeBean.getGroupon_shop().getSearchlist().size(); i++) {
                    // The loop visits every entry but only the first five are copied, e.g. eight
                    // tags give five items.
                    if (i < 5) {
                        searchList.add(this.shopHomeBean.getGroupon_shop().getSearchlist().get(i));
                    }
                }
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
                mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recycleViewFlg.setLayoutManager(mLinearLayoutManager);
                figListAdapter = new ChanFigListItemAdapter(this, searchList);
                if (recycleViewFlg.getItemDecorationCount() > 0) {
                    if (recycleViewFlg.getItemDecorationAt(0) == null) {
                        recycleViewFlg.addItemDecoration(new SpaceItemDecoration(20));
                    }
                } else {
                    recycleViewFlg.addItemDecoration(new SpaceItemDecoration(20));
                }
                recycleViewFlg.setAdapter(figListAdapter);
            } else {
                recycleViewFlg.setVisibility(View.GONE);
            }
            tvAddressxixi.setText(this.shopHomeBean.getShop_base().getShopaddress());
            phone = this.shopHomeBean.getGroupon_shop().getPhone();//店电话
            // The store count arrives as a string and is parsed here; more than one store shows a
            // row with the count between two strings, e.g. "3" shows the row with 3.
            int integer = Integer.parseInt(this.shopHomeBean.getGroupon_shop().getRfdlistnum());
            if (integer > 1) {
                llQtmd.setVisibility(View.VISIBLE);
                tvQitamd.setText(AppUtil.getString2(this, R.string.s495) + this.shopHomeBean.getGroupon_shop().getRfdlistnum() + AppUtil.getString2(this, R.string.s496));
            } else {
                llQtmd.setVisibility(View.GONE);
            }
            // Only the first two active coupons are shown; the coupon section is hidden when there
            // are none.
            if (this.shopHomeBean.getJuanactivelist().size() > 0) {
                llLquan.setVisibility(View.VISIBLE);
                couponList.clear();
                for (int i = 0; i < this.shopHomeBean.getJuanactivelist().size(); i++) {
                    if (i < 2) {
                        couponList.add(this.shopHomeBean.getJuanactivelist().get(i));
                    }
                }
                recycleViewYhj.setLayoutManager(new LinearLayoutManager(this));
                couponAdapter = new ChanLingJuanItemAdapter(this, couponList);
                recycleViewYhj.setAdapter(couponAdapter);
                recycleViewYhj.setNestedScrollingEnabled(false);
                if (recycleViewYhj.getItemDecorationCount() > 0) {
                    if (recycleViewYhj.getItemDecorationAt(0) == null) {
                        recycleViewYhj.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(10)));
                    }
                } else {
                    recycleViewYhj.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(10)));
                }
                couponAdapter.setOnItemClickListener(new ChanLingJuanItemAdapter.OnCouponClickListener() {
                    @Override
                    public void onUseClick(int position, String id) {
                        // Only coupons of type "1" react to the use button; status "2" opens the
                        // detail by coupon id with the "center" type, any other status by the
                        // entry id, both through the login interceptor callback.
                        if ("1".equals(couponList.get(position).getJuantype())) {
                            if ("2".equals(couponList.get(position).getStatus())) {
                                ARouter.getInstance().build("/common/order/merchanyhjdet")
                                        .withString("id", couponList.get(position).getJuanid())
                                        .withString("figs", "soldalin")
                                        .withString("type", "center")
                                        .navigation(MerChanDetailsActivity.this, new LoginInterruptCallback());
                            } else {
                                ARouter.getInstance().build("/common/order/merchanyhjdet")
                                        .withString("id", couponList.get(position).getId())
                                        .withString("figs", "soldalin")
                                        .navigation(MerChanDetailsActivity.this, new LoginInterruptCallback());
                            }
                        }
                    }

                    @Override
                    public void onReceiveClick(int position, String id) {
                        // The coupon id and action "2" are saved before the login check, so a
                        // login result can claim the same coupon in onActivityResult.
                        selectedItemId = id;
                        actionType = "2";
                        if (!LoginGuard.getInstance().checkLogin(MerChanDetailsActivity.this)) {
                            return;
                        }
                        presenter.loadJuanList(selectedItemId);
                    }
                });
            } else {
                llLquan.setVisibility(View.GONE);
            }

            // More than two group-buy items shows the first two plus a "see others" row; one or
            // two items show them all with the row hidden; none hides the whole section.
            if (this.shopHomeBean.getCom_groupon().size() > 0) {
                if (this.shopHomeBean.getCom_groupon().size() > 2) {
                    llSjzsp.setVisibility(View.VISIBLE);
                    grouponList.clear();
                    grouponList.addAll(this.shopHomeBean.getCom_groupon());
                    recycleViewBdzssp.setLayoutManager(new LinearLayoutManager(this));
                    grouponAdapter = new ChanZaiShouItemAdapter(this, grouponList, this.shopHomeBean.getGroupon_shop().getIn_opentime());
                    // Limits the adapter to two rows; the "see others" click later raises the
                    // limit to the full list size.
                    grouponAdapter.setLimit(2);
                    if (recycleViewBdzssp.getItemDecorationCount() > 0) {
                        if (recycleViewBdzssp.getItemDecorationAt(0) == null) {
                            recycleViewBdzssp.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(12)));
                        }
                    } else {
                        recycleViewBdzssp.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(12)));
                    }
                    recycleViewBdzssp.setNestedScrollingEnabled(false);
                    recycleViewBdzssp.setAdapter(grouponAdapter);

                    grouponAdapter.setOnItemClickListener(new ChanZaiShouItemAdapter.ItemActionListener() {
                                                              @Override
                                                              public void onItemClick(int position, String id) {
                                                                  ARouter.getInstance().build("/common/order/mergooddetails").withString("id", id).withString("shoptype", shopType).navigation();
                                                              }

                                                              @Override
                                                              public void onButtonClick(int position, String id) {
                                                                  ARouter.getInstance().build("/common/order/mergooddetails").withString("id", id).withString("shoptype", shopType).navigation();
                                                              }

                                                          }
                    );
                    llCakqitzs.setVisibility(View.VISIBLE);
                    // The label counts the hidden items, e.g. five items show two rows and a label
                    // with 3.
                    tvCkqtsp.setText(AppUtil.getString2(this, R.string.s500) + (grouponList.size() - 2) + AppUtil.getString2(this, R.string.s501));
                } else {
                    llSjzsp.setVisibility(View.VISIBLE);
                    grouponList.clear();
                    grouponList.addAll(this.shopHomeBean.getCom_groupon());
                    recycleViewBdzssp.setLayoutManager(new LinearLayoutManager(this));
                    grouponAdapter = new ChanZaiShouItemAdapter(this, grouponList, this.shopHomeBean.getGroupon_shop().getIn_opentime());
                    recycleViewBdzssp.setNestedScrollingEnabled(false);
                    if (recycleViewBdzssp.getItemDecorationCount() > 0) {
                        if (recycleViewBdzssp.getItemDecorationAt(0) == null) {
                            recycleViewBdzssp.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(12)));
                        }
                    } else {
                        recycleViewBdzssp.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(12)));
                    }
                    // With at most two items the limit equals the list size, so every item shows.
                    grouponAdapter.setLimit(grouponList.size());
                    recycleViewBdzssp.setAdapter(grouponAdapter);
                    grouponAdapter.setOnItemClickListener(new ChanZaiShouItemAdapter.ItemActionListener() {
                                                              @Override
                                                              public void onItemClick(int position, String id) {
                                                                  ARouter.getInstance().build("/common/order/mergooddetails").withString("id", id).withString("shoptype", shopType).navigation();
                                                              }

                                                              @Override
                                                              public void onButtonClick(int position, String id) {
                                                                  ARouter.getInstance().build("/common/order/mergooddetails").withString("id", id).withString("shoptype", shopType).navigation();
                                                              }

                                                          }
                    );
                    llCakqitzs.setVisibility(View.GONE);
                }
            } else {
                llSjzsp.setVisibility(View.GONE);
            }
            // Reviews present hide the empty text and show the list and the "see more" link; none
            // shows the empty text and hides the rest.
            if (this.shopHomeBean.getCommentlist().size() > 0) {
                tvPjNo.setVisibility(View.GONE);
                commentList.clear();
                tvCkgdpj.setVisibility(View.VISIBLE);
                imgCkgdpj.setVisibility(View.VISIBLE);
                recycleViewPjlb.setVisibility(View.VISIBLE);
                commentList.addAll(this.shopHomeBean.getCommentlist());
                recycleViewPjlb.setLayoutManager(new LinearLayoutManager(this));
                reviewAdapter = new ChanListPingJiaAdapter(this, commentList);
                recycleViewPjlb.setAdapter(reviewAdapter);
                recycleViewPjlb.setNestedScrollingEnabled(false);
                if (recycleViewPjlb.getItemDecorationCount() > 0) {
                    if (recycleViewPjlb.getItemDecorationAt(0) == null) {
                        recycleViewPjlb.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(16)));
                    }
                } else {
                    recycleViewPjlb.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(16)));
                }
                // The "see more" label shows the total comment count from the comment page data,
                // not the number of rows in the list.
                tvCkgdpj.setText(AppUtil.getString2(this, R.string.s504) + this.shopHomeBean.getComment_pagecontent().getNum() + AppUtil.getString2(this, R.string.s505));
            } else {
                tvPjNo.setVisibility(View.VISIBLE);
                recycleViewPjlb.setVisibility(View.GONE);
                tvCkgdpj.setVisibility(View.GONE);
                imgCkgdpj.setVisibility(View.GONE);
            }
            // Environment photos present show a single-row horizontal strip; none shows the empty
            // text and hides the strip and its "see more" controls.
            if (this.shopHomeBean.getShop_base().getEnvironmentimg().size() > 0) {
                tvHjNo.setVisibility(View.GONE);
                coordinateLayout.setVisibility(View.VISIBLE);
                ShopEnvironmentImgAdapter environmentImgAdapter = new ShopEnvironmentImgAdapter(this, this.shopHomeBean.getShop_base().getEnvironmentimg());
                environmentImages.clear();
                environmentImages.addAll(this.shopHomeBean.getShop_base().getEnvironmentimg());
                // A tapped photo opens the image viewer at that position over the copied
                // environmentImages list.
                environmentImgAdapter.setOnItemClickListener((position, image) ->
                        ARouter.getInstance().build("/common/lookimg")
                                .withInt("currentPosition", position)
                                .withStringArrayList("image", (ArrayList) environmentImages)
                                .navigation());
                // A staggered grid with one span in horizontal orientation lays the photos out as
                // one scrolling row.
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                recyclerView.setAdapter(environmentImgAdapter);
                if (recyclerView.getItemDecorationCount() > 0) {
                    if (recyclerView.getItemDecorationAt(0) == null) {
                        recyclerView.addItemDecoration(new SpaceItemDecoration3(this, 7, R.color.white));
                    }
                } else {
                    recyclerView.addItemDecoration(new SpaceItemDecoration3(this, 7, R.color.white));
                }
                coordinateLayout.setRecyclerView(recyclerView);
                // Pulling the strip left past its end opens the album, only when the shop reports
                // images.
                coordinateLayout.setPullToLeftListener(() -> {
                    if (this.shopHomeBean.getShop_base().getImgcount() > 0) {
                        ARouter.getInstance().build("/common/order/merchantalbum")
                                .withString("id", this.shopHomeBean.getShop_base().getId())
                                .navigation();
                    }
                });
            } else {
                tvHjNo.setVisibility(View.VISIBLE);
                tvCkgdjs.setVisibility(View.GONE);
                imgCkgdjs.setVisibility(View.GONE);
                coordinateLayout.setVisibility(View.GONE);
            }
            // An empty introduction shows the placeholder; otherwise tvWeb is shown now and filled
            // once the background parse posts its text.
            introHtml = this.shopHomeBean.getShop_base().getInstro();
            if (TextUtils.isEmpty(introHtml)) {
                tvWeb.setVisibility(View.GONE);
                tvWebNo.setVisibility(View.VISIBLE);
            } else {
                tvWeb.setVisibility(View.VISIBLE);
                tvWebNo.setVisibility(View.GONE);
                loadIntroHtml();
            }
        }
        // A new share dialog is created on every fill, so the share button uses one made after the
        // latest data arrived.
        statHelper = new GoodsShareDialog(this);
        // Tabs and scroll listeners are set up once, after the first fill; later reloads skip
        // this.
        if (!tabsInitialized) {
            initTabs();
        }
    }

    /**
     * Looks up the cached view holder for position; a video page pauses its own player and records
     * it, any other page pauses the last recorded player, if there is one.
     */
    public final void pauseVideoAt(int position) {
        RecyclerView.ViewHolder viewHolder = bannerAdapter.getViewHolders().get(position);
        if (viewHolder instanceof PlayerHolder) {
            PlayerHolder playerholder = (PlayerHolder) viewHolder;
            playerView = playerholder.player;
            playerView.onPause();
        } else if (playerView != null) {
            playerView.onPause();
        }
    }

    /**
     * After a coupon is claimed the returned list is not used; the shop detail is reloaded so the
     * coupon section shows the new state.
     */
    @Override
    public void showJuanList(List<GoodUserHavejuanBean> datas) {
        requestShopDetail();
    }

    /**
     * Passes the error type to the base activity's network error display, whose retry action comes
     * back through onRetry.
     */
    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {
        showNetError(errorType);
    }
}
