/*
 * Binds one feed post to one list row: author avatar and name, a pinned marker, label chips, a
 * tagged and collapsible text body, a media area, location, counts, a linked shop card and up to
 * two comment previews. convert reads every field from one InfolistBean and sets each section's
 * visibility, so a row shows only the sections the bean fills. The media area is either a nested
 * three-column grid driven by ImgViderAdapter, where image taps open the "/common/lookimg" route
 * through ARouter, or a 16:9 cover with a play button for a single video. Taps on the row's other
 * registered child views are only reported through BaseQuickAdapter's child-click mechanism, not
 * handled here.
 */
package app.icity.tab.content;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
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
import com.brirorex.icity.bean.CategorytwoindexBean;
import com.brirorex.icity.bean.ImgorviderBean;
import com.zhy.view.flowlayout.FlowLayout;

import app.cityinfo.category.ImgViderAdapter;
import app.picker2.ColorSpaceDecoration;
import app.picker2.SpaceItemDecoration3;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Row adapter over CategorytwoindexBean.InfolistBean items; it keeps no fields of its own beyond
 * what BaseQuickAdapter holds, such as the data list and mContext.
 */
public class TabContentAdapter extends BaseQuickAdapter<CategorytwoindexBean.InfolistBean, BaseViewHolder> {

    /**
     * The given list becomes the adapter's data, and every item is inflated from the single layout
     * icity_item_tab_content.
     */
    public TabContentAdapter(List<CategorytwoindexBean.InfolistBean> data) {
        super(R.layout.icity_item_tab_content, data);
    }


    /**
     * Each call must set the visibility of every section, because these row views may already show
     * another bean's content. getLabelist, getImgvideolist and getCommentlist must return non-null
     * lists, since size() is called on each without a check.
     */
    @Override
    public void convert(BaseViewHolder holder, CategorytwoindexBean.InfolistBean bean) {
        // Keeps RecyclerView from putting this holder back into its recycled pool, so its views
        // are not handed to another position after scrolling off.
        holder.setIsRecyclable(false);
        // These ids are only registered here; taps on them go to the OnItemChildClickListener that
        // the owner of this adapter sets, together with the row position.
        holder.addOnClickListener(R.id.tv_lxanniu, R.id.ll_item, R.id.tv_qwanniu, R.id.tv_wzdzxx, R.id.ll_dpxxx, R.id.relative_zysp, R.id.img_bof);
        ImageView imgTablogo = holder.getView(R.id.img_tablogo);
        TextView txtTabname = holder.getView(R.id.tv_tab_name);
        TextView txtZdtx = holder.getView(R.id.tv_zdtx);
        TextView txtLxanniu = holder.getView(R.id.tv_lxanniu);
        FlowLayout flowLabel = holder.getView(R.id.flow);
        TextView txtMscontent = holder.getView(R.id.tv_mscontent);
        TextView txtQwanniu = holder.getView(R.id.tv_qwanniu);
        RecyclerView imgRecyc = holder.getView(R.id.recycle_view_tu);
        ImageView imgSpTu = holder.getView(R.id.myimg_sp);
        ImageView imgBofang = holder.getView(R.id.img_bof);
        RelativeLayout sptuRl = holder.getView(R.id.relative_zysp);
        TextView txtWzdzxx = holder.getView(R.id.tv_wzdzxx);
        TextView txtWzfbtime = holder.getView(R.id.tv_wzfbtime);
        TextView txtLiusl = holder.getView(R.id.tv_liusl);
        TextView txtPlsl = holder.getView(R.id.tv_plsl);
        TextView txtDzsl = holder.getView(R.id.tv_dzsl);
        ImageView imgDptu = holder.getView(R.id.img_dptu);
        TextView txtDpname = holder.getView(R.id.tv_dpname);
        TextView txtDplx = holder.getView(R.id.tv_dplx);
        TextView txtDpaddress = holder.getView(R.id.tv_dpaddres);
        TextView txtDpjl = holder.getView(R.id.tv_dpjl);
        LinearLayout mLLLinkdp = holder.getView(R.id.ll_dpxxx);
        TextView txtPlonecontent = holder.getView(R.id.tv_plonecontent);
        TextView txtPltwocontent = holder.getView(R.id.tv_pltwocontent);
        LinearLayout mLLplcont = holder.getView(R.id.ll_pl_item);
        LinearLayout mLLItemRoot = holder.getView(R.id.ll_item);
        LinearLayout mLLCont = holder.getView(R.id.ll_cont);

        // Avatar options: placeholder while loading, the error image on failure and also as
        // Glide's fallback when the URL is null, then center-crop before rounding so the corners
        // are cut from the already cropped image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new)
                .fallback(R.mipmap.iv_error_new)
                .priority(Priority.HIGH)
                .transform(new CenterCrop(), new RoundedCornersTransformation(4.0f));

        Glide.with(mContext).load(bean.getUserlogo()).apply(options).into(imgTablogo);//得到用户的头像
        txtTabname.setText(bean.getUsername());//用户的昵称
        // Only the exact string "1" shows the pinned marker; null, "0" or any other value hides
        // it.
        if ("1".equals(bean.getIs_top())) {//返回是不是置顶
            txtZdtx.setVisibility(View.VISIBLE);
        } else {
            txtZdtx.setVisibility(View.GONE);
        }
        if (bean.getLabelist().size() > 0) {//标签类别
            flowLabel.setVisibility(View.VISIBLE);

            // One LayoutParams instance with 10 px margins on every side is shared by all chips;
            // the margins and the padding below are raw pixels, not dp.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(10, 10, 10, 10);
            // Removes chips left by an earlier bind of these views; without it labels would pile
            // up each time the row is bound again.
            flowLabel.removeAllViews();
            for (int i = 0; i < bean.getLabelist().size(); i++) {
                // Empty labels are skipped, so a list holding only empty strings leaves the flow
                // visible with no chips.
                if (EmptyUtils.isNotEmpty(bean.getLabelist().get(i))) {
                    TextView tv = new TextView(mContext);
                    tv.setPadding(18, 3, 18, 3);
                    tv.setText(bean.getLabelist().get(i));
                    tv.setMaxEms(10);
                    tv.setTextSize(12.0f);
                    tv.setSingleLine();
                    tv.setTag(bean.getLabelist().get(i));
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_737880));
                    tv.setBackgroundResource(R.drawable.bg_txt_edf0f5_r9);
                    tv.setLayoutParams(lp);
                    flowLabel.addView(tv, lp);
                }
            }
        } else {
            flowLabel.setVisibility(View.GONE);
        }

        // Builds "#category#" followed by title, a newline and the description, or by the
        // description alone when the title is empty; e.g. category "Food", title "Hi", description
        // "Text" gives "#Food#Hi\nText".
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("#");
        spannableStringBuilder.append(bean.getCategoryname());
        spannableStringBuilder.append("#");
        // Measured before the title is appended, so only the "#category#" prefix is counted;
        // "#Food#" gives 6. Trim changes nothing here because the prefix starts and ends with '#'.
        int length = spannableStringBuilder.toString().trim().length();
        if(EmptyUtils.isNotEmpty(bean.getTitle())){
            spannableStringBuilder.append(bean.getTitle());
            spannableStringBuilder.append("\n");
            spannableStringBuilder.append(bean.getDesccontent());
        }else {
            spannableStringBuilder.append(bean.getDesccontent());
        }
        // Colors characters 0 to length−1, the hashtag prefix only, in a fixed color.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#355893")), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtMscontent.setText(spannableStringBuilder);
        // getLineCount returns 0 until the TextView has a layout for the new text, so the check is
        // posted to run after the view has had its layout pass.
        txtMscontent.post(new Runnable() {//点击全文全文响应
            @Override
            public void run() {
                int lineCount = txtMscontent.getLineCount();
                // The toggle appears only when the text needs more than three lines; e.g. 5 lines
                // shows it, 3 hides it. bean.isShowdes() picks the state: true shows every line,
                // false caps the body at three.
                if (lineCount > 3) {
                    txtQwanniu.setVisibility(View.VISIBLE);
                    if (bean.isShowdes()) {
                        txtMscontent.setEllipsize(null); // 展开
                        // Leaving single-line mode also makes TextView reset max lines, which
                        // lifts a three-line cap set by an earlier bind of this view.
                        txtMscontent.setSingleLine(false);
                        txtQwanniu.setText(AppUtil.getString2(mContext, R.string.s1691));
                    } else {
                        txtMscontent.setMaxLines(3); // 收起
                        txtQwanniu.setText(AppUtil.getString2(mContext, R.string.s1610));
                    }
                } else {
                    txtQwanniu.setVisibility(View.GONE);
                }
            }
        });

        // More than one entry goes to the grid; exactly one goes to the video cover when
        // video_file is set, otherwise to a one-cell grid; none hides both areas.
        if (bean.getImgvideolist().size() > 0) {
            if (bean.getImgvideolist().size() > 1) {//多图
                imgRecyc.setVisibility(View.VISIBLE);//多图九宫格
                sptuRl.setVisibility(View.GONE);//视频区域
                List<ImgorviderBean> imlist = new ArrayList<>();

                // With a video, only entry 0 is given video_file as its video URL; every entry
                // still carries its own image URL for the cell.
                if (EmptyUtils.isNotEmpty(bean.getVideo_file())) {//有视频的
                    for (int i = 0; i < bean.getImgvideolist().size(); i++) {
                        ImgorviderBean si = new ImgorviderBean();
                        si.setImgurl(bean.getImgvideolist().get(i));
                        if (i == 0) {
                            si.setViderurl(bean.getVideo_file());
                        }
                        // The sixth cell (index 5) carries the total count as text; e.g. 9 entries
                        // put "9" on index 5 and "" on every other cell.
                        if (i == 5) {//第六张显示总数
                            si.setImgnum("" + bean.getImgvideolist().size());
                        } else {
                            si.setImgnum("");
                        }
                        imlist.add(si);
                    }
                }else {//不是视频即图片
                    // Without a video, every entry gets an empty video URL, so any cell tap can
                    // open the image viewer below.
                    for (int i = 0; i < bean.getImgvideolist().size(); i++) {
                        ImgorviderBean si = new ImgorviderBean();
                        si.setImgurl(bean.getImgvideolist().get(i));
                        si.setViderurl("");
                        if (i == 5) {//第六张显示总数
                            si.setImgnum("" + bean.getImgvideolist().size());
                        } else {
                            si.setImgnum("");
                        }
                        imlist.add(si);
                    }
                }

                BaseQuickAdapter<ImgorviderBean, BaseViewHolder> adapterm;
                List<ImgorviderBean> two = new ArrayList<>();
                // The grid shows at most six cells; with 9 entries only indexes 0–5 go to
                // ImgViderAdapter, while imlist keeps all nine for the viewer.
                if (imlist.size() > 6) {//大于6张的只显示6张
                    for (int i = 0; i < imlist.size(); i++) {
                        if (i < 6) {
                            two.add(imlist.get(i));
                        }
                    }
                    adapterm = new ImgViderAdapter(two);
                } else {
                    adapterm = new ImgViderAdapter(imlist);
                }

                // Three columns, so six cells fill two rows; nested scrolling is off so the grid
                // does not scroll apart from the outer list.
                imgRecyc.setLayoutManager(new GridLayoutManager(mContext, 3));//设置大图的排列
                imgRecyc.setNestedScrollingEnabled(false);
                imgRecyc.setAdapter(adapterm);
                imgRecyc.addItemDecoration(new ColorSpaceDecoration(20, ContextCompat.getColor(mContext, R.color.white)));
                adapterm.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only taps on img_tu inside a cell are handled, and a cell whose entry
                        // has a video URL is ignored here.
                        switch (view.getId()) {
                            case R.id.img_tu:
                                if (!EmptyUtils.isNotEmpty(imlist.get(position).getViderurl())) {
                                    ArrayList<String> images = new ArrayList<>();
                                    for (int i = 0; i < imlist.size(); i++) {
                                        // The viewer list is built from the whole imlist, not just
                                        // the six shown cells, keeping entries whose video URL
                                        // EmptyUtils.isEmpty2 reports as empty; so 9 plain images
                                        // open as nine.
                                        if (EmptyUtils.isEmpty2(imlist.get(i).getViderurl())) {
                                            images.add(imlist.get(i).getImgurl());
                                        }
                                    }
                                    // When the video entry sits at index 0 it is left out of
                                    // images, so the grid position moves down by one; e.g. video
                                    // plus four images, tapping position 2 opens images index 1,
                                    // the same picture.
                                    int position2 = position;
                                    if (images.size() == imlist.size()) {
                                        position2 = position;
                                    } else {
                                        position2 = position - 1;
                                    }

                                    // Opens the viewer route with the start index, the URL list
                                    // and "fffig" set to "no".
                                    ARouter.getInstance().build("/common/lookimg")
                                            .withInt("currentPosition", position2)
                                            .withStringArrayList("image", images)
                                            .withString("fffig", "no")
                                            .navigation();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
            } else {//1张图
                if (EmptyUtils.isNotEmpty(bean.getVideo_file())) {//1张有视频
                    imgRecyc.setVisibility(View.GONE);
                    sptuRl.setVisibility(View.VISIBLE);
                    // System display metrics give the full screen width in pixels; 58 dp is taken
                    // off and the cover is sized 16:9. E.g. 1080 px wide, if dpToPxSystem(58.0f)
                    // returns 174, gives 906 px wide and (int)(906 / 1.777…) = 509 px tall.
                    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                    int width = displayMetrics.widthPixels;
                    int widthm = width - AppUtil.dpToPxSystem(58.0f);
                    ViewGroup.LayoutParams lp = imgSpTu.getLayoutParams();
                    float bili = 16 / 9f;
                    lp.width = widthm;
                    lp.height = (int) (widthm / bili);
                    imgSpTu.setLayoutParams(lp);

                    // Unlike the avatar options there is no center-crop and no fallback here, only
                    // the placeholder, error image and a 2.0f rounding.
                    RequestOptions options3 = new RequestOptions()
                            .placeholder(R.mipmap.iv_placeholder)
                            .error(R.mipmap.iv_error_new)
                            .priority(Priority.HIGH)
                            .transform(new RoundedCornersTransformation(2.0f));

                    // The first entry is loaded as a still cover into myimg_sp, with the play
                    // button shown on top; the video itself is not loaded in this class.
                    Glide.with(mContext).load(bean.getImgvideolist().get(0))
                            .apply(options3)
                            .into(imgSpTu);
                    imgBofang.setVisibility(View.VISIBLE);
                } else {//1张图
                    // A single plain image still uses the nested grid and ImgViderAdapter, so taps
                    // follow the same viewer path as the multi-image case.
                    imgRecyc.setVisibility(View.VISIBLE);
                    sptuRl.setVisibility(View.GONE);
                    List<ImgorviderBean> listq = new ArrayList<>();
                    // This branch has exactly one entry, so i is only 0 and the i > 6 test never
                    // holds; imgnum is always empty here.
                    for (int i = 0; i < bean.getImgvideolist().size(); i++) {
                        ImgorviderBean is = new ImgorviderBean();
                        is.setImgurl(bean.getImgvideolist().get(i));
                        is.setViderurl("");
                        if (i > 6) {
                            if (i == bean.getImgvideolist().size() - 1) {
                                is.setImgnum("" + bean.getImgvideolist().size());
                            } else {
                                is.setImgnum("");
                            }
                        } else {
                            is.setImgnum("");
                        }
                        listq.add(is);
                    }

                    BaseQuickAdapter<ImgorviderBean, BaseViewHolder> adapterm = new ImgViderAdapter(listq);
                    imgRecyc.setLayoutManager(new GridLayoutManager(mContext, 3));//设置大图的排列
                    imgRecyc.setNestedScrollingEnabled(false);
                    imgRecyc.setAdapter(adapterm);
                    ColorSpaceDecoration colorSpaceDecoration = new ColorSpaceDecoration(20, ContextCompat.getColor(mContext, R.color.white));
                    // This grid uses SpaceItemDecoration3 for spacing, unlike the multi-image
                    // grid.
                    imgRecyc.addItemDecoration(new SpaceItemDecoration3(mContext));

                    adapterm.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.img_tu:
                                    // Every entry in listq has an empty video URL, so imaa matches
                                    // listq in size and position2 equals the tapped position, 0
                                    // for the lone cell.
                                    if (!EmptyUtils.isNotEmpty(listq.get(position).getViderurl())) {
                                        ArrayList<String> imaa = new ArrayList<>();
                                        for (int i = 0; i < listq.size(); i++) {
                                            if (EmptyUtils.isEmpty2(listq.get(i).getViderurl())) {
                                                imaa.add(listq.get(i).getImgurl());
                                            }
                                        }
                                        int position2 = 0;
                                        if (imaa.size() == listq.size()) {
                                            position2 = position;
                                        } else {
                                            position2 = position - 1;
                                        }
                                        ARouter.getInstance().build("/common/lookimg")
                                                .withInt("currentPosition", position2)
                                                .withStringArrayList("image", imaa)
                                                .withString("fffig", "no")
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
            imgRecyc.setVisibility(View.GONE);
            sptuRl.setVisibility(View.GONE);
        }

        // The address shows only when the flag is exactly "1" and the address is non-empty;
        // getLocation_info() is read only under that flag, so it must be non-null then.
        if ("1".equals(bean.getIs_show_location())) {
            if (EmptyUtils.isNotEmpty(bean.getLocation_info().getAddress())) {
                txtWzdzxx.setVisibility(View.VISIBLE);
                txtWzdzxx.setText(bean.getLocation_info().getAddress());
            } else {
                txtWzdzxx.setVisibility(View.GONE);
            }
        } else {
            txtWzdzxx.setVisibility(View.GONE);
        }

        // Time and the three counts are set exactly as the bean supplies them, with no formatting.
        txtWzfbtime.setText(bean.getAddtime());//发布时间
        txtLiusl.setText(bean.getShow_volumenums());//浏览量
        txtPlsl.setText(bean.getShow_commentnums());//评论
        txtDzsl.setText(bean.getShow_likenums());//点赞

        // The shop card shows when linkshop is non-empty, and its fields come from
        // getLinkshopinfo(), which must then be non-null.
        if (EmptyUtils.isNotEmpty(bean.getLinkshop())) {//找到店铺的图片名称等
            mLLLinkdp.setVisibility(View.VISIBLE);
            RequestOptions options2 = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .error(R.mipmap.iv_error_new)
                    .fallback(R.mipmap.iv_error_new)
                    .priority(Priority.HIGH)
                    .transform(new CenterCrop(), new RoundedCornersTransformation(2.0f));

            Glide.with(mContext).load(bean.getLinkshopinfo().getShoplogo())
                    .apply(options2)
                    .into(imgDptu);
            txtDpname.setText(bean.getLinkshopinfo().getShopname());
            txtDplx.setText(bean.getLinkshopinfo().getShopcatname());
            txtDpaddress.setText(bean.getLinkshopinfo().getAreaname());
            txtDpjl.setText(bean.getLinkshopinfo().getJuli());
        } else {//当前加载的是空时就隐藏
            mLLLinkdp.setVisibility(View.GONE);
        }

        // At most the first two comments are previewed; a list of five still fills only the two
        // lines.
        if (bean.getCommentlist().size() > 0) {
            mLLplcont.setVisibility(View.VISIBLE);
            // Exactly one comment: only the first line is shown and the second is hidden.
            if (bean.getCommentlist().size() < 2) {//不到两个评论
                txtPlonecontent.setVisibility(View.VISIBLE);
                txtPltwocontent.setVisibility(View.GONE);
                int my = 0;
                // Maps commenttype "1", "2", "3" to 0, 1, 2 and anything else to −1; a null type
                // throws NullPointerException, as any switch on a null String does. For −1 no case
                // below runs and setText is not called.
                switch (bean.getCommentlist().get(my).getCommenttype()) {
                    case "1":
                        my = 0;
                        break;
                    case "2":
                        my = 1;
                        break;
                    case "3":
                        my = 2;
                        break;
                    default:
                        my = -1;
                        break;
                }
                switch (my) {//后台返回的类型
                    case 0://评论
                        // Plain comment: "name：content" with the name and full-width colon
                        // colored; e.g. "Ann：hello" gives nameLength2 = 4, covering "Ann：".
                        SpannableStringBuilder commentBuilder2 = new SpannableStringBuilder();
                        commentBuilder2.append(bean.getCommentlist().get(0).getCommentusername()).append("：");
                        int nameLength2 = commentBuilder2.toString().trim().length();
                        commentBuilder2.append(bean.getCommentlist().get(0).getContent());
                        // The final text is trimmed, so leading or trailing spaces around the
                        // whole comment are dropped before the span is applied.
                        SpannableString commentText2 = new SpannableString(commentBuilder2.toString().trim());
                        commentText2.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, nameLength2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        txtPlonecontent.setText(commentText2);
                        break;
                    case 1:
                    case 2://回复
                        // Reply format: commenter name, the s1517 string, the replied-to name, a
                        // full-width colon, then the content; both names share one color.
                        SpannableStringBuilder commentBuilder = new SpannableStringBuilder();
                        commentBuilder.append(bean.getCommentlist().get(0).getCommentusername());
                        int nameLength = commentBuilder.toString().trim().length();
                        commentBuilder.append(AppUtil.getString2(mContext, R.string.s1517));
                        commentBuilder.append(bean.getCommentlist().get(0).getBycommentusername());
                        commentBuilder.append("：");
                        int replyNameEnd = commentBuilder.toString().trim().length();
                        commentBuilder.append(bean.getCommentlist().get(0).getContent());
                        SpannableString commentText = new SpannableString(commentBuilder.toString().trim());
                        commentText.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The first span covers the commenter's name; the second starts two
                        // characters after it and runs through the colon. E.g. commenter "Ann"
                        // gives span 0–3 and a second span from 5 to replyNameEnd, leaving indexes
                        // 3 and 4 uncolored.
                        commentText.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), nameLength + 1 + 1, replyNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        txtPlonecontent.setText(commentText);
                        break;
                }
            } else {
                // Two or more comments: both lines show, entry 0 fills the first line and entry 1
                // the second, with the same type mapping and formats.
                txtPlonecontent.setVisibility(View.VISIBLE);
                txtPltwocontent.setVisibility(View.VISIBLE);
                int my = 0;
                switch (bean.getCommentlist().get(my).getCommenttype()) {
                    case "1":
                        my = 0;
                        break;
                    case "2":
                        my = 1;
                        break;
                    case "3":
                        my = 2;
                        break;
                    default:
                        my = -1;
                        break;
                }
                switch (my) {//后台返回的类型
                    case 0://评论
                        SpannableStringBuilder commentBuilder2 = new SpannableStringBuilder();
                        commentBuilder2.append(bean.getCommentlist().get(0).getCommentusername()).append("：");
                        int nameLength2 = commentBuilder2.toString().trim().length();
                        commentBuilder2.append(bean.getCommentlist().get(0).getContent());
                        SpannableString commentText2 = new SpannableString(commentBuilder2.toString().trim());
                        commentText2.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, nameLength2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        txtPlonecontent.setText(commentText2);
                        break;
                    case 1:
                    case 2://回复
                        SpannableStringBuilder commentBuilder = new SpannableStringBuilder();
                        commentBuilder.append(bean.getCommentlist().get(0).getCommentusername());
                        int nameLength = commentBuilder.toString().trim().length();
                        commentBuilder.append(AppUtil.getString2(mContext, R.string.s1517));
                        commentBuilder.append(bean.getCommentlist().get(0).getBycommentusername());
                        commentBuilder.append("：");
                        int replyNameEnd = commentBuilder.toString().trim().length();
                        commentBuilder.append(bean.getCommentlist().get(0).getContent());
                        SpannableString commentText = new SpannableString(commentBuilder.toString().trim());
                        commentText.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        commentText.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), nameLength + 1 + 1, replyNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        txtPlonecontent.setText(commentText);
                        break;
                }

                // Same mapping for the second comment, kept in mx so the first comment's result in
                // my is not mixed up with it.
                int mx = 0;
                switch (bean.getCommentlist().get(1).getCommenttype()) {
                    case "1":
                        mx = 0;
                        break;
                    case "2":
                        mx = 1;
                        break;
                    case "3":
                        mx = 2;
                        break;
                    default:
                        mx = -1;
                        break;
                }
                // Builds the second line exactly as for the first, reading index 1 instead of 0
                // and writing to tv_pltwocontent.
                switch (mx) {//后台返回的类型
                    case 0://评论
                        SpannableStringBuilder commentBuilder2 = new SpannableStringBuilder();
                        commentBuilder2.append(bean.getCommentlist().get(1).getCommentusername()).append("：");
                        int nameLength2 = commentBuilder2.toString().trim().length();
                        commentBuilder2.append(bean.getCommentlist().get(1).getContent());
                        SpannableString commentText2 = new SpannableString(commentBuilder2.toString().trim());
                        commentText2.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, nameLength2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        txtPltwocontent.setText(commentText2);
                        break;
                    case 1:
                    case 2://回复
                        SpannableStringBuilder commentBuilder = new SpannableStringBuilder();
                        commentBuilder.append(bean.getCommentlist().get(1).getCommentusername());
                        int nameLength = commentBuilder.toString().trim().length();
                        commentBuilder.append(AppUtil.getString2(mContext, R.string.s1517));
                        commentBuilder.append(bean.getCommentlist().get(1).getBycommentusername());
                        commentBuilder.append("：");
                        int replyNameEnd = commentBuilder.toString().trim().length();
                        commentBuilder.append(bean.getCommentlist().get(1).getContent());
                        SpannableString commentText = new SpannableString(commentBuilder.toString().trim());
                        commentText.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), 0, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        commentText.setSpan(new ForegroundColorSpan(Color.parseColor("#596580")), nameLength + 1 + 1, replyNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        txtPltwocontent.setText(commentText);
                        break;
                }
            }
        } else {
            // No comments hides the whole preview block, both lines included.
            mLLplcont.setVisibility(View.GONE);
        }

    }
}
