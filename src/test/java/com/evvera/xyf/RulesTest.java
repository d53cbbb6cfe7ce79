package com.evvera.xyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.evvera.xyf.rx.ApiException;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.utils.common.FormatUtils;
import com.evvera.xyf.view.activity.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules the jobs rest on: money shown from cents, and the server's error codes reaching the app. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
  @ClassRule public static final ServerStandIn SERVER = new ServerStandIn();

  @Test public void centsAreShownAsTwoDecimalAmounts() {
    assertEquals("123.45", FormatUtils.formatCents(12345));
    assertEquals("0.05", FormatUtils.formatCents(5));
    assertEquals("1,234.56", FormatUtils.formatCents(123456, true));
    assertEquals("-1.00", FormatUtils.formatCents(-100));
  }

  @Test public void anErrorEnvelopeBecomesAnApiExceptionThatAsksToLogInAgain() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    StartRun.settle(); // the app fetches its token at start
    App app = (App) RuntimeEnvironment.getApplication();
    try {
      // A guest's session has no user: the server answers 400001 (log in again).
      app.appComponent.getApiService().getUserLimit().blockingFirst();
      fail("a guest got a credit limit");
    } catch (ApiException e) {
      assertEquals("400001", e.code);
      ErrorHandlers.business().handle(e);
    }
    StartRun.settle();
    assertNotNull(main.getSupportFragmentManager().findFragmentByTag("re login"));
  }
}
