/*
 * Lists payment methods with a name, an icon and a checkbox, keeping one selection in
 * selectedIndex. A row tap moves the selection and rebinds every row, and getSelectedItem returns
 * the bean at that index for the dialog's submit logic.
 */
package app.payment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.baselib.bean.PayMethodBean;

import java.util.List;

public final class PayMethodAdapter extends BaseQuickAdapter<PayMethodBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Starts at 0; setSelectedIndex stores it without redrawing, so a caller must rebind
     * afterwards, as refreshView does with setNewData.
     */
    public int selectedIndex;

    public PayMethodAdapter(List list, PaymentPlaceholder placeholder) {
        this(list);
    }

    public static PayMethodBean selectedItemOf(PayMethodAdapter adapter) {
        return adapter.getSelectedItem();
    }

    public PayMethodAdapter(@Nullable List<PayMethodBean> data) {
        super(R.layout.pay_item, data);
        setOnItemClickListener(this);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PayMethodBean item) {
        TextView name = helper.getView(R.id.paymentTypes);
        ImageView image = helper.getView(R.id.paymentImg);
        CheckBox checkBox = helper.getView(R.id.tv_select_checkbox);
        name.setText(item.getName());
        Glide.with(mContext).load(item.getImgurl()).error(R.mipmap.iv_error_new).into(image);
        // Only the row whose position equals selectedIndex is checked, and every other row is
        // explicitly unchecked, which matters because row views are recycled.
        checkBox.setChecked(selectedIndex == helper.getAbsoluteAdapterPosition());
    }

    public final PayMethodBean getSelectedItem() {
        return getItem(selectedIndex);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedIndex = position;
        // Rebinds all rows so the previous row's checkbox clears as the new one is set.
        notifyDataSetChanged();
    }
}
