/*
 * Fills each row of a detail list with a field name and its value. The value may come from a plain
 * string, a list of strings, or an address or amount-with-unit object, and these sources are
 * checked in that order. Each later non-empty source overwrites the text and visibility set by an
 * earlier one, so an amount beats an address, which beats the list. The list source shows only its
 * first element as text for one field type, and shows every element as a tag otherwise.
 */
package app.icity.comment.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.icity.bean.InfoDetailBean;
import com.zhy.view.flowlayout.FlowLayout;

import app.util.AppUtil;
import app.util.EmptyUtils;

import java.util.List;

public class InfoDetailAdapter extends BaseQuickAdapter<InfoDetailBean.InfoBean.CustomsetarrBean, BaseViewHolder> {
    public InfoDetailAdapter(List<InfoDetailBean.InfoBean.CustomsetarrBean> data) {
        super(R.layout.icity_item_infodetail,data);
    }

    @Override
    public void convert(BaseViewHolder helper, InfoDetailBean.InfoBean.CustomsetarrBean item) {
        TextView title = (TextView) helper.getView(R.id.tv_item_title);
        TextView content = (TextView) helper.getView(R.id.tv_item_content);
        FlowLayout flowLayout = (FlowLayout) helper.getView(R.id.flow);
        title.setText(item.getFiled_name());
        // Rows are recycled, so the text and visibility are reset first; otherwise a value or tag
        // set from an earlier row could stay on screen when this item has none.
        content.setText("");
        content.setVisibility(View.VISIBLE);
        flowLayout.setVisibility(View.GONE);
        if (EmptyUtils.isNotEmpty(item.getFiled_content1())){
            content.setVisibility(View.VISIBLE);
            flowLayout.setVisibility(View.GONE);
            content.setText(item.getFiled_content1());
        }
        // Only a non-empty list is used; an empty one leaves whatever the plain-string step set.
        if (item.getFiled_content2().size()>0){
            // When the field type equals this string resource, the list is shown as plain text and
            // any elements after the first are ignored.
            if (item.getFiled_type().equals(AppUtil.getString2(mContext,R.string.com_s363))){
                content.setVisibility(View.VISIBLE);
                flowLayout.setVisibility(View.GONE);
                content.setText((CharSequence) item.getFiled_content2().get(0));
            }else {
                // Several values: show each one as a tag in the flow layout
                content.setVisibility(View.GONE);
                flowLayout.setVisibility(View.VISIBLE);
                // One params object is shared by every tag; the right and bottom margins space the
                // tags apart both along a line and between wrapped lines.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, mContext.getResources().getDimensionPixelSize(R.dimen.dp_6), mContext.getResources().getDimensionPixelSize(R.dimen.dp_6));
                if (flowLayout!= null){
                    // A recycled flow layout still holds the previous row's tags, which would pile
                    // up without this clear.
                    flowLayout.removeAllViews();
                }
                for (int i = 0; i < item.getFiled_content2().size(); i++) {
                    TextView textView  = new TextView(mContext);
                    textView.setPadding(mContext.getResources().getDimensionPixelSize(R.dimen.dp_5),mContext.getResources().getDimensionPixelSize(R.dimen.dp_2),mContext.getResources().getDimensionPixelSize(R.dimen.dp_5),mContext.getResources().getDimensionPixelSize(R.dimen.dp_2));
                    textView.setText((CharSequence) item.getFiled_content2().get(i));
                    // Each tag stays on one line and is at most 10 ems wide, so a long value
                    // cannot stretch a tag across the row.
                    textView.setMaxEms(10);
                    textView.setSingleLine();
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    // The raw list element is kept as the view's tag, next to its displayed text.
                    textView.setTag(item.getFiled_content2().get(i));
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
                    textView.setBackgroundResource(R.drawable.bg_txt_stroke_white_r2);
                    textView.setLayoutParams(params);
                    flowLayout.addView(textView, params);
                }
            }

        }
        // A non-empty address replaces any text or tags shown so far and hides the flow layout.
        if (EmptyUtils.isNotEmpty(item.getFiled_content3().getAddress())){
            content.setVisibility(View.VISIBLE);
            flowLayout.setVisibility(View.GONE);
            content.setText(item.getFiled_content3().getAddress());
        }
        // This check runs last, so an amount wins over every other source; its content and unit
        // are joined with no space, so "12" and "kg" show as "12kg".
        if (EmptyUtils.isNotEmpty(item.getFiled_content3().getContent())){
            content.setVisibility(View.VISIBLE);
            flowLayout.setVisibility(View.GONE);
            content.setText(item.getFiled_content3().getContent() + item.getFiled_content3().getUnit());
        }
    }
}
