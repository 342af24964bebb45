/*
 * Builds its overlay only the first time show() runs and then switches it between VISIBLE and
 * INVISIBLE. Until that build, mainLayout is null, and setIcon, setAnimResources, setHint and
 * reset silently do nothing, so content must be set after show() or initLayout(). The overlay is a
 * white, clickable vertical LinearLayout that covers the whole frame, with a 120 dp Lottie view
 * above a grey hint. Taps on it go through onClickRetry to the stored OnRetryListener, which
 * setOnRetryListener can set at any time.
 */
package com.brirorex.baselib.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RawRes;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Status overlay over a screen's content: a loading animation, or an icon and a hint with a tap to
 * retry. Hidden until show() is called.
 */
public class StatusLayout extends FrameLayout {

    /**
     * Stays null until initLayout runs; every setter tests it to learn whether the child views
     * exist yet.
     */
    public LinearLayout mainLayout;
    public LottieAnimationView lottieView;
    public TextView textView;
    /**
     * Called on every tap on the overlay; may be null, and reset() clears it.
     */
    public OnRetryListener listener;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void show() {
        if (mainLayout == null) {
            initLayout();
        }
        // initLayout runs at most once through show(), because mainLayout is non-null afterwards.
        if (isShow()) {
            return;
        }
        // Moves the overlay to the last child slot so it draws above any content views added after
        // it.
        mainLayout.bringToFront();
        mainLayout.setVisibility(VISIBLE);
    }

    public void hide() {
        if (mainLayout == null || !isShow()) {
            return;
        }
        // Stops the animation, which loops without end, so it does not keep running while the
        // overlay is hidden.
        lottieView.cancelAnimation();
        // Uses INVISIBLE rather than GONE; isShow() treats only VISIBLE as shown.
        mainLayout.setVisibility(INVISIBLE);
    }

    public boolean isShow() {
        return mainLayout != null && mainLayout.getVisibility() == VISIBLE;
    }

    /**
     * Hides the overlay and clears its icon, hint and retry listener.
     */
    public void reset() {
        if (mainLayout == null) {
            return;
        }
        // hide() already stops the animation before the icon and hint are cleared.
        hide();
        lottieView.setImageDrawable(null);
        textView.setText("");
        listener = null;
    }

    public void setIcon(Drawable drawable) {
        if (mainLayout == null) {
            return;
        }
        // Stops a looping animation before the static drawable replaces it.
        if (lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
        lottieView.setImageDrawable(drawable);
    }

    public void setAnimResources(@RawRes int id) {
        if (mainLayout == null) {
            return;
        }
        lottieView.setAnimation(id);
        // A repeat count of -1 is Lottie's infinite repeat, so the animation loops until hide(),
        // reset() or setIcon() cancels it.
        lottieView.setRepeatCount(-1);
        // playAnimation is called only when nothing is playing yet.
        if (!lottieView.isAnimating()) {
            lottieView.playAnimation();
        }
    }

    public void setHint(CharSequence text) {
        if (mainLayout == null) {
            return;
        }
        // A null hint is shown as empty text.
        if (text == null) {
            text = "";
        }
        textView.setText(text);
    }

    public void setOnRetryListener(OnRetryListener listener) {
        this.listener = listener;
    }

    public final void initLayout() {
        Context context = getContext();
        // Converts 120 dp to pixels for this display; at density 3 the icon is 360 px square.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
        mainLayout = new LinearLayout(context);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setGravity(Gravity.CENTER);
        // Clickable, so taps on the overlay are consumed and do not reach the content beneath it.
        mainLayout.setClickable(true);
        // Opaque white hides the content beneath.
        mainLayout.setBackgroundColor(0xFFFFFFFF);
        lottieView = new LottieAnimationView(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(0xFF999999);
        mainLayout.addView(lottieView, new LinearLayout.LayoutParams(size, size));
        mainLayout.addView(textView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mainLayout.setOnClickListener(this::onClickRetry);
        mainLayout.setVisibility(INVISIBLE);
        // Added last and sized to the whole frame, so it covers every child already present.
        addView(mainLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Runs on any tap on the overlay, whether it shows a loading animation or a hint.
     */
    public final void onClickRetry(View view) {
        if (listener != null) {
            listener.onRetry(this);
        }
    }

    public interface OnRetryListener {
        void onRetry(StatusLayout layout);
    }
}
