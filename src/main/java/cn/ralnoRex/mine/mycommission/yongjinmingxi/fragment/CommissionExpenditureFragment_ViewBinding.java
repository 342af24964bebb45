/*
 * Connects CommissionExpenditureFragment to its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields. It routes clicks on the type and
 * date headers to onViewClicked through ButterKnife's debouncing listener, which drops rapid
 * repeat clicks. unbind reverses this by clearing the view fields and both listeners, and it may
 * be called only once.
 */
package cn.ralnoRex.mine.mycommission.yongjinmingxi.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommissionExpenditureFragment_ViewBinding implements Unbinder {
  public CommissionExpenditureFragment target;

  /**
   * Holds the selectType view so that unbind can remove its click listener.
   */
  public View view2131299058;

  /**
   * Holds the selectDate view so that unbind can remove its click listener.
   */
  public View view2131299056;

  @UiThread
  public CommissionExpenditureFragment_ViewBinding(final CommissionExpenditureFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing any of these fails at bind time.
    target.recyclerView =
        Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyImage =
        Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'",
        SmartRefreshLayout.class);
    // Fetched as a plain View first, because this same view is both cast into a field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.selectType, "field 'selectType' and method 'onViewClicked'");
    target.selectType = Utils.castView(view, R.id.selectType, "field 'selectType'", AppCompatTextView.class);
    view2131299058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectDate, "field 'selectDate' and method 'onViewClicked'");
    target.selectDate = Utils.castView(view, R.id.selectDate, "field 'selectDate'", AppCompatTextView.class);
    view2131299056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionExpenditureFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.normalView = null;
    target.selectType = null;
    target.selectDate = null;

    // Removing the listeners stops these views from calling back into the released fragment.
    view2131299058.setOnClickListener(null);
    view2131299058 = null;
    view2131299056.setOnClickListener(null);
    view2131299056 = null;
  }
}
