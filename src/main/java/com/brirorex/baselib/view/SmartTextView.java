/*
 * Text view that sets itself GONE whenever its text is null or empty and VISIBLE otherwise,
 * checking after construction and after each setText.
 */
package com.brirorex.baselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that shows itself only while it holds text: empty text hides it.
 */
public class SmartTextView extends AppCompatTextView {

    public SmartTextView(Context context) {
        this(context, null);
    }

    public SmartTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SmartTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshVisibility();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Every text change resets the visibility, so a visibility set from outside lasts only
        // until the next setText.
        refreshVisibility();
    }

    public final void refreshVisibility() {
        setVisibility(getText() == null || getText().length() == 0 ? View.GONE : View.VISIBLE);
    }
}
