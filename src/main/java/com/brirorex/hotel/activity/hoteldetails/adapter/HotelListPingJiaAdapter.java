/*
 * Shows at most two guest reviews of a shop, each row with an avatar, name, time, star rating,
 * text, attached photos and optional merchant and customer-service replies. onBindViewHolder reads
 * one CommentlistBean per row from the list given to the constructor and writes it into holder
 * fields that ButterKnife filled when the holder was created. Photos appear either in a single
 * ImageView or in a nested grid run by HotelListPingJiaImgAdapter. The grid's click callback opens
 * LookImageActivity with the tapped index and the comment's full photo list.
 */
package com.brirorex.hotel.activity.hoteldetails.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.brirorex.hotel.bean.HotelUserShophome;

import app.picker2.SpaceItemDecoration3;
import app.util.AppUtil;
import app.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class HotelListPingJiaAdapter extends RecyclerView.Adapter<HotelListPingJiaAdapter.ViewHolder> {

    /**
     * Held by reference and read on every count and bind.
     */
    public List<HotelUserShophome.CommentlistBean> commentList;
    /**
     * Used for inflation, Glide requests, string lookup and starting the photo viewer.
     */
    public Context context;


    public HotelListPingJiaAdapter(Context context, List<HotelUserShophome.CommentlistBean> commentList) {

        this.commentList = commentList;
        this.context = context;
    }

    /**
     * Static accessor for context, used by the photo-click callbacks below to start
     * LookImageActivity.
     */
    public static Context getContext(HotelListPingJiaAdapter adapter) {
        return adapter.context;
    }

    @NonNull
    @Override
    public HotelListPingJiaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.hotel_item_pj_lb_z2, parent, false);
        return new HotelListPingJiaAdapter.ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // Caps the row count at two: 5 comments give 2 rows, 1 comment gives 1 row, and an empty
        // list gives 0 rows, so onBindViewHolder is never called.
        if (commentList.size() > 2) {
            return 2;
        } else {
            return commentList.size();

        }
    }

    // The listener is not stored; comment items have no click handling.
    public void setOnItemClickListener(OnCommentClickListener onItemClickListener) {
    }


    /**
     * Declares no methods; it only types the parameter of setOnItemClickListener.
     */
    public interface OnCommentClickListener {

    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The options are rebuilt on every bind, and error covers a failed load of the avatar into
        // imgCrLogo.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)//加载成功之前占位图
                .fallback(R.mipmap.iv_error_new)          //url为空的时候,显示的图片
                .error(R.mipmap.iv_error_new);
        Glide.with(context).load(commentList.get(position).getLogo()).apply(options).into(holder.imgCrLogo);
        holder.tvPingname.setText(commentList.get(position).getUsername());
        holder.tvPingtime.setText(commentList.get(position).getAddtime());
        // A null point leaves the rating bar as it was. A non-numeric point makes parseFloat throw
        // NumberFormatException.
        if (commentList.get(position).getPoint()!=null){
            holder.stateAspectRatio.setRating(Float.parseFloat(commentList.get(position).getPoint()));
        }
        holder.tvPingjianei.setText(commentList.get(position).getContent());
        // The layout is chosen by photo count. Exactly 1 photo goes to img_one and the grid is
        // hidden. Exactly 4 photos use a 2-column grid (2×2). Any other count, including 0, uses a
        // 3-column grid, so 6 photos lay out as two rows of three. Every branch sets both views'
        // visibility, so a recycled holder does not keep the previous row's layout.
        if (commentList.get(position).getImglist().size() == 1) {
            RequestOptions options1 = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)//加载成功之前占位图
                    .fallback(R.mipmap.iv_error_new)          //url为空的时候,显示的图片
                    .error(R.mipmap.iv_error_new);
            // No click listener is attached in this branch, so the single photo does not open the
            // viewer.
            Glide.with(context).load(commentList.get(position).getImglist().get(0)).apply(options1).into(holder.img_one);
            holder.img_one.setVisibility(View.VISIBLE);
            holder.recycleViewPingimg.setVisibility(View.GONE);
        } else if (commentList.get(position).getImglist().size() == 4) {
            holder.img_one.setVisibility(View.GONE);
            holder.recycleViewPingimg.setVisibility(View.VISIBLE);
            // A new layout manager and a new HotelListPingJiaImgAdapter are set on each bind. They
            // replace whatever the holder held for the row it showed before.
            holder.recycleViewPingimg.setLayoutManager(new GridLayoutManager(context, 2));
            HotelListPingJiaImgAdapter imgPingJiaAdapter = new HotelListPingJiaImgAdapter(context, commentList.get(position).getImglist());
            holder.recycleViewPingimg.setAdapter(imgPingJiaAdapter);
            // The 5-unit white spacing decoration is added only when the grid has none yet. This
            // keeps rebinding a recycled holder from stacking spacing; a grid that already has one
            // keeps it.
            if (holder.recycleViewPingimg.getItemDecorationCount() > 0) {
                if (holder.recycleViewPingimg.getItemDecorationAt(0) == null) {
                    holder.recycleViewPingimg.addItemDecoration(new SpaceItemDecoration3(context, 5, R.color.white));
                }
            } else {
                holder.recycleViewPingimg.addItemDecoration(new SpaceItemDecoration3(context, 5, R.color.white));
            }

            // Here position is the tapped photo's index within this comment's list, not the row
            // position. dataBeans is that same photo list, cast to ArrayList for the intent extra.
            imgPingJiaAdapter.setOnItemClickListener(new HotelListPingJiaImgAdapter.OnImageClickListener() {

                @Override
                public void onItemClick(int position, List<String> dataBeans) {
                    // FLAG_ACTIVITY_NEW_TASK lets the start work when context is not an Activity.
                    // The viewer receives the index as currentPosition and the photos as image.
                    getContext(HotelListPingJiaAdapter.this).startActivity(new Intent(getContext(HotelListPingJiaAdapter.this)
                            , LookImageActivity.class).putExtra("currentPosition", position)
                            .putStringArrayListExtra("image", (ArrayList<String>) dataBeans)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            });
        } else {
            // Same wiring as the four-photo branch, but with three columns.
            holder.img_one.setVisibility(View.GONE);
            holder.recycleViewPingimg.setVisibility(View.VISIBLE);
            holder.recycleViewPingimg.setLayoutManager(new GridLayoutManager(context, 3));
            HotelListPingJiaImgAdapter imgPingJiaAdapter = new HotelListPingJiaImgAdapter(context, commentList.get(position).getImglist());
            holder.recycleViewPingimg.setAdapter(imgPingJiaAdapter);
            if (holder.recycleViewPingimg.getItemDecorationCount() > 0) {
                if (holder.recycleViewPingimg.getItemDecorationAt(0) == null) {
                    holder.recycleViewPingimg.addItemDecoration(new SpaceItemDecoration3(context, 5, R.color.white));
                }
            } else {
                holder.recycleViewPingimg.addItemDecoration(new SpaceItemDecoration3(context, 5, R.color.white));
            }

            imgPingJiaAdapter.setOnItemClickListener(new HotelListPingJiaImgAdapter.OnImageClickListener() {

                @Override
                public void onItemClick(int position, List<String> dataBeans) {
                    getContext(HotelListPingJiaAdapter.this).startActivity(new Intent(getContext(HotelListPingJiaAdapter.this)
                            , LookImageActivity.class).putExtra("currentPosition", position)
                            .putStringArrayListExtra("image", (ArrayList<String>) dataBeans)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            });
        }
        // The merchant reply row shows only when the reply content is non-empty. Otherwise it is
        // hidden, so a recycled row drops an older reply.
        if (EmptyUtils.isNotEmpty(commentList.get(position).getReplycontent())) {
            //商家回复内容说明

            String shangJia = AppUtil.getString2(context, R.string.com_s105) + commentList.get(position).getReplycontent();
            SpannableString fSpanBean = new SpannableString(shangJia);
            //前5个字符设置颜色
            int markTxtStart = 0;
            // The first five characters of the combined string get the color. They count from the
            // start of the resource prefix, so with a five-character prefix only the prefix is
            // colored and the reply text keeps the view's own color.
            int markTxtEnd = markTxtStart + 5;
            fSpanBean.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), markTxtStart, markTxtEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvSjHui.setText(fSpanBean);
            holder.tvSjHui.setVisibility(View.VISIBLE);
        } else {
            holder.tvSjHui.setVisibility(View.GONE);

        }

        // The customer-service reply follows the same rule, with its own prefix resource and its
        // own view.
        if (EmptyUtils.isNotEmpty(commentList.get(position).getCtreplycontent())) {

            String kefu = AppUtil.getString2(context, R.string.com_s210) + commentList.get(position).getCtreplycontent();
            SpannableString fSpanBean = new SpannableString(kefu);
            //前5个字符设置颜色
            int markTxtStart = 0;
            int markTxtEnd = markTxtStart + 5;
            fSpanBean.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), markTxtStart, markTxtEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvKfHui.setText(fSpanBean);
            holder.tvKfHui.setVisibility(View.VISIBLE);
        } else {
            holder.tvKfHui.setVisibility(View.GONE);
        }

        // Only the first row (position 0) shows view1. Since there are at most two rows, row 1
        // always hides it.
        if (position < 1) {
            holder.view1.setVisibility(View.VISIBLE);
        } else {
            holder.view1.setVisibility(View.GONE);
        }

    }


    /**
     * Holds the row's views. ButterKnife.bind in the constructor fills the fields through
     * HotelListPingJiaAdapter$ViewHolder_ViewBinding. The annotations take their ids from R2,
     * while the binding looks views up by R.id.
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
        @BindView(R2.id.view1)
        public View view1;
        @BindView(R2.id.tv_kf_hui)
        public TextView tvKfHui;
        @BindView(R2.id.img_one)
        public ImageView img_one;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
