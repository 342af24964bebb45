/*
 * Binds each card entry of a BuycardBean list into one RecyclerView row through BaseQuickAdapter:
 * it fills the texts, then decides per field which optional views are shown. Rows are recycled, so
 * convert sets each visibility and the background on both branches instead of relying on layout
 * defaults.
 */
package buycard;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.BuycardBean;

import app.util.DecimalCalc;
import app.util.EmptyUtils;

import java.util.List;

public class BuycardAdapter extends BaseQuickAdapter<BuycardBean.VipcardlistBean, BaseViewHolder> {

    public BuycardAdapter(@LayoutRes int layoutResId, @Nullable List<BuycardBean.VipcardlistBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BuycardBean.VipcardlistBean item) {
        // Both prices pass through DecimalCalc.stripTrailingZeros before display. Registering
        // ll_item as a child click target sends taps on the whole card to the item-child click
        // listener.
        helper.setText(R.id.tv_item_qipao, item.getCxtext())
                .setText(R.id.tv_kt_item_kpname, item.getTitle())
                .setText(R.id.tv_kt_item_kpcon, item.getTitle_intro())
                .setText(R.id.tv_kt_item_kpmyje, item.getTitle_intro2())
                .setText(R.id.tv_kt_item_newjg, DecimalCalc.stripTrailingZeros(item.getCost()))
                .setText(R.id.tv_kt_item_oldjg, DecimalCalc.stripTrailingZeros(item.getOldcost()))
                .addOnClickListener(R.id.ll_item)
        ;

        TextView tvOldjg = helper.getView(R.id.tv_kt_item_oldjg);
        // With this BaseViewHolder, setGone(id, true) shows the view and false sets it GONE, so an
        // empty badge, intro or second intro takes no space.
        if (EmptyUtils.isNotEmpty(item.getCxtext())) {
            helper.setGone(R.id.tv_item_qipao, true);
        } else {
            helper.setGone(R.id.tv_item_qipao, false);
        }
        if (EmptyUtils.isNotEmpty(item.getTitle_intro2())) {
            helper.setGone(R.id.tv_kt_item_kpmyje, true);
        } else {
            helper.setGone(R.id.tv_kt_item_kpmyje, false);
        }
        if (EmptyUtils.isNotEmpty(item.getTitle_intro())) {
            helper.setGone(R.id.tv_kt_item_kpcon, true);
        } else {
            helper.setGone(R.id.tv_kt_item_kpcon, false);
        }

        // The old price shows only when is_cx equals the string "1"; a null is_cx just hides it,
        // because equals is called on the literal.
        if ("1".equals(item.getIs_cx())) {
            helper.setGone(R.id.tv_kt_item_oldjg, true);
            tvOldjg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |
                    Paint.ANTI_ALIAS_FLAG);   // 设置中划线并加清晰
        } else {
            helper.setGone(R.id.tv_kt_item_oldjg, false);
        }
        // isFigboo picks which of the two stroked backgrounds the whole card gets.
        if (item.isFigboo()) {
            helper.setBackgroundRes(R.id.ll_item, R.drawable.bg_txt_stroke_fff6ed_ff8600_r5);
        } else {
            helper.setBackgroundRes(R.id.ll_item, R.drawable.bg_txt_stroke_ffffff_cccccc_r5);

        }

    }
}
