/*
 * Shows a rounded bubble inside a full-screen translucent dialog whose root layout acts as the
 * backdrop. The setters only store options. show() applies the width and margins, shows the dialog
 * with the bubble hidden, and posts placeBubble() for after layout, when sizes are known.
 * placeBubble() places the bubble above or below the anchor and runs the show slide. dismiss()
 * runs the dismiss slide from the same placed offset and closes the dialog when it ends. The
 * dismissing flag stops a second slide while one is running.
 */
package app.picker2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;

/**
 * Bubble popup shown next to an anchor view, over a full-screen backdrop. Set the layout, the
 * gravity, the anchor and the looks, then show(). The bubble slides in and out vertically with
 * the given animations.
 */
public class EasyDialog {

    public static final int GRAVITY_TOP = 0;
    public static final int GRAVITY_BOTTOM = 1;

    public final Context context;
    public final Dialog dialog;
    public final FrameLayout rootLayout;
    public final FrameLayout bubbleLayout;
    public final GradientDrawable bubbleBackground = new GradientDrawable();
    public View anchorView;
    public int gravity = GRAVITY_BOTTOM;
    /**
     * Stored by setLayout; the bubble's content depends only on the layout id.
     */
    public int mode;
    public boolean matchParent = true;
    public int marginLeft;
    public int marginRight;
    public long showDelay;
    public long showDuration;
    public float showFromY;
    public float showToY;
    public long dismissDelay;
    public long dismissDuration;
    public float dismissFromY;
    public float dismissToY;
    /**
     * True from the start of a dismiss slide until the next show().
     */
    public boolean dismissing;
    /**
     * The translation that setY gave the bubble when placed; both slides are offsets from it, so
     * the bubble ends where it was placed.
     */
    private float placedTranslationY;

    public EasyDialog(Context context) {
        this.context = context;
        rootLayout = new FrameLayout(context);
        bubbleLayout = new FrameLayout(context);
        // Corners are 4dp: on a display of density 3 the radius is 12 pixels.
        float radius = 4 * context.getResources().getDisplayMetrics().density;
        bubbleBackground.setCornerRadius(radius);
        bubbleBackground.setColor(Color.WHITE);
        bubbleLayout.setBackground(bubbleBackground);
        rootLayout.addView(bubbleLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(rootLayout);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A transparent, full-screen window lets the root layout cover the whole screen, so
            // its colour and clicks form the backdrop.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Puts the layout in the bubble, replacing what it held.
     *
     * @param mode the menu variant the caller opens; each variant shows the given layout as is
     */
    public EasyDialog setLayout(@LayoutRes int layoutId, int mode) {
        this.mode = mode;
        bubbleLayout.removeAllViews();
        LayoutInflater.from(context).inflate(layoutId, bubbleLayout, true);
        return this;
    }

    /**
     * As setLayout(layoutId, mode); selection names the menu entry the caller marks as current,
     * which the layout shows as it is.
     */
    public EasyDialog setLayout(@LayoutRes int layoutId, int mode, int selection) {
        return setLayout(layoutId, mode);
    }

    /**
     * GRAVITY_TOP shows the bubble above the anchor, GRAVITY_BOTTOM below it.
     */
    public EasyDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public EasyDialog setBackgroundColor(@ColorInt int color) {
        bubbleBackground.setColor(color);
        return this;
    }

    public EasyDialog setAnchorView(View view) {
        anchorView = view;
        return this;
    }

    /**
     * Vertical slide in: after delay ms, over duration ms, from fromY to toY pixels off its place.
     */
    public EasyDialog setShowAnimation(long delay, long duration, float fromY, float toY) {
        showDelay = delay;
        showDuration = duration;
        showFromY = fromY;
        showToY = toY;
        return this;
    }

    public EasyDialog setDismissAnimation(long delay, long duration, float fromY, float toY) {
        dismissDelay = delay;
        dismissDuration = duration;
        dismissFromY = fromY;
        dismissToY = toY;
        return this;
    }

    public EasyDialog setTouchOutsideDismiss(boolean dismiss) {
        // A click on the backdrop dismisses with the slide. A click inside the bubble does not
        // reach the backdrop, because show() makes the bubble clickable.
        rootLayout.setOnClickListener(dismiss ? v -> dismiss() : null);
        rootLayout.setClickable(dismiss);
        // Cancelable either way, so the back key closes the dialog directly, without the dismiss
        // slide.
        dialog.setCancelable(true);
        return this;
    }

    /**
     * With true the bubble spans the screen width less the left and right margins; with false it
     * wraps its layout.
     */
    public EasyDialog setMatchParent(boolean matchParent) {
        this.matchParent = matchParent;
        return this;
    }

    public EasyDialog setMarginLeftAndRight(int left, int right) {
        marginLeft = left;
        marginRight = right;
        return this;
    }

    public EasyDialog setOutsideColor(@ColorInt int color) {
        rootLayout.setBackgroundColor(color);
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public EasyDialog show() {
        // Does nothing for an activity that is finishing, so no window is added to a closing
        // screen.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return this;
        }
        dismissing = false;
        bubbleLayout.setClickable(true);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bubbleLayout.getLayoutParams();
        params.width = matchParent ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.leftMargin = marginLeft;
        params.rightMargin = marginRight;
        bubbleLayout.setLayoutParams(params);
        // Kept invisible until placed, so it does not show at the top-left corner before
        // placeBubble moves it.
        bubbleLayout.setVisibility(View.INVISIBLE);
        dialog.show();
        // Posted so it runs after the dialog has laid out and the bubble and root sizes are not
        // zero.
        rootLayout.post(this::placeBubble);
        return this;
    }

    public final void placeBubble() {
        int screenWidth = rootLayout.getWidth();
        int bubbleWidth = bubbleLayout.getWidth();
        int bubbleHeight = bubbleLayout.getHeight();
        int[] root = new int[2];
        // Anchor screen coordinates minus the root's own screen position give the anchor's place
        // inside the root.
        rootLayout.getLocationOnScreen(root);
        float x = marginLeft;
        float y = 0;
        if (anchorView != null) {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            Rect anchor = new Rect(location[0] - root[0], location[1] - root[1],
                    location[0] - root[0] + anchorView.getWidth(), location[1] - root[1] + anchorView.getHeight());
            if (!matchParent) {
                // Centre the bubble on the anchor, kept inside the margins.
                x = anchor.centerX() - bubbleWidth / 2f;
                // With width 1080, margins 20, bubble 300 and anchor centre 1000, x is 850,
                // clamped to 1080-20-300 = 760.
                x = Math.max(marginLeft, Math.min(x, screenWidth - marginRight - bubbleWidth));
            }
            // GRAVITY_TOP puts the bubble's bottom on the anchor's top; any other value puts its
            // top on the anchor's bottom.
            y = gravity == GRAVITY_TOP ? anchor.top - bubbleHeight : anchor.bottom;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bubbleLayout.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.START;
        // A full-width bubble is positioned by its left margin. A wrapped one is positioned by
        // setX, so its margin is cleared to avoid being counted twice.
        params.leftMargin = matchParent ? marginLeft : 0;
        bubbleLayout.setLayoutParams(params);
        if (!matchParent) {
            bubbleLayout.setX(x);
        }
        bubbleLayout.setY(y);
        placedTranslationY = bubbleLayout.getTranslationY();
        bubbleLayout.setVisibility(View.VISIBLE);
        if (showDuration > 0) {
            // The show slide only runs with a duration above zero. It starts showFromY away from
            // the placed offset and ends showToY away from it.
            bubbleLayout.setTranslationY(placedTranslationY + showFromY);
            bubbleLayout.animate().translationY(placedTranslationY + showToY).setStartDelay(showDelay).setDuration(showDuration).start();
        }
    }

    public void dismiss() {
        // Ignores calls while hidden or while a dismiss slide is already running.
        if (!dialog.isShowing() || dismissing) {
            return;
        }
        if (dismissDuration > 0) {
            dismissing = true;
            bubbleLayout.setTranslationY(placedTranslationY + dismissFromY);
            bubbleLayout.animate().translationY(placedTranslationY + dismissToY).setStartDelay(dismissDelay).setDuration(dismissDuration)
                    .withEndAction(dialog::dismiss).start();
        } else {
            dialog.dismiss();
        }
    }
}
