package com.evvera.xyf;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.Settings;
import android.view.ViewGroup;

import com.evvera.xyf.experimental.view.activity.DebugSettingActivity;
import com.evvera.xyf.view.activity.ActiveLimitActivity;
import com.evvera.xyf.view.activity.LauncherActivity;
import com.evvera.xyf.view.activity.MainActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import standin.server.ServerState;

/**
 * Event reporting (core.Stats, report/EventReportImpl with its file store), the data reporter
 * (bootstrap.DataReporter) and the app's restart (bootstrap.AppStateManager). The screens record
 * the events; the debug settings screen sets the buffer.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportingTest {
  @ClassRule public static final ServerStandIn SERVER = new ServerStandIn();

  @After public void releaseBuild() {
    RuntimeEnvironment.getApplication().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
  }

  @Test public void eventsWaitForTheBufferToFillThenGoInOneRequestWithTheirFields() throws Exception {
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
        Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    MainActivity main = Person.start();
    DebugSettingActivity debug = openDebugSettings(main);
    setting("缓冲条数", "3");
    setting("缓冲时长", "600");
    debug.onBackPressed();
    long since = System.currentTimeMillis();

    // Back on the home tab each time, the guest's home card records an event.
    homeAgain();
    homeAgain();
    Thread.sleep(1000);
    assertTrue(eventsSince(since).isEmpty());
    homeAgain();
    assertEquals(3, waitFor(since, 3).size());
    List<ServerState.EventBatch> batches = batchesSince(since);
    assertEquals(1, batches.size());
    assertEquals(3, batches.get(0).events.size());
    for (Map<String, String> event : batches.get(0).events) {
      assertEquals("1000001", event.get("event_id"));
      assertEquals("android", event.get("source_type"));
      // The session is the token the app sends its requests with; a guest has no user id.
      assertEquals(batches.get(0).token, event.get("session_id"));
      assertEquals("", event.get("user_id"));
      // The device is told by its Android id.
      assertEquals("a1b2c3d4e5f60718", event.get("device_id"));
      assertTrue(Long.parseLong(event.get("event_time")) >= since);
    }

    // In the debug mode each event goes on its own, at once.
    debug = openDebugSettings(main);
    Person.scrollTo(android.R.id.list, Integer.MAX_VALUE);
    Person.tapItem("事件调试模式");
    debug.onBackPressed();
    since = System.currentTimeMillis();
    homeAgain();
    assertEquals(1, waitFor(since, 1).size());
    assertEquals(1, batchesSince(since).size());
  }

  @Test public void eventsGoWhenTheTimeOutPasses() throws Exception {
    SERVER.server().state().addUser("13800002002", "secret123");
    MainActivity main = Person.start();
    Person.logIn(main, "13800002002", "secret123");
    DebugSettingActivity debug = openDebugSettings(main);
    setting("缓冲时长", "2");
    debug.onBackPressed();
    long since = System.currentTimeMillis();

    // The user's home card loads the limit and records it, with the user's id.
    homeAgain();
    Map<String, String> event = waitFor(since, 1).get(0);
    assertEquals("1000002", event.get("event_id"));
    assertEquals(SERVER.server().state().userId("13800002002"), event.get("user_id"));
  }

  @Test public void eventsKeptOnDiskAreSentAfterTheAppRestarts() throws Exception {
    SERVER.server().state().addUser("13800002003", "secret123");
    MainActivity main = Person.start();
    Person.logIn(main, "13800002003", "secret123");
    DebugSettingActivity debug = openDebugSettings(main);
    setting("缓冲时长", "600");
    debug.onBackPressed();
    long since = System.currentTimeMillis();
    homeAgain();
    assertTrue(new File(main.getFilesDir(), "data/events").exists());

    long restartAt = System.currentTimeMillis();
    assertTrue(eventsSince(since).isEmpty());

    // The app's process ends (the reporter above would hold the event for ten minutes) and a new
    // one starts from the launcher.
    newProcess();
    Person.open(LauncherActivity.class, new Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER).setClass(RuntimeEnvironment.getApplication(), LauncherActivity.class));
    main = Person.follow(MainActivity.class);
    // Changing a buffer setting restarts the reporter, which sends what it holds.
    openDebugSettings(main);
    setting("缓冲时长", "60");
    List<String> kept = new ArrayList<>();
    for (Map<String, String> event : waitFor(since, 1)) {
      if (Long.parseLong(event.get("event_time")) < restartAt) {
        kept.add(event.get("event_id") + " " + event.get("user_id"));
      }
    }
    assertTrue(kept.toString(),
        kept.contains("1000002 " + SERVER.server().state().userId("13800002003")));
  }

  @Test public void theContactsStepUploadsThePhonesCallLog() throws Exception {
    Robolectric.setupContentProvider(CallLogProvider.class, CallLog.AUTHORITY);
    ServerState state = SERVER.server().state();
    state.addUser("13800002004", "secret123");
    state.addApplicant("13800002004", "李四", "440304198506120043", 300000,
        "ocr", "face", "bank_card", "mobile_password");
    MainActivity main = Person.start();
    Person.logIn(main, "13800002004", "secret123");
    Person.cashTab(main);
    Person.allow(ACCESS_FINE_LOCATION);
    Person.tapText(main.getString(R.string.cash_get_cash_btn));
    ActiveLimitActivity steps = Person.follow(ActiveLimitActivity.class);

    CreditLimitJobsTest.addContacts(steps);

    List<String> calls = new ArrayList<>();
    for (List<Map<String, String>> upload : state.uploads()) {
      for (Map<String, String> entry : upload) {
        calls.add(entry.get("number") + " " + entry.get("name") + " " + entry.get("type") + " "
            + entry.get("date") + " " + entry.get("duration"));
      }
    }
    assertEquals(Arrays.asList("13900001111 李父 1 1760000300000 95", "13900002222 null 2 1760000100000 0"),
        calls);
  }

  /**
   * The "me" tab, then a long press on the avatar beside the user name, in a debuggable build (as
   * a debug build's manifest marks it).
   */
  static DebugSettingActivity openDebugSettings(MainActivity main) throws Exception {
    RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
    Person.meTab(main);
    Person.longPress(((ViewGroup) Person.find(R.id.user_name).getParent()).getChildAt(0));
    return Person.follow(DebugSettingActivity.class);
  }

  /** Enters a value in the event reporter's setting with this title, further down the list. */
  private static void setting(String title, String value) throws Exception {
    Person.scrollTo(android.R.id.list, Integer.MAX_VALUE);
    Person.tapItem(title);
    Person.type(android.R.id.edit, value);
    Person.tap(android.R.id.button1);
  }

  /** Taps the "me" tab, then the home tab. */
  private static void homeAgain() throws Exception {
    Person.find(R.id.item_me).performClick();
    Person.find(R.id.item_cash).performClick();
    StartRun.settle();
  }

  /**
   * A new process of the app on this device: a new App on the same files and preferences, which
   * the screens opened from now on belong to.
   */
  private static void newProcess() throws Exception {
    Application first = RuntimeEnvironment.getApplication();
    App app = new App();
    Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
    attach.setAccessible(true);
    attach.invoke(app, first.getBaseContext());
    RuntimeEnvironment.application = app;
    app.onCreate();
  }

  /** The phone's call log: two calls, the newest first. */
  public static final class CallLogProvider extends QueryOnlyProvider {
    private static final String[][] CALLS = {
        {"13900001111", "李父", "1", "1760000300000", "95"},
        {"13900002222", null, "2", "1760000100000", "0"}};
    private static final List<String> COLUMNS = Arrays.asList(CallLog.Calls.NUMBER,
        CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION);

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args,
        String order) {
      MatrixCursor cursor = new MatrixCursor(projection);
      for (String[] call : CALLS) {
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
          row[i] = call[COLUMNS.indexOf(projection[i])];
        }
        cursor.addRow(row);
      }
      return cursor;
    }
  }

  /** The requests that brought events the screens recorded (ids "1000xxx") from this moment on. */
  private static List<ServerState.EventBatch> batchesSince(long since) {
    List<ServerState.EventBatch> batches = new ArrayList<>();
    for (ServerState.EventBatch batch : SERVER.server().state().eventBatches()) {
      for (Map<String, String> event : batch.events) {
        if (recordedSince(event, since)) {
          batches.add(batch);
          break;
        }
      }
    }
    return batches;
  }

  /** The events the screens recorded from this moment on that the stand-in received. */
  private static List<Map<String, String>> eventsSince(long since) {
    List<Map<String, String>> events = new ArrayList<>();
    for (ServerState.EventBatch batch : batchesSince(since)) {
      for (Map<String, String> event : batch.events) {
        if (recordedSince(event, since)) {
          events.add(event);
        }
      }
    }
    return events;
  }

  private static boolean recordedSince(Map<String, String> event, long since) {
    return event.get("event_id").startsWith("1000") && Long.parseLong(event.get("event_time")) >= since;
  }

  /** Waits up to five seconds for the stand-in to hold this many events recorded since then. */
  private static List<Map<String, String>> waitFor(long since, int count) throws InterruptedException {
    for (int i = 0; i < 50 && eventsSince(since).size() < count; i++) {
      Thread.sleep(100);
    }
    return eventsSince(since);
  }
}
