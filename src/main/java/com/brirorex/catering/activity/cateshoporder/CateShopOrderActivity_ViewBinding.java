/*
 * Looks up the views of a CateShopOrderActivity layout by resource id, stores each one in the
 * matching activity field and sends clicks on twelve of them to the activity's single onClick
 * method. The constructor does all lookups and listener wiring at once, so the layout must already
 * hold every id before it runs. The twelve clickable views are also kept in this class's own
 * fields. unbind can therefore detach their listeners after it has nulled the activity's fields.
 * The only call order is one constructor call, then at most one unbind. A second unbind throws.
 */
package com.brirorex.catering.activity.cateshoporder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

/**
 * Implements ButterKnife's Unbinder so that whoever creates the binding can reverse it through
 * unbind.
 */
public class CateShopOrderActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    public CateShopOrderActivity target;
    /**
     * This field and the eleven below hold each clickable view as a plain View, kept apart from
     * the activity's typed fields. unbind still needs them to remove listeners after those typed
     * fields are already null.
     */
    public View imgLeftFanView;
    public View tvShopNameView;
    public View imgShoprightView;
    public View tvQxddView;
    public View tvLlsjView;
    public View tvScddView;
    public View tvZcydView;
    public View tvPjddView;
    public View llTkjdView;
    public View tvZhifuView;
    public View tvContactView;
    public View imgHdFabuView;

    /**
     * Must run on the main thread, because it sets click listeners on views. If any id is absent
     * from source, the ButterKnife lookup throws instead of leaving a field null. The quoted
     * description names the field in that error. A view of the wrong class also makes the cast
     * throw.
     */
    @UiThread
    public CateShopOrderActivity_ViewBinding(final CateShopOrderActivity target, View source) {
        // Stored first so that unbind can reach the activity whose fields this constructor fills.
        this.target = target;

        // One local, reused for every clickable view. It is overwritten each time, so each view is
        // copied to its own field before the next lookup.
        View view;
        // Clickable views take two steps, a raw find and then a cast, because the untyped View is
        // needed both for the listener and for the saved field.
        view = Utils.findRequiredView(source, R.id.img_left_fan, "field 'imgLeftFan' and method 'onClick'");
        target.imgLeftFan = Utils.castView(view, R.id.img_left_fan, "field 'imgLeftFan'", ImageView.class);
        imgLeftFanView = view;
        // The debouncing listener ignores rapid repeated clicks, so the activity's onClick is not
        // run twice for one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click listener in this class calls the same onClick, so the activity must
                // tell the views apart by the id of v.
                target.onClick(v);
            }
        });
        // Views that take no clicks use findRequiredViewAsType, which finds and casts in one call,
        // and they get no saved View field.
        target.relativeLayoutTab = Utils.findRequiredViewAsType(source, R.id.relativeLayout_tab, "field 'relativeLayoutTab'", RelativeLayout.class);
        target.tvDqzt = Utils.findRequiredViewAsType(source, R.id.tv_dqzt, "field 'tvDqzt'", TextView.class);
        target.tvDqztxq = Utils.findRequiredViewAsType(source, R.id.tv_dqztxq, "field 'tvDqztxq'", TextView.class);
        target.shopLogo = Utils.findRequiredViewAsType(source, R.id.shop_logo, "field 'shopLogo'", ImageView.class);
        // Same pattern as the first view: find, cast, save the raw view, then attach a listener
        // that forwards to onClick.
        view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onClick'");
        target.tvShopName = Utils.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        tvShopNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_shopright, "field 'imgShopright' and method 'onClick'");
        target.imgShopright = Utils.castView(view, R.id.img_shopright, "field 'imgShopright'", ImageView.class);
        imgShoprightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A run of display-only TextViews and one LinearLayout. They are bound for the activity to
        // fill or hide, and none gets a listener.
        target.tvSjrsxx = Utils.findRequiredViewAsType(source, R.id.tv_sjrsxx, "field 'tvSjrsxx'", TextView.class);
        target.tvWzxx = Utils.findRequiredViewAsType(source, R.id.tv_wzxx, "field 'tvWzxx'", TextView.class);
        target.wzktfig = Utils.findRequiredViewAsType(source, R.id.wzktfig, "field 'wzktfig'", TextView.class);
        target.tvLxfs = Utils.findRequiredViewAsType(source, R.id.tv_lxfs, "field 'tvLxfs'", TextView.class);
        target.tvYfje = Utils.findRequiredViewAsType(source, R.id.tv_yfje, "field 'tvYfje'", TextView.class);
        target.llYffy = Utils.findRequiredViewAsType(source, R.id.ll_yffy, "field 'llYffy'", LinearLayout.class);
        // From here to tvPjdd, five TextViews each get their own listener, all leading to the same
        // onClick.
        view = Utils.findRequiredView(source, R.id.tv_qxdd, "field 'tvQxdd' and method 'onClick'");
        target.tvQxdd = Utils.castView(view, R.id.tv_qxdd, "field 'tvQxdd'", TextView.class);
        tvQxddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_llsj, "field 'tvLlsj' and method 'onClick'");
        target.tvLlsj = Utils.castView(view, R.id.tv_llsj, "field 'tvLlsj'", TextView.class);
        tvLlsjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_scdd, "field 'tvScdd' and method 'onClick'");
        target.tvScdd = Utils.castView(view, R.id.tv_scdd, "field 'tvScdd'", TextView.class);
        tvScddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zcyd, "field 'tvZcyd' and method 'onClick'");
        target.tvZcyd = Utils.castView(view, R.id.tv_zcyd, "field 'tvZcyd'", TextView.class);
        tvZcydView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pjdd, "field 'tvPjdd' and method 'onClick'");
        target.tvPjdd = Utils.castView(view, R.id.tv_pjdd, "field 'tvPjdd'", TextView.class);
        tvPjddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tvTkjd is bound without a listener. The click is attached to the LinearLayout llTkjd
        // just below, so the whole row reacts to a tap.
        target.tvTkjd = Utils.findRequiredViewAsType(source, R.id.tv_tkjd, "field 'tvTkjd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_tkjd, "field 'llTkjd' and method 'onClick'");
        target.llTkjd = Utils.castView(view, R.id.ll_tkjd, "field 'llTkjd'", LinearLayout.class);
        llTkjdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Cast to the androidx RecyclerView class, so the layout must declare that class for the
        // cast to succeed.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.tvAddPrice = Utils.findRequiredViewAsType(source, R.id.tv_add_price, "field 'tvAddPrice'", TextView.class);
        target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
        // A second RecyclerView, separate from recycleView, with its own id.
        target.recycleViewRedu = Utils.findRequiredViewAsType(source, R.id.recycle_view_redu, "field 'recycleViewRedu'", RecyclerView.class);
        target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvDis'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.llspxx = Utils.findRequiredViewAsType(source, R.id.llspxx, "field 'llspxx'", LinearLayout.class);
        // Text fields paired with their LinearLayout containers. The activity can then set the
        // text or hide the whole row through the container.
        target.tvDdbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tvDdbh'", TextView.class);
        target.llDdbhxx = Utils.findRequiredViewAsType(source, R.id.ll_ddbhxx, "field 'llDdbhxx'", LinearLayout.class);
        target.tvDdsj = Utils.findRequiredViewAsType(source, R.id.tv_ddsj, "field 'tvDdsj'", TextView.class);
        target.llDdsjxx = Utils.findRequiredViewAsType(source, R.id.ll_ddsjxx, "field 'llDdsjxx'", LinearLayout.class);
        target.tvZfsj = Utils.findRequiredViewAsType(source, R.id.tv_zfsj, "field 'tvZfsj'", TextView.class);
        target.llZfsjxx = Utils.findRequiredViewAsType(source, R.id.ll_zfsjxx, "field 'llZfsjxx'", LinearLayout.class);
        target.tvDaodisjxx = Utils.findRequiredViewAsType(source, R.id.tv_daodisjxx, "field 'tvDaodisjxx'", TextView.class);
        target.llDaodisjxx = Utils.findRequiredViewAsType(source, R.id.ll_daodisjxx, "field 'llDaodisjxx'", LinearLayout.class);
        target.tvQxsj = Utils.findRequiredViewAsType(source, R.id.tv_qxsj, "field 'tvQxsj'", TextView.class);
        target.llQxsjxx = Utils.findRequiredViewAsType(source, R.id.ll_qxsjxx, "field 'llQxsjxx'", LinearLayout.class);
        target.tvDdbz = Utils.findRequiredViewAsType(source, R.id.tv_ddbz, "field 'tvDdbz'", TextView.class);
        target.llDdbzxx = Utils.findRequiredViewAsType(source, R.id.ll_ddbzxx, "field 'llDdbzxx'", LinearLayout.class);
        target.tvDjyq = Utils.findRequiredViewAsType(source, R.id.tv_djyq, "field 'tvDjyq'", TextView.class);
        target.tvWjth = Utils.findRequiredViewAsType(source, R.id.tv_wjth, "field 'tvWjth'", TextView.class);
        target.tvQxss = Utils.findRequiredViewAsType(source, R.id.tv_qxss, "field 'tvQxss'", TextView.class);
        target.tvDdjc = Utils.findRequiredViewAsType(source, R.id.tv_ddjc, "field 'tvDdjc'", TextView.class);
        target.tvYqqx = Utils.findRequiredViewAsType(source, R.id.tv_yqqx, "field 'tvYqqx'", TextView.class);
        target.llDjsm = Utils.findRequiredViewAsType(source, R.id.ll_djsm, "field 'llDjsm'", LinearLayout.class);
        target.relativeLayoutTou = Utils.findRequiredViewAsType(source, R.id.relativeLayout_tou, "field 'relativeLayoutTou'", RelativeLayout.class);
        // Bound as a plain View with no cast, so any view class at this id is accepted.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
        target.tvSijian = Utils.findRequiredViewAsType(source, R.id.tv_sijian, "field 'tvSijian'", TextView.class);
        // tvZhifu is clickable, while its container llZfan below is bound with no listener.
        view = Utils.findRequiredView(source, R.id.tv_zhifu, "field 'tvZhifu' and method 'onClick'");
        target.tvZhifu = Utils.castView(view, R.id.tv_zhifu, "field 'tvZhifu'", TextView.class);
        tvZhifuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llZfan = Utils.findRequiredViewAsType(source, R.id.ll_zfan, "field 'llZfan'", LinearLayout.class);
        target.llDjlayout = Utils.findRequiredViewAsType(source, R.id.ll_djlayout, "field 'llDjlayout'", LinearLayout.class);
        target.llDdjc = Utils.findRequiredViewAsType(source, R.id.ll_ddjc, "field 'llDdjc'", LinearLayout.class);
        target.tvJinefig = Utils.findRequiredViewAsType(source, R.id.tv_jinefig, "field 'tvJinefig'", TextView.class);
        // The field is named tv_contact, so the description string and unbind both use that exact
        // name. Its saved View is named tvContactView.
        view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tv_contact' and method 'onClick'");
        target.tv_contact = Utils.castView(view, R.id.tv_contact, "field 'tv_contact'", TextView.class);
        tvContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The last clickable view. It is the twelfth, and the twelfth saved View field is set
        // here.
        view = Utils.findRequiredView(source, R.id.img_hd_fabu, "field 'imgHdFabu' and method 'onClick'");
        target.imgHdFabu = Utils.castView(view, R.id.img_hd_fabu, "field 'imgHdFabu'", ImageView.class);
        imgHdFabuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Callers overriding this must call super because of CallSuper. After it returns, activity
     * code that reads any bound field gets null.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and this.target is cleared before any other work. The
        // null check then stops a second call before it touches already-cleared state.
        CateShopOrderActivity target = this.target;
        // Thrown on the second call, or on any call after the first has started clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, in the same order, so the activity no longer
        // holds references to the layout's views.
        target.imgLeftFan = null;
        target.relativeLayoutTab = null;
        target.tvDqzt = null;
        target.tvDqztxq = null;
        target.shopLogo = null;
        target.tvShopName = null;
        target.imgShopright = null;
        target.tvSjrsxx = null;
        target.tvWzxx = null;
        target.wzktfig = null;
        target.tvLxfs = null;
        target.tvYfje = null;
        target.llYffy = null;
        target.tvQxdd = null;
        target.tvLlsj = null;
        target.tvScdd = null;
        target.tvZcyd = null;
        target.tvPjdd = null;
        target.tvTkjd = null;
        target.llTkjd = null;
        target.recycleView = null;
        target.tvAddPrice = null;
        target.llTip = null;
        target.recycleViewRedu = null;
        target.tvDis = null;
        target.tvDiscount = null;
        target.tvCount = null;
        target.llspxx = null;
        target.tvDdbh = null;
        target.llDdbhxx = null;
        target.tvDdsj = null;
        target.llDdsjxx = null;
        target.tvZfsj = null;
        target.llZfsjxx = null;
        target.tvDaodisjxx = null;
        target.llDaodisjxx = null;
        target.tvQxsj = null;
        target.llQxsjxx = null;
        target.tvDdbz = null;
        target.llDdbzxx = null;
        target.tvDjyq = null;
        target.tvWjth = null;
        target.tvQxss = null;
        target.tvDdjc = null;
        target.tvYqqx = null;
        target.llDjsm = null;
        target.relativeLayoutTou = null;
        target.view1 = null;
        target.tvJine = null;
        target.tvSijian = null;
        target.tvZhifu = null;
        target.llZfan = null;
        target.llDjlayout = null;
        target.llDdjc = null;
        target.tvJinefig = null;
        target.tv_contact = null;
        target.imgHdFabu = null;

        // Each anonymous listener captured the final target parameter. Removing the listener drops
        // that reference from the view, and then the saved View itself is cleared.
        imgLeftFanView.setOnClickListener(null);
        imgLeftFanView = null;
        tvShopNameView.setOnClickListener(null);
        tvShopNameView = null;
        imgShoprightView.setOnClickListener(null);
        imgShoprightView = null;
        tvQxddView.setOnClickListener(null);
        tvQxddView = null;
        tvLlsjView.setOnClickListener(null);
        tvLlsjView = null;
        tvScddView.setOnClickListener(null);
        tvScddView = null;
        tvZcydView.setOnClickListener(null);
        tvZcydView = null;
        tvPjddView.setOnClickListener(null);
        tvPjddView = null;
        // llTkjdView is the container of the refund row, so its listener is removed here rather
        // than on tvTkjd, which never had one.
        llTkjdView.setOnClickListener(null);
        llTkjdView = null;
        tvZhifuView.setOnClickListener(null);
        tvZhifuView = null;
        tvContactView.setOnClickListener(null);
        tvContactView = null;
        // The last listener removed. All twelve saved View fields are null after this line.
        imgHdFabuView.setOnClickListener(null);
        imgHdFabuView = null;
    }
}
