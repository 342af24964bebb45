/*
 * Shows a swipeable full-screen gallery of image URLs from the launching Intent, with a back
 * button, a page counter and an optional save button. setupViewPager, run from init, reads the
 * extras, fills a PhotoViewPager through PhotoPagerAdapter and keeps currentPosition and the
 * counter in step with swipes. If storage write permission is missing, a save click requests it
 * with code 1, and onRequestPermissionsResult finishes the save once every result is granted. Both
 * paths save images.get(currentPosition).
 */
package com.brirorex.common.lookimg;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.PhotoViewPager;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.ImageSaver;
import app.component.AppComponent;
import app.photo.PhotoPageContract;
import app.photo.PhotoPagePresenter;
import app.photo.PhotoPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/common/lookimg")
public class LookImageActivity extends BaseActivity<PhotoPagePresenter> implements PhotoPageContract {
    @BindView(R2.id.base_img_left)
    public ImageView baseImgLeft;
    @BindView(R2.id.base_tv_image_count)
    public TextView baseTvImageCount;
    @BindView(R2.id.base_img_xz)
    public ImageView baseImgXz;
    @BindView(R2.id.base_view_pager_photo)
    public PhotoViewPager baseViewPagerPhoto;
    public ArrayList<String> images;
    /**
     * Index of the visible page. It starts from the "currentPosition" extra, or -1 if that extra
     * is absent.
     */
    public int currentPosition;


    // Injects the presenter through the Dagger component.
    @Override
    public void initView2() {
        AppComponent.Builder me = AppComponent.builder();
        me.networkModule(getAppComponent());
        me.appModule(new ServiceModule(this));
        me.build().openLookImage(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_look_image;
    }

    private void setupViewPager() {
        Intent intent = getIntent();
        currentPosition = intent.getIntExtra("currentPosition", -1);
        images = intent.getStringArrayListExtra("image");
        String noxz = intent.getStringExtra("fffig");
        int currentType = intent.getIntExtra("type", -1);
        // A "fffig" extra equal to "no" makes the save button invisible, but the button still
        // takes up layout space.
        if (noxz!=null&&"no".equals(noxz)){
            baseImgXz.setVisibility(View.INVISIBLE);
        }

        PhotoPagerAdapter adapter = new PhotoPagerAdapter(images, this);
        baseViewPagerPhoto.setAdapter(adapter);
        baseViewPagerPhoto.setCurrentItem(currentPosition, false);
        // The counter is 1-based, so index 2 of 5 images reads "3/5".
        baseTvImageCount.setText((currentPosition + 1) + "/" + images.size());
        // Updating currentPosition on every swipe makes a save target the page that is on screen.
        baseViewPagerPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                baseTvImageCount.setText((currentPosition + 1) + "/" + images.size());
            }
        });
        // A "type" extra of 0 removes the save button from the layout. Because this runs after the
        // "fffig" check, it wins when both apply.
        if (currentType == 0) {
            baseImgXz.setVisibility(View.GONE);
        }
    }

    @Override
    public void init() {
        setupViewPager();
    }


    public void showContent() {
    }

    @OnClick({R2.id.base_img_left,R2.id.base_img_xz})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.base_img_left) {
            finish();
        } else if (id == R.id.base_img_xz) {
            // Lists only the permissions not yet granted, so an empty list means the save can run
            // now.
            List list = new ArrayList();
            if (ContextCompat.checkSelfPermission(LookImageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (!list.isEmpty()) {
                String[] permissions = (String[]) list.toArray(new String[list.size()]);
                // Code 1 must match the case in onRequestPermissionsResult, which performs the
                // save after the grant.
                ActivityCompat.requestPermissions(LookImageActivity.this, permissions, 1);
            } else {
                // ImageSaver gets the current image URL and two string resources.
                ImageSaver.fetchImageAndShow(LookImageActivity.this, images.get(currentPosition), AppUtil.getString2(LookImageActivity.this, R.string.com_s442), AppUtil.getString2(LookImageActivity.this, R.string.com_s443));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    // A single denied result shows a toast and returns without saving.
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(LookImageActivity.this, "拒绝了权限", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    ImageSaver.fetchImageAndShow(LookImageActivity.this, images.get(currentPosition), AppUtil.getString2(LookImageActivity.this, R.string.com_s442), AppUtil.getString2(LookImageActivity.this, R.string.com_s443));
                } else {
                    Toast.makeText(LookImageActivity.this, "发生未知错误", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
        }
    }


    /**
     * The loading callbacks are empty, so loading states from the presenter change nothing on
     * screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
