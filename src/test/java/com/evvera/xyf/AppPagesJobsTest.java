package com.evvera.xyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.experimental.view.activity.DebugSettingActivity;
import com.evvera.xyf.report.EventReportImpl;
import com.evvera.xyf.service.UpdateService;
import com.evvera.xyf.view.activity.AboutActivity;
import com.evvera.xyf.view.activity.FeedbackActivity;
import com.evvera.xyf.view.activity.LauncherActivity;
import com.evvera.xyf.view.activity.MainActivity;
import com.evvera.xyf.view.activity.SettingActivity;
import com.evvera.xyf.view.activity.WebViewActivity;
import com.evvera.xyf.view.fragment.QuotaFragment;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.server.ApiServer;

/**
 * The app's own pages: web pages (J27), the update check and download (J26), feedback (J25),
 * the about and quota pages (J28) and the debug settings.
 */
@RunWith(RobolectricTestRunner.class)
public class AppPagesJobsTest {
  @ClassRule public static final ServerStandIn SERVER = new ServerStandIn();

  /** The page loadPage fetched last. */
  private String html;

  @After public void releaseBuildWithNoNewerVersion() {
    app().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
    SERVER.server().state().setLatestVersion(1, "1.0", 1, false);
  }

  // ---- J27 web pages ----

  @Test public void theHelpCentreAndTheBannersOpenTheirWebPages() throws Exception {
    MainActivity main = Person.start();
    // A banner on the home tab.
    Banner banner = Person.find(R.id.banner);
    Person.tap(((ViewPager) banner.getChildAt(0)).getChildAt(0));
    WebViewActivity page = Person.follow(WebViewActivity.class);
    assertEquals(SERVER.server().baseUrl() + "h5/ads/cash_index_1", loadPage(page));
    assertEquals("Banner 1", page.getTitle().toString());
    page.finish();

    Person.meTab(main);
    Person.tapText(main.getString(R.string.me_help_center));
    page = Person.follow(WebViewActivity.class);
    assertEquals("信用贷", page.getTitle().toString());
    WebView web = page.findViewById(R.id.web_view);
    assertEquals(SERVER.server().baseUrl() + "h5/0", loadPage(page));
    assertEquals("帮助中心", page.getTitle().toString());
    assertTrue(web.getSettings().getUserAgentString().startsWith("XYF-ANDROID"));
    // The service line on the page opens the dialer with its number.
    assertTrue(tapLink(page, "tel:"));
    Intent dial = shadowOf(app()).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:4008001234", dial.getDataString());
    assertFalse(page.isFinishing());
  }

  /** The way the withdrawal's contract and the cash order's pages open: the host is the pattern. */
  @Test public void aPageEndsWithOkForItsCallerOnReachingItsBlockPattern() throws Exception {
    Person.start();
    AppConfig config = ((App) app()).appComponent.getAppConfig();
    WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
        WebViewActivity.newIntent(app(), config.getWebUrl(2), config.getApiHost())).setup().get();
    loadPage(page);
    assertTrue(tapLink(page, "tel:"));
    assertFalse(page.isFinishing());
    assertTrue(tapLink(page, "http"));
    assertTrue(page.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
  }

  @Test public void linksOfOtherSchemesGoToTheAppThatTakesThem() throws Exception {
    MainActivity main = Person.start();
    Person.meTab(main);
    Person.tapText(main.getString(R.string.me_help_center));
    WebViewActivity page = Person.follow(WebViewActivity.class);
    loadPage(page);
    // No app takes market: links; the page is left to the web view.
    assertFalse(tapLink(page, "market:"));
    assertNull(shadowOf(app()).getNextStartedActivity());

    ComponentName market = new ComponentName("org.example.market", "org.example.market.Details");
    shadowOf(app().getPackageManager()).addActivityIfNotPresent(market);
    IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    filter.addDataScheme("market");
    shadowOf(app().getPackageManager()).addIntentFilterForActivity(market, filter);
    assertTrue(tapLink(page, "market:"));
    assertEquals("market://details?id=com.evvera.xyf",
        shadowOf(app()).getNextStartedActivity().getDataString());
  }

  // ---- J26 update check and download ----

  @Test public void aNewerVersionIsDownloadedWithItsProgressShownAndHandedToTheInstaller()
      throws Exception {
    SERVER.server().state().setLatestVersion(2, "1.1", 1, false);
    MainActivity main = Person.start();
    assertTrue(Person.texts().contains("发现新版本 1.1"));
    Person.tapText(main.getString(R.string.main_update_confirm));
    assertFalse(Person.texts().contains("发现新版本 1.1"));

    Intent service = shadowOf(app()).getNextStartedService();
    assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
    Robolectric.buildIntentService(UpdateService.class, service).create().handleIntent();

    AppConfig config = ((App) app()).appComponent.getAppConfig();
    File apk = new File(config.getApkDir(), "sfy_temp.apk");
    byte[] served = get(SERVER.server().baseUrl() + "download/xyf-1.1.apk");
    assertTrue(Arrays.equals(served, Files.readAllBytes(apk.toPath())));
    Notification progress = shadowOf((NotificationManager) app()
        .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
    assertEquals(100, progress.extras.getInt(Notification.EXTRA_PROGRESS));
    assertEquals("已下载 100%", progress.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    Intent install = shadowOf(app()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, install.getAction());
    assertEquals("application/vnd.android.package-archive", install.getType());

    // Confirmed again, the package already downloaded goes to the installer as it is.
    main.finish();
    relaunch();
    Person.tapText(main.getString(R.string.main_update_confirm));
    assertNull(shadowOf(app()).getNextStartedService());
    assertEquals(install.getData(), shadowOf(app()).getNextStartedActivity().getData());
  }

  @Test public void anUpdateThePersonDeclinesDownloadsNothing() throws Exception {
    SERVER.server().state().setLatestVersion(2, "1.1", 1, false);
    MainActivity main = Person.start();
    Person.tapText(main.getString(R.string.main_update_cancel));
    assertFalse(Person.texts().contains("发现新版本 1.1"));
    assertNull(shadowOf(app()).getNextStartedService());
    assertTrue(Person.texts().contains(main.getString(R.string.cash_btn_get_limit)));

    // A forced update offers nothing to decline.
    main.finish();
    SERVER.server().state().setLatestVersion(2, "1.1", 1, true);
    relaunch();
    assertTrue(Person.texts().contains("发现新版本 1.1"));
    assertFalse(Person.texts().contains(main.getString(R.string.main_update_cancel)));
  }

  // ---- J25 feedback ----

  @Test public void feedbackFromTheSettingsPageIsStoredWithTheUsersMobile() throws Exception {
    SERVER.server().state().addUser("13800000191", "secret123");
    MainActivity main = Person.start();
    Person.logIn(main, "13800000191", "secret123");
    Person.tapText(main.getString(R.string.me_setting));
    Person.follow(SettingActivity.class);
    Person.tapText(main.getString(R.string.setting_feedback));
    FeedbackActivity feedback = Person.follow(FeedbackActivity.class);
    assertTrue(Person.texts().contains("0/500"));
    Person.hinted("请输入您的意见或建议（500字以内）", 0);
    Person.type(R.id.edit_feedback, "希望能提前一天提醒还款");
    assertTrue(Person.texts().contains("11/500"));
    Person.tap(R.id.btn_feedback);
    assertEquals("反馈成功", Person.toast());
    assertTrue(SERVER.server().state().feedback().contains("13800000191: 希望能提前一天提醒还款"));
    assertTrue(feedback.isFinishing());
  }

  @Test public void emptyOrOverlongFeedbackIsNotSent() throws Exception {
    Person.start();
    // Started as NavigationImpl.openFeedbackPage starts it.
    Robolectric.buildActivity(FeedbackActivity.class, new Intent(app(), FeedbackActivity.class))
        .setup();
    int stored = SERVER.server().state().feedback().size();
    Person.tap(R.id.btn_feedback);
    assertEquals(app().getString(R.string.feedback_toast_empty), Person.toast());

    StringBuilder text = new StringBuilder();
    for (int i = 0; i < 501; i++) {
      text.append('好');
    }
    Person.type(R.id.edit_feedback, text.toString());
    assertTrue(Person.texts().contains("501/500"));
    Person.tap(R.id.btn_feedback);
    assertEquals(app().getString(R.string.feedback_toast_too_much), Person.toast());
    assertEquals(stored, SERVER.server().state().feedback().size());
  }

  // ---- J28 about and quota ----

  @Test public void theAboutPageShowsTheVersionAndTheQuotaPageIsEmpty() throws Exception {
    Person.start();
    Person.tapText("关于");
    Person.follow(AboutActivity.class);
    assertTrue(Person.texts().contains("关于我们"));
    assertTrue(Person.texts().contains("当前版本 1.0"));

    // Nothing opens the quota page: shown in a screen of its own, it is an empty page.
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    QuotaFragment quota = new QuotaFragment();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, quota).commitNow();
    assertTrue(quota.getView().isShown());
    assertEquals(0, ((ViewGroup) quota.getView()).getChildCount());
  }

  // ---- Debug settings ----

  @Test public void theDebugScreenFromTheAvatarClearsStorageAndTunesTheEventReporter()
      throws Exception {
    // Something in the data and the cache directories.
    File data = write(new File(app().getFilesDir(), "data/note"));
    File cache = write(new File(app().getCacheDir(), "image/picture"));
    openDebugScreen(Person.start());
    assertTrue(Person.texts().containsAll(Arrays.asList("服务器环境", "清除数据", "清除缓存")));
    Person.tapItem("清除缓存");
    assertFalse(cache.exists());
    Person.tapItem("清除数据");
    assertFalse(data.exists());

    // The event reporter's settings, further down.
    Person.scrollTo(android.R.id.list, Integer.MAX_VALUE);
    EventReportImpl reporter = (EventReportImpl) Stats.instance;
    Person.tapItem("缓冲时长");
    Person.type(android.R.id.edit, "5");
    Person.tap(android.R.id.button1);
    assertEquals(5, reporter.bufferTimeout);
    Person.tapItem("缓冲条数");
    Person.type(android.R.id.edit, "10");
    Person.tap(android.R.id.button1);
    assertEquals(10, reporter.bufferSize);
    Person.tapItem("事件调试模式");
    assertTrue(reporter.batchEnabled);
  }

  @Test public void anotherEnvironmentLogsOutAndRestartsTheAppOnItsHost() throws Exception {
    ApiServer testServer = new ApiServer().start();
    System.setProperty("xyf.host.1", testServer.baseUrl());
    try {
      SERVER.server().state().addUser("13800000192", "secret123");
      MainActivity main = Person.start();
      Person.logIn(main, "13800000192", "secret123");
      openDebugScreen(main);
      Person.tapItem("服务器环境");
      Person.tapItem("环境 1");
      assertTrue(ShadowToast.showedCustomToast("应用将在5秒之后重新启动", R.id.toast_message));
      assertTrue(Person.texts().contains(app().getString(R.string.me_login)));
      AppConfig config = ((App) app()).appComponent.getAppConfig();
      assertEquals(testServer.baseUrl(), config.getBaseUrl());
      Thread.sleep(5500);
      StartRun.settle();
      AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
      Intent relaunch = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
      assertEquals(LauncherActivity.class.getName(), relaunch.getComponent().getClassName());
      assertTrue(main.isFinishing());
    } finally {
      System.clearProperty("xyf.host.1");
      testServer.stop();
    }
  }

  /**
   * A long press on the avatar of the "me" tab: nothing in a release build; the debug screen once
   * the build is a debuggable one (as a debug build's manifest marks it).
   */
  private static void openDebugScreen(MainActivity main) throws Exception {
    Person.meTab(main);
    Person.longPress(avatar());
    assertNull(shadowOf(app()).getNextStartedActivity());
    app().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
    Person.longPress(avatar());
    Person.follow(DebugSettingActivity.class);
  }

  /** The app started again from the launcher, after the guide was seen. */
  private static void relaunch() throws Exception {
    Robolectric.buildActivity(LauncherActivity.class, new Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), LauncherActivity.class)).setup();
    Person.follow(MainActivity.class);
  }

  private static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /** The picture beside the user's name on the "me" tab. */
  private static View avatar() {
    ViewGroup header = (ViewGroup) Person.find(R.id.user_name).getParent();
    for (int i = 0; i < header.getChildCount(); i++) {
      if (header.getChildAt(i) instanceof ImageView) {
        return header.getChildAt(i);
      }
    }
    throw new AssertionError("no avatar");
  }

  private static File write(File file) throws Exception {
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[4096]);
    }
    return file;
  }

  /**
   * Plays the web engine, which Robolectric lacks: fetches the page the web view was asked to
   * load from the stand-in and reports its title. Returns the page's address.
   */
  private String loadPage(WebViewActivity page) throws Exception {
    WebView web = page.findViewById(R.id.web_view);
    String url = shadowOf(web).getLastLoadedUrl();
    html = new String(get(url), StandardCharsets.UTF_8);
    Matcher title = Pattern.compile("<title>(.*)</title>").matcher(html);
    assertTrue(title.find());
    shadowOf(web).getWebChromeClient().onReceivedTitle(web, title.group(1));
    StartRun.settle();
    return url;
  }

  /**
   * A tap on the page's first link whose address starts so: the engine asks the page's client,
   * which returns true when the app took the link over.
   */
  private boolean tapLink(WebViewActivity page, String prefix) throws Exception {
    WebView web = page.findViewById(R.id.web_view);
    Matcher link = Pattern.compile("href=\"(" + Pattern.quote(prefix) + "[^\"]*)\"")
        .matcher(html);
    assertTrue(link.find());
    boolean taken = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1));
    StartRun.settle();
    return taken;
  }

  private static byte[] get(String url) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    assertEquals(200, connection.getResponseCode());
    try (InputStream in = connection.getInputStream()) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      int n;
      while ((n = in.read(buffer)) != -1) {
        out.write(buffer, 0, n);
      }
      return out.toByteArray();
    }
  }
}
