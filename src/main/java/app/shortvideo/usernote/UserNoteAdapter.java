/*
 * Binds each note in a user's note grid: a cover sized by the note's width-to-height ratio,
 * content text, optional shop name and status line, the poster's avatar and name, and a like
 * count. The like count's icon and color show whether the current user liked the note. Cover,
 * avatar and play icon report clicks through the adapter's child click mechanism. Because rows are
 * recycled, each optional element is shown or hidden on every bind.
 */
package app.shortvideo.usernote;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.shortvideo.bean.UserNotelistBean;

import app.util.RoundedCornersTransformation;
import app.util.EmptyUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UserNoteAdapter extends BaseQuickAdapter<UserNotelistBean.NotelistBean, BaseViewHolder> {
    public UserNoteAdapter(@Nullable List<UserNotelistBean.NotelistBean> data) {
        super(R.layout.stvideo_videomine_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserNotelistBean.NotelistBean item) {
        // These three views forward taps to the adapter's item child click listener.
        helper.addOnClickListener(R.id.img_bof,R.id.img_vertu,R.id.img_fblogo);
        ImageView imgvertu = helper.getView(R.id.img_vertu); //封面
        TextView tvverspname = helper.getView(R.id.tv_ver_spname); //内容
        TextView bottom = helper.getView(R.id.tv_bottom); //底部描述
        LinearLayout lltgsp = helper.getView(R.id.ll_tgsp); //店铺名称布局
        TextView tvverdpname = helper.getView(R.id.tv_ver_dpname); //店铺名称
        CircleImageView imgfblogo = helper.getView(R.id.img_fblogo); //上传用户的头像
        TextView tvfauduser = helper.getView(R.id.tv_fbname); //上传用户的名称
        ImageView imgdztb = helper.getView(R.id.img_dztb); //点赞图标
        TextView tvdznumb = helper.getView(R.id.tv_dznmb); //点赞数据

        //如果是视频显示播放图标
        ImageView imgbof = helper.getView(R.id.img_bof);
        RelativeLayout img_relativeLayout = helper.getView(R.id.img_relativeLayout);
        // The first bind of a cover view records its layout size from the XML in a tag keyed by
        // its own id. Later binds of the recycled view restore that size when the ratio falls in
        // the middle range.
        if (imgvertu.getTag(R.id.img_vertu) == null) {
            ViewGroup.LayoutParams originalParams = imgvertu.getLayoutParams();
            imgvertu.setTag(R.id.img_vertu, new int[]{originalParams.width, originalParams.height});
        }

        // A null or non-numeric ratio makes parseFloat throw.
        float scale = Float.parseFloat(item.getWhscale());
        //4:3 宽度是屏幕的一半,高度*3/4
        if (scale > (4f / 3f)) {
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            // This is half the device screen width after removing 30 pixels, e.g. (1080 - 30) / 2
            // = 525 on a 1080-pixel screen.
            int width = (screenWidth - 30)/2;
            // For covers wider than 4:3, the height is three quarters of the width, e.g. 525 /
            // (4/3) truncates to 393.
            int height = (int) ((float) width / (4f / 3f));

            ViewGroup.LayoutParams layoutParams = imgvertu.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            imgvertu.setLayoutParams(layoutParams);

            // All four branches use the same placeholder, error image, center crop and
            // rounded-corner transform.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .error(R.mipmap.iv_error_new)
                    .transform(new CenterCrop(), new RoundedCornersTransformation(8));
            Glide.with(mContext).load(item.getImg()).apply(options).into(imgvertu);

        } else if (scale == 1) {
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            int width = (screenWidth - 30)/2;
            // A ratio of exactly 1 gives a square cover, e.g. 525 by 525.
            int height = width;

            ViewGroup.LayoutParams layoutParams = imgvertu.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            imgvertu.setLayoutParams(layoutParams);

            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .error(R.mipmap.iv_error_new)
                    .transform(new CenterCrop(), new RoundedCornersTransformation(8));
            Glide.with(mContext).load(item.getImg()).apply(options).into(imgvertu);

            //4：3 - 3：4 保持原有尺寸
        } else if (scale > (3f / 4f)) {
            // Ratios above 3:4 and up to 4:3, other than exactly 1, keep the layout's original
            // size. A ratio of exactly 4/3 also lands here, because the first test is strict.
            int[] originalSize = (int[]) imgvertu.getTag(R.id.img_vertu);
            ViewGroup.LayoutParams layoutParams = imgvertu.getLayoutParams();
            layoutParams.width = originalSize[0];
            layoutParams.height = originalSize[1];
            imgvertu.setLayoutParams(layoutParams);

            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .error(R.mipmap.iv_error_new)
                    .transform(new CenterCrop(), new RoundedCornersTransformation(8));
            Glide.with(mContext).load(item.getImg()).apply(options).into(imgvertu);

            //3：4 宽度是屏幕的一半,高度*4/3
        } else {
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            int width = (screenWidth - 30)/ 2;
            // For a ratio of 3:4 or narrower, the height is four thirds of the width, e.g. 525 /
            // 0.75 = 700.
            int height = (int) ((float) width / (3f / 4f));

            ViewGroup.LayoutParams layoutParams = imgvertu.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            imgvertu.setLayoutParams(layoutParams);

            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .error(R.mipmap.iv_error_new)
                    .transform(new CenterCrop(), new RoundedCornersTransformation(8));
            Glide.with(mContext).load(item.getImg()).apply(options).into(imgvertu);

        }

        tvverspname.setText(item.getContent());

        //判断店铺名称是否显示
        if (EmptyUtils.isNotEmpty(item.getShopname())) {
            // The shop row is shown only when the shop name is non-empty, and hidden otherwise so
            // a recycled row does not keep an old shop.
            tvverdpname.setText(item.getShopname());
            lltgsp.setVisibility(View.VISIBLE); //显示
        } else {
            lltgsp.setVisibility(View.GONE); //隐藏
        }

        //判断是否是视频类型 2表示视频
        if ("2".equals(item.getType())) {
            // Only type "2" shows the play icon over the cover.
            imgbof.setVisibility(View.VISIBLE);
        } else {
            imgbof.setVisibility(View.GONE);
        }

        //上传人头像
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        // The fallback image is used for a null avatar address, and the error image for a failed
        // load.
        Glide.with(mContext).load(item.getUserlogo()).apply(options).into(imgfblogo);
        tvfauduser.setText(item.getUsername()); //上传人名称
        // Appending an empty string passes text, because setText with an int would be read as a
        // string resource id.
        tvdznumb.setText(item.getZannum() + ""); //点赞数量

        //判断底部描述是否显示
        if (EmptyUtils.isNotEmpty(item.getStatusname())) {
            // The status line appears only for a non-empty status name.
            bottom.setVisibility(View.VISIBLE);
            bottom.setText(item.getStatusname());
        } else {
            bottom.setVisibility(View.GONE);
        }

        //判断是否点赞
        if (item.getIs_zan() == 0) { //未点赞
            // Only 0 means not liked, which gives a gray count and the not-liked icon; any other
            // value shows the liked icon and an orange count.
            Glide.with(mContext).load(ContextCompat.getDrawable(mContext, R.mipmap.iv_svideo_nodz)).into(imgdztb);
            tvdznumb.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        } else { //已点赞
            Glide.with(mContext).load(ContextCompat.getDrawable(mContext, R.mipmap.iv_svideo_yesdz)).into(imgdztb);
            tvdznumb.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
        }
    }
}
