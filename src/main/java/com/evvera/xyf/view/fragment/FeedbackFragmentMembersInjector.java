/*
 * A Dagger members injector for FeedbackFragment. It stores one FeedbackPresenter, taken from the
 * provider on each injectMembers call, in the fragment's presenter field.
 */
package com.evvera.xyf.view.fragment;

import com.evvera.xyf.presenter.FeedbackPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackFragmentMembersInjector implements MembersInjector {
  private final Provider<FeedbackPresenter> presenterProvider;

  private FeedbackFragmentMembersInjector(Provider<FeedbackPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackFragment> create(Provider<FeedbackPresenter> presenterProvider) {
    return new FeedbackFragmentMembersInjector(presenterProvider);
  }

  @Override
  public final void injectMembers(Object instance) {
    // The presenter field is written through the LifeCycleFragment type of this local. The cast to
    // FeedbackFragment still rejects other classes, and a null is caught below.
    LifeCycleFragment injectee = (FeedbackFragment) instance;
    if (injectee == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectee.presenter = presenterProvider.get();
  }
}
