package com.evvera.xyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvera.xyf.view.activity.GetCashActivity;
import com.evvera.xyf.view.activity.GetCashRecordActivity;
import com.evvera.xyf.view.activity.GetCashRecordParticularsActivity;
import com.evvera.xyf.view.activity.MainActivity;
import com.evvera.xyf.view.activity.ModifyPayPasswordActivity;
import com.evvera.xyf.view.activity.RepayRecordActivity;
import com.evvera.xyf.view.activity.RepayScheduleActivity;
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
 * The cash jobs of the installment product: withdrawing cash (J11), and the cash records with the
 * repayment of an installment (J19).
 */
@RunWith(RobolectricTestRunner.class)
public class CashJobsTest {
  @ClassRule public static final ServerStandIn SERVER = new ServerStandIn();

  /** An activated borrower with this limit (cents), card and pay password 135790. */
  private static ServerState borrower(String mobile, int limit) {
    ServerState state = SERVER.server().state();
    state.addUser(mobile, "secret123");
    state.addApplicant(mobile, "李四", "440304198506120043", limit);
    state.addBorrower(mobile, "6222021000112233449", "135790");
    return state;
  }

  /** The home card's withdraw action. */
  private static GetCashActivity withdrawPage(MainActivity main) throws Exception {
    Person.tapText(main.getString(R.string.cash_get_cash_btn));
    return Person.follow(GetCashActivity.class);
  }

  static void amountAndPeriod(String amount, String period) throws Exception {
    Person.type(R.id.edit_get_amount, amount);
    Person.tap(R.id.edit_repay_periods);
    Person.tapItem(period);
  }

  /** Opens the agreement's list of documents and signs each on its page. */
  static void signContracts(GetCashActivity cash) throws Exception {
    for (String document : Arrays.asList("借款合同", "委托扣款授权书")) {
      Person.tap(R.id.tv_agreement);
      Person.tapItem(document);
      WebViewActivity page = Person.follow(WebViewActivity.class);
      String html = Person.load(page, null);
      assertTrue(html, html.contains("借款金额：1,000.00元，期限3个月"));
      Person.load(page, Person.link(Person.load(page, Person.link(html, "同意并签署")), "完成"));
      assertTrue(page.isFinishing());
      Person.returnResult(cash, page);
    }
  }

  /** Next, then the SMS code sent to the mobile; the pay password is asked. */
  private static void verifyMobile(String mobile) throws Exception {
    Person.tap(R.id.btn_confirm);
    Person.type(R.id.edit_verify_code, SERVER.server().state().lastSmsCode(mobile));
    Person.tap(R.id.btn_confirm);
  }

  @Test public void withdrawCash() throws Exception {
    String mobile = "13800001501";
    ServerState state = borrower(mobile, 300000);
    MainActivity main = Person.home(mobile);
    GetCashActivity cash = withdrawPage(main);
    assertEquals("3,000.00", ((TextView) Person.find(R.id.text_available_limit)).getText().toString());
    assertTrue(Person.texts().contains("中国工商银行（尾号3449）"));
    // 1,000 yuan over 6 months by default, then 3: 15.00 yuan interest a month.
    Person.type(R.id.edit_get_amount, "1000");
    assertEquals("90.00元", ((TextView) Person.find(R.id.text_interest)).getText().toString());
    amountAndPeriod("1000", "3个月");
    assertEquals("45.00元", ((TextView) Person.find(R.id.text_interest)).getText().toString());
    // The plan: three installments a month apart, the last with the principal's remainder.
    Person.tap(R.id.text_check_repay_schedule);
    List<String> plan = Person.texts();
    assertTrue(plan.toString(), plan.contains("本金1,000.00元，利息45.00元"));
    assertTrue(plan.contains(LocalDate.now().plusMonths(3).toString()));
    assertEquals(2, Collections.frequency(plan, "348.33元"));
    assertTrue(plan.contains("348.34元"));
    Person.tap(R.id.ic_close);

    assertFalse(Person.find(R.id.btn_confirm).isEnabled());
    signContracts(cash);
    assertTrue(((CheckBox) Person.find(R.id.cb_agreement_status)).isChecked());
    verifyMobile(mobile);
    Person.type(R.id.edit_pay_pwd, "135790");
    List<String> progress = Person.texts();
    assertTrue(progress.toString(), progress.contains("审核通过"));
    assertFalse(progress.contains(cash.getString(R.string.layout_forget_pwd)));
    assertEquals(Arrays.asList("100000 3 []"), state.cashOrdersOf(mobile));

    // Back on the home tab, the limit left is 2,000 yuan.
    Person.tap(R.id.btn_return);
    main = Person.follow(MainActivity.class);
    Person.cashTab(main);
    withdrawPage(main);
    assertEquals("2,000.00", ((TextView) Person.find(R.id.text_available_limit)).getText().toString());
  }

  @Test public void anAmountOutsideTheRulesIsNotTaken() throws Exception {
    borrower("13800001502", 300000);
    GetCashActivity cash = withdrawPage(Person.home("13800001502"));
    // Below the 500 yuan floor: no interest, and the agreement cannot be ticked.
    Person.type(R.id.edit_get_amount, "300");
    assertEquals("", ((TextView) Person.find(R.id.text_interest)).getText().toString());
    assertFalse(Person.find(R.id.cb_agreement_status).isEnabled());
    // Not in hundreds.
    Person.type(R.id.edit_get_amount, "1550");
    assertEquals(cash.getString(R.string.get_cash_toast_gradient_conform, "100"), Person.toast());
    Person.tap(R.id.tv_agreement);
    assertEquals(cash.getString(R.string.get_cash_toast_gradient_conform, "100"), Person.toast());
    assertFalse(Person.texts().contains("借款合同"));
    // Above the limit: the field holds the limit.
    Person.type(R.id.edit_get_amount, "5000");
    assertEquals("3,000", ((TextView) Person.find(R.id.edit_get_amount)).getText().toString());
    assertEquals("270.00元", ((TextView) Person.find(R.id.text_interest)).getText().toString());
  }

  @Test public void aWrongPayPasswordIsRefusedAndAnOverdueBorrowerGetsNoCash() throws Exception {
    String mobile = "13800001503";
    ServerState state = borrower(mobile, 300000);
    // An order of two months ago: its first installment is overdue.
    state.addCashOrder(mobile, 100000, 3, 2);
    GetCashActivity cash = withdrawPage(Person.home(mobile));
    amountAndPeriod("1000", "3个月");
    signContracts(cash);
    verifyMobile(mobile);
    Person.type(R.id.edit_pay_pwd, "000000");
    assertEquals("支付密码错误，请重新输入", Person.toast());
    assertEquals(1, state.cashOrdersOf(mobile).size());
    // The dialog's link opens the pay password reset, which starts with the SMS check.
    Person.tapText(cash.getString(R.string.layout_forget_pwd));
    ModifyPayPasswordActivity reset = Person.follow(ModifyPayPasswordActivity.class);
    assertNotNull(reset.getSupportFragmentManager().findFragmentByTag("ModifyPayPassword_verification"));
    reset.finish();

    Person.type(R.id.edit_pay_pwd, "135790");
    assertFalse(Person.texts().contains(cash.getString(R.string.layout_forget_pwd)));
    assertTrue(Person.texts().contains(cash.getString(R.string.award_limit_failed_message_black_order)));
    assertEquals(Arrays.asList("100000 3 []", "100000 3 []"), state.cashOrdersOf(mobile));
    Person.tap(R.id.btn_return);
    assertTrue(cash.isFinishing());
  }

  @Test public void repayAnInstallment() throws Exception {
    String mobile = "13800001504";
    ServerState state = borrower(mobile, 300000);
    state.addCashOrder(mobile, 300000, 3, 0);
    MainActivity main = Person.home(mobile);
    // The home card's record row.
    Person.tapText(main.getString(R.string.cash_xx_pen, 1));
    GetCashRecordActivity list = Person.follow(GetCashRecordActivity.class);
    assertTrue(Person.texts().contains(main.getString(R.string.cash_record_state_normal, 1)));
    Person.tapText("借款3,000.00元");
    GetCashRecordParticularsActivity detail = Person.follow(GetCashRecordParticularsActivity.class);
    assertEquals("0/3", repaid("已还期数"));
    // The next installment: 1,000 yuan and 45.00 interest, taken from the bound card.
    Person.tapText(main.getString(R.string.cash_btn_repayment));
    assertTrue(Person.texts().containsAll(Arrays.asList("1,000.00元", "45.00元")));
    Person.tap(R.id.btn_repay);
    assertTrue(Person.texts().containsAll(Arrays.asList("从中国工商银行（尾号3449）扣款", "第1/3期已还清")));
    assertEquals(Arrays.asList("300000 3 [1]"), state.cashOrdersOf(mobile));
    Person.tap(R.id.btn_return);
    assertTrue(detail.isFinishing());
    Person.back(list);

    // From the me tab: the detail, the schedule and the history show the installment repaid.
    Person.meTab(main);
    Person.tapText(main.getString(R.string.me_cash_record));
    Person.follow(GetCashRecordActivity.class);
    assertTrue(Person.texts().contains(main.getString(R.string.cash_record_state_normal, 2)));
    Person.tapText("借款3,000.00元");
    detail = Person.follow(GetCashRecordParticularsActivity.class);
    assertEquals("1/3", repaid("已还期数"));
    assertEquals("1,000.00", repaid("已还本金"));
    assertEquals("45.00", repaid("已还利息"));
    Person.tapText(main.getString(R.string.repay_schedule_title));
    RepayScheduleActivity schedule = Person.follow(RepayScheduleActivity.class);
    RecyclerView bills = Person.find(R.id.recycler_view);
    assertTrue(shows(bills.getChildAt(0), R.drawable.svg_bill_pay_off));
    assertFalse(shows(bills.getChildAt(1), R.drawable.svg_bill_pay_off));
    Person.back(schedule);
    View history = Person.withText(main.getString(R.string.cash_particulars_refunded_record));
    Person.tap(((ViewGroup) history.getParent()).getChildAt(1));
    Person.follow(RepayRecordActivity.class);
    assertTrue(Person.texts().containsAll(Arrays.asList("1,045.00", "中国工商银行（尾号3449）")));
  }

  @Test public void theRecordListIsEmptyAtFirstThenComesTenAtATime() throws Exception {
    String mobile = "13800001505";
    borrower(mobile, 3000000);
    MainActivity main = Person.home(mobile);
    Person.meTab(main);
    Person.tapText(main.getString(R.string.me_cash_record));
    GetCashRecordActivity list = Person.follow(GetCashRecordActivity.class);
    assertTrue(Person.texts().contains(main.getString(R.string.cash_record_empty_prompt)));
    Person.back(list);

    for (int i = 1; i <= 12; i++) {
      SERVER.server().state().addCashOrder(mobile, 100000 + i * 10000, 3, 0);
    }
    Person.tapText(main.getString(R.string.me_cash_record));
    Person.follow(GetCashRecordActivity.class);
    assertTrue(Person.texts().contains("借款2,200.00元"));
    // Scrolling on down to the end of the ten brings the next page.
    for (int i = 0; i < 5; i++) {
      Person.swipeUp(R.id.recycler_view);
    }
    assertTrue(Person.texts().toString(), Person.texts().contains("借款1,100.00元"));
  }

  /** The value beside a label of the detail's repay info. */
  private static String repaid(String label) {
    View key = Person.withText(label);
    return ((TextView) ((ViewGroup) key.getParent()).getChildAt(1)).getText().toString();
  }

  /** Whether the row shows this picture. */
  private static boolean shows(View view, int drawable) {
    if (view instanceof ImageView && view.isShown() && ((ImageView) view).getDrawable() != null) {
      Drawable picture = ContextCompat.getDrawable(view.getContext(), drawable);
      if (((ImageView) view).getDrawable().getConstantState() == picture.getConstantState()) {
        return true;
      }
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (shows(((ViewGroup) view).getChildAt(i), drawable)) {
          return true;
        }
      }
    }
    return false;
  }

}
