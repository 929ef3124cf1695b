/*
 * Launches the app through its manifest launcher intent under Robolectric, checking that the
 * intent targets MainActivity and that the activity's bridge WebView loads localhost.
 */
package com.zendevex.local;

import static org.junit.Assert.*;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void launcherStartsTheBridgeOnTheWebApp() throws Exception {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zendevex.local");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals("http://localhost", Shadows.shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    // open throws IOException if the bundled web page is absent, failing the test.
    activity.getAssets().open("public/index.html").close();
  }
}
