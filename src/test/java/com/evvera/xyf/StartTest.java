package com.evvera.xyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;

import com.evvera.xyf.view.activity.GuidePageActivity;
import com.evvera.xyf.view.activity.LauncherActivity;
import com.evvera.xyf.view.activity.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The start: launcher, guide on a version's first launch, then the main screen with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @ClassRule public static final ServerStandIn SERVER = new ServerStandIn();

  @Test public void firstLaunchShowsTheGuideThenHomeWithBothTabs() throws Exception {
    Intent next = launch();
    assertEquals(GuidePageActivity.class.getName(), next.getComponent().getClassName());
    GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class, next).setup().get();
    guide.findViewById(R.id.btn_close).performClick();

    next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    StartRun.settle();
    ViewPager pager = main.findViewById(R.id.view_pager);
    assertEquals(0, pager.getCurrentItem());
    assertTrue(texts(main).contains(main.getString(R.string.cash_btn_get_limit)));
    ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view))
        .setSelectedItemId(R.id.item_me);
    assertEquals(1, pager.getCurrentItem());
    // A guest is offered the login on the "me" tab.
    assertTrue(texts(main).contains(main.getString(R.string.me_login)));

    // Five seconds after the main screen comes up, the launch is reported to the server.
    for (int i = 0; i < 40 && !SERVER.server().state().events().contains("xjd_launch"); i++) {
      Thread.sleep(200);
    }
    assertTrue(SERVER.server().state().events().contains("xjd_launch"));

    // The guide is shown once per version: the next launch goes straight home.
    assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
  }

  @Test public void aNewerForcedVersionOnTheServerAsksForTheUpdate() throws Exception {
    SERVER.server().state().setLatestVersion(99, "9.9", 99, true);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    StartRun.settle();
    DialogFragment dialog =
        (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("app_update");
    assertNotNull(dialog);
    assertFalse(dialog.isCancelable());
  }

  private static Intent launch() {
    Application app = RuntimeEnvironment.getApplication();
    Activity launcher = Robolectric.buildActivity(LauncherActivity.class,
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(app, LauncherActivity.class)).setup().get();
    assertTrue(launcher.isFinishing());
    return shadowOf(app).getNextStartedActivity();
  }

  private static List<String> texts(Activity activity) {
    List<String> texts = new ArrayList<>();
    StartRun.collectTexts(activity.getWindow().getDecorView(), texts);
    return texts;
  }
}
