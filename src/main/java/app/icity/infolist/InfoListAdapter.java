/*
 * Renders each info entry as a card with a rounded cover, a video badge, title, status, category,
 * time and an optional tip. Below these sits a horizontal row of action buttons fed by
 * InfoButtonAdapter. Every bind builds a fresh button adapter and click handler for that entry. A
 * button tap is reported through OnButtonClickListener with the entry's id, the button's type and
 * the card's position. The whole card is also clickable through the ll_item child registration.
 */
package app.icity.infolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.icity.bean.UserInfolistBean;

import app.picker2.SpaceItemDecoration;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.RoundedCornersTransformation;

import java.util.List;

public class InfoListAdapter extends BaseQuickAdapter<UserInfolistBean.ListBean, BaseViewHolder> {

    /**
     * Left null until setClickListener is called; button taps are dropped while it is null.
     */
    public OnButtonClickListener clickListener;

    public InfoListAdapter(List<UserInfolistBean.ListBean> data) {
        super(R.layout.icity_item_infolist, data);
    }

    @Override
    public void convert(final BaseViewHolder holder, final UserInfolistBean.ListBean bean) {

        TextView tv_item_title = holder.getView(R.id.tv_item_title);//信息标题
        TextView tv_item_zt = holder.getView(R.id.tv_item_zt);//信息状态
        TextView tv_item_fl = holder.getView(R.id.tv_item_fl);//信息分类
        TextView tv_item_time = holder.getView(R.id.tv_item_time);//信息时间
        TextView tv_item_flzt = holder.getView(R.id.tv_item_flzt);//提示
        RecyclerView item_recycle_view = holder.getView(R.id.item_recycle_view);
        ImageView img_tu = holder.getView(R.id.img_tu);//信息封面
        ImageView img_video_an = holder.getView(R.id.img_video_an);//视频图标

        // Taps on the whole card go to the host's item-child listener for this adapter, separate
        // from the button callback.
        holder.addOnClickListener(R.id.ll_item);//注册需要点击的控件

        //展示图片
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new)
                .fallback(R.mipmap.iv_error_new)
                .priority(Priority.HIGH)
                .transform(new CenterCrop(),
                        new RoundedCornersTransformation(2.0F));
        // The placeholder shows while loading, the error image after a failed load, and the
        // fallback when getImg() returns null.
        Glide.with(mContext)
                .load(bean.getImg())
                .apply(options)
                .into(img_tu);

        //是否是视频
        if ("1".equals(bean.getIs_video())){
            img_video_an.setVisibility(View.VISIBLE);
        }else{
            img_video_an.setVisibility(View.GONE);
        }

        //信息标题
        tv_item_title.setText(bean.getTitle());
        //信息状态
        tv_item_zt.setText(bean.getStatusname());
        //信息分类
        tv_item_fl.setText(bean.getCategoryname());
        //信息时间
        tv_item_time.setText(bean.getAddtime());

        //提示展示
       if(EmptyUtils.isNotEmpty(bean.getTip())){
            tv_item_flzt.setVisibility(View.VISIBLE);
            tv_item_flzt.setText(bean.getTip());
       }else {
            tv_item_flzt.setVisibility(View.GONE);
        }
        //底下按钮展示
        InfoButtonAdapter adapter = new InfoButtonAdapter(bean.getButtonarr());
        // A new adapter and layout manager are attached on every bind, so a recycled card never
        // keeps the previous entry's buttons.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        item_recycle_view.setLayoutManager(layoutManager);
        item_recycle_view.setAdapter(adapter);



        //设置item之间间隔
        int spacing = AppUtil.dpToPxSystem(8.0F);
        // A spacing decoration is added only when the list has none, or its first slot is null.
        // This keeps a rebound recycled card from stacking another 8dp gap each time.
        if (item_recycle_view.getItemDecorationCount() > 0) {
            if (item_recycle_view.getItemDecorationAt(0) == null)
                item_recycle_view.addItemDecoration(new SpaceItemDecoration(spacing));
        }else {
            item_recycle_view.addItemDecoration(new SpaceItemDecoration(spacing));
        }

        //添加监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if(view.getId() == R.id.tv_bottom){

                    if (clickListener != null){
                        // The bean is the one captured at this bind, and position indexes its
                        // button list. The card position is read at tap time, so the second button
                        // on the fourth card reports that button's type and 3.
                        clickListener.onButtonClick(bean.getId(),bean.getButtonarr().get(position).getType(),holder.getLayoutPosition());
                    }
                }
            }
        });

    }

    public void setClickListener(OnButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnButtonClickListener{
        void onButtonClick(String id,String type,int position);
    }
}
