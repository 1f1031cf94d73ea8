package com.dalsalor.yiyuan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import cloudphone.CloudPhoneServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the backend and cloud-phone stand-ins on loopback, then starts the app under
 * Robolectric the way a launcher does — the manifest's launcher activity, or the activity that
 * takes the link given as -Dlink — and prints what is on the screen. -Dclick="text1,text2" taps
 * the views showing those texts in turn (a person's taps), printing the screen after each.
 * A screenshot of the last screen is saved as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    BackendServer server = BackendServer.start(0, Paths.get("stubs/backend/data"));
    System.setProperty("yiyuan.server", server.url());
    CloudPhoneServer cloud = CloudPhoneServer.start(0);
    System.setProperty("cloudphone.domain", cloud.domain());
    String link = System.getProperty("link", "");
    Intent intent = link.isEmpty()
        ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
    ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
        .resolveActivity(intent, 0);
    @SuppressWarnings("unchecked")
    Class<? extends Activity> launcher =
        (Class<? extends Activity>) Class.forName(info.activityInfo.name);
    open(launcher, intent);
    print();
    for (String text : System.getProperty("click", "").split(",")) {
      if (text.isEmpty()) {
        continue;
      }
      View view = find(text);
      System.out.println("== tap \"" + text + "\"" + (view == null ? ": not on the screen" : ""));
      if (view != null) {
        view.performClick();
        settle();
        followStartedActivities();
        print();
      }
    }
    screenshot(new File("target/screen.png"));
  }

  private final List<Activity> activities = new ArrayList<>();

  /** Creates and shows an activity as the system would, then the ones it starts in turn. */
  private void open(Class<? extends Activity> type, Intent intent) {
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
    activities.add(controller.setup().get());
    settle();
    followStartedActivities();
  }

  @SuppressWarnings("unchecked")
  private void followStartedActivities() {
    Intent next;
    while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
      ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
      String name = next.getComponent() != null ? next.getComponent().getClassName()
          : info == null ? null : info.activityInfo.name;
      System.out.println("== started: " + (name == null ? next : name));
      Class<? extends Activity> type;
      try {
        type = (Class<? extends Activity>) Class.forName(name);
      } catch (ClassNotFoundException | NullPointerException e) {
        System.out.println("   (not an activity of this app)");
        continue;
      }
      open(type, next);
    }
  }

  private Activity current() {
    for (int i = activities.size() - 1; i >= 0; i--) {
      if (!activities.get(i).isFinishing()) {
        return activities.get(i);
      }
    }
    return null;
  }

  /** Runs the main looper while background work (network, disk) answers in real time. */
  private static void settle() {
    for (int i = 0; i < 40; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  private static List<View> windows() {
    return new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
  }

  private void print() {
    Activity top = current();
    System.out.println("== screen: " + (top == null ? "(no activity)" : top.getClass().getName()));
    for (View root : windows()) {
      List<String> texts = new ArrayList<>();
      collect(root, texts);
      System.out.println("  window " + root.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }
  }

  private static void collect(View view, List<String> texts) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString().replace('\n', ' '));
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), texts);
      }
    }
  }

  private static View find(String text) {
    List<View> roots = windows();
    for (int i = roots.size() - 1; i >= 0; i--) {
      View found = find(roots.get(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static View find(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = find(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static void screenshot(File file) throws Exception {
    List<View> roots = windows();
    if (roots.isEmpty()) {
      return;
    }
    View root = roots.get(roots.size() - 1);
    if (root.getWidth() == 0 || root.getHeight() == 0) {
      return;
    }
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("== screenshot: " + file);
  }
}
