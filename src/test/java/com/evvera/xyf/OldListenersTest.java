package com.evvera.xyf;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.CheckBox;

import com.evvera.xyf.view.activity.ActiveFaceIDCardActivity;
import com.evvera.xyf.view.activity.ActiveFaceOcrFaqActivity;
import com.evvera.xyf.view.activity.ActiveLimitActivity;
import com.evvera.xyf.view.activity.GetCashActivity;
import com.evvera.xyf.view.activity.MainActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import standin.server.ServerState;

/**
 * Listeners joined to their controls whose work the job tests do not
 * reach: the ID-card screen's name touch and FAQ item, the job step's phone fields' focus, the
 * withdraw form's agreement box.
 */
@RunWith(RobolectricTestRunner.class)
public class OldListenersTest {
  @ClassRule public static final ServerStandIn SERVER = new ServerStandIn();

  @After public void releaseBuild() {
    RuntimeEnvironment.getApplication().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
  }

  /** A user granted a limit with these items done, logged in on the home tab, events sent at once. */
  private static MainActivity home(String mobile, String... done) throws Exception {
    ServerState state = SERVER.server().state();
    state.addUser(mobile, "secret123");
    state.addApplicant(mobile, "赵六", "110105199003071239", 300000, done);
    MainActivity main = Person.start();
    Person.logIn(main, mobile, "secret123");
    Activity debug = ReportingTest.openDebugSettings(main);
    Person.scrollTo(android.R.id.list, Integer.MAX_VALUE);
    Person.tapItem("事件调试模式");
    debug.onBackPressed();
    Person.cashTab(main);
    Person.allow(ACCESS_FINE_LOCATION, CAMERA);
    return main;
  }

  /** How many times the stand-in received this event, after a second for those on their way. */
  private static int received(String id) throws Exception {
    Thread.sleep(1000);
    return Collections.frequency(SERVER.server().state().events(), id);
  }

  @Test public void theIdCardScreenRecordsATouchOnTheNameAndItsFaqItemOpensTheHelp() throws Exception {
    MainActivity main = home("13800002101");
    Person.tapText(main.getString(R.string.cash_get_cash_btn));
    ActiveFaceIDCardActivity ocr = Person.follow(ActiveFaceIDCardActivity.class);
    FaceIdJobsTest.behindTheLicenceCheck(ocr);
    FaceIdJobsTest.scanCard(ocr, FaceIdJobsTest.cardFront("赵六", "110105199003071239"),
        FaceIdJobsTest.picture("人像 赵六"));
    // The finger down and up on the name each count, under the code of a user whose real name is
    // known (the applicant's).
    Person.touch(Person.find(R.id.et_card_name));
    assertEquals(2, received("1000227"));
    Person.tapText("常见问题");
    Person.follow(ActiveFaceOcrFaqActivity.class);
  }

  @Test public void theJobStepRecordsTheTimeOnEachPhoneField() throws Exception {
    MainActivity main = home("13800002102", "ocr", "face", "bank_card", "mobile_password", "relation");
    Person.tapText(main.getString(R.string.cash_get_cash_btn));
    ActiveLimitActivity steps = Person.follow(ActiveLimitActivity.class);
    View areaCode = Person.hinted(steps.getString(R.string.layout_area_code_hint), 0);
    String input = steps.getString(R.string.layout_input_hint);
    View phone = Person.hinted(input, 2);
    View address = Person.hinted(input, 3);
    areaCode.requestFocus();
    address.requestFocus();
    assertEquals(1, received("1000037"));
    phone.requestFocus();
    address.requestFocus();
    assertEquals(2, received("1000037"));
  }

  @Test public void theAgreementBoxStaysTickedOnlyOnceTheContractsAreSigned() throws Exception {
    String mobile = "13800002103";
    ServerState state = SERVER.server().state();
    state.addUser(mobile, "secret123");
    state.addApplicant(mobile, "李四", "440304198506120043", 300000);
    state.addBorrower(mobile, "6222021000112233449", "135790");
    MainActivity main = Person.start();
    Person.logIn(main, mobile, "secret123");
    Person.cashTab(main);
    Person.allow(ACCESS_FINE_LOCATION);
    Person.tapText(main.getString(R.string.cash_get_cash_btn));
    GetCashActivity cash = Person.follow(GetCashActivity.class);
    CashJobsTest.amountAndPeriod("1000", "3个月");
    CheckBox box = (CheckBox) Person.find(R.id.cb_agreement_status);
    Person.tap(box);
    assertFalse(box.isChecked());
    CashJobsTest.signContracts(cash);
    // Unticked, confirm goes off; ticked again with nothing left to sign, it comes back on.
    Person.tap(box);
    assertFalse(Person.find(R.id.btn_confirm).isEnabled());
    Person.tap(box);
    assertTrue(box.isChecked());
    assertTrue(Person.find(R.id.btn_confirm).isEnabled());
  }
}
