/*
 * Binds each custom form field of an info post to one row, based on which value in
 * getSet_unserialize() is non-null. A row becomes a free-text input, a number input with a unit
 * label, or a tap-to-choose box for labels, location, options or time. Typed text flows back into
 * the bean through a per-row TextWatcher. Choice rows only show the bean's current value or its
 * tip, and leave picking to the host's child-click handler on ll_item_xz. Values live in
 * infovalue1 (text and time), infovalue2 (labels and options) and infovalue3 (number content, unit
 * and address).
 */
package app.icity.picture;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.icity.bean.InfoStartcreatBean;

import app.util.EmptyUtils;

import java.util.List;

public class TextInputAdapter extends BaseQuickAdapter<InfoStartcreatBean.CustomfiledBean, BaseViewHolder> {

    public TextInputAdapter(List<InfoStartcreatBean.CustomfiledBean> data) {
        super(R.layout.icity_item_infostartcreat, data);
    }

    @Override
    public void convert(BaseViewHolder holder, InfoStartcreatBean.CustomfiledBean bean) {

        TextView tv_item_title = holder.getView(R.id.tv_item_title);//标题
        TextView tv_item_bt = holder.getView(R.id.tv_item_bt);//必填
        TextView tv_item_zwzw = holder.getView(R.id.tv_item_zwzw);//占位
        LinearLayout ll_item_sr = holder.getView(R.id.ll_item_sr);//输入框
        ClearEditText tv_item_sr = holder.getView(R.id.edit_item_sr);//输入框
        TextView tv_item_bq = holder.getView(R.id.tv_item_bq);//标签
        LinearLayout ll_item_xz = holder.getView(R.id.ll_item_xz);//选择框
        TextView tv_item_xz = holder.getView(R.id.tv_item_xz);//选择框

        //标题
        tv_item_title.setText(bean.getTitle());
        //占位
        tv_item_zwzw.setText(bean.getTitlezwzw());

        //复用的输入框先移除上一次绑定的监听
        Object oldWatcher = tv_item_sr.getTag(R.id.edit_item_sr);
        // Without this, a recycled EditText would keep the previous row's watcher and write new
        // typing into that row's bean as well.
        if (oldWatcher instanceof TextWatcher) {
            tv_item_sr.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                //输入内容不为空时保存到对应字段
                if (EmptyUtils.isNotEmpty( tv_item_sr.getText().toString().trim())) {
                    // Only the types 文本 and 数字 store typed input; any other type ignores edits.
                    if ("文本".equals(bean.getType())){
                        bean.setInfovalue1(tv_item_sr.getText().toString().trim());

                    }else if ("数字".equals(bean.getType())){
                         bean.getInfovalue3().setContent(tv_item_sr.getText().toString().trim());
                        // The unit is copied from the field's number_unit on each non-empty edit.
                        bean.getInfovalue3().setUnit(bean.getSet_unserialize().getNumber_unit());


                    }
                } else {
                    //输入内容清空时同步清空对应字段
                    if ("文本".equals(bean.getType())){
                        bean.setInfovalue1("");
                    }else if ("数字".equals(bean.getType())){
                        // Clearing a number empties only its content and leaves the unit in place.
                        bean.getInfovalue3().setContent("");
                    }
                }
            }
        };
        // The watcher is attached before the setText calls below, so binding itself fires
        // afterTextChanged and writes the shown value back to the bean.
        tv_item_sr.addTextChangedListener(watcher);
        // The tag is keyed by the EditText's own id and keeps this watcher for removal on the next
        // bind.
        tv_item_sr.setTag(R.id.edit_item_sr, watcher);


        //判断是否必填
        if ("1".equals(bean.getIs_must())) {
            tv_item_bt.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the required mark's space even when it is hidden.
            tv_item_bt.setVisibility(View.INVISIBLE);
        }

        // The checks below are independent. If several settings are non-null, the last matching
        // block decides which views are visible.
        if (bean.getSet_unserialize().getWenben_words() != null){
            ll_item_sr.setVisibility(View.VISIBLE);
            ll_item_xz.setVisibility(View.GONE);
            tv_item_bq.setVisibility(View.GONE);
            tv_item_sr.setHint(bean.getTip());
            tv_item_sr.setInputType(InputType.TYPE_CLASS_TEXT);
            // wenben_words is parsed as the maximum length; a non-numeric value throws
            // NumberFormatException here.
            tv_item_sr.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(bean.getSet_unserialize().getWenben_words()))});
            if (EmptyUtils.isNotEmpty(bean.getInfovalue1())) {
                tv_item_sr.setText(bean.getInfovalue1());
            } else {
                tv_item_sr.setText("");
            }

        }

        if (bean.getSet_unserialize().getNumber_wods() != null){
            ll_item_sr.setVisibility(View.VISIBLE);
            ll_item_xz.setVisibility(View.GONE);
            // The unit label beside the number input shows number_unit.
            tv_item_bq.setVisibility(View.VISIBLE);
            tv_item_sr.setHint(bean.getTip());
            tv_item_sr.setInputType(InputType.TYPE_CLASS_NUMBER);
            tv_item_sr.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(bean.getSet_unserialize().getNumber_wods()))});
            tv_item_bq.setText(bean.getSet_unserialize().getNumber_unit());
            // Number content is read from infovalue3, so infovalue3 must be non-null for number
            // rows.
            if (EmptyUtils.isNotEmpty( bean.getInfovalue3().getContent())) {
                tv_item_sr.setText( bean.getInfovalue3().getContent());
            } else {
                tv_item_sr.setText("");
            }
        }

        if (bean.getSet_unserialize().getLabels_value() != null){//标签选择
            ll_item_sr.setVisibility(View.GONE);
            ll_item_xz.setVisibility(View.VISIBLE);
             // Chosen labels are joined with commas, so ["A", "B"] shows A,B in dark text; an
             // empty list shows the tip in light gray.
             if (bean.getInfovalue2().size() > 0){
                 StringBuilder builder = new StringBuilder();
                 for (String item : bean.getInfovalue2()) {
                     if (builder.length() > 0) {
                         builder.append(",");
                     }
                     //添加字符，同上
                     builder.append(item);
                 }
                 tv_item_xz.setText(builder.toString());
                 tv_item_xz.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
             }else {
                 tv_item_xz.setText(bean.getTip());
                 tv_item_xz.setTextColor(ContextCompat.getColor(mContext, R.color.color_b3b3b3));
             }
        }

        if (bean.getSet_unserialize().getLocation_value() != null){//地理位置
            ll_item_sr.setVisibility(View.GONE);
            ll_item_xz.setVisibility(View.VISIBLE);
            // Location reads the address from infovalue3, not from infovalue1.
            if (EmptyUtils.isNotEmpty( bean.getInfovalue3().getAddress())) {
                tv_item_xz.setText(bean.getInfovalue3().getAddress());
                tv_item_xz.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));

            }else {
                tv_item_xz.setText(bean.getTip());
                tv_item_xz.setTextColor(ContextCompat.getColor(mContext, R.color.color_b3b3b3));
            }
        }

        if (bean.getSet_unserialize().getOptions_value() != null){//单选或者多选
            ll_item_sr.setVisibility(View.GONE);
            ll_item_xz.setVisibility(View.VISIBLE);
            // Options use the same comma join as labels.
            if (bean.getInfovalue2().size() > 0){
                StringBuilder builder = new StringBuilder();
                for (String item : bean.getInfovalue2()) {
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    //添加字符，同上
                    builder.append(item);
                }
                tv_item_xz.setText(builder.toString());
                tv_item_xz.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            }else {
                tv_item_xz.setText(bean.getTip());
                tv_item_xz.setTextColor(ContextCompat.getColor(mContext, R.color.color_b3b3b3));
            }
        }

        if (bean.getSet_unserialize().getTime_value() != null){//选择时间段
            ll_item_sr.setVisibility(View.GONE);
            ll_item_xz.setVisibility(View.VISIBLE);
            // The chosen time range is displayed from infovalue1.
            if (EmptyUtils.isNotEmpty( bean.getInfovalue1())) {
                tv_item_xz.setText(bean.getInfovalue1());
                tv_item_xz.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            }else {
                tv_item_xz.setText(bean.getTip());
                tv_item_xz.setTextColor(ContextCompat.getColor(mContext, R.color.color_b3b3b3));
            }
        }
        // Registered on every row, so a tap on a choice box reaches the host, which does the
        // picking.
        holder.addOnClickListener(R.id.ll_item_xz);


    }
}
