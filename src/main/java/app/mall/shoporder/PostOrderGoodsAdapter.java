/*
 * Binds each Goodslist row to its item layout through BaseQuickAdapter, which calls convert for
 * every row it shows. convert writes name, quantity, attribute text and prices prefixed by the
 * moneysign string from the login preferences, sets the price block's margins by whether attribute
 * text is present, and loads the image with Glide. Rows with an activity tip are styled as gifts
 * or promotions. A gift row looks in goodsList for a non-gift row with the same goodsid to take
 * its price.
 */
package app.mall.shoporder;

import android.graphics.Paint;
import android.view.View;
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

import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.util.PrefsStore;

import java.util.List;

public class PostOrderGoodsAdapter  extends BaseQuickAdapter<PostOrderResultBean.Goodslist, BaseViewHolder> {
    /**
     * Assigned only in the constructor, so the gift lookup in convert scans the list passed there,
     * including the row being bound.
     */
    public List<PostOrderResultBean.Goodslist> goodsList;
    public PostOrderGoodsAdapter(int layoutResId, @Nullable List<PostOrderResultBean.Goodslist> data) {
        super(layoutResId, data);
        goodsList = data;
    }

    @Override
    public void convert(BaseViewHolder helper, PostOrderResultBean.Goodslist item) {
        // Quantity shows as x plus num, so num 3 gives x3; the total and old-price texts parse
        // cost, oldcost and num with Double.parseDouble, which throws on null or non-numeric
        // strings, and pass them in pairs to multiply2, so the old price here is a line figure,
        // not a unit price.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_number, "x" + item.getNum())
                .setText(R.id.tv_gg, item.getAttrname())
                .setText(R.id.tv_price, PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost()))
                .setText(R.id.tv_total_price, PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros("" + DecimalCalc.multiply2(Double.parseDouble(item.getCost()), Double.parseDouble(item.getNum()))))
                .setText(R.id.tv_old_price, PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros("" + DecimalCalc.multiply2(Double.parseDouble(item.getOldcost()), Double.parseDouble(item.getNum()))));
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_gg = helper.getView(R.id.tv_gg);
        TextView tv_total_price = helper.getView(R.id.tv_total_price);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        TextView tv_tip = helper.getView(R.id.tv_tip);
        // setFlags replaces all paint flags, dropping anti-aliasing along with the rest, which is
        // why the next line turns it back on.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //添加中划线
        tv_old_price.getPaint().setAntiAlias(true);//抗锯齿
        RCImageView iv_goods = helper.getView(R.id.iv_goods);
        LinearLayout ll_price = helper.getView(R.id.ll_price);
            // With attribute text, tv_gg gets a 2dp top margin and ll_price none; without it,
            // ll_price gets a -4dp top margin to pull the prices up.
            if (EmptyUtils.isNotEmpty(item.getAttrname())){
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                linearParams.setMargins(0, AppUtil.dpToPx(2.0F),0,0);
                tv_gg.setLayoutParams(linearParams);

                LinearLayout.LayoutParams ll_priceParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                ll_priceParams.setMargins(0, 0,0,0);
                ll_price.setLayoutParams(ll_priceParams);

            }else {

                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                linearParams.setMargins(0,AppUtil.dpToPx(-4.0F),0,0);
                ll_price.setLayoutParams(linearParams);

            }
                 // Glide shows the placeholder while loading, the fallback when getImg returns
                 // null, and the error image when loading fails.
                 RequestOptions mRequestOptions =
                    new RequestOptions()
                            .placeholder(R.mipmap.iv_placeholder)
                            .fallback(R.mipmap.iv_error_new)
                            .error(R.mipmap.iv_error_new);
            Glide.with(mContext)
                    .load(item.getImg())
                    .apply(mRequestOptions)
                    .into(iv_goods);

        if (EmptyUtils.isNotEmpty(item.getActtip())) {
            tv_tip.setVisibility(View.VISIBLE);
            tv_tip.setText(item.getActtip());
            if (item.getIs_send() == 1) {
                //是赠品
                tv_tip.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_r1));
                // A goodsid of "0" leaves no row to look up, so the old price is hidden.
                if ("0".equals(item.getGoodsid())){
                    tv_old_price.setVisibility(View.GONE);
                }else {
                    tv_old_price.setVisibility(View.VISIBLE);
                    // The first non-gift row with an equal goodsid supplies the price. goodsid
                    // must be non-null here, or equals throws.
                    for (PostOrderResultBean.Goodslist goods:goodsList){
                        if (goods.getIs_send() != 1 && item.getGoodsid().equals(goods.getGoodsid())){
                            // Replaces the quantity-multiplied old price set above with the
                            // matched row's unit cost; with no match, the earlier text stays.
                            tv_old_price.setText(PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros(goods.getCost()));
                            break;
                        }
                    }
                }
                tv_price.setVisibility(View.GONE);

            } else {
                tv_old_price.setVisibility(View.VISIBLE);
                tv_price.setVisibility(View.VISIBLE);
                tv_tip.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff8600_r1));

            }

        } else {
            // Without a tip, neither the tip nor the old price shows; tv_price visibility is not
            // changed in this branch.
            tv_tip.setVisibility(View.GONE);
            tv_old_price.setVisibility(View.GONE);
        }
    }
}
