/*
 * Butter Knife binding for the watermark-removal screen. It looks up each required view in the
 * source view, assigns it to the activity's fields and routes debounced clicks on the
 * remove-watermark button to onClick. unbind clears those fields and the listener, and works only
 * once per binding.
 */
package com.brirorex.shortvideo.activity.watermark;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.baselib.view.SlideSwitch;

public class RemoveWatermarkActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    public RemoveWatermarkActivity target;

    /**
     * Kept so unbind can still remove the click listener after the activity's own field has been
     * nulled.
     */
    public View removeWatermarkView;

    @UiThread
    public RemoveWatermarkActivity_ViewBinding(final RemoveWatermarkActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // One lookup serves both as the field and as the click source, and the description names
        // both uses, so an error for a missing view reports both.
        View view = Utils.findRequiredView(source, R.id.tv_remove_watermark, "field 'mRemoveWatermark' and method 'onClick'");
        target.mRemoveWatermark = Utils.castView(view, R.id.tv_remove_watermark, "field 'mRemoveWatermark'", TextView.class);
        removeWatermarkView = view;
        // DebouncingOnClickListener ignores further clicks until its reset has been posted to the
        // main thread, which limits repeated removal requests from quick taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mShortVideoLink = Utils.findRequiredViewAsType(source, R.id.et_video_link, "field 'mShortVideoLink'", ClearEditText.class);
        target.mVideoCopy = Utils.findRequiredViewAsType(source, R.id.et_video_content, "field 'mVideoCopy'", EditText.class);
        target.mContentCount = Utils.findRequiredViewAsType(source, R.id.tv_content_count, "field 'mContentCount'", TextView.class);
        target.mVideoPicture = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'mVideoPicture'", ImageView.class);
        target.mLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mLocation'", TextView.class);
        target.mSlideSwitch = Utils.findRequiredViewAsType(source, R.id.ss_location, "field 'mSlideSwitch'", SlideSwitch.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RemoveWatermarkActivity target = this.target;
        // A second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mRemoveWatermark = null;
        target.mShortVideoLink = null;
        target.mVideoCopy = null;
        target.mContentCount = null;
        target.mVideoPicture = null;
        target.mLocation = null;
        target.mSlideSwitch = null;

        removeWatermarkView.setOnClickListener(null);
        removeWatermarkView = null;

    }
}
