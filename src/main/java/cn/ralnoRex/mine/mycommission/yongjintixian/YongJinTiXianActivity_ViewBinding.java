/*
 * Connects the withdrawal activity's fields to views in its inflated layout, and later disconnects
 * them. The constructor looks up each view by resource id, assigns it to the matching field on the
 * activity, and keeps the five clickable views in its own fields. Those five views get click
 * listeners that all call the activity's single onViewClicked handler. unbind then nulls every
 * activity field and removes those listeners. It can run only once, and none of the activity's
 * view fields may be used after it.
 */
package cn.ralnoRex.mine.mycommission.yongjintixian;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

/**
 * Holds the bound activity and the clickable views so that unbind can undo exactly what the
 * constructor set up.
 */
public class YongJinTiXianActivity_ViewBinding implements Unbinder {
    public YongJinTiXianActivity target;

    /**
     * Kept only so unbind can remove its click listener; the other four view fields below serve
     * the same purpose for their views.
     */
    public View viewQutixian;

    public View viewXuanyu;

    public View viewXuanzhi;

    public View viewXuanyin;

    public View viewTixian;

    /**
     * Must run on the UI thread with source already holding the full layout. If an id is missing,
     * the lookup throws an exception whose message includes the quoted field description, so
     * layout and field names must stay in step.
     */
    @UiThread
    public YongJinTiXianActivity_ViewBinding(final YongJinTiXianActivity target, View source) {
        this.target = target;

        View view;
        target.etTixianjin = Utils.findRequiredViewAsType(source, R.id.et_tixianjin, "field 'etTixianjin'", EditText.class);
        // Clickable views are found and cast in two steps so the untyped View can be stored for
        // unbind while the typed reference goes to the activity.
        view = Utils.findRequiredView(source, R.id.tv_qutixian, "field 'tvQutixian' and method 'onViewClicked'");
        target.tvQutixian = Utils.castView(view, R.id.tv_qutixian, "field 'tvQutixian'", TextView.class);
        viewQutixian = view;
        // A debouncing listener drops a click that arrives immediately after another one, which
        // guards against double taps on these buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners pass the clicked view to the same handler, so the activity
                // must tell them apart, presumably by view id.
                target.onViewClicked(v);
            }
        });
        target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
        target.imgYue = Utils.findRequiredViewAsType(source, R.id.img_yue, "field 'imgYue'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_xuanyu, "field 'imgXuanyu' and method 'onViewClicked'");
        target.imgXuanyu = Utils.castView(view, R.id.img_xuanyu, "field 'imgXuanyu'", ImageView.class);
        viewXuanyu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgZfb = Utils.findRequiredViewAsType(source, R.id.img_zfb, "field 'imgZfb'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_xuanzhi, "field 'imgXuanzhi' and method 'onViewClicked'");
        target.imgXuanzhi = Utils.castView(view, R.id.img_xuanzhi, "field 'imgXuanzhi'", ImageView.class);
        viewXuanzhi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgYin = Utils.findRequiredViewAsType(source, R.id.img_yin, "field 'imgYin'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_xuanyin, "field 'imgXuanyin' and method 'onViewClicked'");
        target.imgXuanyin = Utils.castView(view, R.id.img_xuanyin, "field 'imgXuanyin'", ImageView.class);
        viewXuanyin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etZfbZh = Utils.findRequiredViewAsType(source, R.id.et_zfb_zh, "field 'etZfbZh'", EditText.class);
        target.linearZfbzh = Utils.findRequiredViewAsType(source, R.id.linear_zfbzh, "field 'linearZfbzh'", LinearLayout.class);
        target.etZfbXm = Utils.findRequiredViewAsType(source, R.id.et_zfb_xm, "field 'etZfbXm'", EditText.class);
        target.linearZfbxm = Utils.findRequiredViewAsType(source, R.id.linear_zfbxm, "field 'linearZfbxm'", LinearLayout.class);
        target.etYhkXm = Utils.findRequiredViewAsType(source, R.id.et_yhk_xm, "field 'etYhkXm'", EditText.class);
        target.linearYhkxm = Utils.findRequiredViewAsType(source, R.id.linear_yhkxm, "field 'linearYhkxm'", LinearLayout.class);
        target.etYhkKh = Utils.findRequiredViewAsType(source, R.id.et_yhk_kh, "field 'etYhkKh'", EditText.class);
        target.linearYhkkh = Utils.findRequiredViewAsType(source, R.id.linear_yhkkh, "field 'linearYhkkh'", LinearLayout.class);
        target.etYhkKhh = Utils.findRequiredViewAsType(source, R.id.et_yhk_khh, "field 'etYhkKhh'", EditText.class);
        target.linearYhkkhhang = Utils.findRequiredViewAsType(source, R.id.linear_yhkkhhang, "field 'linearYhkkhhang'", LinearLayout.class);
        // The withdrawal button follows the same pattern as the other clickable views: it is
        // stored for unbind and routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.bt_tixian, "field 'btTixian' and method 'onViewClicked'");
        target.btTixian = Utils.castView(view, R.id.bt_tixian, "field 'btTixian'", Button.class);
        viewTixian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The toolbar and the three balance, Alipay and bank rows are bound as plain fields with
        // no listener, so the activity wires up any behaviour for them itself.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.tvZhye = Utils.findRequiredViewAsType(source, R.id.tv_zhye, "field 'tvZhye'", TextView.class);
        target.tvZhyejs = Utils.findRequiredViewAsType(source, R.id.tv_zhyejs, "field 'tvZhyejs'", TextView.class);
        target.tvZfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
        target.tvZfbjs = Utils.findRequiredViewAsType(source, R.id.tv_zfbjs, "field 'tvZfbjs'", TextView.class);
        target.tvYhk = Utils.findRequiredViewAsType(source, R.id.tv_yhk, "field 'tvYhk'", TextView.class);
        target.tvYhkjs = Utils.findRequiredViewAsType(source, R.id.tv_yhkjs, "field 'tvYhkjs'", TextView.class);
        target.llZhye = Utils.findRequiredViewAsType(source, R.id.ll_zhye, "field 'llZhye'", LinearLayout.class);
        target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
        target.llYhk = Utils.findRequiredViewAsType(source, R.id.ll_yhk, "field 'llYhk'", LinearLayout.class);
        target.tvJinefig = Utils.findRequiredViewAsType(source, R.id.tv_jinefig, "field 'tvJinefig'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YongJinTiXianActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a failure part-way through still count as
        // unbound.
        this.target = null;

        // Nulling the fields stops the activity from holding its views once the binding is
        // released; any later access to them will hit null.
        target.etTixianjin = null;
        target.tvQutixian = null;
        target.tvTishi = null;
        target.imgYue = null;
        target.imgXuanyu = null;
        target.imgZfb = null;
        target.imgXuanzhi = null;
        target.imgYin = null;
        target.imgXuanyin = null;
        target.etZfbZh = null;
        target.linearZfbzh = null;
        target.etZfbXm = null;
        target.linearZfbxm = null;
        target.etYhkXm = null;
        target.linearYhkxm = null;
        target.etYhkKh = null;
        target.linearYhkkh = null;
        target.etYhkKhh = null;
        target.linearYhkkhhang = null;
        target.btTixian = null;
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.tvTitleRight = null;
        target.tvZhye = null;
        target.tvZhyejs = null;
        target.tvZfb = null;
        target.tvZfbjs = null;
        target.tvYhk = null;
        target.tvYhkjs = null;
        target.llZhye = null;
        target.llZfb = null;
        target.llYhk = null;
        target.tvJinefig = null;
        target.toolbar = null;

        // Each listener captures the activity, so detaching it stops the views from holding a
        // reference to the activity after unbind.
        viewQutixian.setOnClickListener(null);
        viewQutixian = null;
        viewXuanyu.setOnClickListener(null);
        viewXuanyu = null;
        viewXuanzhi.setOnClickListener(null);
        viewXuanzhi = null;
        viewXuanyin.setOnClickListener(null);
        viewXuanyin = null;
        viewTixian.setOnClickListener(null);
        viewTixian = null;
    }
}
