package app.takeout.order.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.PostOrderResultBean;

import app.util.ColorUtil;
import app.util.DecimalCalc;

import java.util.List;

public class ShopTotalAdapter extends BaseQuickAdapter<PostOrderResultBean.Shoptotal,BaseViewHolder> {

    public ShopTotalAdapter(int layoutResId, @Nullable List<PostOrderResultBean.Shoptotal> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PostOrderResultBean.Shoptotal item) {
        TextView tv_name=helper.getView(R.id.tv_name);
        TextView tv_price=helper.getView(R.id.tv_price);
        TextView tv_tip=helper.getView(R.id.tv_tip);
        tv_price.setText(DecimalCalc.stripTrailingZeros(item.getValue()));
        // Colors of four characters or fewer are widened by appending everything after the first
        // character, so "#f00" becomes "#f00f00". An empty color throws on substring.
        if(item.getColor().length()>4){
            tv_price.setTextColor(ColorUtil.parseColorOrDefault(item.getColor()));
        }else{
            tv_price.setTextColor(ColorUtil.parseColorOrDefault(item.getColor()+item.getColor().substring(1,item.getColor().length())));
        }
        tv_tip.setText(DecimalCalc.stripTrailingZeros(item.getTip()));
        tv_name.setText(item.getName());
    }


}
