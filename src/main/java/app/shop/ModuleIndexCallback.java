/*
 * After a successful module index load, resets paging to 1 and requests goods for the selected
 * menu item's id; errors appear as a toast and exceptions are ignored.
 */
package app.shop;

import app.callback.DefaultCallback;

import cn.ralnoRex.home.ShoppingMallFragment;

import com.zhouyou.http.exception.ApiException;

public class ModuleIndexCallback extends DefaultCallback {
    private final ShoppingMallFragment fragment;

    public ModuleIndexCallback(ShoppingMallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        // Set before requestGoodsPage, which receives no page argument of its own.
        fragment.pageNo = 1;
        fragment.requestGoodsPage(
                fragment.listMenuAdapter.getData().get(fragment.selectIndex).getFrag_id(),
                fragment.request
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
