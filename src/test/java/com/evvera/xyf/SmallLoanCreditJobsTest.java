package com.evvera.xyf;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_CALL_LOG;
import static android.Manifest.permission.READ_CONTACTS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evvera.xyf.view.activity.ActiveFaceIDCardActivity;
import com.evvera.xyf.view.activity.ActiveFaceLiveActivity;
import com.evvera.xyf.view.activity.MainActivity;
import com.evvera.xyf.view.activity.SesameWebViewActivity;
import com.evvera.xyf.view.activity.SmallAwardAddContactsActivity;
import com.evvera.xyf.view.activity.SmallAwardBaseInfoActivity;
import com.evvera.xyf.view.activity.SmallAwardEvaluationActivity;
import com.evvera.xyf.view.activity.SmallAwardLimitActivity;
import com.evvera.xyf.view.fragment.SmallAwardLimitResultFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.server.ServerState;

/**
 * The small-loan jobs: the credit check hub (J12), basic info (J13), emergency contacts (J14) and
 * the limit evaluation (J15).
 */
@RunWith(RobolectricTestRunner.class)
public class SmallLoanCreditJobsTest {
  @ClassRule public static final ServerStandIn SERVER = new ServerStandIn();

  /** A user offered the small loan with these items done, logged in, on the hub from the home card. */
  private static SmallAwardLimitActivity hub(String mobile, String... done) throws Exception {
    ServerState state = SERVER.server().state();
    state.addUser(mobile, "secret123");
    state.offerSmallLoan(mobile, done);
    MainActivity main = Person.start();
    Person.logIn(main, mobile, "secret123");
    Person.cashTab(main);
    Person.allow(ACCESS_FINE_LOCATION, READ_CONTACTS, READ_CALL_LOG);
    Person.tapText(main.getString(R.string.cash_btn_get_limit));
    return Person.follow(SmallAwardLimitActivity.class);
  }

  /** The hub's row with this title. */
  private static void tapRow(int title) throws Exception {
    Person.tapText(RuntimeEnvironment.getApplication().getString(title));
  }

  private static String started() {
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    return next == null ? null : next.getComponent().getClassName();
  }

  @Test public void theHubRoutesEachItemInOrderThenAuthorisesSesame() throws Exception {
    String mobile = "13800001601";
    ServerState state = SERVER.server().state();
    SmallAwardLimitActivity hub = hub(mobile);
    assertTrue(Person.texts().toString(), Person.texts().contains(hub.getString(R.string.small_get_limit_to_complete)));
    tapRow(R.string.small_get_limit_id_and_face_hint);
    assertEquals(ActiveFaceIDCardActivity.class.getName(), started());
    state.markDone(mobile, "ocr");
    Person.comeBack(hub);
    tapRow(R.string.small_get_limit_id_and_face_hint);
    assertEquals(ActiveFaceLiveActivity.class.getName(), started());
    state.markDone(mobile, "face");
    Person.comeBack(hub);
    tapRow(R.string.small_get_limit_base_info_and_contacts);
    assertEquals(SmallAwardBaseInfoActivity.class.getName(), started());
    state.markDone(mobile, "base_info");
    Person.comeBack(hub);
    tapRow(R.string.small_get_limit_base_info_and_contacts);
    assertEquals(SmallAwardAddContactsActivity.class.getName(), started());
    state.markDone(mobile, "relation");
    Person.comeBack(hub);
    SesameWebViewActivity sesame = sesame();
    authorise(sesame);
    Person.returnResult(hub, sesame);
    assertTrue(state.applicantOf(mobile), state.applicantOf(mobile).contains("zhima"));
    assertEquals(SmallAwardEvaluationActivity.class.getName(), started());
    assertTrue(hub.isFinishing());
  }

  /** Fills the basic info form: 本科, both addresses picked as offered first (110101), with these texts. */
  private static void fillBaseInfo(String homeAddress, String company, String companyAddress,
      String email) throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    String pick = app.getString(R.string.small_get_base_info_address_hint);
    String detail = app.getString(R.string.small_get_base_info_address_detail_hint);
    Person.tapHinted(app.getString(R.string.small_get_base_info_education_hint), 0);
    Person.tapItem("本科");
    Person.tapHinted(pick, 0);
    assertTrue(Person.texts().containsAll(Arrays.asList("北京市", "市辖区", "东城区")));
    Person.tapText("完成");
    Person.typeHinted(detail, 0, homeAddress);
    Person.typeHinted(app.getString(R.string.small_get_base_info_company_name_hint), 0, company);
    Person.tapHinted(pick, 1);
    Person.tapText("完成");
    Person.typeHinted(detail, 1, companyAddress);
    Person.typeHinted(app.getString(R.string.small_get_base_info_used_mail_hint), 0, email);
  }

  @Test public void basicInfoIsSentAndTheContactsStepFollows() throws Exception {
    String mobile = "13800001602";
    ServerState state = SERVER.server().state();
    SmallAwardLimitActivity hub = hub(mobile, "ocr", "face");
    tapRow(R.string.small_get_limit_base_info_and_contacts);
    SmallAwardBaseInfoActivity form = Person.follow(SmallAwardBaseInfoActivity.class);
    fillBaseInfo("东华门大街1号", "北京某某科技有限公司", "王府井大街2号", "lisi@example.com");
    Person.tap(R.id.btn_step_next);
    assertEquals("2 110101 东华门大街1号 北京某某科技有限公司 110101 王府井大街2号 lisi@example.com",
        state.baseInfoOf(mobile));
    assertEquals(SmallAwardAddContactsActivity.class.getName(), started());
    assertTrue(form.isFinishing());
    // Back on the hub, the information row is half done: the contacts are left.
    Person.comeBack(hub);
    assertTrue(state.applicantOf(mobile), state.applicantOf(mobile).endsWith("[ocr, face, base_info]"));
    assertTrue(Person.texts().toString(), Person.texts().contains(hub.getString(R.string.small_get_limit_adds)));
  }

  @Test public void basicInfoWithABadEmailOrNoAddressIsRefused() throws Exception {
    String mobile = "13800001603";
    ServerState state = SERVER.server().state();
    hub(mobile, "ocr", "face");
    tapRow(R.string.small_get_limit_base_info_and_contacts);
    SmallAwardBaseInfoActivity form = Person.follow(SmallAwardBaseInfoActivity.class);
    fillBaseInfo("东华门大街1号", "北京某某科技有限公司", "王府井大街2号", "lisi.example.com");
    Person.tap(R.id.btn_step_next);
    assertEquals("邮箱格式不正确", Person.toast());
    // No address: the button stays off; an address of spaces reaches the server, which asks for one.
    String detail = form.getString(R.string.small_get_base_info_address_detail_hint);
    Person.typeHinted(form.getString(R.string.small_get_base_info_used_mail_hint), 0, "lisi@example.com");
    Person.typeHinted(detail, 0, "");
    assertFalse(Person.find(R.id.btn_step_next).isEnabled());
    Person.typeHinted(detail, 0, "   ");
    Person.tap(R.id.btn_step_next);
    assertEquals("请输入详细居住地址", Person.toast());
    assertFalse(form.isFinishing());
    assertEquals("null null null null null null null", state.baseInfoOf(mobile));
    assertEquals(null, started());
  }

  /**
   * The phone book, as the system's contacts provider serves it: a contact's row (name, whether it
   * has a number) and its phone rows.
   */
  public static final class PhoneBook extends QueryOnlyProvider {
    static final String[][] CONTACTS = { {"1", "李父", "13900001111"}, {"2", "王五", "139 0000 2222"},
        {"3", "赵六", null} };

    @Override public Cursor query(Uri uri, String[] projection,
        String selection, String[] args, String order) {
      MatrixCursor cursor;
      if (uri.getPath().startsWith("/data/phones")) {
        cursor = new MatrixCursor(new String[] {"data1", "data2"});
        String[] contact = CONTACTS[Integer.parseInt(selection.replaceAll("\\D", "")) - 1];
        if (contact[2] != null) {
          cursor.addRow(new Object[] {contact[2], 2});
        }
      } else {
        cursor = new MatrixCursor(new String[] {"_id", "display_name", "has_phone_number"});
        String[] contact = CONTACTS[Integer.parseInt(uri.getLastPathSegment()) - 1];
        cursor.addRow(new Object[] {contact[0], contact[1], contact[2] == null ? 0 : 1});
      }
      return cursor;
    }
  }

  /**
   * Picks a contact of the phone book for the nth person (0 the relative, 1 the friend): the icon
   * beside the name opens the system's picker, which hands the contact back.
   */
  private static void pickContact(SmallAwardAddContactsActivity screen, int nth, int contact) throws Exception {
    ViewGroup row = (ViewGroup) Person.hinted(
        screen.getString(R.string.layout_name_hint), nth).getParent();
    Person.tap(row.getChildAt(2));
    Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_PICK, pick.getAction());
    shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(
        Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "" + contact)));
    StartRun.settle();
  }

  private static void relation(SmallAwardAddContactsActivity screen, int nth, String relation) throws Exception {
    Person.tap(Person.hinted(screen.getString(R.string.layout_relation_hint), nth));
    Person.tapItem(relation);
  }

  /** A user offered the small loan who sent the basic info, on the hub, with the phone book. */
  private static SmallAwardLimitActivity contactsHub(String mobile) throws Exception {
    Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
    return hub(mobile, "ocr", "face", "base_info");
  }

  private static SmallAwardAddContactsActivity contacts() throws Exception {
    tapRow(R.string.small_get_limit_base_info_and_contacts);
    return Person.follow(SmallAwardAddContactsActivity.class);
  }

  @Test public void contactsFromThePhoneBookAreSentAndTheHubGoesOnToSesame() throws Exception {
    String mobile = "13800001604";
    ServerState state = SERVER.server().state();
    SmallAwardLimitActivity hub = contactsHub(mobile);
    SmallAwardAddContactsActivity screen = contacts();
    pickContact(screen, 0, 1);
    relation(screen, 0, "父母");
    pickContact(screen, 1, 2);
    relation(screen, 1, "同事");
    Person.tap(R.id.btn_confirm);
    Map<String, String> sent = state.activationOf(mobile);
    assertEquals("李父 13900001111 父母 王五 13900002222 同事", sent.get("relativeName") + " "
        + sent.get("relativeMobile") + " " + sent.get("relativeType") + " " + sent.get("friendName")
        + " " + sent.get("friendMobile") + " " + sent.get("friendType"));
    assertTrue(screen.isFinishing());
    assertTrue(state.applicantOf(mobile), state.applicantOf(mobile).contains("relation"));
    // The hub, told of the result, goes on to the last item; coming back to it opens nothing more.
    assertEquals(SesameWebViewActivity.class.getName(), started());
    Person.comeBack(hub);
    assertEquals(null, started());
  }

  @Test public void aContactWithoutAPhoneNumberLeavesTheNumberToType() throws Exception {
    String mobile = "13800001605";
    contactsHub(mobile);
    SmallAwardAddContactsActivity screen = contacts();
    pickContact(screen, 0, 3);
    relation(screen, 0, "父母");
    pickContact(screen, 1, 2);
    relation(screen, 1, "同事");
    assertTrue(Person.texts().contains("赵六"));
    assertEquals("", Person.hinted(screen.getString(R.string.layout_phone_hint), 0).getText().toString());
    assertFalse(Person.find(R.id.btn_confirm).isEnabled());
    // A landline typed instead is not a mobile number.
    Person.typeHinted(screen.getString(R.string.layout_phone_hint), 0, "01088001234");
    Person.tap(R.id.btn_confirm);
    assertEquals("亲属电话格式不正确", Person.toast());
    assertEquals(null, SERVER.server().state().activationOf(mobile).get("relativeName"));
    assertFalse(screen.isFinishing());
  }

  /** The hub's Sesame row opens the authorisation page. */
  private static SesameWebViewActivity sesame() throws Exception {
    tapRow(R.string.small_get_limit_sesame_points_certification);
    return Person.follow(SesameWebViewActivity.class);
  }

  @Test public void theEvaluationGrantsTheLimitAndGoesOnToTheBankCard() throws Exception {
    String mobile = "13800001606";
    ServerState state = SERVER.server().state();
    SmallAwardLimitActivity hub = hub(mobile, "ocr", "face", "base_info", "relation");
    SesameWebViewActivity page = sesame();
    authorise(page);
    Person.returnResult(hub, page);
    SmallAwardEvaluationActivity evaluation = Person.follow(SmallAwardEvaluationActivity.class);
    Person.waitSeconds(4);
    assertTrue(Person.texts().toString(), Person.texts().contains(evaluation.getString(R.string.award_limit_success_title)));
    // The progress reaches 100 once, so the result page is added once.
    assertEquals(1, evaluation.getSupportFragmentManager().getFragments().stream()
        .filter(fragment -> fragment instanceof SmallAwardLimitResultFragment).count());
    // No basic info was sent here: the stand-in's Sesame score of 600 gives 1,000 yuan.
    assertTrue(Person.texts().toString(), Person.texts().contains("1,000"));
    assertTrue(state.applicantOf(mobile), state.applicantOf(mobile).startsWith("null null 100000 "));
    Person.tapText(evaluation.getString(R.string.small_award_result_immediately_tied_card_borrowing));
    assertEquals("com.evvera.xyf.view.activity.SmallBindBankActivity", started());
    assertTrue(evaluation.isFinishing());
  }

  @Test public void goingOnWithoutSesameTheEvaluationDoesNotPass() throws Exception {
    String mobile = "13800001607";
    ServerState state = SERVER.server().state();
    hub(mobile, "ocr", "face", "base_info", "relation");
    SesameWebViewActivity page = sesame();
    page.onBackPressed();
    StartRun.settle();
    assertTrue(Person.texts().contains(page.getString(R.string.text_dialog_sesame_tip)));
    Person.tapText(page.getString(R.string.text_go_on));
    assertTrue(page.isFinishing());
    SmallAwardEvaluationActivity evaluation = Person.follow(SmallAwardEvaluationActivity.class);
    Person.waitSeconds(4);
    assertTrue(Person.texts().toString(),
        Person.texts().contains(evaluation.getString(R.string.award_limit_failed_message_not_target)));
    assertTrue(state.applicantOf(mobile), state.applicantOf(mobile).startsWith("null null 0 "));
    Person.tapText(evaluation.getString(R.string.award_limit_failed_button_retry));
    assertTrue(evaluation.isFinishing());
  }

  private static String html;

  /**
   * Plays the web engine, which Robolectric lacks: posts what the page was opened with, then
   * follows the page's link to consent and the next page's link back, asking the page's client
   * about each address as the engine does.
   */
  private static void authorise(SesameWebViewActivity sesame) throws Exception {
    Intent intent = sesame.getIntent();
    html = fetch(intent.getStringExtra("WebViewActivity_url"), intent.getStringExtra("WebViewActivity_body"));
    follow(sesame, "同意授权");
    follow(sesame, "返回");
  }

  private static void follow(SesameWebViewActivity sesame, String text) throws Exception {
    WebView web = sesame.findViewById(R.id.web_view);
    Matcher link = Pattern.compile("href=\"([^\"]*)\">" + text + "<").matcher(html);
    assertTrue(html, link.find());
    boolean taken = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1));
    StartRun.settle();
    if (!taken && !sesame.isFinishing()) {
      html = fetch(link.group(1), null);
    }
  }

  private static String fetch(String url, String form) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    if (form != null) {
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      try (OutputStream out = connection.getOutputStream()) {
        out.write(form.getBytes(StandardCharsets.UTF_8));
      }
    }
    assertEquals(200, connection.getResponseCode());
    try (InputStream in = connection.getInputStream()) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      int n;
      while ((n = in.read(buffer)) != -1) {
        out.write(buffer, 0, n);
      }
      return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
  }
}
