/*
 * Two static helpers show or hide the soft keyboard for a view. An instance built by with links
 * input fields to other views: start attaches one TextWatcher to each registered field, and after
 * every edit update enables the registered views only when every field holds non-blank text.
 * Fields and views must be added before start, since the watcher is attached only to the fields
 * present at that call.
 */
package app.select.util;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class KeyboardHelper {

    /**
     * Returns without doing anything when the view is null or the input method service is
     * unavailable.
     */
    public static void hideKeyboard(ViewAction viewAction, View view) {
        if (view == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Focus is requested first because showSoftInput acts on the focused view; SHOW_IMPLICIT marks
     * the request as one the user did not explicitly make.
     */
    public static void showKeyboard(View view, Context context) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 输入框联动：所有输入框都有内容时，添加的 View 才可点击
     */
    public static KeyboardHelper with(Activity activity) {
        return new KeyboardHelper(activity);
    }

    public final Activity activity;
    public final List<TextView> editTexts = new ArrayList<>();
    public final List<View> views = new ArrayList<>();

    private KeyboardHelper(Activity activity) {
        this.activity = activity;
    }

    public KeyboardHelper addEditText(TextView... editTexts) {
        for (TextView editText : editTexts) {
            this.editTexts.add(editText);
        }
        return this;
    }

    public KeyboardHelper addView(View... views) {
        for (View view : views) {
            this.views.add(view);
        }
        return this;
    }

    public void start() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                update();
            }
        };
        for (TextView editText : editTexts) {
            editText.addTextChangedListener(watcher);
        }
        // Runs once right away, so the views start in the correct state before any typing.
        update();
    }

    public void update() {
        boolean filled = true;
        for (TextView editText : editTexts) {
            // Trimming means a field holding only spaces counts as empty, and the loop stops at
            // the first empty field. With no fields registered, filled stays true and the views
            // are enabled.
            if (editText.getText().toString().trim().isEmpty()) {
                filled = false;
                break;
            }
        }
        for (View view : views) {
            view.setEnabled(filled);
        }
    }
}
