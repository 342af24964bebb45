/*
 * Renders a RecyclerView list of collected items. Each row shows an image, title, shop name,
 * distance and price, plus an optional struck-through old price and promotion tag, and a sales
 * label that depends on collecttype. Two per-item flags drive the row's look: isBianji shows the
 * select column and isXzhong marks the row as selected. Tapping the select column flips isXzhong
 * directly in the shared list. Row taps and tvShanchu taps are forwarded by position to an
 * optional ItemClickListener. A long press shows lineQuxiao, and tvQuxiao hides it again.
 */
package com.brirorex.common.mine.mycollection.adapter;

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
import cn.ralnoRex.R2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.common.bean.UsergoodscollectBean;

import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.RoundedCornersTransformation;
import app.util.PrefsStore;

import java.util.List;

public class CollectionListAdapter extends RecyclerView.Adapter<CollectionListAdapter.ViewHolder> {

    /**
     * Same list object the caller passed in; the adapter writes isXzhong back into it, and
     * getItemCount reads its size on every call.
     */
    public List<UsergoodscollectBean.CollectGoodslistBean> items;
    public Context context;

    public CollectionListAdapter(Context context, List<UsergoodscollectBean.CollectGoodslistBean> items) {
        this.items = items;
        this.context = context;
    }

    /**
     * Callbacks receive the position captured when the row was bound.
     */
    public interface ItemClickListener {
     void  onItemClick(int position);
     void  onItemDelete(int position);
    }

    /**
     * May stay null; row taps and tvShanchu taps then do nothing.
     */
    public ItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        //编辑状态
        if (items.get(position).isBianji()){
            // In edit mode the select column appears and the shop name is capped at 7 ems; outside
            // it the column is removed from layout with GONE.
            holder.lineSelect.setVisibility(View.VISIBLE);
            holder.tvShopname.setMaxEms(7);
        }else {
            holder.lineSelect.setVisibility(View.GONE);
        }
        // placeholder is shown while loading, error on load failure, and fallback when the image
        // model is null; RoundedCornersTransformation is applied with 4.0.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new)
                .fallback(R.mipmap.iv_error_new)
                .priority(Priority.HIGH)
                .transform(new RoundedCornersTransformation(4.0F));
        // Both branches set background and icon, because a recycled holder otherwise keeps the
        // previous item's selection look.
        if (items.get(position).isXzhong()){//选中
            holder.lineLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.color_E6E6E6));
            holder.ivSelect.setBackground(ContextCompat.getDrawable(context,R.mipmap.general_checked));
        }else {//未选中
            holder.lineLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
            holder.ivSelect.setBackground(ContextCompat.getDrawable(context,R.mipmap.iv_unselected));
        }
        // tvJinefig holds only the "moneysign" value from the login store; the number itself goes
        // to tvNewjia.
        holder.tvJinefig.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
        // Reset on every bind so a strip opened by long press does not carry over to a recycled
        // row.
        holder.lineQuxiao.setVisibility(View.GONE);
        holder.tvTitle.setText(items.get(position).getExtendinfo().getName());
        //图片
        Glide.with(context).load(items.get(position).getExtendinfo().getImg()).apply(options).into(holder.ivImgTu);
        // Comparing through "0".equals tolerates a null shopid, which takes the visible branch.
        if ("0".equals(items.get(position).getShopid())){
            holder.iv_shop.setVisibility(View.GONE);
            holder.tvJuli.setVisibility(View.GONE);
        }else {
            holder.iv_shop.setVisibility(View.VISIBLE);
            holder.tvJuli.setVisibility(View.VISIBLE);
        }

        // Only when shopname is empty and shoptype is "4" is the com_s365 string shown instead;
        // otherwise shopname is shown even if empty.
        if (EmptyUtils.isEmpty2(items.get(position).getShopname()) && "4".equals(items.get(position).getShoptype())) {
            holder.tvShopname.setText(AppUtil.getString2(context, R.string.com_s365));
        } else {
            holder.tvShopname.setText(items.get(position).getShopname());
        }




        holder.tvJuli.setText(items.get(position).getJuli());
        // The current price is cost from extendinfo, passed through DecimalCalc.stripTrailingZeros
        // before display.
        String sNewJia = DecimalCalc.stripTrailingZeros(items.get(position).getExtendinfo().getCost());
        holder.tvNewjia.setText(sNewJia);

        //优惠 打折
        holder.tvOldjia.setVisibility(View.GONE);
        // Both are hidden first, so a null cxtype or a cxtype with no matching branch leaves no
        // old price and no tag.
        holder.tvBiao.setVisibility(View.GONE);
        if (items.get(position).getExtendinfo().getCxtype() != null) {

            // The old price shows only if it parses above zero and differs from cost, e.g. oldcost
            // "20" with cost "15"; setFlags replaces all paint flags with strike-through plus
            // anti-alias.
            if (items.get(position).getExtendinfo().getOldcost() != null && Double.parseDouble(items.get(position).getExtendinfo().getOldcost()) > 0 &&
                    Double.parseDouble(items.get(position).getExtendinfo().getOldcost()) != Double.parseDouble(items.get(position).getExtendinfo().getCost())) {
                holder.tvOldjia.setVisibility(View.VISIBLE);
                holder.tvOldjia.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(items.get(position).getExtendinfo().getOldcost()));
                holder.tvOldjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }

            if ("3".equals(items.get(position).getExtendinfo().getCxtype()) && items.get(position).getExtendinfo().getOldcost() != null) {
                holder.tvBiao.setVisibility(View.VISIBLE);
                // For cxtype "3" the tag is cost/oldcost times ten, e.g. cost 8, oldcost 10 gives
                // 8.0, turned into a string and then trimmed by stripTrailingZeros, followed by
                // s302.
                double dZhe = (Double.parseDouble(items.get(position).getExtendinfo().getCost()) / Double.parseDouble(items.get(position).getExtendinfo().getOldcost())) * 10;
                holder.tvBiao.setText(DecimalCalc.stripTrailingZeros(""+dZhe) + context.getResources().getString(R.string.s302));
            } else if ("4".equals(items.get(position).getExtendinfo().getCxtype()) && items.get(position).getExtendinfo().getOldcost() != null) {
                holder.tvBiao.setVisibility(View.VISIBLE);
                // For cxtype "4" the tag is oldcost minus cost, e.g. 20 − 15 = 5.0, placed between
                // s303 and the "moneyname" value.
                double dYouhui = (Double.parseDouble(items.get(position).getExtendinfo().getOldcost()) - Double.parseDouble(items.get(position).getExtendinfo().getCost()));
                holder.tvBiao.setText(context.getResources().getString(R.string.s303) + DecimalCalc.stripTrailingZeros(""+dYouhui) + PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));
            }
        }


        // tvDanmai shows whenever is_show is non-null, whatever its value.
        if (items.get(position).getExtendinfo().getIs_show() != null ) {
            holder.tvDanmai.setVisibility(View.VISIBLE);
        } else {
            holder.tvDanmai.setVisibility(View.GONE);
        }

        // Both sales labels are hidden first. A collecttype of "1" or "2" shows sellcount in
        // tvYishou. Any other value, including null, shows fightnumber in tvBiaoqian and sellcount
        // in tvYipin.
        holder.tvYishou.setVisibility(View.GONE);
        holder.tvYipin.setVisibility(View.GONE);
        if ("1".equals(items.get(position).getCollecttype())){
            holder.tvBiaoqian.setVisibility(View.GONE);
            holder.tvYishou.setVisibility(View.VISIBLE);
            holder.tvYishou.setText(context.getResources().getString(R.string.s233) + items.get(position).getExtendinfo().getSellcount());
        }else  if ("2".equals(items.get(position).getCollecttype()) ){
            holder.tvBiaoqian.setVisibility(View.GONE);
            holder.tvYishou.setVisibility(View.VISIBLE);
            holder.tvYishou.setText(context.getResources().getString(R.string.s233) + items.get(position).getExtendinfo().getSellcount());
        }else {
            holder.tvBiaoqian.setVisibility(View.VISIBLE);
            holder.tvBiaoqian.setText(items.get(position).getExtendinfo().getFightnumber() + context.getResources().getString(R.string.s231));
            holder.tvYipin.setVisibility(View.VISIBLE);
            holder.tvYipin.setText(context.getResources().getString(R.string.s233) + items.get(position).getExtendinfo().getSellcount());
        }

        //点击事件
        holder.lineSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Flips isXzhong in the shared list for the bound position and repaints only this
               // row directly, without notifying the adapter.
               if (items.get(position).isXzhong()){//已经选择
                   holder.lineLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
                   holder.ivSelect.setBackground(ContextCompat.getDrawable(context,R.mipmap.iv_unselected));
                   items.get(position).setXzhong(false);
               }else {//未选择
                   holder.lineLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.color_E6E6E6));
                   holder.ivSelect.setBackground(ContextCompat.getDrawable(context,R.mipmap.general_checked));
                   items.get(position).setXzhong(true);
               }
            }
        });
        holder.tvQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only hides the strip; the item and the listener are untouched.
                holder.lineQuxiao.setVisibility(View.GONE);
            }
        });

        holder.tvShanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the tap has no effect at all, and the strip also stays
                // open.
                if (itemClickListener != null) {
                    itemClickListener.onItemDelete(position);
                    holder.lineQuxiao.setVisibility(View.GONE);
                }
            }
        });


        //item 监听事件
       holder. lineLayout.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if (itemClickListener != null) {
                   // The row tap passes the bound position; what it does is up to the listener.
                   itemClickListener.onItemClick(position);
               }
           }
       });

        //长按
        holder.lineLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
                holder.lineQuxiao.setVisibility(View.VISIBLE);
                return true;
            }
        });
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is supplied for layout params, but attachToRoot is false because RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(context).inflate( R.layout.com_item_collect_list, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter; fields are filled
     * once, when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_select)
        public ImageView ivSelect;
        @BindView(R2.id.line_select)
        public LinearLayout lineSelect;
        @BindView(R2.id.iv_img_tu)
        public ImageView ivImgTu;
        @BindView(R2.id.iv_shop)
        public ImageView iv_shop;
        @BindView(R2.id.tv_title)
        public TextView tvTitle;
        @BindView(R2.id.tv_shopname)
        public TextView tvShopname;
        @BindView(R2.id.tv_juli)
        public TextView tvJuli;
        @BindView(R2.id.line_shop_ming)
        public LinearLayout lineShopMing;
        @BindView(R2.id.tv_jinefig)
        public TextView tvJinefig;
        @BindView(R2.id.tv_newjia)
        public TextView tvNewjia;
        @BindView(R2.id.tv_danmai)
        public TextView tvDanmai;
        @BindView(R2.id.tv_oldjia)
        public TextView tvOldjia;
        @BindView(R2.id.tv_biao)
        public TextView tvBiao;
        @BindView(R2.id.tv_biaoqian)
        public TextView tvBiaoqian;
        @BindView(R2.id.tv_yipin)
        public TextView tvYipin;
        @BindView(R2.id.tv_yishou)
        public TextView tvYishou;
        @BindView(R2.id.line_chang1)
        public LinearLayout lineChang1;
        @BindView(R2.id.tv_shanchu)
        public TextView tvShanchu;
        @BindView(R2.id.tv_quxiao)
        public TextView tvQuxiao;
        @BindView(R2.id.line_quxiao)
        public LinearLayout lineQuxiao;
        @BindView(R2.id.line_layout)
        public LinearLayout lineLayout;
        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills every @BindView field from view and throws if any id is
            // missing; the returned Unbinder is not stored.
            ButterKnife.bind(this, view);
        }
    }
}
