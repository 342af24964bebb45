/*
 * Shows the cooperative-agent screen: two tabs over an agent image and HTML content, plus a
 * four-field application form sent through the presenter. init wires the form, then asks the
 * presenter to load agent info. Results return through the AgentView callbacks, and showAgentInfo2
 * keeps the HTML in agentContent so that selecting the second tab in onClick can render it later.
 * HTML is parsed on a worker thread that downloads inline images with fetchDrawable and turns size
 * tags into text size spans via two shared stacks, then posts the result to a Handler that sets
 * tvContent.
 */
package com.brirorex.common.agency;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.common.bean.Com_User_CooperativeAgentInfo;

import app.di2.ServiceModule;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.agent.AgentView;
import app.agent.AgentPresenter;
import app.component.AppComponent;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.Stack;

import org.xml.sax.XMLReader;

@Route(path = "/common/agency")
public class CooperationAgencyActivity extends BaseActivity<AgentPresenter> implements AgentView {
    @BindView(R.id.tv_tag_1)
    public TextView tvTag1;
    @BindView(R.id.tv_tag_2)
    public TextView tvTag2;
    @BindView(R.id.view_1)
    public View view1;
    @BindView(R.id.view_2)
    public View view2;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    @BindView(R.id.tv_content)
    public TextView tvContent;

    /**
     * false selects the first tab; onClick and showAgentInfo2 read it to decide which of
     * scrollView, linearEmpty and scrollViewSm is visible.
     */
    public boolean tab2Selected = false;
    /**
     * Starts empty, so choosing the second tab before data arrives shows the empty view; replaced
     * by each loaded bean's content.
     */
    public String agentContent = "";
    @BindView(R.id.empty_image)
    public ImageView emptyImage;
    @BindView(R.id.empty_text)
    public TextView emptyText;
    @BindView(R.id.linear_empty)
    public LinearLayout linearEmpty;
    @BindView(R.id.scrollView_sm)
    public ScrollView scrollViewSm;
    @BindView(R.id.rlTop)
    public RelativeLayout rlTop;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.linear_a)
    public LinearLayout linearA;
    @BindView(R.id.linear_b)
    public LinearLayout linearB;
    @BindView(R.id.edit_gsmc)
    public ClearEditText editGsmc;
    @BindView(R.id.edit_lxr)
    public ClearEditText editLxr;
    @BindView(R.id.edit_lxdh)
    public ClearEditText editLxdh;
    @BindView(R.id.edit_yxdldq)
    public ClearEditText editYxdldq;
    @BindView(R.id.bt_save)
    public Button btSave;

    /**
     * Replaced on each showHtmlContent call; the worker thread reads this field when it sends, so
     * its result goes to the newest handler.
     */
    public Handler handler;
    @BindView(R.id.tv_code_country)
    public TextView tv_code_country;
    @BindView(R.id.toolbar)
    public androidx.appcompat.widget.Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;

    /**
     * 获取输入的公司名称
     */
    public String getCompanyName() {
        // Each of these getters trims, so input of only spaces counts as empty for
        // updateSaveButton and is submitted trimmed.
        return editGsmc.getText().toString().trim();
    }

    /**
     * 获取输入的电话
     */
    public String getContactPhone() {
        return editLxdh.getText().toString().trim();
    }

    /**
     * 获取输入的联系人
     */
    public String getContactName() {
        return editLxr.getText().toString().trim();
    }

    /**
     * 获取输入的代理地区
     */
    public String getAgencyArea() {
        return editYxdldq.getText().toString().trim();
    }

    @Override
    public void initView2() {
        // Builds the dependency component with a ServiceModule on this activity and hands the
        // activity to it.
        AppComponent.builder().networkModule(getAppComponent()).appModule(new ServiceModule(this)).build().openCooperationAgency(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_cooperationagency;
    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s1136));
        setStateBarWhite(toolbar);
        // All four form fields get the same kind of watcher, so the save button is rechecked after
        // any edit to any field.
        editYxdldq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSaveButton();
            }
        });

        editGsmc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSaveButton();
            }
        });

        editLxr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSaveButton();
            }
        });

        editLxdh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSaveButton();
            }
        });

        tv_code_country.setOnClickListener(v -> {
            // Opens the country-code picker for a result with request code 1001; onActivityResult
            // reads its "country" extra.
            ARouter.getInstance().build("/international/activity/choosephone").navigation(this, 1001);
        });

        // The country-code view is shown and filled only when the language route is available,
        // using the stored COUNTRY_ID or "+86" if none is saved.
        if (AppAvailability.isLanguageRouteAvailable(this)) {
            tv_code_country.setVisibility(View.VISIBLE);
            tv_code_country.setText(PrefsStore.getLoginStore().getString("COUNTRY_ID", "+86"));
        }

        // The loaded info comes back through showAgentInfo.
        presenter.loadAgentInfo();
    }

    @Override
    public void initData() {

    }

    /**
     * 更新保存按钮的enabled状态
     */
    public final void updateSaveButton() {
        // Save is enabled only when all four trimmed fields are non-empty; with three filled and
        // the phone blank, it stays disabled.
        boolean hasCorpName = getAgencyArea().length() > 0;
        boolean hasLinkman = getCompanyName().length() > 0;
        boolean hasMobile = getContactName().length() > 0;
        boolean hasRegion = getContactPhone().length() > 0;
        btSave.setEnabled(hasCorpName && hasLinkman && hasMobile && hasRegion);
    }

    public final void updateTabs() {
        // The selected tab's label gets color_333333 and its indicator view is shown; the other
        // label gets color_666666 and its indicator is hidden.
        if (tab2Selected) {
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

    public final void showAgentInfo2(Com_User_CooperativeAgentInfo bean) {
        // A null bean changes nothing on screen and leaves agentContent as it was.
        if (bean != null) {
            // The same image serves as the placeholder while loading and as the fallback if
            // loading fails.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.iv_error_new)
                    .error(R.mipmap.iv_error_new)
                    .priority(Priority.HIGH);
            Glide.with(this).load(bean.getAgent_img()).apply(options).into(image);
            // Stored even while the first tab is showing, so switching to the second tab later can
            // render it without reloading.
            agentContent = bean.getAgent_content();
            if (tab2Selected) {
                if (EmptyUtils.isEmpty2(agentContent)) {
                    scrollView.setVisibility(View.GONE);
                    linearEmpty.setVisibility(View.VISIBLE);
                    scrollViewSm.setVisibility(View.GONE);
                } else {
                    scrollView.setVisibility(View.GONE);
                    linearEmpty.setVisibility(View.GONE);
                    scrollViewSm.setVisibility(View.VISIBLE);
                    showHtmlContent(agentContent);
                }
            } else {
                scrollView.setVisibility(View.VISIBLE);
                linearEmpty.setVisibility(View.GONE);
                scrollViewSm.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLoading() {
        // Both loading callbacks only dismiss the loading view.
        dismissLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showAgentInfo(Com_User_CooperativeAgentInfo bean) {
        showAgentInfo2(bean);
    }

    @Override
    public void showSubmitResult(String msg) {
        // Shows the message, then opens the "/common/tjjg" route.
        showToast(msg);
        ARouter.getInstance().build("/common/tjjg").navigation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result carrying an intent replaces the country-code text with that intent's
        // "country" extra.
        if (resultCode == Activity.RESULT_OK) {
            if (EmptyUtils.isNotEmpty(data)) {
                tv_code_country.setText(data.getStringExtra("country"));
            }
        }
    }

    @OnClick({R.id.linear_a, R.id.linear_b, R.id.bt_save})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.linear_a) {
            tab2Selected = false;
            updateTabs();
            scrollView.setVisibility(View.VISIBLE);
            linearEmpty.setVisibility(View.GONE);
            scrollViewSm.setVisibility(View.GONE);
        } else if (id == R.id.linear_b) {
            tab2Selected = true;
            updateTabs();
            // Empty content shows linearEmpty; otherwise the HTML is parsed again on each visit to
            // this tab.
            if (EmptyUtils.isEmpty2(agentContent)) {
                scrollView.setVisibility(View.GONE);
                linearEmpty.setVisibility(View.VISIBLE);
                scrollViewSm.setVisibility(View.GONE);
            } else {
                scrollView.setVisibility(View.GONE);
                linearEmpty.setVisibility(View.GONE);
                scrollViewSm.setVisibility(View.VISIBLE);
                showHtmlContent(agentContent);
            }
        } else if (id == R.id.bt_save) {
            // The country code is sent only when its view is in use; otherwise an empty string
            // goes in its place.
            if (AppAvailability.isLanguageRouteAvailable(this)) {
                presenter.submitAgentInfo(getAgencyArea(), getCompanyName(), getContactName(), getContactPhone(), tv_code_country.getText().toString());
            } else {
                presenter.submitAgentInfo(getAgencyArea(), getCompanyName(), getContactName(), getContactPhone(), "");
            }
        }
    }

    /**
     * Blocks on the network, and here it is called only from the worker thread in showHtmlContent,
     * since Android rejects network access on the main thread. Returns null when the URL is
     * malformed or the connection or read fails.
     */
    public Drawable fetchDrawable(String urlString) {
        InputStream is = null;
        Drawable drawable = null;
        URL url = null;
        try {
            url = new URL(urlString);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (url == null) {
            return drawable;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();

            is = connection.getInputStream();
            // createFromStream gives null if the bytes do not decode as an image.
            drawable = Drawable.createFromStream(is, null);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return drawable;
    }

    public void showHtmlContent(String content) {
        if (EmptyUtils.isNotEmpty(content)) {
            // Handler(Callback) binds to the calling thread's Looper, so this method must be
            // called on the main thread for setText below to run there.
            handler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // 0x101 and 0x0101 are the same value, so this matches the message sent below.
                    if (msg.what == 0x101) {
                        CharSequence spanned = (CharSequence) msg.obj;
                        if (spanned != null) {
                            // tvContent is checked in case the bindings were cleared before the
                            // worker finished.
                            if (tvContent != null) {
                                tvContent.setText(spanned);
                            }
                        }
                    }
                    return false;
                }
            });
            new Thread(new Runnable() {
                // Obtained on the calling thread when the Runnable is built, then filled in and
                // sent from the worker.
                public Message msg = Message.obtain();

                @Override
                public void run() {
                    Html.ImageGetter imgGetter = new Html.ImageGetter() {
                        public Drawable getDrawable(String source) {
                            Drawable drawable = fetchDrawable(source);
                            if (drawable == null) {
                                return null;
                            }
                            // Each image is scaled to the full device width and keeps its aspect
                            // ratio: an 800×400 image on a 1080-pixel-wide screen gets ratio 2.0
                            // and bounds 1080×540.
                            int deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                            int deviceHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
                            int imageWidth = drawable.getIntrinsicWidth();
                            int imageHeight = drawable.getIntrinsicHeight();
                            float ratio = (float) imageWidth / imageHeight;
                            drawable.setBounds(0, 0, deviceWidth, (int) (deviceWidth / ratio));
                            return drawable;
                        }
                    };
                    Html.TagHandler tagHandler = new Html.TagHandler() {
                        @Override
                        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                            Log.d("sssa", "handleTag: " + tag);
                            // Html.fromHtml passes only tags it does not handle itself; of those,
                            // only size is acted on, and the rest are just logged.
                            if (opening) {
                                if ("size".equalsIgnoreCase(tag)) {
                                    onSizeTagOpened(output, xmlReader);
                                }
                            } else {
                                if ("size".equalsIgnoreCase(tag)) {
                                    onSizeTagClosed(output);
                                }
                            }
                        }
                    };
                    Spanned spanned;
                    // The size tag handlers share the spanStarts and sizeValues fields, so parses
                    // are serialized on the activity to keep one parse's pushes and pops from
                    // mixing with another's.
                    synchronized (CooperationAgencyActivity.this) {
                        spanned = Html.fromHtml(content, imgGetter, tagHandler);
                    }
                    msg.what = 0x0101;
                    msg.obj = spanned;
                    handler.sendMessage(msg);
                }
            }).start();
        }
    }

    /**
     * Parallel stacks: each opening size tag pushes the output length and its value attribute, and
     * each closing tag pops one of each, so nested tags pair with their own closes.
     */
    public Stack<Integer> spanStarts;
    public Stack<String> sizeValues;

    public void onSizeTagOpened(Editable output, XMLReader xmlReader) {
        if (spanStarts == null) {
            spanStarts = new Stack<Integer>();
        }
        spanStarts.push(output.length());
        if (sizeValues == null) {
            sizeValues = new Stack<String>();
        }
        // getAttributeValue can return null; that null is pushed here and later fails parseInt in
        // onSizeTagClosed, where the exception is caught.
        sizeValues.push(getAttributeValue(xmlReader, "value"));
    }

    public void onSizeTagClosed(Editable output) {
        // A closing tag with no pending opening tag is ignored.
        if (isCollectionEmpty(sizeValues))
            return;
        try {
            // Both stacks are popped before parsing, so a bad value still keeps them aligned. For
            // "<size value=\"20\">Hi</size>" opened at output length 5, the span covers 5 to 7 at
            // 20 sp converted to pixels.
            int start = spanStarts.pop();
            int sizeValue = Integer.parseInt(sizeValues.pop());
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later appended at either edge out of the span.
            output.setSpan(new AbsoluteSizeSpan(spToPx(this, sizeValue)), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads an attribute of the tag being opened through reflection on the parser's private
     * fields, because Html.TagHandler receives no attribute list; returns null if any field is
     * missing or the key is absent.
     */
    public final String getAttributeValue(XMLReader xmlReader, String key) {
        try {
            // 获取xmlReader的theNewElement字段
            Field theNewElement = xmlReader.getClass().getDeclaredField("theNewElement");
            theNewElement.setAccessible(true);
            Object nested = theNewElement.get(xmlReader);
            // 获取theAtts字段的值
            Field theAtts = nested.getClass().getDeclaredField("theAtts");
            theAtts.setAccessible(true);
            Object atts = theAtts.get(nested);
            // 获取属性数组，查找key对应的值
            Field data = atts.getClass().getDeclaredField("data");
            data.setAccessible(true);
            String[] dataArray = (String[]) data.get(atts);
            Field length = atts.getClass().getDeclaredField("length");
            length.setAccessible(true);
            int lengthValue = (int) length.get(atts);
            for (int i = 0; i < lengthValue; i++) {
                // The attribute store holds five strings per attribute, with the local name at
                // offset 1 and the value at offset 4; the second attribute's name is at index 6
                // and its value at 9.
                if (key.equals(dataArray[i * 5 + 1])) {
                    return dataArray[i * 5 + 4];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isCollectionEmpty(Collection coll) {
        // null counts as empty.
        return coll == null || coll.isEmpty();
    }

    public static int spToPx(Context context, float sp) {
        // Adds 0.5 before truncating, to round to the nearest pixel: 16 sp at a scale of 2.0 gives
        // 32.0, then 32.5, then 32.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
