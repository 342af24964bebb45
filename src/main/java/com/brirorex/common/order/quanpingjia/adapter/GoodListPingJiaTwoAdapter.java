/*
 * Shows a list of comment entries in a RecyclerView, one inflated row per entry of the list passed
 * to the constructor. onCreateViewHolder inflates the row and the ViewHolder binds its views
 * through ButterKnife; onBindViewHolder then fills avatar, name, time, rating and text, and
 * toggles the optional sections: a three-column image grid capped at three thumbnails with a total
 * count, two reply blocks with a coloured header line, and a label. Each optional section is shown
 * or hidden on every bind, so a recycled row does not keep another comment's state. Tapping a
 * thumbnail opens LookImageActivity with that comment's images.
 */
package com.brirorex.common.order.quanpingjia.adapter;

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
import com.brirorex.common.order.bean.CommentListBean;
import com.brirorex.common.order.mergooddetails.adapter.GoodListPingJiaImgAdapter;

import app.util.EmptyUtils;
import app.util.AppUtil;
import app.picker2.SpaceItemDecoration3;

import java.util.ArrayList;
import java.util.List;

public class GoodListPingJiaTwoAdapter extends RecyclerView.Adapter<GoodListPingJiaTwoAdapter.ViewHolder> {
    /**
     * Backing list, held by reference rather than copied; its size is the item count, so a null
     * list makes getItemCount throw.
     */
    public List<CommentListBean> comments;
    public Context context;
    /**
     * Spacing decoration for the image grid; a new instance is created on every bind, and it is
     * attached only through the decoration-count check further down.
     */
    public SpaceItemDecoration3 divider;

    public GoodListPingJiaTwoAdapter(Context context, List<CommentListBean> comments) {
        this.comments = comments;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommentListBean commentListBean = comments.get(position);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)//url为空的时候,显示的图片
                .error(R.mipmap.iv_error_new);//图片加载失败后，显示的图片
        // Glide loads the avatar asynchronously into the holder's image view, so a recycled row
        // shows the placeholder until the new logo arrives.
        Glide.with(context).load(comments.get(position).getLogo()).apply(options).into(holder.imgCrLogo);
        divider = new SpaceItemDecoration3(context, 5, R.color.white);
        holder.tvPingname.setText(comments.get(position).getUsername());
        holder.tvPingtime.setText(comments.get(position).getAddtime());
        holder.stateAspectRatio.setRating(comments.get(position).getPoint());
        holder.tvPingjianei.setText(comments.get(position).getContent());
        // The whole image area is hidden when the comment has no images; otherwise the grid gets a
        // fresh three-column layout manager and adapter on each bind.
        if (EmptyUtils.isNotEmpty(comments.get(position).getImglist())) {
            holder.rlList.setVisibility(View.VISIBLE);
            holder.recycleViewPingimg.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            holder.recycleViewPingimg.setLayoutManager(gridLayoutManager);
            List<String> imgList = comments.get(position).getImglist();
            // Only the first three images are shown: for example, 5 images set imgNum to "5" and
            // pass subList(0, 3), a view over the original list, to the grid adapter. With 3 or
            // fewer images the count is hidden.
            if (EmptyUtils.isNotEmpty(imgList) && imgList.size() > 3) {
                holder.imgNum.setText(String.valueOf(imgList.size()));
                imgList = imgList.subList(0, 3);
                holder.imgNum.setVisibility(View.VISIBLE);
            } else {
                holder.imgNum.setVisibility(View.GONE);
            }
            GoodListPingJiaImgAdapter imgAdapter = new GoodListPingJiaImgAdapter(context, imgList);
            holder.recycleViewPingimg.setAdapter(imgAdapter);
            // Keeps a rebound holder from stacking another decoration on every bind: the divider
            // is added when the grid has no decoration yet, or when slot 0 reads null.
            if (holder.recycleViewPingimg.getItemDecorationCount() > 0) {
                if (holder.recycleViewPingimg.getItemDecorationAt(0) == null) {
                    holder.recycleViewPingimg.addItemDecoration(divider);
                }
            } else {
                holder.recycleViewPingimg.addItemDecoration(divider);
            }
            // The click passes the comment's full image list, not the three-item sublist, so
            // currentPosition indexes into all images; the new-task flag lets a non-activity
            // context start the activity.
            imgAdapter.setOnItemClickListener(new GoodListPingJiaImgAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(int currentPosition, List<String> imgList) {
                    context.startActivity(new Intent(context, LookImageActivity.class).putExtra("currentPosition", currentPosition)
                            .putStringArrayListExtra("image", (ArrayList<String>) comments.get(position).getImglist()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            });
        } else {
            holder.rlList.setVisibility(View.GONE);
        }

        // Reply block: a header made of a string resource, the reply time tip in parentheses and a
        // line separator, followed by the reply text; only the header gets the fixed colour,
        // because the span ends at sb.length().
        if (EmptyUtils.isNotEmpty(comments.get(position).getReplycontent())) {
            StringBuffer sb = new StringBuffer();
            sb.append(AppUtil.getString2(context, R.string.com_s105));
            sb.append("(");
            sb.append(comments.get(position).getReplytimetip());
            sb.append(")");
            sb.append(System.getProperty("line.separator"));
            SpannableString spannableString = new SpannableString(sb.toString() + comments.get(position).getReplycontent());
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#323232")), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvSjHui.setText(spannableString);
            holder.tvSjHui.setVisibility(View.VISIBLE);
            holder.tvSjHui.setText(spannableString);
            holder.tvSjHui.setVisibility(View.VISIBLE);
        } else {
            holder.tvSjHui.setVisibility(View.GONE);
        }

        // Second reply block, built the same way from the ctreply fields and hidden when its
        // content is empty.
        if (EmptyUtils.isNotEmpty(comments.get(position).getCtreplycontent())) {
            StringBuffer sb = new StringBuffer();
            sb.append(AppUtil.getString2(context, R.string.com_s308));
            sb.append("(");
            sb.append(comments.get(position).getCtreplytimetip());
            sb.append(")");
            sb.append(System.getProperty("line.separator"));
            SpannableString spannableString = new SpannableString(sb.toString() + comments.get(position).getCtreplycontent());
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#323232")), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvKfHui.setText(spannableString);
            holder.tvKfHui.setVisibility(View.VISIBLE);
        } else {
            holder.tvKfHui.setVisibility(View.GONE);
        }
//        标签（为空时不显示）
        if (EmptyUtils.isNotEmpty(commentListBean)  && EmptyUtils.isNotEmpty(commentListBean.getLabel())) {
            holder.label.setText(commentListBean.getLabel());
            holder.label.setVisibility(View.VISIBLE);
        } else {
            holder.label.setVisibility(View.GONE);
        }


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the row itself, while the
        // parent still supplies the layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.com_item_pj_lb_z2, parent,
                false);
        return new ViewHolder(inflate);
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
    }

    public interface OnItemClickListener2 {
    }

    /**
     * Row holder; ButterKnife.bind in the constructor fills the fields below through the binding
     * class, so a missing id fails when the row is created rather than when it is bound.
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
        @BindView(R2.id.label)
        public TextView label;
        @BindView(R2.id.rlList)
        public ConstraintLayout rlList;
        @BindView(R2.id.imgNum)
        public TextView imgNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
