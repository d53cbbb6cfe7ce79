package com.evvera.xyf;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evvera.cdd.XyfSdkPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The SDK's permission screen: with no request of the SDK pending, it closes at once. A plain
 * Application keeps App's start-up (session, network) out of it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkPermissionScreenTest {
  @Test public void withNoPendingRequestTheScreenCloses() {
    assertTrue(Robolectric.buildActivity(XyfSdkPermissionActivity.class).setup().get().isFinishing());
  }
}
