/*
 * Binds one coupon row of a BaseQuickAdapter list from a HomeListDataBean. convert picks the row
 * title and lays out the amount area according to the coupon type in juantype. It then sets the
 * progress from pickpercent and switches the claim section on pickstatus and pickpercent. Because
 * holders are reused, convert also resets state a previous item may have left: the description's
 * line limit and the expand image's visibility. Clicks on the claim, use and row views are
 * registered for the adapter's item-child click listener.
 */
package app.index;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.baselib.view.SportProgressView;
import com.brirorex.common.index.bean.HomeListDataBean;

import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.util.PrefsStore;

import java.util.List;

public class IndexListAdapter extends BaseQuickAdapter<HomeListDataBean, BaseViewHolder> {
    public IndexListAdapter(int layoutResId, @Nullable List<HomeListDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeListDataBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_num = helper.getView(R.id.tv_goodsranje);//金额或者优惠券名称
        SportProgressView sport_view = helper.getView(R.id.sportview);
        TextView tv_juan_type = helper.getView(R.id.tv_label);
        TextView tv_figs = helper.getView(R.id.tv_figs);
        TextView tv_price_point = helper.getView(R.id.tv_price_point);
        TextView tv_over = helper.getView(R.id.tv_over);//已领完
        TextView tv_lq = helper.getView(R.id.tv_lingj);//去领取
        ImageView iv_img_rig = helper.getView(R.id.iv_img_rig);
        LinearLayout ll_yiling = helper.getView(R.id.ll_yiling);
        LinearLayout ll_noling = helper.getView(R.id.ll_noling);

        // The shop name wins when non-empty; otherwise the item name is shown.
        tv_name.setText(EmptyUtils.isNotEmpty(item.getShopname()) ? item.getShopname() : item.getName());
        // The first bind stores the description's layout maxLines in a tag on the view, and later
        // binds of the reused view restore it. This way an item expanded to 5 lines by the image
        // click does not leave the next item expanded.
        Object figsLines = tv_figs.getTag(R.id.tv_figs);
        if (figsLines == null) tv_figs.setTag(R.id.tv_figs, tv_figs.getMaxLines());
        else tv_figs.setMaxLines((Integer) figsLines);
        //点击图片 展开描述并隐藏图片
        iv_img_rig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_figs.setMaxLines(5);
                iv_img_rig.setVisibility(View.GONE);
            }
        });
        //根据优惠券类型 显示界面
        switch (item.getJuantype()) {
            case "0":
                tv_juan_type.setText(AppUtil.getString2(mContext, R.string.s238));
                // With costtype "2" the amount is a range of mincost and maxcost joined by "~";
                // any other costtype shows the single cost.
                tv_num.setText("2".equals(item.getCosttype()) ? DecimalCalc.stripTrailingZeros(item.getMincost()) + "~" + DecimalCalc.stripTrailingZeros(item.getMaxcost()) : DecimalCalc.stripTrailingZeros(item.getCost()));
                tv_price_point.setVisibility(View.VISIBLE);
                tv_price_point.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
                tv_num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
                tv_price_point.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8000));
                tv_num.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8000));
                tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                break;
            case "1":
                // Type "1" shows the item name instead of an amount and hides the currency sign,
                // at 18sp.
                tv_juan_type.setText(AppUtil.getString2(mContext, R.string.s350));
                tv_num.setText(item.getName());
                tv_price_point.setVisibility(View.GONE);
                tv_num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tv_price_point.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                tv_num.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8000));
                tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                break;
            case "2":
                tv_juan_type.setText(AppUtil.getString2(mContext, R.string.s215));
                // Same range rule as type "0", but when costtype is not "2" a non-empty content
                // text is preferred over cost.
                tv_num.setText("2".equals(item.getCosttype()) ? DecimalCalc.stripTrailingZeros(item.getMincost()) + "~" + DecimalCalc.stripTrailingZeros(item.getMaxcost()) : EmptyUtils.isNotEmpty(item.getContent()) ? item.getContent() : DecimalCalc.stripTrailingZeros(item.getCost()));
                // The sign is made visible and its text is set for type "2".
                tv_price_point.setVisibility(View.VISIBLE);
                tv_price_point.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
                tv_num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tv_price_point.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8000));
                tv_num.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8000));
                tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                break;
        }
        // Float.parseFloat throws on a null or non-numeric pickpercent.
        sport_view.setProgress(Float.parseFloat(item.getPickpercent()));//进度条
        tv_figs.setText(item.getTipname());
        //处理领取按钮
        if (item.getPickstatus() == 1) {
            ll_yiling.setVisibility(View.VISIBLE);
            ll_noling.setVisibility(View.GONE);
        } else {
            ll_yiling.setVisibility(View.GONE);
            ll_noling.setVisibility(View.VISIBLE);
        }
        // This is an exact string match: pickstatus 0 with pickpercent "100" shows the sold-out
        // label and hides the claim button. A value of "100.0" would not match and would leave the
        // button shown.
        if (item.getPickstatus() == 0 && "100".equals(item.getPickpercent())) {
            tv_over.setVisibility(View.VISIBLE);
            tv_lq.setVisibility(View.GONE);
        } else {
            tv_over.setVisibility(View.GONE);
            tv_lq.setVisibility(View.VISIBLE);
        }
        // These ids are reported through the adapter's item-child click listener, where the
        // position identifies the item.
        helper.addOnClickListener(R.id.tv_lingj).
                addOnClickListener(R.id.tv_shiyong).
                addOnClickListener(R.id.rl_item);
        // The expand image's visibility is set on every bind, which undoes the GONE a click left
        // on a reused view; type "1" passes false and all other types pass true.
        if ("1".equals(item.getJuantype()))
            helper.setGone(R.id.iv_img_rig, false);
        else
            helper.setGone(R.id.iv_img_rig, true);
    }
}
