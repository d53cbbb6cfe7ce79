/*
 * Fills the three @Inject fields of a DebugSettingFragment from providers passed to create().
 * DaggerDebugSettingComponent builds one instance and calls injectMembers from its inject method.
 */
package com.evvera.xyf.experimental.view.fragment;

import com.evvera.xyf.core.ActivityHost;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugSettingFragmentMembersInjector implements MembersInjector<DebugSettingFragment> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<ActivityHost> activityHostProvider;

  private final Provider<UserManager> userManagerProvider;

  private DebugSettingFragmentMembersInjector(
      Provider<AppConfig> appConfigProvider,
      Provider<ActivityHost> activityHostProvider,
      Provider<UserManager> userManagerProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // in injectMembers.
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert activityHostProvider != null;
    this.activityHostProvider = activityHostProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * The parameter order decides which provider feeds which field, so callers must pass config,
   * activity host, then user manager.
   */
  public static MembersInjector<DebugSettingFragment> create(
      Provider<AppConfig> appConfigProvider,
      Provider<ActivityHost> activityHostProvider,
      Provider<UserManager> userManagerProvider) {
    return new DebugSettingFragmentMembersInjector(appConfigProvider, activityHostProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(DebugSettingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so every injected fragment gets whatever the providers
    // return at that moment.
    instance.appConfig = appConfigProvider.get();
    instance.appSession = activityHostProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}
