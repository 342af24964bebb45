/*
 * Shows a bottom-anchored input dialog that lets the user type a message, limited by a 200-length
 * filter, and hands the trimmed text to an OnTextSendListener. The constructor sets the animation,
 * inflates and wires the views, sizes the window and asks for the soft keyboard. The send button
 * changes colour, and the sendable flag changes, as the field goes between empty and non-empty.
 * Many paths close the dialog: a successful send, the back key, taps on the outer or input area,
 * keyboard done or send actions, and the keyboard being hidden as detected by a layout listener.
 * The overridden dismiss tries to hide the keyboard and resets the tracked keyboard height.
 */
package com.brirorex.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import app.util.EmptyUtils;
import app.util.AppUtil;
import app.picker2.MaxLengthInputFilter;

public class InputTextMsgDialog extends AppCompatDialog {
    public Context context;
    public RelativeLayout outsideView;
    public TextView sendButton;
    public LinearLayout inputView;
    /**
     * True while the field holds at least one character, including spaces; send taps are ignored
     * while it is false.
     */
    public boolean sendable;
    public EditText editText;
    /**
     * Last keyboard height in pixels measured by the layout listener, where 0 means no keyboard
     * has been seen. It is reset in dismiss so that the first layout of the next showing does not
     * close the dialog.
     */
    public int keyboardHeight = 0;
    public OnTextSendListener listener;

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss, while the dialog still holds focus.
        hideKeyboard();
        keyboardHeight = 0;
        super.dismiss();
    }

    /**
     * 回调接口
     */
    public interface OnTextSendListener {
        void onTextSend(String msg);
    }

    public void setmOnTextSendListener(OnTextSendListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
    }

    public InputTextMsgDialog(@NonNull Context context, int theme) {
        super(context, theme);
        this.context = context;
        // 设置动画效果
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        initViews();
        configureWindow();
    }

    /**
     * 隐藏虚拟软键盘
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        // Only acts when the focused view is a TextView, which includes the EditText; the window
        // token is always taken from editText.
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public final void initViews() {
        setContentView(R.layout.com_dialog_input_text_msg);
        editText = findViewById(R.id.edit_srpl);
        sendButton = findViewById(R.id.tv_save);
        outsideView = findViewById(R.id.rl_outside_view);
        inputView = findViewById(R.id.rl_inputdlg_view);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // 设置最大输入字数
        editText.setFilters(new InputFilter[]{new MaxLengthInputFilter(200,context)});

        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks for the keyboard at construction; the visible soft-input state set in
        // configureWindow also requests it when the window appears.
        inputManager.showSoftInput(editText, 0);
        // 绑定输入框文本变化监听
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Switches the send button between two colours and keeps sendable in step with
                // whether the field is empty.
                if (editable.length() == 0) {
                    sendable = false;
                    sendButton.setTextColor(ContextCompat.getColor(context, R.color.color_4DFF8600));
                } else {
                    sendable = true;
                    sendButton.setTextColor(ContextCompat.getColor(context, R.color.color_FF8600));
                }
            }
        });
        // 绑定发送按钮点击事件
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sendable) {
                    // sendable uses the untrimmed length. For example, "  " has length 2, so it
                    // passes, but it trims to "" and only shows the s2218 toast.
                    String msg = editText.getText().toString().trim();
                    if (EmptyUtils.isNotEmpty(msg)) {
                        // The listener has no null check, so it must be set before a non-blank
                        // message can be sent.
                        listener.onTextSend(msg);
                        editText.setText(null);
                        dismiss();
                    } else {
                        Toast.makeText(context, AppUtil.getString2(context,R.string.s2218), Toast.LENGTH_LONG).show();
                    }
                    // Clears the field on both branches, so a blank-only entry is wiped after its
                    // toast.
                    editText.setText(null);
                }
            }
        });
        // 绑定回车键操作
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent event) {
                // The action id is also compared with the enter key code. Done with non-empty text
                // closes the dialog without calling onTextSend, and empty text shows the toast;
                // both consume the action.
                if (id == EditorInfo.IME_ACTION_DONE || id == KeyEvent.KEYCODE_ENTER) {
                    if (editText.getText().length() > 0) {
                        dismiss();
                    } else {
                        Toast.makeText(context, AppUtil.getString2(context,R.string.s2218), Toast.LENGTH_LONG).show();
                    }
                    return true;
                } else if (id == EditorInfo.IME_ACTION_SEND) {
                    // A send action closes the dialog without sending, and returns false so
                    // default handling still runs.
                    dismiss();
                }
                return false;
            }
        });
        // 绑定系统按键点击事件
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false lets every key continue to the default handling.
                return false;
            }
        });
        // 设置视图外监听事件
        outsideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on the outer layout close the dialog.
                if (view.getId() != R.id.rl_inputdlg_view) {
                    dismiss();
                }
            }
        });

        // 软键盘收起时关闭弹窗
        inputView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                // Keyboard height is the root view's height minus the bottom of the visible frame.
                // For example, 2000 − 1200 gives 800 while the keyboard is open, and 2000 − 2000
                // gives 0 after it closes.
                int softHeight = screenHeight - r.bottom;
                // Closes only on a change from a seen keyboard to none, so layouts before the
                // keyboard first opens, with a stored value of 0, leave the dialog open.
                if (softHeight <= 0 && keyboardHeight > 0) {
                    dismiss();
                }
                keyboardHeight = softHeight;
            }
        });
        // 设置视图内监听事件
        inputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the input container itself also closes the dialog.
                dismiss();
            }
        });
        // 设置窗口监听事件
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, final int keyCode, KeyEvent event) {
                // Only the first back press event closes the dialog; returning false still lets
                // the default back handling run.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    dismiss();
                }
                return false;
            }
        });
    }

    /**
     * 配置窗口大小
     */
    public final void configureWindow() {
        // Pins the window to the bottom at full width, with a height that wraps the input row.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setCancelable(true);
        // Asks for the keyboard to be visible whenever this window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    public void setHint(String hint1) {
        editText.setHint(hint1);
        // The hint colour is reapplied each time a hint is set.
        editText.setHintTextColor(ContextCompat.getColor(context, R.color.color_B3B3B3));
    }
}
