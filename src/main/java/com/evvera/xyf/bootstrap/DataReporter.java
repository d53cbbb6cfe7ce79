package com.evvera.xyf.bootstrap;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;
import android.provider.ContactsContract;

import com.google.gson.Gson;
import com.evvera.xyf.core.ApiService;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.FlagStore;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.model.RemoteConfig;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.model.request.ReportRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends single events, the call log and the contact book to the server, and answers the cash_loan switches of the
 * server's biz-settings. A switch counts as on unless the server sets it to "no".
 */
public final class DataReporter implements FlagStore {
  private final Context context;
  private final AppConfig appConfig;
  private final UserManager userManager;
  private final ApiService apiService;
  private final Gson gson;

  @Inject DataReporter(Context context, AppConfig appConfig, UserManager userManager,
      ApiService apiService, Gson gson) {
    this.context = context;
    this.appConfig = appConfig;
    this.userManager = userManager;
    this.apiService = apiService;
    this.gson = gson;
  }

  /**
   * Posts the event at once through reporting/event, in the shape EventReportImpl sends its
   * batches: a list of params maps. Emits whether the server accepted it.
   */
  @Override public Observable<Boolean> report(String event) {
    Map<String, String> params = new HashMap<>();
    params.put("event_id", event);
    params.put("source_type", "android");
    params.put("event_time", String.valueOf(System.currentTimeMillis()));
    params.put("device_id", appConfig.getDeviceId());
    params.put("session_id", userManager.getToken());
    params.put("user_id", userManager.getAccountId());
    return apiService.reportEvents(
        new ReportRequest(gson.toJson(Collections.singletonList(params))))
        .map(ResponseSuccessMapper.getInstance());
  }

  /**
   * The location switch of the scene: "xjd_withdraw" reads cash_gps, any other scene credit_gps.
   */
  @Override public Observable<Boolean> isLocationRequired(String scene) {
    return apiService.getRemoteConfig().map(response -> {
      RemoteConfig.CashLoanBean cashLoan = getCashLoan(response);
      return cashLoan == null || !RemoteConfig.NO.equals(
          "xjd_withdraw".equals(scene) ? cashLoan.getCashGps() : cashLoan.getCreditGps());
    });
  }

  /**
   * The call-log switch (cash_call_log).
   */
  @Override public Observable<Boolean> isCallLogRequired() {
    return apiService.getRemoteConfig().map(response -> {
      RemoteConfig.CashLoanBean cashLoan = getCashLoan(response);
      return cashLoan == null || !RemoteConfig.NO.equals(cashLoan.getCashCallLog());
    });
  }

  /**
   * The contacts switch (credit_contacts).
   */
  @Override public Observable<Boolean> isContactsRequired() {
    return apiService.getRemoteConfig().map(response -> {
      RemoteConfig.CashLoanBean cashLoan = getCashLoan(response);
      return cashLoan == null || !RemoteConfig.NO.equals(cashLoan.getCreditContacts());
    });
  }

  /**
   * Reads the call log (needs READ_CALL_LOG) on an io thread and posts it through
   * reporting/encryption-event as a list of entries with number, name, type, date and duration.
   * Emits whether the server accepted it; without the permission it fails with the
   * SecurityException.
   */
  @Override public Observable<Boolean> uploadCallLogs() {
    return Observable.fromCallable(this::readCallLogs)
        .subscribeOn(Schedulers.io())
        .flatMap(callLogs -> apiService.reportEncryptionEvent(new ReportRequest(gson.toJson(callLogs))))
        .map(ResponseSuccessMapper.getInstance());
  }

  /**
   * Reads the contact book (needs READ_CONTACTS) on an io thread and posts it the way
   * uploadCallLogs posts the call log, as a list of entries with name and number. Emits whether
   * the server accepted it; without the permission it fails with the SecurityException.
   */
  @Override public Observable<Boolean> uploadContacts() {
    return Observable.fromCallable(this::readContacts)
        .subscribeOn(Schedulers.io())
        .flatMap(contacts -> apiService.reportEncryptionEvent(new ReportRequest(gson.toJson(contacts))))
        .map(ResponseSuccessMapper.getInstance());
  }

  private List<Map<String, String>> readContacts() {
    List<Map<String, String>> contacts = new ArrayList<>();
    Cursor cursor = context.getContentResolver().query(
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
        new String[] {
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        }, null, null, null);
    if (cursor != null) {
      try {
        while (cursor.moveToNext()) {
          Map<String, String> contact = new HashMap<>();
          contact.put("name", cursor.getString(0));
          contact.put("number", cursor.getString(1));
          contacts.add(contact);
        }
      } finally {
        cursor.close();
      }
    }
    return contacts;
  }

  private List<Map<String, String>> readCallLogs() {
    List<Map<String, String>> callLogs = new ArrayList<>();
    Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
        new String[] {
            CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE,
            CallLog.Calls.DATE, CallLog.Calls.DURATION
        }, null, null, CallLog.Calls.DATE + " DESC");
    if (cursor != null) {
      try {
        while (cursor.moveToNext()) {
          Map<String, String> callLog = new HashMap<>();
          callLog.put("number", cursor.getString(0));
          callLog.put("name", cursor.getString(1));
          callLog.put("type", cursor.getString(2));
          callLog.put("date", cursor.getString(3));
          callLog.put("duration", cursor.getString(4));
          callLogs.add(callLog);
        }
      } finally {
        cursor.close();
      }
    }
    return callLogs;
  }

  private static RemoteConfig.CashLoanBean getCashLoan(Response<RemoteConfig> response) {
    return response.getData() == null ? null : response.getData().getCashLoan();
  }
}
