/*
 * Dagger members injector for BaseActivity that writes a presenter and a LoadingDialog into the
 * activity's public fields through two static setters. injectMembers reads the activity's current
 * presenter and loadingDialog values and routes them through those setters, presenter first.
 */
package app.base2;

import com.brirorex.baselib.base.BaseActivity;

import app.lifecycle.LoadingDialog;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class BaseActivityMembersInjector<P extends BasePresenter> implements MembersInjector<BaseActivity<P>> {
  public BaseActivityMembersInjector() {}

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    injectPresenter(instance, instance.presenter);
    injectProgressDialogHelper(instance, instance.loadingDialog);
  }

  /**
   * Assigns the argument straight to the public field with no null check, so passing null clears
   * the presenter.
   */
  @InjectedFieldSignature("com.brirorex.baselib.base.BaseActivity.mPresenter")
  public static <P extends BasePresenter> void injectPresenter(BaseActivity<P> instance,
      P presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct assignment for the loading dialog, which lands in the activity's loadingDialog
   * field.
   */
  @InjectedFieldSignature("com.brirorex.baselib.base.BaseActivity.progressDialogHelper")
  public static <P extends BasePresenter> void injectProgressDialogHelper(BaseActivity<P> instance,
      LoadingDialog progressDialogHelper) {
    instance.loadingDialog = progressDialogHelper;
  }
}
