/*
 * Shows text after a coloured prefix, "*" by default, as used to mark required fields. The
 * constructors that take attributes run init, which reads the text, prefix and prefix colour and
 * then calls setText(String). That method prepends the prefix and colours only the prefix. The
 * single-argument constructor skips init and keeps the field defaults.
 */
package com.brirorex.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import app.util.AppUtil;

/**
 * 在文字前加上带颜色前缀（默认为"*"）的文字view
 */
public class RequiredTextView extends androidx.appcompat.widget.AppCompatTextView {
    /**
     * Replaced by the base_prefix attribute in init, which falls back to "*" when the attribute is
     * empty or missing.
     */
    public String prefix = "*";
    /**
     * Overwritten in init; only the single-argument constructor keeps this value.
     */
    public int prefixColor = AppUtil.getColorById(R.color.color_EB3232);
    public RequiredTextView(Context context) {
        super(context);
    }

    /**
     * Attribute indices: 0 android:text, 1 base_prefix, 2 base_prefix_color. The colour is read as
     * an integer and is Color.RED when absent.
     */
    public final void init(Context context, @Nullable AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.text, R.attr.base_prefix, R.attr.base_prefix_color});

        prefix = typedArray.getString(1);
        prefixColor = typedArray.getInteger(2, Color.RED);
        String text = typedArray.getString(0);
        if (TextUtils.isEmpty(prefix))
            prefix = "*";
        // Missing text becomes "", so the view shows only the prefix.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        typedArray.recycle();
        setText(text);
    }

    /**
     * Overloads TextView.setText for String arguments. The setText call below passes a
     * SpannableString, so it goes to TextView's CharSequence overload rather than recursing. With
     * prefix "*" and text "Name", it shows "*Name" with only index 0 coloured; the exclusive span
     * does not grow over text inserted at its edges.
     */
    public void setText(String text) {
        SpannableString spannableString = new SpannableString(prefix + text);
        spannableString.setSpan(new ForegroundColorSpan(prefixColor), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannableString);
    }

    public RequiredTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RequiredTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
}
