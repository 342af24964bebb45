/*
 * Renders rows of InfoTopsetBean entries. Each row shows getD formatted into a string resource,
 * getC followed by a label from the login store, and one of two images chosen by isXzfig. The
 * adapter also exposes a click on the row container through its child click listener.
 */
package icity.topset.ui;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.icity.bean.InfoTopsetBean;

import app.util.AppUtil;
import app.util.PrefsStore;

import java.util.List;

public class TopSetAdapter extends BaseQuickAdapter<InfoTopsetBean.TopCategorysetUnserializeBean,BaseViewHolder> {
    public TopSetAdapter(List<InfoTopsetBean.TopCategorysetUnserializeBean> data) {
        super(R.layout.icity_item_success, data);
    }


    @Override
    public void convert(BaseViewHolder helper, InfoTopsetBean.TopCategorysetUnserializeBean item) {
        TextView tvTs = helper.getView(R.id.tv_item_ts);
        TextView tvPrice = helper.getView(R.id.tv_item_je);
        RelativeLayout relativeLayout = helper.getView(R.id.relativeLayout);
        ImageView imgRight = helper.getView(R.id.img_right);
        // String.format fills the resource pattern with getD, so the pattern must hold a specifier
        // compatible with that value's type.
        tvTs.setText(String.format(AppUtil.getString2(mContext, R.string.s1657), item.getD()));
        // The label is read from the login store on every bind, so a changed value appears when
        // rows are rebound.
        tvPrice.setText(item.getC() + PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));
        // Both branches set a background, so a recycled row never keeps the previous item's
        // selection image.
        if (item.isXzfig()) {
            imgRight.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.iv_svideo_fb_yesxz));
        } else {
            imgRight.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.iv_svideo_fb_noxz));
        }
        helper.addOnClickListener(R.id.ll_item);
    }
}
