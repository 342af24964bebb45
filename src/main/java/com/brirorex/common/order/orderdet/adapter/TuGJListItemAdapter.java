/*
 * Shows an order's group-buy codes in a RecyclerView, one row per code. Each row's status label
 * takes its text, colours and trailing icon from three string flags of the code: usetype, overdue
 * and groupraback. Rows in the applying or refunded state become clickable when the code has draw
 * info, and a click passes the first draw info id to the registered OnItemClickListener2.
 * RecyclerView reuses holders, so onBindViewHolder first resets strike-through, icon, tag and
 * click listener, then applies the state for the new row.
 */
package com.brirorex.common.order.orderdet.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;

import com.brirorex.common.order.bean.UserOrderdetBean;

import app.util.AppUtil;
import app.util.EmptyUtils;

import java.util.List;

public class TuGJListItemAdapter extends RecyclerView.Adapter<TuGJListItemAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Holds the caller's list itself, not a copy. getItemCount and onBindViewHolder read it
     * directly, so it must not be null.
     */
    public List<UserOrderdetBean.OrderinfoBean.BuyallcodeBean> items;
    public Context context;

    public TuGJListItemAdapter(Context context, List<UserOrderdetBean.OrderinfoBean.BuyallcodeBean> dataArray) {
        items = dataArray;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; passing
        // parent still lets the row's layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.com_item_tuangj, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TuGJListItemAdapter.ViewHolder holder, int position) {
        UserOrderdetBean.OrderinfoBean.BuyallcodeBean buyallcodeBean = items.get(position);
        List<UserOrderdetBean.OrderinfoBean.BuyallcodeBean.DrawinfoBean> drawinfo = buyallcodeBean.getDrawinfo();
        holder.tvTgjm.setText(buyallcodeBean.getGroupbuycode());
        // Clears only the strike-through bit and keeps the other paint flags, so a holder reused
        // from a used-code row loses its line.
        holder.tvTgjm.setPaintFlags(holder.tvTgjm.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        // Resets what only some branches set: the icon, the tag and the click listener. Without
        // this, a recycled row could keep the previous row's icon or stay clickable.
        holder.tvTgjzt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        holder.rootView.setTag(null);
        holder.rootView.setOnClickListener(null);
        // A usetype of "0" means not used yet; any other value, null included, takes the used
        // branch.
        if ("0".equals(buyallcodeBean.getUsetype())) {
            //没有使用
            holder.date.setVisibility(View.INVISIBLE);

            // An overdue of "0" means not expired; any other value, null included, counts as
            // expired. In both branches the switch on groupraback throws NullPointerException if
            // it is null, and values other than "0" to "3" match no case and set no status text.
            if ("0".equals(buyallcodeBean.getOverdue())) {
                //没过期
                switch (buyallcodeBean.getGroupraback()) {
                    // Codes "0" and "3" look the same here: label s452 in color_FFB93C, with the
                    // code in color_323232.
                    case "0":
                        holder.tvTgjzt.setText(AppUtil.getString2(context, R.string.s452));
                        holder.tvTgjzt.setTextColor(ContextCompat.getColor(context, R.color.color_FFB93C));
                        holder.tvTgjm.setTextColor(ContextCompat.getColor(context, R.color.color_323232));
                        break;
                    // Applying state: adds the refunding icon with 8 px padding. When drawinfo has
                    // entries, it tags the row with the first entry's id and makes the row
                    // clickable, so onClick can report that id.
                    case "1"://申请中
                        holder.tvTgjzt.setText(AppUtil.getString2(context, R.string.s454));
                        holder.tvTgjzt.setTextColor(ContextCompat.getColor(context, R.color.color_FF8600));
                        holder.tvTgjm.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                        Drawable rfg = context.getResources().getDrawable(R.mipmap.ic_order_refunding_go);
                        holder.tvTgjzt.setCompoundDrawablesWithIntrinsicBounds(null, null, rfg, null);
                        holder.tvTgjzt.setCompoundDrawablePadding(8);
                        // Only the first draw info entry is used. With an empty list the row stays
                        // unclickable, because the tag and listener were reset above.
                        if (EmptyUtils.isNotEmpty(drawinfo)) {
                            holder.rootView.setTag(drawinfo.get(0).getId());
                            holder.rootView.setOnClickListener(this);
                        }
                        break;
                    case "2"://已退款
                        holder.tvTgjzt.setText(AppUtil.getString2(context, R.string.s455));
                        holder.tvTgjzt.setTextColor(ContextCompat.getColor(context, R.color.color_909090));
                        holder.tvTgjm.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                        Drawable rfd = context.getResources().getDrawable(R.mipmap.ic_order_refunded_go);
                        holder.tvTgjzt.setCompoundDrawablesWithIntrinsicBounds(null, null, rfd, null);
                        holder.tvTgjzt.setCompoundDrawablePadding(8);
                        if (EmptyUtils.isNotEmpty(drawinfo)) {
                            holder.rootView.setTag(drawinfo.get(0).getId());
                            holder.rootView.setOnClickListener(this);
                        }
                        break;
                    case "3":
                        holder.tvTgjzt.setText(AppUtil.getString2(context, R.string.s452));
                        holder.tvTgjzt.setTextColor(ContextCompat.getColor(context, R.color.color_FFB93C));
                        holder.tvTgjm.setTextColor(ContextCompat.getColor(context, R.color.color_323232));
                        break;
                }
            } else {
                //已过期
                switch (buyallcodeBean.getGroupraback()) {
                    // Expired codes with groupraback "0" or "3" both show s456, with the code in
                    // color_999999.
                    case "0":
                        holder.tvTgjzt.setText(AppUtil.getString2(context, R.string.s456));
                        holder.tvTgjzt.setTextColor(ContextCompat.getColor(context, R.color.color_323232));
                        holder.tvTgjm.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                        break;
                    // The refund states look the same whether or not the code has expired.
                    case "1"://申请中
                        holder.tvTgjzt.setText(AppUtil.getString2(context, R.string.s454));
                        holder.tvTgjzt.setTextColor(ContextCompat.getColor(context, R.color.color_FF8600));
                        holder.tvTgjm.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                        Drawable rfg = context.getResources().getDrawable(R.mipmap.ic_order_refunding_go);
                        holder.tvTgjzt.setCompoundDrawablesWithIntrinsicBounds(null, null, rfg, null);
                        holder.tvTgjzt.setCompoundDrawablePadding(8);
                        if (EmptyUtils.isNotEmpty(drawinfo)) {
                            holder.rootView.setTag(drawinfo.get(0).getId());
                            holder.rootView.setOnClickListener(this);
                        }
                        break;
                    case "2"://已退款
                        holder.tvTgjzt.setText(AppUtil.getString2(context, R.string.s455));
                        holder.tvTgjzt.setTextColor(ContextCompat.getColor(context, R.color.color_909090));
                        holder.tvTgjm.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                        if (EmptyUtils.isNotEmpty(drawinfo)) {
                            holder.rootView.setTag(drawinfo.get(0).getId());
                            holder.rootView.setOnClickListener(this);
                        }
                        Drawable rfd = context.getResources().getDrawable(R.mipmap.ic_order_refunded_go);
                        holder.tvTgjzt.setCompoundDrawablesWithIntrinsicBounds(null, null, rfd, null);
                        holder.tvTgjzt.setCompoundDrawablePadding(8);
                        break;
                    case "3":
                        holder.tvTgjzt.setText(AppUtil.getString2(context, R.string.s456));
                        holder.tvTgjzt.setTextColor(ContextCompat.getColor(context, R.color.color_323232));
                        holder.tvTgjm.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                        break;
                }
            }
        } else {
            //已核销
            holder.tvTgjzt.setText(AppUtil.getString2(context, R.string.s453));
            holder.tvTgjzt.setTextColor(ContextCompat.getColor(context, R.color.color_909090));
            holder.tvTgjm.setTextColor(ContextCompat.getColor(context, R.color.color_C8C8C8));
            // Wraps usetime in brackets, e.g. a usetime of abc gives (abc); a null usetime would
            // show (null) through string concatenation.
            holder.date.setText("(" + buyallcodeBean.getUsetime() + ")");
            // Must be set back to VISIBLE, since unused rows hide it with INVISIBLE, which keeps
            // its space.
            holder.date.setVisibility(View.VISIBLE);
            // setFlags replaces the whole paint flag set with strike-through plus anti-alias
            // rather than adding to it. The reset at the top of onBindViewHolder clears the strike
            // bit again when the holder is reused.
            holder.tvTgjm.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            String id = (String) v.getTag();
            if (EmptyUtils.isNotEmpty(id)) {
                listener.onItemClick(0, id);
            }
        }
    }

    /**
     * Stays null until setOnItemClickListener is called; clicks are ignored while it is null.
     */
    public OnItemClickListener2 listener;

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position, String id);
    }

    /**
     * ButterKnife.bind fills the four fields through TuGJListItemAdapter$ViewHolder_ViewBinding,
     * which finds the views by their R.id names. As a non-static inner class, each holder keeps a
     * reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(6431)
        public TextView tvTgjm;//团购券
        @BindView(6434)
        public TextView tvTgjzt;//团购券状态
        @BindView(4579)
        public TextView date;//团购券时间
        @BindView(5661)
        public LinearLayout rootView;//团购券父布局

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
