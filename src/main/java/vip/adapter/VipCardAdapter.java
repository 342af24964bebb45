/*
 * Binds VIP card entries to horizontally laid-out rows. For each card it loads a rounded
 * background image sized to the screen and shows the title and description. It shows either an end
 * time or a fixed status string, depending on is_vip, and colours the text by the card's style.
 * The constructor records the list size in itemCount, and convert uses that count to give the
 * first, last and only card wider outer padding than the inner cards.
 */
package vip.adapter;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.baselib.view.MyImageView;
import com.brirorex.common.bean.VipIndexBean;

import app.util.AppUtil;
import app.util.RoundedCornersTransformation;

import java.util.List;

public class VipCardAdapter extends BaseQuickAdapter<VipIndexBean.ListdataBean, BaseViewHolder> {
    /**
     * Set once, from the list passed to the constructor. This class never updates it, so the
     * padding follows the size at construction even if the adapter's data is replaced later.
     */
    public int itemCount = 0;
    public VipCardAdapter(@Nullable List<VipIndexBean.ListdataBean> data) {

        super(R.layout.com_item_vipkp, data);
        if (data != null) {
            itemCount = data.size();
        }


    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VipIndexBean.ListdataBean item) {

        MyImageView imageView = helper.getView(R.id.img_item_vipkp);
        TextView textView_tit = helper.getView(R.id.tv_item_viptit);
        TextView textView_cont = helper.getView(R.id.tv_item_vipcont);
        ImageView img_item_viptb = helper.getView(R.id.img_item_viptb);
        TextView tv_item_vipktzt = helper.getView(R.id.tv_item_vipktzt);
        RelativeLayout relat_item_vipkp = helper.getView(R.id.relat_item_vipkp);

        // The card image is the full screen width less AppUtil.dpToPxSystem(50). For example, if
        // that call returns 150 on a 1080-pixel-wide screen, the image is 930 pixels wide.
        int w = Resources.getSystem().getDisplayMetrics().widthPixels - AppUtil.dpToPxSystem(50.0F);//减50
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = w;
        imageView.setLayoutParams(layoutParams);
        // Glide applies this transformation to the loaded image, so the rounding is on the bitmap
        // rather than on the view.
        RequestOptions options2 = new RequestOptions().transform(new RoundedCornersTransformation(8.0F));
        Glide.with(mContext).load(item.getBackimg()).apply(options2).into(imageView);
        // With an empty or null starting list, itemCount is 0 and the padding from the layout is
        // left alone.
        if (itemCount > 0) {
            // The single-item case is tested first because position 0 is then also the last
            // position. With three cards, position 0 gets 25/6, position 1 gets 6/6 and position 2
            // gets 6/25, so neighbouring cards sit 6+6 apart. A position of -1 (no binding
            // position) falls through to the 6/6 case.
            if (itemCount == 1) {
                relat_item_vipkp.setPadding(AppUtil.dpToPxSystem(25.0F), 0, AppUtil.dpToPxSystem(25.0F), 0);
            } else if (helper.getBindingAdapterPosition() == itemCount - 1) {
                relat_item_vipkp.setPadding(AppUtil.dpToPxSystem(6.0F), 0, AppUtil.dpToPxSystem(25.0F), 0);
            } else if (helper.getBindingAdapterPosition() == 0) {
                relat_item_vipkp.setPadding(AppUtil.dpToPxSystem(25.0F), 0, AppUtil.dpToPxSystem(6.0F), 0);
            } else {
                relat_item_vipkp.setPadding(AppUtil.dpToPxSystem(6.0F), 0, AppUtil.dpToPxSystem(6.0F), 0);
            }
        }

        textView_tit.setText(item.getTitle());
        textView_cont.setText(item.getInstro());
        // Only "2" selects the grey status string; any other value, null included, shows the
        // card's end time instead.
        if ("2".equals(item.getIs_vip())) {
            img_item_viptb.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.res_vip_kpwktfig));
            tv_item_vipktzt.setText(AppUtil.getString2(mContext, R.string.com_s419));
            tv_item_vipktzt.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
        } else {
            img_item_viptb.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.res_vip_tabimgyes));
            tv_item_vipktzt.setText(item.getEnd_time());
            tv_item_vipktzt.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));

        }

        // Title and description always receive the same colour. A null style throws, and an
        // unknown style keeps the colours from the previous binding of this view.
        switch (item.getStyle()) {
            case "green":
                textView_tit.setTextColor(ContextCompat.getColor(mContext, R.color.color_000033));
                textView_cont.setTextColor(ContextCompat.getColor(mContext, R.color.color_000033));
                break;
            case "brown":
                textView_tit.setTextColor(ContextCompat.getColor(mContext, R.color.color_000033));
                textView_cont.setTextColor(ContextCompat.getColor(mContext, R.color.color_000033));
                break;
            case "blue":
                textView_tit.setTextColor(ContextCompat.getColor(mContext, R.color.color_36212A));
                textView_cont.setTextColor(ContextCompat.getColor(mContext, R.color.color_36212A));
                break;
            case "red":
                textView_tit.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
                textView_cont.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
                break;
            case "black":
                textView_tit.setTextColor(ContextCompat.getColor(mContext, R.color.color_F3DDB1));
                textView_cont.setTextColor(ContextCompat.getColor(mContext, R.color.color_F3DDB1));
                break;
            case "pink":
                textView_tit.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
                textView_cont.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
                break;
        }

    }
}
