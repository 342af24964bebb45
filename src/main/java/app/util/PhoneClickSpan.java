/*
 * A clickable span over a phone number in a TextView. A click opens a confirmation dialog whose
 * listener dials the string at this span's index in the list. The span draws in a fixed color
 * resource with no underline.
 */
package app.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import cn.ralnoRex.R;

import com.brirorex.baselib.dialog.BaseDialog;

import app.dialog.MessageDialog;

import java.util.List;

public class PhoneClickSpan extends ClickableSpan {

  public final TextView view;
  public final List list;
  public final int index;

  public PhoneClickSpan(TextView tv, List s, int i) {
    view = tv;
    list = s;
    index = i;
  }

  @Override
  public void onClick(final View widget) {
    new MessageDialog(view.getContext())
        .setTitle(R.string.s322)
        .setMessageRes(R.string.s1173)
        .setConfirm(R.string.s417)
        .setCancel(R.string.s494)
        .setListener(dialog -> dialPhoneNumber(view, list, index, dialog)).show();
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    super.updateDrawState(ds);
    ds.setColor(AppUtil.getColorById(R.color.color_FF8A58));
    ds.setUnderlineText(false);
  }
  /**
   * Casts the entry to String; linkPhoneNumbers fills the list only with matched strings. The
   * dialog argument is not used.
   */
  public static void dialPhoneNumber(TextView view, List list, int index, BaseDialog dialog) {
    RequestParams.callPhone(view.getContext(), (String) (list.get(index)));
  }

}
