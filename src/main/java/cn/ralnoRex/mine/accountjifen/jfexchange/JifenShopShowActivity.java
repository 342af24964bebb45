/*
 * Shows one points-shop gift. It fetches the gift by id using the stored login values, then fills
 * in the image, title, point price, struck-through market price and stock, and decides whether the
 * exchange button is active. The gift's content or explain HTML is parsed on a worker thread with
 * Html.fromHtml. The image getter downloads pictures and scales them to screen width, and the tag
 * handler turns size tags into absolute text sizes through two shared stacks. The parsed text
 * comes back through a Handler message, and only the handler from the latest parse applies it.
 * initView prepares the API object, dialog and empty view before the first loadData.
 */
package cn.ralnoRex.mine.accountjifen.jfexchange;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.view.MyImageView;
import com.zhouyou.http.exception.ApiException;

import app.callback.DefaultCallback;
import app.net.api.ShopApi;
import app.merchant.data.GiftResponse;

import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.GsonHelper;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.lifecycle.LoadingDialog;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.Stack;

import org.xml.sax.XMLReader;

public class JifenShopShowActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.iv_img_shop)
    public MyImageView ivImgShop;
    @BindView(R.id.tv_shopname)
    public TextView tvShopname;
    @BindView(R.id.tv_jifen_price)
    public TextView tvJifenPrice;
    @BindView(R.id.tv_money_price)
    public TextView tvMoneyPrice;
    @BindView(R.id.tv_kucun_num)
    public TextView tvKucunNum;
    @BindView(R.id.tv_xiang)
    public TextView tvXiang;
    @BindView(R.id.view_xiang)
    public View viewXiang;
    @BindView(R.id.tv_xu)
    public TextView tvXu;
    @BindView(R.id.view_xu)
    public View viewXu;
    @BindView(R.id.tv_web)
    public TextView tvWeb;
    @BindView(R.id.empty_image)
    public ImageView emptyImage;
    @BindView(R.id.empty_text)
    public TextView emptyText;
    @BindView(R.id.empty)
    public LinearLayout empty;
    /**
     * Set in initView to the same R.id.empty view that the binding stores in empty; showGoodsData
     * and the tab clicks toggle it.
     */
    public View emptyView;
    @BindView(R.id.tv_duihuan)
    public TextView tvDuihuan;
    @BindView(R.id.ll_layout_conet)
    public LinearLayout llLayoutConet;
    @BindView(R.id.iv_error)
    public ImageView ivError;
    @BindView(R.id.tv_first)
    public TextView tvFirst;
    @BindView(R.id.ll_no_net)
    public LinearLayout llNoNet;
    public ShopApi exchangeModel;
    public LoadingDialog loadingDialog;

    /**
     * HTML that the next init call parses; it is set to the gift's content or explain just before
     * each init.
     */
    public String htmlContent;
    public String goodsId;
    public String uid, password, loginType;
    /**
     * Parsed gift reply, null until a load succeeds. The tab clicks read it again and the exchange
     * click passes it on.
     */
    public GiftResponse goodsBean;

    /**
     * Replaced on every init call. The callback compares each message's target with this field, so
     * results from earlier parses are dropped.
     */
    public Handler handler;

    /**
     * Parallel stacks for size tags: the output offset where each open tag starts, and its value
     * attribute. Both are created lazily, kept across parses, and used only while sizeTagLock is
     * held.
     */
    public Stack<Integer> sizeStartStack;
    public Stack<String> valueStack;

    private final Object sizeTagLock = new Object();

    /**
     * True only when status is 0 and stock is above 0; it gates the exchange click.
     */
    public boolean canExchange;

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_jifen_shopshow;
    }

    @Override
    public void initData() {

    }

    /**
     * Shows the loading dialog and requests the gift by goodsId with uid, password and logintype
     * from the login store. Every callback closes the dialog, and only onSuccess fills the screen.
     */
    public final void loadData() {
        loadingDialog.show();
        uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        password = PrefsStore.getLoginStore().getStringOrEmpty("password");
        loginType = PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        LogUtil.log(className, "loginuid" + uid + "/logintype" + loginType);
        exchangeModel.getGiftList(uid, password, loginType, goodsId, new DefaultCallback() {
            @Override
            public void onException(ApiException e) {
                loadingDialog.dismiss();
                LogUtil.log(className, e.getMessage());
                // Only codes 1005 and 1002 open the error dialog, as types 2 and 1; any other
                // exception just closes the loading dialog.
                if (e.getCode() == 1005) {
                    netErrorsDialog.setErrorType(2);
                    netErrorsDialog.show();
                } else if (e.getCode() == 1002) {
                    netErrorsDialog.setErrorType(1);
                    netErrorsDialog.show();
                }
            }

            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
                showToast(msg);
                // A failure swaps the content area for the no-network layout, whose tv_first
                // button leads home.
                llNoNet.setVisibility(View.VISIBLE);
                llLayoutConet.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(String result) {
                loadingDialog.dismiss();
                llNoNet.setVisibility(View.GONE);
                llLayoutConet.setVisibility(View.VISIBLE);
                showGoodsData(result);
                LogUtil.log(className, result);

            }
        });

    }

    /**
     * Starts one background parse of htmlContent and shows the result in tvWeb. It can run again
     * on each tab click, creating a new handler and thread each time.
     */
    public void init() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0x101) {
                    // A message from an earlier init carries that older handler as its target, so
                    // it fails this check. Switching tabs quickly therefore shows only the latest
                    // parse.
                    if (msg.obj != null && tvWeb != null && msg.getTarget() == handler) {
                        tvWeb.setText((Spanned) msg.obj);
                    }
                }
                // Returning false lets Handler fall through to its own handleMessage, which does
                // nothing here.
                return false;
            }
        });

        // Captured so this thread posts to the handler created in this call, even if a later init
        // replaces the field.
        final Handler target = handler;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = Message.obtain();
                Html.ImageGetter getter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        // Called by Html.fromHtml on the worker thread, so the blocking download
                        // stays off the main thread.
                        Drawable drawable = loadDrawable(source);
                        if (null != drawable) {
                            int width = AppUtil.getScreenWidth(JifenShopShowActivity.this);
                            AppUtil.getScreenHeight(JifenShopShowActivity.this);
                            // Scales to full screen width and keeps the aspect ratio. A 600x300
                            // image on a 1080-pixel screen gives ratio 2.0 and bounds of 1080x540.
                            float ratio = (float) drawable.getIntrinsicWidth()
                                    / (float) drawable.getIntrinsicHeight();
                            int adjHeight = (int) ((float) width / ratio);
                            drawable.setBounds(0, 0, width, adjHeight);
                        }
                        return drawable;
                    }
                };

                Html.TagHandler tagHandler = new Html.TagHandler() {
                    @Override
                    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                        Log.d("sssa", "handleTag: " + tag);
                        // Only size tags get extra handling; all other tags pass through unchanged
                        // here.
                        if (opening) {    //判断是否为开始标签
                            if ("size".equalsIgnoreCase(tag)) {
                                onSizeTagOpen(output, xmlReader);
                            }
                        } else {      //如果是结尾标签
                            if ("size".equalsIgnoreCase(tag)) {
                                onSizeTagClose(output);
                            }
                        }
                    }
                };

                Spanned spanned;
                // The lock serializes parses from overlapping init calls, since all of them push
                // and pop the same two stacks.
                synchronized (sizeTagLock) {
                    spanned = Html.fromHtml(htmlContent, getter, tagHandler);
                }
                message.what = 0x101;
                message.obj = spanned;
                target.sendMessage(message);
            }
        }).start();
    }

    /**
     * Downloads the URL with HttpURLConnection and decodes it with Drawable.createFromStream. A
     * malformed URL or IO error is printed and gives null, which the image getter hands back to
     * Html.
     */
    public Drawable loadDrawable(String url) {
        URL m;
        Drawable drawable = null;
        try {
            m = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) m.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            drawable = Drawable.createFromStream(is, null);
            is.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return drawable;
    }


    /**
     * Parses the JSON into goodsBean and fills the views from msg.gift_one; nothing changes if
     * parsing gives null. The first image URL loads with a placeholder, an error image, high
     * priority and center crop.
     */
    public final void showGoodsData(String result) {
        goodsBean = GsonHelper.fromJson(result, GiftResponse.class);
        if (goodsBean != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .error(R.mipmap.iv_error_new)
                    .priority(Priority.HIGH)
                    .transform(new CenterCrop());
            Glide.with(this).load(goodsBean.getMsg().getGift_one().getImg().get(0))
                    .apply(options)
                    .into(ivImgShop);
            tvShopname.setText(goodsBean.getMsg().getGift_one().getTitle());
            tvJifenPrice.setText(DecimalCalc.stripTrailingZeros(goodsBean.getMsg().getGift_one().getScore()));
            // The market price gets the stored moneysign prefix and is drawn struck through.
            tvMoneyPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(goodsBean.getMsg().getGift_one().getMarket_cost()));
            tvMoneyPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线加清晰
            tvKucunNum.setText(AppUtil.getString2(this, R.string.s74) + goodsBean.getMsg().getGift_one().getStock());

            // Status 0 with stock 5 enables the button in orange with s77. Status 0 with stock 0
            // greys it with s1080. Any non-zero status greys it with s1112.
            if (Integer.parseInt(goodsBean.getMsg().getGift_one().getStatus()) == 0) {
                if (Integer.parseInt(goodsBean.getMsg().getGift_one().getStock()) > 0) {
                    canExchange = true;
                    tvDuihuan.setText(AppUtil.getString2(this, R.string.s77));
                    tvDuihuan.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FF8600));
                } else {
                    canExchange = false;
                    tvDuihuan.setText(AppUtil.getString2(this, R.string.s1080));
                    tvDuihuan.setBackgroundColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
                }
            } else {
                canExchange = false;
                tvDuihuan.setText(AppUtil.getString2(this, R.string.s1112));
                tvDuihuan.setBackgroundColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
            }

            // Empty content shows the empty view with s274 instead of the text. Otherwise the
            // content HTML goes to init for background parsing.
            if (EmptyUtils.isEmpty2(goodsBean.getMsg().getGift_one().getContent())) {
                emptyView.setVisibility(View.VISIBLE);
                tvWeb.setVisibility(View.GONE);
                emptyImage.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_empty_recoomend));
                emptyText.setText(AppUtil.getString2(this, R.string.s274));
            } else {
                emptyView.setVisibility(View.GONE);
                tvWeb.setVisibility(View.VISIBLE);
                htmlContent = goodsBean.getMsg().getGift_one().getContent();
                init();
            }
        }
    }


    @Override
    public void initView() {
        setStateBarWhite(toolbar);
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s226));
        goodsId = getIntent().getStringExtra("id");
        exchangeModel = new ShopApi();
        loadingDialog = new LoadingDialog();
        emptyView = findViewById(R.id.empty);
        loadData();
    }

    @Override
    public void onRetry() {
        // Closes the error dialog that onException opened and repeats the request.
        netErrorsDialog.dismiss();
        loadData();
    }

    @OnClick({R.id.tv_first, R.id.tv_xiang, R.id.tv_xu, R.id.tv_duihuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_first:
                // Routes to the home activity with fig set to 1.
                ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "1").navigation();
                break;
            case R.id.tv_xiang:
                // Both tabs share tvWeb: the details tab parses content and the notes tab parses
                // explain. Each falls back to the empty view with its own text, and the indicator
                // views and colors mark the selected tab.
                if (EmptyUtils.isEmpty2(goodsBean.getMsg().getGift_one().getContent())) {
                    emptyView.setVisibility(View.VISIBLE);
                    tvWeb.setVisibility(View.GONE);
                    emptyImage.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_empty_recoomend));
                    emptyText.setText(AppUtil.getString2(this, R.string.s274));
                } else {
                    emptyView.setVisibility(View.GONE);
                    tvWeb.setVisibility(View.VISIBLE);
                    htmlContent = goodsBean.getMsg().getGift_one().getContent();
                    init();
                }
                viewXiang.setVisibility(View.VISIBLE);
                viewXu.setVisibility(View.GONE);
                tvXiang.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                tvXu.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                break;
            case R.id.tv_xu:
                if (EmptyUtils.isEmpty2(goodsBean.getMsg().getGift_one().getExplain())) {
                    emptyView.setVisibility(View.VISIBLE);
                    tvWeb.setVisibility(View.GONE);
                    emptyImage.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_empty_recoomend));
                    emptyText.setText(AppUtil.getString2(this, R.string.s275));
                } else {
                    emptyView.setVisibility(View.GONE);
                    tvWeb.setVisibility(View.VISIBLE);
                    htmlContent = goodsBean.getMsg().getGift_one().getExplain();
                    init();
                }
                viewXiang.setVisibility(View.GONE);
                viewXu.setVisibility(View.VISIBLE);
                tvXu.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                tvXiang.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                break;

            case R.id.tv_duihuan:
                // Ignored unless showGoodsData allowed exchange; the whole gift reply goes along
                // as the bean extra.
                if (canExchange) {
                    startActivity(new Intent(JifenShopShowActivity.this, JifenTijiaoActivity.class).putExtra("bean", goodsBean));
                }
                break;
        }
    }

    /**
     * Pushes the current output length as the span start and the tag's value attribute, so nested
     * size tags close in reverse order.
     */
    public void onSizeTagOpen(Editable output, XMLReader xmlReader) {
        if (sizeStartStack == null) {
            sizeStartStack = new Stack<>();
        }
        //记录size起始位置
        sizeStartStack.push(output.length());

        if (valueStack == null) {
            valueStack = new Stack<>();
        }
        //记录value属性
        String value = getAttributeValue(xmlReader, "value");
        valueStack.push(value);
    }

    public void onSizeTagClose(Editable output) {
        // A close with no recorded open does nothing.
        if (isEmpty(valueStack)) {
            return;
        }
        String value = valueStack.pop();
        // Both stacks are popped before parsing. A missing or non-numeric value then skips the
        // span but keeps the stacks matched.
        int start = sizeStartStack.pop();
        try {
            // With value 16 and a scaled density of 3, spToPx gives 48. The span covers the
            // recorded start to the current end, such as offsets 10 to 25.
            int size = Integer.parseInt(value);
            //size携带的数值取出并生成一个指定大小的AbsoluteSizeSpan对象，还有其他可以使用
            output.setSpan(new AbsoluteSizeSpan(spToPx(this, size)), start,
                    output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过反射和寻找对应属性
     */
    public final String getAttributeValue(XMLReader xmlreader, String localName) {
        // Walks private fields found by name on the reader's runtime class: the element being
        // built, its attributes object, and that object's data array and length. The data array
        // follows the SAX AttributesImpl layout of five strings per attribute, so attribute i has
        // its local name at i*5+1 and its value at i*5+4. A failed lookup is printed and returns
        // null, and so does a missing attribute.
        try {
            Field elementField = xmlreader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlreader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);
            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(atts);
            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = (Integer) lengthField.get(atts);
            for (int i = 0; i < len; i++) {
                if (localName.equals(data[i * 5 + 1])) {
                    return data[i * 5 + 4];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True for null or empty.
     */
    public static boolean isEmpty(Collection<?> coll) {
        return coll == null || coll.isEmpty();
    }

    /**
     * Converts sp to pixels with the display metrics, rounding to nearest by adding 0.5 before
     * truncating.
     */
    public static int spToPx(Context ctx, float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                ctx.getResources().getDisplayMetrics()) + 0.5f);
    }
}
