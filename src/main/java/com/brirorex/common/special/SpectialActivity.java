/*
 * Hosts a SpecialFragment for the id passed in the launching intent and runs the share button in
 * the toolbar. init sets up the toolbar, builds the share dialog, adds the fragment to the content
 * frame and then creates the main-thread handler. ShareBean events arrive from EventBus on the
 * main thread while the activity is registered, between onCreate and onDestroy. Each event decides
 * whether sharing is enabled, fills the dialog and sets the toolbar title. The dialog's picture is
 * either the share image, loaded on a worker thread and handed back through handler, or a bitmap
 * of the content frame.
 */
package com.brirorex.common.special;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.ShareBean;

import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.EmptyUtils;
import app.dialog2.GoodsShareDialog;

import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/common/special")
public class SpectialActivity extends BaseActivity {

    @BindView(R2.id.iv_title_right)
    public ImageView iv_title_right;

    @BindView(R2.id.ll_content)
    public FrameLayout ll_content;

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;


    public FragmentManager fragmentManager;

    public FragmentTransaction fragmentTransaction;

    /**
     * Window coordinates of the share icon, adjusted in init and passed to the fragment.
     */
    public int[] location = new int[2];

    public GoodsShareDialog shareDialog;


    public Handler handler;

    public ShareBean shareBean;


    /**
     * Read by the share icon's click listener: true shows the dialog, false shows a toast instead.
     */
    public boolean shareEnabled;

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_spectial;
    }

    @Override
    public void initView2() {
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void init() {
        setStateBarWhite(toolbar);
        initToolbar(toolbar, "");

        iv_title_right.setImageResource(R.mipmap.iv_mersj_fx);
        iv_title_right.getLocationInWindow(location);
        // Moves x from the icon's left edge to its centre, less 10 dp; for example x 900, width 60
        // and 10 dp as 30 px gives 900 + 30 - 30 = 900. Only the x entry is changed.
        location[0] = location[0] + iv_title_right.getWidth() / 2 - AppUtil.dpToPxWithContext(this, 10.0F);
        iv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shareEnabled)
                    shareDialog.show3();
                else
                    showToast(AppUtil.getString2(SpectialActivity.this, R.string.com_s337));

            }
        });
        //分享弹窗
        shareDialog = new GoodsShareDialog(this);
        shareDialog.setCancelable(true);
        shareDialog.setCanceledOnTouchOutside(true);

        // May be null if the intent carries no id; it is passed to the fragment as is.
        String id = getIntent().getStringExtra("id");


        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        SpecialFragment specialFragment = SpecialFragment.newInstance(id, location);

        fragmentTransaction.add(R.id.ll_content, specialFragment);
        fragmentTransaction.commit();

        // Created on the main thread, so messages from the image-loading thread are handled there.
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                Bitmap bm = (Bitmap) msg.obj;
                // Uses the shareBean field as it stands when the message arrives, together with
                // the loaded bitmap from msg.obj.
                shareDialog.setShareData(shareBean.getShare_title(), shareBean.getShare_desc(), shareBean.getShare_img(), shareBean.getShare_link(), bm);

            }
        };

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSpecial(final ShareBean bean) {
        shareBean = bean;

        // A used value of 2 hides the share icon and leaves shareEnabled as it was.
        if (bean.getUsed() == 2) {
            iv_title_right.setVisibility(View.GONE);
        } else if (EmptyUtils.isNotEmpty(bean.getShare_link())) {
            //有分享图片时在子线程加载，否则截取内容区域
            if (EmptyUtils.isNotEmpty(bean.getShare_img())) {
                // Glide's submit().get() blocks, so the image is loaded off the main thread. The
                // result comes back through handler. On failure the exception is printed and the
                // dialog gets a capture of the content frame instead, as when there is no image.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Bitmap bitmap = Glide.with(SpectialActivity.this).asBitmap().load(bean.getShare_img()).submit().get();
                            Message message = handler.obtainMessage();
                            message.obj = bitmap;
                            handler.sendMessage(message);

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            shareWithCapture(bean);
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                            shareWithCapture(bean);
                        }
                    }
                }).start();
            } else {
                Bitmap bitmap = BannerHelper.viewToBitmap(ll_content);
                shareDialog.setShareData(bean.getShare_title(), bean.getShare_desc(), bean.getShare_img(), bean.getShare_link(), bitmap);
            }
            // Set as soon as the link is present, before any background image load has finished.
            shareEnabled = true;
        } else {
            shareEnabled = false;
        }

        // Runs for every event, so the title follows the latest bean even when sharing is off.
        initToolbar(toolbar, bean.getShare_title());

    }

    /**
     * Posts the fallback to the main thread, because it is called from the worker thread and reads
     * the content view.
     */
    private void shareWithCapture(final ShareBean bean) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Skips the capture if a newer event has replaced shareBean since the load
                // started.
                if (shareBean == bean)
                    shareDialog.setShareData(bean.getShare_title(), bean.getShare_desc(), bean.getShare_img(), bean.getShare_link(), BannerHelper.viewToBitmap(ll_content));
            }
        });
    }


}
