package com.evvera.xyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.view.activity.BillDetailActivity;
import com.evvera.xyf.view.activity.BillListActivity;
import com.evvera.xyf.view.activity.BillMonthlyActivity;
import com.evvera.xyf.view.activity.CouponActivity;
import com.evvera.xyf.view.activity.MainActivity;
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

/** The monthly bill and paying it (J20), the bill list and detail (J21) and the coupons (J22). */
@RunWith(RobolectricTestRunner.class)
public class BillJobsTest {
  @ClassRule public static final ServerStandIn SERVER = new ServerStandIn();

  private static final String PASSWORD = "secret123";

  /** An activated borrower of the installment product, its card bound. */
  private static ServerState borrower(String mobile) {
    ServerState state = SERVER.server().state();
    state.addUser(mobile, PASSWORD);
    state.addApplicant(mobile, "王五", "110105199003070011", 1000000);
    state.addBorrower(mobile, "6222021000112233449", "135790");
    return state;
  }

  /** Logged in, on the "me" tab. */
  private static MainActivity me(String mobile) throws Exception {
    MainActivity main = Person.start();
    Person.logIn(main, mobile, PASSWORD);
    return main;
  }

  // ---- J20 monthly bill ----

  @Test public void payTheMonthlyBill() throws Exception {
    String mobile = "13800001801";
    ServerState state = borrower(mobile);
    state.addCashOrder(mobile, 300000, 3, 0);
    state.addOrder(mobile, "XJ1801", 120000, 3);
    state.lendOrder(mobile, "XJ1801", LocalDate.now());
    MainActivity main = me(mobile);
    Person.tapText("我的账单");
    BillMonthlyActivity monthly = Person.follow(BillMonthlyActivity.class);
    // This month's bills: the first installment of the cash order and the first period of the
    // small loan.
    String due = LocalDate.now().plusMonths(1).toString();
    assertShown("¥1445.00", "还款日 " + due, "现金分期", "第1/3期 还款日 " + due, "¥1045.00", "小额借款",
        "¥400.00");
    Person.tapText("立即还款");
    WebViewActivity page = Person.follow(WebViewActivity.class);
    String html = Person.load(page, null);
    assertTrue(html, html.contains("<p>合计 1,445.00元</p>"));
    Person.load(page, Person.link(Person.load(page, Person.link(html, "确认支付")), "完成"));
    assertTrue(page.isFinishing());
    Person.returnResult(monthly, page);
    assertEquals("支付成功", Person.toast());
    assertShown("¥0.00", "本月账单已还清", "还款日 " + LocalDate.now().plusMonths(2));
    assertEquals(Arrays.asList("300000 3 [1]"), state.cashOrdersOf(mobile));
    assertEquals(Arrays.asList("XJ1801 1/3"), state.ordersOf(mobile));
    // The home card's limit left follows: 10,000 less 2,000 and 800 still owed.
    Person.back(monthly);
    Person.cashTab(main);
    assertShown("7,200");
  }

  @Test public void aMonthWithoutBillsShowsItPaidOff() throws Exception {
    String mobile = "13800001802";
    ServerState state = borrower(mobile);
    MainActivity main = me(mobile);
    Person.tapText("我的账单");
    BillMonthlyActivity monthly = Person.follow(BillMonthlyActivity.class);
    assertShown("暂无账单");
    Person.back(monthly);

    // The first period repaid: the next falls due in two months, nothing is due this month.
    state.addOrder(mobile, "XJ1802", 120000, 3);
    state.lendOrder(mobile, "XJ1802", LocalDate.now());
    state.repay(mobile, "XJ1802", 1);
    Person.tapText("我的账单");
    monthly = Person.follow(BillMonthlyActivity.class);
    assertShown("¥0.00", "本月账单已还清", "还款日 " + LocalDate.now().plusMonths(2));
    assertFalse(Person.texts().contains("立即还款"));
    Person.back(monthly);

    // Every bill repaid.
    state.repay(mobile, "XJ1802", 2);
    Person.tapText("我的账单");
    Person.follow(BillMonthlyActivity.class);
    assertShown("本月账单已还清");
    assertFalse(Person.texts().contains("¥0.00"));
  }

  // ---- J21 bill list and detail ----

  @Test public void billListAndDetailPayAnOrder() throws Exception {
    String mobile = "13800001803";
    ServerState state = borrower(mobile);
    // Eleven small-loan orders, the newest three repaid, and a cash order made today.
    for (int i = 1; i <= 11; i++) {
      String number = String.format("XJ18%02d", i);
      state.addOrder(mobile, number, 60000 + 2000 * i, 2);
      state.lendOrder(mobile, number, LocalDate.now().minusDays(i));
      if (i <= 3) {
        state.repay(mobile, number, 2);
      }
    }
    state.addCashOrder(mobile, 300000, 3, 0);
    state.setConsumeLimit(mobile, 500000, 420000, 2);
    MainActivity main = me(mobile);
    // The home card's consumption records.
    Person.cashTab(main);
    ((RecyclerView) Person.find(R.id.recycler_view)).scrollToPosition(2);
    StartRun.settle();
    Person.tapText("2笔");
    Person.follow(BillListActivity.class);
    assertShown("现金分期", "¥1045.00", "¥3135.00", "小额借款", "¥680.00");
    // The oldest order comes with the next ten, further down.
    assertFalse(Person.texts().contains("¥820.00"));
    for (int i = 0; i < 5; i++) {
      Person.swipeUp(R.id.recycler_view);
    }
    assertShown("¥410.00", "¥820.00");
    ((RecyclerView) Person.find(R.id.recycler_view)).scrollToPosition(0);
    StartRun.settle();

    Person.tapText("现金分期");
    BillDetailActivity detail = Person.follow(BillDetailActivity.class);
    assertShown("¥3135.00", "第1/3期 还款日 " + LocalDate.now().plusMonths(1),
        "第3/3期 还款日 " + LocalDate.now().plusMonths(3));
    // The pay page left unpaid.
    Person.tapText("立即还款");
    WebViewActivity page = Person.follow(WebViewActivity.class);
    Person.back(page);
    Person.returnResult(detail, page);
    Person.waitSeconds(3);
    assertEquals("支付未完成", Person.toast());
    assertEquals(Arrays.asList("300000 3 []"), state.cashOrdersOf(mobile));
    // The whole order paid.
    Person.tapText("全部还款");
    page = Person.follow(WebViewActivity.class);
    String html = Person.load(page, null);
    assertTrue(html, html.contains("<p>合计 3,135.00元</p>"));
    Person.load(page, Person.link(Person.load(page, Person.link(html, "确认支付")), "完成"));
    Person.returnResult(detail, page);
    assertEquals("支付成功", Person.toast());
    assertEquals(Arrays.asList("300000 3 [1, 2, 3]"), state.cashOrdersOf(mobile));
    assertShown("¥0.00");
    assertFalse(Person.withText("全部还款").isEnabled());

    // The trade: the loan, paid out to the bound card, and the service line.
    View title = Person.withText("现金分期");
    Person.tap(((ViewGroup) title.getParent()).getChildAt(2));
    assertShown("订单总价", "¥3000.00", "付款通道", "中国工商银行（尾号3449）", "客服电话", "4008001234");
  }

  // ---- J22 coupons ----

  @Test public void exchangeACodeForACoupon() throws Exception {
    String mobile = "13800001804";
    ServerState state = borrower(mobile);
    me(mobile);
    Person.tapText("优惠券");
    Person.follow(CouponActivity.class);
    assertShown("暂无优惠券");
    Person.type(R.id.edit_coupon_code, "XYF2024 ");
    Person.tap(R.id.btn_convert);
    assertEquals("优惠劵兑换成功", Person.toast());
    assertEquals(Arrays.asList("50元借款优惠券"), state.couponsOf(mobile));
    LocalDate today = LocalDate.now();
    assertShown("50元借款优惠券", "借款满1000元可用", "有效期 " + today + " 至 " + today.plusDays(30));
    assertFalse(Person.texts().contains("暂无优惠券"));
    // A coupon leads to the rules.
    Person.tapText("50元借款优惠券");
    WebViewActivity rules = Person.follow(WebViewActivity.class);
    assertEquals(SERVER.server().baseUrl() + "h5/7", rules.getIntent().getStringExtra("WebViewActivity_url"));
    assertTrue(Person.load(rules, null).contains("<h1>优惠券使用规则</h1>"));
  }

  @Test public void anEmptyOrUnknownCodeGetsNoCoupon() throws Exception {
    String mobile = "13800001805";
    ServerState state = borrower(mobile);
    me(mobile);
    Person.tapText("优惠券");
    Person.follow(CouponActivity.class);
    Person.tap(R.id.btn_convert);
    assertEquals("暂无可用优惠券", Person.toast());
    assertNull(state.lastReply("coupon/exchange"));
    Person.type(R.id.edit_coupon_code, "NOSUCHCODE");
    Person.tap(R.id.btn_convert);
    assertEquals("兑换码无效", Person.toast());
    assertEquals(Collections.emptyList(), state.couponsOf(mobile));
    assertShown("暂无优惠券");
  }

  private static void assertShown(String... texts) {
    List<String> shown = Person.texts();
    for (String text : texts) {
      assertTrue("\"" + text + "\" is not shown; shown: " + shown, shown.contains(text));
    }
  }

}
