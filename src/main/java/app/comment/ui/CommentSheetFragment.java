/*
 * Shows a bottom-sheet dialog that opens already expanded to the full display height. onCreate
 * applies the dialog theme. onStart runs once the dialog exists: it finds the sheet container,
 * stretches it to getScreenHeight, and sets both the peek height and the state so the sheet starts
 * expanded. bottomSheet and sheetBehavior stay null until onStart finds that container.
 */
package app.comment.ui;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cn.ralnoRex.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * 全屏展开的底部弹窗
 */
public class CommentSheetFragment extends BottomSheetDialogFragment {

    public BottomSheetBehavior<FrameLayout> sheetBehavior;
    public FrameLayout bottomSheet;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only if it is called before the dialog is created, which is why it
        // is done here and not in onStart.
        setStyle(STYLE_NORMAL, R.style.MyDialog);//set Style
        setCancelable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its design_bottom_sheet container exist only after super.onStart; if that
        // id is not found, the sizing is skipped.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        bottomSheet = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();//获取布局参数
            params.height = getScreenHeight();
            bottomSheet.setLayoutParams(params);

            //获取BottomSheetBehavior
            sheetBehavior = BottomSheetBehavior.from(bottomSheet);
            //弹出时直接全屏展开
            sheetBehavior.setPeekHeight(getScreenHeight());
            // Because the peek height equals the screen height, even the collapsed position covers
            // the full height.
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

    }

    public int getScreenHeight() {
        DisplayMetrics outMetrics = this.getResources().getDisplayMetrics();
        return outMetrics.heightPixels;
    }
}
