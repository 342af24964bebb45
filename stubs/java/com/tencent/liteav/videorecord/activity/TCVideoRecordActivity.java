// Stand-in for the Tencent short-video kit's TCVideoRecordActivity
// (com.tencent.liteav.videorecord.activity): the kit's recording screen. The video SDK is not part
// of this build: the screen opens empty and Back leaves it.
package com.tencent.liteav.videorecord.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class TCVideoRecordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
