/*
 * Renders comment cards, one per CommentListBean. Each card shows the avatar, name, time, star
 * rating and text, up to three images, two optional replies and an optional label.
 * onCreateViewHolder inflates com_item_pj_lb_z. onBindViewHolder sets every part and, for each
 * optional part, writes both the shown and the hidden state, so a recycled holder never keeps the
 * previous comment's views. Images go to a nested three-column grid run by
 * GoodListPingJiaImgAdapter, and tapping one opens LookImageActivity on the full image list.
 */
package com.brirorex.common.order.mergooddetails.adapter;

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
import android.widget.LinearLayout;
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

import app.util.EmptyUtils;
import app.util.AppUtil;
import app.picker2.SpaceItemDecoration3;

import java.util.ArrayList;
import java.util.List;

public class GoodListPingJiaAdapter extends RecyclerView.Adapter<GoodListPingJiaAdapter.ViewHolder> {

    public Context context;
    /**
     * Assigned directly from the constructor argument; position indexes it directly and its size
     * is the item count.
     */
    public List<CommentListBean> comments;

    public GoodListPingJiaAdapter(Context context, List<CommentListBean> comments) {
        this.comments = comments;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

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
        @BindView(R2.id.ll_bg)
        public LinearLayout ll_bg;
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

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {}

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        // The avatar comes from getLogo unless EmptyUtils.isEmpty2 reports that value empty, in
        // which case getUserlogo is used. Glide shows the placeholder while loading, the fallback
        // if the chosen value is null and the error image if the load fails.
        Glide.with(context).load(EmptyUtils.isEmpty2(comments.get(position).getLogo()) ? comments.get(position).getUserlogo() : comments.get(position).getLogo())
                .apply(options).into(holder.imgCrLogo);

        CommentListBean commentListBean = comments.get(position);

        holder.tvPingname.setText(comments.get(position).getUsername());
        holder.tvPingtime.setText(comments.get(position).getAddtime());
        holder.stateAspectRatio.setRating(comments.get(position).getPoint());
        holder.tvPingjianei.setText(comments.get(position).getContent());
        //商家评价图片
        if (EmptyUtils.isNotEmpty(comments.get(position).getImglist())) {
            holder.rlList.setVisibility(View.VISIBLE);
            holder.recycleViewPingimg.setVisibility(View.VISIBLE);
            List<String> imglist = comments.get(position).getImglist();
            // With more than three images, the full count goes to imgNum and only the first three
            // are shown; for example, 5 images set imgNum to "5" and the grid gets items 0 to 2.
            // The subList is a view over the bean's list, not a copy.
            if (EmptyUtils.isNotEmpty(imglist) && imglist.size() > 3) {
                holder.imgNum.setText(String.valueOf(imglist.size()));
                imglist = imglist.subList(0, 3);
                holder.imgNum.setVisibility(View.VISIBLE);
            } else {
                holder.imgNum.setVisibility(View.GONE);
            }
            holder.recycleViewPingimg.setLayoutManager(new GridLayoutManager(context, 3));
            GoodListPingJiaImgAdapter goodListPingJiaImgAdapter = new GoodListPingJiaImgAdapter(context, imglist);
            holder.recycleViewPingimg.setAdapter(goodListPingJiaImgAdapter);
            // Decorations stay on a recycled RecyclerView, so the SpaceItemDecoration3 spacing is
            // added only when none is present; adding it on every bind would stack the spacing.
            if (holder.recycleViewPingimg.getItemDecorationCount() > 0) {
                RecyclerView.ItemDecoration itemDecoration1 = holder.recycleViewPingimg.getItemDecorationAt(0);
                if (itemDecoration1 == null) {
                    holder.recycleViewPingimg.addItemDecoration(new SpaceItemDecoration3(context, 5, R.color.white));
                }
            } else {
                holder.recycleViewPingimg.addItemDecoration(new SpaceItemDecoration3(context, 5, R.color.white));
            }
            // The grid may hold only three images, but the viewer gets the comment's whole image
            // list with the tapped index j, so images beyond the third can still be browsed there.
            // FLAG_ACTIVITY_NEW_TASK lets the start succeed when context is not an Activity.
            goodListPingJiaImgAdapter.setOnItemClickListener(new GoodListPingJiaImgAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(int j, List<String> in) {
                    context.startActivity(new Intent(context, LookImageActivity.class).putExtra("currentPosition", j)
                            .putStringArrayListExtra("image", (ArrayList<String>) comments.get(position).getImglist()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            });
        } else {
            // Hiding the container is enough here; the other branch sets the inner grid visible
            // again when it is next shown.
            holder.rlList.setVisibility(View.GONE);
        }
        if (comments.get(position).getReplycontent().isEmpty()) {
            holder.tvSjHui.setVisibility(View.GONE);

        } else {
            holder.tvSjHui.setVisibility(View.VISIBLE);
            // The header is the string resource com_s105, then the reply time tip in parentheses,
            // then a line separator. The color span covers only that header: for a header of
            // length n, chars 0 to n-1 are drawn in #333333, and the reply content after it keeps
            // the view's own text color.
            StringBuffer str = new StringBuffer();
            str.append(AppUtil.getString2(context, R.string.com_s105)).append("(").append(comments.get(position).getReplytimetip()).append(")").append(System.getProperty("line.separator"));
            SpannableString span2 = new SpannableString(str + comments.get(position).getReplycontent());
            span2.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvSjHui.setText(span2);
        }

        //客服回复字段
        if (EmptyUtils.isNotEmpty(comments.get(position).getCtreplycontent())) {
            // Builds the same header-plus-content layout as the reply above, but uses string
            // com_s308 and the ctreply fields.
            StringBuffer str = new StringBuffer();
            str.append(AppUtil.getString2(context, R.string.com_s308)).append("(").append(comments.get(position).getCtreplytimetip()).append(")").append(System.getProperty("line.separator"));
            SpannableString span2 = new SpannableString(str + comments.get(position).getCtreplycontent());
            span2.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvKfHui.setText(span2);
            holder.tvKfHui.setVisibility(View.VISIBLE);
        } else {
            holder.tvKfHui.setVisibility(View.GONE);
        }

        // Top padding of 16dp, converted through AppUtil.dpToPxSystem, is reapplied on every bind.
        holder.ll_bg.setPadding(0, AppUtil.dpToPxSystem(16.0F), 0, 0);
        // The label is shown only when both the bean and its label are non-empty according to
        // EmptyUtils; otherwise it is hidden, so a recycled card drops an earlier label.
        if (EmptyUtils.isNotEmpty(commentListBean) && EmptyUtils.isNotEmpty(commentListBean.getLabel())) {
            holder.label.setText(commentListBean.getLabel());
            holder.label.setVisibility(View.VISIBLE);
        } else {
            holder.label.setVisibility(View.GONE);
        }


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.com_item_pj_lb_z, parent, false);
        return new ViewHolder(view);
    }

    public interface OnItemClickListener2 {}

}
