package com.brirorex.baselib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A caption that shows its first lines folded and all of it after a tap; another tap folds it
 * again.
 */
public class FolderTextView extends AppCompatTextView {

    public static final int FOLDED_LINES = 2;

    public boolean unfolded;

    public FolderTextView(Context context) {
        this(context, null);
    }

    public FolderTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FolderTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(android.text.TextUtils.TruncateAt.END);
        setMaxLines(FOLDED_LINES);
        setOnClickListener(v -> {
            unfolded = !unfolded;
            setMaxLines(unfolded ? Integer.MAX_VALUE : FOLDED_LINES);
        });
    }
}
