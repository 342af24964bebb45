/*
 * Binds one goods entry per card for the horizontal list FollowListAdapter builds when a feed row
 * has two or more goods. Each card is sized from the screen width, loads the goods image, and
 * shows the current price plus an old price only when that price is positive. Only ll_item is
 * registered for child clicks, and the enclosing adapter listens for those.
 */
package app.shortvideo.feed;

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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.shortvideo.bean.UserfollowlistBean;

import app.util.DecimalCalc;
import shortvideo.adapter.GoodsListAdapter;
import app.util.PrefsStore;
import app.util.RoundedCornersTransformation;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<UserfollowlistBean.FollowinfoBean.FollowlistBean.GoodslistBean,BaseViewHolder> {


    public GoodsAdapter(@Nullable List<UserfollowlistBean.FollowinfoBean.FollowlistBean.GoodslistBean> data) {
        // Every card inflates stvideo_follow_tjsp_item.
        super(R.layout.stvideo_follow_tjsp_item,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserfollowlistBean.FollowinfoBean.FollowlistBean.GoodslistBean item) {
        LinearLayout llItem=holder.getView(R.id.ll_item);
        ImageView imgSplogo=holder.getView(R.id.img_splogo);
        TextView tvSpName=holder.getView(R.id.tv_spname);
        TextView tvSpnewjg=holder.getView(R.id.tv_spnewjg);
        TextView tvSpoldjg=holder.getView(R.id.tv_spoldjg);
        holder.addOnClickListener(R.id.ll_item);

        // For a 1080 px screen, itemWidth is 1045 and 1045/1.5 = 696.67, which rounds to 697. The
        // value named height is assigned to the card's width, and the card's height wraps its
        // content.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int itemWidth = screenWidth-35;
        float t=3.0f/2.0f;
        int height = Math.round(itemWidth/t);
        ViewGroup.LayoutParams lp= llItem.getLayoutParams();
        lp.width=height;
        lp.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        llItem.setLayoutParams(lp);
        // Center crop, then 2f rounded corners; a null image URL shows the fallback drawable.
        RequestOptions options1 = new RequestOptions().placeholder(R.mipmap.iv_placeholder).error(R.mipmap.iv_error_new).fallback(R.mipmap.iv_error_new).priority(Priority.HIGH).transform(new CenterCrop(), new RoundedCornersTransformation(2f));
        Glide.with(mContext).load(item.getGoodsimg()).apply(options1).into(imgSplogo);
        tvSpName.setText(item.getGoodsname());
        // The price is prefixed with the login store's moneysign value and stripped of trailing
        // zeros.
        tvSpnewjg.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign")+ DecimalCalc.stripTrailingZeros(item.getGoodscost()));
        // oldcost may be null, empty or decimal text. Only values above zero show the
        // struck-through old price.
        if (GoodsListAdapter.isPositivePrice(item.getOldcost())) {
            tvSpoldjg.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign")+DecimalCalc.stripTrailingZeros(item.getOldcost()));
            // setFlags replaces every paint flag with strike-through plus anti-alias.
            tvSpoldjg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            tvSpoldjg.setVisibility(View.VISIBLE);
        } else {
            tvSpoldjg.setVisibility(View.GONE);
        }
    }
}
