/*
 * Dagger members injector for LazyBaseFragment that sets only the presenter field, passing the
 * fragment's current presenter value through the static setter.
 */
package app.base2;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class LazyBaseFragmentMembersInjector<P extends BasePresenter> implements MembersInjector<LazyBaseFragment<P>> {
  public LazyBaseFragmentMembersInjector() {}

  @Override
  public void injectMembers(LazyBaseFragment<P> instance) {
    injectPresenter(instance, instance.presenter);
  }

  /**
   * Plain field assignment; a null argument leaves the fragment with no presenter to destroy in
   * onDestroyView.
   */
  @InjectedFieldSignature("com.brirorex.baselib.base.LazyBaseFragment.mPresenter")
  public static <P extends BasePresenter> void injectPresenter(LazyBaseFragment<P> instance,
      P presenter) {
    instance.presenter = presenter;
  }
}
