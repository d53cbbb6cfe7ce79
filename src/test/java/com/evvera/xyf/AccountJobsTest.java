package com.evvera.xyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evvera.xyf.view.activity.MainActivity;
import com.evvera.xyf.view.activity.SettingActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.ServerState;

/** The account jobs (J3 to J6, J24): logging in, registering, passwords, re-login, logging out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
  @ClassRule public static final ServerStandIn SERVER = new ServerStandIn();

  private static ServerState state() {
    return SERVER.server().state();
  }

  @Test public void logInWithMobileAndPasswordShowsTheUserOnTheMeTab() throws Exception {
    state().addUser("13800000001", "secret123");
    MainActivity main = Person.start();
    Person.logIn(main, "13800000001", "secret123");
    assertTrue(Person.texts().toString(), Person.texts().contains("用户138****0001"));
    assertTrue(Person.texts().contains(main.getString(R.string.me_no_score_hint)));
    assertFalse(Person.texts().contains(main.getString(R.string.me_login)));
    assertTrue(state().loggedIn("13800000001"));
  }

  @Test public void registerWithTheSmsCodeThenSetThePasswordAndLogInWithIt() throws Exception {
    MainActivity main = Person.start();
    Person.openLogin(main);
    Person.enterMobile("13800000002");
    // The code the stand-in sent to that mobile.
    Person.type(R.id.edit_input_source, state().lastSmsCode("13800000002"));
    Person.type(R.id.edit_pwd, "newpass1");
    Person.tapText("我已阅读并同意《用户注册协议》");
    assertEquals(SERVER.server().baseUrl() + "h5/4",
        shadowOf(main.getApplication()).getNextStartedActivity().getStringExtra("WebViewActivity_url"));
    Person.tap(R.id.btn_confirm);
    assertTrue(Person.texts().contains("用户138****0002"));

    logOut(main);
    Person.logIn(main, "13800000002", "newpass1");
    assertTrue(Person.texts().contains("用户138****0002"));
  }

  @Test public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
    state().addUser("13800000003", "forgotten1");
    MainActivity main = Person.start();
    Person.openLogin(main);
    Person.enterMobile("13800000003");
    Person.tapText(main.getString(R.string.layout_forget_pwd));
    Person.type(R.id.edit_input_source, state().lastSmsCode("13800000003"));
    Person.type(R.id.edit_pwd, "remember1");
    Person.tap(R.id.btn_confirm);
    assertTrue(Person.texts().contains("用户138****0003"));
    assertTrue(state().hasPassword("13800000003", "remember1"));
    assertFalse(state().hasPassword("13800000003", "forgotten1"));
  }

  @Test public void theSecurityPageChangesTheLoginPassword() throws Exception {
    state().addUser("13800000004", "oldpass1");
    MainActivity main = Person.start();
    Person.logIn(main, "13800000004", "oldpass1");
    Person.tapText(main.getString(R.string.me_setting));
    SettingActivity settings = Person.follow(SettingActivity.class);
    Person.tapText(settings.getString(R.string.setting_secure_manager));
    Person.tapText(settings.getString(R.string.secure_manager_modify_pwd));
    // The dialog opens on the code step for the logged-in mobile.
    Person.type(R.id.edit_input_source, state().lastSmsCode("13800000004"));
    Person.type(R.id.edit_pwd, "newpass2");
    Person.tap(R.id.btn_confirm);
    assertEquals(settings.getString(R.string.toast_pwd_modify_success), Person.toast());
    settings.finish();

    logOut(main);
    Person.logIn(main, "13800000004", "oldpass1");
    assertEquals("手机号或密码错误", Person.toast());
    Person.type(R.id.edit_pwd, "newpass2");
    Person.tap(R.id.btn_login);
    assertTrue(Person.texts().contains("用户138****0004"));
  }

  @Test public void anEndedSessionAsksToLogInAgainAndTheScreenLoadsAfterwards() throws Exception {
    state().addUser("13800000005", "secret123");
    MainActivity main = Person.start();
    Person.logIn(main, "13800000005", "secret123");
    state().expireLogin("13800000005");
    // Back on the home tab, the limit request is refused.
    ((android.support.design.widget.BottomNavigationView) main.findViewById(R.id.bottom_navigation_view))
        .setSelectedItemId(R.id.item_cash);
    StartRun.settle();
    assertNotNull(main.getSupportFragmentManager().findFragmentByTag("re login"));
    Person.tap(R.id.btn_re_login);
    Person.enterMobile("13800000005");
    Person.type(R.id.edit_pwd, "secret123");
    Person.tap(R.id.btn_login);
    assertTrue(state().loggedIn("13800000005"));
    assertEquals("000000", state().lastReply("credit/index"));
  }

  @Test public void logOutFromTheSettingsEndsTheSession() throws Exception {
    state().addUser("13800000006", "secret123");
    MainActivity main = Person.start();
    Person.logIn(main, "13800000006", "secret123");
    logOut(main);
    assertFalse(state().loggedIn("13800000006"));
    assertTrue(Person.texts().contains(main.getString(R.string.me_login)));
  }

  @Test public void wrongInputIsRefusedWithItsMessage() throws Exception {
    state().addUser("13800000007", "secret123");
    MainActivity main = Person.start();
    Person.openLogin(main);
    // An empty mobile field sends nothing.
    Person.enterMobile("");
    assertEquals(main.getString(R.string.login_toast_mobile_error), Person.toast());
    // A wrong password.
    Person.enterMobile("13800000007");
    Person.type(R.id.edit_pwd, "wrongpass");
    Person.tap(R.id.btn_login);
    assertEquals("手机号或密码错误", Person.toast());
    assertFalse(state().loggedIn("13800000007"));
    // Spaces around a password count for nothing: three letters are too short.
    Person.type(R.id.edit_pwd, "   abc   ");
    Person.tap(R.id.btn_login);
    assertEquals("请输入6~12位密码", Person.toast());
    // A wrong SMS code, on the forgotten-password step.
    Person.tapText(main.getString(R.string.layout_forget_pwd));
    String code = state().lastSmsCode("13800000007");
    Person.type(R.id.edit_input_source, code.equals("0000") ? "1111" : "0000");
    assertEquals("验证码错误或已过期", Person.toast());
    assertFalse(state().loggedIn("13800000007"));
  }

  /** Settings, the logout button and its confirmation; back on the main screen. */
  private static void logOut(MainActivity main) throws Exception {
    Person.meTab(main);
    Person.tapText(main.getString(R.string.me_setting));
    SettingActivity settings = Person.follow(SettingActivity.class);
    Person.tap(R.id.btn_logout);
    Person.tapText(settings.getString(R.string.layout_confirm));
    assertTrue(settings.isFinishing());
  }
}
