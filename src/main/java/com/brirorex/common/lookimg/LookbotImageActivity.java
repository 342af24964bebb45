/*
 * Shows a swipeable full-screen gallery of image URLs from the launching Intent, with a back
 * button and a CircleIndicator in place of a page counter. setupViewPager, run from init, fills a
 * PhotoViewPager through PhotoPagerAdapter, links the indicator and keeps currentPosition in step
 * with swipes. onRequestPermissionsResult handles request code 1. When every result is granted, it
 * saves the image at currentPosition through ImageSaver.
 */
package com.brirorex.common.lookimg;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.PhotoViewPager;
import com.brirorex.common.view.CircleIndicator;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.ImageSaver;
import app.component.AppComponent;
import app.photo.PhotoPageContract;
import app.photo.PhotoPagePresenter;
import app.photo.PhotoPagerAdapter;

import java.util.ArrayList;

@Route(path = "/common/lookbotImage")
public class LookbotImageActivity extends BaseActivity<PhotoPagePresenter> implements PhotoPageContract {
    @BindView(R2.id.base_img_left)
    public ImageView baseImgLeft;
    @BindView(R2.id.base_view_pager_photo)
    public PhotoViewPager baseViewPagerPhoto;
    @BindView(R2.id.ci_indicator)
    public CircleIndicator ciIndicator;
    public ArrayList<String> images;
    /**
     * Page on screen. It starts from the "currentPosition" extra, or -1 if absent, and is the
     * image the permission callback saves.
     */
    public int currentPosition;

    // Injects the presenter through the Dagger component.
    @Override
    public void initView2() {
        AppComponent.Builder me = AppComponent.builder();
        me.networkModule(getAppComponent());
        me.appModule(new ServiceModule(this));
        me.build().openLookbotImage(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_look_botimage;
    }

    private void setupViewPager() {
        Intent intent = getIntent();
        currentPosition = intent.getIntExtra("currentPosition", -1);
        images = intent.getStringArrayListExtra("image");
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(images, this);
        baseViewPagerPhoto.setAdapter(adapter);
        ciIndicator.setViewPager(baseViewPagerPhoto);
        // Jumps to the start page without animation.
        baseViewPagerPhoto.setCurrentItem(currentPosition, false);
        // Tracking the visible page lets a later save pick the image the user is looking at.
        baseViewPagerPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
            }
        });
    }

    @Override
    public void init() {
        setupViewPager();
    }


    public void showContent() {
    }

    /**
     * Only the back button is bound, and it closes the activity.
     */
    @OnClick(R2.id.base_img_left)
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.base_img_left) {
            finish();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the only case handled. Any denied result shows a toast and returns, and an
        // empty results array shows an error toast instead of saving.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(LookbotImageActivity.this, "拒绝了权限", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    ImageSaver.fetchImageAndShow(LookbotImageActivity.this, images.get(currentPosition), AppUtil.getString2(LookbotImageActivity.this, R.string.com_s442), AppUtil.getString2(LookbotImageActivity.this, R.string.com_s443));
                } else {
                    Toast.makeText(LookbotImageActivity.this, "发生未知错误", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
        }
    }

    /**
     * The loading callbacks are empty, so presenter loading states show nothing here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
