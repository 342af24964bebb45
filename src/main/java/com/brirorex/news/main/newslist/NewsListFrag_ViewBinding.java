/*
 * Connects NewsListFrag's view fields to the inflated layout and clears them again in unbind. No
 * click listeners are attached here, so unbind only sets fields to null.
 */
package com.brirorex.news.main.newslist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.MyRefreshFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class NewsListFrag_ViewBinding implements Unbinder {
  public NewsListFrag target;

  @UiThread
  public NewsListFrag_ViewBinding(NewsListFrag target, View source) {
    this.target = target;

    // Each typed lookup throws when the id is missing or the view is of a different class, and the
    // thrown message names the field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.refreshFooter = Utils.findRequiredViewAsType(source, R.id.refresh_footer, "field 'refreshFooter'", MyRefreshFooter.class);
    target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", SmartRefreshLayout.class);
    // The empty-state container is looked up without a type, because the field is declared as a
    // plain View.
    target.mEmptyLayout = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListFrag target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the fields to null lets the fragment drop its references to views that are being
    // torn down.
    target.banner = null;
    target.recyclerView = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.refreshFooter = null;
    target.normalView = null;
    target.mEmptyLayout = null;

    this.target = null;
  }
}
