/*
 * Shown when location is unavailable, this page lets the user pick an address by hand through a
 * search page, or turn on GPS and grant location permission. It closes itself once GPS is on and
 * both the fine and coarse location permissions are granted. The open button checks GPS first and
 * sends the user to the system location settings with request code 1025; only after that does it
 * check permissions, and onActivityResult checks both again on return. The radio group works as a
 * tab bar that routes to the order and mine pages behind a login check. Pressing back twice within
 * two seconds ends the process.
 */
package cn.ralnoRex.activity;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import app.route.LoginInterruptCallback;
import app.util.AppUtil;

@Route(path = "/gho2o/activity/location")  //定位失败页面
public class LocationErrorActivity extends BaseActivity {

    @BindView(R.id.rg_group)
    public RadioGroup radioGroup;
    @BindView(R.id.tv_first)
    public RadioButton tv_first;
    /**
     * Time in milliseconds of the last back press. It starts at 0, so the first press always
     * passes the 2000 ms test and only shows the toast.
     */
    public long lastBackPressTime = 0;   //双次按下退出
    /**
     * Holds the fine and coarse location permissions. It is filled in initView and stays null
     * before that.
     */
    public String[] permissions;

    @OnClick({R.id.tv_switch,R.id.tv_open})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_switch:
                ARouter.getInstance().build("/map/searchaddress").withString("type","error").navigation(LocationErrorActivity.this);
                break;
            case R.id.tv_open:
                LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

                // GPS is checked before permissions. If GPS is off, the settings screen opens and
                // its result comes back to onActivityResult under 1025.
                if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1025);
                } else if(XXPermissions.isGranted(this, permissions)){
                    finish();
                }else {
                    // GPS is on but the permissions are not all granted, so the permission page
                    // opens instead of finishing.
                    XXPermissions.startPermissionActivity(this, permissions);
                }

                break;
        }
    }


    @Override
    public void initView() {
        permissions = new String[]{Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION};
        // Only the order and mine buttons navigate. The first button does nothing, and onResume
        // checks it again so coming back here shows it selected.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.tv_order:
                    // LoginInterruptCallback routes the navigation through the login check. The
                    // order list opens with point 0.
                    ARouter.getInstance().build("/common/allorder").withInt("point",0).navigation(this,new LoginInterruptCallback());
                    break;
                case R.id.tv_mine:
                    ARouter.getInstance().build("/common/mine").navigation(this,new LoginInterruptCallback());
                    break;
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The page finishes only when both GPS and the permissions are in place. If GPS is now on
        // but permissions are missing, the page stays and the user presses open again.
        if (requestCode == 1025){
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) && XXPermissions.isGranted(this, permissions)) {
                finish();
            }
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: presses at t=10000 and t=11500 differ by 1500 ms, which is not over 2000,
            // so the second press exits. A press at t=13000 after one at 10000 differs by 3000 ms,
            // so it only shows the toast again and resets the time.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                showToast(AppUtil.getString2(LocationErrorActivity.this, R.string.s257));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
                // The destroy broadcast goes out to any registered receivers before System.exit
                // ends the process.
                sendBroadcast(new Intent("com.gh.ts.destroy"));
                System.exit(0);
                return true;
            }
            // Both branches consume the back key, so the default back handling never closes just
            // this page.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        tv_first.setChecked(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_location_error;
    }



}
