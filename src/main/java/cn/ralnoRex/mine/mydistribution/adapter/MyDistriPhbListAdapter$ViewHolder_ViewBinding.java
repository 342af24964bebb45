/*
 * Binds the five row views of a rank-list view holder by id from the row's root view, and clears
 * them again on request. The constructor looks up each view, checks its class and assigns it to
 * the matching holder field. unbind then drops the holder reference and nulls those fields, and it
 * can succeed only once per instance.
 */
package cn.ralnoRex.mine.mydistribution.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyDistriPhbListAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * The holder whose fields this binding fills; unbind sets it to null, which marks the bindings
     * as cleared.
     */
    public MyDistriPhbListAdapter.ViewHolder viewHolder;

    @UiThread
    public MyDistriPhbListAdapter$ViewHolder_ViewBinding(MyDistriPhbListAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;

        // findRequiredViewAsType throws if the id is missing from the row view or the view has
        // another class; the quoted text names the field in that error.
        viewHolder.ivImgBiao = Utils.findRequiredViewAsType(view, R.id.iv_img_biao, "field 'ivImgBiao'", ImageView.class);
        viewHolder.tvBiao = Utils.findRequiredViewAsType(view, R.id.tv_biao, "field 'tvBiao'", TextView.class);
        viewHolder.imgLogo = Utils.findRequiredViewAsType(view, R.id.img_logo, "field 'imgLogo'", CircleImageView.class);
        viewHolder.tvNamezi = Utils.findRequiredViewAsType(view, R.id.tv_namezi, "field 'tvNamezi'", TextView.class);
        viewHolder.tvYonghuyj = Utils.findRequiredViewAsType(view, R.id.tv_yonghuyj, "field 'tvYonghuyj'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyDistriPhbListAdapter.ViewHolder viewHolder = this.viewHolder;
        // A second unbind finds null here and throws instead of clearing twice.
        if (viewHolder == null) {
            throw new java.lang.IllegalStateException("Bindings already cleared.");
        }
        this.viewHolder = null;

        viewHolder.ivImgBiao = null;
        viewHolder.tvBiao = null;
        viewHolder.imgLogo = null;
        viewHolder.tvNamezi = null;
        viewHolder.tvYonghuyj = null;
    }
}
