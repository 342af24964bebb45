/*
 * Shows a merchant's image groups as a vertical list. init reads the merchant id from the
 * launching intent, sets up the toolbar and an empty ImageClassAdapter, and then asks the
 * presenter to load the groups. The presenter answers through the ImageClassView callbacks.
 * showImgClassify keeps only the groups that have images and passes them to the adapter, while
 * showError shows the network error dialog, whose retry repeats the same load. initView builds the
 * app component around this activity.
 */
package com.brirorex.common.order.merchantalbum;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.order.bean.UserImgclassifyBean;

import app.di2.ServiceModule;
import app.net.BaseResultObserver.ErrorType;
import app.util.AppUtil;
import app.picker2.DividerItemDecoration2;
import app.shop.imageclass.ImageClassPresenter;
import app.shop.imageclass.ImageClassView;
import app.shop.imageclass.adapter.ImageClassAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/common/order/merchantalbum")
public class MerChanTalbumActivity extends BaseActivity<ImageClassPresenter> implements ImageClassView {

    @BindView(R2.id.toolbar)
    public Toolbar rlTitle;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.empty_image)
    public ImageView emptyImage;
    @BindView(R2.id.empty_text)
    public TextView emptyText;

    public String merchantId;
    public ImageClassAdapter albumAdapter;

    /**
     * This one list is reused for every response and cleared first each time, so repeated loads
     * replace the shown groups instead of appending to them.
     */
    public List<UserImgclassifyBean.EnvshoplistBean> albumList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_merchant_album;
    }

    @Override
    public void initView() {
        // The component is built from the app-level component plus a ServiceModule for this
        // activity, and is then handed the activity itself.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openMerChanTalbum(this);
    }

    @Override
    public void init() {
        //获取传递过来的值
        merchantId = getIntent().getStringExtra("id");

        initToolbar(rlTitle, AppUtil.getString2(MerChanTalbumActivity.this, R.string.s523));
        setStateBarWhite(rlTitle);

        recyclerView.setLayoutManager(new LinearLayoutManager(MerChanTalbumActivity.this));
        albumAdapter = new ImageClassAdapter(new ArrayList<>());
        recyclerView.setAdapter(albumAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration2(10));

        presenter.loadImgClassify(merchantId);
    }

    @Override
    public void onRetry() {
        // Closes the error dialog, then repeats the load with the merchantId stored by init.
        netErrorsDialog.dismiss();
        presenter.loadImgClassify(merchantId);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showError(ErrorType message) {
        showNetError(message);
    }

    @Override
    public void showImgClassify(UserImgclassifyBean data) {
        // A null response returns early, so the list keeps whatever it showed before.
        if(data != null){

            albumList.clear();
            // only groups that contain at least one image are shown
            for(int i = 0; i < data.getEnvshoplist().size();i++){
                if(data.getEnvshoplist().get(i).getImglists().size() > 0){
                    albumList.add(data.getEnvshoplist().get(i));
                }
            }
            // The same albumList instance is passed to the adapter on every response.
            albumAdapter.setNewData(albumList);
        }
    }


    @Override
    public void showLoading() {
        dismissLoading();
    }
}
