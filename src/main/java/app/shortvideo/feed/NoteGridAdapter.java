/*
 * Binds each note of a feed list into a card. It sizes the cover from the item's width-to-height
 * ratio and loads the cover and the poster's logo with Glide. It then shows or hides the shop row,
 * the type-"2" marker, the like count and the like icon from the item's fields. BaseQuickAdapter
 * calls convert once per bound row, and rows are reused, so each view state is set in both
 * branches to overwrite what an earlier row left behind.
 */
package app.shortvideo.feed;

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

public class NoteGridAdapter extends BaseQuickAdapter<UserNotelistBean.NotelistBean, BaseViewHolder> {

    public NoteGridAdapter(@Nullable List<UserNotelistBean.NotelistBean> data) {
        super(R.layout.stvideo_slide_vertical_include_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserNotelistBean.NotelistBean item) {
        // Registers these child views so taps on them reach the adapter's item-child-click
        // listener. This runs on every bind because holders are reused.
        helper.addOnClickListener(R.id.img_bof, R.id.img_vertu, R.id.img_fblogo, R.id.img_dztb, R.id.tv_fbname);
        ImageView imgShow = helper.getView(R.id.img_vertu);
        TextView tvspName = helper.getView(R.id.tv_ver_spname);
        LinearLayout ll_tgsp = helper.getView(R.id.ll_tgsp);
        TextView tvDyname = helper.getView(R.id.tv_ver_dpname);
        CircleImageView imgDpLogo = helper.getView(R.id.img_fblogo);
        TextView tvDpname = helper.getView(R.id.tv_fbname);
        ImageView imgZan = helper.getView(R.id.img_dztb);
        TextView tvZanNumb = helper.getView(R.id.tv_dznmb);
        ImageView img_bof = helper.getView(R.id.img_bof);
        RelativeLayout img_relativeLayout = helper.getView(R.id.img_relativeLayout);

        //适配  图片 （按图片比例进行截取展示）
        float ratio = Float.parseFloat(item.getWhscale());
        // whscale must parse as a float, since Float.parseFloat throws on null or non-numeric
        // text. The cover is center-cropped and then given rounded corners of 8.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new)
                .transforms(new CenterCrop(), new RoundedCornersTransformation(8));
        // The width is always half of the screen width less 30 px, and only the height varies,
        // with the ratio clamped between 3:4 and 4:3. On a 1080 px screen the width is (1080−30)/2
        // = 525, and a ratio of 2.0 caps the height at 525/(4/3) = 393.
        if (ratio > 4f / 3f) { // 设置最大宽高比  宽：高 = 4：3
            int imageWidth = (Resources.getSystem().getDisplayMetrics().widthPixels - 30) / 2;
            int imageHeight = (int) (imageWidth / (4f / 3));
            ViewGroup.LayoutParams params = imgShow.getLayoutParams();
            params.width = imageWidth;
            params.height = imageHeight;
            imgShow.setLayoutParams(params);
        } else if (ratio == 1) {
            int imageWidth = (Resources.getSystem().getDisplayMetrics().widthPixels - 30) / 2;
            int imageHeight = imageWidth;
            ViewGroup.LayoutParams params = imgShow.getLayoutParams();
            params.width = imageWidth;
            params.height = imageHeight;
            imgShow.setLayoutParams(params);
        } else if (ratio > 3f / 4f) { // 设置最小宽高比  宽：高 = 3：4
            int imageWidth = (Resources.getSystem().getDisplayMetrics().widthPixels - 30) / 2;
            int imageHeight = (int) (imageWidth / ratio);
            ViewGroup.LayoutParams params = imgShow.getLayoutParams();
            params.width = imageWidth;
            params.height = imageHeight;
            imgShow.setLayoutParams(params);
        } else {
            int imageWidth = (Resources.getSystem().getDisplayMetrics().widthPixels - 30) / 2;
            int imageHeight = (int) (imageWidth / (3f / 4));
            ViewGroup.LayoutParams params = imgShow.getLayoutParams();
            params.width = imageWidth;
            params.height = imageHeight;
            imgShow.setLayoutParams(params);
        }
        //显示图片  背景图
        Glide.with(mContext).load(item.getImg()).apply(requestOptions).into(imgShow);
        tvspName.setText(item.getContent());
        // The shop row shows only when a shop name is present. Otherwise it is hidden, so a reused
        // row does not keep an earlier shop name.
        if (EmptyUtils.isNotEmpty(item.getShopname())) {
            tvDyname.setText(item.getShopname());//推广商品的店名
            ll_tgsp.setVisibility(View.VISIBLE);
        } else {
            ll_tgsp.setVisibility(View.GONE);
        }
        String type = item.getType();
        // Only type "2" shows img_bof; because the literal is compared first, a null type just
        // hides it.
        if ("2".equals(type)) {
            img_bof.setVisibility(View.VISIBLE);
        } else {
            img_bof.setVisibility(View.GONE);
        }

        //主播logo图
        RequestOptions requestOptions1 = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        // The logo shows the error image both when the URL is null and when loading fails.
        Glide.with(mContext).load(item.getUserlogo()).apply(requestOptions1).into(imgDpLogo);
        tvDpname.setText(item.getUsername());//主播名字
        //是否展示点赞数量信息
        if (item.getZannum() > 0) {
            tvZanNumb.setVisibility(View.VISIBLE);
            tvZanNumb.setText(item.getZannum() + "");
        } else {
            tvZanNumb.setVisibility(View.GONE);
        }
        //是否展示点赞按钮信息
        if (item.getIs_zan() == 0) {
            Glide.with(mContext)
                    .load(ContextCompat.getDrawable(mContext, R.mipmap.iv_svideo_nodz))
                    .into(imgZan);
            tvZanNumb.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        } else {
            Glide.with(mContext)
                    .load(ContextCompat.getDrawable(mContext, R.mipmap.iv_svideo_yesdz))
                    .into(imgZan);
            tvZanNumb.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
        }
    }
}
