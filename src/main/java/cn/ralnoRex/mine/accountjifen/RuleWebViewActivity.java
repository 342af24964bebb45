/*
 * Loads a rules text from the server and shows it as styled HTML in a scrolling text view.
 * initView creates the API client and loading dialog, then calls requestRule. On success, showRule
 * pulls the HTML string out of the JSON into htmlContent; if it is non-empty, init parses it on a
 * worker thread and passes the Spanned back through a Handler message. During parsing, images are
 * fetched over HTTP and scaled to screen width, and custom size tags become absolute text sizes
 * through two stacks that must stay paired. Network failures open the shared error dialog, and
 * onRetry repeats the request.
 */
package cn.ralnoRex.mine.accountjifen;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;

import com.zhouyou.http.exception.ApiException;

import app.callback.DefaultCallback;
import app.merchant.data.SingleValueResponse;
import app.net.api.ShopApi;

import app.lifecycle.LoadingDialog;
import app.util.LogUtil;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.util.GsonHelper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.Stack;

import org.xml.sax.XMLReader;

public class RuleWebViewActivity extends BaseActivity {


    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.scroll_view)
    public ScrollView scrollView;
    @BindView(R.id.empty_image)
    public ImageView emptyImage;
    @BindView(R.id.empty_text)
    public TextView emptyText;
    @BindView(R.id.empty)
    public LinearLayout empty;

    /**
     * Replaced on every init call and bound to the looper of the thread that calls init; it
     * receives the parsed text under what-code 0x101.
     */
    public Handler handler;

    public ShopApi jifenService;
    public LoadingDialog loadingDialog;
    /**
     * Set by showRule before init starts the parsing thread, which reads it once when it runs.
     */
    public String htmlContent;

    /**
     * Shows the loading dialog and asks for the rules; every callback below dismisses it first, so
     * a reply or a failure never leaves it on screen.
     */
    public final void requestRule() {
        loadingDialog.show();
        jifenService.getScoreDetail(new DefaultCallback(){

            @Override
            public void onException(ApiException e) {
                loadingDialog.dismiss();
                LogUtil.log(className, e.getMessage());
                // Only codes 1005 and 1002 open the error dialog, with types 2 and 1 respectively;
                // any other code is only logged and the screen stays as it was.
                if(e.getCode() == 1005){
                    netErrorsDialog.setErrorType(2);
                    netErrorsDialog.show();
                }else if(e.getCode() == 1002){
                    netErrorsDialog.setErrorType(1);
                    netErrorsDialog.show();
                }
            }

            @Override
            public void onSuccess(String response) {
                loadingDialog.dismiss();
                showRule(response);
                LogUtil.log(className, response);
            }

            @Override
            public void onError(String message) {
                // Unlike onException, this shows the message as a toast rather than the error
                // dialog.
                loadingDialog.dismiss();
                showToast(message);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each call builds a fresh Handler and starts a new thread; htmlContent must already be set,
     * as showRule does before calling this.
     */
    public void init() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Only this what-code carries parsed text; returning false lets the Handler's own
                // handleMessage run as well, which is empty in a plain Handler.
                if (msg.what == 0x101) {
                    CharSequence text = (CharSequence) msg.obj;
                    // Skips the update when parsing gave null or when unbind has already cleared
                    // the view field.
                    if (text != null && tvContent != null) {
                        tvContent.setText(text);
                    }
                }
                return false;
            }
        });

        // the HTML is parsed off the main thread because the image getter downloads images
        new Thread(new Runnable() {
            // Taken from the global message pool when the runnable is built and sent once at the
            // end of run.
            public Message message = Message.obtain();

            public void run() {
                Html.ImageGetter imageGetter = new Html.ImageGetter() {

                    public Drawable getDrawable(String source) {
                        Drawable drawable = null;
                        drawable = loadImage(source);
                        // A failed download returns null before any bounds are computed, so the
                        // sizes of a missing image are never used.
                        if (drawable == null) {
                            return null;
                        }
                        int width  = AppUtil.getScreenWidth(RuleWebViewActivity.this);
                        // Keeps the aspect ratio at full screen width: for a 1080-pixel screen and
                        // a 500×250 image the ratio is 2.0, giving 1080×540. The float cast
                        // matters, since integer division would turn 500/300 into 1 instead of
                        // about 1.67.
                        drawable.setBounds(0, 0, width, (int) (width / ((float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight())));
                        return drawable;
                    }
                };

                Html.TagHandler tagHandler = new Html.TagHandler() {
                    // Html calls this for each tag it does not handle itself, once on opening and
                    // once on closing; output then holds the text built so far.
                    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                        Log.d("sssa", "handleTag: "+tag);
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
                // Image downloads happen inside this call, so it takes as long as all fetches
                // together.
                Spanned spanned = Html.fromHtml(htmlContent, imageGetter, tagHandler);
                message.what = 0x101;
                message.obj = spanned;
                // tvContent is then set on the handler's thread, not on this worker thread.
                handler.sendMessage(message);
            }
        }).start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_rule_webview;
    }

    @Override
    public void initView() {
        // The API client and dialog are created before requestRule, which uses both.
        initToolbar(toolbar, AppUtil.getString2(RuleWebViewActivity.this,R.string.s70));
        setStateBarWhite(toolbar);
        jifenService = new ShopApi();
        loadingDialog = new LoadingDialog();
        requestRule();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {
        // Closes the error dialog and sends the same request again, which shows the loading dialog
        // anew.
        netErrorsDialog.dismiss();
        requestRule();
    }

    /**
     * Returns null for a malformed URL or for any IOException while connecting or reading;
     * otherwise it returns what Drawable.createFromStream builds. The finally block closes the
     * stream and disconnects whenever they were opened.
     */
    public Drawable loadImage(String url){
        URL m = null;
        Drawable drawable = null;
        try {
            m = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }

        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            // Runs synchronously, so it must not be called on the main thread, where Android
            // rejects network I/O by default.
            conn = (HttpURLConnection)m.openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();

            drawable = Drawable.createFromStream(is,null);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return drawable;
    }

    /**
     * Each entry is the offset in output where an open size tag began. It is popped together with
     * sizeValues, so nested tags pair with their own start. Both stacks are created on the first
     * size tag and kept across parses.
     */
    public Stack<Integer> sizeStarts;

    public Stack<String> sizeValues;

    /**
     * For "<size value=20>ab<size value=12>c</size></size>" the starts pushed are 0 and 2. The
     * inner close pops 2 and 12 and sizes "c"; the outer close pops 0 and 20 and sizes "abc". A
     * missing attribute pushes null.
     */
    public void onSizeTagOpened(Editable output, XMLReader xmlReader) {
        if (sizeStarts == null) {
            sizeStarts = new Stack<Integer>();
        }
        sizeStarts.push(output.length());
        if (sizeValues == null) {
            sizeValues = new Stack<String>();
        }
        sizeValues.push(getElementAttribute(xmlReader, "value"));
    }
    public void onSizeTagClosed(Editable output) {
        // A close with no recorded open does nothing. Both stacks are popped before the value is
        // parsed, so a null or non-numeric value still keeps them paired when parseInt throws into
        // the catch.
        if (!isCollectionEmpty(sizeValues)) {
            try {
                String sizeValue = sizeValues.pop();
                int start = sizeStarts.pop();
                int value = Integer.parseInt(sizeValue);
                // At a scaled density of 2, value 18 becomes 36 pixels.
                int pxVlue = spToPx(this, value);
                // Exclusive at both ends, so text added later at either edge does not take this
                // size.
                output.setSpan(new AbsoluteSizeSpan(pxVlue), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    // reads an attribute of the current tag from the parser's internal fields
    public final String getElementAttribute(XMLReader xmlReader, String attrName) {
        // Attributes sit in one flat string array with five slots each, name at slot 1 and value
        // at slot 4; the second attribute (i = 1) is read from indices 6 and 9. A missing field or
        // type mismatch lands in the catch, and an absent attribute falls through; both return
        // null.
        try {
            Field prop;
            prop = xmlReader.getClass().getDeclaredField("theNewElement");
            prop.setAccessible(true);
            Object currElem = prop.get(xmlReader);
            prop = currElem.getClass().getDeclaredField("theAtts");
            prop.setAccessible(true);
            Object list = prop.get(currElem);
            prop = list.getClass().getDeclaredField("data");
            prop.setAccessible(true);
            String[] data = (String[]) prop.get(list);
            prop = list.getClass().getDeclaredField("length");
            prop.setAccessible(true);
            int length = (int) prop.get(list);
            for (int i = 0; i < length; i++) {
                if (attrName.equals(data[i * 5 + 1])) {
                    return data[i * 5 + 4];
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isCollectionEmpty(Collection collection) {
        // A null collection counts as empty, so onSizeTagClosed works even before any size tag has
        // created the stacks.
        return collection == null || collection.isEmpty();
    }

    /**
     * spValue is an amount in sp. Adding 0.5 before the cast rounds to the nearest pixel,
     * so 14.6 becomes 15.
     */
    public static int spToPx(Context context, float spValue) {
        // COMPLEX_UNIT_SP multiplies by the display's scaled density, which follows the user's
        // font-size setting.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
        return (int) (px + 0.5f);
    }

    /**
     * A null parse result leaves the screen unchanged. An empty HTML string shows the empty
     * layout; otherwise the scroll view is shown and parsing starts.
     */
    public final void showRule(String result){
        SingleValueResponse response = GsonHelper.fromJson(result, SingleValueResponse.class);
        if(response != null){
            htmlContent = response.getMsg().getSingle_getone();
            if(EmptyUtils.isNotEmpty(htmlContent)){
                scrollView.setVisibility(View.VISIBLE);
                empty.setVisibility(View.GONE);
                init();
            }else{
                scrollView.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
            }

        }

    }
}
