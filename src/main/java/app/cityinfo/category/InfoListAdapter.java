/*
 * Binds each feed entry into a card with these parts: author avatar and name, a pinned marker, tag
 * chips, and a body prefixed with "#category#" plus an expand toggle. Below come an image grid or
 * single video cover, the location, view, comment and like counts, a linked shop block, and up to
 * two comment lines. BaseQuickAdapter calls convert once per item. Taps on the child views
 * registered at the top go to the host's child-click listener. Taps on images in the nested grid
 * open the image viewer route directly. The item's isShowdes flag is only read here, to pick the
 * expanded or collapsed body.
 */
package app.cityinfo.category;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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
import com.brirorex.icity.bean.CityindexBean;
import com.brirorex.icity.bean.ImgorviderBean;
import com.zhy.view.flowlayout.FlowLayout;

import app.picker2.ColorSpaceDecoration;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.List;

public class InfoListAdapter extends BaseQuickAdapter<CityindexBean.InfolistBean, BaseViewHolder> {
    public InfoListAdapter(List<CityindexBean.InfolistBean> data) {
        // The icity_item_tab_content layout is inflated for every row, and all the view ids looked
        // up in convert come from it.
        super(R.layout.icity_item_tab_content, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CityindexBean.InfolistBean item) {
        // RecyclerView will not reuse this holder for another item. That matters because convert
        // adds chips and item decorations and posts a Runnable against tv_mscontent; on a reused
        // row these would pile up or act on a different item.
        helper.setIsRecyclable(false);
        // Clicks on these ids are forwarded to the adapter's OnItemChildClickListener. Those
        // include the body toggle tv_qwanniu, the video cover and play button, the location text
        // and the shop block.
        helper.addOnClickListener(R.id.tv_lxanniu,R.id.ll_item,R.id.tv_qwanniu,R.id.tv_wzdzxx,R.id.ll_dpxxx,
                R.id.relative_zysp,R.id.img_bof);
        ImageView img_tablogo = helper.getView(R.id.img_tablogo);
        TextView tv_tab_name = helper.getView(R.id.tv_tab_name);
        TextView tv_zdtx = helper.getView(R.id.tv_zdtx);
        TextView tv_lxanniu = helper.getView(R.id.tv_lxanniu);
        FlowLayout flow_act_label = helper.getView(R.id.flow);
        TextView tv_mscontent = helper.getView(R.id.tv_mscontent);
        TextView tv_qwanniu = helper.getView(R.id.tv_qwanniu);
        RecyclerView recycle_view_tu = helper.getView(R.id.recycle_view_tu);
        ImageView myimg_sp = helper.getView(R.id.myimg_sp);
        ImageView img_bof = helper.getView(R.id.img_bof);
        RelativeLayout relative_zysp = helper.getView(R.id.relative_zysp);
        TextView tv_wzdzxx = helper.getView(R.id.tv_wzdzxx);
        TextView tv_wzfbtime = helper.getView(R.id.tv_wzfbtime);
        TextView tv_liusl = helper.getView(R.id.tv_liusl);
        TextView tv_plsl = helper.getView(R.id.tv_plsl);
        TextView tv_dzsl = helper.getView(R.id.tv_dzsl);
        ImageView img_dptu = helper.getView(R.id.img_dptu);
        TextView tv_dpname = helper.getView(R.id.tv_dpname);
        TextView tv_dplx = helper.getView(R.id.tv_dplx);
        TextView tv_dpaddres = helper.getView(R.id.tv_dpaddres);
        TextView tv_dpjl = helper.getView(R.id.tv_dpjl);
        LinearLayout ll_dpxxx = helper.getView(R.id.ll_dpxxx);
        TextView tv_plonecontent = helper.getView(R.id.tv_plonecontent);
        TextView tv_pltwocontent = helper.getView(R.id.tv_pltwocontent);
        LinearLayout ll_pl_item = helper.getView(R.id.ll_pl_item);
        LinearLayout ll_item = helper.getView(R.id.ll_item);
        LinearLayout ll_cont = helper.getView(R.id.ll_cont);



        // Avatar options: a placeholder while loading, an error image on failure or a null URL
        // (fallback), then center crop followed by 4-unit rounded corners.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new)
                .fallback(R.mipmap.iv_error_new)
                .priority(Priority.HIGH)
                .transform(new CenterCrop(), new RoundedCornersTransformation(4.0F));

        ViewGroup.LayoutParams params = myimg_sp.getLayoutParams();

        // Integer division runs first, so a 1080 px wide screen gives 1080/100 = 10, then 10*45 =
        // 450 px rather than 486. The single-video branch below overrides this height again.
        params.height = (AppUtil.getScreenWidth(mContext) / 100) * 45;

        myimg_sp.setLayoutParams(params);

        Glide.with(mContext).load(item.getUserlogo()).apply(options).into(img_tablogo);

        tv_tab_name.setText(item.getUsername());

        // is_top is compared as the string "1"; any other value, null included, hides the pinned
        // marker.
        if ("1".equals(item.getIs_top())){
            tv_zdtx.setVisibility(View.VISIBLE);
        }else {
            tv_zdtx.setVisibility(View.GONE);
        }

        // getLabelist() must not be null. An empty list hides the flow layout. removeAllViews runs
        // first so a rebind does not append a second set of chips.
        if (item.getLabelist().size()>0){
            flow_act_label.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // One LayoutParams instance with 10 px margins is shared by every chip.
            lp.setMargins(10, 10, 10, 10);
            flow_act_label.removeAllViews();
            for (int i = 0; i < item.getLabelist().size(); i++) {
                // Blank labels are skipped, so the chip count can be lower than the list size.
                if (EmptyUtils.isNotEmpty(item.getLabelist().get(i))){
                    TextView tag = new TextView(mContext);
                    tag.setPadding(18, 3, 18, 3);
                    tag.setText(item.getLabelist().get(i));
                    // Each chip is limited to about ten ems on a single line.
                    tag.setMaxEms(10);
                    tag.setTextSize(12f);
                    tag.setSingleLine();
                    tag.setTag(item.getLabelist().get(i));
                    tag.setTextColor(ContextCompat.getColor(mContext, R.color.color_737880));
                    tag.setBackgroundResource(R.drawable.bg_txt_edf0f5_r15);
                    tag.setLayoutParams(lp);
                    flow_act_label.addView(tag, lp);
                }
            }
        }else {
            flow_act_label.setVisibility(View.GONE);
        }

        // Body text is "#category#" followed by the title, a newline and the description, or just
        // the description when the title is empty.
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append("#");

        builder.append(item.getCategoryname());
        builder.append("#");

        // end marks the close of the "#category#" prefix, so only that prefix is colored. For
        // category "Food" the text is "#Food#", end is 6, and the span covers characters 0 to 6.
        int end = builder.toString().trim().length();

        if (EmptyUtils.isNotEmpty(item.getTitle())){

            builder.append(item.getTitle());
            builder.append("\n");
            builder.append(item.getDesccontent());

        }else {
            builder.append(item.getDesccontent());
        }

        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#355893")), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        tv_mscontent.setText(builder);
        // The check is posted so it runs after the TextView has laid out the new text; before
        // layout, getLineCount does not reflect it.
        tv_mscontent.post(new Runnable() {
            @Override
            public void run() {
                // A toggle appears only when the text needs more than three lines. If isShowdes is
                // true the body is fully expanded with label s1691; otherwise it is clamped to
                // three lines with label s1610.
                if (tv_mscontent.getLineCount()>3){
                    tv_qwanniu.setVisibility(View.VISIBLE);
                    if (item.isShowdes()){
                        tv_mscontent.setEllipsize(null);
                        tv_mscontent.setSingleLine(false);
                        tv_qwanniu.setText(AppUtil.getString2(InfoListAdapter.this.mContext,R.string.s1691));

                    }else {
                        tv_mscontent.setMaxLines(3);
                        tv_qwanniu.setText(AppUtil.getString2(InfoListAdapter.this.mContext,R.string.s1610));
                    }
                }else {
                    // At three lines or fewer the toggle is hidden and no line limit is applied.
                    tv_qwanniu.setVisibility(View.GONE);
                }
            }
        });

        // getImgvideolist() must not be null. The code picks one of three layouts: a grid for two
        // or more entries, a video cover for one entry with a video file, or a one-tile grid for
        // one entry without one. An empty list hides both.
        if (item.getImgvideolist().size()>0){
            //大于1张图片
            if (item.getImgvideolist().size()>1){
                recycle_view_tu.setVisibility(View.VISIBLE);
                relative_zysp.setVisibility(View.GONE);
                List<ImgorviderBean> images = new ArrayList<>();
                // When a video file exists, the first tile carries the video URL alongside its
                // image. Without one, every tile's video URL is set to "".
                if (EmptyUtils.isNotEmpty(item.getVideo_file())) {
                    for (int i = 0; i < item.getImgvideolist().size(); i++) {
                        ImgorviderBean imgorviderBean = new ImgorviderBean();
                        imgorviderBean.setImgurl(item.getImgvideolist().get(i));
                        if (i == 0) {
                            imgorviderBean.setViderurl(item.getVideo_file());
                        }
                        // Only the sixth tile (index 5) gets the total count as a string, and all
                        // others get "". With 9 entries, index 5 holds "9"; with 6 entries it
                        // holds "6"; with five or fewer no tile gets a count.
                        if (i == 5) {
                            imgorviderBean.setImgnum(item.getImgvideolist().size() + "");
                        } else {
                            imgorviderBean.setImgnum("");
                        }
                        images.add(imgorviderBean);
                    }
                }else {
                    for (int i = 0; i < item.getImgvideolist().size(); i++) {
                        ImgorviderBean imgorviderBean = new ImgorviderBean();
                        imgorviderBean.setImgurl(item.getImgvideolist().get(i));
                            imgorviderBean.setViderurl("");
                        if (i == 5) {
                            imgorviderBean.setImgnum(item.getImgvideolist().size() + "");
                        } else {
                            imgorviderBean.setImgnum("");
                        }
                        images.add(imgorviderBean);
                    }
                }

                BaseQuickAdapter<ImgorviderBean, BaseViewHolder> pictureAdapter;

                //大于6张图片
                if (images.size()>6){
                    List<ImgorviderBean> images2 = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        if (i<6){
                            images2.add(images.get(i));
                        }
                    }
                    pictureAdapter = new ImgViderAdapter(images2);
                }else {
                    pictureAdapter = new ImgViderAdapter(images);
                }

                // Three columns, with nested scrolling off so the grid moves with the outer list
                // and does not scroll on its own. ColorSpaceDecoration adds 20-unit white spacing.
                recycle_view_tu.setLayoutManager(new GridLayoutManager(mContext, 3));
                recycle_view_tu.setNestedScrollingEnabled(false);
                recycle_view_tu.setAdapter(pictureAdapter);
                recycle_view_tu.addItemDecoration(new ColorSpaceDecoration(20,
                        ContextCompat.getColor(mContext, R.color.white)));
                pictureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only taps on img_tu open the viewer, and only for tiles with an empty
                        // video URL. A tap on the video tile does nothing here.
                        if (view.getId()==R.id.img_tu){
                            if (!EmptyUtils.isNotEmpty(images.get(position).getViderurl())){
                                // The viewer receives the URLs of every entry without a video,
                                // including those beyond the six shown.
                                ArrayList<String> webviewUrl = new ArrayList<>();
                                for (int i = 0; i < images.size(); i++) {
                                    if (EmptyUtils.isEmpty2(images.get(i).getViderurl())){
                                        webviewUrl.add(images.get(i).getImgurl());
                                    }
                                }
                                int currentPositon;
                                // If an entry carried the video, it is missing from webviewUrl, so
                                // the index moves back by one. Tapping grid position 3 then opens
                                // viewer index 2, the same image in the shorter list.
                                if (webviewUrl.size()!=images.size()){
                                    currentPositon = position-1;
                                }else {
                                    currentPositon = position;
                                }
                                // The route receives the starting index and the image URL list
                                // under the keys currentPosition and image.
                                ARouter.getInstance().build("/common/lookbotImage")
                                        .withInt("currentPosition",currentPositon)
                                        .withStringArrayList("image", webviewUrl).navigation();
                            }

                        }

                    }
                });
            }else {
                //只有一张图片
                if (EmptyUtils.isNotEmpty(item.getVideo_file())){
                    recycle_view_tu.setVisibility(View.GONE);
                    relative_zysp.setVisibility(View.VISIBLE);
                    // System display metrics are used here, unlike the AppUtil.getScreenWidth call
                    // above.
                    int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                    screenWidth = screenWidth - AppUtil.dpToPxSystem(58.0F);
                    int imageHeight = (int) (screenWidth/1.77777778f);
                    ViewGroup.LayoutParams vp = myimg_sp.getLayoutParams();
                    vp.width = screenWidth;
                    vp.height = imageHeight;
                    myimg_sp.setLayoutParams(vp);
                    // The cover gets corner rounding only, with no center crop and no fallback
                    // image.
                    RequestOptions options2 = new RequestOptions()
                            .placeholder(R.mipmap.iv_placeholder)
                            .error(R.mipmap.iv_error_new)
                            .priority(Priority.HIGH)
                            .transform(new RoundedCornersTransformation(2.0F));
                    Glide.with(mContext)
                            .load(item.getImgvideolist().get(0))
                            .apply(options2)
                            .into(myimg_sp);
                    // The play button is shown only in this branch, and its taps go through the
                    // child-click ids registered at the top.
                    img_bof.setVisibility(View.VISIBLE);
                }else {
                    // One image and no video: a one-tile grid with the same adapter, layout and
                    // tap handling as the multi-image branch.
                    recycle_view_tu.setVisibility(View.VISIBLE);
                    relative_zysp.setVisibility(View.GONE);
                    List<ImgorviderBean> images = new ArrayList<>();
                    for (int i = 0; i < item.getImgvideolist().size(); i++) {
                        ImgorviderBean imgorviderBean = new ImgorviderBean();
                        imgorviderBean.setImgurl(item.getImgvideolist().get(i));
                        imgorviderBean.setViderurl("");
                        if (i>6){
                            if (i == (item.getImgvideolist().size()-1)){
                                imgorviderBean.setImgnum(item.getImgvideolist().size()+"");
                            }else {
                                imgorviderBean.setImgnum("");
                            }
                        }else {
                            imgorviderBean.setImgnum("");
                        }

                        images.add(imgorviderBean);
                    }
                    // Unlike the multi-image branch, this list is not cut to six before it reaches
                    // the adapter.
                    BaseQuickAdapter<ImgorviderBean, BaseViewHolder> pictureAdapter = new ImgViderAdapter(images);
                    recycle_view_tu.setLayoutManager(new GridLayoutManager(mContext, 3));
                    recycle_view_tu.setNestedScrollingEnabled(false);
                    recycle_view_tu.setAdapter(pictureAdapter);
                    recycle_view_tu.addItemDecoration(new ColorSpaceDecoration(20,
                            ContextCompat.getColor(mContext, R.color.white)));
                    pictureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            if (view.getId()==R.id.img_tu){
                                if (!EmptyUtils.isNotEmpty(images.get(position).getViderurl())){
                                    ArrayList<String> webviewUrl = new ArrayList<>();
                                    for (int i = 0; i < images.size(); i++) {
                                        if (EmptyUtils.isEmpty2(images.get(i).getViderurl())){
                                            webviewUrl.add(images.get(i).getImgurl());
                                        }
                                    }

                                    int currentPositon;
                                    // Same index rule as the grid branch: the index moves back by
                                    // one only when some entry was left out of webviewUrl.
                                    if (webviewUrl.size()!=images.size()){
                                        currentPositon = position-1;
                                    }else {
                                        currentPositon = position;
                                    }

                                    ARouter.getInstance().build("/common/lookbotImage")
                                            .withInt("currentPosition",currentPositon)
                                            .withStringArrayList("image", webviewUrl).navigation();
                                }
                            }
                        }
                    });
                }
            }

        }else {
            // With no images or video, both the grid and the video cover are hidden.
            recycle_view_tu.setVisibility(View.GONE);
            relative_zysp.setVisibility(View.GONE);
        }



        // The address shows only when is_show_location is "1" and the address is not empty. When
        // the flag is "1", getLocation_info() must not be null.
        if ("1".equals(item.getIs_show_location())){
            if (EmptyUtils.isNotEmpty(item.getLocation_info().getAddress())){
                tv_wzdzxx.setVisibility(View.VISIBLE);
                tv_wzdzxx.setText(item.getLocation_info().getAddress());
            }else {
                tv_wzdzxx.setVisibility(View.GONE);
            }
        }else {
            tv_wzdzxx.setVisibility(View.GONE);
        }

        // Time and the view, comment and like counts are shown exactly as the bean provides them,
        // with no formatting.
        tv_wzfbtime.setText(item.getAddtime());
        tv_liusl.setText(item.getShow_volumenums());
        tv_plsl.setText(item.getShow_commentnums());
        tv_dzsl.setText(item.getShow_likenums());

        // A non-empty linkshop turns on the shop block. The logo, name, category, area and
        // distance then come from getLinkshopinfo(), which must not be null in that case.
        if (EmptyUtils.isNotEmpty(item.getLinkshop())){
            ll_dpxxx.setVisibility(View.VISIBLE);
            RequestOptions options1 = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .error(R.mipmap.iv_error_new)
                    .fallback(R.mipmap.iv_error_new)
                    .priority(Priority.HIGH)
                    .transform(new CenterCrop(), new RoundedCornersTransformation(2.0F));

            Glide.with(mContext).load(item.getLinkshopinfo().getShoplogo()).apply(options1).into(img_dptu);
            tv_dpname.setText(item.getLinkshopinfo().getShopname());
            tv_dplx.setText(item.getLinkshopinfo().getShopcatname());
            tv_dpaddres.setText(item.getLinkshopinfo().getAreaname());
            tv_dpjl.setText(item.getLinkshopinfo().getJuli());
        }else {
            ll_dpxxx.setVisibility(View.GONE);
        }

        // One comment fills tv_plonecontent only. Two or more fill both rows with the first two.
        if (item.getCommentlist().size()>0){
            // getCommentlist() must not be null; an empty list hides the comment block.
            ll_pl_item.setVisibility(View.VISIBLE);
            if (item.getCommentlist().size()<2){
                tv_plonecontent.setVisibility(View.VISIBLE);
                tv_pltwocontent.setVisibility(View.GONE);

                // Type "1" renders "name：content" and colors the name and colon. Types "2" and "3"
                // render name, the s1517 text, the replied-to name, "：" and the content. Any other
                // type matches no case and sets no text.
                switch (item.getCommentlist().get(0).getCommenttype()){
                    case "1":
                        SpannableStringBuilder bu = new SpannableStringBuilder();
                        bu .append(item.getCommentlist().get(0).getCommentusername()).append("：");
                        // endw is the length of the name plus the full-width colon. For "Li" it is
                        // 3, so characters 0 to 3 are colored.
                        int endw = bu.toString().trim().length();

                        bu.append(item.getCommentlist().get(0).getContent());
                        // The final string is trimmed and the span indices come from the trimmed
                        // prefix, so surrounding whitespace on the content is dropped.
                        SpannableString spanBuilder2 = new SpannableString(bu.toString().trim());
                        spanBuilder2.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")),0, endw, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        tv_plonecontent.setText(spanBuilder2);

                        break;
                    case "2":
                    case "3":
                        SpannableStringBuilder builderPl = new SpannableStringBuilder();
                        builderPl.append(item.getCommentlist().get(0).getCommentusername());
                        // endL is the commenter name's length, so the first span covers only that
                        // name; for "Li", endL is 2.
                        int endL = builderPl.toString().trim().length();

                        builderPl.append(AppUtil.getString2(mContext, R.string.s1517));
                        builderPl.append(item.getCommentlist().get(0).getBycommentusername());
                        builderPl.append("：");
                        int intL = builderPl.toString().trim().length();
                        builderPl.append(item.getCommentlist().get(0).getContent());

                        SpannableString valuePl = new SpannableString(builderPl.toString().trim());
                        valuePl.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, endL, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The second span starts two characters past the name and ends at intL,
                        // just after "：". If s1517 were two characters long, with name "Li" and
                        // target "Wang", intL = 2+2+4+1 = 9 and the colored spans are 0 to 2 and 4
                        // to 9.
                        valuePl.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), endL + 2, intL, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_plonecontent.setText(valuePl);
                        break;
                }
            }else {
                // With two or more comments, both rows show, filled from the first two only; later
                // comments are not displayed.
                tv_plonecontent.setVisibility(View.VISIBLE);
                tv_pltwocontent.setVisibility(View.VISIBLE);
                switch (item.getCommentlist().get(0).getCommenttype()){
                    case "1":
                        SpannableStringBuilder bu = new SpannableStringBuilder();
                        bu .append(item.getCommentlist().get(0).getCommentusername()).append("：");
                        int endw = bu.toString().trim().length();

                        bu.append(item.getCommentlist().get(0).getContent());
                        SpannableString spanBuilder2 = new SpannableString(bu.toString().trim());
                        spanBuilder2.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")),0, endw, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        tv_plonecontent.setText(spanBuilder2);

                        break;
                    case "2":
                    case "3":
                        SpannableStringBuilder builderPl = new SpannableStringBuilder();
                        builderPl.append(item.getCommentlist().get(0).getCommentusername());
                        int endL = builderPl.toString().trim().length();

                        builderPl.append(AppUtil.getString2(mContext, R.string.s1517));
                        builderPl.append(item.getCommentlist().get(0).getBycommentusername());
                        builderPl.append("：");
                        int intL = builderPl.toString().trim().length();
                        builderPl.append(item.getCommentlist().get(0).getContent());

                        SpannableString valuePl = new SpannableString(builderPl.toString().trim());
                        valuePl.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, endL, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        valuePl.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), endL + 2, intL, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_plonecontent.setText(valuePl);
                        break;
                }

                // The second comment is formatted the same way as the first, but written into
                // tv_pltwocontent.
                switch (item.getCommentlist().get(1).getCommenttype()){
                    case "1":
                        SpannableStringBuilder bu = new SpannableStringBuilder();
                        bu .append(item.getCommentlist().get(1).getCommentusername()).append("：");
                        int endw = bu.toString().trim().length();

                        bu.append(item.getCommentlist().get(1).getContent());
                        SpannableString spanBuilder2 = new SpannableString(bu.toString().trim());
                        spanBuilder2.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")),0, endw, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        tv_pltwocontent.setText(spanBuilder2);

                        break;
                    case "2":
                    case "3":
                        SpannableStringBuilder builderPl1 = new SpannableStringBuilder();
                        builderPl1.append(item.getCommentlist().get(1).getCommentusername());
                        int endL1 = builderPl1.toString().trim().length();

                        builderPl1.append(AppUtil.getString2(mContext, R.string.s1517));
                        builderPl1.append(item.getCommentlist().get(1).getBycommentusername());
                        builderPl1.append("：");
                        int intL1 = builderPl1.toString().trim().length();
                        builderPl1.append(item.getCommentlist().get(1).getContent());

                        SpannableString valuePl1 = new SpannableString(builderPl1.toString().trim());
                        valuePl1.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, endL1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The same offsets as the first row apply: the name is colored, two
                        // characters are skipped, then the replied-to name and colon are colored.
                        valuePl1.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), endL1 + 2, intL1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_pltwocontent.setText(valuePl1);
                        break;
                }
            }
        }else {
            // With no comments, the whole comment block is hidden.
            ll_pl_item.setVisibility(View.GONE);
        }



    }


}
