package com.evvera.xyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.evvera.xyf.view.activity.AboutActivity;
import com.evvera.xyf.model.ActiveLimitIndicator;
import com.evvera.xyf.view.activity.ActiveFaceIDCardActivity;
import com.evvera.xyf.view.activity.ActiveFaceLiveActivity;
import com.evvera.xyf.view.activity.ActiveLimitActivity;
import com.evvera.xyf.view.activity.AwardLimitActivity;
import com.evvera.xyf.view.activity.BillListActivity;
import com.evvera.xyf.view.activity.BillMonthlyActivity;
import com.evvera.xyf.view.activity.BrowsePictureActivity;
import com.evvera.xyf.view.activity.CouponActivity;
import com.evvera.xyf.view.activity.GetCashActivity;
import com.evvera.xyf.view.activity.GetCashRecordActivity;
import com.evvera.xyf.view.activity.MainActivity;
import com.evvera.xyf.view.activity.SettingActivity;
import com.evvera.xyf.view.activity.SmallAwardLimitActivity;
import com.evvera.xyf.view.activity.SmallLoanAndRepayResultActivity;
import com.evvera.xyf.view.activity.SmallRepayActivity;
import com.evvera.xyf.view.activity.SmallWithdrawCashActivity;
import com.evvera.xyf.view.activity.UserInfoActivity;
import com.evvera.xyf.view.activity.WebViewActivity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import standin.server.ServerState;

/** The home screen (J1), the "me" tab (J2) and personal info (J23). */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
  @ClassRule public static final ServerStandIn SERVER = new ServerStandIn();

  private static final String PASSWORD = "secret123";
  private static final List<String> ALL_ITEMS =
      Arrays.asList("ocr", "face", "bank_card", "mobile_password", "relation", "job", "password");

  @Test public void homeShowsTheBannersAndTheLimitCardAndLeadsOn() throws Exception {
    state().addUser("13800000011", PASSWORD);
    state().grantLimit("13800000011", "A", 800000, "0.0005");
    MainActivity main = Person.start();
    // A guest sees the placeholder card and the ads of the home position.
    assertShown("最高可借额度（元）", "100,000", "获取额度");
    ViewPager banners = (ViewPager) ((ViewGroup) Person.find(R.id.banner)).getChildAt(0);
    assertEquals(2, banners.getAdapter().getCount());
    assertNotNull(((ImageView) banners.getChildAt(0)).getDrawable());
    Person.tap(banners.getChildAt(0));
    assertEquals(SERVER.server().baseUrl() + "h5/ads/cash_index_1", opened(WebViewActivity.class)
        .getStringExtra("WebViewActivity_url"));
    Person.tapText("关于");
    opened(AboutActivity.class);

    // Logging in turns the card into the user's limit.
    Person.logIn(main, "13800000011", PASSWORD);
    cashTab(main);
    assertShown("可借额度（元）", "8,000", ".00", "总额度", "8,000.00元", "日利率", "0.05%", "立即借款");
    View rate = (View) Person.withText("日利率").getParent();
    View badge = ((ViewGroup) rate.getParent()).getChildAt(0);
    assertTrue(badge.getWidth() > 0 && badge.getRight() <= rate.getLeft());
    Person.tapText("借款审核快，放款快，按时还款可提升额度");
    assertEquals(SERVER.server().baseUrl() + "h5/3",
        opened(WebViewActivity.class).getStringExtra("WebViewActivity_url"));

    // Withdrawing asks for the location: refused for good, the hint tells where to allow it; with
    // the location off, the hint asks to turn it on; then the first activation step left opens.
    Person.tapText("立即借款");
    Person.answerPermissions(main, false);
    assertEquals(main.getString(R.string.permission_location_denied), Person.toast());
    assertNull(started());
    LocationManager location = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
    shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    Person.tapText("立即借款");
    Person.answerPermissions(main, true);
    assertEquals("请开启地理位置权限", Person.toast());
    assertNull(started());
    shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    Person.tapText("立即借款");
    opened(ActiveFaceIDCardActivity.class);
    state().completeItems("13800000011", "ocr");
    Person.tapText("立即借款");
    opened(ActiveFaceLiveActivity.class);
    state().completeItems("13800000011", "face");
    Person.tapText("立即借款");
    ActiveLimitIndicator steps = opened(ActiveLimitActivity.class)
        .getParcelableExtra("NavigationImpl_key_active_limit_indicators");
    assertEquals(ALL_ITEMS.subList(2, 7), steps.getModel());
  }

  @Test public void cardFollowsTheUsersStateAndEachActionReachesItsScreen() throws Exception {
    String mobile = "13800000012";
    state().addUser(mobile, PASSWORD);
    MainActivity main = Person.start();
    // A guest is asked to log in.
    Person.tapText("获取额度");
    Person.enterMobile(mobile);
    Person.type(R.id.edit_pwd, PASSWORD);
    Person.tap(R.id.btn_login);

    // No limit: the application, once the location is allowed and pre-apply2 agrees.
    Person.tapText("获取额度");
    Person.answerPermissions(main, true);
    assertNull(opened(AwardLimitActivity.class).getExtras());
    // Refused before: the application screen shows the refusal.
    state().rejectApplication(mobile);
    Person.tapText("获取额度");
    assertEquals("400013", opened(AwardLimitActivity.class)
        .getStringExtra("NavigationImpl_key_award_limit_error_code"));

    // A small-loan limit not evaluated yet: the remaining credit items.
    state().grantLimit(mobile, "P", 0, "0.001");
    refresh(main);
    assertShown("最高可借额度（元）", "100,000", "只需几步，即可获得额度");
    Person.tapText("获取额度");
    opened(SmallAwardLimitActivity.class);

    // Evaluated: an order, and the records.
    state().grantLimit(mobile, "P", 300000, "0.001");
    refresh(main);
    assertShown("可借额度（元）", "3,000", "总额度", "3,000.00元", "借款记录", "0笔");
    Person.tapText("立即借款");
    opened(SmallWithdrawCashActivity.class);
    Person.tapText("0笔");
    opened(GetCashRecordActivity.class);

    // An order in process: its progress.
    state().addOrder(mobile, "XJ001", 120000, 3);
    refresh(main);
    assertShown("借款处理中（元）", "1,200", "总额度", "1笔");
    Person.tapText("查看借款进度");
    assertEquals("XJ001", opened(SmallLoanAndRepayResultActivity.class).getStringExtra("order_number"));

    // Paid out today: the first bill is out and unpaid; repaying opens the order's repayment.
    LocalDate today = LocalDate.now();
    state().lendOrder(mobile, "XJ001", today);
    refresh(main);
    assertShown("本期应还（元）", "400", "还款日", deadline(today.plusMonths(1)), "待还总额",
        "1,200.00元", "共3期，请按时还款", "1,800.00元");
    Person.tapText("立即还款");
    assertEquals("XJ001", opened(SmallRepayActivity.class).getStringExtra("order_number"));
    Person.tapText("共3期，请按时还款");
    opened(SmallRepayActivity.class);

    // That bill paid: the next one, due a month later, shows its day.
    state().repay(mobile, "XJ001", 1);
    LocalDate second = today.plusMonths(2);
    refresh(main);
    assertShown(second.format(DateTimeFormatter.ofPattern("MM月dd日应还（元）")), "800.00元",
        deadline(second));

    // Paid out nearly two months ago and nothing repaid: the two bills out are due, overdue.
    LocalDate lent = today.minusMonths(2).plusDays(10);
    state().addOrder(mobile, "XJ002", 90000, 3);
    state().lendOrder(mobile, "XJ002", lent);
    refresh(main);
    assertShown("本期应还（元）", "600", "逾期时间", deadline(lent.plusMonths(1)), "900.00元");
    assertTrue(((View) Person.withText("逾期时间")).isActivated());

    // A consumption limit: its card follows, with its orders and the terms.
    state().setConsumeLimit(mobile, 500000, 420000, 2);
    refresh(main);
    // It is below the first: the person scrolls down.
    ((RecyclerView) Person.find(R.id.recycler_view)).scrollToPosition(2);
    StartRun.settle();
    assertShown("可用消费额度（元）", "4,200", "5,000.00元", "消费记录", "2笔", "消费额度可用于分期购物");
    Person.tapText("2笔");
    opened(BillListActivity.class);
    Person.tapText("消费额度可用于分期购物");
    assertEquals(SERVER.server().baseUrl() + "h5/2",
        opened(WebViewActivity.class).getStringExtra("WebViewActivity_url"));

    // An installment limit with every activation step done: straight to the withdrawal.
    state().completeItems(mobile, ALL_ITEMS.toArray(new String[0]));
    state().grantLimit(mobile, "B", 600000, "0.0006");
    refresh(main);
    assertShown("可借额度（元）", "日利率", "0.06%", "2笔");
    // A rate of 0.0007 reads 0.07%, not the double arithmetic's 0.06999999999999999%.
    state().grantLimit(mobile, "B", 600000, "0.0007");
    refresh(main);
    assertShown("日利率", "0.07%");
    Person.tapText("立即借款");
    opened(GetCashActivity.class);
  }

  @Test public void meTabShowsTheUserAndOpensEachEntry() throws Exception {
    state().addUser("13800000014", PASSWORD);
    MainActivity main = Person.start();
    Person.logIn(main, "13800000014", PASSWORD);
    assertShown("用户138****0014", "完善资料获取信用分");
    Person.tapText("借款记录");
    opened(GetCashRecordActivity.class);
    Person.tapText("我的账单");
    opened(BillMonthlyActivity.class);
    Person.tapText("优惠券");
    opened(CouponActivity.class);
    Person.tapText("帮助中心");
    assertEquals(SERVER.server().baseUrl() + "h5/0",
        opened(WebViewActivity.class).getStringExtra("WebViewActivity_url"));
    Person.tapText("设置");
    opened(SettingActivity.class);
    Person.tapText("用户138****0014");
    opened(UserInfoActivity.class);
    // Without an avatar of their own, the default portrait opens.
    Person.tap(avatar(main));
    assertEquals(String.valueOf(R.drawable.svg_default_portrait),
        opened(BrowsePictureActivity.class).getStringExtra("BrowsePictureActivity_Source_key"));
  }

  @Test public void guestTappingAMeTabEntryIsAskedToLogIn() throws Exception {
    state().addUser("13800000015", PASSWORD);
    MainActivity main = Person.start();
    Person.meTab(main);
    Person.tapText("我的账单");
    assertNull(started());
    Person.enterMobile("13800000015");
    Person.type(R.id.edit_pwd, PASSWORD);
    Person.tap(R.id.btn_login);
    Person.tapText("我的账单");
    opened(BillMonthlyActivity.class);
  }

  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Test public void personalInfoTakesRealNameBankCardScoreAndAvatar() throws Exception {
    String mobile = "13800000016";
    state().addUser(mobile, PASSWORD);
    MainActivity main = Person.start();
    Person.logIn(main, mobile, PASSWORD);
    Person.tapText("用户138****0016");
    UserInfoActivity info = Person.follow(UserInfoActivity.class);

    // Unverified data is completed first: real name and ID card, then a card in that name.
    assertShown("完善资料", "13800000016");
    Person.typeHinted(info.getString(R.string.layout_name_hint), 0, "张三");
    Person.typeHinted(info.getString(R.string.layout_id_card_hint), 0, "11010519491231002X");
    Person.tapText("保存");
    assertEquals(Arrays.asList("张三", "11010519491231002X"),
        Arrays.asList(state().realNameOf(mobile)));
    // A mistyped card number is refused with the server's message.
    String cardHint = info.getString(R.string.layout_bank_card_input_hint);
    Person.typeHinted(cardHint, 0, "6222020200112233445");
    Person.tapText("完成");
    assertShown("银行卡号有误，请重新输入");
    Person.tapText("确定");
    Person.typeHinted(cardHint, 0, "6222020200112233446");
    Person.tapText("完成");
    assertEquals(Arrays.asList("6222020200112233446"), state().bankCardsOf(mobile));

    // The credit score report.
    Person.tapText("生成信用报告");
    assertShown("个人资料", "150", "已投放", "信用评分");

    // A new avatar: picked from the device's pictures, cropped, uploaded.
    Person.tapText("基本资料");
    assertShown("张三", "110105********002X");
    File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "me.png");
    picture.getParentFile().mkdirs();
    Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(0xff3366cc);
    try (FileOutputStream out = new FileOutputStream(picture)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    Gallery.pictures = new String[] {picture.getAbsolutePath()};
    Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
    Person.tapText("点击上传");
    Person.tapItem("选择图片并裁剪");
    BoxingActivity picker = Person.follow(BoxingActivity.class);
    Person.answerPermissions(picker, true);
    Person.tapItem(0);
    UCropActivity crop = Person.follow(UCropActivity.class);
    Person.tapText("Done");
    Person.returnResult(picker, crop);
    Person.returnResult(info, picker);
    byte[] uploaded = state().portraitOf(mobile);
    Bitmap sent = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
    assertEquals(400, sent.getWidth());
    assertEquals(0xff3366cc, sent.getPixel(200, 150));

    // The bound card, from the info page.
    info.onBackPressed();
    StartRun.settle();
    Person.tapText("银行卡");
    assertShown("银行卡信息", "中国工商银行", "**** **** **** 3446");

    // Back on the "me" tab: the name, the score and the new avatar.
    Person.leave(info, main);
    assertShown("张三", "信用分 150");
    // The avatar fades in from the default portrait.
    ImageView avatar = avatar(main);
    Bitmap shown = Bitmap.createBitmap(avatar.getWidth(), avatar.getHeight(), Bitmap.Config.ARGB_8888);
    avatar.draw(new Canvas(shown));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    avatar.draw(new Canvas(shown));
    assertEquals(0xff3366cc, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    Person.tap(avatar);
    assertTrue(Person.follow(BrowsePictureActivity.class).getIntent()
        .getStringExtra("BrowsePictureActivity_Source_key").startsWith(SERVER.server().baseUrl() + "portraits/"));
  }

  /** The device's pictures, as MediaStore lists them. */
  public static final class Gallery extends QueryOnlyProvider {
    static String[] pictures = new String[0];

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args,
        String order) {
      MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
      for (String path : pictures) {
        cursor.addRow(new Object[] {path});
      }
      return cursor;
    }

    @Override public String getType(Uri uri) {
      return "image/png";
    }
  }

  private static ServerState state() {
    return SERVER.server().state();
  }

  private static void cashTab(MainActivity main) throws Exception {
    ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view))
        .setSelectedItemId(R.id.item_cash);
    StartRun.settle();
  }

  /** Coming back to the home tab reloads the card. */
  private static void refresh(MainActivity main) throws Exception {
    Person.meTab(main);
    cashTab(main);
  }

  private static ImageView avatar(MainActivity main) {
    return (ImageView) ((ViewGroup) Person.find(R.id.user_name).getParent()).getChildAt(0);
  }

  private static String deadline(LocalDate day) {
    return day.format(DateTimeFormatter.ofPattern("yyyy.MM.dd"));
  }

  private static Intent started() {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  /** The screen the app started last, which must be of this type. */
  private static Intent opened(Class<?> screen) {
    Intent intent = started();
    assertNotNull("nothing was started, expected " + screen.getSimpleName(), intent);
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    return intent;
  }

  private static void assertShown(String... texts) {
    List<String> shown = Person.texts();
    for (String text : texts) {
      assertTrue("\"" + text + "\" is not shown; shown: " + shown, shown.contains(text));
    }
  }
}
