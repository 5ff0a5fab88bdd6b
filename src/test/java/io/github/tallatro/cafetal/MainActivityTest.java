/*
 * Drives MainActivity through a full lifecycle under Robolectric and checks that its bridge's
 * WebView still reports the local page URL.
 */
package io.github.tallatro.cafetal;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startsBridgeOnLocalPage() {
    PackageInfo webView = new PackageInfo();
    webView.packageName = "com.android.webview";
    webView.versionName = "100";
    // Registers a current WebView package with the shadow before the activity is built.
    ShadowWebView.setCurrentWebViewPackage(webView);
    // setup() creates, starts and resumes the activity; the chain then pauses, resumes, stops,
    // restarts and destroys it before the URL is read.
    assertEquals("http://localhost", Robolectric.buildActivity(MainActivity.class)
        .setup().pause().resume().stop().restart().destroy().get()
        .getBridge().getWebView().getUrl());
  }
}
