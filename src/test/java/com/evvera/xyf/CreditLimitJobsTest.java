package com.evvera.xyf;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_CALL_LOG;
import static android.Manifest.permission.READ_CONTACTS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evvera.bankcardlib.BankCardScanActivity;
import com.evvera.xyf.view.activity.ActiveFaceIDCardActivity;
import com.evvera.xyf.view.activity.ActiveLimitActivity;
import com.evvera.xyf.view.activity.AwardLimitActivity;
import com.evvera.xyf.utils.common.CryptoUtils;
import com.evvera.xyf.view.activity.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;

import standin.server.ServerState;

/** The credit-limit jobs: applying for a limit (J7) and activating it step by step (J8). */
@RunWith(RobolectricTestRunner.class)
public class CreditLimitJobsTest {
  @ClassRule public static final ServerStandIn SERVER = new ServerStandIn();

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
    state.addUser("13800001301", "secret123");
    MainActivity main = Person.home("13800001301");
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

  /** A user granted a limit whose ID card and face were checked, on the activation steps. */
  private static ActiveLimitActivity steps(String mobile) throws Exception {
    ServerState state = SERVER.server().state();
    state.addUser(mobile, "secret123");
    state.addApplicant(mobile, "李四", "440304198506120043", 300000, "ocr", "face");
    MainActivity main = Person.home(mobile);
    Person.tapText(main.getString(R.string.cash_get_cash_btn));
    return Person.follow(ActiveLimitActivity.class);
  }

  /** The bank card step: the card number through the scanner, then the SMS code sent for it. */
  private static void bankCard(ActiveLimitActivity steps, String mobile, String card) throws Exception {
    Person.allow(CAMERA);
    Person.tapText(steps.getString(R.string.layout_bank_card_number));
    BankCardScanActivity scan = Person.follow(BankCardScanActivity.class);
    View prompt = Person.withText("Type the bank card number");
    ((EditText) ((ViewGroup) prompt.getParent()).getChildAt(1)).setText(card);
    Person.tapText("OK");
    Person.returnResult(steps, scan);
    Person.tapText(steps.getString(R.string.award_limit_get_verify_code));
    Person.typeHinted(steps.getString(R.string.layout_verify_code_hint), 0,
        SERVER.server().state().lastSmsCode(mobile));
    Person.tapOnScreen(steps.getString(R.string.layout_next_step));
  }

  @Test public void activateTheLimitStepByStep() throws Exception {
    ServerState state = SERVER.server().state();
    String mobile = "13800001302";
    ActiveLimitActivity steps = steps(mobile);
    // Bank card: the banks offered, then the card.
    Person.tapText(steps.getString(R.string.support_banks_title));
    assertTrue(Person.texts().toString(), Person.texts().contains("中国工商银行"));
    Person.tap(R.id.ic_close);
    bankCard(steps, mobile, "6222021000112233449");
    assertEquals("6222021000112233449", state.activationOf(mobile).get("bankCard"));

    // Operator: the hotline for a forgotten service password, then the password and the SMS code.
    Person.tapText(steps.getString(R.string.award_limit_operator_service_pwd_prompt));
    Person.tapText(steps.getString(R.string.award_limit_operator_service_pwd_confirm_btn, "10086"));
    Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL + " tel:10086", dial.getAction() + " " + dial.getData());
    Person.type(R.id.edit_service_pwd, "135246");
    Person.tapOnScreen(steps.getString(R.string.layout_next_step));
    // The operator's answer is polled.
    Person.waitSeconds(3);
    // The code page counts down before it offers to send the code again.
    assertTrue(((TextView) Person.find(R.id.btn_verification_code)).getText().toString().endsWith("秒后重发"));
    Person.type(R.id.edit_verify_code, state.lastSmsCode(mobile));
    Person.tapText(steps.getString(R.string.layout_confirm));
    Person.waitSeconds(3);
    assertFalse(Person.texts().contains(steps.getString(R.string.layout_confirm)));
    assertTrue(state.applicantOf(mobile), state.applicantOf(mobile).contains("mobile_password"));

    // Contacts: a relative and a friend.
    addContacts(steps);
    assertEquals("李父 13900001111 父母 王五 13900002222 同事", contacts(state.activationOf(mobile)));

    // Job: the company's address from the districts list.
    String select = steps.getString(R.string.layout_select_hint);
    String input = steps.getString(R.string.layout_input_hint);
    Person.tap(Person.hinted(select, 0));
    Person.tapItem("企业职员");
    Person.typeHinted(input, 0, "深圳某某科技有限公司");
    Person.typeHinted(input, 1, "工程师");
    Person.tap(Person.hinted(select, 1));
    Person.tapItem("5000-8000元");
    Person.typeHinted(steps.getString(R.string.layout_area_code_hint), 0, "0755");
    Person.typeHinted(input, 2, "86001234");
    Person.tap(Person.hinted(select, 2));
    assertTrue(Person.texts().containsAll(Arrays.asList("北京市", "市辖区", "东城区")));
    Person.tapText("完成");
    Person.typeHinted(input, 3, "深南大道1号");
    Person.tapOnScreen(steps.getString(R.string.layout_next_step));
    Map<String, String> job = state.activationOf(mobile);
    assertEquals("企业职员 深圳某某科技有限公司 工程师 5000-8000元 0755-86001234 110101 深南大道1号",
        job.get("profession") + " " + job.get("company") + " " + job.get("position") + " "
            + job.get("monthlyIncome") + " " + job.get("telephone") + " " + job.get("districtCode")
            + " " + job.get("address"));

    // Pay password, and the steps close.
    Person.type(R.id.edit_pay_pwd, "135790");
    Person.tapText(steps.getString(R.string.layout_confirm));
    Map<String, String> done = state.activationOf(mobile);
    assertEquals(CryptoUtils.md5Concat(done.get("paySalt"), "135790"), done.get("payPasswordHash"));
    assertEquals("李四 440304198506120043 300000 [ocr, face, bank_card, mobile_password, relation, job, password]",
        state.applicantOf(mobile));
    assertTrue(steps.isFinishing());
  }

  @Test public void theFormRefusesABadIdNumberAndAnEmptyName() throws Exception {
    ServerState state = SERVER.server().state();
    state.addUser("13800001303", "secret123");
    AwardLimitActivity form = applyForm(Person.home("13800001303"));
    // Month 13: the app's own check.
    apply(form, "王五", "110105199013071234");
    assertEquals("请输入有效的身份证号码", Person.toast());
    // The form's pattern fits, the check digit does not: the server's check.
    apply(form, "王五", "110105199003071238");
    assertEquals("身份证号码校验失败，请核对后重新输入", Person.toast());
    // No name: the button stays off; a name of spaces only reaches the server, which asks for one.
    Person.typeHinted(form.getString(R.string.award_limit_input_name_hint), 0, "");
    assertFalse(Person.find(R.id.btn_confirm).isEnabled());
    apply(form, "   ", "110105199003071239");
    assertEquals("请输入姓名", Person.toast());
    assertEquals("null null 0 []", state.applicantOf("13800001303"));
  }

  @Test public void aBankCardTheServerRefusesKeepsTheStepAndLeavingAsksFirst() throws Exception {
    String mobile = "13800001304";
    ActiveLimitActivity steps = steps(mobile);
    bankCard(steps, mobile, "6222021000112233440");
    assertEquals("银行卡号有误，请核对后重新输入", Person.toast());
    assertEquals(null, SERVER.server().state().activationOf(mobile).get("bankCard"));

    steps.onBackPressed();
    Person.tapText(steps.getString(R.string.award_limit_back_alert_negative_btn));
    assertFalse(steps.isFinishing());
    steps.onBackPressed();
    assertTrue(Person.texts().contains(steps.getString(R.string.award_limit_back_alert)));
    Person.tapText(steps.getString(R.string.award_limit_back_alert_positive_btn));
    assertTrue(steps.isFinishing());
  }

  private static String contacts(Map<String, String> a) {
    return a.get("relativeName") + " " + a.get("relativeMobile") + " " + a.get("relativeType") + " "
        + a.get("friendName") + " " + a.get("friendMobile") + " " + a.get("friendType");
  }

  /** The contacts step, with the contact book and the call log allowed: a relative and a friend. */
  static void addContacts(ActiveLimitActivity steps) throws Exception {
    Person.allow(READ_CONTACTS, READ_CALL_LOG);
    String relation = steps.getString(R.string.layout_relation_hint);
    Person.tap(Person.hinted(relation, 0));
    Person.tapItem("父母");
    Person.typeHinted(steps.getString(R.string.layout_name_hint), 0, "李父");
    Person.typeHinted(steps.getString(R.string.layout_phone_hint), 0, "13900001111");
    Person.tap(Person.hinted(relation, 1));
    Person.tapItem("同事");
    Person.typeHinted(steps.getString(R.string.layout_name_hint), 1, "王五");
    Person.typeHinted(steps.getString(R.string.layout_phone_hint), 1, "13900002222");
    Person.tapOnScreen(steps.getString(R.string.layout_next_step));
  }
}
