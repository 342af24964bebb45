/*
 * Holds public references to the views of one list row: two images, several text views, a
 * RatingStarView and four linear layouts, each tied by @BindView to an id in R. The matching
 * ChanQTAdapter$ViewHolder_ViewBinding assigns them from a source view and sets them back to null
 * on unbind, so they hold views only between those two calls.
 */
package com.brirorex.soldalin.activity.merchandetails.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.ratingstar.RatingStarView;

public class ChanQTAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img_shopfig)
    public ImageView imgShopfig;

    @BindView(R.id.img_shoplogo)
    public ImageView imgShoplogo;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * Typed as RatingStarView; the binding class checks that the view found under this id has that
     * exact class.
     */
    @BindView(R.id.state_aspect_ratio)
    public RatingStarView stateAspectRatio;

    @BindView(R.id.tv_yishou)
    public TextView tvYishou;

    @BindView(R.id.line_pingjia)
    public LinearLayout linePingjia;

    @BindView(R.id.tv_biao1)
    public TextView tvBiao1;

    @BindView(R.id.tv_biao2)
    public TextView tvBiao2;

    @BindView(R.id.tv_juli)
    public TextView tvJuli;

    @BindView(R.id.tv_jiage)
    public TextView tvJiage;

    @BindView(R.id.tv_shangpin)
    public TextView tvShangpin;

    @BindView(R.id.ll_youshang)
    public LinearLayout llYoushang;

    @BindView(R.id.tv_youhuijuan)
    public TextView tvYouhuijuan;

    @BindView(R.id.ll_youjuan)
    public LinearLayout llYoujuan;

    @BindView(R.id.ll_item)
    public LinearLayout llItem;

    protected ChanQTAdapter$ViewHolder() {
        super(null);
    }

}
