/*
 * Lists the top-placement options for an info entry. Each row shows its day count in a formatted
 * string, its price followed by the stored currency name, and a selected or unselected check
 * image.
 */
package app.icity.infolist;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.icity.bean.UserInfolistBean;

import app.util.AppUtil;
import app.util.PrefsStore;

import java.util.List;

/**
 * 同城支付置顶
 */
public class TopCategoryAdapter extends BaseQuickAdapter<UserInfolistBean.ListBean.ButtonotherBean.TopCategorysetUnserializeBean, BaseViewHolder> {


    public TopCategoryAdapter(List<UserInfolistBean.ListBean.ButtonotherBean.TopCategorysetUnserializeBean> data) {
        super(R.layout.icity_item_success, data);
    }

    /**
     * The day value fills the s1657 format string. The amount is getC() joined with the login
     * store's moneyname, or with empty text when none is stored.
     */
    @Override
    public void convert(BaseViewHolder holder, UserInfolistBean.ListBean.ButtonotherBean.TopCategorysetUnserializeBean bean) {
        TextView tv_item_ts = holder.getView(R.id.tv_item_ts);//内容
        TextView tv_item_je = holder.getView(R.id.tv_item_je);//金额
        RelativeLayout relativeLayout = holder.getView(R.id.relativeLayout);
        ImageView img_right = holder.getView(R.id.img_right);//选中状态

        //设置内容
        tv_item_ts.setText(String.format(AppUtil.getString2(mContext, R.string.s1657),bean.getD()));
        //金额
        tv_item_je.setText(bean.getC()+PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));

        //设置选中状态
        if(bean.isXzfig()){
            // Selection is read from the bean's isXzfig flag. This adapter never changes it, so
            // the host must update the flag and rebind.
            img_right.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.iv_svideo_fb_yesxz));
        }else {
            img_right.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.iv_svideo_fb_noxz));
        }

        holder. addOnClickListener(R.id.ll_item);//给条目加点击事件
    }


}
