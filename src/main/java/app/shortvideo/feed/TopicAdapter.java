/*
 * Binds each recommended topic into a horizontal card with a rounded cover image, title, content,
 * a number text and three avatar slots. The slots are filled from the first entries of the
 * userlogo list and padded with the iv_mer_kimg drawable. Every slot is loaded on every bind, so a
 * recycled card never keeps avatars from the topic it showed before.
 */
package app.shortvideo.feed;

import android.widget.ImageView;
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
import com.brirorex.common.bean.UserRecommendlistBean;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.RoundedCornersTransformation;

import java.util.List;

public class TopicAdapter extends BaseQuickAdapter<UserRecommendlistBean.TopiclistBean,BaseViewHolder> {


    public TopicAdapter(@Nullable List<UserRecommendlistBean.TopiclistBean> data) {
        // Every card inflates stvideo_slide_horizontal_include_item.
        super(R.layout.stvideo_slide_horizontal_include_item , data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserRecommendlistBean.TopiclistBean item) {
       ImageView imgHetu=holder.getView(R.id.img_hetu);
        TextView tvHeHtName=holder.getView(R.id.tv_he_htname);
        TextView tvHeHtfuName=holder.getView(R.id.tv_he_htfuname);
        CircleImageView img1=holder.getView(R.id.img_tx1);
        CircleImageView img2=holder.getView(R.id.img_tx2);
        CircleImageView img3=holder.getView(R.id.img_tx3);
        TextView tvHeCyrs=holder.getView(R.id.tv_he_cyrs);
        // Taps on ll_item go to the item-child click listener set on this adapter by its owner.
        holder.addOnClickListener(R.id.ll_item);

        // The cover is center-cropped before its corners are rounded, so the rounding applies to
        // the cropped bounds.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.iv_placeholder).error(R.mipmap.iv_error_new).transform(new CenterCrop(), new RoundedCornersTransformation(8));
        Glide.with(mContext).load(item.getImg()).apply(options).into(imgHetu);
        tvHeHtName.setText(item.getTitle());
        tvHeHtfuName.setText(item.getContent());
        tvHeCyrs.setText(item.getNum());
        // Placeholder, error and fallback are all the same default avatar, so a missing or failing
        // logo looks like an empty slot.
        RequestOptions options1 = new RequestOptions().placeholder(R.mipmap.iv_mer_kimg).error(R.mipmap.iv_mer_kimg).fallback(R.mipmap.iv_mer_kimg);
        // userlogo must not be null, and logos past the third are ignored. For example, two logos
        // fill slots one and two with URLs, and slot three gets the default drawable.
        if (item.getUserlogo().size()>2){
            Glide.with(mContext).load(item.getUserlogo().get(0)).apply(options1).into(img1);
            Glide.with(mContext).load(item.getUserlogo().get(1)).apply(options1).into(img2);
            Glide.with(mContext).load(item.getUserlogo().get(2)).apply(options1).into(img3);
        }else{
            if (item.getUserlogo().size()>1){
                Glide.with(mContext).load(item.getUserlogo().get(0)).apply(options1).into(img1);
                Glide.with(mContext).load(item.getUserlogo().get(1)).apply(options1).into(img2);
                // The default drawable is loaded through Glide rather than set directly, which
                // replaces any URL request still pending on that view from an earlier bind.
                Glide.with(mContext).load(ContextCompat.getDrawable(mContext,R.mipmap.iv_mer_kimg)).into(img3);
            }else{
                if (item.getUserlogo().size()>0){
                    Glide.with(mContext).load(item.getUserlogo().get(0)).apply(options1).into(img1);
                    Glide.with(mContext).load(ContextCompat.getDrawable(mContext,R.mipmap.iv_mer_kimg)).into(img2);
                    Glide.with(mContext).load(ContextCompat.getDrawable(mContext,R.mipmap.iv_mer_kimg)).into(img3);
                }else{
                    // With no logos, all three slots show the default drawable.
                    Glide.with(mContext).load(ContextCompat.getDrawable(mContext,R.mipmap.iv_mer_kimg)).into(img1);
                    Glide.with(mContext).load(ContextCompat.getDrawable(mContext,R.mipmap.iv_mer_kimg)).into(img2);
                    Glide.with(mContext).load(ContextCompat.getDrawable(mContext,R.mipmap.iv_mer_kimg)).into(img3);
                }
            }
        }
    }
}
