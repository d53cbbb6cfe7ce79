/*
 * Injects a LoanPresenter, a Router and an AppConfig into a SmallAwardEvaluationFragment. The
 * factory method create stores the three providers; injectMembers later pulls one value from each
 * and assigns it directly to the fragment's presenter, navigator and appConfig fields. This means
 * those fields cannot be private, and they stay unset until injection runs.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.presenter.LoanPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SmallAwardEvaluationFragmentMembersInjector
    implements MembersInjector<SmallAwardEvaluationFragment> {
  private final Provider<LoanPresenter> presenterProvider;

  private final Provider<Router> navigatorProvider;

  private final Provider<AppConfig> appConfigProvider;

  private SmallAwardEvaluationFragmentMembersInjector(
      Provider<LoanPresenter> presenterProvider,
      Provider<Router> navigatorProvider,
      Provider<AppConfig> appConfigProvider) {
    // These checks apply only with assertions enabled; without them a null provider slips through
    // and fails at its get() call during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(SmallAwardEvaluationFragment instance) {
    // Rejects a null target up front, so no provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order is fixed; a provider that throws leaves the fields before it set and those
    // after it untouched.
    instance.presenter = presenterProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.appConfig = appConfigProvider.get();
  }

  public static MembersInjector<SmallAwardEvaluationFragment> create(
      Provider<LoanPresenter> presenterProvider,
      Provider<Router> navigatorProvider,
      Provider<AppConfig> appConfigProvider) {
    return new SmallAwardEvaluationFragmentMembersInjector(
        presenterProvider, navigatorProvider, appConfigProvider);
  }
}
