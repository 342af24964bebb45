/*
 * Shows the distribution explanation as rich text. initView fetches it through ShopApi behind a
 * loading dialog, applyInfo takes the HTML string out of the JSON reply, and init parses it on a
 * worker thread. Parsing runs on that thread because each img tag makes the image getter download
 * the picture over HTTP. A custom tag handler turns size tags into absolute-size spans using two
 * paired stacks. The finished CharSequence comes back as a Handler message with what 0x101 and is
 * set on the text view.
 */
package cn.ralnoRex.mine.mydistribution;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;

import com.zhouyou.http.exception.ApiException;

import app.callback.DefaultCallback;
import app.net.api.ShopApi;
import app.merchant.data.DistribExplainResponse;
import app.lifecycle.LoadingDialog;
import app.util.AppUtil;
import app.util.GsonHelper;
import app.util.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.Stack;

import org.xml.sax.XMLReader;

public class MyDistriViewActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Created in initView just before requestInfo, which uses it at once together with
     * loadingDialog.
     */
    public ShopApi dataModel;
    public LoadingDialog loadingDialog;
    /**
     * HTML text from the server reply. applyInfo sets it and the thread started by init reads it,
     * so init must only run after it has been assigned.
     */
    public String explain;

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_rule_webview;
    }

    /**
     * Shows the loading dialog, then asks ShopApi for the explanation. Every callback dismisses
     * the dialog first, and only success goes on to applyInfo and rendering.
     */
    public final void requestInfo() {
        loadingDialog.show();
        dataModel.getDistribExplain(new DefaultCallback() {
            @Override
            public void onError(String errorMsg) {
                loadingDialog.dismiss();
                showToast(errorMsg);
            }

            @Override
            public void onException(ApiException e) {
                loadingDialog.dismiss();
                LogUtil.log(className, e.getMessage());
                // Only two exception codes open the shared error dialog: 1005 selects error type 2
                // and 1002 selects type 1. Any other code is only logged.
                if (e.getCode() == 1005) {
                    netErrorsDialog.setErrorType(2);
                    netErrorsDialog.show();
                } else if (e.getCode() == 1002) {
                    netErrorsDialog.setErrorType(1);
                    netErrorsDialog.show();
                }
            }

            @Override
            public void onSuccess(String result) {
                loadingDialog.dismiss();
                applyInfo(result);
                LogUtil.log(className, result);
            }
        });
    }

    /**
     * When Gson yields null, nothing is rendered and the view stays empty. Otherwise the
     * explanation is stored and init starts rendering it.
     */
    public final void applyInfo(String result) {
        DistribExplainResponse response = GsonHelper.fromJson(result, DistribExplainResponse.class);
        if (response != null) {
            explain = response.getMsg().getDistrib_explain();
            init();
        }
    }

    /**
     * Created again on each init call and bound to the looper of the thread that calls init. The
     * worker thread posts its single result here.
     */
    public Handler textHandler;

    /**
     * Works in two steps: it first makes the handler that will receive the result, then starts a
     * thread that parses explain and sends one message back to that handler.
     */
    public void init() {
        textHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch ( msg.what ) {
                    case 0x101:
                        // The view field may be null once the binding's unbind has cleared it. In
                        // that case a late result is dropped and the released view is never
                        // touched.
                        if ( ( CharSequence ) msg.obj != null ) {
                            if (tvContent != null) {
                                tvContent.setText(( CharSequence ) msg.obj);
                            }
                        }
                        break;
                }
                // Returning false lets the Handler's own handleMessage run as well; all the work
                // is already done here.
                return false;
            }
        });

        new Thread(new Runnable() {
            // One message is obtained per thread and sent exactly once, at the end of run.
            private Message message = Message.obtain();

            @Override
            public void run() {
                Html.ImageGetter imgGetter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String url) {
                        // Html.fromHtml calls this on the worker thread, so the blocking download
                        // in loadDrawable stays off the thread that owns the view.
                        Drawable drawable = loadDrawable(url);
                        if (drawable == null) {
                            return null;
                        }
                        int width = AppUtil.getScreenWidth(MyDistriViewActivity.this);
                        int oldWidth = drawable.getIntrinsicWidth();
                        int oldHeight = drawable.getIntrinsicHeight();
                        // Scales the image to the full screen width and keeps its aspect ratio.
                        // For example, a 400 by 200 picture on a 1080-pixel-wide screen gives a
                        // ratio of 2.0 and bounds of 1080 by 540.
                        float ratio = 1.0f * oldWidth / oldHeight;
                        int newHeight = ( int ) (width / ratio);
                        drawable.setBounds(0, 0, width, newHeight);
                        return drawable;
                    }
                };

                Html.TagHandler tagHandler =new Html.TagHandler() {
                    @Override
                    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                        // Html calls this for tags it does not handle itself. Only size tags are
                        // acted on: an opening tag pushes and a closing tag pops.
                        Log.d("sssa", "handleTag: "+tag);
                        if (opening) {
                            if ("size".equalsIgnoreCase(tag)) {
                                pushSizeSpan(output, xmlReader);
                            }
                        } else {
                            if ("size".equalsIgnoreCase(tag)) {
                                popSizeSpan(output);
                            }
                        }
                    }
                };

                CharSequence html=Html.fromHtml(explain,
                        imgGetter,tagHandler);
                message.what = 0x101;
                message.obj = html;
                textHandler.sendMessage(message);
            }
        }).start();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s146));
        setStateBarWhite(toolbar);
        dataModel = new ShopApi();
        loadingDialog = new LoadingDialog();

        requestInfo();
    }

    /**
     * Starts a new request and hides the error dialog that onException opened.
     */
    @Override
    public void onRetry() {
        requestInfo();
        netErrorsDialog.dismiss();
    }

    /**
     * Downloads and decodes an image synchronously. It must not run on the main thread, where
     * Android rejects network access. A malformed URL or any IOException gives null, and
     * getDrawable passes that null on.
     */
    public Drawable loadDrawable(String url) {
        URL aryURI = null;
        try {
            aryURI = new URL(url);
        } catch (MalformedURLException e) {

            e.printStackTrace();
        }
        if (aryURI == null) {
            return null;
        }
        InputStream is = null;
        try {
            HttpURLConnection conn = ( HttpURLConnection ) aryURI.openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            Drawable d = Drawable.createFromStream(is, null);
            is.close();
            return d;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Character offsets where each open size tag began. They stay paired with spanSizes, one entry
     * per open tag, so nested tags close last-in first-out.
     */
    public Stack<Integer> spanStarts;

    /**
     * The raw value attribute of each open size tag. An entry is null when getAttribute could not
     * read it.
     */
    public Stack<String> spanSizes;

    /**
     * 保存字号标签的起始位置和字号值
     */
    public void pushSizeSpan(Editable text, XMLReader xmlReader) {
        // Both stacks are created lazily on the first size tag and are reused by later parses.
        if ( spanStarts == null ) {
            spanStarts = new Stack<Integer>();
        }
        // The current text length is the offset where the tagged text will start.
        spanStarts.push(text.length());
        if ( spanSizes == null ) {
            spanSizes = new Stack<String>();
        }
        spanSizes.push(getAttribute(xmlReader, "value"));
    }

    /**
     * Closes the most recently opened size tag with a span from its recorded start to the current
     * end of the text. For example, with "ab" followed by a size tag of value 20 around "cd",
     * start is 2, the end is 4, and the span gets 20 sp converted to pixels.
     */
    public void popSizeSpan(Editable text) {
        if ( !isNullOrEmpty(spanSizes) ) {
            try {
                // Both entries are popped before parsing. A null or non-numeric value then throws
                // into the catch with the stacks still paired, and that text keeps its normal
                // size.
                String sizeStr = spanSizes.pop();
                int start = spanStarts.pop();
                int size = Integer.parseInt(sizeStr);
                // 设置一个字体大小样式类型
                text.setSpan(new AbsoluteSizeSpan(spToPx(MyDistriViewActivity.this,
                        size)), start, text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch ( Exception e ) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 通过反射获取标签的属性值
     *
     * @return String
     */
    public final String getAttribute(XMLReader xmlReader, String attributeName) {
        // Reads an attribute of the tag now being opened. It uses reflection to reach the parser's
        // private fields theNewElement, theAtts, data and length. Any missing field or failed cast
        // is caught, and null is returned.
        String attributeValue = null;
        try {
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);
            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = ( String[] ) dataField.get(atts);
            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = ( Integer ) lengthField.get(atts);

            // The data array holds five strings per attribute, with the name at offset 1 and the
            // value at offset 4. For a tag whose only attribute is value 18, len is 1, data[1] is
            // value and data[4] is 18.
            for ( int i = 0; i < len; i++ ) {
                if ( attributeName.equals(data[i * 5 + 1]) ) {
                    attributeValue = data[i * 5 + 4];
                    break;
                }
            }
        } catch ( Exception e ) {
            e.printStackTrace();
        }
        return attributeValue;
    }

    /**
     * 判断集合是否为空
     */
    public static boolean isNullOrEmpty(Collection<?> collection) {
        // A null collection counts as empty, so popSizeSpan skips a closing tag that came before
        // any opening tag created the stacks.
        if ( collection == null || collection.isEmpty() ) {
            return true;
        }
        return false;
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     *
     * @param scaledDensity 传入的值
     */
    public static int spToPx(Context context, float scaledDensity) {
        // The float argument is the size in sp. applyDimension multiplies it by the display's
        // scaled density, and adding 0.5 before truncating rounds to the nearest pixel: 14 sp at a
        // scaled density of 3.0 gives 42.5, which returns 42.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return ( int ) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, scaledDensity,
                displayMetrics) + 0.5f);
    }
}
