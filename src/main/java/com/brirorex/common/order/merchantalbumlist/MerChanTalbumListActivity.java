/*
 * Shows every image of one merchant group in a two-column grid. init reads the "id" extra, sets up
 * the toolbar, the grid and an empty ImageListAdapter with a click handler, and then asks the
 * presenter for the images. showImgList replaces the toolbar title with the group name and the
 * adapter data with the image URLs. A tap routes to "/common/lookimg" with the tapped position and
 * the adapter's whole list. Errors show the network dialog, and retry reloads with the same id.
 */
package com.brirorex.common.order.merchantalbumlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.order.bean.UserImglistBean;

import app.di2.ServiceModule;
import app.net.BaseResultObserver.ErrorType;
import app.picker2.SpaceItemDecoration3;
import app.shop.imagelist.ImageListPresenter;
import app.shop.imagelist.ImageListView;
import app.shop.imagelist.adapter.ImageListAdapter;

import java.util.ArrayList;

@Route(path = "/common/order/merchantalbumlist")
public class MerChanTalbumListActivity extends BaseActivity<ImageListPresenter> implements ImageListView {

    @BindView(R2.id.toolbar)
    public Toolbar rlTitle;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.empty_image)
    public ImageView emptyImage;
    @BindView(R2.id.empty_text)
    public TextView emptyText;

    public String merchantId;
    public ImageListAdapter albumAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.com_activity_merchant_album;
    }

    @Override
    public void initView() {
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openMerChanTalbumList(this);
    }

    @Override
    public void init() {
        //获取传递过来的值
        merchantId = getIntent().getStringExtra("id");

        // This title is only a placeholder until showImgList replaces it with the group name.
        initToolbar(rlTitle, getResources().getString(R.string.s523));
        setStateBarWhite(rlTitle);

        // The grid uses two columns, so eight images fill four rows.
        recyclerView.setLayoutManager(new GridLayoutManager(MerChanTalbumListActivity.this, 2));
        albumAdapter = new ImageListAdapter(new ArrayList<>());
        recyclerView.setAdapter(albumAdapter);
        // Adds spacing of 10 between cells, drawn in the white color resource.
        recyclerView.addItemDecoration(new SpaceItemDecoration3(MerChanTalbumListActivity.this, 10, R.color.white));

        albumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the same extra keys, "currentPosition" and "image", that
                // ChanAlbumImgAdapter passes when it starts LookImageActivity directly.
                ARouter.getInstance().build("/common/lookimg")
                        .withInt("currentPosition", position)
                        .withStringArrayList("image", (ArrayList<String>) albumAdapter.getData())
                        .navigation();
            }
        });

        // The id comes from the "id" extra and is null if the extra is absent.
        presenter.loadImgList(merchantId);
    }

    @Override
    public void onRetry() {
        // Closes the error dialog, then repeats the load with the stored merchantId.
        netErrorsDialog.dismiss();
        presenter.loadImgList(merchantId);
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
    public void showImgList(UserImglistBean data) {
        // A null response returns early, leaving the title and grid unchanged.
        if(data != null){
            initToolbar(rlTitle, data.getEnvshoplist().getGroupname());
            // setNewData swaps the adapter's whole data set for the group's URL list and does not
            // merge it.
            albumAdapter.setNewData(data.getEnvshoplist().getImglists());
        }
    }


    @Override
    public void showLoading() {
        dismissLoading();
    }
}
