/*
 * Runs at startup to show either a first-launch guide or an advert before opening HomeActivity. On
 * first use, it records the launch and shows the "imgs" pictures in a swipeable banner with a
 * RecyclerView indicator; tapping the last picture goes home. On later launches, if "imgOpen" is
 * "1", it shows the "img" advert with skip text and jumps home after 3 seconds. Otherwise it goes
 * home at once. The autoJump flag is shared by the skip click and the delayed handler so that
 * skipping stops the timer from opening home a second time.
 */
package cn.ralnoRex.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.bean.DataBean;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import site.adapter.IndicatorAdapter;

import app.core.base.adapter.ImageBannerAdapter;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    @BindView(R.id.iv_ad)
    public ImageView ivAd;
    @BindView(R.id.tv_skip)
    public TextView textView;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.rv_indicator)
    public RecyclerView rvIndicator;
    public IndicatorAdapter adapter;

    /**
     * Cleared by the skip click so that the pending 3-second message does nothing after the user
     * has already left.
     */
    public boolean autoJump = true;


    @Override
    public int getLayoutId() {
        return R.layout.app_activity_guide;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this).init();
        ArrayList<String> imgs = getIntent().getStringArrayListExtra("imgs");
        String img = getIntent().getStringExtra("img");
        String imgOpen = getIntent().getStringExtra("imgOpen");
        LogUtil.log("img--" + img + "---imgOpen---" + imgOpen);

        // A value of -1 means the flag was never set. The flag is written before the banner is
        // shown, so the next start takes the advert path even if the user leaves the guide partway
        // through.
        if (PrefsStore.getLoginStore().getIntOrNegative("first_use") == -1) {
            PrefsStore.getLoginStore().putInt2("first_use", 1);
            ivAd.setVisibility(View.GONE);
            setupBanner(imgs);
        } else {
            if ("1".equals(imgOpen)) {
                ivAd.setVisibility(View.VISIBLE);
                textView.setText(AppUtil.getString2(this, R.string.baselib_s1083));

                // fallback covers a null "img" extra and error covers a failed load; both show the
                // same placeholder.
                RequestOptions options = new RequestOptions()
                        .fallback(R.mipmap.iv_error_new)
                        .error(R.mipmap.iv_error_new);
                Glide.with(this).load(img).apply(options).into(ivAd);

                // Jump to home after 3 seconds unless the user skipped already
                Handler handler = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(@NonNull Message message) {
                        // Checked when the message fires rather than by cancelling it, so the
                        // message is still delivered after a skip.
                        if (autoJump) {
                            goHome();
                        }
                        return false;
                    }
                });
                handler.sendEmptyMessageDelayed(0, 3000);
            } else {
                goHome();
            }
        }

        // The listener is set in every branch, so the skip view leads home both on the advert
        // screen and during the first-launch guide.
        textView.setOnClickListener(view -> {
            autoJump = false;
            goHome();
        });

    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starting and stopping with the activity keeps the banner from turning pages while the
        // screen is not visible.
        banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stop();
    }

    /**
     * finish removes this screen from the back stack, so pressing back on home does not return to
     * the guide.
     */
    public final void goHome() {
        Intent intent = new Intent(GuideActivity.this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    public final void setupBanner(List<String> images) {
        // The indicator list and the banner are built from the same list, so they have the same
        // number of entries.
        adapter = new IndicatorAdapter(R.layout.app_item_guide_inda, images);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvIndicator.setLayoutManager(layoutManager);
        rvIndicator.setAdapter(adapter);

        banner.setAdapter(new ImageBannerAdapter(DataBean.getData(images), "1"))
                .setIndicator(new RectangleIndicator(this))
                .setIndicatorSpace(BannerUtils.dp2px(4))
                .setIndicatorRadius(0)
                .start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Only the last page leads home: with 3 images, a tap on position 2 calls goHome,
                // while taps on positions 0 and 1 do nothing.
                if (position == images.size() - 1) {
                    goHome();
                }
            }
        });

    }

}
