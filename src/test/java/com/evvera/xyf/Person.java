package com.evvera.xyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.evvera.xyf.view.activity.GuidePageActivity;
import com.evvera.xyf.view.activity.LauncherActivity;
import com.evvera.xyf.view.activity.MainActivity;
import com.evvera.xyf.view.activity.WebViewActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What a person does with the app under Robolectric: starts it from the launcher, follows the
 * screens it opens, taps what is shown, types, and reads the screen, its dialogs and its toasts.
 * Each step lets the replies of the server stand-in arrive (StartRun.settle).
 */
final class Person {
  /**
   * The screens opened here. Robolectric keeps one sandbox for the tests, and the static RxBus
   * with it: the screens of an earlier test are closed before a new start, so that their
   * presenters stop listening.
   */
  private static final List<ActivityController<?>> OPENED = new ArrayList<>();

  private Person() {
  }

  /** Launcher, the guide skipped if it shows, then the main screen. */
  static MainActivity start() throws Exception {
    for (ActivityController<?> controller : OPENED) {
      try {
        controller.pause().stop().destroy();
      } catch (RuntimeException e) {
        // Already closed, or never resumed.
      }
    }
    OPENED.clear();
    Application app = RuntimeEnvironment.getApplication();
    open(LauncherActivity.class, new Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, LauncherActivity.class));
    Intent next = shadowOf(app).getNextStartedActivity();
    if (next.getComponent().getClassName().equals(GuidePageActivity.class.getName())) {
      open(GuidePageActivity.class, next).findViewById(R.id.btn_close).performClick();
    }
    return follow(MainActivity.class);
  }

  /** Opens the screen with this intent, as the system does. */
  static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
    ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
    OPENED.add(controller);
    StartRun.settle();
    return controller.get();
  }

  /** The "me" tab of the main screen. */
  static void meTab(MainActivity main) throws Exception {
    ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.item_me);
    StartRun.settle();
  }

  /** Opens the screen the app asked to start last, which must be of this type. */
  static <T extends Activity> T follow(Class<T> type) throws Exception {
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull("no screen was started, expected " + type.getSimpleName(), next);
    assertEquals(type.getName(), next.getComponent().getClassName());
    return open(type, next);
  }

  /** Logs in from the "me" tab's header through the login dialog, with mobile and password. */
  static void logIn(MainActivity main, String mobile, String password) throws Exception {
    openLogin(main);
    enterMobile(mobile);
    type(R.id.edit_pwd, password);
    tap(R.id.btn_login);
  }

  /** The "me" tab's login prompt, which opens the login dialog. */
  static void openLogin(MainActivity main) throws Exception {
    meTab(main);
    tapText(main.getString(R.string.me_login));
  }

  /** The login dialog's first step: types the mobile and taps next. */
  static void enterMobile(String mobile) throws Exception {
    type(R.id.edit_mobile, mobile);
    tap(R.id.btn_step_next);
  }

  /** Stays on the screen for a while, as a person waits for the app (a poll, a countdown). */
  static void waitSeconds(int seconds) throws Exception {
    long end = System.currentTimeMillis() + seconds * 1000L;
    while (System.currentTimeMillis() < end) {
      StartRun.settle();
    }
  }

  static void tap(View view) throws Exception {
    view.performClick();
    StartRun.settle();
  }

  /** Taps the shown view with this id, in whichever window it is. */
  static void tap(int id) throws Exception {
    tap(find(id));
  }

  /** Taps the shown text, or the nearest clickable view around it. */
  static void tapText(String text) throws Exception {
    View view = withText(text);
    while (!view.isClickable() && view.getParent() instanceof View) {
      view = (View) view.getParent();
    }
    tap(view);
  }

  static void type(int id, String text) throws Exception {
    EditText edit = (EditText) find(id);
    edit.setText(text);
    StartRun.settle();
  }

  /** The shown view with this id, searched in every window from the newest. */
  @SuppressWarnings("unchecked")
  static <T extends View> T find(int id) {
    List<View> roots = windows();
    for (int i = roots.size() - 1; i >= 0; i--) {
      View view = find(roots.get(i), id);
      if (view != null) {
        return (T) view;
      }
    }
    fail("nothing shown with id " + RuntimeEnvironment.getApplication().getResources().getResourceName(id));
    return null;
  }

  private static View find(View view, int id) {
    if (!view.isShown()) {
      return null;
    }
    if (view.getId() == id) {
      return view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = group.getChildCount() - 1; i >= 0; i--) {
        View found = find(group.getChildAt(i), id);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The shown text view with exactly this text. */
  static View withText(String text) {
    List<View> roots = windows();
    for (int i = roots.size() - 1; i >= 0; i--) {
      View view = withText(roots.get(i), text);
      if (view != null) {
        return view;
      }
    }
    fail("\"" + text + "\" is not shown; shown: " + texts());
    return null;
  }

  private static View withText(View view, String text) {
    if (!view.isShown()) {
      return null;
    }
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = withText(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Every text shown, in every window (screens and dialogs). */
  static List<String> texts() {
    List<String> texts = new ArrayList<>();
    for (View root : windows()) {
      collect(root, texts);
    }
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof NumberPicker && ((NumberPicker) view).getDisplayedValues() != null) {
      // A wheel shows the entry it stands at; Robolectric's NumberPicker leaves its own field unset.
      NumberPicker wheel = (NumberPicker) view;
      texts.add(wheel.getDisplayedValues()[wheel.getValue() - wheel.getMinValue()]);
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }

  /** The text of the newest toast, or null. */
  static String toast() {
    Toast toast = ShadowToast.getLatestToast();
    if (toast == null || toast.getView() == null) {
      return ShadowToast.getTextOfLatestToast();
    }
    TextView message = toast.getView().findViewById(R.id.toast_message);
    return message == null ? null : message.getText().toString();
  }

  /** The root views of the windows that are open (activities and dialogs), oldest first. */
  @SuppressWarnings("unchecked")
  static List<View> windows() {
    try {
      Class<?> global = Class.forName("android.view.WindowManagerGlobal");
      Object instance = global.getMethod("getInstance").invoke(null);
      Field views = global.getDeclaredField("mViews");
      views.setAccessible(true);
      return new ArrayList<>((List<View>) views.get(instance));
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** The "cash" (home) tab of the main screen. */
  static void cashTab(MainActivity main) throws Exception {
    ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.item_cash);
    StartRun.settle();
  }

  /** Answers the system's permission prompts with "allow", as a person does when asked. */
  static void allow(String... permissions) {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
  }

  /** The nth (from 0, in screen order) text view or field with this hint on the screen, in the newest window that has one. */
  static TextView hinted(String hint, int nth) {
    waitForPages();
    List<TextView> found = new ArrayList<>();
    List<View> roots = windows();
    for (int i = roots.size() - 1; i >= 0 && found.isEmpty(); i--) {
      collectHinted(roots.get(i), hint, found);
    }
    if (found.size() <= nth) {
      fail("no field " + nth + " with hint \"" + hint + "\"; shown: " + texts());
    }
    return found.get(nth);
  }

  private static void collectHinted(View view, String hint, List<TextView> found) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getHint() != null
        && hint.equals(((TextView) view).getHint().toString()) && inView(view)) {
      found.add((TextView) view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collectHinted(((ViewGroup) view).getChildAt(i), hint, found);
      }
    }
  }

  /** Types into the nth shown field with this hint. */
  static void typeHinted(String hint, int nth, String text) throws Exception {
    hinted(hint, nth).setText(text);
    StartRun.settle();
  }

  /** Taps the text on the page shown (not on one scrolled aside), or the clickable view around it. */
  static void tapOnScreen(String text) throws Exception {
    waitForPages();
    List<View> roots = windows();
    for (int i = roots.size() - 1; i >= 0; i--) {
      View view = onScreen(roots.get(i), text);
      if (view != null) {
        while (!view.isClickable() && view.getParent() instanceof View) {
          view = (View) view.getParent();
        }
        tap(view);
        return;
      }
    }
    fail("\"" + text + "\" is not on the screen; shown: " + texts());
  }

  private static View onScreen(View view, String text) {
    if (!view.isShown()) {
      return null;
    }
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && inView(view)) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = onScreen(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * Lets a page that slides in (a pager's next step) come to rest, as a person waits for it: a
   * second of frames, each window drawn (a slide moves as it is drawn).
   */
  private static void waitForPages() {
    android.graphics.Canvas canvas = new android.graphics.Canvas(
        android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
    for (int i = 0; i < 10; i++) {
      shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      for (View root : windows()) {
        root.draw(canvas);
      }
    }
  }

  /** Within the window's width: on the page shown, not on one scrolled aside (a person scrolls down to the rest). */
  private static boolean inView(View view) {
    int[] at = new int[2];
    view.getLocationOnScreen(at);
    return at[0] >= 0 && at[0] < view.getRootView().getWidth();
  }

  /** Hands what the screen started for a result set (with its own buttons) back to its caller. */
  static void returnResult(Activity caller, Activity called) throws Exception {
    org.robolectric.shadows.ShadowActivity shadow = shadowOf(called);
    shadowOf(caller).receiveResult(called.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    StartRun.settle();
  }

  /** Taps the row of a list (a settings list, a dialog's choices) that shows this text. */
  static void tapItem(String text) throws Exception {
    View row = withText(text);
    while (!(row.getParent() instanceof android.widget.AdapterView)) {
      row = (View) row.getParent();
    }
    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
    int position = list.getPositionForView(row);
    list.performItemClick(row, position, list.getItemIdAtPosition(position));
    StartRun.settle();
  }

  static void longPress(View view) throws Exception {
    view.performLongClick();
    StartRun.settle();
  }

  /** Scrolls the shown list with this id to the row at this position, or to its last row. */
  static void scrollTo(int id, int position) throws Exception {
    android.widget.AbsListView list = find(id);
    list.setSelection(Math.min(position, list.getCount() - 1));
    StartRun.settle();
  }

  /** Answers the system's permission dialog, the screen started last: allows or denies all. */
  static void answerPermissions(Activity activity, boolean allow) throws Exception {
    Intent dialog = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", dialog.getAction());
    String[] names = dialog.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
    int[] results = new int[names.length];
    if (allow) {
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
    } else {
      java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
    }
    shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, new Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    StartRun.settle();
  }

  /** Taps the row at this position of the list or grid in the newest window. */
  static void tapItem(int position) throws Exception {
    List<View> roots = windows();
    AdapterView<?> list = adapterView(roots.get(roots.size() - 1));
    assertNotNull("no list is shown", list);
    View row = list.getChildAt(position - list.getFirstVisiblePosition());
    list.performItemClick(row, position, list.getItemIdAtPosition(position));
    StartRun.settle();
  }

  private static AdapterView<?> adapterView(View view) {
    if (view instanceof AdapterView && view.isShown()) {
      return (AdapterView<?>) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        AdapterView<?> found = adapterView(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The person leaves this screen (it finishes) and is back on the one under it, which resumes. */
  static void leave(Activity screen, Activity under) throws Exception {
    screen.finish();
    comeBack(under);
  }

  /** Presses back on the screen; the screens that finished close, as the system closes them. */
  static void back(Activity screen) throws Exception {
    screen.onBackPressed();
    StartRun.settle();
    for (ActivityController<?> controller : OPENED) {
      if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
        controller.pause().stop().destroy();
      }
    }
    StartRun.settle();
  }

  /** Taps the nth shown field with this hint, or the clickable row around it (a row that opens a picker). */
  static void tapHinted(String hint, int nth) throws Exception {
    View view = hinted(hint, nth);
    while (!view.isClickable() && view.getParent() instanceof View) {
      view = (View) view.getParent();
    }
    tap(view);
  }

  /** Comes back to a screen another one covered: it pauses and resumes, as when the one on top closes. */
  static void comeBack(Activity screen) throws Exception {
    for (ActivityController<?> controller : OPENED) {
      if (controller.get() == screen) {
        controller.pause().resume();
      }
    }
    StartRun.settle();
  }

  /** Swipes the shown RecyclerView with this id up by its height, showing the rows below, and lets it come to rest. */
  static void swipeUp(int id) throws Exception {
    android.support.v7.widget.RecyclerView list = find(id);
    list.scrollBy(0, list.getHeight());
    StartRun.settle();
    waitForPages();
  }

  /** Touches the view (down, then up) where a finger would, at its middle. */
  static void touch(View view) throws Exception {
    for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
      android.view.MotionEvent event = android.view.MotionEvent.obtain(0, 0, action, view.getWidth() / 2f,
          view.getHeight() / 2f, 0);
      view.dispatchTouchEvent(event);
      event.recycle();
    }
    StartRun.settle();
  }

  /** The screens that finished close, as the system closes them, and the person is back on this one. */
  static void backTo(Activity screen) throws Exception {
    for (ActivityController<?> controller : OPENED) {
      if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
        controller.pause().stop().destroy();
      }
    }
    comeBack(screen);
  }

  /** Watches the screen a second: what it does after a delay (a scale scrolling to its value) is done. */
  static void watch() throws Exception {
    waitForPages();
    StartRun.settle();
  }

  /** Logged in (a user added before, password "secret123") on the home tab, the location allowed. */
  static MainActivity home(String mobile) throws Exception {
    MainActivity main = start();
    logIn(main, mobile, "secret123");
    cashTab(main);
    allow(android.Manifest.permission.ACCESS_FINE_LOCATION);
    return main;
  }

  /** The address of the page's link with this text. */
  static String link(String html, String text) {
    Matcher link = Pattern.compile("<a href=\"([^\"]*)\">" + text + "</a>").matcher(html);
    assertTrue(html, link.find());
    return link.group(1);
  }

  /**
   * Plays the web engine, which Robolectric lacks: loads the page the screen was opened with (its
   * address, posting its body), or a link on it once the page's client has let the engine follow
   * it. Returns the page loaded, or null when the client took the link over.
   */
  static String load(WebViewActivity page, String link) throws Exception {
    WebView web = page.findViewById(R.id.web_view);
    String url = link == null ? page.getIntent().getStringExtra("WebViewActivity_url") : link;
    String body = link == null ? page.getIntent().getStringExtra("WebViewActivity_body") : null;
    boolean taken = link != null && shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
    StartRun.settle();
    if (taken || page.isFinishing()) {
      return null;
    }
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    if (body != null) {
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
    }
    assertEquals(200, connection.getResponseCode());
    try (InputStream in = connection.getInputStream(); Scanner text = new Scanner(in, "UTF-8")) {
      return text.useDelimiter("\\A").next();
    }
  }
}
