/*
 * Shows at most two comments from commentList, each with an avatar, name, time, star rating, text,
 * up to three thumbnails, two optional reply blocks and an optional label. onBindViewHolder fills
 * each part of the row and sets the optional blocks to VISIBLE or GONE, so a recycled holder does
 * not keep another comment's content. The thumbnails go into a nested grid backed by a new
 * GoodListPingJiaImgAdapter on each bind, and tapping one opens LookImageActivity with the
 * comment's full image list.
 */
package com.brirorex.soldalin.activity.merchandetails.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import de.hdodenhof.circleimageview.CircleImageView;
import com.brirorex.baselib.view.ratingstar.RatingStarView;
import com.brirorex.common.lookimg.LookImageActivity;
import com.brirorex.soldalin.bean.UserShophomeBean;

import app.util.AppUtil;
import app.util.EmptyUtils;
import app.picker2.SpaceItemDecoration3;

import java.util.ArrayList;
import java.util.List;

public class ChanListPingJiaAdapter extends RecyclerView.Adapter<ChanListPingJiaAdapter.ViewHolder> {

    public List<UserShophomeBean.CommentlistBean> commentList;
    public Context context;


    public ChanListPingJiaAdapter(Context context, List<UserShophomeBean.CommentlistBean> commentList) {
        this.commentList = commentList;
        this.context = context;


    }


    @Override
    public void onBindViewHolder(@NonNull ChanListPingJiaAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Shows iv_placeholder while the avatar loads, and iv_error_new when the URL is null or
        // the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        // 头像
        Glide.with(context)
                .load(commentList.get(position).getLogo())
                .apply(options)
                .into(holder.imgCrLogo);
        // 商品评论列表  标签item数据
        UserShophomeBean.CommentlistBean commentlistBean = commentList.get(position);

        // 昵称
        holder.tvPingname.setText(commentList.get(position).getUsername());
        // 时间
        holder.tvPingtime.setText(commentList.get(position).getAddtime());
        // 星级
        if (commentList.get(position).getPoint() != null) {
            // A null point shows no stars. A point that is not a number, or is empty, throws
            // NumberFormatException.
            holder.stateAspectRatio.setRating(Float.parseFloat(commentList.get(position).getPoint()));
        } else {
            holder.stateAspectRatio.setRating(0f);
        }
        // 评论内容
        holder.tvPingjianei.setText(commentList.get(position).getContent());

        // Only a non-empty image list shows rlList and the grid, and a new three-column
        // GridLayoutManager replaces any earlier one on each bind.
        if (EmptyUtils.isNotEmpty(commentList.get(position).getImglist())) {
            holder.rlList.setVisibility(View.VISIBLE);

            holder.recycleViewPingimg.setVisibility(View.VISIBLE);
            // 评论图片
            holder.recycleViewPingimg.setLayoutManager(new GridLayoutManager(context, 3));

            List<String> imgList = commentList.get(position).getImglist();

            // With more than three images, imgNum shows the full count and only the first three
            // are shown: five images give imgNum "5" and a sublist of indices 0 to 2. The sublist
            // is a view of the bean's list, not a copy.
            if (EmptyUtils.isNotEmpty(imgList) && imgList.size() > 3) {
                holder.imgNum.setText(String.valueOf(imgList.size()));
                imgList = imgList.subList(0, 3);
                holder.imgNum.setVisibility(View.VISIBLE);
            } else {
                holder.imgNum.setVisibility(View.GONE);
            }
            GoodListPingJiaImgAdapter goodListPingJiaImgAdapter = new GoodListPingJiaImgAdapter(context, imgList);
            holder.recycleViewPingimg.setAdapter(goodListPingJiaImgAdapter);

            // Recycled holders keep their decorations across binds, so spacing is added only when
            // none exists yet; adding it on every bind would widen the gaps each time the row is
            // reused.
            if (holder.recycleViewPingimg.getItemDecorationCount() > 0) {
                if (holder.recycleViewPingimg.getItemDecorationAt(0) == null) {
                    holder.recycleViewPingimg.addItemDecoration(new SpaceItemDecoration3(context, 5,R.color.white));
                }
            } else {
                holder.recycleViewPingimg.addItemDecoration(new SpaceItemDecoration3(context, 5,R.color.white));

            }
            //条目中存放的图片的点击事件
            goodListPingJiaImgAdapter.setOnItemClickListener(new GoodListPingJiaImgAdapter.ImageClickListener() {
                // position2 indexes the shown thumbnails, which are the first three, so it also
                // indexes the full list that is sent. The position goes as a String, and
                // FLAG_ACTIVITY_NEW_TASK lets the start work when context is not an Activity.
                @Override
                public void onItemClick(int position2, List<String> imgList) {
                    //点击时浏览大图
                    context.startActivity(new Intent(context, LookImageActivity.class)
                            .putExtra("currentPosition", position2 + "")
                            .putStringArrayListExtra("image", (ArrayList<String>) commentList.get(position).getImglist())
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            });
        } else {
            // Hiding rlList here keeps a recycled row from showing a previous comment's images.
            holder.rlList.setVisibility(View.GONE);
        }


        // The heading is the com_s105 string, then the time tip in brackets and a line separator,
        // and only that heading gets colour #323232. With heading "H" and tip "T" on a "\n"
        // system, ad is "H(T)\n", length 5, so indices 0 to 4 are coloured and the reply text
        // after them keeps the view's colour.
        if (EmptyUtils.isNotEmpty(commentList.get(position).getReplycontent())) {
            StringBuffer ad = new StringBuffer();
            ad.append(AppUtil.getString2(context, R.string.com_s105));
            ad.append("(");
            ad.append(commentList.get(position).getReplytimetip());
            ad.append(")");
            ad.append(System.getProperty("line.separator"));/* 换行*/
            String two = ad.toString() + commentList.get(position).getReplycontent();
            SpannableString spannableString = new SpannableString(two);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#323232"));
            spannableString.setSpan(foregroundColorSpan, 0, ad.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvSjHui.setText(spannableString);
            holder.tvSjHui.setVisibility(View.VISIBLE);
        } else {
            holder.tvSjHui.setVisibility(View.GONE);
        }

        // This block is built the same way as the reply above, with the com_s308 heading and the
        // ct reply fields, and a null or empty ctreplycontent hides tvKfHui.
        if (EmptyUtils.isNotEmpty(commentList.get(position).getCtreplycontent())) {
            StringBuffer ad = new StringBuffer();
            ad.append(AppUtil.getString2(context, R.string.com_s308));
            ad.append("(");
            ad.append(commentList.get(position).getCtreplytimetip());
            ad.append(")");
            ad.append(System.getProperty("line.separator"));/* 换行*/
            String two = ad.toString() + commentList.get(position).getCtreplycontent();
            SpannableString spannableString = new SpannableString(two);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#323232"));
            spannableString.setSpan(foregroundColorSpan, 0, ad.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.tvKfHui.setText(spannableString);
            holder.tvKfHui.setVisibility(View.VISIBLE);
        } else {
            holder.tvKfHui.setVisibility(View.GONE);

        }
        // 标签赋值
        if (EmptyUtils.isNotEmpty(commentlistBean) && EmptyUtils.isNotEmpty(commentlistBean.getLabel())) {

            // Reached only when both the bean and its label pass EmptyUtils.isNotEmpty; otherwise
            // the label is hidden, so a recycled row drops an earlier label.
            holder.label.setText(commentlistBean.getLabel());
            holder.label.setVisibility(View.VISIBLE);

        }else {

            holder.label.setVisibility(View.GONE);

        }

    }


    /**
     * Caps the count at two, so five comments show two rows and one comment shows one; the rows
     * are always the first entries of commentList.
     */
    @Override
    public int getItemCount() {
        if (commentList.size() > 2) {
            return 2;
        } else {
            return commentList.size();
        }

    }


    @NonNull
    @Override
    public ChanListPingJiaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.goods_item_pj_lb_z2, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Each field type must match the type the binding class looks up for that id, or
     * ButterKnife.bind throws.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.img_cr_logo)
        public CircleImageView imgCrLogo;
        @BindView(R2.id.tv_pingname)
        public TextView tvPingname;
        @BindView(R2.id.tv_pingtime)
        public TextView tvPingtime;
        @BindView(R2.id.state_aspect_ratio)
        public RatingStarView stateAspectRatio;
        @BindView(R2.id.tv_pingjianei)
        public TextView tvPingjianei;
        @BindView(R2.id.recycle_view_pingimg)
        public RecyclerView recycleViewPingimg;
        @BindView(R2.id.tv_sj_hui)
        public TextView tvSjHui;
        @BindView(R2.id.tv_kf_hui)
        public TextView tvKfHui;
        @BindView(R2.id.imgNum)
        public TextView imgNum;
        @BindView(R2.id.rlList)
        public ConstraintLayout rlList;
        @BindView(R2.id.label)
        public TextView label;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface ImageClickListener {

    }

    // The listener is not kept.
    public void setOnItemClickListener(ImageClickListener listener) {
    }


}
