/*
 * Lists at most two customer comments. Each row shows the author's avatar, name, time, star rating
 * and text, a three-column grid of attached photos, and optional merchant and customer-service
 * replies. Rows are read straight from the comment list passed to the constructor. Each bound row
 * gets its own GoodListPingJiaImgAdapter for the photos, and a photo tap opens LookImageActivity
 * at the tapped index with the whole image list. Every visible part is set on each bind, so a
 * recycled holder carries nothing over from its previous row.
 */
package com.brirorex.catering.activity.catechandet.adapter;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import de.hdodenhof.circleimageview.CircleImageView;
import com.brirorex.baselib.view.ratingstar.RatingStarView;
import com.brirorex.catering.bean.CateUserShophomeBean;
import com.brirorex.common.lookimg.LookImageActivity;

import app.picker2.SpaceItemDecoration3;
import app.util.AppUtil;
import app.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class ChanListPingJiaAdapter extends RecyclerView.Adapter<ChanListPingJiaAdapter.ViewHolder> {
    public List<CateUserShophomeBean.CommentlistBean> commentList;
    public Context context;

    public ChanListPingJiaAdapter(Context context, List<CateUserShophomeBean.CommentlistBean> commentList) {
        this.commentList = commentList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Caps the row count at two: five comments give 2 rows, one comment gives 1, and an empty
        // list gives 0.
        if (commentList.size() > 2) {
            return 2;
        } else {
            return commentList.size();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cate_item_pj_lb_z2, parent, false);
        return new ChanListPingJiaAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        // The avatar uses the placeholder while loading, and the error image when the logo is null
        // or the load fails.
        Glide.with(context)
                .load(commentList.get(position).getLogo())
                .apply(options).into(holder.imgCrLogo);

        holder.tvPingname.setText(commentList.get(position).getUsername());
        holder.tvPingtime.setText(commentList.get(position).getAddtime());
        // The rating is set from point when non-null and reset to zero otherwise. A non-numeric
        // point throws NumberFormatException.
        if (commentList.get(position).getPoint() != null) {
            holder.stateAspectRatio.setRating(Float.parseFloat(commentList.get(position).getPoint()));
        } else {
            holder.stateAspectRatio.setRating(0f);
        }

        holder.tvPingjianei.setText(commentList.get(position).getContent());

        // A fresh grid manager and photo adapter are set on every bind, so the nested list shows
        // this comment's images rather than a recycled row's.
        holder.recycleViewPingimg.setLayoutManager(new GridLayoutManager(context, 3));
        GoodListPingJiaImgAdapter adapter = new GoodListPingJiaImgAdapter(context, commentList.get(position).getImglist());
        holder.recycleViewPingimg.setAdapter(adapter);
        // The spacing decoration is added only when the nested list has none yet, so rebinding a
        // recycled holder does not stack extra 5-unit gaps.
        if (holder.recycleViewPingimg.getItemDecorationCount() > 0) {
            if (holder.recycleViewPingimg.getItemDecorationAt(0) == null) {
                holder.recycleViewPingimg.addItemDecoration(new SpaceItemDecoration3(context, 5, R.color.white));
            }
        } else {
            holder.recycleViewPingimg.addItemDecoration(new SpaceItemDecoration3(context, 5, R.color.white));
        }

        adapter.setOnItemClickListener(new GoodListPingJiaImgAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(int position, List<String> imgUrl) {
                // The image list is cast to ArrayList for the intent extra, so getImglist must
                // return an ArrayList. NEW_TASK lets the start succeed when context is not an
                // Activity.
                context.startActivity(new Intent(context, LookImageActivity.class).putExtra("currentPosition", position).putStringArrayListExtra("image", (ArrayList<String>) imgUrl).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

        // The reply line shows only when the merchant reply is non-empty. The else branch hides a
        // line that a recycled holder may still be showing.
        if (EmptyUtils.isNotEmpty(commentList.get(position).getReplycontent())) {
            // The text is the prefix string followed by the reply. Characters 0 through 4 are
            // colored #333333 whatever the prefix length, so combined text shorter than five
            // characters makes setSpan throw.
            SpannableString spanStr = new SpannableString(AppUtil.getString2(context, R.string.com_s105) + commentList.get(position).getReplycontent());
            spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvSjHui.setText(spanStr);
            holder.tvSjHui.setVisibility(View.VISIBLE);
        } else {
            holder.tvSjHui.setVisibility(View.GONE);
        }

        // Built the same way as the merchant reply above, with a different prefix, for the
        // customer-service reply.
        if (EmptyUtils.isNotEmpty(commentList.get(position).getCtreplycontent())) {
            SpannableString spanStr = new SpannableString(AppUtil.getString2(context, R.string.com_s308) + commentList.get(position).getCtreplycontent());
            spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvKfHui.setText(spanStr);
            holder.tvKfHui.setVisibility(View.VISIBLE);
        } else {
            holder.tvKfHui.setVisibility(View.GONE);
        }

        // view1 shows only on the first row (position 0) and is hidden on the second, which is the
        // only other row the two-row cap allows.
        if (position < 1) {
            holder.view1.setVisibility(View.VISIBLE);
        } else {
            holder.view1.setVisibility(View.GONE);
        }
    }

    public void setOnItemClickListener(PingJiaItemClickListener mOnItemClickLitener) {

    }

    public interface PingJiaItemClickListener {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_cr_logo)
        public CircleImageView imgCrLogo;
        @BindView(R.id.tv_pingname)
        public TextView tvPingname;
        @BindView(R.id.tv_pingtime)
        public TextView tvPingtime;
        @BindView(R.id.state_aspect_ratio)
        public RatingStarView stateAspectRatio;
        @BindView(R.id.tv_pingjianei)
        public TextView tvPingjianei;
        @BindView(R.id.recycle_view_pingimg)
        public RecyclerView recycleViewPingimg;
        @BindView(R.id.tv_sj_hui)
        public TextView tvSjHui;
        @BindView(R.id.tv_kf_hui)
        public TextView tvKfHui;
        @BindView(R.id.view1)
        public View view1;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
