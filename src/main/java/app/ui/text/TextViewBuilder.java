/*
 * Creates a TextView and configures it through chained setters, starting from a fixed text size
 * and density-scaled padding; setBackground ends the chain by returning the view itself.
 */
package app.ui.text;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

public class TextViewBuilder {

    public Context context;
    public TextView textView;

    public TextViewBuilder(Context context) {
        this.context = context;
        textView = new TextView(this.context);
        applyDefaults();
    }

    public final void applyDefaults() {
        // The default size is 20 raw pixels, unlike setTextSize, which uses scaled sp units.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
        textView.setPadding(dpToPx(5f), dpToPx(1f), dpToPx(4f), dpToPx(1f));
    }

    public TextViewBuilder setTextSize(int size)
    {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public final int dpToPx(float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to nearest: 5dp at density 2.75 gives 14.25, so
        // 14px.
        return (int) (dp * density + 0.5f);
    }

    public TextViewBuilder setTextColor(int color)
    {
        // A color of 0 is ignored, so fully transparent black cannot be set here.
        if (color != 0)
        {
            try {
                textView.setTextColor(color);
            } catch (Exception e) {
                // do nothing
            }
        }
        return this;
    }

    public TextView setBackground(Drawable drawable)
    {
        textView.setBackground(drawable);
        return textView;
    }
}
