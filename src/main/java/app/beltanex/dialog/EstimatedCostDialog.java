/*
 * Builds a full-width cost entry dialog anchored to the bottom of the screen; the input is capped
 * by a limit and passed to a CostInputListener on confirm. create() inflates the layout, wires the
 * buttons and the text watcher, and builds the Dialog, so it must run before showWithLimit.
 * showWithLimit stores limitValue, shows the dialog and opens the keyboard. The watcher keeps
 * enteredValue in step with the field, and the confirm button sends that value rather than the raw
 * text.
 */
package app.beltanex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import app.select.util.KeyboardHelper;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;

public class EstimatedCostDialog {
    public Context context;

    public interface CostInputListener {
        void onCostConfirm(String value);
    }

    public CostInputListener listener;

    public TextView limitText;
    public EditText costInput;
    /**
     * Last trimmed or clamped input from the watcher; this, not the field's text, goes to the
     * listener.
     */
    public String enteredValue;
    /**
     * Upper bound as text; set by showWithLimit and parsed on every edit.
     */
    public String limitValue;

    public EstimatedCostDialog(Context context) {
        this.context = context;
    }

    public void setOnSureClickListener(CostInputListener listener) {
        this.listener = listener;
    }

    public View rootView;
    public Dialog dialog;


    public EstimatedCostDialog create() {
        rootView = LayoutInflater.from(context).inflate(R.layout.beltanex_layout_estimated_cost_dialog, null);
        int width = AppUtil.getScreenWidth(context);
        AppUtil.getScreenHeight(context);
        rootView.setMinimumWidth(width);

        TextView closeText = rootView.findViewById(R.id.tv_cancel);
        TextView sureText = rootView.findViewById(R.id.tv_sure);
        TextView moneyName = rootView.findViewById(R.id.tv_money);
        costInput = rootView.findViewById(R.id.et_cost);
        limitText = rootView.findViewById(R.id.tv_limit);

        moneyName.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));

        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does nothing while the field is empty and leaves the dialog open.
                if (EmptyUtils.isEmpty2(costInput.getText().toString())) {
                    return;
                }
                listener.onCostConfirm(enteredValue);
                dialog.dismiss();
            }
        });

        costInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The confirm button turns grey while nothing is typed and dark once there is
                // input.
                if (s.length() == 0) {
                    sureText.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                } else {
                    sureText.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                }

                // Input starting with "0" is cleared; setText runs this watcher again with the
                // new, empty text.
                if (s.toString().startsWith("0")) {
                    costInput.setText("");
                }
                enteredValue = s.toString().trim();
                try {
                    // Values above the limit are replaced by it: with limit "100", input "150"
                    // leaves "100" in the field and in enteredValue. The length check skips
                    // parsing an empty field.
                    if (s.length() > 0 && Double.parseDouble(s.toString()) > Double.parseDouble(limitValue)) {
                        costInput.setText(limitValue);
                        enteredValue = limitValue;
                    }
                } catch (NumberFormatException ignored) {
                    // Partial input such as "." is not a number yet and stays as typed.
                }
            }
        });

        //定义底部标签的弹出框
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(rootView);
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with zero offsets and the screen width puts the sheet flush along
        // the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = width;
        params.x = 0;
        params.y = 0;
        dialogWindow.setAttributes(params);
        return this;
    }

    public void showWithLimit(String limitValue) {
        this.limitValue = limitValue;
        // The limit is formatted into the beltanex_076 string shown above the input.
        limitText.setText(String.format(AppUtil.getString2(context, R.string.beltanex_076), limitValue));
        dialog.show();

        // Focus is requested at once and again 500 ms later, after show() has returned, and only
        // then is the soft keyboard opened.
        costInput.requestFocus();
        costInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                costInput.requestFocus();
                KeyboardHelper.showKeyboard(costInput, costInput.getContext());
            }
        }, 500);

    }
}
