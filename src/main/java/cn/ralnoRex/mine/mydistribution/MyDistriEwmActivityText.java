/*
 * Shows the user's invitation card: ID, avatar, name, an identity label built from three stored
 * levels, and a QR code that encodes a registration link with the invite code from the launching
 * intent. All values are read from the login store and the intent in initView. A long press on
 * mView checks storage permissions; once they are held, mView is drawn into a bitmap and saved as
 * a JPEG, and a toast reports the result. The back button finishes the activity.
 */
package cn.ralnoRex.mine.mydistribution;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.base.BaseApplication;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import app.lifecycle.LoadingDialog;
import app.net.api.ShopApi;
import app.util.AppUtil;
import app.util.ImageSaveUtils;
import app.util.PrefsStore;
import app.util.QrCodeUtil;
import app.toast.ToastUtils2;

import java.util.List;

/**
 * Registered with ARouter under this path, so other code can open it by route rather than by
 * class.
 */
@Route(path = "/gho2o/mine/mydistribution")
public class MyDistriEwmActivityText extends BaseActivity {

    @BindView(R.id.img_back)
    public LinearLayout mBack;
    @BindView(R.id.title_view)
    public ConstraintLayout mTitleView;
    @BindView(R.id.avatar)
    public CircleImageView mAvatar;
    @BindView(R.id.user_name)
    public TextView mUserName;
    @BindView(R.id.qc_code)
    public ImageView mQcCode;
    @BindView(R.id.save_qr_code_to_album)
    public TextView mSaveQrCode;
    @BindView(R.id.view)
    public View mView;
    @BindView(R.id.user_id)
    public TextView mUserId;
    @BindView(R.id.identity_name)
    public TextView mIdentityName;
    /**
     * Read from the intent extra code in initView and embedded in the QR link.
     */
    public String inviteCode;
    /**
     * Levels read from the login store; all three at 0 means an ordinary user, and serviceLevel
     * also goes into the QR link.
     */
    public int agentLevel, serviceLevel, townTeam;
    @BindView(R.id.title)
    public TextView mTitle;

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_mydistri_ewm_text;
    }

    @Override
    public void initView() {
        setStateBarTranslucent(mTitleView);
        new ShopApi();
        new LoadingDialog();
        mUserId.setText("ID: " + PrefsStore.getLoginStore().getStringOrEmpty("uid"));
        agentLevel = PrefsStore.getLoginStore().getIntOrNegative("agent_level");
        serviceLevel = PrefsStore.getLoginStore().getIntOrNegative("service_level");
        townTeam = PrefsStore.getLoginStore().getIntOrNegative("town_team");
        SpannableStringBuilder mBuilder = new SpannableStringBuilder("");
        // Only all three at 0 gives the single plain label; any other mix, including values
        // outside the known ones, takes the else branch, where an unknown level adds an empty
        // string.
        if (agentLevel == 0 && serviceLevel == 0 && townTeam == 0) {
            mBuilder.append("普通用户");
        } else {
            // Order is agent, team, service, and the agent and team labels end in a space as a
            // separator; e.g. levels 2, 1, 4 give 市代理 社区团长 团长.
            mBuilder.append(getAgentLabel(agentLevel));
            mBuilder.append(getTeamLabel(townTeam));
            mBuilder.append(getServiceLabel(serviceLevel));
        }
        mIdentityName.setText(mBuilder);
        mView.setOnLongClickListener(v -> {
            checkPermissionAndSave();
            return true;
        });
        inviteCode = getIntent().getStringExtra("code");
        Glide.with(app).asBitmap()
                .load(PrefsStore.getLoginStore().getStringOrEmpty("logo"))
                .apply(new RequestOptions().bitmapTransform(new CenterCrop()))
                .into(mAvatar);
        mUserName.setText(PrefsStore.getLoginStore().getStringOrEmpty("username"));
        // QR text is appContextName + appregist?invitecode=<code>&service_level=<level>, encoded
        // as a 300 by 300 bitmap; Glide then center-crops it and rounds its corners with radius
        // 15.
        Bitmap mBitmap = QrCodeUtil.createQrBitmap(BaseApplication.appContextName + "appregist?invitecode=" + inviteCode + "&service_level=" + serviceLevel, 300, 300, null);
        Glide.with(app).asBitmap()
                .load(mBitmap)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(15)))
                .into(mQcCode);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onRetry() {

    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
        }
    }

    /**
     * If every storage permission is already held, the capture runs at once; otherwise it waits
     * for the request, captures only when all were granted, and shows com_s362 on denial.
     */
    public final void checkPermissionAndSave() {
        String[] mPermissionList = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (XXPermissions.isGranted(app, mPermissionList)) {
            getBitmapFromView(mView);
        } else {
            XXPermissions.with(this)
                    .permission(mPermissionList)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                getBitmapFromView(mView);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            ToastUtils2.show(AppUtil.getString2(app, R.string.com_s362));
                        }
                    });
        }
    }

    /**
     * v must be laid out, since a zero width or height makes createBitmap throw. The title view is
     * INVISIBLE only around the draw call and is restored right after; INVISIBLE keeps its space,
     * so the layout does not shift. The bitmap is saved as JPEG at quality 80, and a null Uri
     * means the save failed.
     */
    public void getBitmapFromView(View v) {
        mTitleView.setVisibility(View.INVISIBLE);
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        mTitleView.setVisibility(View.VISIBLE);
        // 保存到相册
        Uri bitmap = ImageSaveUtils.saveBitmap(
                this,
                b,
                Bitmap.CompressFormat.JPEG,
                80,
                true);
        if (bitmap != null) {
            ToastUtils2.show(AppUtil.getAppString(R.string.s2300));
        } else {
            ToastUtils2.show(AppUtil.getAppString(R.string.s2301));
        }

    }

    /**
     * 区分用户身份
     *
     * @param level 代理等级
     */
    public String getAgentLabel(int level) {
        // Levels 1 and 2 map to a label; any other level gives an empty string.
        String label = "";
        if (level == 1) {
            label = "区代理 ";
        } else if (level == 2) {
            label = "市代理 ";
        }
        return label;
    }

    /**
     * 区分用户身份
     *
     * @param level 服务等级
     */
    public String getServiceLabel(int level) {
        // Levels 1 to 4 map to labels and any other level gives an empty string; as the last part
        // of the label, none of these ends in a space.
        String label = "";
        if (level == 1) {
            label = "实习服务商";
        } else if (level == 2) {
            label = "服务商";
        } else if (level == 3) {
            label = "预备团长";
        } else if (level == 4) {
            label = "团长";
        }
        return label;
    }

    /**
     * 区分用户身份
     *
     * @param level 团队等级
     */
    public String getTeamLabel(int level) {
        // Only level 1 has a label; every other level adds nothing.
        String label = "";
        if (level == 1) {
            label = "社区团长 ";
        }
        return label;
    }
}
