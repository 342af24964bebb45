// Stand-in for the Tencent short-video kit's TCVideoCutActivity (com.tencent.liteav.videoediter):
// the screen that trims a video before editing. The video SDK is not part of this build: the
// screen opens empty and Back leaves it.
package com.tencent.liteav.videoediter;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class TCVideoCutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
