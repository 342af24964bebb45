/*
 * Inflates a layout holding a product picture, name and price, and fills those three views from
 * one goods entry. Every constructor calls initViews, which sets the activity and view fields that
 * bindGoods reads, so bindGoods only works after construction has finished.
 */
package com.brirorex.shortvideo.view.menu;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.bean.UserVideodetalBean;

import app.appbar.ScrollCallback;
import app.util.RoundedCornersTransformation;

public class ExGoldLayout extends LinearLayoutCompat {

    public Activity activity;
    public ImageView productImage;
    public TextView productNameText;
    public TextView productPriceText;

    public ExGoldLayout(Context context) {
        super(context);
        initViews();
    }

    public ExGoldLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ExGoldLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The context is cast to Activity, so this view must be created with an Activity context or a
     * ClassCastException is thrown. The views are looked up inside the layout that was just
     * inflated with this view as its root.
     */
    public final void initViews() {
        activity = (Activity) getContext();
        inflate(activity, R.layout.stvideo_layout_ex_gold_info, this);
        productImage = findViewById(R.id.ExProductPicture);
        productNameText = findViewById(R.id.ExProductName);
        productPriceText = findViewById(R.id.ExProductMoney);
    }

    public void setOnItemClickListener(ScrollCallback callback) {
    }

    public void bindGoods(UserVideodetalBean.DetailBean.GoodslistBean good) {
        // The transforms run in the order given: CenterCrop first fills the image bounds, and then
        // the corners of the cropped result are rounded with a radius of 8. If the image fails to
        // load, the error drawable is shown instead.
        Glide.with(activity)
                .load(good.getImg())
                .error(R.mipmap.iv_error_new)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCornersTransformation(8f))
                ).into(productImage);
        productNameText.setText(good.getName());
        productPriceText.setText(good.getCommodityPrice());
    }
}
