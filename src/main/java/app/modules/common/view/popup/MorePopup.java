package app.modules.common.view.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

import cn.ralnoRex.R;

import app.picker2.EasyDialog;

/**
 * The "more" bubble of a note or video: delete and edit for the owner, report for anyone else.
 * A tap on an entry closes the bubble and goes to the listener.
 */
public class MorePopup extends EasyDialog {

    /**
     * The owner's menu: delete, and edit when the selection is 1.
     */
    public static final int MODE_OWNER = 0;
    /**
     * Someone else's menu: report.
     */
    public static final int MODE_OTHER = 1;

    public OnPopClickListener listener;

    public interface OnPopClickListener {
        void onDeleteClick();

        void onReportClick();

        void onPublishClick();
    }

    public MorePopup(Context context) {
        super(context);
    }

    public void setOnPopClickListener(OnPopClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the entries of mode: the owner's delete (with edit when selection is 1), or report.
     */
    @Override
    public EasyDialog setLayout(@LayoutRes int layoutId, int mode, int selection) {
        super.setLayout(layoutId, mode);
        View delete = bubbleLayout.findViewById(R.id.tv_pop_delete);
        View edit = bubbleLayout.findViewById(R.id.tv_pop_edit);
        View report = bubbleLayout.findViewById(R.id.tv_pop_report);
        delete.setVisibility(mode == MODE_OWNER ? View.VISIBLE : View.GONE);
        edit.setVisibility(mode == MODE_OWNER && selection == 1 ? View.VISIBLE : View.GONE);
        report.setVisibility(mode == MODE_OTHER ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onDeleteClick();
        });
        edit.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onPublishClick();
        });
        report.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onReportClick();
        });
        return this;
    }
}
