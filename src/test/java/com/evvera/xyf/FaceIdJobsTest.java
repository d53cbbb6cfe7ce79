package com.evvera.xyf;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.evvera.xyf.view.activity.ActiveFaceIDCardActivity;
import com.evvera.xyf.view.activity.ActiveFaceLiveActivity;
import com.evvera.xyf.view.activity.ActiveFaceOcrFaqActivity;
import com.evvera.xyf.view.activity.ActiveLimitActivity;
import com.evvera.xyf.view.activity.ActiveLimitOcrFaceActivity;
import com.evvera.xyf.view.activity.AuthFaceIDCardActivity;
import com.evvera.xyf.view.activity.AuthFaceLiveResultFailActivity;
import com.evvera.xyf.view.activity.MainActivity;
import com.megvii.idcardlib.IDCardScanActivity;
import com.megvii.livenesslib.LivenessActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import javax.imageio.ImageIO;

import standin.server.ServerState;

/** The ID-card OCR (J9), face liveness (J10) and limit OCR/face step (J29) jobs. */
@RunWith(RobolectricTestRunner.class)
public class FaceIdJobsTest {
  @ClassRule public static final ServerStandIn SERVER = new ServerStandIn();

  private static ServerState state() {
    return SERVER.server().state();
  }

  /** A user granted a limit with name and ID number, logged in on the home tab. */
  private static MainActivity home(String mobile, String name, String idNumber) throws Exception {
    state().addUser(mobile, "secret123");
    state().addApplicant(mobile, name, idNumber, 300000);
    MainActivity main = Person.start();
    Person.logIn(main, mobile, "secret123");
    Person.cashTab(main);
    Person.allow(ACCESS_FINE_LOCATION, CAMERA);
    return main;
  }

  /** The home card's "borrow" action, which sends the user to the first check not done. */
  private static <T extends Activity> T borrow(MainActivity main, Class<T> check) throws Exception {
    Person.tapText(main.getString(R.string.cash_get_cash_btn));
    return Person.follow(check);
  }

  /**
   * Begins behind the SDK's licence check, which the Megvii stand-ins always refuse: the refusal's
   * dialog goes, and the screen's handler gets the answer of a passed check (message 1), as the
   * check's thread sends it.
   */
  static void behindTheLicenceCheck(FragmentActivity screen) throws Exception {
    for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof DialogFragment) {
        ((DialogFragment) fragment).dismiss();
      }
      for (Field field : fragment.getClass().getDeclaredFields()) {
        if (field.getType() == Handler.class) {
          field.setAccessible(true);
          ((Handler) field.get(fragment)).sendEmptyMessage(1);
        }
      }
    }
    StartRun.settle();
  }

  /** The SDK's screen, started last, returns this result, as it does when it is done. */
  private static void sdkReturns(Activity caller, Class<? extends Activity> sdk, Intent result)
      throws Exception {
    Activity screen = Person.follow(sdk);
    screen.setResult(Activity.RESULT_OK, result);
    Person.returnResult(caller, screen);
  }

  /** A small JPEG picture that carries this text in its comment, as a card's picture shows it. */
  static byte[] picture(String text) throws Exception {
    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
    ImageIO.write(new BufferedImage(32, 20, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
    byte[] bytes = jpeg.toByteArray();
    byte[] comment = text.getBytes(StandardCharsets.UTF_8);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write(bytes, 0, 2);
    int length = comment.length + 2;
    out.write(new byte[] {(byte) 0xff, (byte) 0xfe, (byte) (length >> 8), (byte) length});
    out.write(comment);
    out.write(bytes, 2, bytes.length - 2);
    return out.toByteArray();
  }

  static byte[] cardFront(String name, String idNumber) throws Exception {
    return picture("姓名 " + name + "\n性别 男\n民族 汉\n出生 1990年3月7日\n住址 北京市朝阳区建国路1号\n"
        + "公民身份号码 " + idNumber);
  }

  private static final String CARD_BACK = "签发机关 北京市公安局朝阳分局\n有效期限 2015.03.07-2035.03.07";

  /** Both sides through the scanner (the portrait side gives the portrait too), then on to the check. */
  static AuthFaceIDCardActivity scanCard(ActiveFaceIDCardActivity ocr, byte[] front,
      byte[] portrait) throws Exception {
    Person.tap(R.id.ll_add_above);
    sdkReturns(ocr, IDCardScanActivity.class, new Intent().putExtra("side", 0)
        .putExtra("idcardImg", front).putExtra("portraitImg", portrait));
    Person.tap(R.id.ll_add_below);
    sdkReturns(ocr, IDCardScanActivity.class,
        new Intent().putExtra("side", 1).putExtra("idcardImg", picture(CARD_BACK)));
    Person.tap(R.id.btn_next);
    return Person.follow(AuthFaceIDCardActivity.class);
  }

  /** What the liveness screen returns for a check passed with this face. */
  private static Intent liveness(Activity screen, byte[] face) {
    Intent result = new Intent()
        .putExtra("result", "{\"resultcode\":" + R.string.verify_success + ",\"result\":\""
            + screen.getString(R.string.verify_success) + "\"}")
        .putExtra("delta", "delta-1").putExtra("image_best", face).putExtra("image_env", face);
    for (int i = 1; i <= 4; i++) {
      result.putExtra("image_action" + i, face);
    }
    return result;
  }

  @Test public void idCardOcrFromTheHomeCardConfirmsTheApplicantsCard() throws Exception {
    String mobile = "13800001401";
    MainActivity main = home(mobile, "张三", "110105199003071239");
    ActiveFaceIDCardActivity ocr = borrow(main, ActiveFaceIDCardActivity.class);
    Person.tapText(ocr.getString(R.string.text_ocr_face_faq));
    ActiveFaceOcrFaqActivity faq = Person.follow(ActiveFaceOcrFaqActivity.class);
    assertTrue(Person.texts().contains(ocr.getString(R.string.layout_ocr_faq_content)));
    faq.onBackPressed();

    behindTheLicenceCheck(ocr);
    scanCard(ocr, cardFront("张三", "110105199003071239"), picture("人像 张三"));
    assertTrue(Person.texts().toString(), Person.texts().containsAll(Arrays.asList("张三", "110105199003071239",
        "1990年3月7日", "男", "汉", "北京市公安局朝阳分局", "2015.03.07-2035.03.07")));
    Person.tap(R.id.btn_ok);

    // On to the face check.
    Person.follow(ActiveFaceLiveActivity.class);
    assertEquals("张三 110105199003071239", state().idCardOf(mobile));
    assertEquals("张三 110105199003071239 300000 [ocr]", state().applicantOf(mobile));
  }

  @Test public void faceLivenessFromTheHomeCardLeadsOnToTheSteps() throws Exception {
    String mobile = "13800001402";
    MainActivity main = home(mobile, "李四", "440304198506120043");
    byte[] face = picture("人像 李四");
    state().addIdCard(mobile, face);
    ActiveFaceLiveActivity live = borrow(main, ActiveFaceLiveActivity.class);
    behindTheLicenceCheck(live);
    // Leaving asks first; "go on" stays.
    live.onBackPressed();
    StartRun.settle();
    assertTrue(Person.texts().contains(live.getString(R.string.text_dialog_face_live_auth_tip)));
    Person.tapText(live.getString(R.string.text_go_on));
    assertFalse(live.isFinishing());

    Person.tap(R.id.btn_ok);
    sdkReturns(live, LivenessActivity.class, liveness(live, face));
    Person.follow(ActiveLimitActivity.class);
    assertEquals("李四 440304198506120043 300000 [ocr, face]", state().applicantOf(mobile));
    assertEquals(Collections.singletonList("face"), state().ocrOrdersOf(mobile));
  }

  @Test public void theLimitOcrStepCreatesAnOrder() throws Exception {
    String mobile = "13800001403";
    state().addUser(mobile, "secret123");
    MainActivity main = Person.start();
    Person.logIn(main, mobile, "secret123");
    Person.allow(CAMERA);
    Person.open(ActiveLimitOcrFaceActivity.class, new Intent(main, ActiveLimitOcrFaceActivity.class));
    Person.tap(R.id.btn_start);
    assertEquals(Collections.singletonList("limit"), state().ocrOrdersOf(mobile));
    assertEquals(null, Person.toast());
  }

  @Test public void theSdkLicencesAreRefusedSoNeitherCheckStarts() throws Exception {
    String mobile = "13800001404";
    MainActivity main = home(mobile, "王五", "110105199003071239");
    ActiveFaceIDCardActivity ocr = borrow(main, ActiveFaceIDCardActivity.class);
    String relink = "联网授权失败，点击重新尝试";
    Person.tapText(relink);
    assertTrue(Person.texts().contains(relink));
    assertFalse(Person.texts().contains(ocr.getString(R.string.layout_id_card_front_tip)));
    ocr.onBackPressed();

    state().addIdCard(mobile, picture("人像 王五"));
    ActiveFaceLiveActivity live = borrow(main, ActiveFaceLiveActivity.class);
    assertTrue(Person.texts().contains(live.getString(R.string.net_auth_live_error)));
    Person.tapText(live.getString(R.string.net_error_retry));
    assertTrue(Person.texts().contains(live.getString(R.string.net_auth_live_error)));
    Person.tapText(live.getString(R.string.text_exit));
    assertTrue(live.isFinishing());
    Person.follow(MainActivity.class);
    assertEquals(Collections.emptyList(), state().ocrOrdersOf(mobile));
  }

  @Test public void aCardOrFaceThatIsNotTheApplicantsFailsItsCheck() throws Exception {
    String mobile = "13800001405";
    MainActivity main = home(mobile, "赵六", "110105199003071239");
    ActiveFaceIDCardActivity ocr = borrow(main, ActiveFaceIDCardActivity.class);
    behindTheLicenceCheck(ocr);
    // Another person's card: its number is not the one applied with.
    AuthFaceIDCardActivity confirm =
        scanCard(ocr, cardFront("赵六", "440304198506120043"), picture("人像 赵六"));
    Person.type(R.id.et_card_name, "赵");
    Person.tap(R.id.btn_ok);
    assertEquals(" 输入的身份证姓名错误", Person.toast());
    Person.type(R.id.et_card_name, "赵六");
    Person.tap(R.id.btn_ok);
    assertTrue(Person.texts().contains("身份证信息与申请信息不一致，请重新扫描"));
    Person.tapText("重新扫描");
    assertTrue(confirm.isFinishing());
    assertEquals(null, state().idCardOf(mobile));
    ocr.onBackPressed();

    // The card confirmed, then a face that is not its portrait.
    state().addIdCard(mobile, picture("人像 赵六"));
    ActiveFaceLiveActivity live = borrow(main, ActiveFaceLiveActivity.class);
    behindTheLicenceCheck(live);
    Person.tap(R.id.btn_ok);
    sdkReturns(live, LivenessActivity.class, liveness(live, picture("人像 另一人")));
    AuthFaceLiveResultFailActivity failed = Person.follow(AuthFaceLiveResultFailActivity.class);
    assertTrue(Person.texts().contains(live.getString(R.string.layout_face_auth_failed)));
    Person.tapText(live.getString(R.string.layout_re_auth));
    assertTrue(failed.isFinishing());
    assertEquals("赵六 110105199003071239 300000 [ocr]", state().applicantOf(mobile));
  }
}
