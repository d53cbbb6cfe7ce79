package com.evvera.xyf.core;

import io.reactivex.Observable;

/**
 * Reports device data and answers the switches the server's biz-settings give. Implemented by
 * bootstrap.DataReporter.
 */
public interface FlagStore {

  Observable<Boolean> report(String event);

  Observable<Boolean> isLocationRequired(String scene);

  Observable<Boolean> isCallLogRequired();

  Observable<Boolean> isContactsRequired();

  Observable<Boolean> uploadCallLogs();

  Observable<Boolean> uploadContacts();
}
