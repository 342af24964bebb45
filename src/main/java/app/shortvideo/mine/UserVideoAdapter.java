/*
 * Binds one video of a user's list into a grid cell. It sets the cover with rounded corners, the
 * view and like counts, and the like icon. It also sets a recommend badge, a watching overlay for
 * the item whose detail id equals currentUserId, and a topping badge chosen from the top flag and
 * review status. Only taps on linearLayoutCompat are reported as child clicks.
 */
package app.shortvideo.mine;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.baselib.view.RoundRecImageView;

import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.LogUtil;

import java.util.List;

public class UserVideoAdapter extends BaseQuickAdapter<UserVideodetalBean, BaseViewHolder> {

    /**
     * This is compared with each item's detail id to decide which cell shows the watching overlay.
     * It is read only in convert, so a change shows only after the rows are bound again.
     */
    public  String  currentUserId;  // 当前发版的 视频用户id

    public UserVideoAdapter(@Nullable List<UserVideodetalBean> data ,String  currentUserId) {
        super(R.layout.stvideo_user_center_video_item, data);
        this.currentUserId = currentUserId;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserVideodetalBean item) {
        // getDetail() and its id are used without checks, so both must be non-null for every item.
        UserVideodetalBean.DetailBean  detailBean = item.getDetail();

        AppCompatTextView topping = helper.getView(R.id.topping);
        AppCompatTextView recommend = helper.getView(R.id.recommend);
        AppCompatTextView likeNum = helper.getView(R.id.likeNum);

        RelativeLayout relativeLayout = (RelativeLayout) helper.getView(R.id.watching);

        if(detailBean.getId().equals(currentUserId)){//id 相等则为观看中
            relativeLayout.setVisibility(View.VISIBLE);
        }else{
            relativeLayout.setVisibility(View.GONE);
        }

        //加载原数据
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.shop_default)
                .error(R.mipmap.shop_default)
                .centerCrop()
                .transform(new RoundedCorners(AppUtil.dpToPxSystem(4)));

        // The options center-crop and round the corners by 4 dp, and centerCrop is applied again
        // on the request itself.
        RoundRecImageView img = helper.getView(R.id.img);
        Glide.with(mContext)
                .load(detailBean.getCoverimg())
                .apply(options)
                .centerCrop()
                .into(img);
        LogUtil.log(TAG, detailBean.getCoverimg());

        // Both counts are written as plain integers.
        helper.setText(R.id.lookNum,String.valueOf(detailBean.getLooknum()))
                .setText(R.id.likeNum,String.valueOf(detailBean.getZannum()));

        Drawable  drawable = null;
        // Only is_zan 1 shows the selected favourite icon; every other value shows the normal one.
        if(detailBean.getIs_zan()==1){//已赞
            drawable  = mContext.getResources().getDrawable(R.mipmap.icon_fav_selected);
        }else{
            drawable  = mContext.getResources().getDrawable(R.mipmap.icon_fav_normal);
        }

        // The icon goes to the left of the like count with an 8 dp gap.
        likeNum.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null, null);
        likeNum.setCompoundDrawablePadding(AppUtil.dpToPxSystem(8));

        if(detailBean.getIs_recommend()==1){//推荐
            recommend.setVisibility(View.VISIBLE);
        }else{
            recommend.setVisibility(View.GONE);
        }

        //添加点击事件
        helper.addOnClickListener(R.id.linearLayoutCompat);
        //根据审核状态，展示标识
        UserVideodetalBean.StateBean statusText = detailBean.getStatus_text();
        // An empty status_text hides the badge whatever is_top says.
        if(EmptyUtils.isNotEmpty(statusText)){

            // A topImg of 0 means no badge is shown.
            int topImg = 0;
            String topTextStr = "";
            if(detailBean.getIs_top()==1){
                topImg = R.drawable.bg_non_login_btn;
                topTextStr="置顶";
            }

            // Any status other than 1 overrides the top badge with the status background and name.
            // For example, is_top 1 with status 2 shows the status name, not 置顶.
            if(statusText.getStatus()!=1){
                topImg = R.drawable.bg_works_state;
                topTextStr=statusText.getName();
            }

            if(topImg!=0){
                topping.setVisibility(View.VISIBLE);
                topping.setBackgroundResource(topImg);
                topping.setText(topTextStr);
            }else{
                topping.setVisibility(View.GONE);
            }

        }else{
            topping.setVisibility(View.GONE);
        }
    }
}
