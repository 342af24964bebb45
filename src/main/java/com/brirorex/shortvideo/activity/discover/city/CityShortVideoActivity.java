/*
 * Hosts the city short-video feed. On init it hides the ContextHelper overlay, reads the progress
 * counters and progress mode from the launching Intent, and adds a CityShortVideoFragment built
 * from them to the R.id.main container. The window stays on while the activity is shown, and an
 * idle handler writes one log line once the main queue first goes idle.
 */
package com.brirorex.shortvideo.activity.discover.city;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.WindowManager;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;

import app.util.LogUtil;
import app.loading.ContextHelper;

@Route(path = "/shortvideo/activity/discover/city/activity")
public class CityShortVideoActivity extends BaseActivity {
    public int currentProgress = 0;//当前完成度
    public int totalProgress = 5;//总完成度
    public int progressMode;//进度模式，1或2时显示进度条
    public CityShortVideoFragment cityFragment;

    public void initEvents() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        ContextHelper.getInstance(getApplicationContext()).hide();
        Intent mIntent = getIntent();
        // A missing extra falls back to 0, so totalProgress becomes 0 rather than the field
        // default of 5 when the caller passes nothing.
        currentProgress = mIntent.getIntExtra("mCurrentProgress", 0);
        totalProgress = mIntent.getIntExtra("mTotalProgress", 0);
        progressMode = mIntent.getIntExtra("isToShowProgress", 0);
        // The fragment receives the same three values as arguments under the same keys and reads
        // them back in its initData.
        cityFragment = CityShortVideoFragment.newInstance(currentProgress, totalProgress, progressMode);
        getSupportFragmentManager().beginTransaction().add(R.id.main, cityFragment, "mCityShortVideoFragment").commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_discover_video_activity;
    }

    @Override
    public boolean isInterceptTouch() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                LogUtil.log("CityShortVideoActivity");
                // Returning false removes the idle handler after its first run, so the log line is
                // written only once.
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        if (cityFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(cityFragment);
        }
        LogUtil.log("onDestroy", "CityShortVideoActivity");
        super.onDestroy();
    }

}
