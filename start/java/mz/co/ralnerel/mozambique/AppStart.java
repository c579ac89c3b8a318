package mz.co.ralnerel.mozambique;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashSet;
import java.util.Set;
import mz.co.ralnerel.mozambique.ui.views.main.MainActivity;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the stand-in server, launches the launcher activity under Robolectric (the host here), waits until
 * the splash has gone, writes target/screen.png and prints the visible texts. Not part of the test run.
 */
public final class AppStart {
  /**
   * Runs Host as a JUnit class outside the test run; the exit status is 0 only when it passed, and
   * each failure's trace goes to stderr.
   */
  public static void main(String[] args) throws Exception {
    // Started first so the server already answers when the activity makes its first requests.
    StandIn.start();
    // Retrofit hands its callbacks to the main looper only on Android's VM, as on a device
    System.setProperty("java.vm.name", "Dalvik");
    Result result = JUnitCore.runClasses(Host.class);
    result.getFailures().forEach(f -> System.err.println(f.getTrace()));
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  /** What the system does at a launch and Robolectric leaves to its host (the start and the tests share it). */
  public static void prepareHost() {
    // the system installs the manifest's content providers at start; Robolectric leaves that to the host
    Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "mz.co.ralnerel.mozambique.com.squareup.picasso");
    // a device has an ANDROID_ID; Robolectric's settings start without one
    android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
        android.provider.Settings.Secure.ANDROID_ID, "5f2b8c1d9e3a7046");
  }

  /**
   * NATIVE graphics mode makes the draw below render real pixels into the bitmap.
   */
  @RunWith(RobolectricTestRunner.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public static class Host {
    @org.junit.Test
    public void run() throws Exception {
      // Must come before buildActivity so the provider and ANDROID_ID exist when the app starts.
      prepareHost();
      ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = controller.get();
      View decor = activity.getWindow().getDecorView();
      // Waits at most 60 s; when the content never loads, the screen is still written and the
      // first printed line reads false.
      long end = System.currentTimeMillis() + 60_000;
      while (System.currentTimeMillis() < end && !mainScreenShown()) {
        // idle runs what is queued on the main looper; the sleep gives background threads time to
        // post their results.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
      }
      // About one more second of idling lets the work posted after the content loaded run before
      // the screen is drawn.
      for (int i = 0; i < 20; i++) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
      }
      // Measured and laid out at a fixed 1080x1920 so the drawing fills the bitmap of that size.
      decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      decor.layout(0, 0, 1080, 1920);
      Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
      decor.draw(new Canvas(bitmap));
      // Relative to the working directory; without a target folder the stream cannot be opened and
      // the run fails.
      File png = new File("target/screen.png");
      try (FileOutputStream out = new FileOutputStream(png)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      // Keeps the order in which views are met and drops repeated texts.
      Set<String> texts = new LinkedHashSet<>();
      collect(decor, texts);
      System.out.println("main screen shown: " + mainScreenShown());
      System.out.println("screen written to " + png.getAbsolutePath());
      System.out.println("visible texts: " + String.join(" | ", texts));
    }

    private static boolean mainScreenShown() {
      return mz.co.ralnerel.mozambique.ui.views.main.MainSplashViewModel.Companion.getContentHasLoaded();
    }

    /**
     * Depth first; a view that is not VISIBLE hides its whole subtree, and empty texts are
     * skipped.
     */
    private static void collect(View view, Set<String> texts) {
      if (view.getVisibility() != View.VISIBLE) return;
      if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
        texts.add(((TextView) view).getText().toString());
      }
      if (view instanceof ViewGroup) {
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
      }
    }
  }
}
