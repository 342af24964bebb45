/*
 * Renders a home page assembled from a list of modules. Each module's code string picks one of
 * seven holder layouts, and onBindViewHolder fills that holder from the module's data: navigation
 * grids, notices, advert banners or single images, multi-image thematic blocks, a seckill strip
 * with a countdown, and a recommended-goods list. Several branches build a fresh nested adapter,
 * layout manager and listeners on every bind, so recycled holders are reset by hand. Taps are
 * throttled through the shared static isRapidClick timestamp and then go to LinkRouter, to ARouter
 * paths, or to the GoodsClickListener, which must be set through setGoodsClickListener before any
 * buy or add-to-cart tap reaches it.
 */
package com.brirorex.common.index.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.RCImageView;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.baselib.view.myrecycler.HorizontalPageLayoutManager;
import com.brirorex.baselib.view.myrecycler.PageIndicatorView;
import com.brirorex.common.bean.ModulelistBean;
import com.brirorex.common.index.bean.HomeListDataBean;
import com.brirorex.common.index.bean.Navdata;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import app.core.base.adapter.ImageBannerAdapter;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.ColorUtil;
import app.util.CountdownDisplayTimer;
import app.util.EmptyUtils;
import app.util.LinkRouter;
import app.util.PrefsStore;
import app.picker2.ColorSpaceDecoration;
import app.picker2.SpaceItemDecoration3;
import app.core.base.widget.pager.PageIndicatorHelper;
import app.home.adapter.HomeGoodsAdapter;
import app.home.adapter.HomeRecommendAdapter2;
import app.home.adapter.NavGridAdapter;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:首页装修
 */
public class CommonPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for inflating layouts, Glide loads, colour and string lookups, and as the navigation
     * context passed to LinkRouter and ARouter. It is set once in the constructor.
     */
    public Context context;
    /**
     * Held by reference as passed in. The item count, every view type and every bind read it by
     * index, so changes made to the caller's list show up only after the adapter is notified. It
     * must not be null, because getItemCount calls size on it.
     */
    public List<ModulelistBean> moduleList;
    /**
     * Passed as the last argument to LinkRouter.openLink in most tap paths, and sent as the
     * "shoptype" or "type" extra on the ARouter routes for the seckill and recommend sections.
     */
    public String shopType;
    /**
     * Sent as the "ctid" extra on the seckill "more" route and on the recommend search-result
     * route.
     */
    public String channelId;
    /**
     * Stays null until setGoodsClickListener is called. The seckill and recommend child-click
     * handlers call it without a null check, so a host that shows those sections must set it
     * first.
     */
    public GoodsClickListener listener;//加购接口
    /**
     * Callbacks the host implements for purchase actions. This adapter calls them only from child
     * clicks in the seckill and recommend sections. The add-to-cart variants receive the tapped
     * row's iv_goods view as targetView, looked up through the nested adapter's getViewByPosition.
     */
    public interface GoodsClickListener {
        //立即购买：商品id、店舖ID、限购数量
        void onBuyNow(String goodsId, String shopId, int buyLimit);
        //加购具体规格
        void onAddToCartWithSpec(String goodsImg, String shopId, String goodsId,
                                 String buyGroup,boolean isOpenAnimation,View targetView);
        //商城加入购物车，传具体的加入购物车商品信息
        void onAddToCart(String goodsImg, String shopId, String goodsId, boolean cartType, int num,View targetView);
    }
    /**
     * Only stores the references. No listener is registered here, so setGoodsClickListener is a
     * separate required step for the purchase taps.
     */
    public CommonPageAdapter(Context context, List<ModulelistBean> moduleList, String shopType, String channelId) {
        this.moduleList = moduleList;
        this.context = context;
        this.shopType = shopType;
        this.channelId = channelId;
    }
    @Override
    public int getItemCount() {
        // One row per module. This adapter adds no header or footer rows of its own.
        return moduleList.size();
    }
    @Override
    public int getItemViewType(final int position) {
        switch (moduleList.get(position).getCode()){
            //图文导航
            case "graphic_navigation":
                return 0;
            //公告
            case "notice_announcement":
                return 1;
            //广告
            case "advertising_map":
                return 2;
            //专题设置
            case "thematic_setting":
                return 3;
            //秒杀
            case "seckill":
                return 4;
            //精品推荐
            case "recommend":
                return 5;
            //单图
            case "adv_single":
                return 6;

        }
        // An unrecognised code yields -1. onCreateViewHolder sends -1 to its final else and
        // inflates the recommend layout, but onBindViewHolder has no branch for -1, so such a row
        // is left as inflated.
        return -1;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        int type = getItemViewType(position);
        // Only the seckill branch assigns and uses this value.
        String imgUrl = "";
        switch (type) {
            //图文导航
            case 0: {
                final GraphicViewHolder graphicViewHolder = (GraphicViewHolder) viewHolder;
                // Here "1" and any unrecognised value both give FIT_XY, and "2" gives CENTER_CROP.
                // The advert and single-image branches map the same field to different scale
                // types.
                if ("1".equals(moduleList.get(position).getModuledata().getBgimg_fill())) {
                    graphicViewHolder.ivBg.setScaleType(ImageView.ScaleType.FIT_XY);
                } else if ("2".equals(moduleList.get(position).getModuledata().getBgimg_fill())) {
                    //平铺
                    graphicViewHolder.ivBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    //适应(默认)
                    graphicViewHolder.ivBg.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                // Nav style "2" replaces the background container's layout params with full width,
                // content height and zero margins.
                if ("2".equals(moduleList.get(position).getModuledata().getNav_style())) {
                    RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    llp.setMargins(0, 0, 0, 0);
                    graphicViewHolder.rlBg.setLayoutParams(llp);
                }
                // Decides between a background image and a background colour. Only nav style "1"
                // also gets a corner radius of 10 on the image.
                if ("1".equals(moduleList.get(position).getModuledata().getBgimg_show())) {
                    //显示背景图
                    graphicViewHolder.ivBg.setVisibility(View.VISIBLE);
                    RequestOptions options = new RequestOptions()
                            //图片加载出来前，显示的图片
                            .placeholder(R.mipmap.iv_placeholder)
                            //url为空的时候,显示的图片
                            .fallback(R.mipmap.iv_error_new)
                            //图片加载失败后，显示的图片
                            .error(R.mipmap.iv_error_new);
                        Glide.with(context).load(moduleList.get(position).getModuledata().getBgimg_imgurl()).apply(options).into(graphicViewHolder.ivBg);//网络图片
                    if ("1".equals(moduleList.get(position).getModuledata().getNav_style())) {
                        graphicViewHolder.ivBg.setRadius(10);
                    }
                } else {
                    //不显示背景图
                    graphicViewHolder.ivBg.setVisibility(View.GONE);
                    // Without a background image, style "2" paints a flat colour and the other
                    // styles recolour the rounded GradientDrawable below. An empty colour string
                    // leaves style "2" with whatever colour it already had.
                    if ("2".equals(moduleList.get(position).getModuledata().getNav_style())) {
                        //样式2
                        if(EmptyUtils.isNotEmpty(moduleList.get(position).getModuledata().getBgcolor())){
                            graphicViewHolder.rlBg.setBackgroundColor(ColorUtil.parseColorOrDefault(moduleList.get(position).getModuledata().getBgcolor()));
                        }
                    } else {
                        //样式1
                        if (!(graphicViewHolder.rlBg.getBackground() instanceof GradientDrawable)) {
                            graphicViewHolder.rlBg.setBackground(graphicViewHolder.defaultBg);
                        }
                        // This is the holder's own background instance, so setColor changes it in
                        // place and the colour stays on that holder for later binds. That is why
                        // both branches below set a colour, one of them transparent, instead of
                        // leaving an earlier one behind.
                        GradientDrawable drawable = (GradientDrawable) graphicViewHolder.rlBg.getBackground();
                        if(EmptyUtils.isNotEmpty(moduleList.get(position).getModuledata().getBgcolor())){
                            //如果颜色值不为空
                            drawable.setColor(ColorUtil.parseColorOrDefault(moduleList.get(position).getModuledata().getBgcolor()));
                        }else{
                            //如果颜色为空，设置透明色，使用布局自带颜色
                            drawable.setColor(ContextCompat.getColor(context,R.color.transparent));
                        }
                    }
                }
                // A new horizontal LinearLayoutManager and a new NavGridAdapter are attached on
                // every bind, so a recycled holder always shows this module's navigation items.
                final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
                graphicViewHolder.list.setLayoutManager(linearLayoutManager);
                final NavGridAdapter adapter1 = new NavGridAdapter(context, moduleList.get(position).getModuledata().getNavdata(),
                        moduleList.get(position).getModuledata().getMainnavdata(),
                        moduleList.get(position).getModuledata().getDisplay_count(),
                        moduleList.get(position).getModuledata().getGraphical(),
                        moduleList.get(position).getModuledata().getFont_color(),
                        moduleList.get(position).getModuledata().getType());
                graphicViewHolder.list.setAdapter(adapter1);
                graphicViewHolder.list.setVisibility(View.VISIBLE);
                // Only type "graphic_nav1" gets the paged indicator. The indicator's visibility is
                // not touched for other types.
                if ("graphic_nav1".equals(moduleList.get(position).getModuledata().getType())) {
                    //指示器
                    graphicViewHolder.indicator.setVisibility(View.VISIBLE);
                    // display_count is parsed with Integer.parseInt, so it must be a numeric
                    // string. A value of "0" makes the division below throw ArithmeticException.
                    // The indicator is hidden when all items fit on one page, but a page count is
                    // still computed.
                    if (moduleList.get(position).getModuledata().getNavdata().size() <= Integer.parseInt(moduleList.get(position).getModuledata().getDisplay_count())) {
                        //总数<=每页个数，不显示指示器
                        graphicViewHolder.indicator.setVisibility(View.GONE);
                    }
                    //加个指示器，计算页数
                    int pageSize = moduleList.get(position).getModuledata().getNavdata().size() / Integer.parseInt(moduleList.get(position).getModuledata().getDisplay_count());
                    int yushu = moduleList.get(position).getModuledata().getNavdata().size() % Integer.parseInt(moduleList.get(position).getModuledata().getDisplay_count());
                    if (yushu > 0) {
                        //有余数，需要+1页
                        pageSize = pageSize + 1;
                    }
                    // The indicator is sized to the computed page count. The page listener then
                    // moves the selected dot to whatever page index the RecyclerViewPager reports.
                    graphicViewHolder.indicator.initIndicator(pageSize);
                    graphicViewHolder.list.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
                        @Override
                        public void OnPageChanged(int oldPosition, int page) {
                            //加上指示器
                            graphicViewHolder.indicator.setSelectedPage(page);
                        }
                    });
                }
                break;
            }
            //公告
            case 1: {
                final NoticeViewHolder noticeViewHolder = (NoticeViewHolder) viewHolder;
                // Only "1" shows the notice text. Any other value hides the view and leaves its
                // old text in place.
                if ("1".equals(moduleList.get(position).getModuledata().getNotice_show())) {
                    //显示
                    noticeViewHolder.tvNotice.setText(moduleList.get(position).getModuledata().getNotice_text());
                    noticeViewHolder.tvNotice.setVisibility(View.VISIBLE);
                    // Selecting the TextView is what lets it scroll its text when the layout sets
                    // marquee ellipsizing.
                    noticeViewHolder.tvNotice.setSelected(true);
                } else {
                    //不显示
                    noticeViewHolder.tvNotice.setVisibility(View.GONE);
                }
                break;
            }
            //广告
            case 2: {
                final AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
                // The URL list is built in advdata order. Banner index i in the click handler
                // below therefore refers to the same entry as advdata.get(i).
                List<String> list = new ArrayList<>();
                for (Navdata navdata : moduleList.get(position).getModuledata().getAdvdata()) {
                    list.add(navdata.getImg());
                }
                //如果只有一个，添加到imageview中保护
                if (list.size() == 1) {
                    RequestOptions options = new RequestOptions()
                            //图片加载出来前，显示的图片
                            .placeholder(R.mipmap.iv_placeholder)
                            //url为空的时候,显示的图片
                            .fallback(R.mipmap.iv_error_new)
                            //图片加载失败后，显示的图片
                            .error(R.mipmap.iv_error_new);
                        Glide.with(context).load(list.get(0)).apply(options).into(adViewHolder.iv);//网络图片
                    //适应方式
                    adViewHolder.iv.setVisibility(View.VISIBLE);
                    // The advert mapping is "1" to FIT_XY, "2" to CENTER, and anything else to
                    // CENTER_CROP.
                    if ("1".equals(moduleList.get(position).getModuledata().getBgimg_fill())) {
                        adViewHolder.iv.setScaleType(ImageView.ScaleType.FIT_XY);
                    } else if ("2".equals(moduleList.get(position).getModuledata().getBgimg_fill())) {
                        //平铺
                        adViewHolder.iv.setScaleType(ImageView.ScaleType.CENTER);
                    } else {
                        //适应(默认)
                        adViewHolder.iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    adViewHolder.banner.setVisibility(View.GONE);
                    adViewHolder.iv.setVisibility(View.VISIBLE);
                } else {
                    //如果有多个加到轮播保护
                    adViewHolder.iv.setVisibility(View.GONE);
                    adViewHolder.banner.setVisibility(View.VISIBLE);
                }
                // The banner adapter, indicator and listener are configured in both branches, so
                // the single-image case also sets up a hidden banner. The indicator is built with
                // the activity returned by ReflectionUtils.getActivity rather than with the
                // adapter's context.
                adViewHolder.banner.setAdapter(new ImageBannerAdapter(DataBean.getData(list), moduleList.get(position).getModuledata().getBgimg_fill()));
                adViewHolder.banner.setIndicator(new RectangleIndicator(ReflectionUtils.getActivity()));
                adViewHolder.banner.setIndicatorSpace(BannerUtils.dp2px(4));//设置指示器间距。
                adViewHolder.banner.setIndicatorRadius(0);//设置指示器圆角边
                adViewHolder.banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int bannerPosition) {
                        // isRapidClick returns true only when at least 1000 ms have passed since
                        // the previous throttled tap anywhere in this class, so the route opens
                        // only on a spaced-out tap.
                        if (isRapidClick()) {
                            // The banner tap routes using the tapped entry's link fields and this
                            // adapter's shopType.
                            LinkRouter.openLink(context, moduleList.get(position).getModuledata().getAdvdata().get(bannerPosition).getLink_shoptype(),
                                    moduleList.get(position).getModuledata().getAdvdata().get(bannerPosition).getLink_linktype(),
                                    moduleList.get(position).getModuledata().getAdvdata().get(bannerPosition).getLink_value(),
                                    moduleList.get(position).getModuledata().getAdvdata().get(bannerPosition).getLink_extend(),
                                    shopType);
                        }

                    }
                });
                adViewHolder.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isRapidClick()) {
                            // The single-image tap always uses advdata entry 0 and passes the
                            // literal "all" as the last argument instead of shopType.
                            LinkRouter.openLink(context, moduleList.get(position).getModuledata().getAdvdata().get(0).getLink_shoptype(),
                                    moduleList.get(position).getModuledata().getAdvdata().get(0).getLink_linktype(),
                                    moduleList.get(position).getModuledata().getAdvdata().get(0).getLink_value(),
                                    moduleList.get(position).getModuledata().getAdvdata().get(0).getLink_extend(),
                                    "all");
                        }
                    }
                });
                break;
            }
            //专题设置
            case 3: {
                final ThematicViewHolder thematicViewHolder = (ThematicViewHolder) viewHolder;

                // Returns without touching the holder when the module, its data or its type is
                // reported empty. A recycled holder then keeps whatever an earlier bind set up.
                if(EmptyUtils.isEmpty2(moduleList.get(position)) || EmptyUtils.isEmpty2(moduleList.get(position).getModuledata()) || EmptyUtils.isEmpty2(moduleList.get(position).getModuledata().getType())){
                    return;
                }
                // Five type strings are handled. Any other type changes nothing in the holder.
                switch (moduleList.get(position).getModuledata().getType()) {
                    case "them_setting1":
                    case "them_setting2":
                        //一图多组多图-通用模板（两个图为一组）
                        thematicViewHolder.relativeLayout.setVisibility(View.VISIBLE);
                        thematicViewHolder.llDzxKps.setVisibility(View.GONE);
                        thematicViewHolder.llDzxXks.setVisibility(View.GONE);
                        thematicViewHolder.llEdSxKps.setVisibility(View.GONE);
                        thematicViewHolder.llEdSxXks.setVisibility(View.GONE);
                        thematicViewHolder.llYSKps.setVisibility(View.GONE);
                        thematicViewHolder.llYSXks.setVisibility(View.GONE);
                        if ("1".equals(moduleList.get(position).getModuledata().getShow_title())) {
                            //是否显示标题--显示
                            thematicViewHolder.llTitle.setVisibility(View.VISIBLE);
                            thematicViewHolder.tvThematicTitle.setText(moduleList.get(position).getModuledata().getTitle());
                            thematicViewHolder.tvThematicTitleFu.setText(moduleList.get(position).getModuledata().getDesc());
                        } else {
                            //是否显示标题--不显示
                            thematicViewHolder.llTitle.setVisibility(View.GONE);
                            // Without a title the grid container gets 12 dp padding on three sides
                            // and 15 dp at the bottom. The style branch below may then override
                            // this.
                            thematicViewHolder.relativeLayout.setPadding(AppUtil.dpToPx(12), AppUtil.dpToPx(12), AppUtil.dpToPx(12), AppUtil.dpToPx(15));
                        }
                        //pageSize*2是商品的数量
                        int pageSize = Integer.parseInt(moduleList.get(position).getModuledata().getImgline());
                        List<Navdata> listData = moduleList.get(position).getModuledata().getImgdata().subList(0, pageSize * 2);
                        TheamticOneImgAdapter theamticOneImgAdapter = new TheamticOneImgAdapter(context, listData, moduleList.get(position).getModuledata().getStyle(),moduleList.get(position).getModuledata().getType(),shopType);
                        // Two columns here match the two images per row used in the subList bound
                        // above.
                        thematicViewHolder.recycleViewThematic.setLayoutManager(new GridLayoutManager(context, 2));
                        thematicViewHolder.recycleViewThematic.setAdapter(theamticOneImgAdapter);
                        // Removing every decoration before adding one keeps a recycled holder from
                        // gaining one more spacing decoration on each bind.
                        while (thematicViewHolder.recycleViewThematic.getItemDecorationCount() > 0) {
                            thematicViewHolder.recycleViewThematic.removeItemDecorationAt(0);
                        }
                        // Style "1" keeps the padding set above, except that show_title "2"
                        // replaces it with 12 dp sides and 15 dp top and bottom. It also uses the
                        // default SpaceItemDecoration3.
                        if ("1".equals(moduleList.get(position).getModuledata().getStyle())) {
                            //看片 // 样式--看片
                            if ("2".equals(moduleList.get(position).getModuledata().getShow_title())) {
                                thematicViewHolder.relativeLayout.setPadding(AppUtil.dpToPx(12), AppUtil.dpToPx(15), AppUtil.dpToPx(12), AppUtil.dpToPx(15));
                            }

                            SpaceItemDecoration3 spaceItemDecoration3 = new SpaceItemDecoration3(context);
                            thematicViewHolder.recycleViewThematic.addItemDecoration(spaceItemDecoration3);
                        } else {
                            //非看片
                            if ("1".equals(moduleList.get(position).getModuledata().getShow_title())) {
                                thematicViewHolder.line.setVisibility(View.VISIBLE);
                            }
                            // Any style other than "1" zeroes the padding whatever the title
                            // setting, which overrides the 12/12/12/15 padding set above. It
                            // separates cells with a decoration built from 1 and colour F0F0F0.
                            thematicViewHolder.relativeLayout.setPadding(0, 0, 0, 0);
                            //加上空隙
                            SpaceItemDecoration3 spaceItemDecoration3 = new SpaceItemDecoration3(context, 1, R.color.color_F0F0F0);
                            thematicViewHolder.recycleViewThematic.addItemDecoration(spaceItemDecoration3);
                        }
                        break;
                    // Setting 3 reads imgdata entries 0, 1 and 2 directly, so the list must hold
                    // at least three. The two containers specific to this setting are chosen by
                    // style further down.
                    case "them_setting3":
                        //一图二组多图-竖向三行一列通用模板
                        thematicViewHolder.relativeLayout.setVisibility(View.GONE);
                        thematicViewHolder.llDzxKps.setVisibility(View.GONE);
                        thematicViewHolder.llDzxXks.setVisibility(View.GONE);
                        thematicViewHolder.llEdSxKps.setVisibility(View.GONE);
                        thematicViewHolder.llEdSxXks.setVisibility(View.GONE);
                        if ("1".equals(moduleList.get(position).getModuledata().getShow_title())) {
                            //是否显示标题--显示
                            thematicViewHolder.llTitle.setVisibility(View.VISIBLE);
                            thematicViewHolder.tvThematicTitle.setText(moduleList.get(position).getModuledata().getTitle());
                            thematicViewHolder.tvThematicTitleFu.setText(moduleList.get(position).getModuledata().getDesc());
                        } else {
                            //是否显示标题--不显示
                            thematicViewHolder.llTitle.setVisibility(View.GONE);

                            // The extra 12 dp padding is applied only to the style "1" container,
                            // and only when the title is hidden.
                            if ("1".equals(moduleList.get(position).getModuledata().getStyle())) {
                                //看片 // 样式--看片
                                thematicViewHolder.llYSKps.setPadding(AppUtil.dpToPx(12), AppUtil.dpToPx(12), AppUtil.dpToPx(12), AppUtil.dpToPx(12));
                            }
                        }
                        if ("1".equals(moduleList.get(position).getModuledata().getStyle())) {
                            //看片 // 样式--看片
                            thematicViewHolder.llYSKps.setVisibility(View.VISIBLE);
                            thematicViewHolder.llYSXks.setVisibility(View.GONE);

                            RequestOptions options = new RequestOptions()
                                    //图片加载出来前，显示的图片
                                    .placeholder(R.mipmap.iv_placeholder)
                                    //url为空的时候,显示的图片
                                    .fallback(R.mipmap.iv_error_new)
                                    //图片加载失败后，显示的图片
                                    .error(R.mipmap.iv_error_new);

                            // The first image's height is 60% of the screen width minus 48 dp,
                            // using integer arithmetic. For example, with a width of 1080 px and
                            // dpToPx(48) returning 144, the result is (1080 - 144) * 60 / 100 =
                            // 561 px.
                            thematicViewHolder.ySZkpImg.getLayoutParams().height = (AppUtil.getScreenWidth(context) - AppUtil.dpToPx(48)) * 60 / 100;

                            Glide.with(context).load(moduleList.get(position).getModuledata().getImgdata().get(0).getImg()).apply(options).into(thematicViewHolder.ySZkpImg);//网络图片
                                Glide.with(context).load(moduleList.get(position).getModuledata().getImgdata().get(1).getImg()).apply(options).into(thematicViewHolder.ySYSImg);//网络图片
                                Glide.with(context).load(moduleList.get(position).getModuledata().getImgdata().get(2).getImg()).apply(options).into(thematicViewHolder.ySYXImg);//网络图片
                            // Each bindAdClick call must use the same imgdata index as the Glide
                            // load for that view, or a tap would open another image's link.
                            bindAdClick(thematicViewHolder.ySZkpImg,moduleList.get(position).getModuledata().getImgdata().get(0));
                            bindAdClick(thematicViewHolder.ySYSImg,moduleList.get(position).getModuledata().getImgdata().get(1));
                            bindAdClick(thematicViewHolder.ySYXImg,moduleList.get(position).getModuledata().getImgdata().get(2));
                        } else {
                            //非看片
                            thematicViewHolder.llYSKps.setVisibility(View.GONE);
                            thematicViewHolder.llYSXks.setVisibility(View.VISIBLE);
                            if ("1".equals(moduleList.get(position).getModuledata().getShow_title())) {
                                thematicViewHolder.line.setVisibility(View.VISIBLE);
                            }
                            RequestOptions options = new RequestOptions()
                                    //图片加载出来前，显示的图片
                                    .placeholder(R.mipmap.iv_placeholder)
                                    //url为空的时候,显示的图片
                                    .fallback(R.mipmap.iv_error_new)
                                    //图片加载失败后，显示的图片
                                    .error(R.mipmap.iv_error_new);

                            // The non-style-1 layout subtracts 24 dp instead of 48. With a width
                            // of 1080 px and dpToPx(24) returning 72, this gives 1008 * 60 / 100 =
                            // 604 px, taller than the style "1" result on the same screen.
                            thematicViewHolder.ySZxkImg.getLayoutParams().height = (AppUtil.getScreenWidth(context) - AppUtil.dpToPx(24)) * 60 / 100;

                            Glide.with(context).load(moduleList.get(position).getModuledata().getImgdata().get(0).getImg()).apply(options).into(thematicViewHolder.ySZxkImg);//网络图片
                                Glide.with(context).load(moduleList.get(position).getModuledata().getImgdata().get(1).getImg()).apply(options).into(thematicViewHolder.ySYSxkImg);//网络图片
                                Glide.with(context).load(moduleList.get(position).getModuledata().getImgdata().get(2).getImg()).apply(options).into(thematicViewHolder.ySYXxkImg);
                            bindAdClick(thematicViewHolder.ySZxkImg,moduleList.get(position).getModuledata().getImgdata().get(0));
                            bindAdClick(thematicViewHolder.ySYSxkImg,moduleList.get(position).getModuledata().getImgdata().get(1));
                            bindAdClick(thematicViewHolder.ySYXxkImg,moduleList.get(position).getModuledata().getImgdata().get(2));
                        }
                        break;
                    // Setting 4 reads imgdata entries 0 to 3, so the list must hold at least four.
                    // All six fixed containers start hidden, and the style check below reveals
                    // one.
                    case "them_setting4":
                        //一图二组多图-竖向二行二列通用模板
                        thematicViewHolder.relativeLayout.setVisibility(View.GONE);
                        thematicViewHolder.llDzxKps.setVisibility(View.GONE);
                        thematicViewHolder.llDzxXks.setVisibility(View.GONE);
                        thematicViewHolder.llEdSxKps.setVisibility(View.GONE);
                        thematicViewHolder.llEdSxXks.setVisibility(View.GONE);
                        thematicViewHolder.llYSKps.setVisibility(View.GONE);
                        thematicViewHolder.llYSXks.setVisibility(View.GONE);

                        if ("1".equals(moduleList.get(position).getModuledata().getShow_title())) {
                            //是否显示标题--显示
                            thematicViewHolder.llTitle.setVisibility(View.VISIBLE);
                            thematicViewHolder.tvThematicTitle.setText(moduleList.get(position).getModuledata().getTitle());
                            thematicViewHolder.tvThematicTitleFu.setText(moduleList.get(position).getModuledata().getDesc());
                        } else {
                            //是否显示标题--不显示
                            thematicViewHolder.llTitle.setVisibility(View.GONE);
                            if ("1".equals(moduleList.get(position).getModuledata().getStyle())) {
                                //看片 // 样式--看片
                                thematicViewHolder.llDzxKps.setPadding(AppUtil.dpToPx(12), AppUtil.dpToPx(12), AppUtil.dpToPx(12), AppUtil.dpToPx(12));
                            }
                        }
                        // Style "1" shows the first of this setting's containers with 60% height
                        // on its first image. Other styles show the second container with the 24
                        // dp variant of the same formula.
                        if ("1".equals(moduleList.get(position).getModuledata().getStyle())) {
                            //看片 // 样式--看片
                            thematicViewHolder.llDzxKps.setVisibility(View.VISIBLE);
                            thematicViewHolder.llDzxXks.setVisibility(View.GONE);

                            RequestOptions options = new RequestOptions()
                                    //图片加载出来前，显示的图片
                                    .placeholder(R.mipmap.iv_placeholder)
                                    //url为空的时候,显示的图片
                                    .fallback(R.mipmap.iv_error_new)
                                    //图片加载失败后，显示的图片
                                    .error(R.mipmap.iv_error_new);

                            // This is the same 60% formula as setting 3, for example 561 px on a
                            // 1080 px screen when dpToPx(48) returns 144.
                            thematicViewHolder.dzxZkpImg.getLayoutParams().height = (AppUtil.getScreenWidth(context) - AppUtil.dpToPx(48)) * 60 / 100;

                                Glide.with(context).load(moduleList.get(position).getModuledata().getImgdata().get(0).getImg()).apply(options)
                                        .into(thematicViewHolder.dzxZkpImg);//网络图片
                                Glide.with(context).load(moduleList.get(position).getModuledata().getImgdata().get(1).getImg()).apply(options)
                                        .into(thematicViewHolder.dzxSkpImg);//网络图片
                                Glide.with(context).load(moduleList.get(position).getModuledata().getImgdata().get(2).getImg()).apply(options)
                                        .into(thematicViewHolder.dzxXkpZImg);//网络图片
                                Glide.with(context).load(moduleList.get(position).getModuledata().getImgdata().get(3).getImg()).apply(options).into(thematicViewHolder.dzxXkpYImg);//网络图片

                            bindAdClick(thematicViewHolder.dzxZkpImg,moduleList.get(position).getModuledata().getImgdata().get(0));
                            bindAdClick(thematicViewHolder.dzxSkpImg,moduleList.get(position).getModuledata().getImgdata().get(1));
                            bindAdClick(thematicViewHolder.dzxXkpZImg,moduleList.get(position).getModuledata().getImgdata().get(2));
                            bindAdClick(thematicViewHolder.dzxXkpYImg,moduleList.get(position).getModuledata().getImgdata().get(3));
                        } else {
                            //非看片
                            thematicViewHolder.llDzxKps.setVisibility(View.GONE);
                            thematicViewHolder.llDzxXks.setVisibility(View.VISIBLE);
                            if ("1".equals(moduleList.get(position).getModuledata().getShow_title())) {
                                thematicViewHolder.line.setVisibility(View.VISIBLE);
                            }

                            RequestOptions options = new RequestOptions()
                                    //图片加载出来前，显示的图片
                                    .placeholder(R.mipmap.iv_placeholder)
                                    //url为空的时候,显示的图片
                                    .fallback(R.mipmap.iv_error_new)
                                    //图片加载失败后，显示的图片
                                    .error(R.mipmap.iv_error_new);

                            thematicViewHolder.dzxZxkImg.getLayoutParams().height = (AppUtil.getScreenWidth(context) - AppUtil.dpToPx(24)) * 60 / 100;

                                Glide.with(context).load(moduleList.get(position).getModuledata().getImgdata().get(0).getImg()).apply(options)
                                        .into(thematicViewHolder.dzxZxkImg);//网络图片
                                Glide.with(context).load(moduleList.get(position).getModuledata().getImgdata().get(1).getImg()).apply(options)
                                        .into(thematicViewHolder.dzxSxkImg);//网络图片
                                Glide.with(context).load(moduleList.get(position).getModuledata().getImgdata().get(2).getImg()).apply(options)
                                        .into(thematicViewHolder.dzxXxkZImg);//网络图片
                                Glide.with(context).load(moduleList.get(position).getModuledata().getImgdata().get(3).getImg()).apply(options)
                                        .into(thematicViewHolder.dzxXxkYImg);//网络图片

                            bindAdClick(thematicViewHolder.dzxZxkImg,moduleList.get(position).getModuledata().getImgdata().get(0));
                            bindAdClick(thematicViewHolder.dzxSxkImg,moduleList.get(position).getModuledata().getImgdata().get(1));
                            bindAdClick(thematicViewHolder.dzxXxkZImg,moduleList.get(position).getModuledata().getImgdata().get(2));
                            bindAdClick(thematicViewHolder.dzxXxkYImg,moduleList.get(position).getModuledata().getImgdata().get(3));
                        }
                        break;
                    // Setting 5 reads imgdata entries 0 to 4, so the list must hold at least five.
                    case "them_setting5":
                        //一图二组多图-横向模板（左右）
                        thematicViewHolder.relativeLayout.setVisibility(View.GONE);
                        thematicViewHolder.llDzxKps.setVisibility(View.GONE);
                        thematicViewHolder.llDzxXks.setVisibility(View.GONE);
                        thematicViewHolder.llEdSxKps.setVisibility(View.GONE);
                        thematicViewHolder.llEdSxXks.setVisibility(View.GONE);
                        thematicViewHolder.llYSKps.setVisibility(View.GONE);
                        thematicViewHolder.llYSXks.setVisibility(View.GONE);

                        if ("1".equals(moduleList.get(position).getModuledata().getShow_title())) {
                            //是否显示标题--显示
                            thematicViewHolder.llTitle.setVisibility(View.VISIBLE);
                            thematicViewHolder.tvThematicTitle.setText(moduleList.get(position).getModuledata().getTitle());
                            thematicViewHolder.tvThematicTitleFu.setText(moduleList.get(position).getModuledata().getDesc());

                        } else {
                            //是否显示标题--不显示
                            thematicViewHolder.llTitle.setVisibility(View.GONE);
                            if ("1".equals(moduleList.get(position).getModuledata().getStyle())) {
                                //看片 // 样式--看片
                                thematicViewHolder.llEdSxKps.setPadding(AppUtil.dpToPx(12), AppUtil.dpToPx(12), AppUtil.dpToPx(12), AppUtil.dpToPx(12));
                            }
                        }

                        if ("1".equals(moduleList.get(position).getModuledata().getStyle())) {
                            //看片 // 样式--看片
                            thematicViewHolder.llEdSxKps.setVisibility(View.VISIBLE);
                            thematicViewHolder.llEdSxXks.setVisibility(View.GONE);

                            RequestOptions options = new RequestOptions()
                                    //图片加载出来前，显示的图片
                                    .placeholder(R.mipmap.iv_error_new)
                                    //url为空的时候,显示的图片
                                    .fallback(R.mipmap.iv_error_new)
                                    //图片加载失败后，显示的图片
                                    .error(R.mipmap.iv_error_new);

                            // The top and bottom rows each get 34% of the screen width minus 48
                            // dp. For example, (1080 - 144) * 68 / 200 = 318 px after truncation,
                            // when dpToPx(48) returns 144.
                            thematicViewHolder.llTopKp.getLayoutParams().height = (AppUtil.getScreenWidth(context) - AppUtil.dpToPx(48)) * 68 / 200;
                            thematicViewHolder.llBottomKp.getLayoutParams().height = (AppUtil.getScreenWidth(context) - AppUtil.dpToPx(48)) * 68 / 200;

                                Glide.with(context).load(moduleList.get(position).getModuledata().getImgdata().get(0).getImg()).apply(options)
                                        .into(thematicViewHolder.edsxXkpSzImg);//网络图片
                                Glide.with(context).load(moduleList.get(position).getModuledata().getImgdata().get(1).getImg()).apply(options)
                                        .into(thematicViewHolder.edsxXkpSyImg);//网络图片
                                Glide.with(context).load(moduleList.get(position).getModuledata().getImgdata().get(2).getImg()).apply(options)
                                        .into(thematicViewHolder.edsxXkpXzImg);//网络图片
                                Glide.with(context).load(moduleList.get(position).getModuledata().getImgdata().get(3).getImg()).apply(options)
                                        .into(thematicViewHolder.edsxXkpXzjImg);//网络图片
                                Glide.with(context).load(moduleList.get(position).getModuledata().getImgdata().get(4).getImg()).apply(options)
                                        .into(thematicViewHolder.edsxXkpXyImg);//网络图片

                            bindAdClick(thematicViewHolder.edsxXkpSzImg,moduleList.get(position).getModuledata().getImgdata().get(0));
                            bindAdClick(thematicViewHolder.edsxXkpSyImg,moduleList.get(position).getModuledata().getImgdata().get(1));
                            bindAdClick(thematicViewHolder.edsxXkpXzImg,moduleList.get(position).getModuledata().getImgdata().get(2));
                            bindAdClick(thematicViewHolder.edsxXkpXzjImg,moduleList.get(position).getModuledata().getImgdata().get(3));
                            bindAdClick(thematicViewHolder.edsxXkpXyImg, moduleList.get(position).getModuledata().getImgdata().get(4));
                        } else {
                            //非看片
                            thematicViewHolder.llEdSxKps.setVisibility(View.GONE);
                            thematicViewHolder.llEdSxXks.setVisibility(View.VISIBLE);
                            if ("1".equals(moduleList.get(position).getModuledata().getShow_title())) {
                                thematicViewHolder.line.setVisibility(View.VISIBLE);
                            }

                            RequestOptions options = new RequestOptions()
                                    //图片加载出来前，显示的图片
                                    .placeholder(R.mipmap.iv_error_new)
                                    //url为空的时候,显示的图片
                                    .fallback(R.mipmap.iv_error_new)
                                    //图片加载失败后，显示的图片
                                    .error(R.mipmap.iv_error_new);

                            // The non-style-1 rows use the 24 dp margin. For example, (1080 - 72)
                            // * 68 / 200 = 342 px when dpToPx(24) returns 72.
                            thematicViewHolder.llTop.getLayoutParams().height = (AppUtil.getScreenWidth(context) - AppUtil.dpToPx(24)) * 68 / 200;
                            thematicViewHolder.llBottom.getLayoutParams().height = (AppUtil.getScreenWidth(context) - AppUtil.dpToPx(24)) * 68 / 200;

                                Glide.with(context).load(moduleList.get(position).getModuledata().getImgdata().get(0).getImg()).apply(options)
                                        .into(thematicViewHolder.edsxXksSyImg);//网络图片
                                Glide.with(context).load(moduleList.get(position).getModuledata().getImgdata().get(1).getImg()).apply(options)
                                        .into(thematicViewHolder.edsxXksSzImg);//网络图片
                                Glide.with(context).load(moduleList.get(position).getModuledata().getImgdata().get(2).getImg()).apply(options)
                                        .into(thematicViewHolder.edsxXksXzImg);//网络图片
                                Glide.with(context).load(moduleList.get(position).getModuledata().getImgdata().get(3).getImg()).apply(options)
                                        .into(thematicViewHolder.edsxXksXzjImg);//网络图片
                                Glide.with(context).load(moduleList.get(position).getModuledata().getImgdata().get(4).getImg()).apply(options).into(thematicViewHolder.edsxXksXyImg);//网络图片
                            // The click bindings mirror the Glide loads above index for index, so
                            // a tap on a view opens the link of the image shown in it.
                            bindAdClick(thematicViewHolder.edsxXksSyImg,moduleList.get(position).getModuledata().getImgdata().get(0));
                            bindAdClick(thematicViewHolder.edsxXksSzImg,moduleList.get(position).getModuledata().getImgdata().get(1));
                            bindAdClick(thematicViewHolder.edsxXksXzImg,moduleList.get(position).getModuledata().getImgdata().get(2));
                            bindAdClick(thematicViewHolder.edsxXksXzjImg,moduleList.get(position).getModuledata().getImgdata().get(3));
                            bindAdClick(thematicViewHolder.edsxXksXyImg,moduleList.get(position).getModuledata().getImgdata().get(4));
                        }
                        break;
                }

                break;
            }
            //秒杀
            case 4: {
                final SeckillViewHolder seckillViewHolder = (SeckillViewHolder) viewHolder;
                // A new footer view is inflated on every bind without a parent. It is only added
                // to the adapter when there are more than four items, but its click listener is
                // set either way.
                View footer = LayoutInflater.from(context).inflate(R.layout.com_layout_seckill_footer, null);
                if ("1".equals(moduleList.get(position).getModuledata().getSk_show_title())) {
                    //是否显示标题--显示
                    seckillViewHolder.llTitle.setVisibility(View.VISIBLE);
                } else {
                    seckillViewHolder.llTitle.setVisibility(View.GONE);
                }
                seckillViewHolder.tvTitle.setText(moduleList.get(position).getModuledata().getSk_title());
                imgUrl = "";
                // sk_custom_flag "1" selects the standard image URL, and anything else selects the
                // custom one. HomeGoodsAdapter receives it with the goods list.
                if ("1".equals(moduleList.get(position).getModuledata().getSk_custom_flag())) {
                    imgUrl = moduleList.get(position).getModuledata().getSk_standardimg();
                } else {
                    imgUrl = moduleList.get(position).getModuledata().getSk_customimgurl();
                }
                //秒杀商品
                final HomeGoodsAdapter adapter = new HomeGoodsAdapter(R.layout.com_item_seckill, moduleList.get(position).getModuledata().getDatalist(), imgUrl);
                final LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
                linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                seckillViewHolder.recycleView.setLayoutManager(linearLayoutManager2);
                // The empty placeholder is hidden when there is data and shown when there is
                // none.
                if (moduleList.get(position).getModuledata().getDatalist().size() > 0) {
                    seckillViewHolder.rlEmpty.setVisibility(View.GONE);
                } else {
                    seckillViewHolder.rlEmpty.setVisibility(View.VISIBLE);
                }
                // For example, five goods get the "more" footer and four do not. The footer is
                // added with index -1 and horizontal orientation to match the horizontal strip.
                if (moduleList.get(position).getModuledata().getDatalist().size() > 4) {
                    //如果超过4个，加上一个更多的尾部view
                    adapter.addFooterView(footer, -1, LinearLayout.HORIZONTAL);
                }
                seckillViewHolder.recycleView.setAdapter(adapter);
                //秒杀的倒计时
                if (seckillViewHolder.timerT != null) {
                    seckillViewHolder.timerT.cancel();
                }
                // sk_endtime is parsed with Long.parseLong, so it must be a numeric string. The
                // value is multiplied by 1000 before it is passed to the timer with a 1000
                // interval. For example, "90" becomes 90000.
                CountDownTimer timerT = new CountdownDisplayTimer(Long.parseLong(moduleList.get(position).getModuledata().getSk_endtime()) * 1000, 1000, context, null, seckillViewHolder.tvHour,
                        seckillViewHolder.tvMinute, seckillViewHolder.tvSecond);
                // The new timer is stored on the holder so that the next bind of this holder can
                // cancel it. This happens even when the timer is not started below.
                seckillViewHolder.timerT = timerT;

                // The timer is started only when sk_open is "1". Otherwise the countdown row is
                // hidden and the timer is only created.
                if ("1".equals(moduleList.get(position).getModuledata().getSk_open())) {
                    //是否显示倒计时--显示
                    seckillViewHolder.llTime.setVisibility(View.VISIBLE);
                    timerT.start();
                } else {
                    //是否显示倒计时--不显示
                    seckillViewHolder.llTime.setVisibility(View.GONE);
                }
                // Clearing first leaves exactly one scroll listener, the one that captures this
                // bind's position, instead of one more per rebind.
                seckillViewHolder.recycleView.clearOnScrollListeners();
                seckillViewHolder.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // This acts only once scrolling has come to rest. With more than four
                        // goods it checks whether the last adapter item, which is the footer, is
                        // visible. For example, six goods plus the footer give an item count of 7.
                        // A last visible index of 6 gives 6 + 1 = 7, so the seckill list route
                        // opens, and it opens again each time a scroll settles there.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (moduleList.get(position).getModuledata().getDatalist().size() > 4) {
                                //如果大于4，才需要滑动到最后加载更多
                                //已经是最后一个，滑动到
                                int lastItemPosition = linearLayoutManager2.findLastVisibleItemPosition();
                                int lastPosition = lastItemPosition + 1;
                                if (lastPosition == linearLayoutManager2.getItemCount()) {
                                    //到达最后一个点击查看更多
                                    ARouter.getInstance().build("/common/miaosha")
                                            .withString("id", moduleList.get(position).getModuledata().getLink_value()).withString("ctid", channelId)
                                            .withString("shoptype", shopType).navigation();
                                }
                            }
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                });

                // The footer and the "more" text open the same route, with the same extras, as
                // scrolling to the end.
                footer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //查看更多
                        ARouter.getInstance().build("/common/miaosha")
                                .withString("id", moduleList.get(position).getModuledata().getLink_value()).withString("ctid", channelId)
                                .withString("shoptype", shopType).navigation();
                    }
                });
                seckillViewHolder.tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //查看更多
                        ARouter.getInstance().build("/common/miaosha")
                                .withString("id", moduleList.get(position).getModuledata().getLink_value()).withString("ctid", channelId)
                                .withString("shoptype", shopType).navigation();
                    }
                });
                //子item点击
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        //点击item跳转
                        if (isRapidClick()) {
                            LinkRouter.openLink(context,
                                    adapter.getData().get(position).getLink_shoptype(),
                                    adapter.getData().get(position).getLink_linktype(),
                                    adapter.getData().get(position).getId(),
                                    adapter.getData().get(position).getLink_extend(),shopType);
                        }
                    }
                });
                // The view id is not checked here, so every child view that HomeGoodsAdapter
                // registers for child clicks leads into this purchase logic.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        //是否是具体规格
                        if ("1".equals(adapter.getData().get(position).getIs_det())) {
                            if (isRapidClick()) {
                                //点击item跳转
                                if ("waimai".equals(adapter.getData().get(position).getLink_shoptype())) {
                                    ARouter.getInstance().build("/takeout/activity/takeoutshop")
                                            .withString("shopid",
                                                    adapter.getData().get(position).getShopid()).withString("goodsid",
                                            adapter.getData().get(position).getId())
                                            .navigation(context,
                                                    new LoginInterruptCallback());
                                } else if ("market".equals(adapter.getData().get(position).getLink_shoptype())) {
                                    //商城跳转具体规格
                                    listener.onAddToCartWithSpec(adapter.getData().get(position).getImg(),
                                            adapter.getData().get(position).getShopid(),
                                            adapter.getData().get(position).getId(),
                                            adapter.getData().get(position).getGg_ids(),
                                            true,
                                            adapter.getViewByPosition(seckillViewHolder.recycleView,position,R.id.iv_goods));
                                }
                            }
                        } else {
                            // The direct-purchase path is not throttled by isRapidClick. Toast
                            // gravity is set to centre before any message, and a goods row without
                            // a shop id stops with a toast.
                            ToastUtils2.setGravity(Gravity.CENTER, 0, 0);
                            if (EmptyUtils.isEmpty2(adapter.getData().get(position).getShopid())) {
                                ToastUtils2.show(AppUtil.getString2(context, R.string.baselib_s1084));
                                return;
                            }
                            // "waimai" goods go to onBuyNow with their purchase limit. All others
                            // are added to the cart with cartType false and quantity 1.
                            if ("waimai".equals(adapter.getData().get(position).getLink_shoptype())) {
                                listener.onBuyNow(adapter.getData().get(position).getId(),adapter.getData().get(position).getShopid(),adapter.getData().get(position).getBuylimitcount());
                            }else{
                                listener.onAddToCart(adapter.getData().get(position).getImg(),
                                        adapter.getData().get(position).getShopid(),
                                        adapter.getData().get(position).getId(),
                                        false,1,
                                        adapter.getViewByPosition(seckillViewHolder.recycleView,position,R.id.iv_goods));
                            }
                        }

                    }
                });
                break;
            }
            //精品推荐
            case 5: {
                final RecommendViewHolder recommendViewHolder = (RecommendViewHolder) viewHolder;
                //是否开启验证服务
                if (PrefsStore.getLoginStore().getBoolean("verify")) {
                    //开启了，不显示
                    recommendViewHolder.llRecommend.setVisibility(View.GONE);
                    return;
                } else {
                    //翻译
                    recommendViewHolder.tv_title.setText(AppUtil.getString2(context, R.string.s63));
                }

                // The empty placeholder shows when the recommend data list is null or has no
                // items.
                if (!EmptyUtils.isEmpty2(moduleList.get(position).getModuledata().getFrag_info().getDatalist()) &&
                        moduleList.get(position).getModuledata().getFrag_info().getDatalist().size() != 0) {
                    //数据不为空
                    recommendViewHolder.rl_empty.setVisibility(View.GONE);
                } else {
                    recommendViewHolder.rl_empty.setVisibility(View.VISIBLE);
                }
                //补全样式和标签
                if (!"1".equals(moduleList.get(position).getModuledata().getFrag_info().getType())) {
                    if (EmptyUtils.isNotEmpty(moduleList.get(position).getModuledata().getFrag_info().getDatalist())) {
                        for (HomeListDataBean homeListDataBean : moduleList.get(position).getModuledata().getFrag_info().getDatalist()) {
                            if (EmptyUtils.isEmpty2(homeListDataBean.getStyle())) {
                                homeListDataBean.setStyle(moduleList.get(position).getModuledata().getFrag_info().getStyle());
                            }
                            homeListDataBean.setLabels(moduleList.get(position).getModuledata().getFrag_info().getLabels());
                        }
                    }
                }
                if ("1".equals(moduleList.get(position).getModuledata().getShow_title())) {
                    //显示
                    recommendViewHolder.llTitle.setVisibility(View.VISIBLE);
                    recommendViewHolder.tvRecommendTitle.setText(moduleList.get(position).getModuledata().getTitle());
                    // getDesc must be non-null here, because isEmpty is called on it directly.
                    if (moduleList.get(position).getModuledata().getDesc().isEmpty()) {
                        recommendViewHolder.tvRecommendTitleFu.setText("");
                    } else {
                        recommendViewHolder.tvRecommendTitleFu.setText(moduleList.get(position).getModuledata().getDesc());
                    }
                } else {
                    recommendViewHolder.llTitle.setVisibility(View.GONE);
                    // Without a title, the section gets 15 dp top and 10 dp bottom padding
                    // instead.
                    recommendViewHolder.llRecommend.setPadding(0, AppUtil.dpToPx(15), 0, AppUtil.dpToPx(10));

                }
                if ("1".equals(moduleList.get(position).getModuledata().getShow_more())) {
                    //更多显示
                    recommendViewHolder.tvRecommendYou.setVisibility(View.VISIBLE);
                } else {
                    //更多不显示
                    recommendViewHolder.tvRecommendYou.setVisibility(View.GONE);
                }
                recommendViewHolder.tvRecommendYou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //推荐列表更多
                        if (isRapidClick()) {
                            // A "special" link type goes through LinkRouter. Any other type opens
                            // the search-result route with the link value as "id", plus the
                            // channel and shop type.
                            if ("special".equals(moduleList.get(position).getModuledata().getLink_linktype())) {
                                LinkRouter.openLink(context,
                                        moduleList.get(position).getModuledata().getLink_shoptype(),
                                        moduleList.get(position).getModuledata().getLink_linktype(),
                                        moduleList.get(position).getModuledata().getLink_value(),
                                        moduleList.get(position).getModuledata().getLink_extend(),shopType);
                            } else {
                                ARouter.getInstance().build("/common/searchresult")
                                        .withString("id", moduleList.get(position).getModuledata().getLink_value()).withString("ctid", channelId).withString("type", shopType).navigation();
                            }
                        }
                    }
                });
                // An empty list gets a plain vertical manager. The item-type switch further down
                // only assigns one when the list has data.
                if (EmptyUtils.isEmpty2(moduleList.get(position).getModuledata().getFrag_info().getDatalist())) {
                    recommendViewHolder.recycleViewRecommend.setLayoutManager(new LinearLayoutManager(context));
                }
                //商品推荐列表
                HomeRecommendAdapter2 adapterListRecommend = null;
                // custom_flag "1" pairs the list with the standard image URL, and anything else
                // with the custom one. This is the same rule the seckill branch uses.
                if ("1".equals(moduleList.get(position).getModuledata().getFrag_info().getCustom_flag())) {
                    //使用默认数据
                    adapterListRecommend = new HomeRecommendAdapter2(moduleList.get(position).getModuledata().getFrag_info().getDatalist(),
                            moduleList.get(position).getModuledata().getFrag_info().getStandardimg());
                } else {
                    //自定义的样式
                    adapterListRecommend = new HomeRecommendAdapter2(moduleList.get(position).getModuledata().getFrag_info().getDatalist(),
                            moduleList.get(position).getModuledata().getFrag_info().getCustomimgurl());
                }
                // Nested scrolling is turned off, so the inner list does not scroll on its own
                // inside the outer page list.
                recommendViewHolder.recycleViewRecommend.setNestedScrollingEnabled(false);
                recommendViewHolder.recycleViewRecommend.setAdapter(adapterListRecommend);
                // Clearing all decorations here means the one added in the item-type switch below
                // is the only one on a recycled holder.
                while (recommendViewHolder.recycleViewRecommend.getItemDecorationCount() > 0) {
                    recommendViewHolder.recycleViewRecommend.removeItemDecorationAt(0);
                }

                // A final alias lets the anonymous listeners below read the adapter that was
                // chosen in the if/else above.
                final HomeRecommendAdapter2 adapterListRecommend2 = adapterListRecommend;
                adapterListRecommend.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A row tap routes with the item's own link fields, throttled like the
                        // other taps.
                        if (isRapidClick()) {
                            //商品跳转
                            LinkRouter.openLink(context,
                                    adapterListRecommend2.getData().get(position).getLink_shoptype(),
                                    adapterListRecommend2.getData().get(position).getLink_linktype(),
                                    adapterListRecommend2.getData().get(position).getLink_value(),
                                    adapterListRecommend2.getData().get(position).getLink_extend(),shopType);
                        }
                    }
                });
                adapterListRecommend.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (isRapidClick()) {
                            // The buy icon follows the same decision as the seckill strip. Here,
                            // though, every spec goods item that is not "waimai" goes to
                            // onAddToCartWithSpec, not only "market" ones.
                            if (view.getId() == R.id.iv_buy) {
                                    //是否是具体规格
                                    if ("1".equals(adapterListRecommend2.getData().get(position).getIs_det())) {
                                        //点击item跳转
                                        if ("waimai".equals(adapterListRecommend2.getData().get(position).getLink_shoptype())) {
                                            ARouter.getInstance().build("/takeout/activity/takeoutshop")
                                                    .withString("shopid",
                                                            adapterListRecommend2.getData().get(position).getShopid()).withString("goodsid",
                                                    adapterListRecommend2.getData().get(position).getId())
                                                    .navigation(context, new LoginInterruptCallback());
                                        } else {
                                            //商城跳转具体规格
                                            listener.onAddToCartWithSpec(adapterListRecommend2.getData().get(position).getImg(),
                                                    adapterListRecommend2.getData().get(position).getShopid(),
                                                    adapterListRecommend2.getData().get(position).getId(),
                                                    adapterListRecommend2.getData().get(position).getGg_ids(),
                                                    true,
                                                    adapterListRecommend2.getViewByPosition(recommendViewHolder.recycleViewRecommend,position,R.id.iv_goods));
                                        }
                                    } else {
                                        ToastUtils2.setGravity(Gravity.CENTER, 0, 0);
                                        if (EmptyUtils.isEmpty2(adapterListRecommend2.getData().get(position).getShopid())) {
                                            //店铺id
                                            ToastUtils2.show(AppUtil.getString2(context, R.string.baselib_s1084));
                                            return;
                                        }
                                        if ("waimai".equals(adapterListRecommend2.getData().get(position).getLink_shoptype())) {
                                            listener.onBuyNow(adapterListRecommend2.getData().get(position).getId(),adapterListRecommend2.getData().get(position).getShopid(),adapterListRecommend2.getData().get(position).getBuylimitcount());
                                        }else{
                                            listener.onAddToCart(adapterListRecommend2.getData().get(position).getImg(),
                                                    adapterListRecommend2.getData().get(position).getShopid(),
                                                    adapterListRecommend2.getData().get(position).getId(),
                                                    false,1,
                                                    adapterListRecommend2.getViewByPosition(recommendViewHolder.recycleViewRecommend,position,R.id.iv_goods));
                                        }
                                    }
                            } else if ((view.getId() == R.id.ll_shop || view.getId() == R.id.tv_shop_name)
                                    && !"0".equals(adapterListRecommend2.getData().get(position).getShopid()) && !"608".equals(adapterListRecommend2.getData().get(position).getShopid())) {
                                    //进入店铺
                                        ARouter.getInstance().build("/homeservice/shophome").withString("id",
                                                adapterListRecommend2.getData().get(position).getShopid()).navigation();
                            }
                        }
                    }
                });
                // canslip "1" switches the list to horizontal paging with a page indicator and
                // hides the divider line.
                if ("1".equals(moduleList.get(position).getModuledata().getFrag_info().getCanslip())) {
                    //滑动换页
                    //指示器
                    recommendViewHolder.indicatorRecommend.setVisibility(View.VISIBLE);

                    final PageIndicatorHelper pageIndicatorHelper = new PageIndicatorHelper();
                    // A new paging layout manager, built with the arguments 1 and 3, and a helper
                    // attached to the list are created on every bind.
                    final HorizontalPageLayoutManager horizontalPageLayoutManager = new HorizontalPageLayoutManager(1, 3);
                    pageIndicatorHelper.attachToRecyclerView(recommendViewHolder.recycleViewRecommend);
                    //修改高度
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                            , ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The list height is chosen from the first item's labels. distanceflag or
                    // shoptypeflag together with shoppointflag gives 145 dp. Either of the first
                    // two alone gives 130 dp, shoppointflag alone gives 130 dp, and none of them
                    // gives 120 dp. An empty list keeps the content height.
                    if (adapterListRecommend.getData().size()>0) {
                        if (adapterListRecommend.getData().get(0).getLabels().contains("distanceflag") || adapterListRecommend.getData().get(0).getLabels().contains("shoptypeflag")) {
                            if (adapterListRecommend.getData().get(0).getLabels().contains("shoppointflag")) {
                                layoutParams.height = AppUtil.dpToPx(145);
                            } else {
                                layoutParams.height = AppUtil.dpToPx(130);
                            }
                        } else {
                            if (adapterListRecommend.getData().get(0).getLabels().contains("shoppointflag")) {
                                layoutParams.height = AppUtil.dpToPx(130);
                            } else {
                                layoutParams.height = AppUtil.dpToPx(120);
                            }
                        }
                    }
                    //首行左边空隙
                    layoutParams.leftMargin = AppUtil.dpToPxSystem(12);
                    // The order matters. The manager and params are set first, then
                    // updateLayoutManager lets the helper pick up the new manager, and
                    // scrollToPage(0) starts a recycled holder on the first page.
                    recommendViewHolder.recycleViewRecommend.setLayoutManager(horizontalPageLayoutManager);
                    recommendViewHolder.recycleViewRecommend.setLayoutParams(layoutParams);
                    pageIndicatorHelper.updateLayoutManager();
                    pageIndicatorHelper.scrollToPage(0);
                    recommendViewHolder.recycleViewRecommend.setHorizontalScrollBarEnabled(true);
                    recommendViewHolder.indicatorRecommend.initIndicator(pageIndicatorHelper.getPageCount());
                    // The page count is read again on a later message-queue pass, once layout has
                    // had a chance to run, so the indicator matches the laid-out pages.
                    recommendViewHolder.recycleViewRecommend.post(new Runnable() {
                        @Override
                        public void run() {
                            recommendViewHolder.indicatorRecommend.initIndicator(pageIndicatorHelper.getPageCount());
                        }
                    });

                    pageIndicatorHelper.setOnPageSelectedListener(new PageIndicatorHelper.OnPageSelectedListener() {
                        @Override
                        public void onPageSelected(int page) {
                            recommendViewHolder.indicatorRecommend.setSelectedPage(page);
                        }
                    });
                    recommendViewHolder.viewLine.setVisibility(View.GONE);
                } else {
                    // Without paging, the first item's item type chooses the layout for the whole
                    // list. A type not listed below keeps whatever manager the list already has,
                    // either from an earlier bind or from the empty-list fallback above.
                    recommendViewHolder.indicatorRecommend.setVisibility(View.GONE);
                    //不滑动换页，商品类型
                    if (EmptyUtils.isNotEmpty(moduleList.get(position).getModuledata().getFrag_info().getDatalist())) {
                        switch (moduleList.get(position).getModuledata().getFrag_info().getDatalist().get(0).getItemType()) {
                            case 1:
                            case 10:
                                //三大图
                                recommendViewHolder.viewLine.setVisibility(View.GONE);
                                recommendViewHolder.recycleViewRecommend.setPadding(AppUtil.dpToPx(10), 0, AppUtil.dpToPx(10), 0);
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                                // Types 1 and 10 use a three-column grid with side padding and a
                                // white spacing decoration built with 20.
                                ColorSpaceDecoration itemDecoration = new ColorSpaceDecoration(20, ContextCompat.getColor(context, R.color.white));
                                recommendViewHolder.recycleViewRecommend.addItemDecoration(itemDecoration);
                                recommendViewHolder.recycleViewRecommend.setLayoutManager(gridLayoutManager);
                                break;
                            case 2:
                            case 6:
                            case 15:
                            case 20:
                                //两列
                                if ("1".equals(moduleList.get(position).getModuledata().getShow_title())) {
                                    recommendViewHolder.viewLine.setVisibility(View.VISIBLE);
                                } else {
                                    recommendViewHolder.viewLine.setVisibility(View.GONE);
                                }
                                // The two-column types use a decoration built with 2 and colour
                                // F0F0F0. The divider line shows only when the title is shown.
                                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(context, 2);
                                ColorSpaceDecoration itemDecoration2 = new ColorSpaceDecoration(2, ContextCompat.getColor(context, R.color.color_F0F0F0));
                                recommendViewHolder.recycleViewRecommend.addItemDecoration(itemDecoration2);
                                recommendViewHolder.recycleViewRecommend.setLayoutManager(gridLayoutManager2);
                                break;
                            case 3:
                            case 7:
                            case 8:
                            case 16:
                            case 17:
                            case 21:
                                //上大图下小图
                                if ("1".equals(moduleList.get(position).getModuledata().getShow_title())) {
                                    recommendViewHolder.viewLine.setVisibility(View.VISIBLE);
                                } else {
                                    recommendViewHolder.viewLine.setVisibility(View.GONE);
                                }
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                                // The vertical list types use a decoration built with 1 and colour
                                // f5f5f5 between rows.
                                ColorSpaceDecoration itemDecoration3 = new ColorSpaceDecoration(1, ContextCompat.getColor(context, R.color.color_f5f5f5));
                                recommendViewHolder.recycleViewRecommend.addItemDecoration(itemDecoration3);
                                recommendViewHolder.recycleViewRecommend.setLayoutManager(linearLayoutManager);
                                break;
                            case 4:
                                //上大图下小图
                                recommendViewHolder.viewLine.setVisibility(View.GONE);
                                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
                                linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
                                recommendViewHolder.recycleViewRecommend.setLayoutManager(linearLayoutManager2);
                                break;
                            case 5:
                            case 9:
                            case 18:
                            case 22:
                                //大图——rank
                                recommendViewHolder.viewLine.setVisibility(View.GONE);
                                // The horizontal types scroll sideways, with 12 dp padding on both
                                // sides and no decoration.
                                recommendViewHolder.recycleViewRecommend.setPadding(AppUtil.dpToPx(12), 0, AppUtil.dpToPx(12), 0);

                                LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(context);
                                linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
                                recommendViewHolder.recycleViewRecommend.setLayoutManager(linearLayoutManager3);
                                break;
                        }
                    }
                }

                break;
            }
            //单图布局
            case 6: {
                final AdvSingleViewHolder advSingleViewHolder = (AdvSingleViewHolder) viewHolder;
                // No placeholder, fallback or error image is applied here, unlike the other image
                // loads in this class.
                Glide.with(context).load(moduleList.get(position).getModuledata().getImg()).into(advSingleViewHolder.iv);//url
                // The single-image mapping is "1" to FIT_XY, "2" to CENTER, and anything else to
                // CENTER_INSIDE.
                if ("1".equals(moduleList.get(position).getModuledata().getBgimg_fill())) {
                    advSingleViewHolder.iv.setScaleType(ImageView.ScaleType.FIT_XY);
                } else if ("2".equals(moduleList.get(position).getModuledata().getBgimg_fill())) {
                    //平铺
                    advSingleViewHolder.iv.setScaleType(ImageView.ScaleType.CENTER);
                } else {
                    //适应(默认)
                    advSingleViewHolder.iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }
                advSingleViewHolder.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //单图跳转
                        if (isRapidClick()) {
                            LinkRouter.openLink(context,
                                    moduleList.get(position).getModuledata().getLink_shoptype(),
                                    moduleList.get(position).getModuledata().getLink_linktype(),
                                    moduleList.get(position).getModuledata().getLink_value(),
                                    moduleList.get(position).getModuledata().getLink_extend(),shopType);
                        }
                    }
                });
                break;
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            //图文导航
            View view = LayoutInflater.from(context).inflate(R.layout.com_layout_navigation_one, viewGroup, false);
            holder = new GraphicViewHolder(view);
            return holder;
        } else if (viewType == 1) {
            //公告
            View view = LayoutInflater.from(context).inflate(R.layout.com_layout_notice, viewGroup, false);
            holder = new NoticeViewHolder(view);
            return holder;
        } else if (viewType == 2) {
            //广告
            View view = LayoutInflater.from(context).inflate(R.layout.com_layout_ad, viewGroup, false);
            holder = new AdViewHolder(view);
            return holder;
        } else if (viewType == 3) {
            //专题设置
            View view = LayoutInflater.from(context).inflate(R.layout.com_layout_thematic_setting, viewGroup, false);
            holder = new ThematicViewHolder(view);
            return holder;
        } else if (viewType == 4) {
            //秒杀
            View view = LayoutInflater.from(context).inflate(R.layout.com_layout_seckill, viewGroup, false);
            holder = new SeckillViewHolder(view);
            return holder;
        }else if (viewType == 6) {
            //单图
            View view = LayoutInflater.from(context).inflate(R.layout.com_layout_advsingle, viewGroup, false);
            holder = new AdvSingleViewHolder(view);
            return holder;
        }else {
            //精品推荐
            View view = LayoutInflater.from(context).inflate(R.layout.com_layout_recommend, viewGroup, false);
            holder = new RecommendViewHolder(view);
            return holder;
        }
    }

    //防重复点击
    public static long lastClickTime;

    /**
     * Returns true when at least 1000 ms have passed since the previous call. For example, with
     * the last call at 4000, a call at 5200 returns true and one at 4500 returns false.
     */
    public static boolean isRapidClick() {
        long currentTime = System.currentTimeMillis();
        boolean isCountTime = true;
        if (currentTime - lastClickTime >= 1000) {
            isCountTime = true;
        } else {
            isCountTime = false;
        }
        // The timestamp is updated even when the call returns false. For example, taps at 10000,
        // 10600 and 11200 give true, false and false, because each rejected tap restarts the 1000
        // ms window.
        lastClickTime = currentTime;
        return isCountTime;
    }


    //图文导航
    public class GraphicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_bg)
        public RCImageView ivBg;
        @BindView(R2.id.rl_bg)
        public RelativeLayout rlBg;
        @BindView(R2.id.ll_navigation)
        public LinearLayout llNavigation;
        @BindView(R2.id.list)
        public RecyclerViewPager list;
        @BindView(R2.id.indicator)
        public PageIndicatorView indicator;
        /**
         * The layout's own background, captured before any bind changes it. The style "1" path
         * restores it after style "2" has replaced the background with a plain colour.
         */
        public Drawable defaultBg;

        public GraphicViewHolder(View view) {
            super(view);
            // ButterKnife fills the @BindView fields from this item view. It has to run before
            // rlBg is read on the next line.
            ButterKnife.bind(this, view);
            defaultBg = rlBg.getBackground();

        }
    }

    //公告
    public class NoticeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_notice)
        public AppCompatTextView tvNotice;

        public NoticeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    //广告
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.banner)
        public Banner banner;
        @BindView(R2.id.iv)
        public ImageView iv;

        public AdViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //专题设置
    public static class ThematicViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.recycle_view_thematic)
        public RecyclerView recycleViewThematic;
        @BindView(R2.id.tv_thematic_title)
        public TextView tvThematicTitle;
        @BindView(R2.id.tv_thematic_title_fu)
        public TextView tvThematicTitleFu;
        @BindView(R2.id.line)
        public View line;
        @BindView(R2.id.ll_title)
        public LinearLayout llTitle;
        @BindView(R2.id.dzx_zkp_img)
        public ImageView dzxZkpImg;
        @BindView(R2.id.dzx_skp_img)
        public ImageView dzxSkpImg;
        @BindView(R2.id.ll_dzx_kps)
        public LinearLayout llDzxKps;
        @BindView(R2.id.dzx_zxk_img)
        public ImageView dzxZxkImg;
        @BindView(R2.id.dzx_sxk_img)
        public ImageView dzxSxkImg;
        @BindView(R2.id.dzx_xxk_z_img)
        public ImageView dzxXxkZImg;
        @BindView(R2.id.dzx_xxk_y_img)
        public ImageView dzxXxkYImg;
        @BindView(R2.id.ll_dzx_xks)
        public LinearLayout llDzxXks;
        @BindView(R2.id.dzx_xkp_z_img)
        public ImageView dzxXkpZImg;
        @BindView(R2.id.dzx_xkp_y_img)
        public ImageView dzxXkpYImg;
        @BindView(R2.id.ys_zkp_img)
        public ImageView ySZkpImg;
        @BindView(R2.id.ys_ys_img)
        public ImageView ySYSImg;
        @BindView(R2.id.ys_yx_img)
        public ImageView ySYXImg;
        @BindView(R2.id.ll_ed_sx_kps)
        public LinearLayout llEdSxKps;
        @BindView(R2.id.ys_zxk_img)
        public ImageView ySZxkImg;
        @BindView(R2.id.ys_ysxk_img)
        public ImageView ySYSxkImg;
        @BindView(R2.id.ys_yxxk_img)
        public ImageView ySYXxkImg;
        @BindView(R2.id.ll_ed_sx_xks)
        public LinearLayout llEdSxXks;
        @BindView(R2.id.ll_ys_kps)
        public LinearLayout llYSKps;
        @BindView(R2.id.ll_ys_xks)
        public LinearLayout llYSXks;
        @BindView(R2.id.edsx_xkp_sy_img)
        public ImageView edsxXkpSyImg;
        @BindView(R2.id.edsx_xkp_sz_img)
        public ImageView edsxXkpSzImg;
        @BindView(R2.id.ll_top_kp)
        public LinearLayout llTopKp;//顶部看片图片
        @BindView(R2.id.edsx_xkp_xy_img)
        public ImageView edsxXkpXyImg;
        @BindView(R2.id.edsx_xkp_xz_img)
        public ImageView edsxXkpXzImg;
        @BindView(R2.id.edsx_xkp_xzj_img)
        public ImageView edsxXkpXzjImg;
        @BindView(R2.id.ll_bottom_kp)
        public LinearLayout llBottomKp; // 下面看片图片
        @BindView(R2.id.edsx_xks_sy_img)
        public ImageView edsxXksSyImg;
        @BindView(R2.id.edsx_xks_sz_img)
        public ImageView edsxXksSzImg;
        @BindView(R2.id.ll_top)
        public LinearLayout llTop;//顶部小K图
        @BindView(R2.id.edsx_xks_xz_img)
        public ImageView edsxXksXzImg;
        @BindView(R2.id.edsx_xks_xzj_img)
        public ImageView edsxXksXzjImg;
        @BindView(R2.id.edsx_xks_xy_img)
        public ImageView edsxXksXyImg;
        @BindView(R2.id.ll_bottom)
        public LinearLayout llBottom;//下面小K图
        @BindView(R2.id.relative_layout)
        public RelativeLayout relativeLayout;

        public ThematicViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //秒杀
    public static class SeckillViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_title)
        public TextView tvTitle;
        @BindView(R2.id.tv_more)
        public TextView tvMore;
        @BindView(R2.id.ll_title)
        public LinearLayout llTitle;
        @BindView(R2.id.tv_hour)
        public TextView tvHour;
        @BindView(R2.id.tv_minute)
        public TextView tvMinute;
        @BindView(R2.id.tv_second)
        public TextView tvSecond;
        @BindView(R2.id.ll_time)
        public LinearLayout llTime;
        @BindView(R2.id.recycle_view)
        public RecyclerView recycleView;
        @BindView(R2.id.rl_empty)
        public RelativeLayout rlEmpty;
        /**
         * The timer from the most recent seckill bind, or null before the first one. The next bind
         * of this holder uses it to cancel the old countdown.
         */
        public CountDownTimer timerT;

        public SeckillViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //精品推荐
    public static class RecommendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.indicator_recommend)
        public PageIndicatorView indicatorRecommend;
        @BindView(R2.id.tv_recommend_title)
        public TextView tvRecommendTitle;
        @BindView(R2.id.tv_recommend_title_fu)
        public TextView tvRecommendTitleFu;
        @BindView(R2.id.ll_title)
        public RelativeLayout llTitle;
        @BindView(R2.id.tv_recommend_you)
        public TextView tvRecommendYou;
        @BindView(R2.id.recycle_view_recommend)
        public RecyclerView recycleViewRecommend;
        @BindView(R2.id.rl_empty)
        public RelativeLayout rl_empty;
        @BindView(R2.id.tv_title)
        public TextView tv_title;
        @BindView(R2.id.ll_recommend)
        public LinearLayout llRecommend;
        @BindView(R2.id.view_line)
        public View viewLine;

        public RecommendViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //单图
    public static class AdvSingleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv)
        public ImageView iv;

        public AdvSingleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface CommonItemClickListener {
    }


    public void setOnItemClickListener(CommonItemClickListener itemClickListener) {
    }

    public void setGoodsClickListener(GoodsClickListener listener) {
        // Must be called before any seckill or recommend purchase tap, because those handlers call
        // the listener without checking for null.
        this.listener=listener;
    }

    public final void bindAdClick(View v,Navdata navdata){
        // setOnClickListener keeps only one listener, so rebinding replaces the earlier handler
        // instead of adding one. The tap throttles through isRapidClick and then routes with the
        // captured entry's link fields and the current shopType.
        v.setOnClickListener(view -> {
            if (isRapidClick()) {
                LinkRouter.openLink(context, navdata.getLink_shoptype(),
                        navdata.getLink_linktype(),
                        navdata.getLink_value(),navdata.getLink_extend(),shopType);
            }
        });
    }
}
