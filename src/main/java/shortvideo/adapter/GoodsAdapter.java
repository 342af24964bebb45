/*
 * Binds each goods entry of a note's detail to a card two thirds of the screen width (less 35 px)
 * wide. The card's image loads through Glide, and its current price and struck-through former
 * price are prefixed with the currency sign kept in the login preferences. Taps on the card and on
 * its button reach the adapter's child-click listener.
 */
package shortvideo.adapter;

import android.content.res.Resources;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.shortvideo.bean.UserNotedetalBean;

import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.util.RoundedCornersTransformation;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<UserNotedetalBean.DetailBean.GoodslistBean,BaseViewHolder>{
    public GoodsAdapter(@Nullable List<UserNotedetalBean.DetailBean.GoodslistBean> data) {
        super(R.layout.stvideo_graphic_good_item, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, UserNotedetalBean.DetailBean.GoodslistBean item) {
        // Registers both child views so that taps reach the adapter's item-child-click listener,
        // which tells them apart by view id.
        helper.addOnClickListener(R.id.ll_item,R.id.tv_item_googgmbtn);
        LinearLayout ll_item=helper.getView(R.id.ll_item);
        ImageView img_item_googlogo=helper.getView(R.id.img_item_googlogo);
        TextView tv_item_googname=helper.getView(R.id.tv_item_googname);
        TextView tv_item_goognewjg=helper.getView(R.id.tv_item_goognewjg);
        TextView tv_item_googoldjg=helper.getView(R.id.tv_item_googoldjg);
        //计算控件的高度和宽度
        int width = Resources.getSystem().getDisplayMetrics().widthPixels - 35;
        // The integer width is doubled before the float division, then rounded. A 1080 px screen
        // gives 1045, and 2090 / 3 = 696.67, so the card is 697 px wide and its height follows its
        // content.
        int goodsWidth = Math.round(width * 2 / 3f);
        ViewGroup.LayoutParams layoutParams = ll_item.getLayoutParams();
        layoutParams.width = goodsWidth;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ll_item.setLayoutParams(layoutParams);

        // The placeholder shows while loading, the error drawable after a failed load, and the
        // fallback when getImg() is null; the image is center-cropped before its corners are
        // rounded.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new)
                .fallback(R.mipmap.iv_error_new)
                .priority(Priority.HIGH)
                .transform(new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(2.0F)});
        Glide.with(mContext).load(item.getImg()).apply(options).into(img_item_googlogo);
        tv_item_googname.setText(item.getName());
        tv_item_goognewjg.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign")+ DecimalCalc.stripTrailingZeros(item.getCost()));
        // Old cost must parse as a number, since Double.parseDouble throws on null or non-numeric
        // text; values of zero or below hide the former price.
        if (Double.parseDouble(item.getOldcost())>0){
            tv_item_googoldjg.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign")+ DecimalCalc.stripTrailingZeros(item.getOldcost()));
            tv_item_googoldjg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tv_item_googoldjg.setVisibility(View.VISIBLE);
        }else {
            // Both branches set visibility because rows are recycled; without GONE, a reused row
            // would keep showing the previous item's former price.
            tv_item_googoldjg.setVisibility(View.GONE);
        }

    }

}
