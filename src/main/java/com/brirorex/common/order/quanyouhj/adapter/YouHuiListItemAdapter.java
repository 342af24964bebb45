/*
 * Shows the coupons a user can apply to an order and changes which of them are chosen when a row
 * is tapped. onBindViewHolder draws each CanlistBean from the shared items list: amount, threshold
 * text, background by source, and a check mark taken from isFirst or xuanzhong depending on
 * orderType. A tap rewrites the selection state of the whole list in place and reports through
 * OnItemClickListener2. It then calls notifyDataSetChanged so every row is redrawn from the new
 * state. Taps have no effect until setOnItemClickListener has been called.
 */
package com.brirorex.common.order.quanyouhj.adapter;

import android.content.Context;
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

import com.brirorex.common.order.bean.UserOrderjuanlistBean;

import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.util.AppUtil;

import java.util.List;

public class YouHuiListItemAdapter extends RecyclerView.Adapter<YouHuiListItemAdapter.ViewHolder> {

    /**
     * The adapter changes the beans' isFirst and xuanzhong in place, so the caller holding this
     * list sees every selection change.
     */
    public List<UserOrderjuanlistBean.CanlistBean> items;
    public Context context;
    public OnItemClickListener2 onItemClickListener;

    /**
     * Decides the selection model. For "5", "1" and "4" the check mark is drawn from isFirst;
     * for any other value it is drawn from xuanzhong.
     */
    public String orderType;
    public YouHuiListItemAdapter(Context context, List<UserOrderjuanlistBean.CanlistBean> data,String orderType) {
        this.items = data;
        this.context = context;
        this.orderType = orderType;
    }

    @Override
    public int getItemCount() {
        // items must be non-null, since size is read directly.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Currency sign read from the login store under the key "moneysign".
        holder.tvPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
        holder.tvYouhuijin.setText(DecimalCalc.stripTrailingZeros(items.get(position).getCost()));
        // A maketype of "1" shows the fixed string s410. Any other maketype builds the threshold
        // text as s411, then limitcost passed through DecimalCalc.stripTrailingZeros, the
        // "moneyname" value and s412.
        if("1".equals(items.get(position).getMaketype())){
            holder.tvJuantiao.setText(AppUtil.getString2(context, R.string.s410));
        }else{
            holder.tvJuantiao.setText(AppUtil.getString2(context, R.string.s411) +
                    DecimalCalc.stripTrailingZeros(items.get(position).getLimitcost())+ PrefsStore.getLoginStore().getStringOrEmpty("moneyname")+AppUtil.getString2(context, R.string.s412));

        }
        // Coupons whose source is "11" or "12" get the filled background; every other source gets
        // the white stroke background.
        if("11".equals(items.get(position).getSource()) || "12".equals(items.get(position).getSource())){
            holder.llItem.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_txt_f4deb4_ebcd94_r3));

        }else{
            holder.llItem.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_txt_stroke_white_r2_1));

        }
        holder.tvYouname.setText(items.get(position).getCard_title());
        if ("1".equals(items.get(position).getValidtype())){
            holder.tvYouxq.setText(items.get(position).getTipname());
        }else{
            holder.tvYouxq.setText(items.get(position).getTipname());

        }


        // In these three modes only isFirst 1 shows the mark; 0, 2 and any other value hide it.
        // INVISIBLE keeps the icon's space, so the row layout does not shift.
        if("5".equals(orderType) || "1".equals(orderType) ||"4".equals(orderType) ){
            if(items.get(position).getIsFirst() == 0){ //0=不使用优惠券  1=使用优惠券  2=不可以使用优惠券
                holder.imgRight.setVisibility(View.INVISIBLE);
            }else if(items.get(position).getIsFirst() == 1){ //0=不使用优惠券  1=使用优惠券  2=不可以使用优惠券
                holder.imgRight.setVisibility(View.VISIBLE);
            }else{ //0=不使用优惠券  1=使用优惠券  2=不可以使用优惠券
                holder.imgRight.setVisibility(View.INVISIBLE);
            }

        }else{
            // All other orderType values show the mark from xuanzhong alone.
            if(items.get(position).isXuanzhong()){
                holder.imgRight.setVisibility(View.VISIBLE);
            }else{
                holder.imgRight.setVisibility(View.INVISIBLE);

            }
        }
        holder.tvYouxq.setText(items.get(position).getTipname());


        // The handler uses the position captured at bind time. The notifyDataSetChanged at its end
        // rebinds every row, so the captured positions stay in step with the list.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap changes nothing, not even the tapped coupon's state.
                if(onItemClickListener!=null){

                    // Maps orderType to a code from 0 to 5; for example "6" becomes 3 and goes to
                    // the single-choice branch below. Values not listed leave -1, so neither
                    // branch runs and only the refresh happens. orderType must be non-null, or the
                    // string switch throws NullPointerException.
                    int orderType1 = -1;
                    switch (orderType) {
                        case "5":
                            orderType1 = 0;
                            break;
                        case "1":
                            orderType1 = 1;

                            break;
                        case "4":
                            orderType1 = 2;
                            break;
                        case "6":
                            orderType1 = 3;
                            break;
                        case "8":
                            orderType1 = 4;
                            break;
                        case "2":
                            orderType1 = 5;
                            break;
                    }
                    // Codes 0 to 2 (orderType "5", "1", "4") toggle the tapped coupon between 1
                    // and 0. A coupon at 2 or any other value becomes 1.
                    if(orderType1 == 0 || orderType1 == 1 || orderType1 == 2 ){
                        if(items.get(position).getIsFirst() == 1){ //0=不使用优惠券  1=使用优惠券  2=不可以使用优惠券
                            items.get(position).setIsFirst(0);
                        }else{
                            items.get(position).setIsFirst(1); //点击的使用优惠券

                        }
                        /***
                         * @Descrption 平台券使用
                         */
                        if("0".equals(items.get(position).getShopid())){
                            // For a platform coupon (shopid "0"), every shop coupon becomes 2 and
                            // every other platform coupon becomes 0, while the tapped one keeps
                            // its toggled value. Example with [platform A at 0, platform B at 1,
                            // shop X]: tapping A gives A 1, B 0 and X 2.
                            for(int i=0; i<items.size();i++){ //遍历整个集合 设置状态
                                if(!"0".equals(items.get(i).getShopid())){
                                    items.get(i).setIsFirst(2);
                                }
                                if("0".equals(items.get(i).getShopid())){ //判断平台自己的券
                                    if(i != position){
                                        items.get(i).setIsFirst(0); //如果不是点击的平台券，直接设置成不使用优惠券
                                    }
                                }
                            }

                        }else{
                            /***
                             * @Descrption 商家券使用
                             */
                            for(int i=0; i<items.size();i++){
                                // For a shop coupon, every platform coupon becomes 2, and other
                                // coupons of the same shop become 2. Coupons of other shops are
                                // left unchanged, so one coupon per shop can stay chosen. Turning
                                // a coupon off does not reset the coupons set to 2 here.
                                if("0".equals(items.get(i).getShopid())){
                                    items.get(i).setIsFirst(2);
                                }
                                //判断商家券，只有一个商家中只能有一张券使用
                                if (items.get(i).getShopid().equals(items.get(position).getShopid())){
                                    if(i != position){
                                        items.get(i).setIsFirst(2);
                                    }
                                }
                            }
                        }
                        // Called once, after the whole list has been updated, so the host reads a
                        // consistent state.
                        onItemClickListener.onDataChanged();

                    }else if(orderType1 == 3 || orderType1 == 4 || orderType1 == 5 ){
                        // Codes 3 to 5 (orderType "6", "8", "2") allow one choice via xuanzhong:
                        // every other row is cleared and the tapped row flips. onCouponSelected
                        // fires only when the tapped row turns on; turning it off reports nothing.
                        for (int i=0; i < items.size(); i++) {
                            if (position != i) {
                                items.get(i).setXuanzhong(false);
                            } else {
                                //点击的券切换选中状态，其他全部设置成不选中
                                boolean xuanzhong = items.get(i).isXuanzhong();
                                if (xuanzhong) {
                                    items.get(i).setXuanzhong(false);
                                } else {
                                    items.get(i).setXuanzhong(true);
                                    onItemClickListener.onCouponSelected(position,
                                            items.get(position).getId(),
                                            items.get(position).getShopid(),
                                            items.get(position).getCost(),
                                            items.get(position).getLimitcost());

                                }
                            }
                        }
                    }

                    // Runs for every mode, including unmapped orderType values, so the marks are
                    // always redrawn from the beans.
                    YouHuiListItemAdapter.this.notifyDataSetChanged();
                }

            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params, but not attached; RecyclerView adds the
        // view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.com_item_quanyouhj, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        onItemClickListener = listener;

    }

    /**
     * onDataChanged follows the isFirst modes. onCouponSelected follows the xuanzhong mode and
     * receives cost as favorable and limitcost as isOverlie.
     */
    public interface OnItemClickListener2 {

        void onDataChanged();

        void onCouponSelected(int position, String id, String shopId, String favorable, String isOverlie);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_youhuijin)
        public TextView tvYouhuijin;
        @BindView(R.id.tv_juantiao)
        public TextView tvJuantiao;
        @BindView(R.id.tv_youname)
        public TextView tvYouname;
        @BindView(R.id.tv_youxq)
        public TextView tvYouxq;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.img_right)
        public ImageView imgRight;
        @BindView(R.id.ll_item) public LinearLayout llItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
