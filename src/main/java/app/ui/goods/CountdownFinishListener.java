/*
 * Links a countdown to ProductDialog: each tick passes this listener and the remaining time to
 * CountdownUtils.startCountdown, and completion makes the dialog reload its product details.
 */
package app.ui.goods;

import app.ui.text.CountdownListener;
import app.ui.text.CountdownUtils;

public final class CountdownFinishListener implements CountdownListener {

  private final ProductDialog dialog;

  public CountdownFinishListener(ProductDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * 倒计时回调
   *
   * @param countdownTime 剩余倒计时时间
   */
  @Override
  public void onTick(long countdownTime) {
    CountdownUtils.startCountdown(this, countdownTime);
  }

  /** 倒计时完成回调 */
  @Override
  public final void onFinish() {
    dialog.refresh();
  }
}
