/*
 * Hosts one ShortVideoWithDataFragment for video playback, built from the extras of the launching
 * intent. init reads an optional HomePageTitle, a RoleModeBean or a bare video id, and a
 * serializable list, then passes them to the fragment's factory and adds the fragment to the main
 * container. onCreate keeps the screen on and logs once, when the main thread first goes idle.
 */
package com.brirorex.shortvideo.activity.discover;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.WindowManager;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.bean.RoleModeBean;
import com.brirorex.shortvideo.bean.HomePageTitle;

import app.util.LogUtil;
import app.loading.ContextHelper;

import java.util.List;

@Route(path = "/shortvideo/activity/discover/activity")
public class DiscoverVideoActivity extends BaseActivity {
    /**
     * Kept so that onDestroy refers to the same fragment instance that init added.
     */
    public ShortVideoWithDataFragment videoFragment;

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_discover_video_activity;
    }

    @Override
    public void init() {
        ContextHelper.getInstance(getApplicationContext()).init();
        Intent intent = getIntent();
        // Each extra is optional. A missing one arrives as null and is passed to newInstance
        // unchanged, apart from the detid fallback below.
        HomePageTitle homePageTitle = intent.getParcelableExtra("HomePageTitle");
        RoleModeBean roleModeBean = intent.getParcelableExtra("RoleModeBean");
        // The note lists (short video home, profile) open an activity note with its id as
        // "detid" and no RoleModeBean: the screen plays that one video.
        if (roleModeBean == null && intent.getStringExtra("detid") != null) {
            roleModeBean = new RoleModeBean(intent.getStringExtra("detid"), "");
        }
        List data = (List) intent.getSerializableExtra("datas");
        videoFragment = ShortVideoWithDataFragment.newInstance(homePageTitle, data, roleModeBean);
        // commit schedules the add rather than running it at once, so the fragment is attached on
        // a later pass of the main loop under the tag mDiscoverVideoFragment.
        getSupportFragmentManager().beginTransaction().add(R.id.main, videoFragment, "mDiscoverVideoFragment").commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag keeps the display awake while this window is visible, so the screen timeout
        // does not cut off playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Runs once the main thread's message queue becomes idle
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                LogUtil.log("DiscoverVideoActivity");
                // Returning false removes the handler after this first call, so the log is written
                // once for each creation of the activity.
                return false;
            }
        });

    }

    @Override
    public void initView2() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isInterceptTouch() {
        return true;
    }


    @Override
    public void onDestroy() {
        if (videoFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(videoFragment);
        }

        LogUtil.log("DiscoverVideoActivity");
        super.onDestroy();
    }
}
