/*
 * Collects a service cost in a full-width bottom dialog, caps it at a limit, and passes the
 * trimmed text to a ServiceCostListener. create() wires the buttons and a text watcher and builds
 * the animated Dialog. showWithLimit then stores the limit, shows the dialog and opens the
 * keyboard, so it must follow create(). The cancel button and both confirm outcomes dismiss the
 * dialog and hide the soft keyboard.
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

import cn.ralnoRex.R;

import app.select.util.KeyboardHelper;
import app.util.AppUtil;
import app.util.EmptyUtils;

public class ServiceCostDialog {
    public Context context;

    public interface ServiceCostListener {
        void onCostConfirm(String value);
    }

    /**
     * Upper bound as text, parsed on each edit; showWithLimit sets it before the dialog is shown.
     */
    public String limitValue;
    public ServiceCostListener listener;

    public EditText costInput;


    public ServiceCostDialog(Context context) {
        this.context = context;
    }

    public void setListener(ServiceCostListener listener) {
        this.listener = listener;
    }

    public View rootView;
    public Dialog dialog;

    public ServiceCostDialog create() {
        rootView = LayoutInflater.from(context).inflate(R.layout.beltanex_service_cost_dialog, null);
        int width = AppUtil.getScreenWidth(context);
        AppUtil.getScreenHeight(context);
        rootView.setMinimumWidth(width);

        TextView closeText = rootView.findViewById(R.id.tv_cancel);
        TextView sureText = rootView.findViewById(R.id.tv_sure);
        costInput = rootView.findViewById(R.id.et_cost);

        closeText.setOnClickListener(v -> {
            dialog.dismiss();
            KeyboardHelper.hideKeyboard(null, costInput);

        });

        // Confirm with blank or whitespace-only input just closes, without calling the listener.
        sureText.setOnClickListener(v -> {
            if (EmptyUtils.isEmpty2(costInput.getText().toString().trim())) {
                dialog.dismiss();
                KeyboardHelper.hideKeyboard(null, costInput);
                return;
            }
            // The listener gets the field's trimmed text, which the watcher has already capped at
            // the limit.
            listener.onCostConfirm(costInput.getText().toString().trim());
            dialog.dismiss();
            KeyboardHelper.hideKeyboard(null, costInput);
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
                // A leading zero is dropped, e.g. "05" becomes "5". Any value above limitValue is
                // then replaced by the limit.
                if (s.length() > 0 && s.toString().startsWith("0")) {
                    // Deleting from s edits the text in place before setText writes the result
                    // back; setText runs this watcher again on the new text.
                    costInput.setText(s.delete(0, 1).toString());
                }
                // A lone "." is skipped so parseDouble is not called on it; a leading "." such as
                // ".5" parses as 0.5.
                if (s.toString().trim().length() > 0 && !s.toString().trim().equals(".")
                        && Double.parseDouble(s.toString().trim()) > Double.parseDouble(limitValue)) {
                    costInput.setText(limitValue);
                }
            }
        });


        //定义底部标签的弹出框
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(rootView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        // Sets a window animation style on top of the dialog theme.
        dialogWindow.setWindowAnimations(R.style.popupwindow_animation);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = width;
        params.x = 0;
        params.y = 0;
        dialogWindow.setAttributes(params);
        return this;
    }


    /**
     * Also hides the keyboard; valid only after create().
     */
    public ServiceCostDialog setCanceledOnTouch(boolean flag) {
        dialog.setCanceledOnTouchOutside(flag);
        KeyboardHelper.hideKeyboard(null, costInput);
        return this;
    }

    public ServiceCostDialog setCancelable(boolean flag) {
        dialog.setCancelable(flag);
        KeyboardHelper.hideKeyboard(null, costInput);
        return this;
    }

    public void showWithLimit(String limitValue) {
        this.limitValue = limitValue;
        dialog.show();
        // Focus is requested at once and again 500 ms later, and only then is the soft keyboard
        // opened.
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
