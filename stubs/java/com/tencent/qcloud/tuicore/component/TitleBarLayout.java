// Stand-in for TUIKit's TitleBarLayout (com.tencent.qcloud.tuicore.component): a title bar with a
// back group (back icon and left title) on the left, a title in the middle and a title on the right.
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;

/**
 * Builds its three title views in code when it is constructed, so the getters never return null;
 * setTitle only changes text, sending LEFT to the text beside the back icon, MIDDLE to the centred
 * title and RIGHT, or any other position, to the end-aligned title.
 */
public class TitleBarLayout extends FrameLayout implements ITitleBarLayout {

    private final LinearLayout leftGroup;
    private final TextView leftTitle;
    private final TextView middleTitle;
    private final TextView rightTitle;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftGroup = new LinearLayout(context);
        leftGroup.setGravity(Gravity.CENTER_VERTICAL);
        // The back icon: a plain solid square, as the app's placeholder art.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        GradientDrawable icon = new GradientDrawable();
        icon.setColor(0xFFA9C880);
        icon.setSize(size, size);
        ImageView back = new ImageView(context);
        back.setImageDrawable(icon);
        leftGroup.addView(back, new LinearLayout.LayoutParams(size, size));
        leftTitle = new TextView(context);
        leftGroup.addView(leftTitle);
        addView(leftGroup, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        middleTitle = new TextView(context);
        addView(middleTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rightTitle = new TextView(context);
        addView(rightTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public LinearLayout getLeftGroup() {
        return leftGroup;
    }

    public TextView getMiddleTitle() {
        return middleTitle;
    }

    public void setTitle(String title, Position position) {
        switch (position) {
            case LEFT:
                leftTitle.setText(title);
                break;
            case MIDDLE:
                middleTitle.setText(title);
                break;
            default:
                rightTitle.setText(title);
                break;
        }
    }
}
