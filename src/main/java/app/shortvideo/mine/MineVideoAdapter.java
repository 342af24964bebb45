/*
 * Binds each UserNotelistBean.NotelistBean to a card whose cover width is half the screen width
 * less 30 pixels. The cover height follows the item's width/height ratio, clamped between 3:4 and
 * 4:3. The cover image is loaded first, with a video frame as fallback when it fails or is absent.
 * The text, shop row, play icon, publisher avatar, like count and status label are all filled from
 * the item. Taps on the play icon, cover and avatar go to the adapter's child-click listener.
 */
package app.shortvideo.mine;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.shortvideo.bean.UserNotelistBean;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.EmptyUtils;
import app.util.ImageUrlHelper;
import app.util.LogUtil;
import app.util.RoundedCornersTransformation;

import java.util.List;

public class MineVideoAdapter extends BaseQuickAdapter<UserNotelistBean.NotelistBean, BaseViewHolder> {

    public MineVideoAdapter(@Nullable List<UserNotelistBean.NotelistBean> data) {
        super(R.layout.stvideo_videomine_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserNotelistBean.NotelistBean item) {

        helper.addOnClickListener(R.id.img_bof);//视频播放图标
        helper.addOnClickListener(R.id.img_vertu);//封面点击
        helper.addOnClickListener(R.id.img_fblogo);//发布者头像

        ImageView img_vertu = helper.getView(R.id.img_vertu);//封面

        TextView tv_ver_spname = helper.getView(R.id.tv_ver_spname);
        TextView tv_bottom = helper.getView(R.id.tv_bottom);
        LinearLayout ll_tgsp = helper.getView(R.id.ll_tgsp);
        TextView tv_ver_dpname = helper.getView(R.id.tv_ver_dpname);
        CircleImageView img_fblogo = helper.getView(R.id.img_fblogo);
        TextView tv_fbname = helper.getView(R.id.tv_fbname);
        ImageView img_dztb = helper.getView(R.id.img_dztb);
        TextView tv_dznmb = helper.getView(R.id.tv_dznmb);
        ImageView img_bof = helper.getView(R.id.img_bof);

        // whscale is width over height, kept as a string. Float.parseFloat throws on null or
        // non-numeric text, so every item needs a parseable value.
        float whscale = Float.parseFloat(item.getWhscale());
        // Example on a 1080-pixel-wide display: itemwd = (1080 - 30) / 2 = 525, and height =
        // (int)(525 / 1.3333334) = 393.
        if (whscale > 1.3333334f) {//宽于 4:3,强制 4:3
            // Resources.getSystem() gives the whole display width in pixels, not the width of the
            // list's parent.
            int pcwidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            int wd = pcwidth - 30;
            int itemwd = wd / 2;
            ViewGroup.LayoutParams layoutParams = img_vertu.getLayoutParams();
            layoutParams.width = itemwd;
            layoutParams.height = (int) ((itemwd / 1.3333334f));
            img_vertu.setLayoutParams(layoutParams);
        } else if (whscale == 1) {
            int pcwidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            int wd = pcwidth - 30;
            int itemwd = wd / 2;
            ViewGroup.LayoutParams layoutParams = img_vertu.getLayoutParams();
            layoutParams.width = itemwd;
            layoutParams.height = itemwd;
            img_vertu.setLayoutParams(layoutParams);
        } else if (whscale > 0.75f) {
            //3:4 与 4:3 之间保持原尺寸
        } else {//小于 3:4,强制 3:4
            // Ratios at or below 0.75 are forced to 3:4. On the same display the height is
            // (int)(525 / 0.75) = 700.
            int pcwidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            int wd = pcwidth - 30;
            int itemwd = wd / 2;
            ViewGroup.LayoutParams layoutParams = img_vertu.getLayoutParams();
            layoutParams.width = itemwd;
            layoutParams.height = (int) ((itemwd / .75f));
            img_vertu.setLayoutParams(layoutParams);
        }

        int cornerRadus = 8;//圆角半径

        //取视频帧作封面
        String videoUrl = item.getVideoUrl();
        // A path without "http" anywhere in it is treated as relative and expanded by
        // ImageUrlHelper; a null or empty URL is left as is.
        if (EmptyUtils.isNotEmpty(videoUrl) && !videoUrl.contains("http")) {
            videoUrl = ImageUrlHelper.getFullImageUrl(videoUrl);
        }
        LogUtil.log(TAG, "videoUrl---" + videoUrl);

        // Options used to draw a video frame. Glide's frame() takes microseconds, so 100000 picks
        // the frame at 0.1 s. The result is center-cropped and rounded, kept out of the memory
        // cache but stored on disk.
        RequestOptions myOptions = new RequestOptions()
                .skipMemoryCache(true)//跳过缓存内存
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存所有数据
                .frame(100000)
                .placeholder(R.mipmap.iv_placeholder)
                .transform(new CenterCrop(), new RoundedCornersTransformation(cornerRadus));//设置圆角
        // The cover image is tried first, and if it fails the error request loads the video frame.
        // When there is no cover and no video URL, img_vertu is cleared to the placeholder.
        if (EmptyUtils.isNotEmpty(item.getImg())) {
            // The cover options only round the corners, with no CenterCrop, unlike the video-frame
            // options.
            RequestOptions roundOptions = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .transform(new RoundedCornersTransformation(cornerRadus));
            LogUtil.log(TAG, "coverUrl---" + item.getImg());
            // error() takes a second request that starts only if the cover load fails, and that
            // request applies myOptions on its own.
            Glide.with(mContext).load(item.getImg())
                    .error(Glide.with(mContext).load(videoUrl).apply(myOptions))//封面加载失败时取视频帧
                    .apply(roundOptions)
                    .into(img_vertu);
        } else {
            if (EmptyUtils.isNotEmpty(item.getVideoUrl())) {
                //设置视频封面
                Glide.with(mContext).load(videoUrl).apply(myOptions).into(img_vertu);
            } else {
                // Clearing cancels any pending load left on this recycled view, so an earlier
                // request cannot overwrite the placeholder set next.
                Glide.with(mContext).clear(img_vertu);
                img_vertu.setImageResource(R.mipmap.iv_placeholder);
            }
        }

        tv_ver_spname.setText(item.getContent());

        // The shop row appears only when a shop name is present, and is GONE otherwise so it takes
        // no space.
        if (EmptyUtils.isNotEmpty(item.getShopname())) {
            tv_ver_dpname.setText(item.getShopname());//店铺名称
            ll_tgsp.setVisibility(View.VISIBLE);
        } else {
            ll_tgsp.setVisibility(View.GONE);
        }

        // Only type "2" shows the play icon; a null or any other type hides it.
        if ("2".equals(item.getType())) {
            img_bof.setVisibility(View.VISIBLE);
        } else {
            img_bof.setVisibility(View.GONE);
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_headdefault_me)//加载成功之前占位图
                .fallback(R.mipmap.icon_headdefault_me)//url为空的时候,显示的图片
                .error(R.mipmap.icon_headdefault_me);//加载错误之后的错误图
        // A null userlogo shows the fallback image, and a failing one shows the error image; both
        // are the default head image.
        Glide.with(mContext).load(item.getUserlogo()).apply(options).into(img_fblogo);

        tv_fbname.setText(item.getUsername());
        // Concatenating with "" selects the CharSequence overload of setText, whatever type
        // getZannum returns.
        tv_dznmb.setText("" + item.getZannum());

        if (EmptyUtils.isNotEmpty(item.getStatusname())) {
            tv_bottom.setVisibility(View.VISIBLE);
            tv_bottom.setText(item.getStatusname());
        } else {
            tv_bottom.setVisibility(View.GONE);
        }

        // Only is_zan == 0 shows the unliked icon in grey; any other value shows the liked icon in
        // orange.
        if (item.getIs_zan() == 0) {
            Glide.with(mContext)
                    .load(ContextCompat.getDrawable(mContext, R.mipmap.iv_svideo_nodz))
                    .into(img_dztb);
            tv_dznmb.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        } else {
            Glide.with(mContext)
                    .load(ContextCompat.getDrawable(mContext, R.mipmap.iv_svideo_yesdz))
                    .into(img_dztb);
            tv_dznmb.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
        }
    }
}
