/*
 * Shows a block of HTML, passed in the launching intent's "strwed" extra, as styled text. init
 * sets up the toolbar and starts loadContent, which parses the HTML on a worker thread. During
 * parsing, an image getter downloads each image over HTTP and scales it to screen width, and a tag
 * handler turns size tags into absolute text-size spans using two shared stacks. The parsed text
 * returns through a Handler created on the calling thread, which sets it on tvContent only if that
 * view is still bound.
 */
package com.brirorex.common.mine.distrxyxq;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.verify.VerifyView;
import app.verify.VerifyPresenter;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.Stack;

import org.xml.sax.XMLReader;

@Route(path = "/common/distrxyxq")
public class DistrxyxqActivity extends BaseActivity<VerifyPresenter> implements VerifyView {

    @BindView(R2.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R2.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.tv_content)
    public TextView tvContent;

    @BindView(R2.id.ll_layout)
    public LinearLayout llLayout;
    public String htmlContent;
    /**
     * Created in loadContent on the thread that calls it, so messages sent from the worker thread
     * are handled on that thread's looper.
     */
    public Handler messageHandler;

    @Override
    public void initView2() {
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openDistrxyxq(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.com_act_dis_details;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void init() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s1100));
        setStateBarWhite(toolbar);
        htmlContent = getIntent().getStringExtra("strwed");
        loadContent();
    }

    public void loadContent() {
        // Handler(Callback) binds to the current thread's Looper, so loadContent must be called
        // from a thread that has one, such as the main thread.
        messageHandler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0x101) {
                    CharSequence content = (CharSequence) msg.obj;
                    // The binding's unbind sets tvContent to null, so a result that arrives after
                    // unbinding is dropped.
                    if (content != null)
                        if (tvContent != null) {
                            tvContent.setText(content);
                        }
                }
                // Returning false lets Handler.handleMessage run as well, and it does nothing here
                // because it is not overridden.
                return false;
            }
        });
        // Parse the HTML off the main thread, since images are downloaded synchronously
        new Thread(new Runnable() {

            // Obtained on the calling thread when the Runnable is built, and sent once at the end
            // of run.
            private Message message = Message.obtain();

            @Override
            public void run() {
                Html.ImageGetter imageGetter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String url) {
                        Drawable drawable = loadDrawable(url);
                        if (drawable == null) {
                            return null;
                        }
                        int screenWidth = AppUtil.getScreenWidth(DistrxyxqActivity.this);
                        int screenHeight = AppUtil.getScreenHeight(DistrxyxqActivity.this);
                        // Scales the image to full screen width and keeps its aspect ratio. A
                        // 540x270 image on a 1080-pixel-wide screen gives a ratio of 2.0, a height
                        // of 540 and bounds of 0,0,1080,540.
                        float whRatio = (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
                        int height = (int) (screenWidth / whRatio);
                        drawable.setBounds(0, 0, screenWidth, height);
                        return drawable;
                    }
                };
                Html.TagHandler tagHandler = new Html.TagHandler() {
                    @Override
                    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                        Log.d("sssa", "handleTag: " + tag);
                        if (opening) {
                            if ("size".equalsIgnoreCase(tag)) {
                                openSizeSpan(output, xmlReader);
                            }
                        }
                        else {
                            if ("size".equalsIgnoreCase(tag)) {
                                closeSizeSpan(output);
                            }
                        }
                    }
                };

                // Unknown tags such as size reach tagHandler along with the output built so far,
                // so the offsets pushed and popped there are positions in this same text.
                Spanned html = Html.fromHtml(htmlContent, imageGetter, tagHandler);
                message.what = 0x101;
                message.obj = html;
                messageHandler.sendMessage(message);
            }
        }).start();
    }

    /**
     * openSizeSpan pushes both stacks together and closeSizeSpan pops them together, so they stay
     * equal in size and nested size tags close innermost first. Both are created lazily and kept
     * for the activity's life.
     */
    public Stack<Integer> spanStarts;
    public Stack<String> sizeValues;

    public void openSizeSpan(Editable output, XMLReader xmlReader) {
        if (spanStarts == null) {
            spanStarts = new Stack<Integer>();
        }
        // The start offset is the output length when the tag opens. For <size value="20">ab</size>
        // the start is 0 and the close sees length 2, which gives a span from 0 to 2.
        spanStarts.push(output.length());

        if (sizeValues == null) {
            sizeValues = new Stack<String>();
        }
        sizeValues.push(readAttribute(xmlReader, "value"));
    }

    public void closeSizeSpan(Editable output) {
        // Checking only sizeValues is enough because both stacks hold the same count.
        if (!isCollectionEmpty(sizeValues)) {
            try {
                int start = spanStarts.pop();
                // Both pops happen before parseInt. A null value from a failed readAttribute, or a
                // non-numeric one, throws into the catch with the stacks still in step and no span
                // set.
                int size = Integer.parseInt(sizeValues.pop());

                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(spToPx(this, size));
                int end = output.length();
                int mark = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
                output.setSpan(sizeSpan, start, end, mark);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Reads an attribute of the current tag from the parser's internal state via reflection
    public final String readAttribute(XMLReader xmlReader, String key) {
        // Depends on the reader's class having the fields theNewElement, theAtts, data and length.
        // If any of them is absent or of another type, the exception is caught and null is
        // returned.
        try {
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

            // Each attribute takes five slots: local name at +1, value at +4
            for (int i = 0; i < len; i++) {

                // Returns the value of the first attribute whose local name matches, or null if
                // none does.
                if (key.equals(data[i * 5 + 1])) {
                    return data[i * 5 + 4];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return null;
    }

    public static boolean isCollectionEmpty(Collection gc) {
        // A null collection counts as empty.
        return gc == null || gc.isEmpty();
    }

    /**
     * Adding 0.5 before the cast rounds to the nearest pixel, so 14 sp at a scaled density of 2.75
     * is 38.5, which becomes 39 px.
     */
    public static int spToPx(Context context, float sp) {
        // sp转化为px（将sp数值根据屏幕分辨率转化为px数值）
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public Drawable loadDrawable(String url) {
        URL imgUrl = null;
        InputStream imgStream = null;
        HttpURLConnection conn = null;
        Drawable drawable = null;
        try {
            imgUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // A malformed URL is logged and yields null, so the image getter also returns null for it.
        if (imgUrl == null) {
            return null;
        }
        try {
            conn = (HttpURLConnection) imgUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            imgStream = conn.getInputStream();
            drawable = Drawable.createFromStream(imgStream, null);
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            if (imgStream != null) {
                try {
                    imgStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

        // Null when the connection or read failed, or when the stream could not be decoded.
        return drawable;
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

}
