/*
 * Gives a SmallLoanAndRepayResultFragment its LoanResultPresenter and Router. create stores the
 * two providers; injectMembers pulls one value from each and writes it directly into the presenter
 * and router fields, so they are non-private and unset until injection runs.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.core.Router;
import com.evvera.xyf.presenter.LoanResultPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SmallLoanAndRepayResultFragmentMembersInjector
    implements MembersInjector<SmallLoanAndRepayResultFragment> {
  private final Provider<LoanResultPresenter> presenterProvider;

  private final Provider<Router> navigatorProvider;

  private SmallLoanAndRepayResultFragmentMembersInjector(
      Provider<LoanResultPresenter> presenterProvider, Provider<Router> navigatorProvider) {
    // Without assertions enabled, a null provider is stored and only fails when injectMembers
    // calls get() on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(SmallLoanAndRepayResultFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    // navigatorProvider feeds the field named router; the confirm-dialog listener calls openMain
    // on this field.
    instance.router = navigatorProvider.get();
  }

  public static MembersInjector<SmallLoanAndRepayResultFragment> create(
      Provider<LoanResultPresenter> presenterProvider, Provider<Router> navigatorProvider) {
    return new SmallLoanAndRepayResultFragmentMembersInjector(presenterProvider, navigatorProvider);
  }
}
