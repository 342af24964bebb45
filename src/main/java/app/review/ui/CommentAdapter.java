/*
 * Binds each review item to one list row: name, time, text, avatar, star rating, an optional
 * merchant reply and a three-column photo grid. BaseQuickAdapter calls convert for every row it
 * binds. Each widget convert touches is set again for every item, so a recycled row keeps nothing
 * from its previous item. Tapping a photo opens the image viewer route with the tapped index and
 * that item's image list.
 */
package app.review.ui;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.baselib.view.ratingstar.RatingStarView;
import com.brirorex.common.order.bean.CommentListBean;

import app.icity.comment.adapter.ImageAdapter;
import app.util.AppUtil;
import app.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentListBean, BaseViewHolder> {

    public boolean showMerchantReply;// 是否显示商家回复

    public CommentAdapter(@Nullable List<CommentListBean> data) {
        super(R.layout.item_product_reviews, data);
    }

    /**
     * convert reads this flag each time a row is bound, so rows already on screen keep their old
     * reply state until they are bound again.
     */
    public void setShowMerchantReply(boolean showMerchantReply) {
        this.showMerchantReply = showMerchantReply;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommentListBean item) {
        helper.setText(R.id.tv_pingname, item.getUsername())//用户名字
                .setText(R.id.tv_pingtime, item.getComment_day())// 评论时间
                .setText(R.id.tv_pingjianei, item.getContent())// 评论内容
                .setVisible(R.id.recycle_view_pingimg, EmptyUtils.isNotEmpty(item.getImg_list()));// 如果没有图片的话 不显示图片的的控件

        /**
         * 商家回复
         */
        TextView tvMerchantReply = helper.getView(R.id.MerchantReply);
        // Both the flag and a non-empty reply day are required, so a reply with an empty day stays
        // hidden.
        if (showMerchantReply && EmptyUtils.isNotEmpty(item.getShop_result_day())) {
            tvMerchantReply.setVisibility(View.VISIBLE);

            SpannableStringBuilder spStr = new SpannableStringBuilder();
            spStr.append(AppUtil.getString2(mContext, R.string.com_s105));
            spStr.append("(");
            spStr.append(item.getShop_result_day());
            spStr.append(")");
            // The span is set before the line break and reply text are appended.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text added at its end out of the span, so only the
            // label and the bracketed day are dark grey, and the reply text keeps the view's own
            // colour.
            spStr.setSpan(new ForegroundColorSpan(Color.parseColor("#323232")), 0, spStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spStr.append(System.getProperty("line.separator"));// 换行
            spStr.append(item.getShop_result());
            tvMerchantReply.setText(spStr);
        }else{
            // Hiding the reply here matters because a recycled row may still show a reply from an
            // earlier item.
            tvMerchantReply.setVisibility(View.GONE);
        }

        //用户头像
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)// 正在加载的图片
                .fallback(R.mipmap.iv_error_new)// 地址为空的图片
                .error(R.mipmap.iv_error_new);// 加载失败的图片
        Glide.with(mContext)
                .load(item.getUserlogo())
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.img_cr_logo));
        //星星
        RatingStarView starAspectRatio = helper.getView(R.id.state_aspect_ratio);
        starAspectRatio.setRating(item.getStar());
        // 图片设置
        RecyclerView recyclerView = helper.getView(R.id.recycle_view_pingimg);
        // A new three-column layout manager and a new image adapter are created on every bind.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        ImageAdapter imageGridAdapter = new ImageAdapter(item.getImgList());
        // size() is called regardless of the visibility check above, so getImg_list() must not
        // return null.
        imageGridAdapter.setImageCount(item.getImg_list().size());
        // The click handler below casts getImg_list() to ArrayList, so it needs an ArrayList, and
        // position is the index within the tapped item's own images.
        recyclerView.setAdapter(imageGridAdapter);
        // 图片跳转大图页
        imageGridAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance()
                        .build("/common/lookimg")
                        .withInt("currentPosition", position)
                        .withStringArrayList("image", (ArrayList<String>) item.getImg_list())
                        .navigation());
    }

}
