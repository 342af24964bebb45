/*
 * Dagger members injector for BaseFragment that writes a presenter and a LoadingDialog into the
 * fragment's public fields. injectMembers reads the fragment's current values of both fields and
 * passes them through the two static setters, presenter first.
 */
package app.base2;

import app.lifecycle.LoadingDialog;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class BaseFragmentMembersInjector<P extends BasePresenter> implements MembersInjector<BaseFragment<P>> {
  public BaseFragmentMembersInjector() {}

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    injectPresenter(instance, instance.presenter);
    injectProgressDialogHelper(instance, instance.progressDialogHelper);
  }

  /**
   * Direct field assignment with no null check; a null argument leaves the fragment without a
   * presenter.
   */
  @InjectedFieldSignature("com.brirorex.baselib.base.BaseFragment.mPresenter")
  public static <P extends BasePresenter> void injectPresenter(BaseFragment<P> instance,
      P presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the loading dialog that showProgress and dismissProgress use; if it is null, both of
   * those do nothing.
   */
  @InjectedFieldSignature("com.brirorex.baselib.base.BaseFragment.progressDialogHelper")
  public static <P extends BasePresenter> void injectProgressDialogHelper(
      BaseFragment<P> instance, LoadingDialog progressDialogHelper) {
    instance.progressDialogHelper = progressDialogHelper;
  }
}
