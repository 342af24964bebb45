/*
 * Shows one system message: the activity reads a message id from its launching intent, asks the
 * injected presenter to load that message, and configures the web view. A detail bean passed to
 * showMessageDetails fills the title and time text views. Its HTML body is rewritten and loaded
 * into the web view, or the web view is hidden when the body is empty. The presenter field is only
 * usable after initView2 has run the component injection that init relies on.
 */
package com.brirorex.common.mine.messagecoredet;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.Com_UserSysdetBean;

import app.di2.ServiceModule;
import app.util.EmptyUtils;
import app.messagedetails.MessageDetailsView;
import app.messagedetails.MessageDetailsPresenter;

@Route(path = "/common/messagecoredet")
public class MessageDetailsActivity extends BaseActivity<MessageDetailsPresenter> implements MessageDetailsView {

    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.tv_titles)
    public TextView tvTitles;
    @BindView(R2.id.tv_time)
    public TextView tvTime;
    @BindView(R2.id.tv_content)
    public WebView webView;
    /**
     * Holds the body HTML after the width/height rewrite and the script prefix have been applied,
     * exactly as it was handed to the web view.
     */
    public String content;

    /**
     * Replaced in init by the "id" intent extra, which is null when the intent lacks it, so the
     * empty default only lasts until init runs.
     */
    public String messageId = "";
    @BindView(R2.id.ll_layout)
    public LinearLayout llLayout;

    @Override
    public int getLayoutId() {
        return R.layout.com_act_message_details;
    }

    @Override
    public void initView2() {

        // Injection supplies the presenter that init() uses for loadMessageDetails.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openMessageDetails(this);

    }

    @Override
    public void onRetry() {
        dismissLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showMessageDetails(Com_UserSysdetBean data) {



        tvTitles.setText(data.getSysdet().getTitle());
        tvTime.setText(data.getSysdet().getAddtime());
        content = data.getSysdet().getContent();
        // When EmptyUtils reports the body as empty, the web view is set to GONE and nothing is
        // loaded.
        if(EmptyUtils.isNotEmpty(content)){
            webView.setVisibility(View.VISIBLE);
            // Matches "width:" followed by digits, plus signs or dots and then "px"; for example
            // "width:320.5px" becomes width="100%", and "height:48px" in the next line becomes
            // height="auto".
            content = content.replaceAll("width:[\\d+\\.]+px", "width=\"100%\"");
            content = content.replaceAll("height:[\\d+\\.]+px", "height=\"auto\"");
            // Scale all images to the page width once the page has loaded
            content = "<script type='text/javascript'> \n" +
                    "window.onload = function()\n" +
                    "{var $img = document.getElementsByTagName('img');" +
                    "for(var p in  $img){" +
                    "$img[p].style.width = '100%'; $img[p].style.height ='auto'}}" +
                    "</script>" + content;
            // The null base URL and null history URL load the string directly as UTF-8 text/html,
            // so the prepended script sits at the top of the document.
            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }else {
            webView.setVisibility(View.GONE);
        }



    }

    public void initListeners() {

    }

    @Override
    public void init() {
        // The title comes from string resource s296 rather than from the message itself.
        initToolbar(toolbar, getResources().getString(R.string.s296));
        setStateBarWhite(toolbar);
        messageId = getIntent().getStringExtra("id");
        presenter.loadMessageDetails(messageId);

        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        // JavaScript must be enabled for the onload image-resizing script added in
        // showMessageDetails to run.
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // SINGLE_COLUMN layout fits the content to the screen width alongside the image-width
        // rewrite.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }
}
