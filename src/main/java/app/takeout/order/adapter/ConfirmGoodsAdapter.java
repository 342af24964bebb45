/*
 * Binds each goods line of an order-confirmation result into a list row: name, "x"-prefixed
 * quantity, spec name, unit price, line total and a struck-through original total, each price
 * prefixed with the currency sign kept in the login store. convert first fills every text, then
 * sets margins according to whether a spec name exists, and loads the picture with Glide. When a
 * line carries an activity tip, is_send picks the tip style and decides which prices are visible.
 * For is_send 1 the old price is overwritten by a cost looked up in goodsList, which is the same
 * list handed to the base adapter.
 */
package app.takeout.order.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gcssloop.widget.RCImageView;
import com.brirorex.common.bean.PostOrderResultBean;

import app.util.EmptyUtils;
import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.util.AppUtil;

import java.util.List;

public class ConfirmGoodsAdapter extends BaseQuickAdapter<PostOrderResultBean.Goodslist,BaseViewHolder>{

    /**
     * Same list the constructor hands to the base adapter; convert scans it for a line with a
     * matching goods id.
     */
    public List<PostOrderResultBean.Goodslist> goodsList;

    public ConfirmGoodsAdapter(int layoutResId, @Nullable List<PostOrderResultBean.Goodslist> data) {
        super(layoutResId, data);
        goodsList= data;
    }

    @Override
    public void convert(BaseViewHolder helper, PostOrderResultBean.Goodslist item) {
        // Line total is cost times num through DecimalCalc.multiply2, so cost "2.50" with num 3
        // shows the currency sign and the stripped product of 7.5; the old total uses oldcost the
        // same way, and Double.valueOf throws on a cost, oldcost or num that is not a number.
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_number,"x" + item.getNum())
                .setText(R.id.tv_gg,item.getAttrname())
                .setText(R.id.tv_price,PrefsStore.getLoginStore().getStringOrEmpty("moneysign")+ DecimalCalc.stripTrailingZeros(item.getCost()))
                .setText(R.id.tv_total_price,PrefsStore.getLoginStore().getStringOrEmpty("moneysign")+ DecimalCalc.stripTrailingZeros(""+DecimalCalc.multiply2(Double.valueOf(item.getCost()),Double.valueOf(item.getNum()))))
                .setText(R.id.tv_old_price,PrefsStore.getLoginStore().getStringOrEmpty("moneysign")+ DecimalCalc.stripTrailingZeros(""+DecimalCalc.multiply2(Double.valueOf(item.getOldcost()),Double.valueOf(item.getNum()))));
        TextView tv_price=helper.getView(R.id.tv_price);
        TextView tv_gg=helper.getView(R.id.tv_gg);
        TextView tv_total_price=helper.getView(R.id.tv_total_price);
        TextView tv_old_price=helper.getView(R.id.tv_old_price);
        TextView tv_tip=helper.getView(R.id.tv_tip);
        // setFlags replaces every paint flag with strikethrough alone, which is why antialiasing
        // is switched back on in the next step.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_old_price.getPaint().setAntiAlias(true);
        RCImageView iv_goods=helper.getView(R.id.iv_goods);
        LinearLayout ll_price=helper.getView(R.id.ll_price);
        // A spec name gets a 2dp top margin and the price row gets none; with no spec name the
        // price row takes a -4dp top margin and moves up into the space the spec line would use.
        if(EmptyUtils.isNotEmpty(item.getAttrname())){
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0,AppUtil.dpToPx(2),0,0);
            tv_gg.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams llPrice=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            llPrice.setMargins(0,0,0,0);
            ll_price.setLayoutParams(llPrice);
        }else{
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, AppUtil.dpToPx(-4),0,0);
            ll_price.setLayoutParams(layoutParams);
        }
        // The placeholder shows while loading, fallback when img is null, and error when the load
        // fails.
        RequestOptions options= new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)    //加载成功之前占位图
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);  //加载错误之后的错误图
        Glide.with(mContext).load(item.getImg()).apply(options).into(iv_goods);
        // Every branch sets the visibility of the tip, the unit price and the old price, because
        // recycled rows keep whatever the last bound item left.
        if(EmptyUtils.isNotEmpty(item.getActtip())){
            tv_tip.setVisibility(View.VISIBLE);
            // is_send 1 shows the takeout_s003 tip and hides the unit price; the old price is
            // shown only when goodsid is not "0".
            if(item.getIs_send()==1){
                tv_tip.setText(mContext.getResources().getString(R.string.takeout_s003));
                    tv_tip.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_txt_01cd88_4cd964_r1));
                if(!"0".equals(item.getGoodsid())){
                    tv_old_price.setVisibility(View.VISIBLE);
                    // The first line with an equal goodsid wins and the loop stops there, and that
                    // line can be this item itself, in which case the old price shows the item's
                    // own cost.
                    for(PostOrderResultBean.Goodslist childItem:goodsList){
                        if(item.getGoodsid().equals(childItem.getGoodsid())){
                            tv_old_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign")+ DecimalCalc.stripTrailingZeros(childItem.getCost()));
                            break;
                        }
                    }
                }else{
                    tv_old_price.setVisibility(View.GONE);
                }
                tv_price.setVisibility(View.GONE);
            }else{
                // Any other is_send shows both prices with the com_s208 tip.
                tv_old_price.setVisibility(View.VISIBLE);
                tv_price.setVisibility(View.VISIBLE);
                tv_tip.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_txt_fe5722_ff8600_r1));
                tv_tip.setText(mContext.getResources().getString(R.string.com_s208));
            }
        }else{
            // With no tip, only the unit price stays visible.
            tv_tip.setVisibility(View.GONE);
            tv_old_price.setVisibility(View.GONE);
            tv_price.setVisibility(View.VISIBLE);
        }
    }



}
