/*
 * Dialog base class that is its own LifecycleOwner and passes show, cancel and dismiss events on
 * to lists of listeners typed to BaseDialog. The dialog registers itself as the platform listener
 * for each of these events. It drives its LifecycleRegistry from onCreate, onStart, show, onStop
 * and dismiss, and copies each listener list before iterating it. The nested Builder holds the
 * content view and window settings, whether they are set before or after create(). It applies each
 * setting to the dialog once the dialog exists. It also exposes resource, click and posting
 * helpers that delegate to the app.select.util helpers.
 */
package com.brirorex.baselib.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import cn.ralnoRex.R;

import app.select.util.ActivityContext;
import app.select.util.ClickTarget;
import app.select.util.ContextResourceHelper;
import app.select.util.DelayedPoster;
import app.select.util.PostingHelper;
import app.select.util.ResourceContext;
import app.select.util.ViewClickHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog base: a window built by {@link Builder} from one content view, with its own lifecycle and
 * show, cancel and dismiss listeners that receive this dialog.
 */
public class BaseDialog extends AppCompatDialog implements LifecycleOwner,
        DialogInterface.OnShowListener, DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

    /**
     * The overrides below push the events. Observers reach CREATED and STARTED through the
     * platform callbacks, RESUMED on show, and DESTROYED on dismiss.
     */
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    /**
     * The add methods fill these lists and drop null listeners, so iteration needs no null check.
     */
    public final List<OnShowListener> showListeners = new ArrayList<>();
    public final List<OnCancelListener> cancelListeners = new ArrayList<>();
    public final List<OnDismissListener> dismissListeners = new ArrayList<>();

    public BaseDialog(Context context) {
        this(context, R.style.baselib_DialogTheme);
    }

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // The dialog registers itself as the platform listener for each event and relays the event
        // to its lists. The platform setters hold one listener each, so calling them later would
        // replace this relay; extra listeners go through the add methods instead.
        super.setOnShowListener(this);
        super.setOnCancelListener(this);
        super.setOnDismissListener(this);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each lifecycle event is sent after super, so observers run once the dialog's own step is
        // done.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onStop() {
        super.onStop();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    public void addOnShowListener(@Nullable OnShowListener listener) {
        if (listener != null) showListeners.add(listener);
    }

    public void addOnCancelListener(@Nullable OnCancelListener listener) {
        if (listener != null) cancelListeners.add(listener);
    }

    public void addOnDismissListener(@Nullable OnDismissListener listener) {
        if (listener != null) dismissListeners.add(listener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Resume is signalled on show rather than in onStart, so observers see RESUMED only once
        // the window is showing.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        // Iterating over a copy lets a listener add further listeners during the callback without
        // a ConcurrentModificationException.
        for (OnShowListener listener : new ArrayList<>(showListeners)) {
            listener.onShow(this);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        for (OnCancelListener listener : new ArrayList<>(cancelListeners)) {
            listener.onCancel(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // DESTROYED is reached before the dismiss listeners run, so lifecycle-bound observers are
        // released first.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        for (OnDismissListener listener : new ArrayList<>(dismissListeners)) {
            listener.onDismiss(this);
        }
    }

    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    public interface OnCancelListener {
        void onCancel(BaseDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    /**
     * Builder adapts this interface to the platform key listener. It passes only the event and
     * drops the key code.
     */
    public interface OnKeyListener {
        /**
         * @return true when the key event was handled
         */
        boolean onKey(BaseDialog dialog, KeyEvent event);
    }

    /**
     * Collects the content view and window settings; {@link #create()} builds the dialog once and
     * {@link #show()} creates it on first use.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements ActivityContext, ResourceContext, ClickTarget, DelayedPoster {

        /**
         * The context is kept as given; activity is found from it by unwrapping ContextWrapper
         * layers.
         */
        public final Context context;
        @Nullable
        public final Activity activity;
        /**
         * Null until create() runs. Each setter checks it to decide whether to only store a value
         * or also apply it to the live dialog.
         */
        @Nullable
        public BaseDialog dialog;
        @Nullable
        public View contentView;
        @StyleRes
        public int themeId = R.style.baselib_DialogTheme;
        @StyleRes
        public int animStyle = 0;
        /**
         * Window defaults are wrap-content size, no gravity and no custom animation.
         * setContentView may replace the wrap sizes with the content view's layout params.
         */
        public int gravity = Gravity.NO_GRAVITY;
        public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        /**
         * Listeners added before create() wait here and are copied to the dialog in create().
         * Later ones go straight to the dialog.
         */
        public final List<OnShowListener> showListeners = new ArrayList<>();
        public final List<OnCancelListener> cancelListeners = new ArrayList<>();
        public final List<OnDismissListener> dismissListeners = new ArrayList<>();
        @Nullable
        public OnKeyListener keyListener;

        public Builder(Context context) {
            this.context = context;
            // Null when the context chain holds no Activity, for example an application context.
            // show and dismiss then skip their activity checks.
            this.activity = findActivity(context);
        }

        public Builder(Activity activity) {
            this((Context) activity);
        }

        /**
         * Follows getBaseContext() through ContextWrapper layers until an Activity appears. A
         * context that is not a wrapper, or a null base context, ends the walk with null.
         */
        public static Activity findActivity(Context context) {
            while (context != null) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                if (!(context instanceof ContextWrapper)) {
                    return null;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }

        public B setContentView(@LayoutRes int id) {
            // Inflating against a throwaway FrameLayout with attachToRoot false gives the view
            // layout params from its root's layout_width and layout_height. The View overload then
            // reads those params.
            return setContentView(LayoutInflater.from(context).inflate(id, new FrameLayout(context), false));
        }

        public B setContentView(View view) {
            contentView = view;
            if (view != null) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params != null) {
                    // Only sizes still at WRAP_CONTENT take the view's values, so an earlier
                    // setWidth(600) stays 600. A wrap height becomes MATCH_PARENT when the layout
                    // root is match_parent.
                    if (width == ViewGroup.LayoutParams.WRAP_CONTENT) width = params.width;
                    if (height == ViewGroup.LayoutParams.WRAP_CONTENT) height = params.height;
                }
            }
            // On a live dialog the content is replaced directly. A width or height taken from the
            // new view reaches the window only at the next applyWindow.
            if (dialog != null) dialog.setContentView(view);
            return (B) this;
        }

        @Nullable
        public View getContentView() {
            return contentView;
        }

        /**
         * Only create() reads this, so it must be set before the dialog is built.
         */
        public B setThemeStyle(@StyleRes int id) {
            themeId = id;
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            // On a live dialog each window setting is applied at once. Before create() it is only
            // stored, and create() applies it.
            if (dialog != null) applyWindow();
            return (B) this;
        }

        public B setAnimStyle(@StyleRes int id) {
            animStyle = id;
            if (dialog != null) applyWindow();
            return (B) this;
        }

        public B setWidth(int width) {
            this.width = width;
            if (dialog != null) applyWindow();
            return (B) this;
        }

        public B setHeight(int height) {
            this.height = height;
            if (dialog != null) applyWindow();
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            if (dialog != null) dialog.setCancelable(cancelable);
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            if (dialog != null) dialog.setCanceledOnTouchOutside(cancel);
            return (B) this;
        }

        public B addOnShowListener(@NonNull OnShowListener listener) {
            if (dialog != null) dialog.addOnShowListener(listener);
            else showListeners.add(listener);
            return (B) this;
        }

        public B addOnCancelListener(@NonNull OnCancelListener listener) {
            if (dialog != null) dialog.addOnCancelListener(listener);
            else cancelListeners.add(listener);
            return (B) this;
        }

        public B addOnDismissListener(@NonNull OnDismissListener listener) {
            if (dialog != null) dialog.addOnDismissListener(listener);
            else dismissListeners.add(listener);
            return (B) this;
        }

        public B setOnKeyListener(@Nullable OnKeyListener listener) {
            keyListener = listener;
            if (dialog != null) applyKeyListener();
            return (B) this;
        }

        /**
         * Precondition: dialog is non-null. Both callers reach this only after the dialog has been
         * assigned. Passing null clears any key listener on the dialog.
         */
        public final void applyKeyListener() {
            if (keyListener == null) {
                dialog.setOnKeyListener(null);
                return;
            }
            // Copying the listener and the dialog into finals makes the lambda keep this call's
            // values, even if keyListener is later replaced without reapplying.
            final OnKeyListener listener = keyListener;
            final BaseDialog target = dialog;
            dialog.setOnKeyListener((d, keyCode, event) -> listener.onKey(target, event));
        }

        /**
         * Sets the background of a view in the content view.
         */
        public B setBackground(@IdRes int viewId, @DrawableRes int drawableId) {
            // Requires a content view, or findViewById throws IllegalStateException. An id that is
            // not in the content view yields null and then a NullPointerException.
            findViewById(viewId).setBackground(getDrawable(drawableId));
            return (B) this;
        }

        /**
         * Sets the padding of the content view.
         */
        public B setPadding(int left, int top, int right, int bottom) {
            if (contentView != null) {
                contentView.setPadding(left, top, right, bottom);
            }
            return (B) this;
        }

        /**
         * The view must be a TextView, or the cast throws ClassCastException.
         */
        public B setTextColor(@IdRes int viewId, @ColorInt int color) {
            ((TextView) findViewById(viewId)).setTextColor(color);
            return (B) this;
        }

        public B setVisibility(@IdRes int viewId, int visibility) {
            findViewById(viewId).setVisibility(visibility);
            return (B) this;
        }

        /**
         * Builds the dialog from the content view; a second call returns the same dialog.
         */
        public BaseDialog create() {
            // Returning the existing dialog lets show() and getLifecycleOwner() both call create()
            // safely.
            if (dialog != null) {
                return dialog;
            }
            // Building without a content view fails at once with IllegalArgumentException.
            if (contentView == null) {
                throw new IllegalArgumentException("are you ok?");
            }
            // Subclasses override createDialog to return their own BaseDialog subtype.
            dialog = createDialog(context, themeId);
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // Pending listeners move in registration order. The builder lists are not cleared, but
            // later additions bypass them because dialog is now set.
            for (OnShowListener l : showListeners) dialog.addOnShowListener(l);
            for (OnCancelListener l : cancelListeners) dialog.addOnCancelListener(l);
            for (OnDismissListener l : dismissListeners) dialog.addOnDismissListener(l);
            applyKeyListener();
            applyWindow();
            return dialog;
        }

        public BaseDialog createDialog(Context context, @StyleRes int themeId) {
            return new BaseDialog(context, themeId);
        }

        public void applyWindow() {
            // Without a window, no window setting is applied.
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            // An animation style of 0 leaves the theme's window animations in place.
            if (animStyle != 0) {
                window.setWindowAnimations(animStyle);
            }
            // The attributes are read, edited and written back, because size and gravity take
            // effect only through setAttributes.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            params.gravity = gravity;
            window.setAttributes(params);
        }

        public boolean isCreated() {
            return dialog != null;
        }

        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        public void show() {
            // A finishing or destroyed activity cannot host a new window, so the call is dropped
            // without building or showing anything.
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                return;
            }
            if (dialog == null) {
                create();
            }
            // A dialog that is already visible is not shown again.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }

        public void dismiss() {
            // Only a destroyed activity blocks dismissal; a finishing activity can still dismiss
            // its dialog.
            if (activity != null && activity.isDestroyed()) {
                return;
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Nullable
        public BaseDialog getDialog() {
            return dialog;
        }

        /**
         * The dialog itself, created on demand, so observers follow the dialog's own lifecycle.
         */
        public LifecycleOwner getLifecycleOwner() {
            // Asking for the owner before show() builds the dialog here, so a content view must
            // already be set.
            return create();
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public String getString(@StringRes int resId) {
            // Resource lookups go to ContextResourceHelper, with this builder as the
            // ResourceContext.
            return ContextResourceHelper.getStringOf(this, resId);
        }

        @Override
        public Resources getResources() {
            return ContextResourceHelper.getResourcesOf(this);
        }

        @Override
        public Drawable getDrawable(@DrawableRes int resId) {
            return ContextResourceHelper.getDrawableOf(this, resId);
        }

        @Override
        public <S> S getSystemService(@NonNull Class<S> serviceClass) {
            return (S) ContextResourceHelper.getSystemServiceOf(this, serviceClass);
        }

        @Override
        public <V extends View> V findViewById(@IdRes int id) {
            if (contentView == null) {
                // All the view helpers above go through this check, so each of them requires
                // setContentView first.
                throw new IllegalStateException("are you ok?");
            }
            return contentView.findViewById(id);
        }

        @Override
        public void onClick(View view) {
            // Click handling goes to ViewClickHelper, with this builder as the ClickTarget.
            ViewClickHelper.onClick(this, view);
        }

        @Override
        public void clickIds(@IdRes int... viewIds) {
            ViewClickHelper.clickIds(this, viewIds);
        }

        @Override
        public void bindViews(View... views) {
            ViewClickHelper.bindViews(this, views);
        }

        @Override
        public void setClickListenersByIds(@Nullable View.OnClickListener listener, @IdRes int... viewIds) {
            ViewClickHelper.setClickListenerByIds(this, listener, viewIds);
        }

        @Override
        public void setClickListenersOnViews(@Nullable View.OnClickListener listener, View... views) {
            ViewClickHelper.setClickListenerOnViews(this, listener, views);
        }

        @Override
        public void release() {
            // Cancels the actions posted through this builder, via PostingHelper.
            PostingHelper.cancelAll(this);
        }

        @Override
        public boolean postAt(Runnable action, long uptimeMillis) {
            return PostingHelper.postAtTime(this, action, uptimeMillis);
        }

        @Override
        public boolean postDelayed(Runnable action, long delayMillis) {
            // The delay passes through PostingHelper.postDelayedClamped; how it is clamped is
            // decided in that helper.
            return PostingHelper.postDelayedClamped(this, action, delayMillis);
        }

        @Override
        public boolean post(Runnable action) {
            return PostingHelper.post(this, action);
        }
    }
}
