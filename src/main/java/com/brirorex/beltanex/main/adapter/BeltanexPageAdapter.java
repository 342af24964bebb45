/*
 * Turns a list of ModulelistBean page modules into one mixed RecyclerView. getItemViewType maps
 * each module's code string to a view type, onCreateViewHolder inflates the matching layout and
 * ButterKnife-bound holder, and onBindViewHolder fills that holder from the module's moduledata.
 * Binding builds nested adapters (navigation strip, image banner, goods lists) and routes taps
 * through LinkRouter, ARouter paths or the GoodsActionListener held in goodsListener. Many of
 * those taps pass through isClickAllowed, whose static lastClickTime is shared by every instance.
 * Seckill holders keep their countdown timer and scroll listener, so a rebind can cancel or remove
 * the previous ones before attaching new ones.
 */
package com.brirorex.beltanex.main.adapter;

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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gcssloop.widget.RCImageView;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.baselib.view.myrecycler.HorizontalPageLayoutManager;
import com.brirorex.baselib.view.myrecycler.PageIndicatorView;
import com.brirorex.common.bean.ModulelistBean;
import com.brirorex.common.index.adapter.TheamticOneImgAdapter;
import com.brirorex.common.index.bean.HomeListDataBean;
import com.brirorex.common.index.bean.Navdata;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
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
import app.picker2.ColorSpaceDecoration;
import app.picker2.SpaceItemDecoration3;
import app.core.base.widget.pager.PageIndicatorHelper;
import app.home.adapter.HomeGoodsAdapter;
import app.home.adapter.HomeRecommendAdapter2;
import app.home.adapter.NavGridAdapter;

import java.util.ArrayList;
import java.util.List;
import app.toast.ToastUtils2;

/**
 * Binds one row per module. Which holder a row gets depends only on the module's code string. Each
 * row is drawn anew from its moduledata on every bind, because nested adapters, layout managers
 * and listeners are rebuilt each time rather than cached per position.
 */
public class BeltanexPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflation, Glide requests, dimension helpers and LinkRouter or ARouter navigation,
     * so it must stay valid as long as rows can be bound or tapped.
     */
    public Context context;
    /**
     * Stored by reference in the constructor and read live by getItemCount, getItemViewType and
     * every listener through modules.get(position). Changes the caller makes to this list
     * therefore show up on the next bind or tap.
     */
    public List<ModulelistBean> modules;
    /**
     * Static, so one value is shared by every adapter instance in the process. It is rewritten on
     * every isClickAllowed call, whether or not that call lets the tap through.
     */
    public static long lastClickTime = 0;
    /**
     * Forwarded as the shop-type argument of LinkRouter.openLink and as an ARouter extra. The
     * single-image advertising tap is the one LinkRouter call that passes the literal "all"
     * instead.
     */
    public String shopType;
    /**
     * Only ever sent as the "ctid" extra on the /common/miaosha and /common/searchresult routes.
     */
    public String ctId;
    public interface ItemClickListener {
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
    }

    /**
     * Keeps the caller's list and strings as given, with no copy or validation. A null modulelist
     * makes the first getItemCount call throw.
     */
    public BeltanexPageAdapter(Context context, List<ModulelistBean> modulelist, String shopType, String ctId) {
        this.modules = modulelist;
        this.context = context;
        this.shopType = shopType;
        this.ctId = ctId;
    }


    @Override
    public int getItemCount() {
        // Counts modules, including ones whose code matches no known type. Those rows are still
        // created and take up a slot.
        return modules.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Switching on a String calls hashCode on it first, so a module with a null code throws
        // NullPointerException here. Note that adv_single maps to 6 and recommend to 5.
        // onCreateViewHolder and onBindViewHolder use these same numbers, so all three must change
        // together.
        switch (modules.get(position).getCode()) {
            case "graphic_navigation":
                return 0;
            case "notice_announcement":
                return 1;
            case "advertising_map":
                return 2;
            case "thematic_setting":
                return 3;
            case "seckill":
                return 4;
            case "adv_single":
                return 6;
            case "recommend":
                return 5;
        }

        // An unknown code gives -1. onCreateViewHolder then falls through to the recommend layout,
        // and onBindViewHolder matches no case, so the row shows that layout unbound.
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The type is computed again from the module instead of read from the holder. Each cast
        // below relies on getItemViewType returning the same value it returned when the holder was
        // created.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 0:
                GraphicViewHolder graphicViewHolder = (GraphicViewHolder) holder;
                // Background fill mode for the navigation row: "2" gives CENTER_CROP, and "1" or
                // any other value, including null, gives FIT_XY.
                if ("1".equals(modules.get(position).getModuledata().getBgimg_fill())) {
                    graphicViewHolder.ivBg.setScaleType(ImageView.ScaleType.FIT_XY);
                } else if ("2".equals(modules.get(position).getModuledata().getBgimg_fill())) {
                    graphicViewHolder.ivBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    graphicViewHolder.ivBg.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                //处理背景图
                if ("2".equals(modules.get(position).getModuledata().getNav_style())) {
                    // For nav_style "2", the background container gets new RelativeLayout params:
                    // full width, wrapped height and zero margins. These replace whatever params
                    // the inflated layout gave it.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, 0, 0);
                    graphicViewHolder.rlBg.setLayoutParams(params);
                }
                if ("1".equals(modules.get(position).getModuledata().getBgimg_show())) {
                    graphicViewHolder.ivBg.setVisibility(View.VISIBLE);
                    // The placeholder shows while loading. The fallback image shows when the URL
                    // is null, and the error image when the load fails.
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.iv_placeholder)
                            .fallback(R.mipmap.iv_error_new)
                            .error(R.mipmap.iv_error_new);
                    Glide.with(context).load(modules.get(position).getModuledata().getBgimg_imgurl()).apply(options).into(graphicViewHolder.ivBg);
                    // Only nav_style "1" rounds the background image's corners, to a radius of 10.
                    // Other styles keep whatever radius the RCImageView already had.
                    if ("1".equals(modules.get(position).getModuledata().getNav_style())) {
                        graphicViewHolder.ivBg.setRadius(10);
                    }
                } else {
                    // With no background image, the colour source depends on style. nav_style "2"
                    // uses setBackgroundColor, which swaps in a plain ColorDrawable when the
                    // current background is not one. Other styles recolour the container's own
                    // GradientDrawable instead. An empty bgcolor leaves the current background as
                    // it is in both paths.
                    graphicViewHolder.ivBg.setVisibility(View.GONE);
                    if ("2".equals(modules.get(position).getModuledata().getNav_style())) {
                        if (EmptyUtils.isNotEmpty(modules.get(position).getModuledata().getBgcolor())) {
                            graphicViewHolder.rlBg.setBackgroundColor(ColorUtil.parseColorOrDefault(modules.get(position).getModuledata().getBgcolor()));
                        }
                    } else {
                        // A nav_style "2" bind may have left a colour background; the layout's own
                        // one is put back before its colour is set.
                        if (!(graphicViewHolder.rlBg.getBackground() instanceof GradientDrawable)) {
                            graphicViewHolder.rlBg.setBackground(graphicViewHolder.defaultBg);
                        }
                        // The cast holds as long as defaultBg, taken from the inflated layout, is
                        // a GradientDrawable. setColor changes that drawable instance itself, so
                        // the colour stays on this holder until a later bind changes it.
                        GradientDrawable background = (GradientDrawable) graphicViewHolder.rlBg.getBackground();
                        if (EmptyUtils.isNotEmpty(modules.get(position).getModuledata().getBgcolor())) {
                            background.setColor(ColorUtil.parseColorOrDefault(modules.get(position).getModuledata().getBgcolor()));
                        }

                    }
                }
                // A fresh horizontal manager and NavGridAdapter are made on every bind. The strip
                // therefore always shows this module's navdata and mainnavdata, even when the
                // holder last showed another module.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                graphicViewHolder.list.setLayoutManager(layoutManager);
                // display_count, graphical, font_color and type are passed as the raw strings from
                // moduledata. Any parsing they need happens in NavGridAdapter.
                NavGridAdapter navGridAdapter = new NavGridAdapter(context,
                        modules.get(position).getModuledata().getNavdata(),
                        modules.get(position).getModuledata().getMainnavdata(),
                        modules.get(position).getModuledata().getDisplay_count(),
                        modules.get(position).getModuledata().getGraphical(),
                        modules.get(position).getModuledata().getFont_color(),
                        modules.get(position).getModuledata().getType());
                graphicViewHolder.list.setAdapter(navGridAdapter);
                graphicViewHolder.list.setVisibility(View.VISIBLE);
                // Only the graphic_nav1 type uses the page indicator. For other types its
                // visibility is left as the layout or an earlier bind set it. The indicator is
                // hidden when every item fits on one page, but it is still initialised below.
                if ("graphic_nav1".equals(modules.get(position).getModuledata().getType())) {
                    graphicViewHolder.indicator.setVisibility(View.VISIBLE);
                    if (modules.get(position).getModuledata().getNavdata().size() <= Integer.parseInt(modules.get(position).getModuledata().getDisplay_count())) {
                        graphicViewHolder.indicator.setVisibility(View.GONE);
                    }
                    // Page count is the ceiling of items over display_count. For example, 13 items
                    // with display_count "5" give 13/5 = 2, with remainder 3 > 0, so 3 pages. A
                    // display_count of "0" throws ArithmeticException on the division, and a
                    // non-numeric one throws NumberFormatException in parseInt.
                    int pages = modules.get(position).getModuledata().getNavdata().size() / Integer.parseInt(modules.get(position).getModuledata().getDisplay_count());
                    int pages2 = modules.get(position).getModuledata().getNavdata().size() % Integer.parseInt(modules.get(position).getModuledata().getDisplay_count());
                    if (pages2 > 0) {
                        pages = pages + 1;
                    }
                    graphicViewHolder.indicator.initIndicator(pages);
                }
                break;
            case 1:
                NoticeViewHolder noticeViewHolder = (NoticeViewHolder) holder;
                // When notice_show is not "1", the text is hidden but the row keeps its slot in
                // the list.
                if ("1".equals(modules.get(position).getModuledata().getNotice_show())) {
                    noticeViewHolder.tvNotice.setText(modules.get(position).getModuledata().getNotice_text());
                    noticeViewHolder.tvNotice.setVisibility(View.VISIBLE);
                    // Android runs a marquee ellipsize only on selected or focused views.
                    // Selecting the TextView lets a long notice scroll without needing focus.
                    noticeViewHolder.tvNotice.setSelected(true);
                } else {
                    noticeViewHolder.tvNotice.setVisibility(View.GONE);
                }
                break;
            case 2:
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                // Image URLs are collected in advdata order, so banner index position2 in the
                // click listener addresses the same advdata entry. A null advdata throws on
                // iteration. An empty one leaves imglist empty and takes the banner branch.
                List<String> imglist = new ArrayList<>();
                for (Navdata data : modules.get(position).getModuledata().getAdvdata()) {
                    imglist.add(data.getImg());
                }
                // Exactly one image uses the static ImageView, and any other count uses the
                // banner. Fill mode here is "1" FIT_XY, "2" CENTER and otherwise CENTER_CROP,
                // which differs from the navigation and single-advert mappings.
                if (imglist.size() == 1) {
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.iv_placeholder)
                            .fallback(R.mipmap.iv_error_new)
                            .error(R.mipmap.iv_error_new);
                    Glide.with(context).load(imglist.get(0)).apply(options).into(adViewHolder.iv);
                    adViewHolder.iv.setVisibility(View.VISIBLE);
                    //图片填充模式
                    if ("1".equals(modules.get(position).getModuledata().getBgimg_fill())) {
                        adViewHolder.iv.setScaleType(ImageView.ScaleType.FIT_XY);
                    } else if ("2".equals(modules.get(position).getModuledata().getBgimg_fill())) {
                        adViewHolder.iv.setScaleType(ImageView.ScaleType.CENTER);
                    } else {
                        adViewHolder.iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    adViewHolder.banner.setVisibility(View.GONE);
                    adViewHolder.iv.setVisibility(View.VISIBLE);
                } else {
                    adViewHolder.iv.setVisibility(View.GONE);
                    adViewHolder.banner.setVisibility(View.VISIBLE);
                }
                // The banner always gets a fresh ImageBannerAdapter and is started, even in the
                // single-image case where it has just been hidden. Its indicator uses 4 dp spacing
                // and square corners.
                adViewHolder.banner.setAdapter(new ImageBannerAdapter(DataBean.getData(imglist), "1"))
                        .setIndicator(new RectangleIndicator(context))
                        .setIndicatorSpace(BannerUtils.dp2px(4))
                        .setIndicatorRadius(0)
                        .start();
                // position2 is the banner's own page index and is used directly on advdata. This
                // relies on imglist having been built one-to-one from advdata above.
                adViewHolder.banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position2) {
                        if (isClickAllowed()) {
                            LinkRouter.openLink(context, modules.get(position).getModuledata().getAdvdata().get(position2).getLink_shoptype(),
                                    modules.get(position).getModuledata().getAdvdata().get(position2).getLink_linktype(),
                                    modules.get(position).getModuledata().getAdvdata().get(position2).getLink_value(),
                                    modules.get(position).getModuledata().getAdvdata().get(position2).getLink_extend(), shopType);
                        }

                    }
                });
                // The static image always opens the first advdata entry. Unlike the banner, it
                // passes "all" rather than the adapter's shopType.
                adViewHolder.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isClickAllowed()) {
                            LinkRouter.openLink(context, modules.get(position).getModuledata().getAdvdata().get(0).getLink_shoptype(),
                                    modules.get(position).getModuledata().getAdvdata().get(0).getLink_linktype(),
                                    modules.get(position).getModuledata().getAdvdata().get(0).getLink_value(),
                                    modules.get(position).getModuledata().getAdvdata().get(0).getLink_extend(), "all");
                        }

                    }
                });
                break;
            case 6:
                AdvSingleViewHolder singleViewHolder = (AdvSingleViewHolder) holder;
                // This load applies no RequestOptions, so unlike the other image loads in this
                // adapter there is no placeholder, fallback or error drawable.
                Glide.with(context).load(modules.get(position).getModuledata().getImg()).into(singleViewHolder.iv);
                //图片填充模式
                if ("1".equals(modules.get(position).getModuledata().getBgimg_fill())) {
                    singleViewHolder.iv.setScaleType(ImageView.ScaleType.FIT_XY);
                } else if ("2".equals(modules.get(position).getModuledata().getBgimg_fill())) {
                    singleViewHolder.iv.setScaleType(ImageView.ScaleType.CENTER);
                } else {
                    singleViewHolder.iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }
                // The tap target is the module itself: the link fields come straight from
                // moduledata, not from a list entry.
                singleViewHolder.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isClickAllowed()) {
                            LinkRouter.openLink(context, modules.get(position).getModuledata().getLink_shoptype(),
                                    modules.get(position).getModuledata().getLink_linktype(),
                                    modules.get(position).getModuledata().getLink_value(),
                                    modules.get(position).getModuledata().getLink_extend(), shopType);
                        }

                    }
                });
                break;
            case 3:
                ThematicViewHolder thematicViewHolder = (ThematicViewHolder) holder;
                // The thematic layout holds containers for every variant, and each case toggles
                // them. A null type throws NullPointerException. An unlisted type matches no case,
                // so the holder keeps whatever visibility an earlier bind left.
                switch (modules.get(position).getModuledata().getType()) {
                    case "them_setting1":
                    case "them_setting2":
                        // them_setting1 and them_setting2 share one path: a two-column grid inside
                        // relativeLayout, with all six fixed-slot containers hidden.
                        thematicViewHolder.relativeLayout.setVisibility(View.VISIBLE);
                        thematicViewHolder.llDzxKps.setVisibility(View.GONE);
                        thematicViewHolder.llDzxXks.setVisibility(View.GONE);
                        thematicViewHolder.llEdSxKps.setVisibility(View.GONE);
                        thematicViewHolder.llEdSxXks.setVisibility(View.GONE);
                        thematicViewHolder.llYSKps.setVisibility(View.GONE);
                        thematicViewHolder.llYSXks.setVisibility(View.GONE);
                        if ("1".equals(modules.get(position).getModuledata().getShow_title())) {
                            thematicViewHolder.llTitle.setVisibility(View.VISIBLE);
                            thematicViewHolder.tvThematicTitle.setText(modules.get(position).getModuledata().getTitle());
                            thematicViewHolder.tvThematicTitleFu.setText(modules.get(position).getModuledata().getDesc());
                        } else {
                            thematicViewHolder.llTitle.setVisibility(View.GONE);
                            // Without a title, the grid gets 12 dp on three sides and 15 dp at the
                            // bottom. The style branch below may override this.
                            thematicViewHolder.relativeLayout.setPadding(AppUtil.dpToPx(12), AppUtil.dpToPx(12), AppUtil.dpToPx(12), AppUtil.dpToPx(15));
                        }

                        // Takes imgline rows of two images each. For example, imgline "2" gives
                        // subList(0, 4), the first four entries laid out as two rows in the
                        // two-column grid. imgdata must hold at least imgline*2 entries, or
                        // subList throws IndexOutOfBoundsException. The result is a view backed by
                        // imgdata, not a copy.
                        List<Navdata> data = modules.get(position).getModuledata().getImgdata().subList(0, Integer.parseInt(modules.get(position).getModuledata().getImgline()) * 2);
                        TheamticOneImgAdapter theamticOneImgAdapter = new TheamticOneImgAdapter(context, data, modules.get(position).getModuledata().getStyle(), modules.get(position).getModuledata().getType(), shopType);
                        // All existing decorations are removed first because holders are reused.
                        // Without this, every rebind would add another SpaceItemDecoration3 and
                        // the spacing would grow.
                        while (thematicViewHolder.recycleViewThematic.getItemDecorationCount() > 0) {
                            thematicViewHolder.recycleViewThematic.removeItemDecorationAt(0);
                        }
                        // Two spans match the factor of 2 in the subList size, so each imgline
                        // fills exactly one grid row.
                        thematicViewHolder.recycleViewThematic.setLayoutManager(new GridLayoutManager(context, 2));
                        thematicViewHolder.recycleViewThematic.setAdapter(theamticOneImgAdapter);
                        if ("1".equals(modules.get(position).getModuledata().getStyle())) {
                            // With style "1" and show_title "2", the top padding is raised from
                            // the 12 dp set above to 15 dp.
                            if ("2".equals(modules.get(position).getModuledata().getShow_title())) {
                                thematicViewHolder.relativeLayout.setPadding(AppUtil.dpToPx(12), AppUtil.dpToPx(15), AppUtil.dpToPx(12), AppUtil.dpToPx(15));
                            }
                            SpaceItemDecoration3 itemDecoration = new SpaceItemDecoration3(context);
                            thematicViewHolder.recycleViewThematic.addItemDecoration(itemDecoration);
                        } else {
                            if ("1".equals(modules.get(position).getModuledata().getShow_title())) {
                                thematicViewHolder.line.setVisibility(View.VISIBLE);
                            }
                            // Non-"1" styles drop all padding on relativeLayout, overriding the
                            // title-less padding above. They use a vertical SpaceItemDecoration3
                            // drawn in the F0F0F0 colour resource.
                            thematicViewHolder.relativeLayout.setPadding(0, 0, 0, 0);
                            SpaceItemDecoration3 itemDecoration = new SpaceItemDecoration3(context,LinearLayoutManager.VERTICAL,R.color.color_F0F0F0);
                            thematicViewHolder.recycleViewThematic.addItemDecoration(itemDecoration);
                        }
                        break;
                    case "them_setting5":
                        // them_setting5 hides the grid and all six fixed-slot containers, then
                        // shows exactly one of llEdSxKps or llEdSxXks depending on style. imgdata
                        // must hold at least five entries, because indexes 0 to 4 are read
                        // directly.
                        thematicViewHolder.relativeLayout.setVisibility(View.GONE);
                        thematicViewHolder.llDzxKps.setVisibility(View.GONE);
                        thematicViewHolder.llDzxXks.setVisibility(View.GONE);
                        thematicViewHolder.llEdSxKps.setVisibility(View.GONE);
                        thematicViewHolder.llEdSxXks.setVisibility(View.GONE);
                        thematicViewHolder.llYSKps.setVisibility(View.GONE);
                        thematicViewHolder.llYSXks.setVisibility(View.GONE);
                        if ("1".equals(modules.get(position).getModuledata().getShow_title())) {
                            thematicViewHolder.llTitle.setVisibility(View.VISIBLE);
                            thematicViewHolder.tvThematicTitle.setText(modules.get(position).getModuledata().getTitle());
                            thematicViewHolder.tvThematicTitleFu.setText(modules.get(position).getModuledata().getDesc());
                        } else {
                            thematicViewHolder.llTitle.setVisibility(View.GONE);
                            if ("1".equals(modules.get(position).getModuledata().getStyle())) {
                                // When the title is hidden, the style "1" container gets a 12 dp
                                // inset on every side. Other styles keep their layout padding.
                                thematicViewHolder.llEdSxKps.setPadding(AppUtil.dpToPx(12), AppUtil.dpToPx(12), AppUtil.dpToPx(12), AppUtil.dpToPx(12));
                            }
                        }
                        if ("1".equals(modules.get(position).getModuledata().getStyle())) {

                            thematicViewHolder.llEdSxKps.setVisibility(View.VISIBLE);
                            thematicViewHolder.llEdSxXks.setVisibility(View.GONE);
                            RequestOptions options2 = new RequestOptions()
                                    .placeholder(R.mipmap.iv_error_new)
                                    .fallback(R.mipmap.iv_error_new)
                                    .error(R.mipmap.iv_error_new);
                            // Both row heights are 68/200 of the screen width minus 48 dp. For
                            // example, if the screen is 1080 px and dpToPx(48) gives 144, then
                            // (1080 - 144) * 68 / 200 = 63648 / 200, which integer division makes
                            // 318 px. The params objects are changed in place instead of being
                            // replaced.
                            thematicViewHolder.llTopKp.getLayoutParams().height = (AppUtil.getScreenWidth(context) - AppUtil.dpToPx(48)) * 68 / 200;
                            thematicViewHolder.llBottomKp.getLayoutParams().height = (AppUtil.getScreenWidth(context) - AppUtil.dpToPx(48)) * 68 / 200;

                            // In this branch, entry 0 goes to the Sz image and entry 1 to the Sy
                            // image. The other style branch assigns them the other way round, so
                            // index changes must be mirrored deliberately.
                            Glide.with(context)
                                    .load(modules.get(position).getModuledata().getImgdata().get(0).getImg())
                                    .apply(options2).into(thematicViewHolder.edsxXkpSzImg);
                            Glide.with(context)
                                    .load(modules.get(position).getModuledata().getImgdata().get(1).getImg())
                                    .apply(options2).into(thematicViewHolder.edsxXkpSyImg);

                            Glide.with(context)
                                    .load(modules.get(position).getModuledata().getImgdata().get(2).getImg())
                                    .apply(options2).into(thematicViewHolder.edsxXkpXzImg);
                            Glide.with(context)
                                    .load(modules.get(position).getModuledata().getImgdata().get(3).getImg())
                                    .apply(options2).into(thematicViewHolder.edsxXkpXzjImg);

                            Glide.with(context)
                                    .load(modules.get(position).getModuledata().getImgdata().get(4).getImg())
                                    .apply(options2).into(thematicViewHolder.edsxXkpXyImg);

                            // Each image view gets its own Navdata from the same index it was
                            // loaded from. This keeps image and link paired, and any earlier
                            // listener on the view is replaced.
                            bindNavdataClick(thematicViewHolder.edsxXkpSzImg, modules.get(position).getModuledata().getImgdata().get(0));
                            bindNavdataClick(thematicViewHolder.edsxXkpSyImg, modules.get(position).getModuledata().getImgdata().get(1));

                            bindNavdataClick(thematicViewHolder.edsxXkpXzImg, modules.get(position).getModuledata().getImgdata().get(2));
                            bindNavdataClick(thematicViewHolder.edsxXkpXzjImg, modules.get(position).getModuledata().getImgdata().get(3));
                            bindNavdataClick(thematicViewHolder.edsxXkpXyImg, modules.get(position).getModuledata().getImgdata().get(4));


                        } else {


                            // The non-"1" style shows llEdSxXks, and also shows the divider line
                            // when a title is shown. The line is never hidden in this path.
                            thematicViewHolder.llEdSxKps.setVisibility(View.GONE);
                            thematicViewHolder.llEdSxXks.setVisibility(View.VISIBLE);
                            if ("1".equals(modules.get(position).getModuledata().getShow_title())) {
                                thematicViewHolder.line.setVisibility(View.VISIBLE);
                            }
                            RequestOptions options2 = new RequestOptions()
                                    .placeholder(R.mipmap.iv_error_new)
                                    .fallback(R.mipmap.iv_error_new)
                                    .error(R.mipmap.iv_error_new);
                            // This variant subtracts 24 dp instead of 48. For example, with a 1080
                            // px screen and dpToPx(24) = 72, (1080 - 72) * 68 / 200 = 342 px.
                            thematicViewHolder.llTop.getLayoutParams().height = (AppUtil.getScreenWidth(context) - AppUtil.dpToPx(24)) * 68 / 200;
                            thematicViewHolder.llBottom.getLayoutParams().height = (AppUtil.getScreenWidth(context) - AppUtil.dpToPx(24)) * 68 / 200;

                            // Here entry 0 goes to the Sy image and entry 1 to the Sz image, the
                            // reverse of the style "1" branch above.
                            Glide.with(context)
                                    .load(modules.get(position).getModuledata().getImgdata().get(0).getImg())
                                    .apply(options2).into(thematicViewHolder.edsxXksSyImg);
                            Glide.with(context)
                                    .load(modules.get(position).getModuledata().getImgdata().get(1).getImg())
                                    .apply(options2).into(thematicViewHolder.edsxXksSzImg);

                            Glide.with(context)
                                    .load(modules.get(position).getModuledata().getImgdata().get(2).getImg())
                                    .apply(options2).into(thematicViewHolder.edsxXksXzImg);
                            Glide.with(context)
                                    .load(modules.get(position).getModuledata().getImgdata().get(3).getImg())
                                    .apply(options2).into(thematicViewHolder.edsxXksXzjImg);

                            Glide.with(context)
                                    .load(modules.get(position).getModuledata().getImgdata().get(4).getImg())
                                    .apply(options2).into(thematicViewHolder.edsxXksXyImg);
                            bindNavdataClick(thematicViewHolder.edsxXksSyImg, modules.get(position).getModuledata().getImgdata().get(0));
                            bindNavdataClick(thematicViewHolder.edsxXksSzImg, modules.get(position).getModuledata().getImgdata().get(1));

                            bindNavdataClick(thematicViewHolder.edsxXksXzImg, modules.get(position).getModuledata().getImgdata().get(2));
                            bindNavdataClick(thematicViewHolder.edsxXksXzjImg, modules.get(position).getModuledata().getImgdata().get(3));
                            bindNavdataClick(thematicViewHolder.edsxXksXyImg, modules.get(position).getModuledata().getImgdata().get(4));

                        }

                        break;

                    case "them_setting4":
                        // them_setting4 uses four fixed slots, so imgdata needs at least four
                        // entries. Only the large first image gets an explicit height. The other
                        // three keep their layout sizes.
                        thematicViewHolder.relativeLayout.setVisibility(View.GONE);
                        thematicViewHolder.llDzxKps.setVisibility(View.GONE);
                        thematicViewHolder.llDzxXks.setVisibility(View.GONE);
                        thematicViewHolder.llEdSxKps.setVisibility(View.GONE);
                        thematicViewHolder.llEdSxXks.setVisibility(View.GONE);
                        thematicViewHolder.llYSKps.setVisibility(View.GONE);
                        thematicViewHolder.llYSXks.setVisibility(View.GONE);
                        if ("1".equals(modules.get(position).getModuledata().getShow_title())) {
                            thematicViewHolder.llTitle.setVisibility(View.VISIBLE);
                            thematicViewHolder.tvThematicTitle.setText(modules.get(position).getModuledata().getTitle());
                            thematicViewHolder.tvThematicTitleFu.setText(modules.get(position).getModuledata().getDesc());
                        } else {
                            thematicViewHolder.llTitle.setVisibility(View.GONE);
                            if ("1".equals(modules.get(position).getModuledata().getStyle())) {
                                thematicViewHolder.llDzxKps.setPadding(AppUtil.dpToPx(12), AppUtil.dpToPx(12), AppUtil.dpToPx(12), AppUtil.dpToPx(12));
                            }
                        }
                        if ("1".equals(modules.get(position).getModuledata().getStyle())) {

                            thematicViewHolder.llDzxKps.setVisibility(View.VISIBLE);
                            thematicViewHolder.llDzxXks.setVisibility(View.GONE);
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.mipmap.iv_placeholder)
                                    .fallback(R.mipmap.iv_error_new)
                                    .error(R.mipmap.iv_error_new);
                            // The large image is 60% of the screen width minus 48 dp. For example,
                            // (1080 - 144) * 60 / 100 = 56160 / 100, which truncates to 561 px.
                            thematicViewHolder.dzxZkpImg
                                    .getLayoutParams().height = (AppUtil.getScreenWidth(context) - AppUtil.dpToPx(48)) * 60 / 100;
                            Glide.with(context)
                                    .load(modules.get(position).getModuledata().getImgdata().get(0).getImg())
                                    .apply(requestOptions).into(thematicViewHolder.dzxZkpImg);
                            Glide.with(context)
                                    .load(modules.get(position).getModuledata().getImgdata().get(1).getImg())
                                    .apply(requestOptions).into(thematicViewHolder.dzxSkpImg);

                            Glide.with(context)
                                    .load(modules.get(position).getModuledata().getImgdata().get(2).getImg())
                                    .apply(requestOptions).into(thematicViewHolder.dzxXkpZImg);
                            Glide.with(context)
                                    .load(modules.get(position).getModuledata().getImgdata().get(3).getImg())
                                    .apply(requestOptions).into(thematicViewHolder.dzxXkpYImg);
                            // The four links follow the same indexes as the four loads above: 0
                            // large, 1 top, and 2 and 3 the two bottom images.
                            bindNavdataClick(thematicViewHolder.dzxZkpImg, modules.get(position).getModuledata().getImgdata().get(0));
                            bindNavdataClick(thematicViewHolder.dzxSkpImg, modules.get(position).getModuledata().getImgdata().get(1));

                            bindNavdataClick(thematicViewHolder.dzxXkpZImg, modules.get(position).getModuledata().getImgdata().get(2));
                            bindNavdataClick(thematicViewHolder.dzxXkpYImg, modules.get(position).getModuledata().getImgdata().get(3));


                        } else {


                            thematicViewHolder.llDzxKps.setVisibility(View.GONE);
                            thematicViewHolder.llDzxXks.setVisibility(View.VISIBLE);
                            if ("1".equals(modules.get(position).getModuledata().getShow_title())) {
                                thematicViewHolder.line.setVisibility(View.VISIBLE);
                            }
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.mipmap.iv_placeholder)
                                    .fallback(R.mipmap.iv_error_new)
                                    .error(R.mipmap.iv_error_new);
                            // Same 60% rule with a 24 dp inset. For example, (1080 - 72) * 60 /
                            // 100 = 604 px.
                            thematicViewHolder.dzxZxkImg
                                    .getLayoutParams().height = (AppUtil.getScreenWidth(context) - AppUtil.dpToPx(24)) * 60 / 100;
                            Glide.with(context)
                                    .load(modules.get(position).getModuledata().getImgdata().get(0).getImg())
                                    .apply(requestOptions).into(thematicViewHolder.dzxZxkImg);
                            Glide.with(context)
                                    .load(modules.get(position).getModuledata().getImgdata().get(1).getImg())
                                    .apply(requestOptions).into(thematicViewHolder.dzxSxkImg);

                            Glide.with(context)
                                    .load(modules.get(position).getModuledata().getImgdata().get(2).getImg())
                                    .apply(requestOptions).into(thematicViewHolder.dzxXxkZImg);
                            Glide.with(context)
                                    .load(modules.get(position).getModuledata().getImgdata().get(3).getImg())
                                    .apply(requestOptions).into(thematicViewHolder.dzxXxkYImg);
                            bindNavdataClick(thematicViewHolder.dzxZxkImg, modules.get(position).getModuledata().getImgdata().get(0));
                            bindNavdataClick(thematicViewHolder.dzxSxkImg, modules.get(position).getModuledata().getImgdata().get(1));

                            bindNavdataClick(thematicViewHolder.dzxXxkZImg, modules.get(position).getModuledata().getImgdata().get(2));
                            bindNavdataClick(thematicViewHolder.dzxXxkYImg, modules.get(position).getModuledata().getImgdata().get(3));

                        }

                        break;

                    case "them_setting3":
                        // them_setting3 hides the grid, Dzx and EdSx containers here. The two YS
                        // containers are set by the style branch below, one shown and one hidden.
                        // Three images are read, so imgdata needs at least three entries.
                        thematicViewHolder.relativeLayout.setVisibility(View.GONE);
                        thematicViewHolder.llDzxKps.setVisibility(View.GONE);
                        thematicViewHolder.llDzxXks.setVisibility(View.GONE);
                        thematicViewHolder.llEdSxKps.setVisibility(View.GONE);
                        thematicViewHolder.llEdSxXks.setVisibility(View.GONE);
                        if ("1".equals(modules.get(position).getModuledata().getShow_title())) {
                            thematicViewHolder.llTitle.setVisibility(View.VISIBLE);
                            thematicViewHolder.tvThematicTitle.setText(modules.get(position).getModuledata().getTitle());
                            thematicViewHolder.tvThematicTitleFu.setText(modules.get(position).getModuledata().getDesc());
                        } else {
                            thematicViewHolder.llTitle.setVisibility(View.GONE);
                            if ("1".equals(modules.get(position).getModuledata().getStyle())) {
                                thematicViewHolder.llYSKps.setPadding(AppUtil.dpToPx(12), AppUtil.dpToPx(12), AppUtil.dpToPx(12), AppUtil.dpToPx(12));
                            }
                        }


                        if ("1".equals(modules.get(position).getModuledata().getStyle())) {

                            thematicViewHolder.llYSKps.setVisibility(View.VISIBLE);
                            thematicViewHolder.llYSXks.setVisibility(View.GONE);
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.mipmap.iv_placeholder)
                                    .fallback(R.mipmap.iv_error_new)
                                    .error(R.mipmap.iv_error_new);

                            // The tall left image is 60% of the screen width minus 48 dp, the same
                            // ratio as them_setting4's large image.
                            thematicViewHolder.ySZkpImg
                                    .getLayoutParams().height = (AppUtil.getScreenWidth(context) - AppUtil.dpToPx(48)) * 60 / 100;

                            Glide.with(context)
                                    .load(modules.get(position).getModuledata().getImgdata().get(0).getImg())
                                    .apply(requestOptions).into(thematicViewHolder.ySZkpImg);
                            Glide.with(context)
                                    .load(modules.get(position).getModuledata().getImgdata().get(1).getImg())
                                    .apply(requestOptions).into(thematicViewHolder.ySYSImg);
                            Glide.with(context)
                                    .load(modules.get(position).getModuledata().getImgdata().get(2).getImg())
                                    .apply(requestOptions).into(thematicViewHolder.ySYXImg);

                            bindNavdataClick(thematicViewHolder.ySZkpImg, modules.get(position).getModuledata().getImgdata().get(0));
                            bindNavdataClick(thematicViewHolder.ySYSImg, modules.get(position).getModuledata().getImgdata().get(1));
                            bindNavdataClick(thematicViewHolder.ySYXImg, modules.get(position).getModuledata().getImgdata().get(2));


                        } else {

                            thematicViewHolder.llYSKps.setVisibility(View.GONE);
                            thematicViewHolder.llYSXks.setVisibility(View.VISIBLE);
                            if ("1".equals(modules.get(position).getModuledata().getShow_title())) {
                                thematicViewHolder.line.setVisibility(View.VISIBLE);
                            }
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.mipmap.iv_placeholder)
                                    .fallback(R.mipmap.iv_error_new)
                                    .error(R.mipmap.iv_error_new);
                            // The other style uses a 24 dp inset for the same 60% height.
                            thematicViewHolder.ySZxkImg
                                    .getLayoutParams().height = (AppUtil.getScreenWidth(context) - AppUtil.dpToPx(24)) * 60 / 100;
                            Glide.with(context)
                                    .load(modules.get(position).getModuledata().getImgdata().get(0).getImg())
                                    .apply(requestOptions).into(thematicViewHolder.ySZxkImg);
                            Glide.with(context)
                                    .load(modules.get(position).getModuledata().getImgdata().get(1).getImg())
                                    .apply(requestOptions).into(thematicViewHolder.ySYSxkImg);
                            Glide.with(context)
                                    .load(modules.get(position).getModuledata().getImgdata().get(2).getImg())
                                    .apply(requestOptions).into(thematicViewHolder.ySYXxkImg);
                            bindNavdataClick(thematicViewHolder.ySZxkImg, modules.get(position).getModuledata().getImgdata().get(0));
                            bindNavdataClick(thematicViewHolder.ySYSxkImg, modules.get(position).getModuledata().getImgdata().get(1));
                            bindNavdataClick(thematicViewHolder.ySYXxkImg, modules.get(position).getModuledata().getImgdata().get(2));
                        }
                        break;
                }
                break;
            case 4:
                SeckillViewHolder seckillViewHolder = (SeckillViewHolder) holder;
                // A new footer view is inflated on every bind, with no parent, because each bind
                // builds a new HomeGoodsAdapter that may take it.
                View footer = LayoutInflater.from(context).inflate(R.layout.com_layout_seckill_footer, null);
                if ("1".equals(modules.get(position).getModuledata().getSk_show_title())) {
                    seckillViewHolder.llTitle.setVisibility(View.VISIBLE);
                } else {
                    seckillViewHolder.llTitle.setVisibility(View.GONE);
                }
                String img = "";
                // sk_custom_flag "1" selects sk_standardimg, and any other value selects
                // sk_customimgurl. The chosen URL goes to HomeGoodsAdapter as its third argument.
                if ("1".equals(modules.get(position).getModuledata().getSk_custom_flag())) {
                    img = modules.get(position).getModuledata().getSk_standardimg();
                } else {
                    img = modules.get(position).getModuledata().getSk_customimgurl();
                }
                seckillViewHolder.tvTitle.setText(modules.get(position).getModuledata().getSk_title());
                // The adapter is given the module's datalist itself, so position2 in its listeners
                // indexes that list. A null datalist throws at the size check below.
                HomeGoodsAdapter adapter2 = new HomeGoodsAdapter(R.layout.com_item_seckill, modules.get(position).getModuledata().getDatalist(), img);
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
                linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                seckillViewHolder.recycleView.setLayoutManager(linearLayoutManager2);
                // rlEmpty is hidden when there is data and shown when there is none.
                if (modules.get(position).getModuledata().getDatalist().size() > 0) {
                    seckillViewHolder.rlEmpty.setVisibility(View.GONE);
                } else {
                    seckillViewHolder.rlEmpty.setVisibility(View.VISIBLE);
                }
                // The footer is appended only when there are more than four goods. The same >4
                // test gates navigation in the scroll listener.
                if (modules.get(position).getModuledata().getDatalist().size() > 4) {
                    adapter2.addFooterView(footer, -1, 0);
                }
                seckillViewHolder.recycleView.setAdapter(adapter2);
                // The previous timer is cancelled before being replaced. Otherwise the old timer
                // would keep ticking and writing into the reused tvHour, tvMinute and tvSecond
                // alongside the new one.
                if (seckillViewHolder.countDownTimer != null) {
                    seckillViewHolder.countDownTimer.cancel();
                }
                // sk_endtime is read as seconds and scaled to milliseconds, ticking every 1000 ms.
                // For example, "3600" becomes 3,600,000 ms. A non-numeric value throws
                // NumberFormatException. A timer is created and stored even when sk_open is not
                // "1", but it is started only when sk_open is "1".
                CountDownTimer countDownTimer = new CountdownDisplayTimer(Long.parseLong(modules.get(position).getModuledata().getSk_endtime()) * 1000, 1000,
                        context, null, seckillViewHolder.tvHour, seckillViewHolder.tvMinute, seckillViewHolder.tvSecond);
                seckillViewHolder.countDownTimer = countDownTimer;
                if ("1".equals(modules.get(position).getModuledata().getSk_open())) {
                    seckillViewHolder.llTime.setVisibility(View.VISIBLE);
                    countDownTimer.start();
                } else {
                    seckillViewHolder.llTime.setVisibility(View.GONE);
                }
                // The listener from the previous bind is removed first. Scroll listeners
                // accumulate on a RecyclerView, so otherwise every rebind would add another
                // navigation trigger.
                if (seckillViewHolder.scrollListener != null) {
                    seckillViewHolder.recycleView.removeOnScrollListener(seckillViewHolder.scrollListener);
                }
                seckillViewHolder.scrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // The last item is on screen when its index plus one equals the manager's
                        // item count. For example, with 7 items and last visible index 6, 6 + 1 ==
                        // 7. This path skips isClickAllowed, so each idle state at the end
                        // navigates again.
                        int lastItemPosition = linearLayoutManager2.findLastVisibleItemPosition();
                        int itemCount = linearLayoutManager2.getItemCount();
                        // 滑动停止且最后一项已显示时打开秒杀列表
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && modules.get(position).getModuledata().getDatalist().size() > 4 && (lastItemPosition + 1) == itemCount) {

                            ARouter.getInstance().build("/common/miaosha")
                                    .withString("id", modules.get(position).getModuledata().getLink_value())
                                    .withString("ctid", ctId)
                                    .withString("shoptype", shopType)
                                    .navigation();
                        }

                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                };
                seckillViewHolder.recycleView.addOnScrollListener(seckillViewHolder.scrollListener);
                // The footer and tvMore both open the same /common/miaosha route with the module's
                // link_value. Neither goes through isClickAllowed.
                footer.setOnClickListener(v -> {
                    ARouter.getInstance().build("/common/miaosha")
                            .withString("id", modules.get(position).getModuledata().getLink_value())
                            .withString("ctid", ctId)
                            .withString("shoptype", shopType)
                            .navigation();
                });
                seckillViewHolder.tvMore.setOnClickListener(v -> {
                    ARouter.getInstance().build("/common/miaosha")
                            .withString("id", modules.get(position).getModuledata().getLink_value())
                            .withString("ctid", ctId)
                            .withString("shoptype", shopType)
                            .navigation();
                });
                // A goods tap passes the item's id as the link value, whereas the recommend list
                // passes link_value.
                adapter2.setOnItemClickListener((adapter, view, position2) -> {
                    if (isClickAllowed()) {
                        LinkRouter.openLink(context, adapter2.getData().get(position2).getLink_shoptype(), adapter2.getData().get(position2).getLink_linktype(), adapter2.getData().get(position2).getId(),
                                adapter2.getData().get(position2).getLink_extend(), shopType);
                    }



                });
                // This handler checks no child view id, so any child click the adapter registers
                // takes this path. is_det "1" goes to the takeout shop route or a spec picker, and
                // any other value adds one unit directly or opens detail. goodsListener must be
                // set before such a tap, or the call throws NullPointerException.
                adapter2.setOnItemChildClickListener((adapter, view, position2) -> {
                    if ("1".equals(adapter2.getData().get(position2).getIs_det())) {
                        if (isClickAllowed()) {
                            if ("waimai".equals(adapter2.getData().get(position2).getLink_shoptype())) {
                                ARouter.getInstance().build("/takeout/activity/takeoutshop")
                                        .withString("shopid", adapter2.getData().get(position2).getShopid())
                                        .withString("goodsid", adapter2.getData().get(position2).getId())
                                        .navigation(context, new LoginInterruptCallback());
                            } else {
                                goodsListener.addGoodsWithSpec(
                                        adapter2.getData().get(position2).getImg(),
                                        adapter2.getData().get(position2).getShopid(),
                                        adapter2.getData().get(position2).getId(),
                                        adapter2.getData().get(position2).getGg_ids(),
                                        true,
                                        adapter2.getViewByPosition(seckillViewHolder.recycleView, position2, R.id.iv_goods)
                                );
                            }
                        }
                    } else {
                        // Gravity is set before the shop id check, so the early-return toast below
                        // is already centred. An empty shop id stops the action after that toast.
                        ToastUtils2.setGravity(Gravity.CENTER, 0, 0);
                        if (EmptyUtils.isEmpty2(adapter2.getData().get(position2).getShopid())) {
                            ToastUtils2.show(AppUtil.getString2(context, R.string.baselib_s1084));
                            return;
                        }
                        if ("waimai".equals(adapter2.getData().get(position2).getLink_shoptype())) {
                            goodsListener.openGoodsDetail(adapter2.getData().get(position2).getId(), adapter2.getData().get(position2).getShopid());
                        } else {
                            goodsListener.addGoodsToCart(
                                    adapter2.getData().get(position2).getImg(),
                                    adapter2.getData().get(position2).getShopid(),
                                    adapter2.getData().get(position2).getId(),
                                    false,
                                    1,
                                    adapter2.getViewByPosition(seckillViewHolder.recycleView, position2, R.id.iv_goods)
                            );
                        }


                    }
                });

                break;
            case 5:
                RecommendViewHolder recommendViewHolder = (RecommendViewHolder) holder;
                // The header text always comes from the s63 string resource. The module title goes
                // to tvRecommendTitle instead.
                recommendViewHolder.tv_title.setText(AppUtil.getString2(context, R.string.s63));
                // The empty view shows when isEmpty2 reports the list, or when it has zero
                // entries. The list is still bound below either way.
                if (EmptyUtils.isEmpty2(modules.get(position).getModuledata().getFrag_info().getDatalist()) || modules.get(position).getModuledata().getFrag_info().getDatalist().size() == 0) {
                    recommendViewHolder.rl_empty.setVisibility(View.VISIBLE);
                } else {
                    recommendViewHolder.rl_empty.setVisibility(View.GONE);
                }

                // For frag_info types other than "1", each item takes the shared style if it has
                // none, and always takes the shared labels. This changes the bean objects inside
                // modules, so the values persist, and repeating it on a later bind gives the same
                // result.
                if (!"1".equals(modules.get(position).getModuledata().getFrag_info().getType())) {
                    if (EmptyUtils.isNotEmpty(modules.get(position).getModuledata().getFrag_info().getDatalist())) {
                        for (HomeListDataBean item : modules.get(position).getModuledata().getFrag_info().getDatalist()) {
                            if (EmptyUtils.isEmpty2(item.getStyle())) {
                                item.setStyle(modules.get(position).getModuledata().getFrag_info().getStyle());
                            }
                            item.setLabels(modules.get(position).getModuledata().getFrag_info().getLabels());
                        }
                    }
                }

                if ("1".equals(modules.get(position).getModuledata().getShow_title())) {
                    recommendViewHolder.llTitle.setVisibility(View.VISIBLE);

                    recommendViewHolder.tvRecommendTitle.setText(modules.get(position).getModuledata().getTitle());
                    // A null desc throws NullPointerException here. An empty one clears the
                    // subtitle so a recycled holder does not keep an older text.
                    if (modules.get(position).getModuledata().getDesc().isEmpty()) {
                        recommendViewHolder.tvRecommendTitleFu.setText("");
                    } else {
                        recommendViewHolder.tvRecommendTitleFu.setText(modules.get(position).getModuledata().getDesc());
                    }

                } else {
                    recommendViewHolder.llTitle.setVisibility(View.GONE);

                    // Without a title, the section gets 15 dp above and 10 dp below.
                    recommendViewHolder.llRecommend.setPadding(0, AppUtil.dpToPx(15), 0, AppUtil.dpToPx(10));
                }

                if ("1".equals(modules.get(position).getModuledata().getShow_more())) {

                    recommendViewHolder.tvRecommendYou.setVisibility(View.VISIBLE);
                } else {
                    recommendViewHolder.tvRecommendYou.setVisibility(View.GONE);
                }
                // A link_linktype of "special" goes through LinkRouter behind the click throttle.
                // Anything else opens /common/searchresult, where the shop type travels under the
                // key "type" rather than "shoptype".
                recommendViewHolder.tvRecommendYou.setOnClickListener(view -> {
                    if ("special".equals(modules.get(position).getModuledata().getLink_linktype())) {
                        if (isClickAllowed()) {

                            LinkRouter.openLink(
                                    context,
                                    modules.get(position).getModuledata().getLink_shoptype(),
                                    modules.get(position).getModuledata().getLink_linktype(),
                                    modules.get(position).getModuledata().getLink_value(),
                                    modules.get(position).getModuledata().getLink_extend(),
                                    shopType
                            );
                        }

                    } else {
                        ARouter.getInstance().build("/common/searchresult").withString("id", modules.get(position).getModuledata().getLink_value())
                                .withString("ctid", ctId)
                                .withString("type", shopType)
                                .navigation();
                    }
                });
                // When the list is empty, a plain vertical manager is installed here, because the
                // layout switch further down runs only for a non-empty list. Paged mode may still
                // replace it.
                if (EmptyUtils.isEmpty2(modules.get(position).getModuledata().getFrag_info().getDatalist())) {
                    recommendViewHolder.recycleViewRecommend.setLayoutManager(new LinearLayoutManager(context));
                }

                HomeRecommendAdapter2 adapter;
                // Same selection rule as the seckill row: custom_flag "1" picks standardimg, and
                // any other value picks customimgurl.
                if ("1".equals(modules.get(position).getModuledata().getFrag_info().getCustom_flag())) {
                    adapter = new HomeRecommendAdapter2(modules.get(position).getModuledata().getFrag_info().getDatalist(), modules.get(position).getModuledata().getFrag_info().getStandardimg());

                } else {
                    adapter = new HomeRecommendAdapter2(modules.get(position).getModuledata().getFrag_info().getDatalist(), modules.get(position).getModuledata().getFrag_info().getCustomimgurl());

                }
                // Nested scrolling is turned off so the outer list, rather than this inner one,
                // handles vertical scroll gestures.
                recommendViewHolder.recycleViewRecommend.setNestedScrollingEnabled(false);
                recommendViewHolder.recycleViewRecommend.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position2) -> {
                    if (isClickAllowed()) {

                        LinkRouter.openLink(context, adapter.getData().get(position2).getLink_shoptype(), adapter.getData().get(position2).getLink_linktype(), adapter.getData().get(position2).getLink_value(),
                                adapter.getData().get(position2).getLink_extend(), shopType);
                    }

                });
                // Only three child ids act: iv_buy follows the same purchase rules as the seckill
                // row, and ll_shop or tv_shop_name open the shop page. Any other child id does
                // nothing.
                adapter.setOnItemChildClickListener((adapter1, view, position2) -> {
                    if (view.getId() == R.id.iv_buy) {
                        if ("1".equals(adapter.getData().get(position2).getIs_det())) {
                            if (isClickAllowed()) {
                                if ("waimai".equals(adapter.getData().get(position2).getLink_shoptype())) {
                                    ARouter.getInstance().build("/takeout/activity/takeoutshop")
                                            .withString("shopid", adapter.getData().get(position2).getShopid())
                                            .withString("goodsid", adapter.getData().get(position2).getId())
                                            .navigation(context, new LoginInterruptCallback());
                                } else {
                                    goodsListener.addGoodsWithSpec(
                                            adapter.getData().get(position2).getImg(),
                                            adapter.getData().get(position2).getShopid(),
                                            adapter.getData().get(position2).getId(),
                                            adapter.getData().get(position2).getGg_ids(),
                                            true,
                                            adapter.getViewByPosition(recommendViewHolder.recycleViewRecommend, position2, R.id.iv_goods)
                                    );
                                }
                            }
                        } else {
                            ToastUtils2.setGravity(Gravity.CENTER, 0, 0);
                            if (EmptyUtils.isEmpty2(adapter.getData().get(position2).getShopid())) {
                                ToastUtils2.show(AppUtil.getString2(context, R.string.baselib_s1084));
                                return;
                            }
                            if ("waimai".equals(adapter.getData().get(position2).getLink_shoptype())) {
                                goodsListener.openGoodsDetail(adapter.getData().get(position2).getId(), adapter.getData().get(position2).getShopid());
                            } else {
                                goodsListener.addGoodsToCart(
                                        adapter.getData().get(position2).getImg(),
                                        adapter.getData().get(position2).getShopid(),
                                        adapter.getData().get(position2).getId(),
                                        false,
                                        1,
                                        adapter.getViewByPosition(recommendViewHolder.recycleViewRecommend, position2, R.id.iv_goods)
                                );
                            }

                        }
                    } else if (view.getId() == R.id.ll_shop || view.getId() == R.id.tv_shop_name) {
                        // A shop id of "0" is treated as having no shop, so the tap is ignored.
                        // This route does not go through isClickAllowed.
                        if (!"0".equals(adapter.getData().get(position2).getShopid())) {
                            ARouter.getInstance().build("/homeservice/shophome").withString("id", adapter.getData().get(position2).getShopid())
                                    .navigation();
                        }

                    }
                });

                // canslip "1" switches to a paged horizontal layout with a page indicator. Every
                // other value uses a grid or list chosen from the first item's type.
                if ("1".equals(modules.get(position).getModuledata().getFrag_info().getCanslip())) {

                    recommendViewHolder.indicatorRecommend.setVisibility(View.VISIBLE);
                    PageIndicatorHelper indicatorHelper = new PageIndicatorHelper();
                    HorizontalPageLayoutManager manager = null;
                    LinearLayout.LayoutParams itemLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    // 按第一项的标签决定行高
                    if (adapter.getData().size() > 0) {
                        // Row height comes from the first item's labels only. distanceflag or
                        // shoptypeflag together with shoppointflag gives 145 dp, any one of the
                        // three gives 130 dp, and none gives 110 dp. For example, distanceflag
                        // plus shoppointflag gives 145, and shoptypeflag alone gives 130. An empty
                        // adapter keeps WRAP_CONTENT. A null labels value on the first item throws
                        // NullPointerException.
                        if ((adapter.getData().get(0).getLabels().contains("distanceflag") || adapter.getData().get(0).getLabels().contains("shoptypeflag")) && adapter.getData().get(0).getLabels().contains("shoppointflag")) {

                            itemLp.height = AppUtil.dpToPx(145);

                        } else if ((adapter.getData().get(0).getLabels().contains("distanceflag") || adapter.getData().get(0).getLabels().contains("shoptypeflag") || adapter.getData().get(0).getLabels().contains("shoppointflag"))) {

                            itemLp.height = AppUtil.dpToPx(130);

                        } else {

                            itemLp.height = AppUtil.dpToPx(110);
                        }
                    }

                    // This margin uses dpToPxSystem, a different helper from the dpToPx used for
                    // the heights above.
                    itemLp.leftMargin = AppUtil.dpToPxSystem(12);

                    manager = new HorizontalPageLayoutManager(1, 3);
                    // The helper is attached before the paged manager is installed, and
                    // updateLayoutManager comes after setLayoutManager. It runs once the new
                    // manager is in place, and then the view is reset to page 0.
                    indicatorHelper.attachToRecyclerView(recommendViewHolder.recycleViewRecommend);
                    recommendViewHolder.recycleViewRecommend.setLayoutManager(manager);
                    recommendViewHolder.recycleViewRecommend.setLayoutParams(itemLp);
                    indicatorHelper.updateLayoutManager();
                    indicatorHelper.scrollToPage(0);
                    recommendViewHolder.recycleViewRecommend.setHorizontalScrollBarEnabled(true);

                    // The page count is read now, and again from a Runnable posted to the
                    // RecyclerView. The posted run happens after this bind returns, so a count
                    // that only settles once the paged manager has laid out its items still
                    // reaches the indicator.
                    recommendViewHolder.indicatorRecommend.initIndicator(indicatorHelper.getPageCount());

                    recommendViewHolder.recycleViewRecommend.post(new Runnable() {
                        @Override
                        public void run() {
                            recommendViewHolder.indicatorRecommend.initIndicator(indicatorHelper.getPageCount());
                        }
                    });
                    indicatorHelper.setOnPageSelectedListener(new PageIndicatorHelper.OnPageSelectedListener() {
                        @Override
                        public void onPageSelected(int pageIndex) {
                            recommendViewHolder.indicatorRecommend.setSelectedPage(pageIndex);
                        }
                    });

                    recommendViewHolder.viewLine.setVisibility(View.GONE);
                } else {
                    // In list mode the indicator is hidden and all decorations are cleared. This
                    // keeps rebinds from stacking ColorSpaceDecoration instances.
                    recommendViewHolder.indicatorRecommend.setVisibility(View.GONE);
                    while (recommendViewHolder.recycleViewRecommend.getItemDecorationCount() > 0) {
                        recommendViewHolder.recycleViewRecommend.removeItemDecorationAt(0);
                    }
                    if (EmptyUtils.isNotEmpty(modules.get(position).getModuledata().getFrag_info().getDatalist())) {

                        // The first item's itemType sets the layout for the whole list. Types not
                        // listed here match no case and leave whatever manager the RecyclerView
                        // already had.
                        switch (modules.get(position).getModuledata().getFrag_info().getDatalist().get(0).getItemType()) {
                            // Types 1 and 10 use a three-column grid with 20-wide white spacing,
                            // capped at six items. For example, 9 items become subList(0, 6), two
                            // rows of three. setNewData swaps the adapter's data, so click
                            // positions index that six-item view.
                            case 1:
                            case 10:
                                recommendViewHolder.viewLine.setVisibility(View.GONE);
                                recommendViewHolder.recycleViewRecommend.setPadding(AppUtil.dpToPx(10), 0, AppUtil.dpToPx(10), 0);
                                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(context, 3);
                                ColorSpaceDecoration decoration2 = new ColorSpaceDecoration(20, ContextCompat.getColor(context, R.color.white));
                                recommendViewHolder.recycleViewRecommend.addItemDecoration(decoration2);
                                recommendViewHolder.recycleViewRecommend.setLayoutManager(gridLayoutManager2);
                                if (modules.get(position).getModuledata().getFrag_info().getDatalist().size() > 6) {
                                    adapter.setNewData(modules.get(position).getModuledata().getFrag_info().getDatalist().subList(0, 6));
                                }
                                break;

                            // Types 2, 6 and 15 use a two-column grid with 2-wide F0F0F0
                            // separators. The divider line appears only when the title is shown.
                            case 2:
                            case 6:
                            case 15:
                                if ("1".equals(modules.get(position).getModuledata().getShow_title())) {
                                    recommendViewHolder.viewLine.setVisibility(View.VISIBLE);
                                } else {
                                    recommendViewHolder.viewLine.setVisibility(View.GONE);
                                }
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                                ColorSpaceDecoration decoration = new ColorSpaceDecoration(2, ContextCompat.getColor(context, R.color.color_F0F0F0));
                                recommendViewHolder.recycleViewRecommend.addItemDecoration(decoration);
                                recommendViewHolder.recycleViewRecommend.setLayoutManager(gridLayoutManager);
                                break;
                            // Types 3, 7, 8, 16 and 17 use a vertical list with 1-wide f5f5f5
                            // separators.
                            case 3:
                            case 7:
                            case 8:
                            case 16:
                            case 17:
                                if ("1".equals(modules.get(position).getModuledata().getShow_title())) {
                                    recommendViewHolder.viewLine.setVisibility(View.VISIBLE);
                                } else {
                                    recommendViewHolder.viewLine.setVisibility(View.GONE);
                                }
                                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
                                linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
                                ColorSpaceDecoration decoration2_1 = new ColorSpaceDecoration(1, ContextCompat.getColor(context, R.color.color_f5f5f5));
                                recommendViewHolder.recycleViewRecommend.addItemDecoration(decoration2_1);
                                recommendViewHolder.recycleViewRecommend.setLayoutManager(linearLayoutManager1);
                                break;
                            // Type 4 is a vertical list with no decoration and no divider line.
                            case 4:
                                recommendViewHolder.viewLine.setVisibility(View.GONE);
                                LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(context);
                                linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
                                recommendViewHolder.recycleViewRecommend.setLayoutManager(linearLayoutManager3);
                                break;
                            // Types 5, 9 and 18 scroll horizontally, with 12 dp side padding and
                            // no decoration.
                            case 5:
                            case 9:
                            case 18:
                                recommendViewHolder.viewLine.setVisibility(View.GONE);
                                recommendViewHolder.recycleViewRecommend.setPadding(AppUtil.dpToPx(12), 0, AppUtil.dpToPx(12), 0);
                                LinearLayoutManager hcLayoutManager=new LinearLayoutManager(context);
                                hcLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                recommendViewHolder.recycleViewRecommend.setLayoutManager(hcLayoutManager);
                                break;
                        }
                    }

                }


                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row its layout params from
        // the parent without attaching it, which RecyclerView requires. Type 5, -1 and every other
        // unmatched type all get the recommend layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.com_layout_navigation_one, parent, false);
            GraphicViewHolder graphicViewHolder = new GraphicViewHolder(view);

            return graphicViewHolder;
        } else if (viewType == 1) {
            View viewNotice = LayoutInflater.from(context).inflate(R.layout.com_layout_notice, parent, false);

            NoticeViewHolder noticeViewHolder = new NoticeViewHolder(viewNotice);

            return noticeViewHolder;
        } else if (viewType == 2) {
            View viewNotice = LayoutInflater.from(context).inflate(R.layout.com_layout_ad, parent, false);

            AdViewHolder adViewHolder = new AdViewHolder(viewNotice);

            return adViewHolder;
        } else if (viewType == 3) {
            View viewNotice = LayoutInflater.from(context).inflate(R.layout.com_layout_thematic_setting, parent, false);

            ThematicViewHolder thematicViewHolder = new ThematicViewHolder(viewNotice);

            return thematicViewHolder;
        } else if (viewType == 4) {
            View viewNotice = LayoutInflater.from(context).inflate(R.layout.com_layout_seckill, parent, false);
            SeckillViewHolder seckillViewHolder = new SeckillViewHolder(viewNotice);

            return seckillViewHolder;
        }else if (viewType == 6) {
            View viewNotice = LayoutInflater.from(context).inflate(R.layout.com_layout_advsingle, parent, false);
            AdvSingleViewHolder seckillViewHolder = new AdvSingleViewHolder(viewNotice);

            return seckillViewHolder;
        } else {
            View viewNotice = LayoutInflater.from(context).inflate(R.layout.com_layout_recommend, parent, false);

            RecommendViewHolder recommendViewHolder = new RecommendViewHolder(viewNotice);

            return recommendViewHolder;
        }
    }

    /**
     * Not static, so each instance holds a reference to the enclosing adapter.
     */
    public class NoticeViewHolder extends RecyclerView.ViewHolder {
        /**
         * ButterKnife.bind fills this field from the numeric view id in the annotation. If the
         * inflated layout lacks that view, bind throws.
         */
        @BindView(6263)
        public TextView tvNotice;

        public NoticeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The single image and the banner share this holder, and binding shows only one of them. The
     * image uses the same view id as AdvSingleViewHolder's image.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        @BindView(4884)
        public ImageView iv;
        @BindView(4410)
        public Banner banner;

        public AdViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class AdvSingleViewHolder extends RecyclerView.ViewHolder {
        @BindView(4884)
        public ImageView iv;


        public AdvSingleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds views for every thematic variant, the grid plus the six fixed-slot containers. Binding
     * shows the ones the module's type and style need and hides the rest.
     */
    public static class ThematicViewHolder extends RecyclerView.ViewHolder {
        @BindView(5566)
        public RelativeLayout relativeLayout;
        @BindView(6436)
        public TextView tvThematicTitle;
        @BindView(6437)
        public TextView tvThematicTitleFu;
        @BindView(5187)
        public LinearLayout llTitle;
        @BindView(5529)
        public RecyclerView recycleViewThematic;

        @BindView(5192)
        public LinearLayout llTop;
        @BindView(5048)
        public LinearLayout llBottom;
        @BindView(4654)
        public ImageView edsxXksSyImg;
        @BindView(4655)
        public ImageView edsxXksSzImg;
        @BindView(4657)
        public ImageView edsxXksXzImg;
        @BindView(4658)
        public ImageView edsxXksXzjImg;
        @BindView(4656)
        public ImageView edsxXksXyImg;

        @BindView(4649)
        public ImageView edsxXkpSyImg;
        @BindView(4650)
        public ImageView edsxXkpSzImg;
        @BindView(4652)
        public ImageView edsxXkpXzImg;
        @BindView(4653)
        public ImageView edsxXkpXzjImg;
        @BindView(4651)
        public ImageView edsxXkpXyImg;
        @BindView(5073)
        public LinearLayout llDzxKps;
        @BindView(4626)
        public ImageView dzxZkpImg;
        @BindView(4620)
        public ImageView dzxSkpImg;
        @BindView(4623)
        public ImageView dzxXkpZImg;
        @BindView(4622)
        public ImageView dzxXkpYImg;
        @BindView(5074)
        public LinearLayout llDzxXks;
        @BindView(4627)
        public ImageView dzxZxkImg;
        @BindView(4621)
        public ImageView dzxSxkImg;
        @BindView(4625)
        public ImageView dzxXxkZImg;
        @BindView(4624)
        public ImageView dzxXxkYImg;
        /**
         * Shown by several thematic paths when a title is shown. Those paths never hide it again.
         */
        @BindView(5002)
        public View line;
        @BindView(5075)
        public LinearLayout llEdSxKps;
        @BindView(5193)
        public LinearLayout llTopKp;
        @BindView(5050)
        public LinearLayout llBottomKp;
        @BindView(5076)
        public LinearLayout llEdSxXks;
        @BindView(6658)
        public ImageView ySZkpImg;
        @BindView(6654)
        public ImageView ySYSImg;
        @BindView(6656)
        public ImageView ySYXImg;
        @BindView(5210)
        public LinearLayout llYSKps;
        @BindView(6659)
        public ImageView ySZxkImg;
        @BindView(6655)
        public ImageView ySYSxkImg;
        @BindView(6657)
        public ImageView ySYXxkImg;
        @BindView(5211)
        public LinearLayout llYSXks;

        public ThematicViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Unlike the other holders, this one carries state across rebinds: the running timer and the
     * attached scroll listener, so the next bind can undo them.
     */
    public static class SeckillViewHolder extends RecyclerView.ViewHolder {
        @BindView(5508)
        public RecyclerView recycleView;
        @BindView(6131)
        public TextView tvHour;
        @BindView(6232)
        public TextView tvMinute;
        @BindView(6357)
        public TextView tvSecond;
        @BindView(5184)
        public LinearLayout llTime;
        @BindView(6445)
        public TextView tvTitle;
        @BindView(6234)
        public TextView tvMore;
        @BindView(5187)
        public LinearLayout llTitle;
        @BindView(5608)
        public RelativeLayout rlEmpty;
        /**
         * Null until the first bind. After that it always holds the most recent timer, whether or
         * not that timer was started.
         */
        public CountDownTimer countDownTimer;
        /**
         * The listener last added to recycleView. It is kept so the next bind can remove exactly
         * that instance.
         */
        public RecyclerView.OnScrollListener scrollListener;

        public SeckillViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * The page indicator and divider line are toggled by the canslip and itemType rules during
     * binding.
     */
    public static class RecommendViewHolder extends RecyclerView.ViewHolder {
        @BindView(5159)
        public LinearLayout llRecommend;
        @BindView(5524)
        public RecyclerView recycleViewRecommend;
        @BindView(6333)
        public TextView tvRecommendTitle;
        @BindView(6334)
        public TextView tvRecommendTitleFu;
        @BindView(6335)
        public TextView tvRecommendYou;
        @BindView(5187)
        public LinearLayout llTitle;
        @BindView(6445)
        public TextView tv_title;
        @BindView(5608)
        public RelativeLayout rl_empty;
        @BindView(4869)
        public PageIndicatorView indicatorRecommend;
        @BindView(6595)
        public View viewLine;

        public RecommendViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Not static, so each instance holds a reference to the enclosing adapter.
     */
    public class GraphicViewHolder extends RecyclerView.ViewHolder {
        @BindView(5598)
        public RelativeLayout rlBg;
        @BindView(4892)
        public RCImageView ivBg;
        @BindView(4867)
        public PageIndicatorView indicator;
        @BindView(5130)
        public LinearLayout llNavigation;
        @BindView(5029)
        public RecyclerViewPager list;
        /**
         * The container background as inflated. It is used to restore the original drawable after
         * a nav_style "2" bind swaps in a ColorDrawable.
         */
        public Drawable defaultBg;

        public GraphicViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Must run after ButterKnife.bind, because rlBg is null until then. It also runs
            // before any bind changes the background, so it captures the layout's own drawable.
            defaultBg = rlBg.getBackground();
        }
    }

    /**
     * Allows a tap only when at least 1000 ms have passed since the previous call, and records
     * every call, accepted or not. For example, calls at 5000, 5600, 6400 and 7500 ms give diffs
     * of 600 and 800 after the first, both rejected, then 1100, which is accepted. The first call
     * ever compares against 0 and passes. Because lastClickTime is static, a tap in one adapter
     * can block another.
     */
    public static boolean isClickAllowed() {
        long currentTime = System.currentTimeMillis();
        // This uses wall-clock time, so if the clock moves backwards the difference goes negative
        // and taps are rejected until 1000 ms past the new last time.
        long timeDiff = currentTime - lastClickTime;
        boolean isAllowed = timeDiff >= 1000; // 设置为1秒防抖动

        lastClickTime = currentTime;
        return isAllowed;
    }
    /**
     * Replaces any earlier click listener on the view. It keeps the given Navdata, so a reused
     * view always opens the entry from its latest bind.
     */
    public final void bindNavdataClick(View view, Navdata data) {
        view.setOnClickListener(v -> {
            if (isClickAllowed()) {
                LinkRouter.openLink(
                        context,
                        data.getLink_shoptype(),
                        data.getLink_linktype(),
                        data.getLink_value(),
                        data.getLink_extend(),
                        shopType
                );
            }
        });
    }
    /**
     * Set by the owner of the adapter. Seckill and recommend child clicks call it directly, so it
     * must be non-null before those rows can be tapped.
     */
    public GoodsActionListener goodsListener;

    /**
     * Purchase callbacks from seckill and recommend rows. is_det "1" with a non-waimai shop type
     * calls addGoodsWithSpec. Other is_det values call openGoodsDetail for waimai, or
     * addGoodsToCart with quantity 1 otherwise.
     */
    public interface GoodsActionListener {
        /**
         * Called with hasSpec true, the item's gg_ids, and the row's iv_goods view as targetView.
         */
        void addGoodsWithSpec(String img, String shopId, String goodsId, String ggIds,
                              boolean hasSpec, View targetView);

        /**
         * Called with hasSpec false and quantity 1, once a non-empty shop id has been confirmed.
         */
        void addGoodsToCart(String img, String shopId, String goodsId, boolean hasSpec,
                            int quantity, View targetView);

        /**
         * Takes goodsId before shopId, the same order the callers pass them.
         */
        void openGoodsDetail(String goodsId, String shopId);
    }

}
