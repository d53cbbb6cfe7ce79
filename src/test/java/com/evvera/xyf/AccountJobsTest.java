package com.evvera.xyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evvera.xyf.view.activity.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account jobs (J3 to J6, J24): logging in, registering, passwords, re-login, logging out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
  @ClassRule public static final ServerStandIn SERVER = new ServerStandIn();

  @Test public void logInWithMobileAndPasswordShowsTheUserOnTheMeTab() throws Exception {
    SERVER.server().state().addUser("13800000001", "secret123");
    MainActivity main = Person.start();
    Person.logIn(main, "13800000001", "secret123");
    assertTrue(Person.texts().toString(), Person.texts().contains("用户138****0001"));
    assertTrue(Person.texts().contains(main.getString(R.string.me_no_score_hint)));
    assertFalse(Person.texts().contains(main.getString(R.string.me_login)));
  }
}
