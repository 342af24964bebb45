/*
 * Shows a two-tab help screen: an image plus HTML text, where tab A displays one text and tab B
 * another, with an empty panel when the chosen text is blank. init sets up the toolbar and asks
 * the presenter for data. The presenter answers through onCooperationInfoLoaded, which caches both
 * texts and the site phone in fields. Later tab taps reuse those cached strings without reloading,
 * and updateTabState recolours the tab labels and swaps the underline views. Other taps open a
 * call-confirm dialog, navigate to the settled route or go back.
 */
package com.brirorex.common.cooperation;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.common.bean.App_AppopenprepareBean;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.RequestParams;
import app.component.AppComponent;
import app.cooperation.CooperationView;
import app.cooperation.CooperationPresenter;

/**
 * 入驻合作界面
 */
@Route(path = "/common/cooperation")
public class CooperationActivity extends BaseActivity<CooperationPresenter> implements CooperationView {

    @BindView(R2.id.tv_tag1)
    public TextView tvTag1;
    @BindView(R2.id.view1)
    public View view1;
    @BindView(R2.id.linear_a)
    public LinearLayout linearA;
    @BindView(R2.id.tv_tag2)
    public TextView tvTag2;
    @BindView(R2.id.view2)
    public View view2;
    @BindView(R2.id.linear_b)
    public LinearLayout linearB;
    @BindView(R2.id.image)
    public ImageView image;
    @BindView(R2.id.tv_content)
    public WebView tvContent;
    @BindView(R2.id.empty_image)
    public ImageView emptyImage;
    @BindView(R2.id.empty_text)
    public TextView emptyText;
    @BindView(R2.id.linear_empty)
    public LinearLayout linearEmpty;
    @BindView(R2.id.liner_lxkf)
    public LinearLayout linerLxkf;
    @BindView(R2.id.tv_ljkd)
    public TextView tvLjkd;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.tv_title_right)
    public TextView tvTitleRight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Shared between the load callback and the click handler: the load writes them, and the tab
     * taps and call dialog read them. Until a load arrives they keep these starting values.
     */
    public boolean isTabBSelected = false;
    public String sitePhone = "";
    public String helpContent = "";
    public String helpInstro = "";

    @Override
    public void initView2() {
        // loadData calls presenter directly, so presenter must already be set when init runs it;
        // this component is built with this activity's service module and handed the activity
        // through openCooperation.
        AppComponent.Builder builder = AppComponent.builder();
        builder.networkModule(getAppComponent());
        builder.appModule(new ServiceModule(this));
        builder.build().openCooperation(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_cooperation;
    }

    public final void loadData() {
        presenter.loadCooperationInfo();
    }

    @Override
    public void onCooperationInfoLoaded(App_AppopenprepareBean result) {
        // A blank result returns early and leaves every cached field, sitePhone included, at its
        // previous value.
        if (EmptyUtils.isEmpty2(result)) {
            return;
        }

        // The same image is used while loading and on failure, so a broken image URL looks the
        // same as one still loading.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new)
                .priority(Priority.HIGH);

        // The first render matches the selected tab: helpContent for tab A, helpInstro for tab B.
        if (EmptyUtils.isNotEmpty(result.getHelpinfo())) {
            Glide.with(this).load(result.getHelpinfo().getImg()).apply(options).into(image);
            // 保存数据
            helpInstro = result.getHelpinfo().getInstro();
            helpContent = result.getHelpinfo().getContent();

            // Example: if linear_b was tapped before the response arrived, isTabBSelected is
            // already true and the tab labels were already switched, so helpInstro is rendered
            // here.
            String shownContent = isTabBSelected ? helpInstro : helpContent;
            if (EmptyUtils.isEmpty2(shownContent)) {
                tvContent.setVisibility(View.GONE);
                linearEmpty.setVisibility(View.VISIBLE);
            } else {
                loadHtmlContent(shownContent);
                tvContent.setVisibility(View.VISIBLE);
                linearEmpty.setVisibility(View.GONE);
            }
        }

        // Assigned outside the help-info check, so the phone is stored even when the response has
        // no help info.
        sitePhone = result.getSitephone();
    }

    @OnClick({R2.id.linear_a, R2.id.linear_b, R2.id.liner_lxkf, R2.id.tv_ljkd, R2.id.toolbar_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Each tab branch sets the flag before calling updateTabState, which reads it; swapping
        // those two lines would paint the previous tab's colours.
        if (id == R.id.linear_a) {
            isTabBSelected = false;
            updateTabState();

            if (EmptyUtils.isEmpty2(helpContent)) {
                tvContent.setVisibility(View.GONE);
                linearEmpty.setVisibility(View.VISIBLE);
            } else {
                loadHtmlContent(helpContent);
                tvContent.setVisibility(View.VISIBLE);
                linearEmpty.setVisibility(View.GONE);
            }
        } else if (id == R.id.toolbar_back) {
            goBack();
        } else if (id == R.id.linear_b) {
            isTabBSelected = true;
            updateTabState();

            if (EmptyUtils.isEmpty2(helpInstro)) {
                tvContent.setVisibility(View.GONE);
                linearEmpty.setVisibility(View.VISIBLE);
            } else {
                loadHtmlContent(helpInstro);
                tvContent.setVisibility(View.VISIBLE);
                linearEmpty.setVisibility(View.GONE);
            }
        } else if (id == R.id.liner_lxkf) {
            // A new dialog is built on each tap. Confirming dials whatever sitePhone holds at that
            // moment, which is still the empty starting value if no load has completed.
            BaseDialog dialog = new BaseDialog(CooperationActivity.this);
            dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    // 点击确定 拨打电话
                    RequestParams.callPhone(CooperationActivity.this, sitePhone);
                    dialog.dismiss();
                }
            });
            dialog.setMessage(AppUtil.getString2(CooperationActivity.this, R.string.s1173));
            dialog.show();
        } else if (id == R.id.tv_ljkd) {
            // Only the route path is passed; no data from this screen goes with the navigation.
            ARouter.getInstance().build("/settled/main").navigation();
        }
    }

    /**
     * The selected tab's label gets color_333333 and its underline view is shown; the other label
     * gets color_666666 and its underline is hidden.
     */
    public final void updateTabState() {
        if (isTabBSelected) {
            tvTag1.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            tvTag2.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
        } else {
            tvTag1.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            tvTag2.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
        }
    }

    /**
     * 加载HTML内容
     */
    public final void loadHtmlContent(String htmlContent) {
        // 设置WebView的一些属性
        WebSettings settings = tvContent.getSettings();
        // JavaScript must be on for the injected onload script below to run and resize images.
        settings.setJavaScriptEnabled(true);

        // 对接口返回的富文本进行处理，让富文本fit屏幕宽度
        String scriptContent = "<script type='text/javascript'> \nwindow.onload = function()\n" +
                "{var $img = document.getElementsByTagName('img');" +
                "for(var p in  $img){" +
                "$img[p].style.width = '100%'; " +
                "$img[p].style.height ='auto'}}" +
                "</script>";

        // Each regex rewrites an inline pixel size; the class [\d+\.] matches digits, plus signs
        // and dots. Example: "width:320px" becomes width="100%" and "height:200.5px" becomes
        // height="auto".
        String newHtmlContent = htmlContent
                .replaceAll("width:[\\d+\\.]+px", "width=\"100%\"")
                .replaceAll("height:[\\d+\\.]+px", "height=\"auto\"");

        // 将获取的HTML + js样式注入到HTML中
        String finalHtmlContent = scriptContent + newHtmlContent;

        // 加载数据到WebView中
        tvContent.loadDataWithBaseURL(null, finalHtmlContent, "text/html", "UTF-8", null);
    }

    @Override
    public void init() {
        // This is the only call to loadData in this class, so the content is requested once per
        // init and not refreshed later.
        initToolbar(toolbar, getResources().getString(R.string.s227));
        setStateBarWhite(toolbar);
        loadData();
    }

    /**
     * The three empty methods below only satisfy CooperationView. Nothing is shown while loading.
     */
    public void onComplete() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
