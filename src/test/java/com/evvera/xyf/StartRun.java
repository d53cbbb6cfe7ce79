package com.evvera.xyf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvera.xyf.view.activity.GuidePageActivity;
import com.evvera.xyf.view.activity.LauncherActivity;
import com.evvera.xyf.view.activity.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's start, the way it runs here: under Robolectric, from LauncherActivity, through the
 * real App and DI graph, against the API server stand-in. Follows each screen the app starts, saves
 * a PNG of it under target/start/ and prints its visible texts. Not a test (the test command does
 * not pick it up); run it with {@code mvn -B test -Dtest=StartRun}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {
  @ClassRule public static final ServerStandIn SERVER = new ServerStandIn();

  @Test public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClass(app, LauncherActivity.class);
    List<Activity> screens = new ArrayList<>();
    while (next != null && screens.size() < 8) {
      Class<? extends Activity> type =
          Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
      Activity activity = Robolectric.buildActivity(type, next).setup().get();
      settle();
      screens.add(activity);
      if (!activity.isFinishing()) {
        show(activity, screens.size() + "-" + type.getSimpleName());
      }
      if (activity instanceof GuidePageActivity) {
        // The person skips the guide.
        activity.findViewById(R.id.btn_close).performClick();
        settle();
      } else if (activity instanceof MainActivity) {
        // The second tab.
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view))
            .setSelectedItemId(R.id.item_me);
        settle();
        show(activity, screens.size() + "-" + type.getSimpleName() + "-me");
      }
      next = shadowOf(app).getNextStartedActivity();
    }
  }

  /**
   * Lets replies from the server stand-in arrive and reach the main thread: runs the main looper
   * until it has been idle, with no call of the app's HTTP client running, for a few checks in a
   * row (at most six seconds).
   */
  static void settle() throws InterruptedException {
    int quiet = 0;
    for (int i = 0; i < 100 && quiet < 5; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(60);
      quiet = busy() ? 0 : quiet + 1;
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static boolean busy() {
    Application app = RuntimeEnvironment.getApplication();
    return !shadowOf(Looper.getMainLooper()).isIdle() || app instanceof App
        && ((App) app).okHttpClient != null && ((App) app).okHttpClient.dispatcher().runningCallsCount() > 0;
  }

  static void show(Activity activity, String name) throws Exception {
    View root = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
        Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File file = new File("target/start/" + name + ".png");
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    List<String> texts = new ArrayList<>();
    collectTexts(root, texts);
    System.out.println("== " + name + " (" + file + ")");
    for (String text : texts) {
      System.out.println("   " + text);
    }
  }

  static void collectTexts(View view, List<String> texts) {
    if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString().replace('\n', ' '));
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collectTexts(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }
}
