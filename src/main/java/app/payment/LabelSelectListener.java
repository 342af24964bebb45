/*
 * Callback through which the label picker returns the confirmed labels as two lists.
 */
package app.payment;

import com.brirorex.common.bean.IncreaseOrDecreaseTypeBean;

import java.util.List;

public interface LabelSelectListener {

    void onLabelsSelected(List<IncreaseOrDecreaseTypeBean.IncomeBean> selects, List<Integer> selectResourceIds);
}
