/*
 * Hosts the short-video recording screen: it injects its dependencies, then places a
 * SmallVideoRecordFragment into the R.id.main container.
 */
package com.brirorex.shortvideo.activity.recording;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;

import app.di2.ServiceModule;
import app.shortvideo.di.DaggerShortVideoComponent;
import app.shortvideo.preprocess.PreprocessView;
import app.shortvideo.preprocess.PreprocessPresenter;

@Route(path = "/shortvideo/activity/recording", extras = 10000)
public class RecordingActivity extends BaseActivity<PreprocessPresenter> implements PreprocessView {
    public static void start(Context context) {
        Intent starter = new Intent(context, RecordingActivity.class);
        // A context that is not an Activity has no task to join, so NEW_TASK is needed to launch
        // from it.
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    public SmallVideoRecordFragment fragment;

    @Override
    public void initView2() {
        // Builds the short-video component from the app component and a ServiceModule bound to
        // this activity, then injects into it.
        DaggerShortVideoComponent.builder()
                .setAppModule(getAppComponent())
                .setNetworkModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        // The fragment is added, not replaced, under the tag mSmallVideoRecordFragment, so it can
        // be found again by that tag.
        fragment = SmallVideoRecordFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(R.id.main, fragment, "mSmallVideoRecordFragment")
                .commit();
    }

    public void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_discover_video_activity;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
