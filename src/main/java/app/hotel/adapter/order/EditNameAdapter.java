/*
 * Shows one editable name field per room, labelled with the item's room string. Each non-blank
 * edit is written back into the item's editfjname, so the caller reads the entered names from the
 * data list rather than from the views.
 */
package app.hotel.adapter.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.hotel.bean.HotelEditNameBean;

import app.util.EmptyUtils;

import java.util.List;

public class EditNameAdapter extends BaseQuickAdapter<HotelEditNameBean, BaseViewHolder> {
    public EditNameAdapter(@Nullable List<HotelEditNameBean> data) {
        super(R.layout.hotel_item_editsr, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HotelEditNameBean item) {
        // A new TextWatcher is added on every bind and is never removed. Turning recycling off
        // keeps each EditText tied to one item, so a reused field can't write into an earlier
        // item.
        helper.setIsRecyclable(false);
        TextView tv_fjname = helper.getView(R.id.tv_fjname);
        ClearEditText edit_name = helper.getView(R.id.edit_name);
        tv_fjname.setText(item.getFjhstring());
        edit_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only trimmed, non-blank text is stored. Clearing the field leaves the last
                // non-blank name in the item.
                if (EmptyUtils.isNotEmpty(edit_name.getText().toString().trim()) && edit_name.getText().toString().trim().length() > 0) {
                    item.setEditfjname(edit_name.getText().toString().trim());
                }

            }
        });


    }
}
