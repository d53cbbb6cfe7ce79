package com.evvera.xyf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.evvera.cdd.XyfSdkPermissionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.df0;
import unnamed.gf0;

/**
 * The SDK's permission screen: with no request of the SDK pending, it closes at once, and a
 * declined settings dialog closes it too. A plain Application keeps App's start-up (session,
 * network) out of it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkPermissionScreenTest {
  private XyfSdkPermissionActivity screen;

  @After public void noRequestPending() {
    df0.c_3 = null;
  }

  @Test public void withNoPendingRequestTheScreenCloses() {
    assertTrue(Robolectric.buildActivity(XyfSdkPermissionActivity.class).setup().get().isFinishing());
  }

  /** A permission denied for good: declining the settings dialog, by button or by back, leaves. */
  @Test public void decliningTheSettingsDialogClosesTheScreen() {
    df0.c_3 = new gf0(Manifest.permission.READ_PHONE_STATE);
    assertTrue(denyForGood().getButton(DialogInterface.BUTTON_NEGATIVE).performClick());
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());

    denyForGood().onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  /** The screen asks; the system refuses at once, as it does for a permission denied for good. */
  private AlertDialog denyForGood() {
    screen = Robolectric.buildActivity(XyfSdkPermissionActivity.class).setup().get();
    assertFalse(screen.isFinishing());
    shadowOf(screen).receiveResult(shadowOf(screen).peekNextStartedActivity(), Activity.RESULT_OK,
        new Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES",
                new String[] {Manifest.permission.READ_PHONE_STATE})
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                new int[] {PackageManager.PERMISSION_DENIED}));
    shadowOf(Looper.getMainLooper()).idle();
    return ShadowAlertDialog.getLatestAlertDialog();
  }
}
