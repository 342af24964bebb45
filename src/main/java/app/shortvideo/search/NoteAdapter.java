/*
 * Binds notes from search results into the same card layout as the video list, loading only the
 * cover image, with an error image on failure. The first time a view is bound, the layout's own
 * cover size is stored as a tag before any resizing. The cover is then sized by its width/height
 * ratio: forced to 4:3, square or 3:4 at half the screen width less 30 pixels, or restored to the
 * stored size for ratios in between. Text, shop row, play icon, avatar, like count and status
 * label follow, and taps on the play icon, cover and avatar go to the child-click listener.
 */
package app.shortvideo.search;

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

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.RoundedCornersTransformation;
import app.util.EmptyUtils;

import java.util.List;

public class NoteAdapter extends BaseQuickAdapter<UserNotelistBean.NotelistBean, BaseViewHolder> {

    public NoteAdapter(@Nullable List<UserNotelistBean.NotelistBean> data) {
        super(R.layout.stvideo_videomine_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final UserNotelistBean.NotelistBean item) {

        helper.addOnClickListener(R.id.img_bof);//视频播放图标
        helper.addOnClickListener(R.id.img_vertu);//封面点击
        helper.addOnClickListener(R.id.img_fblogo);//发布者头像

        ImageView img_vertu =  helper.getView(R.id.img_vertu);//封面

        TextView tv_ver_spname =  helper.getView(R.id.tv_ver_spname);
        TextView tv_bottom =  helper.getView(R.id.tv_bottom);
        LinearLayout ll_tgsp =  helper.getView(R.id.ll_tgsp);
        TextView tv_ver_dpname =  helper.getView(R.id.tv_ver_dpname);
        CircleImageView img_fblogo =  helper.getView(R.id.img_fblogo);
        TextView tv_fbname =  helper.getView(R.id.tv_fbname);
        ImageView img_dztb =  helper.getView(R.id.img_dztb);
        TextView tv_dznmb =  helper.getView(R.id.tv_dznmb);
        ImageView img_bof =  helper.getView(R.id.img_bof);
        RelativeLayout relativeLayout = helper.getView(R.id.img_relativeLayout);
        // The tag is keyed by R.id.img_vertu and written only while absent. It therefore holds the
        // inflated layout's size, captured before any branch below changes the params of this
        // reused view.
        if (img_vertu.getTag(R.id.img_vertu) == null) {
            ViewGroup.LayoutParams originalParams = img_vertu.getLayoutParams();
            // Values are stored as given in the layout params, so MATCH_PARENT or WRAP_CONTENT
            // constants are kept as those constants rather than pixel sizes.
            img_vertu.setTag(R.id.img_vertu, new int[]{originalParams.width, originalParams.height});
        }

        // Float.parseFloat throws on a null or non-numeric whscale, so each item must carry a
        // parseable width/height ratio.
        float whscale = Float.parseFloat(item.getWhscale());
        // On a 1080-pixel-wide display, itemwd = (1080 - 30) / 2 = 525 and height = (int)(525 /
        // 1.3333334) = 393.
        if (whscale > 1.3333334f) {//宽于 4:3,强制 4:3
            int pcwidth= Resources.getSystem().getDisplayMetrics().widthPixels;
            int wd=pcwidth-30;
            int itemwd= wd / 2;
            ViewGroup.LayoutParams layoutParams = img_vertu.getLayoutParams();
            layoutParams.width=itemwd;
            layoutParams.height=(int) ((itemwd / 1.3333334f));
            img_vertu.setLayoutParams(layoutParams);

            int cornerRadus=8;//圆角半径
            RequestOptions myOptions = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .error(R.mipmap.iv_error_new)
                    .transform(new CenterCrop(), new RoundedCornersTransformation(cornerRadus));//设置圆角
            // Only getImg() is loaded here; a null or failing cover URL shows iv_error_new, and
            // there is no video-frame fallback.
            Glide.with(mContext)
                    .load(item.getImg())
                    .apply(myOptions)
                    .into(img_vertu);

        } else if (whscale == 1) {
            // Reached only when whscale parses to exactly 1; the cover becomes itemwd square, for
            // example 525 by 525.
            int pcwidth= Resources.getSystem().getDisplayMetrics().widthPixels;
            int wd=pcwidth-30;
            int itemwd=wd / 2;
            ViewGroup.LayoutParams layoutParams = img_vertu.getLayoutParams();
            layoutParams.width=itemwd;
            layoutParams.height=itemwd;
            img_vertu.setLayoutParams(layoutParams);

            int cornerRadus=8;//圆角半径
            RequestOptions myOptions = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .error(R.mipmap.iv_error_new)
                    .transform(new CenterCrop(), new RoundedCornersTransformation(cornerRadus));//设置圆角
            Glide.with(mContext)
                    .load(item.getImg())
                    .apply(myOptions)
                    .into(img_vertu);
        } else if (whscale > 0.75f) {//3:4 与 4:3 之间保持原尺寸
            // The layout's own size is put back here, as a recycled row may carry another size.
            int[] originalSize = (int[]) img_vertu.getTag(R.id.img_vertu);
            ViewGroup.LayoutParams layoutParams = img_vertu.getLayoutParams();
            // originalSize cannot be null here, because the tag was set above during this bind or
            // an earlier one of the same view.
            layoutParams.width = originalSize[0];
            layoutParams.height = originalSize[1];
            img_vertu.setLayoutParams(layoutParams);
            int cornerRadus=8;//圆角半径
            RequestOptions myOptions = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .error(R.mipmap.iv_error_new)
                    .transform(new CenterCrop(), new RoundedCornersTransformation(cornerRadus));//设置圆角
            Glide.with(mContext)
                    .load(item.getImg())
                    .apply(myOptions)
                    .into(img_vertu);
        } else {//小于 3:4,强制 3:4
            // Ratios at or below 0.75 get height = itemwd / 0.75, for example (int)(525 / 0.75) =
            // 700.
            int pcwidth= Resources.getSystem().getDisplayMetrics().widthPixels;
            int wd=pcwidth-30;
            int itemwd=wd / 2;
            ViewGroup.LayoutParams layoutParams = img_vertu.getLayoutParams();
            layoutParams.width=itemwd;
            layoutParams.height=(int) ((itemwd / .75f));
            img_vertu.setLayoutParams(layoutParams);

            int cornerRadus=8;//圆角半径
            RequestOptions myOptions = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .error(R.mipmap.iv_error_new)
                    .transform(new CenterCrop(), new RoundedCornersTransformation(cornerRadus));//设置圆角
            Glide.with(mContext)
                    .load(item.getImg())
                    .apply(myOptions)
                    .into(img_vertu);
        }

        tv_ver_spname.setText(item.getContent());

        if (EmptyUtils.isNotEmpty(item.getShopname())) {
            tv_ver_dpname.setText(item.getShopname());//店铺名称
            ll_tgsp.setVisibility(View.VISIBLE);
        } else {
            ll_tgsp.setVisibility(View.GONE);
        }

        if ("2".equals(item.getType())) {
            img_bof.setVisibility(View.VISIBLE);
        } else {
            img_bof.setVisibility(View.GONE);
        }

        // Unlike the video list, the avatar uses the generic placeholder and error images rather
        // than a default head image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)//加载成功之前占位图
                .fallback(R.mipmap.iv_error_new)//url为空的时候,显示的图片
                .error(R.mipmap.iv_error_new);//加载错误之后的错误图
        // A null userlogo shows the fallback iv_error_new, and a failed load shows the same image.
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

        // Only is_zan == 0 counts as not liked; every other value shows the liked icon and the
        // orange count.
        if (item.getIs_zan() == 0) {
            Glide.with(mContext)
                    .load(ContextCompat.getDrawable(mContext, R.mipmap.iv_svideo_nodz))
                    .into(img_dztb);
            tv_dznmb.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999));
        } else {
            Glide.with(mContext)
                    .load(ContextCompat.getDrawable(mContext, R.mipmap.iv_svideo_yesdz))
                    .into(img_dztb);
            tv_dznmb.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF8600));
        }
    }
}
