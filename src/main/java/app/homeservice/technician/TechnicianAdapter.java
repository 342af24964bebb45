/*
 * Binds a technician card: text fields, an availability notice, category tags, an avatar and a
 * selection marker. The showSelect flag, fixed at construction, switches between picker mode and
 * browse mode. Picker mode shows the selection icon and hides the notice and the shop arrow.
 * Browse mode picks the notice from tip, status and out_range. selectPosition and
 * setSelectedPosition track the single checked row. Taps on ll_shop are reported through the
 * adapter's child-click listener.
 */
package app.homeservice.technician;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import de.hdodenhof.circleimageview.CircleImageView;
import com.brirorex.homeservice.bean.TechnicianListBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.ColorUtil;
import app.util.EmptyUtils;
import app.util.AppUtil;

import java.util.List;

public class TechnicianAdapter extends BaseQuickAdapter<TechnicianListBean.Clerklist, BaseViewHolder> {
    public boolean showSelect;
    //选中的item
    public int selectPosition = -1;

    public TechnicianAdapter(int layoutResId, @Nullable List<TechnicianListBean.Clerklist> data, boolean showSelect) {
        super(layoutResId, data);
        this.showSelect = showSelect;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TechnicianListBean.Clerklist item) {
        TextView tvShopName = helper.getView(R.id.tv_shop_name);
        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_shop_name, item.getShopname())
                .setText(R.id.tv_des, item.getProfile())
                .setText(R.id.tv_score, item.getPoint())
                .setText(R.id.tv_service_count, String.format(AppUtil.getString2(mContext, R.string.com_service_s116), item.getServicecounts()))
                .setText(R.id.tv_year, String.format(AppUtil.getString2(mContext, R.string.com_service_s148), item.getWork_year()))
                .setText(R.id.tv_age, String.format(AppUtil.getString2(mContext, R.string.com_service_s149), item.getAge()))
                .setText(R.id.tv_distance, item.getJuli_text())
                .setText(R.id.tv_yy, item.getTip());
        // The arrow icon on the shop name appears only when shopid is not "0". The picker-mode
        // branch below runs afterwards and removes it again, so this order matters.
        Drawable drawable = AppUtil.getDrawableById(R.mipmap.iv_right);
        if (!"0".equals(item.getShopid())) {
            tvShopName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            tvShopName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        if (showSelect) {
            helper.setVisible(R.id.iv_selsect, true);
            helper.setVisible(R.id.tv_yy, false);
            tvShopName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            helper.setVisible(R.id.iv_selsect, false);
            // A non-empty tip shows tv_yy with the tip text set above. Otherwise status other than
            // "1" shows the s147 text with tv_no. For example, tip empty, status "1" and out_range
            // 1 shows the s150 text, and anything else hides both views.
            if (EmptyUtils.isNotEmpty(item.getTip())) {
                helper.setVisible(R.id.tv_yy, true);
            } else {
                if (!"1".equals(item.getStatus())) {
                    helper.setVisible(R.id.tv_yy, true).setVisible(R.id.tv_no, true)
                            .setText(R.id.tv_yy, AppUtil.getString2(mContext, R.string.com_service_s147));
                } else {
                    if (1 == item.getOut_range()) {
                        helper.setVisible(R.id.tv_yy, true).setVisible(R.id.tv_no, true)
                                .setText(R.id.tv_yy, AppUtil.getString2(mContext, R.string.com_service_s150));
                    } else {
                        helper.setVisible(R.id.tv_yy, false).setVisible(R.id.tv_no, false);
                    }
                }
            }

        }
        // The second argument of setGone means "stay visible": false hides the view and true shows
        // it, as the shopid "0" distance case below shows.
        TagFlowLayout tagLayout = helper.getView(R.id.tag_layout);
        //设置大咖Tag
        if (EmptyUtils.isNotEmpty(item.getLable()) && EmptyUtils.isNotEmpty(item.getLable().getLable())) {
            if (item.getCatnames().size() > 0) {
                item.getCatnames().remove(0);
            }
            item.getCatnames().add(0, item.getLable().getLable());
        }
        // Inflates a fresh tag TextView per category without attaching it, leaving the flow layout
        // to add it.
        tagLayout.setAdapter(new TagAdapter<String>(item.getCatnames()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.com_home_service_item_tag, tagLayout, false);
                textView.setText(item.getCatnames().get(position));
                //大咖的颜色需要特殊指定
                if (EmptyUtils.isNotEmpty(item.getLable()) && position == 0 && EmptyUtils.isNotEmpty(item.getLable().getColor())) {
                    textView.setTextColor(ColorUtil.parseColorOrDefault(item.getLable().getColor()));
                    textView.setBackgroundColor(ColorUtil.parseColorOrDefault(item.getLable().getColor().replace("#", "#32")));
                }
                return textView;
            }
        });
        //头像
        CircleImageView imageAvatar = helper.getView(R.id.iv_avatar);
        // Clearing the avatar when there is no logo stops a recycled row from showing the previous
        // technician's image.
        if (EmptyUtils.isNotEmpty(item.getLogo())) {
            Glide.with(mContext).load(item.getLogo()).into(imageAvatar);
        } else {
            Glide.with(mContext).clear(imageAvatar);
        }
        if (EmptyUtils.isEmpty2(item.getProfile())) {
            helper.setGone(R.id.tv_des, false);
        } else {
            helper.setGone(R.id.tv_des, true);
        }
        // The year text and its separator line2 are hidden or shown together so no stray divider
        // remains; age and line3 follow the same rule.
        if (EmptyUtils.isEmpty2(item.getWork_year())) {
            helper.setGone(R.id.tv_year, false);
            helper.setGone(R.id.line2, false);

        } else {
            helper.setGone(R.id.tv_year, true);
            helper.setGone(R.id.line2, true);
        }
        if (EmptyUtils.isEmpty2(item.getAge())) {
            helper.setGone(R.id.tv_age, false);
            helper.setGone(R.id.line3, false);
        } else {
            helper.setGone(R.id.tv_age, true);
            helper.setGone(R.id.line3, true);
        }
//        shopid 为 0 时隐藏掉距离
        if ("0".equals(item.getShopid())) {
            helper.setGone(R.id.tv_distance, false);
        } else {
            helper.setGone(R.id.tv_distance, true);
        }
        // The range notice tv_range is shown only when out_range is exactly 1.
        if (item.getOut_range() == 1) {
            helper.setGone(R.id.tv_range, true);
        } else {
            helper.setGone(R.id.tv_range, false);
        }
        // The default selectPosition of -1 matches no row, so every marker starts unchecked.
        if (helper.getLayoutPosition() == selectPosition) {
            helper.setImageResource(R.id.iv_selsect, R.mipmap.iv_select);
        } else {
            helper.setImageResource(R.id.iv_selsect, R.mipmap.iv_select_no);
        }
        helper.addOnClickListener(R.id.ll_shop);
    }

    /**
     * Rebinds all rows so both the previously checked and newly checked markers update.
     */
    public void setSelectedPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

}
