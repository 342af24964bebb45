package app.address.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.brirorex.map.bean.AddresslistBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The user's saved addresses on the address search screen: the full address, then the contact's name
 * and phone.
 */
public class AddressListAdapter2 extends BaseQuickAdapter<AddresslistBean.AddressAddresslistBean, BaseViewHolder> {

    public AddressListAdapter2(int layoutResId, @Nullable List<AddresslistBean.AddressAddresslistBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AddresslistBean.AddressAddresslistBean item) {
        helper.setText(R.id.tv_dzxx, item.getAddressText());
        helper.setText(R.id.tv_name, item.ConsigneePhoneText());
    }
}
