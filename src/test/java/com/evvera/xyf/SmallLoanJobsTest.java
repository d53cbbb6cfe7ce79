package com.evvera.xyf;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_CALL_LOG;
import static android.Manifest.permission.READ_CONTACTS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.evvera.bankcardlib.BankCardScanActivity;
import com.evvera.xyf.view.activity.MainActivity;
import com.evvera.xyf.view.activity.ModifyPayPasswordActivity;
import com.evvera.xyf.view.activity.RepayScheduleActivity;
import com.evvera.xyf.view.activity.SmallAwardBaseInfoActivity;
import com.evvera.xyf.view.activity.SmallAwardLimitActivity;
import com.evvera.xyf.view.activity.SmallBindBankActivity;
import com.evvera.xyf.view.activity.SmallLoanAndRepayResultActivity;
import com.evvera.xyf.view.activity.SmallRepayActivity;
import com.evvera.xyf.view.activity.SmallWithdrawCashActivity;
import com.evvera.xyf.view.activity.WebViewActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.server.ServerState;

/**
 * The small-loan jobs after the limit evaluation: binding a card, setting the pay password and
 * withdrawing (J16), the loan and the repayment progress (J17) and repaying (J18).
 */
@RunWith(RobolectricTestRunner.class)
public class SmallLoanJobsTest {
  @ClassRule public static final ServerStandIn SERVER = new ServerStandIn();

  private static final String CARD = "6222021000112233449";
  private static final String ID_NUMBER = "440304198506120043";

  /** A user whose small-loan limit (cents) was evaluated, with the name and ID number applied with. */
  private static ServerState borrower(String mobile, int limit) {
    ServerState state = SERVER.server().state();
    state.addUser(mobile, "secret123");
    state.addApplicant(mobile, "王五", ID_NUMBER, 0, "ocr", "face");
    state.grantLimit(mobile, "P", limit, "0.001");
    return state;
  }

  /** The home card's loan button: the withdraw page, once its amount scale has come to rest. */
  private static SmallWithdrawCashActivity withdrawPage(String mobile) throws Exception {
    MainActivity main = Person.home(mobile);
    Person.tapText(main.getString(R.string.cash_get_cash_btn));
    SmallWithdrawCashActivity cash = Person.follow(SmallWithdrawCashActivity.class);
    Person.watch();
    return cash;
  }

  @Test public void bindACardAndSetThePayPassword() throws Exception {
    String mobile = "13800001701";
    ServerState state = borrower(mobile, 200000);
    SmallWithdrawCashActivity cash = withdrawPage(mobile);
    // No card yet: asking for the loan offers to bind one.
    Person.tap(R.id.btn_confirm);
    assertTrue(Person.texts().contains(cash.getString(R.string.small_withdraw_cash_bind_bank_hint)));
    Person.tapText("去绑卡");
    SmallBindBankActivity bind = Person.follow(SmallBindBankActivity.class);
    assertTrue(Person.texts().contains("王五"));
    // Five digits are too few for the next step, though with the inserted space they are six long.
    Person.typeHinted(bind.getString(R.string.layout_bank_card_hint), 0, "62220");
    Person.typeHinted(bind.getString(R.string.layout_verify_code_hint), 0, "1234");
    assertTrue(Person.texts().contains("6222 0"));
    assertFalse(((View) Person.withText(bind.getString(R.string.layout_next_step))).isEnabled());
    Person.tapText(bind.getString(R.string.support_banks_title));
    assertTrue(Person.texts().containsAll(Arrays.asList("中国工商银行", "中国农业银行", "中国建设银行")));
    Person.tap(R.id.ic_close);
    // The card scanner (its stand-in takes the number the person types) fills in the number.
    Person.allow(CAMERA);
    Person.tap((View) Person.find(R.id.iv_photo_bankcard).getParent());
    BankCardScanActivity scan = Person.follow(BankCardScanActivity.class);
    ViewGroup form = (ViewGroup) ((ViewGroup) scan.findViewById(android.R.id.content)).getChildAt(0);
    ((EditText) form.getChildAt(1)).setText(CARD);
    Person.tapText("OK");
    Person.returnResult(bind, scan);
    assertTrue(Person.texts().contains("6222 0210 0011 2233 449"));
    Person.tapText(bind.getString(R.string.award_limit_get_verify_code));
    Person.typeHinted(bind.getString(R.string.layout_verify_code_hint), 0, state.lastSmsCode(mobile));
    Person.tapText(bind.getString(R.string.layout_next_step));
    assertEquals(CARD, state.activationOf(mobile).get("bankCard"));

    // The pay password is set next, then the card is shown bound.
    Person.follow(ModifyPayPasswordActivity.class);
    Person.typeHinted(bind.getString(R.string.layout_pay_pwd_hint), 0, "246810");
    Person.tap(R.id.btn_confirm);
    assertEquals(bind.getString(R.string.toast_pay_pwd_set_success), Person.toast());
    assertTrue(state.hasPayPassword(mobile, "246810"));
    assertTrue(Person.texts().contains("已绑定中国工商银行（尾号3449）"));
    Person.tap(R.id.btn_confirm);
    Person.follow(SmallWithdrawCashActivity.class);
    assertTrue(Person.texts().contains("中国工商银行 | 尾号3449"));
  }

  @Test public void aCardTheStandInRefusesIsNotBound() throws Exception {
    String mobile = "13800001702";
    ServerState state = borrower(mobile, 200000);
    withdrawPage(mobile);
    Person.tap(R.id.btn_confirm);
    Person.tapText("去绑卡");
    SmallBindBankActivity bind = Person.follow(SmallBindBankActivity.class);
    // Its bank is served, but the check digit is wrong.
    Person.typeHinted(bind.getString(R.string.layout_bank_card_hint), 0, "6222021000112233440");
    Person.tapText(bind.getString(R.string.award_limit_get_verify_code));
    Person.typeHinted(bind.getString(R.string.layout_verify_code_hint), 0, state.lastSmsCode(mobile));
    Person.tapText(bind.getString(R.string.layout_next_step));
    assertTrue(Person.texts().contains(bind.getString(R.string.small_bind_bank_result_failed_hint)));
    assertNull(state.activationOf(mobile).get("bankCard"));
    assertNull(shadowOf(bind).getNextStartedActivity());
    // Binding again starts from an empty form.
    Person.tapText(bind.getString(R.string.small_bind_bank_result_failed_btn));
    assertEquals("", Person.hinted(bind.getString(R.string.layout_bank_card_hint), 0).getText().toString());
  }

  /** Ticks the agreement: the contract's documents are listed; each is signed on its page. */
  private static void signContracts(SmallWithdrawCashActivity cash, String terms) throws Exception {
    String agreement = cash.getString(R.string.layout_withdraw_agreement);
    Person.tap(((ViewGroup) Person.withText(agreement).getParent()).getChildAt(0));
    for (String document : Arrays.asList("借款合同", "委托扣款授权书")) {
      if (!document.equals("借款合同")) {
        Person.tapText(agreement);
      }
      Person.tapItem(document);
      WebViewActivity page = Person.follow(WebViewActivity.class);
      String html = Person.load(page, null);
      assertTrue(html, html.contains(terms));
      Person.load(page, Person.link(Person.load(page, Person.link(html, "同意并签署")), "完成"));
      Person.returnResult(cash, page);
    }
  }

  /** Asks for the loan; the SMS code sent to the mobile confirms it, then the pay password is asked. */
  private static void confirm(String mobile) throws Exception {
    Person.tap(R.id.btn_confirm);
    Person.type(R.id.edit_verify_code, SERVER.server().state().lastSmsCode(mobile));
    Person.tap(R.id.btn_confirm);
  }

  @Test public void withdraw() throws Exception {
    String mobile = "13800001703";
    ServerState state = borrower(mobile, 200000);
    state.addBorrower(mobile, CARD, "135790");
    SmallWithdrawCashActivity cash = withdrawPage(mobile);
    // The whole limit over the longest period it allows, 3 months: 666.66 and 60.00 interest.
    assertTrue(Person.texts().containsAll(Arrays.asList("2000", "中国工商银行 | 尾号3449", "726.66元")));
    Person.tapText("2个月");
    // The first month's payment opens the plan.
    Person.tapText("1060.00元");
    List<String> plan = Person.texts();
    assertTrue(plan.toString(), plan.contains("还款日 " + LocalDate.now().plusMonths(2)));
    assertEquals(2, Collections.frequency(plan, "1060.00"));
    Person.tap(R.id.ic_close);

    assertFalse(Person.find(R.id.btn_confirm).isEnabled());
    signContracts(cash, "借款金额：2,000.00元，期限2个月");
    confirm(mobile);
    Person.type(R.id.edit_pay_pwd, "135790");
    assertEquals(Arrays.asList("200000 2 0 processing"), state.paydayOrdersOf(mobile));
    // The page closes on the loan's progress.
    assertTrue(cash.isFinishing());
    Person.follow(SmallLoanAndRepayResultActivity.class);
    assertTrue(Person.texts().containsAll(Arrays.asList("借款结果", "借款申请已提交", "审核中")));
  }

  @Test public void twoPayPasswordsThatDiffer() throws Exception {
    String mobile = "13800001704";
    ServerState state = borrower(mobile, 200000);
    state.bindCard(mobile, CARD);
    SmallWithdrawCashActivity cash = withdrawPage(mobile);
    // No pay password yet: asking for the loan offers to set one.
    Person.tap(R.id.btn_confirm);
    Person.tapText("去设置密码");
    ModifyPayPasswordActivity set = Person.follow(ModifyPayPasswordActivity.class);
    Person.typeHinted(cash.getString(R.string.layout_pay_pwd_hint), 0, "111111");
    Person.tap(R.id.btn_confirm);
    assertTrue(set.isFinishing());
    Person.backTo(cash);
    signContracts(cash, "借款金额：2,000.00元，期限3个月");
    confirm(mobile);
    Person.type(R.id.edit_pay_pwd, "222222");
    assertEquals("支付密码错误，请重新输入", Person.toast());
    assertEquals(Collections.emptyList(), state.paydayOrdersOf(mobile));

    // Forgotten: the ID number and an SMS code allow a new one.
    Person.tapText(cash.getString(R.string.layout_forget_pwd));
    ModifyPayPasswordActivity reset = Person.follow(ModifyPayPasswordActivity.class);
    Person.type(R.id.edit_id_card, ID_NUMBER);
    Person.tap(R.id.btn_verification_code);
    Person.type(R.id.edit_verify_code, state.lastSmsCode(mobile));
    Person.tap(R.id.btn_confirm);
    Person.typeHinted(cash.getString(R.string.layout_pay_pwd_hint), 0, "222222");
    Person.tap(R.id.btn_confirm);
    assertEquals(cash.getString(R.string.toast_pay_pwd_modify_success), Person.toast());
    assertTrue(reset.isFinishing());
    assertTrue(state.hasPayPassword(mobile, "222222"));
    assertFalse(state.hasPayPassword(mobile, "111111"));
    Person.backTo(cash);
    Person.type(R.id.edit_pay_pwd, "222222");
    assertEquals(Arrays.asList("200000 3 0 processing"), state.paydayOrdersOf(mobile));
  }

  @Test public void theLoanAndTheRepaymentProgress() throws Exception {
    String mobile = "13800001705";
    ServerState state = borrower(mobile, 200000);
    state.addBorrower(mobile, CARD, "135790");
    MainActivity main = Person.home(mobile);
    state.addPaydayOrder(mobile, 200000, 3, null);
    Person.comeBack(main);
    // While the order is reviewed, the card shows its progress.
    Person.tapText(main.getString(R.string.cash_get_cash_btn_progress));
    SmallLoanAndRepayResultActivity loan = Person.follow(SmallLoanAndRepayResultActivity.class);
    assertTrue(Person.texts().containsAll(Arrays.asList("借款结果", "2,000.00元", "审核中", "等待放款")));
    Person.tapText(main.getString(R.string.small_loan_result_back));
    assertTrue(loan.isFinishing());
    // Once reviewed it is paid out: the card shows the first bill.
    Person.waitSeconds(5);
    Person.comeBack(main);
    assertEquals(Arrays.asList("200000 3 0 lent"), state.paydayOrdersOf(mobile));
    Person.tapText(main.getString(R.string.cash_btn_repayment));
    Person.follow(SmallRepayActivity.class);
    Person.tapText("还第1/3期");
    Person.tap(R.id.btn_repay);
    SmallLoanAndRepayResultActivity repaid = Person.follow(SmallLoanAndRepayResultActivity.class);
    assertTrue(Person.texts().containsAll(Arrays.asList("还款结果", "726.66元", "扣款成功", "第1/3期已还清")));
    // Its button shows the limit after the repayment, and the home card with it.
    Person.tapText(main.getString(R.string.small_repay_result_last_limit));
    assertTrue(Person.texts().contains("您的最新额度为2,000.00元"));
    Person.tapText(main.getString(R.string.small_latest_confirm));
    assertTrue(repaid.isFinishing());
    Person.follow(MainActivity.class);
  }

  @Test public void repayASmallLoan() throws Exception {
    String mobile = "13800001706";
    ServerState state = borrower(mobile, 200000);
    state.addBorrower(mobile, CARD, "135790");
    state.addPaydayOrder(mobile, 200000, 3, LocalDate.now());
    MainActivity main = Person.home(mobile);
    Person.tapText(main.getString(R.string.cash_btn_repayment));
    Person.follow(SmallRepayActivity.class);
    // This month's bill, and all that is left: the principal with this month's interest.
    assertTrue(Person.texts().containsAll(Arrays.asList("726.66", "666.66元", "60.00元", "2,060.00", "2,000.00元")));
    Person.tapText("还第1/3期");
    assertTrue(Person.texts().contains("726.66元"));
    Person.tap(R.id.btn_repay);
    Person.follow(SmallLoanAndRepayResultActivity.class);
    assertEquals(Arrays.asList("200000 3 1 lent"), state.paydayOrdersOf(mobile));

    // The second bill is not out yet; the rest can be repaid at once.
    Person.comeBack(main);
    Person.tapText(main.getString(R.string.cash_btn_repayment));
    Person.follow(SmallRepayActivity.class);
    Person.tapText("还第2/3期");
    assertTrue(Person.texts().contains("第2期账单将于" + LocalDate.now().plusMonths(1) + "出账"));
    Person.tapText("我知道了");
    // The details: the order's periods, the first repaid.
    Person.tapText(main.getString(R.string.small_repayment_detail));
    RepayScheduleActivity schedule = Person.follow(RepayScheduleActivity.class);
    assertTrue(Person.texts().containsAll(Arrays.asList("第1/3期", "还款日 " + LocalDate.now().plusMonths(1), "本金 666.66元")));
    RecyclerView bills = Person.find(R.id.recycler_view);
    assertTrue(shows(bills.getChildAt(0), R.drawable.svg_bill_pay_off));
    assertFalse(shows(bills.getChildAt(1), R.drawable.svg_bill_pay_off));
    Person.back(schedule);
    Person.tapText(main.getString(R.string.small_repayment_all_repay_hint));
    Person.tap(R.id.btn_repay);
    Person.follow(SmallLoanAndRepayResultActivity.class);
    assertTrue(Person.texts().containsAll(Arrays.asList("1,393.34元", "借款已结清")));
    assertEquals(Arrays.asList("200000 3 3 lent"), state.paydayOrdersOf(mobile));
    // The card offers a new loan from the whole limit.
    Person.comeBack(main);
    Person.tapText(main.getString(R.string.cash_get_cash_btn));
  }

  @Test public void leavingTheBasicInfoGoesHome() throws Exception {
    String mobile = "13800001707";
    ServerState state = SERVER.server().state();
    state.addUser(mobile, "secret123");
    state.offerSmallLoan(mobile, "ocr", "face");
    MainActivity main = Person.home(mobile);
    Person.allow(READ_CONTACTS, READ_CALL_LOG);
    Person.tapText(main.getString(R.string.cash_btn_get_limit));
    Person.follow(SmallAwardLimitActivity.class);
    Person.tapText(main.getString(R.string.small_get_limit_base_info_and_contacts));
    SmallAwardBaseInfoActivity info = Person.follow(SmallAwardBaseInfoActivity.class);
    Person.back(info);
    Person.tapText(main.getString(R.string.award_limit_back_alert_positive_btn));
    assertTrue(info.isFinishing());
    Person.follow(MainActivity.class);
  }

  /** Whether the view, or one inside it, shows this picture. */
  private static boolean shows(View view, int drawable) {
    if (view instanceof ImageView && view.isShown() && ((ImageView) view).getDrawable() != null
        && ((ImageView) view).getDrawable().getConstantState()
            == ContextCompat.getDrawable(view.getContext(), drawable).getConstantState()) {
      return true;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      if (shows(((ViewGroup) view).getChildAt(i), drawable)) {
        return true;
      }
    }
    return false;
  }

}
