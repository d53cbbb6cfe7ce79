package com.evvera.xyf;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvera.xyf.view.activity.ActiveFaceIDCardActivity;
import com.evvera.xyf.view.activity.AwardLimitActivity;
import com.evvera.xyf.view.activity.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.ServerState;

/** The credit-limit jobs: applying for a limit (J7) and activating it step by step (J8). */
@RunWith(RobolectricTestRunner.class)
public class CreditLimitJobsTest {
  @ClassRule public static final ServerStandIn SERVER = new ServerStandIn();

  /** Logged in on the home tab, with the location prompt answered. */
  private static MainActivity home(String mobile) throws Exception {
    SERVER.server().state().addUser(mobile, "secret123");
    MainActivity main = Person.start();
    Person.logIn(main, mobile, "secret123");
    Person.cashTab(main);
    Person.allow(ACCESS_FINE_LOCATION);
    return main;
  }

  /** From the home card's "get a limit" action to the form. */
  private static AwardLimitActivity applyForm(MainActivity main) throws Exception {
    Person.tapText(main.getString(R.string.cash_btn_get_limit));
    return Person.follow(AwardLimitActivity.class);
  }

  private static void apply(AwardLimitActivity form, String name, String idNumber) throws Exception {
    Person.typeHinted(form.getString(R.string.award_limit_input_name_hint), 0, name);
    Person.typeHinted(form.getString(R.string.award_limit_input_id_card_hint), 0, idNumber);
    Person.tap(R.id.btn_confirm);
  }

  @Test public void applyForALimitWithNameAndIdNumber() throws Exception {
    ServerState state = SERVER.server().state();
    MainActivity main = home("13800001301");
    AwardLimitActivity form = applyForm(main);
    apply(form, "张三", "110105199003071239");

    assertTrue(Person.texts().toString(), Person.texts().contains(form.getString(R.string.award_limit_success_text_cash)));
    assertTrue(Person.texts().toString(), Person.texts().contains("3,000"));
    assertEquals("张三 110105199003071239 300000 []", state.applicantOf("13800001301"));
    // The home card behind now shows the limit.
    assertTrue(Person.texts().contains("3,000.00元"));
    // The server still asks for the ID card check first.
    Person.tapText(form.getString(R.string.award_limit_success_button_get_cash));
    Person.follow(ActiveFaceIDCardActivity.class);
  }
}
