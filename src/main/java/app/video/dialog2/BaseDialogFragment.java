/*
 * Base for dialog fragments, run as a fixed chain of hooks. onCreate applies configureStyle,
 * onCreateView inflates getLayoutId and calls bindViews before initData, and onStart calls
 * configureWindow once the dialog exists. Subclasses override these hooks rather than the
 * lifecycle methods.
 */
package app.video.dialog2;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;

import cn.ralnoRex.R;

public abstract class BaseDialogFragment extends DialogFragment {

	@LayoutRes
	public abstract int getLayoutId();

	public abstract void bindViews(View view);

	public abstract void initData();

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setStyle only takes effect before the dialog is created, so it runs here and not in
		// onStart.
		configureStyle();
	}

	@StyleRes
	public int getAnimationStyle() {
		return R.style.baselib_DialogAnimation;
	}

	public void configureStyle() {
		setStyle(STYLE_NO_TITLE, R.style.baselib_Dialog_Normal);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		// The root is inflated without being attached, and its views are bound before initData can
		// read them.
		final View root = inflater.inflate(getLayoutId(), container, false);
		bindViews(root);
		initData();
		return root;
	}

	@Override
	public void onStart() {
		super.onStart();
		configureWindow();
	}

	public int getDialogHeight() {
		return ViewGroup.LayoutParams.WRAP_CONTENT;
	}

	public void configureWindow() {
		Window window = getDialog().getWindow();
		window.getDecorView().setPadding(0, 0, 0, 0);

		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = getDialogHeight();
		int animStyle = getAnimationStyle();
		// A value of 0 skips setWindowAnimations, so overriding getAnimationStyle to return 0
		// leaves the window's animations unchanged.
		if (animStyle > 0) {
			window.setWindowAnimations(animStyle);
		}
		window.setAttributes(lp);
		window.setGravity(Gravity.CENTER);
	}

}
