/*
 * Shows a bottom-anchored dialog where the user picks income labels from a LabelsView. setData
 * stores a title, the label list and the preselected ids, then refreshLabels pushes all three into
 * the views, with each label showing its bean's getName(). Cancel only dismisses, while confirm
 * hands both selection lists that LabelsView reports to the LabelSelectListener and then
 * dismisses.
 */
package app.payment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.ralnoRex.R;

import com.brirorex.baselib.dialog.BaseDialog;
import com.brirorex.common.bean.IncreaseOrDecreaseTypeBean;
import com.brirorex.common.view.LabelsView;

import java.util.List;

public final class LabelPickerDialog extends BaseDialog.Builder<LabelPickerDialog> {
    public LabelSelectListener listener;
    public TextView titleView;
    public TextView confirmView;
    public LabelsView labelsView;
    public String titleText;
    public List<IncreaseOrDecreaseTypeBean.IncomeBean> incomes;
    public List<Integer> selectedIds;

    public LabelPickerDialog(Context context) {
        super(context);
        setContentView(R.layout.com_dialog_tag_picker);
        setGravity(Gravity.BOTTOM);
        titleView = findViewById(R.id.tv_title);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        confirmView = findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, tapping confirm does nothing and the dialog stays open;
                // dismiss runs only after the listener has received the selection.
                if (listener != null) {
                    listener.onLabelsSelected(labelsView.getSelectLabelDatas(), labelsView.getSelectLabels());
                    dismiss();
                }
            }
        });
        labelsView = findViewById(R.id.labels);
    }

    /**
     * 数据设置
     *
     * @param title    title
     * @param incomes  incomes
     * @param selectId selectId
     * @return LabelPickerDialog
     */
    public LabelPickerDialog setData(String title, List<IncreaseOrDecreaseTypeBean.IncomeBean> incomes,
            List<Integer> selectId) {
        this.titleText = title;
        this.incomes = incomes;
        this.selectedIds = selectId;
        refreshLabels();
        return this;
    }

    /**
     * Reads the fields rather than parameters, so it shows whatever setData last stored;
     * setSelects runs after setLabels so the preselection applies to the new label list.
     */
    public final void refreshLabels() {
        titleView.setText(titleText);
        labelsView.setLabels(incomes, (label, position, data) -> data.getName());
        labelsView.setSelects(selectedIds);
    }

    public LabelPickerDialog setListener(LabelSelectListener listener) {
        this.listener = listener;
        return this;
    }
}
