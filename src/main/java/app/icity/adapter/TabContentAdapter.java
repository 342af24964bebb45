/*
 * Binds one feed entry per row. A row shows the poster avatar and name, a pinned badge and label
 * chips, then a colored "#category#" prefix ahead of the title and description with a fold toggle
 * past three lines. Below that come a media area, location, publish time and counts, a linked-shop
 * card, and previews of up to two comments. The media area is either a nested three-column image
 * grid or a single 16:9 video cover, chosen from the image count and whether a video file exists.
 * Most tap targets are only registered here and reach the host through the base adapter's
 * child-click listener. Image taps inside the grid open the image viewer route directly.
 */
package app.icity.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.icity.bean.CategoryoneindexBean;
import com.brirorex.icity.bean.ImgorviderBean;
import com.zhy.view.flowlayout.FlowLayout;

import app.util.EmptyUtils;
import app.util.RoundedCornersTransformation;
import app.util.AppUtil;
import app.picker2.ColorSpaceDecoration;
import app.cityinfo.category.ImgViderAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabContentAdapter extends BaseQuickAdapter<CategoryoneindexBean.InfolistBean, BaseViewHolder> {
    public TabContentAdapter(List<CategoryoneindexBean.InfolistBean> datas) {
        // Each row inflates icity_item_tab_content, and the getView lookups below resolve against
        // it.
        super(R.layout.icity_item_tab_content, datas);
    }

    @Override
    public void convert(final BaseViewHolder helper, final CategoryoneindexBean.InfolistBean item) {
        // Keeps this holder out of the recycled pool, so the nested grid adapter, its added
        // decoration and the posted line-count check are not carried over to a different entry.
        helper.setIsRecyclable(false);
        // These ids are delivered to the host's item-child click listener together with the row
        // position. The image taps inside the nested grid are handled separately by that grid's
        // own listener.
        helper.addOnClickListener(R.id.tv_lxanniu).addOnClickListener(R.id.ll_item).addOnClickListener(R.id.tv_qwanniu).addOnClickListener(R.id.tv_wzdzxx)
                .addOnClickListener(R.id.ll_dpxxx).addOnClickListener(R.id.relative_zysp).addOnClickListener(R.id.img_bof);
        ImageView iv_item_touxiang = (ImageView) helper.getView(R.id.img_tablogo);
        TextView tv_item_name = (TextView) helper.getView(R.id.tv_tab_name);
        TextView tv_item_ishow = (TextView) helper.getView(R.id.tv_zdtx);
        TextView tv_item_share = (TextView) helper.getView(R.id.tv_lxanniu);
        FlowLayout flowLaout = (FlowLayout) helper.getView(R.id.flow);
        final TextView tv_item_content = (TextView) helper.getView(R.id.tv_mscontent);
        final TextView tv_item_showquang = (TextView) helper.getView(R.id.tv_qwanniu);
        RecyclerView recycle_view_tu = (RecyclerView) helper.getView(R.id.recycle_view_tu);
        ImageView img_sp = (ImageView) helper.getView(R.id.myimg_sp);
        ImageView img_bof = (ImageView) helper.getView(R.id.img_bof);
        RelativeLayout relative_zysp = (RelativeLayout) helper.getView(R.id.relative_zysp);
        TextView tv_item_dizhi = (TextView) helper.getView(R.id.tv_wzdzxx);
        TextView tv_wzfbtime = (TextView) helper.getView(R.id.tv_wzfbtime);
        TextView tv_liusl = (TextView) helper.getView(R.id.tv_liusl);//浏览量
        TextView tv_plsl = (TextView) helper.getView(R.id.tv_plsl);
        TextView tv_dzsl = (TextView) helper.getView(R.id.tv_dzsl);
        ImageView img_dptu = (ImageView) helper.getView(R.id.img_dptu);
        TextView tv_dpname = (TextView) helper.getView(R.id.tv_dpname);
        TextView tv_dplx = (TextView) helper.getView(R.id.tv_dplx);
        TextView tv_dpaddres = (TextView) helper.getView(R.id.tv_dpaddres);
        TextView tv_dpjl = (TextView) helper.getView(R.id.tv_dpjl);
        LinearLayout ll_dpxxx = (LinearLayout) helper.getView(R.id.ll_dpxxx);
        TextView tv_plonecontent = (TextView) helper.getView(R.id.tv_plonecontent);
        TextView tv_pltwocontent = (TextView) helper.getView(R.id.tv_pltwocontent);
        LinearLayout ll_pl_item = (LinearLayout) helper.getView(R.id.ll_pl_item);
        LinearLayout ll_item = (LinearLayout) helper.getView(R.id.ll_item);
        LinearLayout ll_cont = (LinearLayout) helper.getView(R.id.ll_cont);
        // The placeholder shows while loading, and the error image covers both a failed load and a
        // null URL through fallback. The image is center-cropped before corners are rounded, so
        // the rounding applies to the cropped bounds.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new)
                .fallback(R.mipmap.iv_error_new)
                .priority(Priority.HIGH)
                .transform(new CenterCrop(), new RoundedCornersTransformation(4));
        Glide.with(mContext)
                .load(item.getUserlogo())
                .apply(options)
                .into(iv_item_touxiang);
        tv_item_name.setText(item.getUsername());
        // Only the exact string "1" shows the badge; null or any other value hides it.
        if ("1".equals(item.getIs_top())) {
            tv_item_ishow.setVisibility(View.VISIBLE);
        } else {
            tv_item_ishow.setVisibility(View.GONE);
        }
        //流式布局
        if (item.getLabelist().size() > 0) {
            flowLaout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 10, 10, 10);
            // Existing chips are cleared first, so rebinding the same holder does not append a
            // second set.
            flowLaout.removeAllViews();
            for (int i = 0; i < item.getLabelist().size(); i++) {
                // Empty labels are skipped, so the number of chips can be smaller than the label
                // list.
                if (EmptyUtils.isNotEmpty(item.getLabelist().get(i))) {
                    TextView textView = new TextView(mContext);
                    textView.setPadding(18, 3, 18, 3);
                    textView.setText(item.getLabelist().get(i));
                    // Single line plus a ten-em cap keeps each chip to one line of bounded width.
                    // The same params instance, with 10px margins on every side, is shared by all
                    // chips.
                    textView.setMaxEms(10);
                    textView.setTextSize(12);
                    textView.setSingleLine();
                    textView.setTag(item.getLabelist().get(i));
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_737880));
                    textView.setBackgroundResource(R.drawable.bg_txt_edf0f5_r9);
                    textView.setLayoutParams(params);
                    flowLaout.addView(textView, params);
                }
            }
        } else {
            flowLaout.setVisibility(View.GONE);
        }

        //动态内容
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("#");
        builder.append(item.getCategoryname());
        builder.append("#");
        // The prefix begins and ends with '#', so trim changes nothing and length is exactly the
        // prefix length. For a category "Food" the prefix is "#Food#", length 6, and the color
        // span below covers offsets 0 to 6.
        int length = builder.toString().trim().length();
        // With a title the text becomes prefix, title, newline, then description, e.g.
        // "#Food#Noodles\nDetails". Without a title, the description follows the prefix directly.
        if (EmptyUtils.isNotEmpty(item.getTitle())) {
            builder.append(item.getTitle());
            builder.append("\n");
            builder.append(item.getDesccontent());
        } else {
            builder.append(item.getDesccontent());
        }
        // Only the category prefix is colored; title and description keep the view's own color.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#355893")), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_item_content.setText(builder);
        //判断行数 如果大于3 显示全文，如果小于3，则不显示
        tv_item_content.post(new Runnable() {
            // Runs after the TextView has laid out the new text, because getLineCount reports 0
            // until layout has happened.
            @Override
            public void run() {
                //大于3行则显示展开/收起按钮
                if (tv_item_content.getLineCount() > 3) {
                    // The toggle appears only when the laid-out text exceeds three lines; shorter
                    // text hides it.
                    tv_item_showquang.setVisibility(View.VISIBLE);
                    // The fold state comes from item.isShowdes() at bind time, so the row has to
                    // be rebound for a change of that flag to show. setSingleLine(false) also
                    // resets the max-line limit, which lifts an earlier cap of three.
                    if (item.isShowdes()) {
                        tv_item_content.setEllipsize(null); // 展开
                        tv_item_content.setSingleLine(false);
                        // The expanded and collapsed states use different label resources, s1691
                        // and s1610.
                        tv_item_showquang.setText(AppUtil.getString2(mContext, R.string.s1691));
                    } else {
                        tv_item_content.setMaxLines(3); // 收起
                        tv_item_showquang.setText(AppUtil.getString2(mContext, R.string.s1610));
                    }
                } else {
                    tv_item_showquang.setVisibility(View.GONE);
                }
            }
        });

        // The media area has three outcomes: no images hides both the grid and the cover; more
        // than one image uses the grid; exactly one image uses the cover if a video file exists,
        // otherwise a one-cell grid.
        if (item.getImgvideolist().size() > 0) {
            if (item.getImgvideolist().size() > 1) {
                recycle_view_tu.setVisibility(View.VISIBLE);
                relative_zysp.setVisibility(View.GONE);
                //如果图片数量大于1,但是有带视频的
                List<ImgorviderBean> imgorviderBeans = new ArrayList<>();
                // When a video exists, cell 0 carries the video URL, so the first image stands in
                // as the video's cell in the grid.
                if (EmptyUtils.isNotEmpty(item.getVideo_file())) {
                    for (int i = 0; i < item.getImgvideolist().size(); i++) {
                        ImgorviderBean imgorviderBean = new ImgorviderBean();
                        imgorviderBean.setImgurl(item.getImgvideolist().get(i));
                        if (i == 0) {
                            imgorviderBean.setViderurl(item.getVideo_file());
                        }
                        // The cell at index 5, the sixth and last one shown, carries the total
                        // image count. For 9 images, cell 5 gets "9" and every other cell gets "".
                        if (i == 5) {
                            imgorviderBean.setImgnum("" + item.getImgvideolist().size());
                        } else {
                            imgorviderBean.setImgnum("");
                        }
                        imgorviderBeans.add(imgorviderBean);
                    }
                } else {
                    //如果把多张图片显示
                    for (int i = 0; i < item.getImgvideolist().size(); i++) {
                        ImgorviderBean imgorviderBean = new ImgorviderBean();
                        imgorviderBean.setImgurl(item.getImgvideolist().get(i));
                        imgorviderBean.setViderurl("");
                        if (i == 5) {
                            imgorviderBean.setImgnum("" + item.getImgvideolist().size());
                        } else {
                            imgorviderBean.setImgnum("");
                        }
                        imgorviderBeans.add(imgorviderBean);
                    }
                }
                BaseQuickAdapter mainNavAdapter;
                List<ImgorviderBean> lists = new ArrayList<>();
                // At most six cells are handed to the grid: 9 items give cells 0 to 5. The click
                // handler still indexes the full imgorviderBeans list, which matches the trimmed
                // list for positions 0 to 5.
                if (imgorviderBeans.size() > 6) {
                    for (int i = 0; i < imgorviderBeans.size(); i++) {
                        if (i < 6) {
                            lists.add(imgorviderBeans.get(i));
                        }
                    }
                    mainNavAdapter = new ImgViderAdapter(lists);
                } else {
                    mainNavAdapter = new ImgViderAdapter(imgorviderBeans);
                }
                // Three columns, so six cells make two rows. Nested scrolling is off so the grid
                // moves with the outer feed instead of scrolling on its own.
                recycle_view_tu.setLayoutManager(new GridLayoutManager(mContext, 3));
                recycle_view_tu.setNestedScrollingEnabled(false);
                recycle_view_tu.setAdapter(mainNavAdapter);
                // Adds a white spacing decoration of size 20 between cells.
                recycle_view_tu.addItemDecoration(new ColorSpaceDecoration(20, ContextCompat.getColor(mContext, R.color.white)));
                mainNavAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.img_tu:
                                // Only cells without a video URL open the viewer. A tap on the
                                // video cell does nothing in this handler.
                                if (!EmptyUtils.isNotEmpty(imgorviderBeans.get(position).getViderurl())) {
                                    ArrayList<String> images = new ArrayList<>();
                                    for (int i = 0; i < imgorviderBeans.size(); i++) {
                                        // The viewer receives every image whose video URL passes
                                        // isEmpty2, taken from the full list, so it can page past
                                        // the six visible cells.
                                        if (EmptyUtils.isEmpty2(imgorviderBeans.get(i).getViderurl())) {
                                            images.add(imgorviderBeans.get(i).getImgurl());
                                        }
                                    }
                                    //判断数组与点击的长度不一样
                                    int position1;
                                    // When the video cell at index 0 is left out, viewer indices
                                    // are one lower than grid positions. With a video plus five
                                    // images, tapping grid position 3 gives images of size 4 and
                                    // opens the viewer at index 2, which is that same image.
                                    if (images.size() != imgorviderBeans.size()) {
                                        position1 = position - 1;
                                    } else {
                                        position1 = position;
                                    }
                                    ARouter.getInstance()
                                            .build("/common/lookbotImage")
                                            .withInt("currentPosition", position1)
                                            .withStringArrayList("image", images)
                                            .navigation();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
            } else {
                //只有一张图片时，有视频则显示视频封面
                if (EmptyUtils.isNotEmpty(item.getVideo_file())) {
                    recycle_view_tu.setVisibility(View.GONE);
                    relative_zysp.setVisibility(View.VISIBLE);
                    //首先获取视频封面
                    int width = Resources.getSystem().getDisplayMetrics().widthPixels - AppUtil.dpToPxSystem(58);
                    ViewGroup.LayoutParams linearParams1 = img_sp.getLayoutParams();
                    linearParams1.width = width;
                    linearParams1.height = (int) (width / 1.7777778f);//设置高度
                    img_sp.setLayoutParams(linearParams1);
                    RequestOptions options1 = new RequestOptions()
                            .placeholder(R.mipmap.iv_placeholder)
                            .error(R.mipmap.iv_error_new)
                            .priority(Priority.HIGH)
                            .transform(new RoundedCornersTransformation(2));
                    // The only image in the list is used as the video cover. Unlike the avatar
                    // options, there is no center crop here, just 2-pixel rounding.
                    Glide.with(mContext)
                            .load(item.getImgvideolist().get(0))
                            .apply(options1)
                            .into(img_sp);
                    // The play icon is shown over the cover; its click is one of the child ids
                    // registered at the top of convert.
                    img_bof.setVisibility(View.VISIBLE);
                } else {
                    //只有一张图片并且没有视频
                    recycle_view_tu.setVisibility(View.VISIBLE);
                    relative_zysp.setVisibility(View.GONE);
                    //如果把多张图片显示
                    List<ImgorviderBean> imgorviderBeans = new ArrayList<>();
                    // This branch builds the grid from the single image, with no video URL set, so
                    // the one cell is tappable for the viewer.
                    for (int i = 0; i < item.getImgvideolist().size(); i++) {
                        ImgorviderBean imgorviderBean = new ImgorviderBean();
                        imgorviderBean.setImgurl(item.getImgvideolist().get(i));
                        imgorviderBean.setViderurl("");
                        if (i > 6) {
                            if (i == item.getImgvideolist().size() - 1) {
                                imgorviderBean.setImgnum("" + item.getImgvideolist().size());
                            } else {
                                imgorviderBean.setImgnum("");
                            }
                        } else {
                            imgorviderBean.setImgnum("");
                        }
                        imgorviderBeans.add(imgorviderBean);
                    }
                    BaseQuickAdapter mainNavAdapter = new ImgViderAdapter(imgorviderBeans);
                    recycle_view_tu.setLayoutManager(new GridLayoutManager(mContext, 3));
                    recycle_view_tu.setNestedScrollingEnabled(false);
                    recycle_view_tu.setAdapter(mainNavAdapter);
                    recycle_view_tu.addItemDecoration(new ColorSpaceDecoration(20, ContextCompat.getColor(mContext, R.color.white)));
                    mainNavAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.img_tu:
                                    if (!EmptyUtils.isNotEmpty(imgorviderBeans.get(position).getViderurl())) {
                                        ArrayList<String> images = new ArrayList<>();
                                        for (int i = 0; i < imgorviderBeans.size(); i++) {
                                            if (EmptyUtils.isEmpty2(imgorviderBeans.get(i).getViderurl())) {
                                                images.add(imgorviderBeans.get(i).getImgurl());
                                            }
                                        }
                                        //判断数组与点击的长度不一样
                                        int position1;
                                        // No cell here carries a video URL, so images matches the
                                        // full list and the grid position passes through unchanged
                                        // as the viewer index.
                                        if (images.size() != imgorviderBeans.size()) {
                                            position1 = position - 1;
                                        } else {
                                            position1 = position;
                                        }
                                        ARouter.getInstance()
                                                .build("/common/lookbotImage")
                                                .withInt("currentPosition", position1)
                                                .withStringArrayList("image", images)
                                                .navigation();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
            }
        } else {
            // With no images at all, both the grid and the video cover are hidden.
            recycle_view_tu.setVisibility(View.GONE);
            relative_zysp.setVisibility(View.GONE);
        }

        // The address shows only when the show flag is the string "1" and the address is
        // non-empty. getLocation_info() is read only when the flag is "1".
        if ("1".equals(item.getIs_show_location())) {
            if (EmptyUtils.isNotEmpty(item.getLocation_info().getAddress())) {
                tv_item_dizhi.setVisibility(View.VISIBLE);
                tv_item_dizhi.setText(item.getLocation_info().getAddress());
            } else {
                tv_item_dizhi.setVisibility(View.GONE);
            }
        } else {
            tv_item_dizhi.setVisibility(View.GONE);
        }
        //发布时间
        tv_wzfbtime.setText(item.getAddtime());
        tv_liusl.setText(item.getShow_volumenums());
        tv_plsl.setText(item.getShow_commentnums());
        tv_dzsl.setText(item.getShow_likenums());
        //关联店铺数据显示
        if (EmptyUtils.isNotEmpty(item.getLinkshop())) {
            ll_dpxxx.setVisibility(View.VISIBLE);
            RequestOptions options11 = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .error(R.mipmap.iv_error_new)
                    .fallback(R.mipmap.iv_error_new)
                    .priority(Priority.HIGH)
                    .transform(new CenterCrop(), new RoundedCornersTransformation(2));
            Glide.with(mContext)
                    .load(item.getLinkshopinfo().getShoplogo())
                    .apply(options11)
                    .into(img_dptu);

            tv_dpname.setText(item.getLinkshopinfo().getShopname());
            tv_dplx.setText(item.getLinkshopinfo().getShopcatname());
            tv_dpaddres.setText(item.getLinkshopinfo().getAreaname());
            tv_dpjl.setText(item.getLinkshopinfo().getJuli());
        } else {
            ll_dpxxx.setVisibility(View.GONE);
        }

        // One comment fills the first line; two or more fill both lines with the first two.
        if (item.getCommentlist().size() > 0) {
            // In this branch the comment list has exactly one entry, so only the first preview
            // line is shown.
            ll_pl_item.setVisibility(View.VISIBLE);
            if (item.getCommentlist().size() < 2) {
                tv_plonecontent.setVisibility(View.VISIBLE);
                tv_pltwocontent.setVisibility(View.GONE);
                String commenttype = item.getCommentlist().get(0).getCommenttype();
                // The comment type selects the layout: "1" is a plain "name：content", while "2"
                // and "3" share the reply form. A null type throws NullPointerException from the
                // String switch, and any other value sets no text.
                switch (commenttype) {
                    case "1":
                        //普通评论
                        SpannableStringBuilder builder2 = new SpannableStringBuilder();
                        // The colored span covers the name plus the full-width colon. For a name
                        // "abc", length2 is 4 and offsets 0 to 4 are colored.
                        builder2.append(item.getCommentlist().get(0).getCommentusername());//回复作者姓名
                        builder2.append("：");
                        int length2 = builder2.toString().trim().length();//开头空格
                        builder2.append(item.getCommentlist().get(0).getContent());
                        // Both the measured prefix and the final text are trimmed, so leading
                        // whitespace in the name is removed from each and the span offsets stay
                        // aligned.
                        SpannableString string = new SpannableString(builder2.toString().trim());
                        //作者姓名
                        string.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_plonecontent.setText(string);
                        break;
                    case "2":
                    case "3":
                        //一级回复  /二级回复
                        SpannableStringBuilder builder1 = new SpannableStringBuilder();
                        builder1.append(item.getCommentlist().get(0).getCommentusername());//回复作者姓名
                        // nameLength marks the end of the commenter's name, which is colored from
                        // offset 0. The reply text s1517, the replied-to name and a colon follow
                        // it.
                        int nameLength = builder1.toString().trim().length();//开头空格
                        builder1.append(AppUtil.getString2(mContext, R.string.s1517));
                        builder1.append(item.getCommentlist().get(0).getBycommentusername());//作者姓名
                        builder1.append("：");
                        int length1 = builder1.toString().trim().length();//开头空格
                        builder1.append(item.getCommentlist().get(0).getContent());
                        SpannableString string1 = new SpannableString(builder1.toString().trim());
                        //作者姓名
                        string1.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, nameLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //回复人姓名
                        string1.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), nameLength + 2, length1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_plonecontent.setText(string1);
                        break;
                    default:
                        break;
                }
            } else {
                // With two or more comments, both preview lines show the first two entries; later
                // comments are never displayed.
                tv_plonecontent.setVisibility(View.VISIBLE);
                tv_pltwocontent.setVisibility(View.VISIBLE);
                String commenttype = item.getCommentlist().get(0).getCommenttype();
                // The first line is built exactly as in the single-comment branch, using the entry
                // at index 0.
                switch (commenttype) {
                    case "1":
                        //普通评论
                        SpannableStringBuilder builder2 = new SpannableStringBuilder();
                        builder2.append(item.getCommentlist().get(0).getCommentusername());//回复作者姓名
                        builder2.append("：");
                        int length2 = builder2.toString().trim().length();//开头空格
                        builder2.append(item.getCommentlist().get(0).getContent());
                        SpannableString string = new SpannableString(builder2.toString().trim());
                        //作者姓名
                        string.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_plonecontent.setText(string);
                        break;
                    case "2":
                    case "3":
                        //一级回复  /二级回复
                        SpannableStringBuilder builder1 = new SpannableStringBuilder();
                        builder1.append(item.getCommentlist().get(0).getCommentusername());//回复作者姓名
                        int nameLength = builder1.toString().trim().length();//开头空格
                        builder1.append(AppUtil.getString2(mContext, R.string.s1517));
                        builder1.append(item.getCommentlist().get(0).getBycommentusername());//作者姓名
                        builder1.append("：");
                        int length1 = builder1.toString().trim().length();//开头空格
                        builder1.append(item.getCommentlist().get(0).getContent());
                        SpannableString string1 = new SpannableString(builder1.toString().trim());
                        //作者姓名
                        string1.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, nameLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //回复人姓名
                        string1.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), nameLength + 2, length1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_plonecontent.setText(string1);
                        break;
                    default:
                        break;
                }
                //第二行评论
                String commenttype2 = item.getCommentlist().get(1).getCommenttype();
                // The second line repeats the same type switch for the entry at index 1 and writes
                // into the second text view.
                switch (commenttype2) {
                    case "1":
                        //普通评论
                        SpannableStringBuilder builder2 = new SpannableStringBuilder();
                        builder2.append(item.getCommentlist().get(1).getCommentusername());//回复作者姓名
                        builder2.append("：");
                        int length2 = builder2.toString().trim().length();//开头空格
                        builder2.append(item.getCommentlist().get(1).getContent());
                        SpannableString string = new SpannableString(builder2.toString().trim());
                        //作者姓名
                        string.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_pltwocontent.setText(string);
                        break;
                    case "2":
                    case "3":
                        //一级回复  /二级回复
                        SpannableStringBuilder builder1 = new SpannableStringBuilder();
                        builder1.append(item.getCommentlist().get(1).getCommentusername());//回复作者姓名
                        // nameLength and length1 follow the same offsets as the first line, so the
                        // same two-character assumption for s1517 applies.
                        int nameLength = builder1.toString().trim().length();//开头空格
                        builder1.append(AppUtil.getString2(mContext, R.string.s1517));
                        builder1.append(item.getCommentlist().get(1).getBycommentusername());//作者姓名
                        builder1.append("：");
                        int length1 = builder1.toString().trim().length();//开头空格
                        builder1.append(item.getCommentlist().get(1).getContent());
                        SpannableString string1 = new SpannableString(builder1.toString().trim());
                        //作者姓名
                        string1.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, nameLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //回复人姓名
                        string1.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), nameLength + 2, length1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_pltwocontent.setText(string1);
                        break;
                    default:
                        break;
                }
            }
        } else {
            // An empty comment list hides the whole preview block, including both lines.
            ll_pl_item.setVisibility(View.GONE);
        }
    }
}
