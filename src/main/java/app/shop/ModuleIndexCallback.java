package app.shop;

import app.callback.DefaultCallback;

import cn.ralnoRex.home.ShoppingMallFragment;

import com.brirorex.common.bean.ListdataBean;
import com.zhouyou.http.exception.ApiException;

public class ModuleIndexCallback extends DefaultCallback {
    private final ShoppingMallFragment fragment;

    public ModuleIndexCallback(ShoppingMallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        ShoppingMallFragment.setPageNo(fragment,1);
        ShoppingMallFragment.requestGoodsList(
                fragment,
                ((ListdataBean.ListdataFragmentBean) fragment.listMenuAdapter.getData().get(ShoppingMallFragment.getSelectedTabIndex(fragment))).getFrag_id(),
                ShoppingMallFragment.getRequest(fragment)
        );
    }

    @Override
    public void onError(String error) {
        fragment.showToast(error);
    }

    @Override
    public void onException(ApiException e) {
    }
}
