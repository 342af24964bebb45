/*
 * Shows a capped list of CateUserShophomeBean.ComGrouponBean entries as RecyclerView rows. The
 * caller passes the list and a mode string to the constructor, then calls setMaxCount, which sets
 * how many rows appear and refreshes the list. setOnItemClickListener registers the callback that
 * row and button taps report to. onBindViewHolder fills each row from the entry at its position:
 * title, subcontent, sell count, a Glide image, a divider, a cxtype badge and the price, with the
 * currency sign and name read from the login PrefsStore.
 */
package com.brirorex.catering.activity.catechandet.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.catering.bean.CateUserShophomeBean;

import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.RoundedCornersTransformation;

import java.util.List;

public class ChanZaiShouItemAdapter extends RecyclerView.Adapter<ChanZaiShouItemAdapter.ViewHolder> {
    /**
     * Kept by reference, not copied, so later changes to this list show only after a notify call.
     */
    public List<CateUserShophomeBean.ComGrouponBean> groupons;
    public Context context;
    public OnItemActionListener listener;
    public String mode;//为"1"时显示按钮
    /**
     * Starts at 0, so getItemCount returns 0 and no row appears until setMaxCount is called with a
     * positive value.
     */
    public int maxCount;


    public ChanZaiShouItemAdapter(Context context , List<CateUserShophomeBean.ComGrouponBean> groupons,String mode) {
        this.groupons = groupons;
        this.context = context;
        this.mode = mode;
    }
    @Override
    public int getItemCount() {
        // Row count is the smaller of the list size and maxCount: with 5 entries and maxCount 3 it
        // returns 3, with 2 entries it returns 2.
        if(groupons.size()<maxCount){
            return groupons.size();
        }else {

            return maxCount;
        }
    }

    public void setOnItemClickListener(OnItemActionListener listener) {
        this.listener = listener;
    }
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // Rebinds every row, which is needed because both the row count and which row hides its
        // divider depend on maxCount.
        notifyDataSetChanged();
    }
    public interface OnItemActionListener {
        /**
         * Both callbacks receive the adapter position and the id of the entry at that position.
         */
        void onItemClick(int position, String id);
        void onButtonClick(int position, String id);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cate_item_chan_zaishou,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both branches set visibility because holders are recycled and would otherwise keep the
        // previous row's state; the same holds for the checks below.
        if("1".equals(mode)){
            holder.tvAnniu.setVisibility(View.VISIBLE);
        }else {
            holder.tvAnniu.setVisibility(View.GONE);
        }
        holder.tvGoodName.setText(groupons.get(position).getTitle());
        holder.tvGoodMs.setText(groupons.get(position).getSubcontent());
        // Hidden when isEmpty2 reports the sell count as empty; otherwise the raw string is shown
        // unchanged.
        if(EmptyUtils.isEmpty2(groupons.get(position).getSellcount())){
            holder.tvYssl.setVisibility(View.GONE);
        }else {
            holder.tvYssl.setVisibility(View.VISIBLE);
            holder.tvYssl.setText(groupons.get(position).getSellcount());
        }
        RequestOptions options1 = new RequestOptions().placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new).priority(Priority.HIGH);
        // Crops to fill the view first and then rounds the corners with radius 4, so the rounding
        // applies to the cropped image.
        options1.transform(new CenterCrop(), new RoundedCornersTransformation(4.0F));
        Glide.with(context).load(groupons.get(position).getImg()).apply(options1).into(holder.imgGoodlogo);
        // Divider shows under every row except the one at maxCount-1: with maxCount 3, rows 0 and
        // 1 get it and row 2 does not.
        if(position<maxCount-1){
            holder.view1.setVisibility(View.VISIBLE);
        }else {
            holder.view1.setVisibility(View.GONE);
        }
        // Only cxtype "3" shows the badge and the extra line built from string s1162, the entry's
        // result and the stored money name; any other value, null included, hides both.
        if("3".equals(groupons.get(position).getCxtype())){
            holder.imgFig.setVisibility(View.VISIBLE);
            holder.imgFig.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_mersj_xszk));
            holder.tvNewfig.setVisibility(View.VISIBLE);
            holder.tvNewfig.setText(AppUtil.getString2(context,R.string.s1162)+groupons.get(position).getResult()+PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));
        }else {
            holder.tvNewfig.setVisibility(View.GONE);
            holder.imgFig.setVisibility(View.GONE);
        }
        // Compared as doubles, so "10" and "10.00" count as equal; a null or non-numeric cost or
        // oldcost makes parseDouble throw. When they are equal only the current price shows,
        // otherwise the old price is added with the currency sign and struck through.
        if(Double.parseDouble(groupons.get(position).getCost())== Double.parseDouble(groupons.get(position).getOldcost())) {//现价等于原价
            holder.tvNewjiafig.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
            holder.tvNewjia.setText(DecimalCalc.stripTrailingZeros(groupons.get(position).getCost()));
            holder.tvOldjia.setVisibility(View.GONE);
        }else {
            holder.tvNewjiafig.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
            holder.tvNewjia.setText(DecimalCalc.stripTrailingZeros(groupons.get(position).getCost()));
            holder.tvOldjia.setVisibility(View.VISIBLE);
            holder.tvOldjia.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign")+DecimalCalc.stripTrailingZeros(groupons.get(position).getOldcost()));
            // setFlags replaces all paint flags with exactly strike-through plus anti-alias.
            holder.tvOldjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG);
        }
        holder.lyitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    // The listener is read at click time, so one set after binding still gets
                    // taps; the id is looked up from the list when the click happens.
                    listener.onItemClick(position,groupons.get(position).getId());
                }
            }
        });
        holder.tvAnniu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onButtonClick(position,groupons.get(position).getId());
                }
            }
        });
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_goodlogo)
        public ImageView imgGoodlogo;
        @BindView(R.id.img_fig)
        public ImageView imgFig;
        @BindView(R.id.tv_good_name)
        public TextView tvGoodName;
        @BindView(R.id.tv_good_ms)
        public TextView tvGoodMs;
        @BindView(R.id.tv_anniu)
        public TextView tvAnniu;
        @BindView(R.id.tv_newjiafig)
        public TextView tvNewjiafig;
        @BindView(R.id.tv_newjia)
        public TextView tvNewjia;
        @BindView(R.id.tv_oldjia)
        public TextView tvOldjia;
        @BindView(R.id.tv_newfig)
        public TextView tvNewfig;
        @BindView(R.id.tv_yssl)
        public TextView tvYssl;
        @BindView(R.id.lyitem)
        public LinearLayout lyitem;
        @BindView(R.id.view1)
        public View view1;
        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields above from the row view.
            ButterKnife.bind(this, view);
        }
    }
}
