package mz.co.ralnerel.mozambique;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import mz.co.ralnerel.mozambique.global.sportsbook.JsInterface;
import mz.co.ralnerel.mozambique.ui.views.main.MainActivity;
import mz.co.ralnerel.mozambique.ui.views.main.MainSplashViewModel;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as the launcher does (stand-in server, MainActivity through the Application class) for the job tests. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {
  static {
    // Retrofit hands its callbacks to the main looper only on Android's VM, as on a device
    System.setProperty("java.vm.name", "Dalvik");
  }

  protected ActivityController<MainActivity> controller;
  protected MainActivity activity;

  /**
   * Every test starts from the same server data: the reset runs before the app is launched, so
   * nothing the app requests during startup sees data left by an earlier test.
   */
  protected MainActivity startApp() throws Exception {
    resetStandIn();
    return launch();
  }

  /** Starts the stand-in server once and restores its data, as for a new launch. */
  protected static void resetStandIn() throws Exception {
    StandIn.start();
    http("POST", "/standin/reset", "{}");
  }

  /** Launches MainActivity as the launcher does and waits for the main screen. */
  protected MainActivity launch() throws Exception {
    AppStart.prepareHost();
    MainSplashViewModel.Companion.setContentHasLoaded(false); // each start waits for its own splash chain
    mz.co.ralnerel.mozambique.global.Data.Companion.setAppLanguage(mz.co.ralnerel.mozambique.global.Data.defaultLang());
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
    // The splash chain must finish before the main views exist. waitUntil fails after 20 s and
    // reports whether the content ever loaded.
    waitUntil(MainSplashViewModel.Companion::getContentHasLoaded);
    // The main screen counts as ready only once the WebView is inflated and the top navigation has
    // its adapter.
    waitUntil(() -> activity.findViewById(R.id.mainView) != null
        && ((RecyclerView) activity.findViewById(R.id.topNavigation)).getAdapter() != null);
    // This lets work posted after the first frame settle before a test starts tapping.
    idle(300);
    return activity;
  }

  /**
   * Drains the main looper over and over until the time is up, sleeping 20 ms between passes, so
   * results posted from background threads (network callbacks) get run. It always runs at least
   * one pass, even for 0.
   */
  protected static void idle(long millis) throws InterruptedException {
    long end = System.currentTimeMillis() + millis;
    do {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    } while (System.currentTimeMillis() < end);
  }

  /**
   * Polls the condition roughly every 20 ms, draining the looper each time. The AssertionError
   * after 20 s says whether content had loaded, which tells a stuck splash from a later failure.
   */
  protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 20_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting; content loaded: " + MainSplashViewModel.Companion.getContentHasLoaded());
      idle(20);
    }
  }

  /** The view of the dialog fragment with the given tag, once it is shown. */
  protected View dialogView(String tag) throws Exception {
    // A fragment is registered before its view is created, so the wait is followed by an idle
    // before requireView.
    waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
    idle(300);
    return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
  }

  /** Opens the bottom select behind a selector and taps the row showing the given text. */
  protected void select(int selector, String text) throws Exception {
    activity.findViewById(selector).performClick();
    RecyclerView rows = dialogView("BottomSelect").findViewById(R.id.dropDownItems);
    // Only rows laid out as children are searched. A row scrolled out of view can't be picked, and
    // every matching row is clicked.
    for (int i = 0; i < rows.getChildCount(); i++) {
      TextView row = rows.getChildAt(i).findViewById(R.id.dropDownItem);
      if (row.getText().toString().equals(text)) row.performClick();
    }
    idle(300);
  }

  protected WebView webView() {
    return activity.findViewById(R.id.mainView);
  }

  /** Sends a message the way the page does: window.Data.postData(json). */
  protected void page(String json) throws InterruptedException {
    ((JsInterface) shadowOf(webView()).getJavascriptInterface("Data")).postData(json);
    idle(100);
  }

  /** Sends a page message from the WebView's bridge thread, where a WebView calls its JavaScript interfaces. */
  protected void pageOnBridge(String json) throws InterruptedException {
    Thread bridge = new Thread(() -> ((JsInterface) shadowOf(webView()).getJavascriptInterface("Data")).postData(json));
    bridge.start();
    // The join makes sure postData has returned. No idle follows, so callers wait for its effects
    // themselves.
    bridge.join();
  }

  protected String lastScript() {
    return shadowOf(webView()).getLastEvaluatedJavascript();
  }

  protected static String http(String method, String path, String body) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(StandIn.base() + path).openConnection();
    connection.setRequestMethod(method);
    if (body != null) {
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/json");
      try (OutputStream out = connection.getOutputStream()) {
        out.write(body.getBytes(StandardCharsets.UTF_8));
      }
    }
    // Status 400 and above reads the error stream, so a failing call returns its body instead of
    // throwing. That stream can be null, which leaves an empty string.
    InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    if (in != null) in.transferTo(bytes);
    return bytes.toString(StandardCharsets.UTF_8);
  }

  /** What the stand-in server has received so far. */
  protected static String requests() throws Exception {
    return http("GET", "/standin/requests", null);
  }
}
