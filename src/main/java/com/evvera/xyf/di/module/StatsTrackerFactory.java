package com.evvera.xyf.di.module;

import com.evvera.xyf.core.StatsTracker;
import com.evvera.xyf.report.EventReportImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds StatsTracker to EventReportImpl.
 */
public final class StatsTrackerFactory implements Factory<StatsTracker> {
  private final AppModule module;
  private final Provider<EventReportImpl> eventReportProvider;

  private StatsTrackerFactory(AppModule module, Provider<EventReportImpl> eventReportProvider) {
    assert module != null;
    this.module = module;
    assert eventReportProvider != null;
    this.eventReportProvider = eventReportProvider;
  }

  @Override
  public StatsTracker get() {
    return Preconditions.checkNotNull(eventReportProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatsTracker> create(AppModule module,
      Provider<EventReportImpl> eventReportProvider) {
    return new StatsTrackerFactory(module, eventReportProvider);
  }
}
