/*
 * A bottom sheet offering pin, unpin or delete for a video. setTopped stores whether the video is
 * pinned and relabels the pin button if it already exists. initView applies the same label, so a
 * state set before the view is created still shows. Tapping pin or delete dismisses the sheet and
 * reports one VideoAction to the listener, while cancel only dismisses.
 */
package app.video.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import comment.callback.VideoActionListener;

/**
 * 视频置顶和删除  dialog
 */
public class VideoOptionsDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    public TextView topButton;
    public TextView deleteButton;
    public TextView cancelButton;
    /**
     * Decides both the pin button label and which action a pin tap reports.
     */
    public boolean topped;
    public VideoActionListener listener;

    public static VideoOptionsDialog newInstance() {
        Bundle bundle = new Bundle();
        VideoOptionsDialog fragment = new VideoOptionsDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(VideoActionListener listener) {
        this.listener = listener;
    }

    /**
     * Can be called before or after the view exists. Before that, only the flag is stored and
     * initView applies the label.
     */
    public void setTopped(boolean topped) {
        this.topped = topped;
        // topButton is null until initView runs.
        if (topButton != null) {
            if (topped) {
                topButton.setText("取消置顶");
            } else {
                topButton.setText("视频置顶");
            }
        }
    }

    public final void initView(View view) {
        topButton = view.findViewById(R.id.toping);
        deleteButton = view.findViewById(R.id.deleVideo);
        cancelButton = view.findViewById(R.id.cancel);
        // Cancel is not routed through onClick, so it never reports an action.
        cancelButton.setOnClickListener(v -> dismissAllowingStateLoss());
        topButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        if (topped) {
            topButton.setText("取消置顶");
        } else {
            topButton.setText("视频置顶");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() == null) {
            return;
        }
        FrameLayout bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(R.color.transparent);
        }
    }

    /**
     * Dismisses first, then reports. With no listener set, a tap only closes the sheet.
     */
    @Override
    public void onClick(View v) {
        dismissAllowingStateLoss();
        if (listener == null) return;
        // A pinned video reports cancel-pin; an unpinned one reports pin.
        if (v.getId() == R.id.toping) {
            listener.onVideoAction(topped ? VideoActionListener.VideoAction.ACTION_CANCEL_TOPING_VIDEO : VideoActionListener.VideoAction.ACTION_TOPING_VIDEO);
        } else {
            // Any other view sent here reports delete. Only the delete button reaches this branch,
            // since cancel has its own listener.
            listener.onVideoAction(VideoActionListener.VideoAction.ACTION_DELE_VIDEO);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is created for the sheet style to apply.
        setStyle(STYLE_NO_TITLE, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.short_video_fragment_edit_works_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }
}
