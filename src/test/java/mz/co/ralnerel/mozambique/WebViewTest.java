/*
 * Calls the main WebView's client, chrome client and download listener straight from the test, as
 * the WebView engine would, and checks what the app does in each case. request builds a minimal
 * WebResourceRequest from a URL and a frame flag. load passes it to shouldOverrideUrlLoading and
 * idles so posted UI work runs. started pops the next intent the activity launched. The first test
 * covers URL routing for games, own pages, outside hosts, schemes and WhatsApp sharing. The second
 * covers file choosing, data-URL downloads, SSL and load errors, and full-screen custom views.
 */
package mz.co.ralnerel.mozambique;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import mz.co.ralnerel.mozambique.ui.views.main.MainActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Job 12: the sportsbook WebView's client, chrome client and download listener. */
public class WebViewTest extends AppTestBase {
  private static WebResourceRequest request(String url, boolean mainFrame) {
    // Only the URL and the main-frame flag vary; every request is a GET with a gesture, no
    // redirect and no headers.
    return new WebResourceRequest() {
      public Uri getUrl() { return Uri.parse(url); }
      public boolean isForMainFrame() { return mainFrame; }
      public boolean isRedirect() { return false; }
      public boolean hasGesture() { return true; }
      public String getMethod() { return "GET"; }
      public Map<String, String> getRequestHeaders() { return Map.of(); }
    };
  }

  private boolean load(String url) throws InterruptedException {
    // true means the app handled the URL itself and the WebView must not load it; false lets the
    // WebView load it.
    boolean intercepted = shadowOf(webView()).getWebViewClient().shouldOverrideUrlLoading(webView(), request(url, true));
    // Lets any UI changes the handler posted run before the checks.
    idle(100);
    return intercepted;
  }

  private Intent started() {
    // Pops the intent, so each call returns the next launch in order.
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void urlInterceptionRoutesGamesExternalHostsSchemesWhatsAppAndNavigation() throws Exception {
    startApp();
    // Mixed http content on https pages is refused.
    assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView().getSettings().getMixedContentMode());
    // A casino launchUrl on the app's own host still loads in the WebView but turns on game mode,
    // which hides the toolbar.
    assertFalse(load("https://127.0.0.1:8765/casino/launchUrl?game=7"));
    assertTrue(MainActivity.Companion.getGameLaunched());
    assertEquals(View.GONE, activity.findViewById(R.id.toolBarNavigation).getVisibility());
    // Any other own-host path leaves game mode and is routed through window.navigate with the
    // query dropped, so /sport/tennis?x=1 becomes /sport/tennis.
    assertFalse(load("https://127.0.0.1:8765/sport/tennis?x=1"));
    assertFalse(MainActivity.Companion.getGameLaunched());
    assertEquals("window.navigate(\"/sport/tennis\");", lastScript().replace("\\/", "/"));
    // /Home is mapped to /sport.
    assertFalse(load("https://127.0.0.1:8765/Home"));
    assertEquals("window.navigate(\"/sport\");", lastScript().replace("\\/", "/"));

    // Other hosts are handed to an outside app through an intent that carries the same URL.
    assertTrue(load("https://twitter.com/ralnerel"));
    assertEquals("https://twitter.com/ralnerel", started().getDataString());
    // tel and mailto links are handed to the system as well.
    assertTrue(load("tel:+258840000000"));
    assertEquals(Intent.ACTION_VIEW, started().getAction());
    assertTrue(load("mailto:help@example.org"));
    assertEquals("mailto:help@example.org", started().getDataString());
    // WhatsApp share links become a SEND intent to the WhatsApp package with the decoded text
    // parameter, %20 turning into spaces.
    assertTrue(load("https://api.whatsapp.com/send?text=My%20bet%20slip"));
    Intent share = started();
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("com.whatsapp", share.getPackage());
    assertEquals("My bet slip", share.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void fileChooserDownloadsSslNetworkErrorAndCustomView() throws Exception {
    startApp();
    // Granted up front, because the chooser and the downloads use storage and the camera.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    WebChromeClient chrome = shadowOf(webView()).getWebChromeClient();
    // Every callback result is stored, null included, to check what the page receives.
    java.util.List<Uri[]> got = new java.util.ArrayList<>();
    WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
      public int getMode() { return MODE_OPEN; }
      public String[] getAcceptTypes() { return new String[] {"*/*"}; }
      public boolean isCaptureEnabled() { return false; }
      public CharSequence getTitle() { return null; }
      public String getFilenameHint() { return null; }
      public Intent createIntent() { return null; }
    };
    // true tells the WebView that the app will answer through the callback.
    assertTrue(chrome.onShowFileChooser(webView(), got::add, params));
    // The chooser wraps a document picker and offers camera capture and a gallery pick as its
    // first two extra choices.
    ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
    Intent docs = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    assertEquals(Intent.ACTION_OPEN_DOCUMENT, docs.getAction());
    android.os.Parcelable[] also = chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
    assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, ((Intent) also[0]).getAction());
    assertEquals(Intent.ACTION_PICK, ((Intent) also[1]).getAction());
    Uri picked = Uri.parse("content://com.android.providers.downloads.documents/document/7");
    // The Uri in the result data is passed back as a one-element array.
    shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
    assertEquals(1, got.size());
    assertEquals(picked, got.get(0)[0]);
    assertTrue(chrome.onShowFileChooser(webView(), got::add, params));
    // A cancelled pick still answers the callback, with null, so the page is not left waiting for
    // a result.
    shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
    assertEquals(2, got.size());
    assertNull(got.get(1));

    // For a CSV data URL, the body is URL-decoded and its commas become semicolons, so
    // match,odds%0AA,1.5 is saved as match;odds, a newline, then A;1.5 with a trailing newline.
    shadowOf(webView()).getDownloadListener().onDownloadStart("data:text/csv;charset=utf-8,match,odds%0AA,1.5", "ua", "", "text/csv", 0);
    // Exactly one .csv file is expected in the public Downloads folder.
    File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles((d, n) -> n.endsWith(".csv"));
    assertEquals(1, files.length);
    assertEquals("match;odds\nA;1.5\n", new String(Files.readAllBytes(files[0].toPath())));
    // a PDF keeps its commas and bytes
    shadowOf(webView()).getDownloadListener().onDownloadStart("data:application/pdf;charset=utf-8,%25PDF-1.4%0A1,2%0A%E2%E3", "ua", "", "application/pdf", 0);
    files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles((d, n) -> n.endsWith(".pdf"));
    // Percent escapes decode to raw bytes, with %E2%E3 giving bytes 0xE2 0xE3; the comparison uses
    // ISO-8859-1 so each char stands for one byte.
    assertArrayEquals("%PDF-1.4\n1,2\n\u00e2\u00e3".getBytes(StandardCharsets.ISO_8859_1), Files.readAllBytes(files[0].toPath()));

    WebViewClient client = shadowOf(webView()).getWebViewClient();
    boolean[] cancelled = {false};
    // A certificate error is cancelled, not continued.
    client.onReceivedSslError(webView(), new SslErrorHandler() {
      @Override public void cancel() { cancelled[0] = true; }
    }, null);
    assertTrue(cancelled[0]);
    // canGoBack is set to true so the error path is able to step back.
    shadowOf(webView()).setCanGoBack(true);
    int back = shadowOf(webView()).getGoBackInvocations();
    // The older error callback, for a page URL, goes back one page.
    client.onReceivedError(webView(), -2, "net::ERR_INTERNET_DISCONNECTED", "https://127.0.0.1:8765/sport");
    assertEquals(back + 1, shadowOf(webView()).getGoBackInvocations());
    WebResourceError timedOut = new WebResourceError() {
      @Override public int getErrorCode() { return WebViewClient.ERROR_TIMEOUT; }
      @Override public CharSequence getDescription() { return "net::ERR_TIMED_OUT"; }
    };
    client.onReceivedError(webView(), request("https://127.0.0.1:8765/logo.png", false), timedOut); // only an image failed
    assertEquals(back + 1, shadowOf(webView()).getGoBackInvocations());
    // The same timeout on the main frame goes back once more.
    client.onReceivedError(webView(), request("https://127.0.0.1:8765/sport", true), timedOut);
    assertEquals(back + 2, shadowOf(webView()).getGoBackInvocations());

    View video = new View(activity);
    // The full-screen view is placed in the launchCustomView container.
    chrome.onShowCustomView(video, null);
    assertEquals(video.getParent(), activity.findViewById(R.id.launchCustomView));
    chrome.onHideCustomView();
    // Idles before checking that the view was detached and the container emptied.
    idle(100);
    assertNull(video.getParent());
    assertEquals(0, ((ViewGroup) activity.findViewById(R.id.launchCustomView)).getChildCount());
  }
}
