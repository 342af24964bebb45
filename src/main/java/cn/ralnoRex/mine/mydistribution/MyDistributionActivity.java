/*
 * Shows the logged-in user's distribution center. initView labels the page using the stored
 * currency name, then requestData sends the stored login credentials to ShopApi. bindInfo parses
 * the reply into infoResponse and recommend and fills the name, avatar, invite code, balances,
 * grade badge and notice rows. Click handling reads those two fields to open the QR-code screen or
 * the referrer dialog. Returning from the withdrawal screen with RESULT_OK triggers requestData
 * again, so the figures refresh.
 */
package cn.ralnoRex.mine.mydistribution;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;
import cn.ralnoRex.mine.mycommission.MyCommissionActivity;
import cn.ralnoRex.mine.mycommission.yongjinmingxi.YongjinMingxiActivity;
import cn.ralnoRex.mine.mycommission.yongjintixian.YongJinTiXianActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import de.hdodenhof.circleimageview.CircleImageView;
import com.zhouyou.http.exception.ApiException;

import app.callback.DefaultCallback;
import app.net.api.ShopApi;
import app.merchant.data.DistribInfoResponse;
import app.mine.MyReferencesDialog;

import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.GsonHelper;
import app.util.LogUtil;
import app.util.PrefsStore;

/**
 * 我的分销
 */
@Route(path = "/gho2o/mine/distribution", extras = 10000)
public class MyDistributionActivity extends BaseActivity {
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_yhnc)
    public TextView tvYhnc;                            //用户昵称
    @BindView(R.id.tv_yhyqm)
    public TextView tvYhyqm;                           //用户邀请码
    @BindView(R.id.tv_yhktxje)
    public TextView tvYhktxje;                         //用户可提现金额
    @BindView(R.id.tv_yhlejixs)
    public TextView tvYhlejixs;                        //用户累计销售
    @BindView(R.id.tv_yhlejiyongjin)
    public TextView tvYhlejiyongjin;                   //用户累计佣金
    @BindView(R.id.liner_myyj)
    public LinearLayout linerMyyj;                     //我的佣金
    @BindView(R.id.linear_yjphb)
    public LinearLayout linearYjphb;                   //佣金排行榜
    @BindView(R.id.linear_yjmx)
    public LinearLayout linearYjmx;                    //佣金明细
    @BindView(R.id.linear_xjcy)
    public LinearLayout linearXjcy;                    //下级成员
    @BindView(R.id.linear_fxewm)
    public LinearLayout linearFxewm;                   //分销二维码
    @BindView(R.id.linear_fxsm)
    public LinearLayout linearFxsm;                   //分销说明
    /**
     * The last parsed reply. It is null until bindInfo first gets a parsable result, and while it
     * is null a tap on the QR-code entry does nothing.
     */
    public DistribInfoResponse infoResponse;
    @BindView(R.id.tv_txann)
    public TextView tvTxann;
    @BindView(R.id.iv_img_tou)
    public CircleImageView ivImgTou;
    @BindView(R.id.tv_fig)
    public TextView tvFig;
    @BindView(R.id.tv_tv1)
    public TextView tvTv1;
    @BindView(R.id.tv_tv2)
    public TextView tvTv2;
    @BindView(R.id.tv_tv3)
    public TextView tvTv3;
    @BindView(R.id.ll_bd_item)
    public LinearLayout llBdItem;
    @BindView(R.id.tv_tsneirong)
    public TextView tvTsneirong;
    @BindView(R.id.ll_bd_itemtwo)
    public LinearLayout llBdItemtwo;
    @BindView(R.id.tv_tsneirongtwo)
    public TextView tvTsneirongtwo;
    @BindView(R.id.tv_referrer)
    public TextView tvReferrer;
    /**
     * The referrer from the last reply. The dialog opens only while it is set.
     */
    public DistribInfoResponse.RecommendUser recommend;

    @Override
    public void initData() {

    }

    /**
     * Created in initView just before the first requestData call.
     */
    public ShopApi distribModel;

    /**
     * Reads uid, password and login type from the login store and sends them with the request. On
     * success every view is rebound; an error message is shown as a toast, and an exception is
     * only logged, with no retry dialog.
     */
    public final void requestData() {
        String uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        String pwd = PrefsStore.getLoginStore().getStringOrEmpty("password");
        String type = PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        LogUtil.log(className, "loginuid" + uid + "/logintype" + type);
        distribModel.getDistribCenter(uid, pwd, type, new DefaultCallback() {
            @Override
            public void onSuccess(String result) {
                bindInfo(result);
                LogUtil.log(className, result);
            }

            @Override
            public void onError(String errorMsg) {
                showToast(errorMsg);
            }

            @Override
            public void onException(ApiException e) {
                LogUtil.log(className, e.getMessage());
            }
        });
    }

    /**
     * Does nothing while no referrer is known. Otherwise it opens a dialog filled with the
     * referrer that cannot be dismissed by tapping outside it.
     */
    public final void showRecommendDialog() {
        if (recommend == null) {
            return;
        }
        MyReferencesDialog referencesDialog = new MyReferencesDialog(this);
        referencesDialog.bindUser(recommend);
        referencesDialog.setOutsideDismiss(false);
        referencesDialog.showDialog();
    }

    @Override
    public void initView() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s223));
        initStatusBar(toolbar, R.color.color_FF8600);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FF8600));
        // Each of the three labels fills its format string with the currency name stored at login.
        tvTv1.setText(String.format(AppUtil.getString2(this, R.string.s149), PrefsStore.getLoginStore().getStringOrEmpty("moneyname")));
        tvTv2.setText(String.format(AppUtil.getString2(this, R.string.s150), PrefsStore.getLoginStore().getStringOrEmpty("moneyname")));
        tvTv3.setText(String.format(AppUtil.getString2(this, R.string.s151), PrefsStore.getLoginStore().getStringOrEmpty("moneyname")));
        distribModel = new ShopApi();
        requestData();
    }

    @Override
    public void onRetry() {
    }

    /**
     * Request code 1000 matches the withdrawal screen started from tv_txann. Only a RESULT_OK
     * return reloads, so a cancelled withdrawal leaves the figures as they were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {//提现完成请求数据
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            requestData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_mydistribution;
    }

    /**
     * Most entries open a fixed screen. Only the QR-code and referrer entries depend on loaded
     * data, and only the withdrawal button waits for a result.
     */
    @OnClick({R.id.liner_myyj, R.id.linear_yjphb, R.id.linear_yjmx, R.id.linear_xjcy, R.id.linear_fxewm, R.id.linear_fxsm, R.id.tv_txann, R.id.tv_referrer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.liner_myyj:        //我的佣金
                startActivity(new Intent(this, MyCommissionActivity.class));
                break;
            case R.id.linear_yjphb:      //佣金排行榜
                startActivity(new Intent(this, MyDistributionPaiHangActivity.class));
                break;
            case R.id.linear_yjmx:       //佣金明细
                startActivity(new Intent(this, YongjinMingxiActivity.class));
                break;
            case R.id.linear_xjcy:       //下级成员
                // Opens the subordinate members screen through an ARouter path instead of a class
                // reference.
                ARouter.getInstance().build("/common/mydistrxj").navigation();
                break;
            case R.id.linear_fxewm:      //分销二维码
                // The invite code passed on comes from the loaded reply, so this entry is inert
                // until data arrives.
                if (infoResponse == null)
                    return;
                Intent intent = new Intent(this, MyDistriEwmActivityText.class);
                intent.putExtra("code", infoResponse.getMsg().getCode());
                startActivity(intent);
                break;
            case R.id.linear_fxsm:      //分销说明
                Intent intent1 = new Intent(this, MyDistriViewActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_txann:
                Intent intents = new Intent(this, YongJinTiXianActivity.class);
                startActivityForResult(intents, 1000);
                break;
            case R.id.tv_referrer: {
                showRecommendDialog();
                break;
            }
        }
    }

    /**
     * 绑定页面
     */
    @SuppressLint("SetTextI18n")
    public final void bindInfo(String result) {
        // infoResponse is replaced even when parsing yields null, so an unparsable reply also
        // disables the QR-code entry.
        infoResponse = GsonHelper.fromJson(result, DistribInfoResponse.class);
        if (infoResponse != null) {
            if (EmptyUtils.isNotEmpty(infoResponse.getMsg())) {
                // Status is compared as the string "1"; any other value shows the first notice row
                // with its message.
                if ("1".equals(infoResponse.getMsg().getStatus())) {
                    llBdItem.setVisibility(View.GONE);
                } else {
                    llBdItem.setVisibility(View.VISIBLE);
                    tvTsneirong.setText(AppUtil.getAppString(R.string.s1130));
                }
                // distrib_open is compared as an int. Any value other than 1 shows the second
                // notice row.
                if (1 == infoResponse.getMsg().getDistrib_open()) {
                    llBdItemtwo.setVisibility(View.GONE);
                } else {
                    llBdItemtwo.setVisibility(View.VISIBLE);
                    tvTsneirongtwo.setText(AppUtil.getString2(this, R.string.s1131));
                }
                tvYhnc.setText(infoResponse.getMsg().getUsername());
                RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.iv_placeholder)
                        .error(R.mipmap.iv_error_new);
                // The avatar is cropped to a circle, shows a placeholder while loading and an
                // error image if the load fails.
                Glide.with(this).load(infoResponse.getMsg().getLogo()).apply(options).into(ivImgTou);
                tvYhyqm.setText(AppUtil.getString2(this, R.string.s148) + infoResponse.getMsg().getCode());
                tvYhktxje.setText(infoResponse.getMsg().getCommission());
                tvYhlejixs.setText(infoResponse.getMsg().getSaleup());
                tvYhlejiyongjin.setText(infoResponse.getMsg().getAccumulative());
                // The grade badge is hidden when the grade name is empty and shown with the name
                // otherwise.
                if (EmptyUtils.isEmpty2(infoResponse.getMsg().getGradename())) {
                    tvFig.setVisibility(View.GONE);
                } else {
                    tvFig.setVisibility(View.VISIBLE);
                    tvFig.setText(infoResponse.getMsg().getGradename());//等级名称
                }
                if (infoResponse.getMsg() != null) {
                    DistribInfoResponse.DistribInfo msg = infoResponse.getMsg();
                    if (msg != null) {
                        // The referrer text view is only ever made visible here; a later reply
                        // with no referrer leaves it shown, but the dialog then does not open.
                        recommend = msg.getRecommend();
                        if (recommend != null) {
                            tvReferrer.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }
}
