/*
 * Shows a bottom sheet that lists LanlistBean entries by their shown names. Tapping an entry
 * closes the sheet and passes the entry's code to the listener. setCountries appends rows and
 * shows the sheet if it is hidden, so clear() is needed first to avoid repeated rows. reset()
 * places the window at the bottom at full width.
 */
package app.picker2;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralnoRex.R;

import com.brirorex.baselib.bean.LanlistBean;

import java.util.List;

/**
 * Bottom sheet listing the app's languages by their shown names. Tapping one hands its code to
 * the listener and closes the sheet. The list is shown as soon as it is set.
 */
public class CountryPickerDialog extends Dialog {

    public interface CountrySelectListener {
        void onCountrySelected(String language);
    }

    public LinearLayout llCountries;
    public CountrySelectListener listener;

    public CountryPickerDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.app_dialog_country_picker, null);
        setContentView(view);
        llCountries = view.findViewById(R.id.ll_countries);
        // Cancel only closes the sheet; the listener is not called.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Sets the sheet at the bottom, full width.
     */
    public void reset() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setNoOnclickListener(CountrySelectListener listener) {
        this.listener = listener;
    }

    public void clear() {
        llCountries.removeAllViews();
    }

    /**
     * Rows are added after any that are already there: two calls with three entries each give six
     * rows.
     */
    public void setCountries(List<LanlistBean> countries) {
        for (LanlistBean country : countries) {
            TextView item = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.app_item_country, llCountries, false);
            item.setText(country.getShowname());
            item.setOnClickListener(v -> {
                // The sheet closes before the listener runs, so it stays closed whatever the
                // listener does.
                dismiss();
                if (listener != null) {
                    // The listener gets the code, not the shown name.
                    listener.onCountrySelected(country.getCode());
                }
            });
            llCountries.addView(item);
        }
        // Shows the sheet when it is hidden; when it is already showing, the new rows appear in
        // place.
        if (!isShowing()) {
            show();
        }
    }
}
