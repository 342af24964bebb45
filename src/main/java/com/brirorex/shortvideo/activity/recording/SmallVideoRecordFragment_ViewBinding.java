/*
 * Wires the views of SmallVideoRecordFragment. It looks up thirty views in a source view by id and
 * stores each in a public field of the fragment. For twenty-four of them it installs a debouncing
 * listener that forwards the tapped view to the fragment's single onClick(View). The extra View
 * fields keep those twenty-four views so unbind can remove their listeners after the fragment's
 * fields are set back to null, and unbind may be called only once.
 */
package com.brirorex.shortvideo.activity.recording;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.shortvideo.view.RecordProgressView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Unbinder for SmallVideoRecordFragment: the constructor performs every lookup at once and unbind
 * undoes them, so whoever binds must keep this instance to call unbind later.
 */
public class SmallVideoRecordFragment_ViewBinding implements Unbinder {
    /**
     * Fragment receiving the views; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    public SmallVideoRecordFragment target;

    /**
     * Each field below holds one clickable view so its listener can be removed in unbind; the six
     * views bound without a listener get no such field.
     */
    public View imgLocalView;
    public View tvLocalView;
    public View tvVpCameraView;
    public View tvVpAudioView;
    public View tvVpFileView;
    public View imgClose1View;
    public View imgRecordView;
    public View tvNextView;
    public View imgCloseView;
    public View imgFlashView;
    public View imgCameraView;
    public View imgMusicView;
    public View tvSoSlowView;
    public View tvSlowView;
    public View tvNormalView;
    public View tvFastView;
    public View tvSoFastView;
    public View tvFlashView;
    public View tvCameraView;
    public View tvMusicView;
    public View imgFilterView;
    public View tvFilterView;
    public View imgDelView;
    public View tvDelView;

    /**
     * The constructor touches views and installs listeners, so it must run on the main thread.
     */
    @UiThread
    public SmallVideoRecordFragment_ViewBinding(SmallVideoRecordFragment target, View source) {
        this.target = target;

        // Reused for each clickable lookup: it holds the found view while it is cast, recorded and
        // given its listener.
        View view;
        // findRequiredView fails with an exception naming the field and method when the id is
        // missing, so the layout must contain every id looked up below.
        view = Utils.findRequiredView(source, R.id.img_local, "field 'imgLocal' and method 'onClick'");
        // castView fails if the view is not an ImageView; the description string names the field
        // in that error.
        target.imgLocal = Utils.castView(view, R.id.img_local, "field 'imgLocal'", ImageView.class);
        imgLocalView = view;
        // The debouncing listener filters rapid repeat taps before onClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The tv_local label gets its own listener, so tapping either img_local or tv_local
        // reaches onClick, with a different view in each case.
        view = Utils.findRequiredView(source, R.id.tv_local, "field 'tvLocal' and method 'onClick'");
        target.tvLocal = Utils.castView(view, R.id.tv_local, "field 'tvLocal'", TextView.class);
        tvLocalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_vp_camera, tv_vp_audio and tv_vp_file are bound as TextViews in turn; their clicks
        // carry distinct ids for onClick.
        view = Utils.findRequiredView(source, R.id.tv_vp_camera, "field 'tvVpCamera' and method 'onClick'");
        target.tvVpCamera = Utils.castView(view, R.id.tv_vp_camera, "field 'tvVpCamera'", TextView.class);
        tvVpCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vp_audio, "field 'tvVpAudio' and method 'onClick'");
        target.tvVpAudio = Utils.castView(view, R.id.tv_vp_audio, "field 'tvVpAudio'", TextView.class);
        tvVpAudioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vp_file, "field 'tvVpFile' and method 'onClick'");
        target.tvVpFile = Utils.castView(view, R.id.tv_vp_file, "field 'tvVpFile'", TextView.class);
        tvVpFileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as a plain View with no cast and no listener, so any view type under this id is
        // accepted.
        target.areaPermissionCover = Utils.findRequiredView(source, R.id.area_permission_cover, "field 'areaPermissionCover'");
        // img_close1 is a separate view from img_close further down; each has its own field,
        // listener and id.
        view = Utils.findRequiredView(source, R.id.img_close1, "field 'imgClose1' and method 'onClick'");
        target.imgClose1 = Utils.castView(view, R.id.img_close1, "field 'imgClose1'", ImageView.class);
        imgClose1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views: no listener is attached, so they get no entry among the held views.
        target.imgRecordCover = Utils.findRequiredViewAsType(source, R.id.img_record_cover, "field 'imgRecordCover'", ImageView.class);
        // Typed as TXCloudVideoView; a view of another class under video_view makes the cast fail.
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
        // The record button, the next label and the close icon follow the same find, cast, store
        // and listen sequence.
        view = Utils.findRequiredView(source, R.id.img_record, "field 'imgRecord' and method 'onClick'");
        target.imgRecord = Utils.castView(view, R.id.img_record, "field 'imgRecord'", ImageView.class);
        imgRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
        target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Flash, camera and music appear twice, as the icons here and as the tv_flash, tv_camera
        // and tv_music labels after clControl, and each of the pair is wired separately.
        view = Utils.findRequiredView(source, R.id.img_flash, "field 'imgFlash' and method 'onClick'");
        target.imgFlash = Utils.castView(view, R.id.img_flash, "field 'imgFlash'", ImageView.class);
        imgFlashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_camera, "field 'imgCamera' and method 'onClick'");
        target.imgCamera = Utils.castView(view, R.id.img_camera, "field 'imgCamera'", ImageView.class);
        imgCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_music, "field 'imgMusic' and method 'onClick'");
        target.imgMusic = Utils.castView(view, R.id.img_music, "field 'imgMusic'", ImageView.class);
        imgMusicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Five speed labels, from tv_so_slow to tv_so_fast, are bound as TextViews and share
        // onClick, which receives the tapped label.
        view = Utils.findRequiredView(source, R.id.tv_so_slow, "field 'tvSoSlow' and method 'onClick'");
        target.tvSoSlow = Utils.castView(view, R.id.tv_so_slow, "field 'tvSoSlow'", TextView.class);
        tvSoSlowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_slow, "field 'tvSlow' and method 'onClick'");
        target.tvSlow = Utils.castView(view, R.id.tv_slow, "field 'tvSlow'", TextView.class);
        tvSlowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_normal, "field 'tvNormal' and method 'onClick'");
        target.tvNormal = Utils.castView(view, R.id.tv_normal, "field 'tvNormal'", TextView.class);
        tvNormalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fast, "field 'tvFast' and method 'onClick'");
        target.tvFast = Utils.castView(view, R.id.tv_fast, "field 'tvFast'", TextView.class);
        tvFastView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_so_fast, "field 'tvSoFast' and method 'onClick'");
        target.tvSoFast = Utils.castView(view, R.id.tv_so_fast, "field 'tvSoFast'", TextView.class);
        tvSoFastView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Container bound only for the fragment's own use; it gets no listener and no held view.
        target.clControl = Utils.findRequiredViewAsType(source, R.id.cl_control, "field 'clControl'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_flash, "field 'tvFlash' and method 'onClick'");
        target.tvFlash = Utils.castView(view, R.id.tv_flash, "field 'tvFlash'", TextView.class);
        tvFlashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_camera, "field 'tvCamera' and method 'onClick'");
        target.tvCamera = Utils.castView(view, R.id.tv_camera, "field 'tvCamera'", TextView.class);
        tvCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_music, "field 'tvMusic' and method 'onClick'");
        target.tvMusic = Utils.castView(view, R.id.tv_music, "field 'tvMusic'", TextView.class);
        tvMusicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // RecordProgressView from this app's view package; like clControl it gets no listener.
        target.rpv = Utils.findRequiredViewAsType(source, R.id.rpv, "field 'rpv'", RecordProgressView.class);
        // Filter and delete each have an icon and a label, bound separately so both reach onClick.
        view = Utils.findRequiredView(source, R.id.img_filter, "field 'imgFilter' and method 'onClick'");
        target.imgFilter = Utils.castView(view, R.id.img_filter, "field 'imgFilter'", ImageView.class);
        imgFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_filter pairs with img_filter above; each is kept in its own held field so both
        // listeners can be removed.
        view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onClick'");
        target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
        tvFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onClick'");
        target.imgDel = Utils.castView(view, R.id.img_del, "field 'imgDel'", ImageView.class);
        imgDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_del is the last clickable view; twenty-four listeners are installed by the end of
        // this step.
        view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onClick'");
        target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
        tvDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last lookup; a missing id above throws before reaching it, leaving the fragment's
        // earlier fields already set.
        target.title_view = Utils.findRequiredView(source, R.id.title_view, "field 'title_view'");
    }

    /**
     * Any subclass overriding unbind must call this version, so the fields and listeners here are
     * still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copies target before nulling the field so the views can still be cleared through the
        // local.
        SmallVideoRecordFragment target = this.target;
        // A second call finds target null and throws before touching any held view, all of which
        // are null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All thirty fields set in the constructor are cleared, so the fragment holds no views
        // after unbind.
        target.imgLocal = null;
        target.tvLocal = null;
        target.tvVpCamera = null;
        target.tvVpAudio = null;
        target.tvVpFile = null;
        target.areaPermissionCover = null;
        target.imgClose1 = null;
        target.imgRecordCover = null;
        target.videoView = null;
        target.imgRecord = null;
        target.tvNext = null;
        target.imgClose = null;
        target.imgFlash = null;
        target.imgCamera = null;
        target.imgMusic = null;
        target.tvSoSlow = null;
        target.tvSlow = null;
        target.tvNormal = null;
        target.tvFast = null;
        target.tvSoFast = null;
        target.clControl = null;
        target.tvFlash = null;
        target.tvCamera = null;
        target.tvMusic = null;
        target.rpv = null;
        target.imgFilter = null;
        target.tvFilter = null;
        target.imgDel = null;
        target.tvDel = null;
        // title_view is cleared here but has no held view, since it was bound without a listener.
        target.title_view = null;

        // Removing each listener drops that listener's reference to the fragment, which every
        // anonymous listener captures, before the held view is released.
        imgLocalView.setOnClickListener(null);
        imgLocalView = null;
        tvLocalView.setOnClickListener(null);
        tvLocalView = null;
        tvVpCameraView.setOnClickListener(null);
        tvVpCameraView = null;
        tvVpAudioView.setOnClickListener(null);
        tvVpAudioView = null;
        tvVpFileView.setOnClickListener(null);
        tvVpFileView = null;
        imgClose1View.setOnClickListener(null);
        imgClose1View = null;
        imgRecordView.setOnClickListener(null);
        imgRecordView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        imgFlashView.setOnClickListener(null);
        imgFlashView = null;
        imgCameraView.setOnClickListener(null);
        imgCameraView = null;
        imgMusicView.setOnClickListener(null);
        imgMusicView = null;
        tvSoSlowView.setOnClickListener(null);
        tvSoSlowView = null;
        tvSlowView.setOnClickListener(null);
        tvSlowView = null;
        tvNormalView.setOnClickListener(null);
        tvNormalView = null;
        tvFastView.setOnClickListener(null);
        tvFastView = null;
        tvSoFastView.setOnClickListener(null);
        tvSoFastView = null;
        tvFlashView.setOnClickListener(null);
        tvFlashView = null;
        tvCameraView.setOnClickListener(null);
        tvCameraView = null;
        tvMusicView.setOnClickListener(null);
        tvMusicView = null;
        imgFilterView.setOnClickListener(null);
        imgFilterView = null;
        tvFilterView.setOnClickListener(null);
        tvFilterView = null;
        imgDelView.setOnClickListener(null);
        imgDelView = null;
        // The order matches the binding order; the six views without listeners were handled only
        // by the field clearing above.
        tvDelView.setOnClickListener(null);
        tvDelView = null;

    }
}
