/*
 * Connects MySpellingActivity's view fields to the views in its layout, wires the three tab
 * containers to onViewClicked, and undoes both in unbind. The constructor looks up each view by id
 * and casts it where the field type needs it. It also keeps its own references to the three
 * clickable views so their listeners can be removed later. unbind nulls the activity's fields,
 * then removes those listeners, and it can succeed only once.
 */
package cn.ralnoRex.mine.myspelling;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class MySpellingActivity_ViewBinding implements Unbinder {
  public MySpellingActivity target;

  /**
   * This is kept apart from target.linearA because unbind nulls the activity's fields first and
   * still needs these views to remove their listeners.
   */
  public View linearAView;

  public View linearBView;

  public View linearCView;

  @UiThread
  public MySpellingActivity_ViewBinding(final MySpellingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    // The field is a plain View, so the view is only required to exist and is not cast.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    // One lookup serves both the field and the click handler, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.linear_a, "field 'linearA' and method 'onViewClicked'");
    // castView throws if the view found for linear_a is not a LinearLayout.
    target.linearA = Utils.castView(view, R.id.linear_a, "field 'linearA'", LinearLayout.class);
    linearAView = view;
    // ButterKnife's debouncing listener ignores clicks that follow too closely after one just
    // handled. All three tabs call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.linear_b, "field 'linearB' and method 'onViewClicked'");
    target.linearB = Utils.castView(view, R.id.linear_b, "field 'linearB'", LinearLayout.class);
    linearBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tvTag3'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    view = Utils.findRequiredView(source, R.id.linear_c, "field 'linearC' and method 'onViewClicked'");
    target.linearC = Utils.castView(view, R.id.linear_c, "field 'linearC'", LinearLayout.class);
    linearCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.linearEmpty = Utils.findRequiredViewAsType(source, R.id.linear_empty, "field 'linearEmpty'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySpellingActivity target = this.target;
    // A second call finds target null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag1 = null;
    target.view1 = null;
    target.linearA = null;
    target.tvTag2 = null;
    target.view2 = null;
    target.linearB = null;
    target.tvTag3 = null;
    target.view3 = null;
    target.linearC = null;
    target.recyclerView = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.linearEmpty = null;
    target.toolbar = null;

    // The listeners are removed through the stored references, so clicks no longer reach the
    // activity after unbind. The stored references are then dropped.
    linearAView.setOnClickListener(null);
    linearAView = null;
    linearBView.setOnClickListener(null);
    linearBView = null;
    linearCView.setOnClickListener(null);
    linearCView = null;
  }
}
