/*
 * Binds each music entry to a list row. The entry supplies the text fields and the thumbnail, and
 * the rl_immediate button is shown only for the selected entry. The play icon's image and
 * animation follow the entry's play state. Clicks on the row and on that button are registered, so
 * the adapter's item-child click listener receives both.
 */
package app.shortvideo.music;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.shortvideo.bean.MusicBean;

import app.feed.registry.ActionListenerRegistry;

import java.util.List;

public class MusicListAdapter extends BaseQuickAdapter<MusicBean.DatalistBean, BaseViewHolder> {
    public MusicListAdapter(@Nullable List<MusicBean.DatalistBean> data) {
        super(R.layout.boosoo_item_music_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, MusicBean.DatalistBean item) {

        ImageView iv_tumb = viewHolder.getView(R.id.iv_thumb);

        TextView tv_title = viewHolder.getView(R.id.tv_title);
        ImageView tv_play = viewHolder.getView(R.id.iv_play);
        RelativeLayout rl_immediate = viewHolder.getView(R.id.rl_immediate);
        RelativeLayout rl_record_view = viewHolder.getView(R.id.rl_record_view);
        RelativeLayout rl_view = viewHolder.getView(R.id.rl_view);
        TextView tv_subtitle = viewHolder.getView(R.id.tv_subtitle);
        TextView tv_duration = viewHolder.getView(R.id.tv_duration);

        tv_duration.setText(item.getDuration());
        tv_title.setText(item.getTitle());
        tv_subtitle.setText(item.getSubtitle());
        Glide.with(mContext)
                .load(item.getThumb())
                .placeholder(R.drawable.boosoo_common_default_img)  //占位图
                .error(R.drawable.boosoo_common_default_img) //加载失败图片显示
                .into(iv_tumb);

        // Visibility is set in both branches because rows are recycled; setting only VISIBLE would
        // leave the button showing on a reused row of an unselected entry.
        if (item.isSelect()){
            rl_immediate.setVisibility(View.VISIBLE);
        }else{
            rl_immediate.setVisibility(View.GONE);
        }

        // Clears any animation left over from a recycled row before the new state is chosen, so
        // the loading animation does not carry over to another entry.
        tv_play.clearAnimation();
        // Play state 0 and MODE_TWO both show the boosoo_list_icon_bofang1 image. MODE_ONE shows
        // boosoo_list_icon_bofangzhong and slides the record view right. Any other value shows
        // boosoo_list_icon_jiazai with the image animation.
        if (item.getIsPlay() == ActionListenerRegistry.MODE_TWO || item.getIsPlay() == 0){
            tv_play.setImageResource(R.mipmap.boosoo_list_icon_bofang1);
        }else if(item.getIsPlay() == ActionListenerRegistry.MODE_ONE){
            tv_play.setImageResource(R.mipmap.boosoo_list_icon_bofangzhong);
            MusicAnimations.slideViewRight(rl_record_view);
        }else{
            tv_play.setImageResource(R.mipmap.boosoo_list_icon_jiazai);
            MusicAnimations.startImageAnimation(mContext,tv_play);
        }
        // BaseQuickAdapter routes taps on rl_view and rl_immediate to its
        // OnItemChildClickListener.
        viewHolder.addOnClickListener(R.id.rl_view,R.id.rl_immediate);
    }
}
