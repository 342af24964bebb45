/*
 * Shows the message passed in the "content" extra and lets the user pick another city. Tapping the
 * switch view opens ChooseCityActivity with request code 10001 and passes on the "type" value read
 * from the launching intent. When that screen returns data, the chosen city, adcode, latitude and
 * longitude are saved in the login preference store. The same values go back to this screen's
 * caller as an OK result, and then this screen finishes. pageType is the state shared by initView,
 * the click handler and onActivityResult.
 */
package cn.ralnoRex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;

@Route(path = "/gho2o/home/cityerror")
public class CityErrorActivity extends BaseActivity {
    /*不在营业城市通用提示页
     */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.tv_switch)
    public TextView tvSwitch;

    @BindView(R.id.tv_title_two)
    public TextView tvTitle;
    public String pageType;


    @Override
    public int getLayoutId() {
        return R.layout.app_activity_position_error;
    }

    @Override
    public void initView() {
        initToolbar(toolbar, AppUtil.getString2(this,R.string.app_s3));
        setStateBarWhite(toolbar);
        String msg=getIntent().getStringExtra("content");
        getIntent().getStringExtra("phone");
        // getExtras can be null when the screen is launched without extras; pageType then stays
        // null and is forwarded as null to the city chooser.
        if (EmptyUtils.isNotEmpty(getIntent().getExtras())){
            pageType=getIntent().getExtras().getString("type");
        }
        tvTitle.setText(msg);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the chooser returns no intent, nothing is saved and this screen stays open.
        if(null==data){
            return;
        }
        // 10001 is the request code used in onClick; results for any other code are ignored.
        if(requestCode==10001){
            String address=data.getStringExtra("city");
            String adcode=data.getStringExtra("adcode");
            String lat=data.getStringExtra("lat");
            String lng=data.getStringExtra("lng");
            pageType=data.getStringExtra("type");

            Intent intent =new Intent();
            intent.putExtra("address",address);
            intent.putExtra("adcode",adcode);
            intent.putExtra("lat",lat);
            intent.putExtra("lng",lng);

            // The city is stored under "ccity" here but sent to the caller under "address", so
            // readers of each must use their own key.
            PrefsStore.getLoginStore().putString2("ccity",address);
            PrefsStore.getLoginStore().putString2("cadcode",adcode);
            PrefsStore.getLoginStore().putString2("clatitude",lat);
            PrefsStore.getLoginStore().putString2("clongitude",lng);

            // RESULT_OK is sent whenever data arrived, since the chooser's own resultCode is not
            // checked.
            setResult(RESULT_OK,intent);
            finish();
        }
    }


    @OnClick({R.id.tv_switch})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.tv_switch:
                Intent intent =new Intent(CityErrorActivity.this,ChooseCityActivity.class);
                intent.putExtra("type",pageType);
                startActivityForResult(intent,10001);
                break;
        }
    }
}
