/*
 * Each constructor inflates shortvideo_drawer_layout into this view and keeps its picture and
 * count views. setGoodsList fills them from the first good and the list size.
 */
package com.brirorex.shortvideo.view.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.brirorex.baselib.bean.UserVideodetalBean;

import app.util.EmptyUtils;

import java.util.List;

/**
 * The goods tab on a video page: the first good's picture (goodsImg, which the page's adapter
 * listens to) and how many goods the video carries.
 */
public class Drawer extends LinearLayout {

    public ImageView goodsImage;
    public TextView goodsCount;

    public Drawer(Context context) {
        super(context);
        initViews();
    }

    public Drawer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public Drawer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Runs from every constructor, so the two fields are set before any call to setGoodsList.
     */
    public final void initViews() {
        inflate(getContext(), R.layout.shortvideo_drawer_layout, this);
        goodsImage = findViewById(R.id.goodsImg);
        goodsCount = findViewById(R.id.goodsCount);
    }

    public void setGoodsList(List<UserVideodetalBean.DetailBean.GoodslistBean> goodsList) {
        // A null or empty list returns early and leaves whatever picture and count were shown
        // before.
        if (EmptyUtils.isEmpty2(goodsList)) {
            return;
        }
        Glide.with(getContext()).load(goodsList.get(0).getImg())
                .placeholder(R.mipmap.video_cover_img)
                .error(R.mipmap.video_cover_img)
                .into(goodsImage);
        // The count is the list size as text; three goods show "3".
        goodsCount.setText(String.valueOf(goodsList.size()));
    }
}
