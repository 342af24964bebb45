/*
 * Connects the eight view fields of MyDistriEwmActivity to the layout and sends clicks on
 * tv_shuoming to onViewClicked, which starts MyDistriViewActivity. All lookups happen in the
 * constructor, so a missing or mistyped view fails at bind time. unbind clears every field and the
 * listener once and throws if it is called again.
 */
package cn.ralnoRex.mine.mydistribution;

import android.view.View;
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

import com.brirorex.baselib.view.MyImageView;

public class MyDistriEwmActivity_ViewBinding implements Unbinder {
    public MyDistriEwmActivity target;
    /**
     * Holds tv_shuoming so that unbind can detach its click listener.
     */
    public View clickView;

    @UiThread
    public MyDistriEwmActivity_ViewBinding(MyDistriEwmActivity target, View source) {
        this.target = target;
        target.ivImgErweima = Utils.findRequiredViewAsType(source, R.id.iv_img_erweima, "field 'ivImgErweima'", MyImageView.class);
        target.ivImgLogo = Utils.findRequiredViewAsType(source, R.id.iv_img_logo, "field 'ivImgLogo'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvYhsm = Utils.findRequiredViewAsType(source, R.id.tv_yhsm, "field 'tvYhsm'", TextView.class);
        target.ivImgXiao = Utils.findRequiredViewAsType(source, R.id.iv_img_xiao, "field 'ivImgXiao'", ImageView.class);
        // tv_shuoming is both a field and a click source, so it is fetched once as a View and then
        // cast.
        View view = Utils.findRequiredView(source, R.id.tv_shuoming, "field 'tvShuoming' and method 'onViewClicked'");
        target.tvShuoming = Utils.castView(view, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
        this.clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_poster = Utils.findRequiredViewAsType(source, R.id.ll_poster, "field 'll_poster'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDistriEwmActivity target = this.target;
        // A null target means the bindings were already cleared.
        if (target != null) {
            this.target = null;
            target.ivImgErweima = null;
            target.ivImgLogo = null;
            target.tvName = null;
            target.tvYhsm = null;
            target.ivImgXiao = null;
            target.tvShuoming = null;
            target.ll_poster = null;
            target.toolbar = null;
            // Detaching the listener drops the view's reference back to the activity.
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
