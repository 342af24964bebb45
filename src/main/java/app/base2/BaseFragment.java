/*
 * Abstract base for fragments that inflates getLayoutId once and reuses that view on later view
 * creations. On every onCreateView it binds views with ButterKnife, then calls initViews2,
 * initData2 and initListeners in that order. onDestroyView unbinds, then calls the presenter's
 * onDestroy2 and drops the presenter. It also offers loading-dialog helpers, status bar and
 * toolbar setup, a shared fast-click check, and an onActivityOk hook that fires for request code
 * 666 with RESULT_OK.
 */
package app.base2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.ralnoRex.R;

import com.brirorex.baselib.base.BaseApplication;
import com.gyf.immersionbar.ImmersionBar;

import app.di.component.AppComponent;
import app.lifecycle.LoadingDialog;

/**
 * Fragment Base类
 */

public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    /**
     * Fragment view
     */
    public View rootView;
    public P presenter;
    public LoadingDialog progressDialogHelper;
    public Activity activity;

    /**
     * Static, so one timestamp is shared by every fragment instance and subclass, and a click in
     * one fragment counts against a click in another.
     */
    public static long lastClickTime = 0;
    public Unbinder unbinder;

    /**
     * Returns true when called within 500 ms of the previous call, and every call moves the
     * timestamp. For example, calls at 1000 and 1300 ms make the second one true. A third call at
     * 1700 ms is also true, because it is measured from 1300 ms.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean flag = time - lastClickTime < 500;
        lastClickTime = time;
        return flag;
    }

    public abstract void initViews2();

    public void initData2(Bundle savedInstanceState) {
    }

    public abstract void initListeners();

    /**
     * 隐藏正在加载loading
     */
    public void dismissProgress() {
        // Both loading helpers do nothing while no LoadingDialog has been assigned.
        if (progressDialogHelper != null)
            progressDialogHelper.dismiss();
    }

    /**
     * 显示正在加载loading
     */
    public void showProgress() {
        if (progressDialogHelper != null)
            progressDialogHelper.show();
    }

    /**
     * 设置沉浸式状态栏
     */
    public void initImmersionBar(View titlebar) {
        // Uses the fixed white color resource and turns on dark status bar icons, unlike
        // setStateBarColor, which takes the color from the caller.
        ImmersionBar.with(this).
                titleBar(titlebar).
                statusBarColor(R.color.color_FFFFFF).
                statusBarDarkFont(true, 0.2f).
                init();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in rootView, so a recreated fragment view returns the same
        // View instead of inflating a new one.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }

        // A reused rootView can still be attached to its previous container. It must be detached
        // here, because the framework throws when a view that already has a parent is added to
        // another parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        activity = getActivity();
        // Binding runs on every view creation, including when rootView is reused, and runs before
        // the init hooks, so bound views are ready in initViews2.
        unbinder = ButterKnife.bind(this, rootView);
        initViews2();
        initData2(savedInstanceState);
        initListeners();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Views are unbound before super.onDestroyView. The presenter is torn down after that call
        // and then set to null, so a recreated view has no presenter until one is assigned again.
        if (null != unbinder)
            unbinder.unbind();

        super.onDestroyView();

        if (presenter != null) {
            presenter.onDestroy2();
        }
        presenter = null;

    }

    public abstract int getLayoutId();

    /**
     * Reaches the application-wide AppComponent through the BaseApplication singleton.
     */
    public AppComponent getAppComponent() {
        return BaseApplication.getInstance().getAppComponent();
    }

    /**
     * Makes toolbar the host activity's action bar, without the default title.
     */
    public void initToolbar(Toolbar toolbar) {
        // Returns without effect when toolbar is null or the host is not an AppCompatActivity,
        // which includes a detached fragment whose getActivity is null.
        if (null == toolbar || !(getActivity() instanceof AppCompatActivity)) return;
        AppCompatActivity host = (AppCompatActivity) getActivity();
        host.setSupportActionBar(toolbar);
        ActionBar actionBar = host.getSupportActionBar();
        if (null != actionBar) actionBar.setDisplayShowTitleEnabled(false);
    }

    public void setStateBarColor(int statusBarColor, View titlebar) {
        ImmersionBar.with(this).
                titleBar(titlebar).
                statusBarColor(statusBarColor).
                init();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 666 together with RESULT_OK calls onActivityOk; any other code or
        // result, such as RESULT_CANCELED, only reaches the super call.
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            onActivityOk();
        }
    }

    /**
     * Empty hook; subclasses override it to react to a successful result for request 666.
     */
    public void onActivityOk() {

    }

    /**
     * Loads the fragment's data again; subclasses that can reload override it.
     */
    public void reloadData() {
    }
}
