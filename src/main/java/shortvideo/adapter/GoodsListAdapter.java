/*
 * Binds each goods entry of a note's detail into one item layout that holds three alternative
 * containers: group-buy, takeout and shop goods. convert picks one container from the item's
 * is_groupon and shoptype strings, shows it and hides the other two. It then fills that
 * container's image, name, prices and sold count, reading the currency sign from the login
 * preference store on every bind. The shared isPositivePrice check decides in all three branches
 * whether a struck-through original price appears. Taps on the ll_item view are reported through
 * the base adapter's child-click listener.
 */
package shortvideo.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.shortvideo.bean.UserNotedetalBean;

import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.RoundedCornersTransformation;

import java.util.List;

/**
 * 商品列表适配器
 */
public class GoodsListAdapter extends BaseQuickAdapter<UserNotedetalBean.DetailBean.GoodslistBean, BaseViewHolder> {

    /**
     * Every row inflates the same stvideo_good_item layout, and convert only switches visibility
     * inside it, so there is no view-type split; the list, null or not, is passed straight to the
     * base adapter.
     */
    public GoodsListAdapter(@Nullable List<UserNotedetalBean.DetailBean.GoodslistBean> data) {
        super(R.layout.stvideo_good_item, data);
    }

    /**
     * Runs on every bind, including recycled holders that last showed a different kind of goods.
     * That is why each branch sets the visibility of all three containers and of every optional
     * label, not only the ones it fills.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, UserNotedetalBean.DetailBean.GoodslistBean item) {
        // LinearLayout-平台应用商品item
        helper.addOnClickListener(R.id.ll_item);
        LinearLayout ll_item = helper.getView(R.id.ll_item);
        // LinearLayout-团购商品item
        LinearLayout ll_tggood = helper.getView(R.id.ll_tggood);
        // ImageView-商品logo
        ImageView img_tggoodlogo = helper.getView(R.id.img_tggoodlogo);
        // TextView-商品名称
        TextView tv_tggoodname = helper.getView(R.id.tv_tggoodname);
        // TextView-商品餐厅名称
        TextView tv_tggoodspname = helper.getView(R.id.tv_tggoodspname);
        // TextView-商品距离
        TextView tv_tggood_jl = helper.getView(R.id.tv_tggood_jl);
        // TextView-商品新价格货币符号
        TextView tv_tggoodnewfig = helper.getView(R.id.tv_tggoodnewfig);
        // TextView-商品新价格
        TextView tv_tggoodnewjg = helper.getView(R.id.tv_tggoodnewjg);
        // TextView-商品原价格
        TextView tv_tggoodoldjg = helper.getView(R.id.tv_tggoodoldjg);
        // TextView-团购已售数量
        TextView tv_tgyssl = helper.getView(R.id.tv_tgyssl);
        // LinearLayout-外卖商品item
        LinearLayout ll_wmgood = helper.getView(R.id.ll_wmgood);
        // ImageView-商品logo
        ImageView img_wmgoodlogo = helper.getView(R.id.img_wmgoodlogo);
        // TextView-商品名称
        TextView tv_wmgoodname = helper.getView(R.id.tv_wmgoodname);
        // TextView-商品折扣
        TextView tv_wmgoodzk = helper.getView(R.id.tv_wmgoodzk);
        // TextView-商品描述
        TextView tv_wmgoodms = helper.getView(R.id.tv_wmgoodms);
        // TextView-商品新价格货币符号
        TextView tv_wmgoodnewfig = helper.getView(R.id.tv_wmgoodnewfig);
        // TextView-商品新价格
        TextView tv_wmgoodnewjg = helper.getView(R.id.tv_wmgoodnewjg);
        // TextView-商品原价格
        TextView tv_wmgoodoldjg = helper.getView(R.id.tv_wmgoodoldjg);
        // TextView-外卖已售数量
        TextView tv_wmyssl = helper.getView(R.id.tv_wmyssl);
        // ImageView-外卖加入购物车
        ImageView img_wmcart = helper.getView(R.id.img_wmcart);
        // LinearLayout-商家商品item
        LinearLayout ll_smgood = helper.getView(R.id.ll_smgood);
        // ImageView-商品logo
        ImageView img_smgoodlogo = helper.getView(R.id.img_smgoodlogo);
        // TextView-商品名称
        TextView tv_smgoodname = helper.getView(R.id.tv_smgoodname);
        // TextView-商品折扣
        TextView tv_smgoodzk = helper.getView(R.id.tv_smgoodzk);
        // TextView-商品新价格货币符号
        TextView tv_smgoodnewfig = helper.getView(R.id.tv_smgoodnewfig);
        // TextView-商品新价格
        TextView tv_smgoodnewjg = helper.getView(R.id.tv_smgoodnewjg);
        // TextView-商品原价格
        TextView tv_smgoodoldjg = helper.getView(R.id.tv_smgoodoldjg);
        // TextView-商家店铺名称
        TextView tv_smsmdp = helper.getView(R.id.tv_smsmdp);
        // TextView-商家已售数量
        TextView tv_smyssl = helper.getView(R.id.tv_smyssl);

        // Exact string match: only "1" selects group-buy, while null, "0" or any other value falls
        // through to the platform branch, where shoptype decides next.
        if ("1".equals(item.getIs_groupon())) {
            // 团购商品item
            ll_tggood.setVisibility(View.VISIBLE);
            ll_wmgood.setVisibility(View.GONE);
            ll_smgood.setVisibility(View.GONE);

            // placeholder shows while loading, error shows on a failed load and fallback shows
            // when getImg() is null; the bitmap is center-cropped first and then given rounded
            // corners, so the corners apply to the cropped result.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .error(R.mipmap.iv_error_new)
                    .fallback(R.mipmap.iv_error_new)
                    .priority(Priority.HIGH)
                    .transform(new CenterCrop(), new RoundedCornersTransformation(4.0F));
            Glide.with(mContext).load(item.getImg()).apply(options).into(img_tggoodlogo);//商品logo
            tv_tggoodname.setText(item.getName());//商品名称
            tv_tggoodspname.setText(item.getShopname());//商品餐厅名称
            tv_tggood_jl.setText(item.getJuli());//商品距离
            // Here the sign sits in its own TextView, while the struck-through original price
            // below prepends the same sign into one string.
            tv_tggoodnewfig.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));//商品新价格货币符号
            // The new price comes from getCost() with no positivity check, unlike the original
            // price.
            tv_tggoodnewjg.setText(DecimalCalc.stripTrailingZeros(item.getCost()));//商品新价格
            // getOldcost() may be null, empty or decimal text; anything that is not a positive
            // number hides the original price.
            if(isPositivePrice(item.getOldcost())){
                //商品原价格
                tv_tggoodoldjg.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign")+ DecimalCalc.stripTrailingZeros(item.getOldcost()));
                // setFlags replaces the paint's whole flag set with strike-through plus
                // anti-aliasing, and the flags persist on a recycled view, which is harmless
                // because the view is hidden whenever the next item's price isn't positive.
                tv_tggoodoldjg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间加横线
                tv_tggoodoldjg.setVisibility(View.VISIBLE);
            }else{
                // Example: an oldcost of "0", "" or null hides the view, so a recycled row never
                // keeps the previous item's original price.
                tv_tggoodoldjg.setVisibility(View.GONE);
            }
            // Sold count, like name and shop name above, is set as the raw string from the bean.
            tv_tgyssl.setText(item.getSellcount());//团购已售数量
        }else{
            // 平台应用商品
            ll_tggood.setVisibility(View.GONE);

            // Only shoptype "5" gets the takeout layout; any other value, including null, gets the
            // shop layout.
            if("5".equals(item.getShoptype())){
                // 外卖商品item
                ll_wmgood.setVisibility(View.VISIBLE);
                ll_smgood.setVisibility(View.GONE);

                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.iv_placeholder)
                        .error(R.mipmap.iv_error_new)
                        .fallback(R.mipmap.iv_error_new)
                        .priority(Priority.HIGH)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(4.0F));
                Glide.with(mContext).load(item.getImg()).apply(options).into(img_wmgoodlogo);//商品logo
                tv_wmgoodname.setText(item.getName());//商品名称
                // The promotion label is hidden when getCxcontent() is empty so a recycled row
                // doesn't keep old text; the description label just below follows the same rule,
                // and the shop layout has no description label.
                if (EmptyUtils.isNotEmpty(item.getCxcontent())) {
                    tv_wmgoodzk.setVisibility(View.VISIBLE);
                    tv_wmgoodzk.setText(item.getCxcontent());//商品折扣
                }else{
                    tv_wmgoodzk.setVisibility(View.GONE);
                }
                if (EmptyUtils.isNotEmpty(item.getSendcontent())) {
                    tv_wmgoodms.setVisibility(View.VISIBLE);
                    tv_wmgoodms.setText(item.getSendcontent());//商品描述
                }else{
                    tv_wmgoodms.setVisibility(View.GONE);
                }
                tv_wmgoodnewfig.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));//商品新价格货币符号
                tv_wmgoodnewjg.setText(DecimalCalc.stripTrailingZeros(item.getCost()));//商品新价格
                // Same original-price rule on getOldcost() as in the group-buy branch.
                if(isPositivePrice(item.getOldcost())){
                    tv_wmgoodoldjg.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign")+ DecimalCalc.stripTrailingZeros(item.getOldcost()));//商品原价
                    tv_wmgoodoldjg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间加横线
                    tv_wmgoodoldjg.setVisibility(View.VISIBLE);
                }else{
                    tv_wmgoodoldjg.setVisibility(View.GONE);
                }
                tv_wmyssl.setText(item.getSellcount());//外卖已售数量
            }else{
                // 商家商品item
                ll_wmgood.setVisibility(View.GONE);
                // Shop goods follow the takeout pattern without the description label, and they
                // add the shop name.
                ll_smgood.setVisibility(View.VISIBLE);

                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.iv_placeholder)
                        .error(R.mipmap.iv_error_new)
                        .fallback(R.mipmap.iv_error_new)
                        .priority(Priority.HIGH)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(4.0F));
                Glide.with(mContext).load(item.getImg()).apply(options).into(img_smgoodlogo);//商品logo
                tv_smgoodname.setText(item.getName());//商品名称
                if (EmptyUtils.isNotEmpty(item.getCxcontent())) {
                    tv_smgoodzk.setVisibility(View.VISIBLE);
                    tv_smgoodzk.setText(item.getCxcontent());//商品折扣
                }else{
                    tv_smgoodzk.setVisibility(View.GONE);
                }
                tv_smgoodnewfig.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));//商品新价格货币符号
                tv_smgoodnewjg.setText(DecimalCalc.stripTrailingZeros(item.getCost()));//商品新价格
                // Same original-price rule on getOldcost() as in the group-buy branch.
                if(isPositivePrice(item.getOldcost())){
                    tv_smgoodoldjg.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign")+ DecimalCalc.stripTrailingZeros(item.getOldcost()));//商品原价
                    tv_smgoodoldjg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间加横线
                    tv_smgoodoldjg.setVisibility(View.VISIBLE);
                }else{
                    tv_smgoodoldjg.setVisibility(View.GONE);
                }
                // In the platform branch only shop goods show the shop name; takeout rows never
                // set it.
                tv_smsmdp.setText(item.getShopname());//商家店铺名称
                tv_smyssl.setText(item.getSellcount());//商家已售数量
            }
        }
    }

    /**
     * Worked cases: " 12.5 " trims and parses to 12.5, so the result is true; "0.00" parses to 0,
     * so the result is false; "" or "abc" throws NumberFormatException, so the result is false.
     * All three branches of convert use it as the guard before formatting oldcost.
     */
    public static boolean isPositivePrice(String price) {
        if (price == null) {
            return false;
        }
        try {
            return Double.parseDouble(price.trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
