/*
 * Shows cooperation info in two tabs of HTML text, with an image, a phone-call dialog and a link
 * to a web page. initListeners asks the presenter for the data, and onCooperationInfoLoaded hands
 * it to bindData, which stores both texts and the phone number in fields and renders the first
 * text. Tab clicks only restyle the tabs and render the stored text again. Rendering parses the
 * HTML on a new thread, downloads inline images and turns size tags into absolute-size spans, then
 * posts the result to a Handler that sets the content view.
 */
package com.brirorex.common.cooperation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.common.bean.App_AppopenprepareBean;

import app.di2.ServiceModule;
import app.base2.BaseFragment;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.RequestParams;
import app.cooperation.CooperationPresenter;
import app.cooperation.CooperationView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.Stack;

import org.xml.sax.XMLReader;

public class CooperationFragment extends BaseFragment<CooperationPresenter> implements CooperationView {

    @BindView(R2.id.toolbar_title)
    public TextView tvTitle;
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
    @BindView(R2.id.tv_content)
    public TextView tvContent;
    @BindView(R2.id.scroll_view)
    public ScrollView scrollView;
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
    @BindView(R2.id.image)
    public ImageView image;
    public boolean isTabB = false;//默认是A相邻,默认选中A,有内容就展示,没内容就展示空

    /**
     * bindData overwrites this with whatever the data holds, which may be null; the dialog reads
     * it only when the user confirms.
     */
    public String sitePhone = "";//网站电话
    /**
     * contentA and contentB hold HTML for the two tabs and stay empty until data with help info
     * arrives; an empty value makes its tab show the empty layout instead of the scroll view.
     */
    public String contentA = "";
    public String contentB = "";

    /**
     * Replaced on every showHtmlContent call; the callback compares each message's target with it
     * so results from earlier calls are dropped.
     */
    public Handler handler;
    /**
     * sizeStack and valueStack are created lazily and kept in step: pushSizeTag pushes one entry
     * onto each, applySizeSpan pops one from each, so nested size tags close in last-in, first-out
     * order.
     */
    public Stack<Integer> sizeStack;
    public Stack<String> valueStack;

    public static CooperationFragment newInstance() {
        CooperationFragment mFragment = new CooperationFragment();
        Bundle bundle = new Bundle();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_fragment_cooperation;
    }

    @Override
    public void initViews2() {
        // Builds the component from the app-level network component plus a ServiceModule that
        // holds this fragment as its view.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openCooperationFragment(this);
    }

    @Override
    public void initListeners() {
        initImmersionBar(tvTitle);
        emptyText.setText(AppUtil.getString2(activity, R.string.s63));

        // The result arrives later, through onCooperationInfoLoaded.
        loadData();
    }

    /**
     * 加载数据
     */
    public final void loadData() {
        presenter.loadCooperationInfo();
    }

    /**
     * Only restyles the tabs: the selected one gets the darker colour and a visible indicator, the
     * other the lighter colour and a hidden indicator; callers choose the content.
     */
    public final void updateTabs() {
        if (isTabB) {
            tvTag1.setTextColor(ContextCompat.getColor(activity, R.color.color_666666));
            tvTag2.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
        } else {
            tvTag1.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
            tvTag2.setTextColor(ContextCompat.getColor(activity, R.color.color_666666));
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
        }
    }

    @OnClick({R2.id.linear_a, R2.id.linear_b, R2.id.liner_lxkf, R2.id.tv_ljkd})
    public void onViewClicked(View view) {
        // Tab clicks render the text already stored by bindData; nothing is reloaded from the
        // network.
        if (view.getId() == R.id.linear_a) {
            isTabB = false;
            updateTabs();

            if (EmptyUtils.isEmpty2(contentA)) {
                scrollView.setVisibility(View.GONE);
                linearEmpty.setVisibility(View.VISIBLE);
            } else {
                scrollView.setVisibility(View.VISIBLE);
                linearEmpty.setVisibility(View.GONE);

                showHtmlContent(contentA);
            }
        } else if (view.getId() == R.id.linear_b) {
            isTabB = true;
            updateTabs();

            if (EmptyUtils.isEmpty2(contentB)) {
                scrollView.setVisibility(View.GONE);
                linearEmpty.setVisibility(View.VISIBLE);
            } else {
                scrollView.setVisibility(View.VISIBLE);
                linearEmpty.setVisibility(View.GONE);

                showHtmlContent(contentB);
            }
        } else if (view.getId() == R.id.liner_lxkf) {
            // Calling waits for confirmation in a dialog; cancelling only dismisses it.
            final BaseDialog dialog = new BaseDialog(activity);
            dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    RequestParams.callPhone(activity, sitePhone);

                    dialog.dismiss();
                }
            });
            dialog.setMessage(AppUtil.getString2(activity, R.string.s1173));
            dialog.show();
        } else if (view.getId() == R.id.tv_ljkd) {
            // Routing goes by path through ARouter, so the path must match the one registered for
            // the target page.
            ARouter.getInstance().build("/common/cooperationweb").navigation(activity);
        }
    }

    @Override
    public void onCooperationInfoLoaded(App_AppopenprepareBean data) {
        bindData(data);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Null data changes nothing. When help info is empty, the image is not loaded and contentA and
     * contentB keep their earlier values, while sitePhone is still replaced.
     */
    public final void bindData(App_AppopenprepareBean data) {
        if (data != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.iv_error_new)
                    .error(R.mipmap.iv_error_new)
                    .priority(Priority.HIGH);

            if (EmptyUtils.isNotEmpty(data.getHelpinfo())) {
                Glide.with(activity)
                        .load(data.getHelpinfo().getImg())
                        .apply(options)
                        .into(image);

                contentA = data.getHelpinfo().getContent();
                contentB = data.getHelpinfo().getInstro();
            }

            sitePhone = data.getSitephone();

            // Shows the first tab's text as the initial selection.
            if (EmptyUtils.isEmpty2(contentA)) {
                scrollView.setVisibility(View.GONE);
                linearEmpty.setVisibility(View.VISIBLE);
            } else {
                scrollView.setVisibility(View.VISIBLE);
                linearEmpty.setVisibility(View.GONE);

                showHtmlContent(contentA);
            }
        }
    }

    /**
     * Blocking network fetch; it is called from the ImageGetter on the parsing thread, not on the
     * main thread. Returns null when the URL is malformed or any IOException occurs, and closes
     * the stream before disconnecting.
     */
    public Drawable loadDrawableFromUrl(String url) {
        Drawable drawable = null;
        URL aryURI = null;
        try {
            aryURI = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (aryURI == null) {
            return null;
        }

        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) aryURI.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            try {
                drawable = Drawable.createFromStream(is, null);
            } finally {
                is.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        return drawable;
    }

    public void showHtmlContent(final String html) {
        // The Handler is built on the calling thread's Looper, so the text is set on that thread;
        // callers here run on the main thread.
        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0x101) {
                    // A null tvContent means the views were unbound while parsing ran, so the
                    // result is dropped.
                    if (msg.obj != null && tvContent != null && msg.getTarget() == handler) {
                        tvContent.setText((CharSequence) msg.obj);
                    }
                }
                // Returning false lets the Handler's own handleMessage run as well.
                return false;
            }
        });

        new Thread(new Runnable() {
            // The message is obtained when the Runnable is built, on the calling thread, so each
            // call gets its own, aimed at its own handler; only the latest call's text is shown.
            Message message = Message.obtain(handler);

            @Override
            public void run() {
                Html.ImageGetter imageGetter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        Drawable drawable = loadDrawableFromUrl(source);
                        if (drawable == null) {
                            return null;
                        }
                        // Images are scaled to the full screen width and keep their aspect ratio:
                        // on a 1080-pixel-wide screen a 600 by 300 image has ratio 2.0, so its
                        // bounds become 1080 by 540.
                        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
                        int height = Resources.getSystem().getDisplayMetrics().heightPixels;
                        drawable.setBounds(0, 0, width, (int) (width / ((float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight())));
                        return drawable;
                    }
                };

                Html.TagHandler tagHandler = new Html.TagHandler() {
                    @Override
                    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                        Log.d("sssa", "handleTag: " + tag);
                        if (opening) {
                            // Only a size tag is handled, in any letter case; other unknown tags
                            // are passed to this handler and ignored.
                            if ("size".equalsIgnoreCase(tag)) {
                                pushSizeTag(output, xmlReader);
                            }
                        } else {
                            if ("size".equalsIgnoreCase(tag)) {
                                applySizeSpan(output);
                            }
                        }
                    }
                };

                Spanned spanned;
                // The size and value stacks are fields shared by every parse, so the lock keeps
                // two parses from interleaving their pushes and pops.
                synchronized (CooperationFragment.this) {
                    spanned = Html.fromHtml(html, imageGetter, tagHandler);
                }
                message.what = 0x101;
                message.obj = spanned;
                message.sendToTarget();
            }
        }).start();
    }

    /**
     * Treats null and empty alike, so applySizeSpan skips a closing tag when no opening tag
     * created the stacks.
     */
    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Records where the tag opens: if 12 characters have been written so far, 12 is pushed along
     * with the tag's value attribute, which may be null when the attribute is missing.
     */
    public void pushSizeTag(Editable text, XMLReader xmlReader) {
        if (sizeStack == null) {
            sizeStack = new Stack<>();
        }
        sizeStack.push(text.length());
        if (valueStack == null) {
            valueStack = new Stack<>();
        }
        valueStack.push(getAttributeValue(xmlReader, "value"));
    }

    /**
     * The span runs from the offset pushed at the opening tag to the current end of the text,
     * covering everything written between the two tags.
     */
    public void applySizeSpan(Editable text) {
        if (!isEmpty(valueStack)) {
            try {
                // Both stacks are popped before parsing, so a missing or non-numeric value throws
                // only after the pair is removed and the stacks stay in step.
                String sizeStr = valueStack.pop();
                int start = sizeStack.pop();
                int value = Integer.parseInt(sizeStr);
                // The value is read as sp and converted to pixels with the fragment's display
                // metrics.
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(spToPx(activity, value));
                text.setSpan(sizeSpan, start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads an attribute of the element being parsed from the internal fields of the HTML parser.
     */
    public final String getAttributeValue(XMLReader xmlReader, String attr) {
        String value = null;
        try {
            // Reads through the private fields of the HTML parser's current element, so it depends
            // on those field names; any failure is logged and null is returned.
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);
            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(atts);
            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = (Integer) lengthField.get(atts);

            // The attribute array holds five strings per attribute, as SAX AttributesImpl does:
            // URI, local name, qualified name, type, value. For the second attribute (i = 1) the
            // name is at index 6 and the value at index 9.
            for (int i = 0; i < len; i++) {
                if (attr.equals(data[i * 5 + 1])) {
                    value = data[i * 5 + 4];
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: at scale 2.75, 15 sp is 41.25,
     * plus 0.5 is 41.75, giving 41.
     */
    public static int spToPx(Context context, float spVal) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
