/*
 * Abstract clickable span that draws its text in pressedColor while its pressed flag is set and in
 * normalColor otherwise. It draws no background tint and underlines only when underlined is true;
 * LinkTouchMethod toggles the flag and subclasses supply onClick.
 */
package app.shortvideo.comment.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class TouchableColorSpan extends ClickableSpan {
    public boolean pressed;
    // 正常颜色
    public int normalColor;
    // 点击时颜色
    public int pressedColor;
    // 默认情况下是否有下划线
    public boolean underlined;

    public TouchableColorSpan(int normalColor, int pressedColor, boolean underlined) {
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
        this.underlined = underlined;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(pressed ? pressedColor : normalColor);
        ds.bgColor = 0;
        ds.setUnderlineText(underlined);
    }
}
