package com.dramenia;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Starts under the splash theme the manifest declares, then switches to the app's own theme.
    setTheme(R.style.AppTheme);
    super.onCreate(savedInstanceState);
  }
}
