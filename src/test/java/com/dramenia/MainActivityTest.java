/*
 * Checks under Robolectric that the package's launcher intent opens MainActivity, that the
 * manifest still gives it the splash theme while the running theme resolves colorPrimary to the
 * app's color, and that the app label and both launcher icons match their resources.
 */
package com.dramenia;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherIntentStartsMainActivityUnderTheAppTheme() throws Exception {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.dramenia");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    ActivityInfo info = activity.getPackageManager().getActivityInfo(launch.getComponent(), 0);
    // The declared theme stays the splash one, because the theme set in onCreate is only visible
    // through getTheme below.
    assertEquals(R.style.Theme_App_SplashScreen, info.theme);
    TypedArray theme = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
    // getResourceId returns the default 0 unless colorPrimary is a resource reference, so a
    // literal color would fail here.
    assertEquals(R.color.colorPrimary, theme.getResourceId(0, 0));
    assertEquals("Dramenia", activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, activity.getApplicationInfo().icon);
    assertEquals(R.mipmap.ic_launcher_round, activity.getApplicationInfo().roundIconRes);
  }
}
