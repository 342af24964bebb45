/*
 * Shows a row of code-entry boxes backed by one hidden 1x1 EditText. Each edit to the hidden field
 * is copied character by character into the box TextViews, and each changed box switches between
 * the normal and selected background. After every change the listener is told whether the text now
 * fills every box. init reads the styled attributes once, keeps at least 2 boxes and caps input at
 * the box count. Clicking the row, or attaching it to a window, brings up the soft keyboard for
 * the hidden field.
 */
package com.brirorex.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import app.picker2.PasswordMaskTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * 验证码
 */
public class VerifyEditText extends LinearLayout {
    /**
     * Holds the real text; the boxes only display it.
     */
    public EditText editText;
    /**
     * Box i shows character i of the hidden field's text.
     */
    public final List<TextView> textViews = new ArrayList<>();
    /**
     * Either background may be null, and applyBoxBackground then leaves the box as it is.
     */
    public Drawable normalBackground;
    public Drawable selectedBackground;
    /**
     * Stays null until setCompleteListener is called, so the watcher checks it before each use.
     */
    public OnCompleteListener listener;
    public Context context;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);

    }

    public final void init(Context context, @Nullable AttributeSet attrs) {
        this.context = context;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        // 属性按字母顺序排列，下面的下标与之对应
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, new int[]{
                R.attr.verify_background_normal, R.attr.verify_background_selected, R.attr.verify_count,
                R.attr.verify_height, R.attr.verify_inputType, R.attr.verify_margin, R.attr.verify_password,
                R.attr.verify_password_visible_time, R.attr.verify_textColor, R.attr.verify_textSize,
                R.attr.verify_width});
        normalBackground = typedArray.getDrawable(0);
        selectedBackground = typedArray.getDrawable(1);
        int defColor = ContextCompat.getColor(context, android.R.color.black);
        int textColor = typedArray.getColor(8, defColor);
        // Defaults to 4 boxes when the attribute is absent.
        int count = typedArray.getInt(2, 4);
        int inputType = typedArray.getInt(4, InputType.TYPE_CLASS_NUMBER);
        // Milliseconds a typed character stays readable in password mode before it is masked.
        int visibleTime = typedArray.getInt(7, 300);
        int boxWidth = (int) typedArray.getDimension(10, 100);
        // Zero, the default, makes each box wrap its content height instead.
        int boxHeight = (int) typedArray.getDimension(3, 0);
        typedArray.getDimension(5, 50);
        // The default 14sp is turned into pixels and then back into sp because setTextSize takes
        // sp; with scaledDensity 2 that is 14 to 28 px and back to 14.
        float textSize = pxToSp(context, typedArray.getDimension(9, spToPx(context, 14)));
        boolean isPwd = typedArray.getBoolean(6, false);
        typedArray.recycle();

        // Clamps the box count to at least 2, so 1 becomes 2 and 6 stays 6.
        count = count < 2 ? 2 : count;
        editText = new EditText(context);
        editText.setInputType(inputType);
        // A 1x1 size keeps the field in the layout and focusable while it is practically
        // invisible.
        editText.setLayoutParams(new LayoutParams(1, 1));
        editText.setCursorVisible(false);
        editText.setBackground(null);
        // Caps the text at one character per box, which keeps indexes into textViews in range.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // start is the index of the first changed character, and it picks the box that a
                // deletion clears.
                TextView textView = textViews.get(start);
                // A pure insertion fills boxes start to start+count-1; typing 7 after 12 gives
                // start 2 and count 1, so box 2 shows 7.
                if (before == 0) {
                    for (int i = start; i < start + count; i++) {
                        TextView box = textViews.get(i);
                        box.setText(String.valueOf(s.charAt(i)));
                        // Password mode first shows the plain character and then posts the mask
                        // after visibleTime.
                        if (isPwd) {
                            box.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            box.postDelayed(() -> box.setTransformationMethod(new PasswordMaskTransformation()), visibleTime);

                        }
                        applyBoxBackground(box, selectedBackground);
                    }
                } else {
                    // Any removal clears only the box at start; a backspace on 123 gives start 2
                    // and before 1, which empties box 2.
                    textView.setText("");
                    applyBoxBackground(textView, normalBackground);
                }
                // The code is complete only when the text length equals the box count; every other
                // change reports incomplete.
                if (listener != null && s.length() == textViews.size()) {
                    listener.onCodeComplete(s.toString());
                } else if (listener != null) {
                    listener.onCodeIncomplete();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        addView(editText);
        setOnClickListener(v -> {
            editText.requestFocus();
            showKeyboard();
        });
        for (int i = 0; i < count; i++) {
            LinearLayout layout = new LinearLayout(context);
            TextView textView = new TextView(context);
            textView.setTextSize(textSize);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(textColor);
            // The width is then overridden to 0 with weight 1, so the boxes share the row width
            // equally and boxWidth applies only to the inner TextView.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(boxWidth, boxHeight == 0 ? LayoutParams.WRAP_CONTENT : boxHeight);
            params.weight = 1;
            params.width = 0;
            params.gravity = Gravity.CENTER;
            layout.setLayoutParams(params);
            textView.setLayoutParams(new LayoutParams(boxWidth, boxHeight == 0 ? LayoutParams.WRAP_CONTENT : boxHeight));
            applyBoxBackground(textView, normalBackground);
            layout.addView(textView);
            addView(layout);
            textViews.add(textView);
        }
    }

    /**
     * Returns an empty string when the text is empty.
     */
    public String getContent() {
        if (TextUtils.isEmpty(editText.getText())) {
            return "";
        } else {
            return editText.getText().toString();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Waits 500 ms after attachment before asking for the keyboard.
        editText.postDelayed(this::showKeyboard, 500);
    }

    /**
     * content must not be null because toCharArray is called on it.
     */
    public void setDefaultContent(String content) {
        // setText also triggers the watcher, and then the boxes are redrawn directly below.
        editText.setText(content);
        editText.requestFocus();
        char[] chars = content.toCharArray();
        // Extra characters get no box; with 4 boxes, 123456 fills boxes with 1234 and reports 1234
        // as complete.
        int length = Math.min(chars.length, textViews.size());
        for (int i = 0; i < length; i++) {
            String text = String.valueOf(chars[i]);
            TextView textView = textViews.get(i);
            textView.setText(text);
            applyBoxBackground(textView, selectedBackground);
        }
        // Boxes past the content are cleared and reset to the normal background.
        for (int i = length; i < textViews.size(); i++) {
            textViews.get(i).setText("");
            applyBoxBackground(textViews.get(i), normalBackground);
        }
        if (listener != null && length == textViews.size()) {
            listener.onCodeComplete(content.substring(0, length));
        } else if (listener != null) {
            listener.onCodeIncomplete();
        }
    }

    /**
     * A null drawable keeps the box's current background.
     */
    public final void applyBoxBackground(TextView textView, Drawable drawable) {
        if (drawable != null) {
            textView.setBackground(drawable);
        }
    }

    public final void showKeyboard() {
        // Uses the context saved in init.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Reports the current state at once, so a new listener knows about text that is already there;
     * it must not be null because it is dereferenced here.
     */
    public void setCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
        Editable editable = editText.getText();
        if (!TextUtils.isEmpty(editable) && editable.toString().length() == textViews.size()) {
            this.listener.onCodeComplete(editable.toString());
        } else {
            this.listener.onCodeIncomplete();
        }
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest whole value.
     */
    public final int spToPx(Context context, float sp) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }

    public final int pxToSp(Context context, float px) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (px / fontScale + 0.5f);
    }

    public interface OnCompleteListener {
        void onCodeIncomplete();
        void onCodeComplete(String content);
    }
}
