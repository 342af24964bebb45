package com.brirorex.shortvideo.activity.recording.editor.bubble;

import android.widget.EditText;
import android.widget.TextView;

import cn.ralnoRex.R;

import com.brirorex.baselib.base.BaseActivity;

import app.core.video.util.editor.VideoEditManager;

/**
 * The words laid over the edited video: the text typed here is kept with the video being edited
 * when it is confirmed.
 */
public class TCWordEditActivity extends BaseActivity {

    public EditText wordInput;
    public TextView doneButton;

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_act_word_edit;
    }

    @Override
    public void initView() {
        wordInput = findViewById(R.id.et_word);
        doneButton = findViewById(R.id.tv_word_done);
    }

    @Override
    public void init() {
        String words = VideoEditManager.getInstance().words;
        if (words != null) {
            wordInput.setText(words);
        }
        doneButton.setOnClickListener(v -> {
            VideoEditManager.getInstance().words = wordInput.getText().toString();
            finish();
        });
    }
}
