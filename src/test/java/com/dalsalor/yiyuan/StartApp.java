package com.dalsalor.yiyuan;

import static android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
import static android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
import static android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.dalsalor.yiyuan.main.login.activity.SdkLoginActivity;
import com.dalsalor.yiyuan.main.tiktok.TikTokResultActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.norteria.yiyuan.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import remotedebug.DebugHostServer;

/**
 * The start command (README): starts the backend and cloud-phone stand-ins on loopback and does the phone's part
 * (TestApp.host: the app's own services bind, the game that sent the link or -Dinstalled=PACKAGE is installed), then
 * starts the app under Robolectric the way a launcher does — the manifest's launcher activity, or the activity that
 * takes the link given as -Dlink — and prints what is on the screen. -Dclick="text1,text2" taps
 * the views showing those texts in turn (a person's taps), printing the screen after each; "hint=text"
 * types the text into the field showing that hint, "id:name" taps (and "id:name=text" types into) the view with that
 * resource id ("id:name#N" the N-th visible one), "SPAN:text" taps the link showing that text inside a text, a link
 * opens as a tapped link does, and BACK presses the Back key on the window in front.
 * "JS:NAME.method(ARG|ARG)" is what a page's script does when the user taps its button: it calls the app's bridge.
 * "FETCH:URL" is a request the page's script makes (the app's WebViewClient sees it).
 * Other apps' parts: -Dphone=NUMBER is the SIM's number; GAME-LOGIN:GAMEID is a game's SDK asking for the login,
 * DOUYIN the installed Douyin app's approval of the request it holds, WECHAT WeChat's message -Dwechat=EXTINFO.
 * ALLOW / REFUSE answer the system's permission prompt; the camera app answers a capture with a picture.
 * A screenshot of the last screen is saved as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    String link = System.getProperty("link", "");
    TestApp.host(link.isEmpty() ? null : Uri.parse(link));
    if (!System.getProperty("ide", "").isEmpty()) { // -Dide=APPID: the debugging IDE on this machine shows its code
      ide = DebugHostServer.start(InetAddress.getLoopbackAddress(), 0);
      System.out.println("== debug host shows: " + ide.code(System.getProperty("ide")));
    }
    if (!System.getProperty("clipboard", "").isEmpty()) { // -Dclipboard=TEXT: what the user has copied
      ((android.content.ClipboardManager) RuntimeEnvironment.getApplication().getSystemService("clipboard"))
          .setPrimaryClip(android.content.ClipData.newPlainText("copied", System.getProperty("clipboard")));
    }
    if (!System.getProperty("phone", "").isEmpty()) { // -Dphone=NUMBER: the SIM's number, for the carrier's one-tap
      PhoneNumberAuthHelper.setLocalNumber(System.getProperty("phone")); // login
    }
    launch(link);
    print();
    for (String text : System.getProperty("click", "").split(",")) {
      if (text.isEmpty()) {
        continue;
      }
      if (text.equals("PUSH") || text.equals("PUSH-ROM")) { // the push -Dpush=EXTRAS arrives and the user taps it,
        String extras = System.getProperty("push", "{}"); // from JPush or (PUSH-ROM) a phone maker's channel
        System.out.println("== push tapped (" + text + "): " + extras);
        if (text.equals("PUSH")) {
          cn.jpush.android.api.JPushInterface.notify(RuntimeEnvironment.getApplication(),
              new cn.jpush.android.api.NotificationMessage("startapp", "推送", "", extras), true);
          settle();
          followStartedActivities();
        } else {
          open(com.OpenClickActivity.class, new Intent(RuntimeEnvironment.getApplication(), com.OpenClickActivity.class)
              .putExtra("JMessageExtra", new org.json.JSONObject().put("msg_id", "startapp-rom").put("rom_type", 1)
                  .put("n_extras", extras).toString()));
        }
        print();
        continue;
      }
      if (text.startsWith("GAME-LOGIN:")) { // "GAME-LOGIN:GAMEID": that game's SDK asks the app for its user's login
        System.out.println("== game " + text.substring(11) + " asks for the login");
        gameAsk = open(SdkLoginActivity.class, new Intent().setClassName(RuntimeEnvironment.getApplication(),
            SdkLoginActivity.class.getName()).putExtra("gameid", Integer.parseInt(text.substring(11))), null);
        print();
        continue;
      }
      if (text.equals("DOUYIN")) { // the Douyin app (-Dinstalled=com.ss.android.ugc.aweme): its user approves
        Intent answer = DouYinOpenApi.answer("dy-auth-" + SystemClock.uptimeMillis());
        System.out.println("== Douyin answers" + (answer == null ? ": it was asked nothing" : ""));
        if (answer != null) {
          open(TikTokResultActivity.class, answer, null);
        }
        print();
        continue;
      }
      if (text.equals("WECHAT")) { // WeChat opens the app with its message -Dwechat=EXTINFO (a mini-program's link)
        System.out.println("== WeChat sends: " + System.getProperty("wechat", ""));
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage(new WXAppExtendObject(System.getProperty("wechat", ""), (String) null));
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendreq";
        args.bundle = new Bundle();
        req.toBundle(args.bundle);
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        open(WXEntryActivity.class, shadowOf(RuntimeEnvironment.getApplication())
            .getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token"), null); // WeChat's token
        print();
        continue;
      }
      if (text.startsWith("JS:")) { // "JS:NAME.method(ARG|ARG)": the page's script calls the bridge NAME the app
        String call = text.substring(3); // registered on the WebView in front (Robolectric's WebView runs no script)
        int dot = call.indexOf('.'), paren = call.indexOf('(');
        Object[] args = call.substring(paren + 1, call.length() - 1).split("\\|", -1);
        Object bridge = null;
        List<View> roots = stacked();
        for (int i = roots.size() - 1; i >= 0 && bridge == null; i--) {
          List<WebView> pages = new ArrayList<>();
          if (!closed(roots.get(i))) webViews(roots.get(i), pages);
          for (WebView page : pages) {
            bridge = bridge != null ? bridge : shadowOf(page).getJavascriptInterface(call.substring(0, dot));
          }
        }
        System.out.println("== page script calls " + call + (bridge == null ? ": no such bridge on the screen" : ""));
        for (java.lang.reflect.Method m : bridge == null ? new java.lang.reflect.Method[0] : bridge.getClass().getMethods()) {
          if (m.getName().equals(call.substring(dot + 1, paren)) && m.getParameterCount() == args.length
              && m.isAnnotationPresent(android.webkit.JavascriptInterface.class)) {
            m.setAccessible(true);
            System.out.println("   it answers: " + m.invoke(bridge, args)); // on the main looper, as a tap's work
          }
        }
        settle();
        followStartedActivities();
        print();
        continue;
      }
      if (text.startsWith("FETCH:")) { // "FETCH:URL": the page's script requests URL; the app's client of the WebView
        WebView page = null; // in front sees the request first, on the WebView's thread
        List<View> roots = stacked();
        for (int i = roots.size() - 1; i >= 0 && page == null; i--) {
          List<WebView> pages = new ArrayList<>();
          if (!closed(roots.get(i))) webViews(roots.get(i), pages);
          page = pages.isEmpty() ? null : pages.get(0);
        }
        System.out.println("== page requests " + text.substring(6) + (page == null ? ": no page on the screen" : ""));
        if (page != null) {
          fetch(page, text.substring(6));
        }
        settle();
        followStartedActivities();
        print();
        continue;
      }
      if (text.equals("ALLOW") || text.equals("REFUSE")) { // the user answers the system's permission prompt
        Activity asking = null;
        for (int i = activities.size() - 1; i >= 0 && asking == null; i--) {
          asking = activities.get(i).isFinishing() || TestApp.prompt(activities.get(i)) == null ? null : activities.get(i);
        }
        System.out.println("== permission prompt: " + text + (asking == null ? ": no prompt on the screen" : ""));
        if (asking != null) {
          TestApp.answer(asking, text.equals("ALLOW"));
          settle();
          followStartedActivities();
        }
        print();
        continue;
      }
      if (text.contains("://")) { // a link tapped (again) while the app runs, e.g. once logged in
        System.out.println("== link " + text);
        launch(text);
        print();
        continue;
      }
      if (text.equals("SWIPE")) { // a finger drags the screen in front upwards: its list scrolls on
        System.out.println("== swipe up");
        View root = current().getWindow().getDecorView();
        float x = root.getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, root.getHeight() * 0.8f, 0));
        for (int i = 1; i <= 10; i++) {
          root.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, MotionEvent.ACTION_MOVE, x,
              root.getHeight() * (0.8f - 0.06f * i), 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 220, MotionEvent.ACTION_UP, x, root.getHeight() * 0.2f, 0));
        settle();
        print();
        continue;
      }
      if (text.startsWith("SWIPE:")) { // "SWIPE:text": a finger drags the row showing the text leftwards
        View item = find(text.substring(6));
        System.out.println("== swipe left \"" + text.substring(6) + "\"" + (item == null ? ": not on the screen" : ""));
        if (item != null) {
          int[] at = new int[2];
          item.getLocationInWindow(at);
          View root = item.getRootView();
          float y = at[1] + item.getHeight() / 2f;
          long now = SystemClock.uptimeMillis();
          root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, root.getWidth() * 0.8f, y, 0));
          for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, MotionEvent.ACTION_MOVE,
                root.getWidth() * (0.8f - 0.06f * i), y, 0));
          }
          root.dispatchTouchEvent(MotionEvent.obtain(now, now + 220, MotionEvent.ACTION_UP, root.getWidth() * 0.2f, y, 0));
          settle();
        }
        print();
        continue;
      }
      if (text.startsWith("SPAN:")) { // "SPAN:text": a finger taps the link (a ClickableSpan) showing the text
        TextView label = (TextView) find(text);
        System.out.println("== tap link \"" + text.substring(5) + "\"" + (label == null ? ": not on the screen" : ""));
        if (label != null) {
          int start = link(label, text.substring(5));
          android.text.Layout layout = label.getLayout();
          int line = layout.getLineForOffset(start);
          int[] at = new int[2];
          label.getLocationInWindow(at);
          float x = at[0] + label.getTotalPaddingLeft() - label.getScrollX()
              + (layout.getPrimaryHorizontal(start) + layout.getPrimaryHorizontal(start + 1)) / 2; // its first letter
          float y = at[1] + label.getTotalPaddingTop() - label.getScrollY()
              + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
          long now = SystemClock.uptimeMillis();
          label.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
          label.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
          settle();
          followStartedActivities();
        }
        print();
        continue;
      }
      if (text.equals("BACK")) { // the phone's Back key, on the screen in front
        System.out.println("== back");
        Activity top = current();
        View front = front(); // the focused window in front takes the key first: a dialog or pop-up closes
        if (front != null && (top == null || front != top.getWindow().peekDecorView())) {
          front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
          front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (top != null) {
          top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
          top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle();
        followStartedActivities();
        print();
        continue;
      }
      boolean press = text.startsWith("LONG:"); // "LONG:text" long-presses the view showing the text
      String[] typed = (press ? text.substring(5) : text).split("=", 2); // "hint=text" types into the field with that hint
      View view = find(typed[0]);
      System.out.println("== tap \"" + text + "\"" + (view == null ? ": not on the screen" : ""));
      if (view != null) {
        if (typed.length > 1) { // "SMS:mobile" types the last code the phone got by SMS, "CAPTCHA" the code drawn
          List<com.google.gson.JsonObject> captchas = TestApp.backend().store().table("captchas"); // on the last image
          ((TextView) view).setText(typed[1].startsWith("SMS:")
              ? TestApp.backend().store().smsCode(typed[1].substring(4))
              : typed[1].equals("CAPTCHA") ? captchas.get(captchas.size() - 1).get("code").getAsString() : typed[1]);
        } else {
          tap(view, press);
        }
        settle();
        followStartedActivities();
        print();
      }
    }
    screenshot(new File("target/screen.png"));
    if (ide != null) { // what reached the IDE's channel: the applet's join and its frames
      System.out.println("== debug host got: " + ide.frames());
    }
    for (String table : System.getProperty("store", "").split(",")) { // -Dstore=TABLE,...: what the backend holds
      if (!table.isEmpty()) {
        System.out.println("== store " + table + ": " + TestApp.backend().store().table(table));
      }
    }
  }

  private final List<Activity> activities = new ArrayList<>();

  /** Starts the activity a launcher starts for the link, or for the app's icon when there is none. */
  @SuppressWarnings("unchecked")
  private void launch(String link) throws ClassNotFoundException {
    Intent intent = link.isEmpty()
        ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
    ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
        .resolveActivity(intent, 0);
    open((Class<? extends Activity>) Class.forName(info.activityInfo.name), intent);
  }

  /** Creates and shows an activity as the system would, then the ones it starts in turn. */
  private void open(Class<? extends Activity> type, Intent intent) {
    open(type, intent, current());
  }

  /**
   * The same, started by opener (null: by another app). As on a phone, a start with NEW_TASK (or of a singleTask or
   * singleInstance screen) goes to the task of the screen's affinity (a new one when none runs), any other joins its
   * starter's task; a task started into comes forward (from behind, or moved back) over the one in front.
   */
  private Activity open(Class<? extends Activity> type, Intent intent, Activity opener) {
    ActivityInfo info;
    try {
      info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
          new android.content.ComponentName(RuntimeEnvironment.getApplication(), type), 0);
    } catch (android.content.pm.PackageManager.NameNotFoundException notInManifest) {
      info = null;
    }
    int mode = info == null ? ActivityInfo.LAUNCH_MULTIPLE : info.launchMode;
    String affinity = info == null || info.taskAffinity == null
        ? RuntimeEnvironment.getApplication().getPackageName() : info.taskAffinity;
    boolean newTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 || mode >= ActivityInfo.LAUNCH_SINGLE_TASK;
    Task task = newTask ? null : opener != null ? tasks.get(opener) : frontTask();
    for (Activity each : activities) { // NEW_TASK: the task of that affinity, as the system finds it
      if (newTask && !each.isFinishing() && tasks.get(each).affinity.equals(affinity)) {
        task = tasks.get(each);
      }
    }
    Activity covered = current(); // the screen in front is paused as another comes over it
    if (task != null && (covered == null || tasks.get(covered) != task)) {
      if (covered != null && covered.isResumed()) {
        controllers.get(covered).pause();
      }
      task.back = false; // the task comes forward, its screens in front of all others
      for (Activity each : new ArrayList<>(activities)) {
        if (tasks.get(each) == task) {
          activities.remove(each);
          activities.add(each);
        }
      }
    }
    List<Activity> screens = new ArrayList<>(); // the task's running screens, bottom first
    for (Activity each : activities) {
      if (task != null && tasks.get(each) == task && !each.isFinishing()) {
        screens.add(each);
      }
    }
    boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || mode >= ActivityInfo.LAUNCH_SINGLE_TASK;
    boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || mode != ActivityInfo.LAUNCH_MULTIPLE;
    Activity running = broughtForward(type, screens, clearTop, singleTop);
    if (running == null && newTask && !clearTop && !screens.isEmpty() && task.root == type
        && task.intent.filterEquals(intent)) { // the task's own start again: the task only comes forward
      System.out.println("== brought forward: the task of " + type.getName());
      Activity top = screens.get(screens.size() - 1);
      if ((boolean) ReflectionHelpers.getField(top, "mStopped")) {
        controllers.get(top).restart();
      }
      if (!top.isResumed()) { // (unless it was in front already)
        controllers.get(top).resume().windowFocusChanged(true);
        hideUnder(top);
      }
      settle();
      followStartedActivities();
      return top;
    }
    if (running != null) { // the running one takes the intent, as on a phone
      System.out.println("== brought forward: " + type.getName());
      if (covered != null && covered != running && covered.isResumed()) {
        controllers.get(covered).pause();
      }
      if (running.isResumed()) { // a phone pauses it for the intent, and resumes it with it as the screen in front
        controllers.get(running).pause();
      }
      controllers.get(running).newIntent(intent);
      if (running == current()) { // before the looper runs the work the intent posted
        if ((boolean) ReflectionHelpers.getField(running, "mStopped")) {
          controllers.get(running).restart();
        }
        controllers.get(running).resume();
        hideUnder(running);
      }
      controllers.get(running).windowFocusChanged(true);
      settle();
      followStartedActivities();
      return running;
    }
    covered = current();
    if (covered != null && covered.isResumed()) {
      controllers.get(covered).pause();
    }
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
    Task in = task != null ? task : new Task(type, affinity, intent); // in its task, in front
    activities.add(controller.setup().windowFocusChanged(true).get()); // the window in front has focus
    tasks.put(controller.get(), in);
    controllers.put(controller.get(), controller);
    if (!controller.get().isFinishing()) {
      hideUnder(controller.get());
    }
    if (opener != null) {
      openedBy.put(controller.get(), new Object[] {opener, intent});
    }
    settle();
    followStartedActivities();
    return controller.get();
  }

  /** A full-window screen in front stops the ones under it. */
  private void hideUnder(Activity front) {
    if (fillsWindow(front)) {
      for (Activity under : activities) {
        if (under != front && !under.isFinishing()) {
          hide(under);
        }
      }
    }
  }

  /** A task of the phone: the screen and intent it was started with, its affinity, and whether it was moved back. */
  private static final class Task {
    final Class<? extends Activity> root;
    final String affinity;
    final Intent intent;
    boolean back;

    Task(Class<? extends Activity> root, String affinity, Intent intent) {
      this.root = root;
      this.affinity = affinity;
      this.intent = new Intent(intent);
    }
  }

  /** The task in front (that of the screen that started what comes next, even if it has finished since), or null. */
  private Task frontTask() {
    for (int i = activities.size() - 1; i >= 0; i--) {
      if (!movedBack(activities.get(i))) {
        return tasks.get(activities.get(i));
      }
    }
    return null;
  }

  /** Each screen's task. */
  private final java.util.Map<Activity, Task> tasks = new java.util.HashMap<>();

  /** Whether the screen's task was moved back (moveTaskToBack): none of it shows until a start brings it forward. */
  private boolean movedBack(Activity activity) {
    return tasks.get(activity) != null && tasks.get(activity).back;
  }

  /**
   * The running screen of the task (its screens) that a phone hands this intent to instead of building a new one:
   * with CLEAR_TOP (or a singleTask or singleInstance launch mode) the screens above it finish; with SINGLE_TOP (or a
   * launch mode other than standard) it takes the intent, else (CLEAR_TOP alone) it finishes too and a new one is
   * built. Null: a new one is built.
   */
  private static Activity broughtForward(Class<? extends Activity> type, List<Activity> screens, boolean clearTop,
      boolean singleTop) {
    for (int i = screens.size() - 1; i >= 0; i--) {
      Activity running = screens.get(i);
      if (running.getClass() != type) {
        continue;
      }
      if (!clearTop && (!singleTop || i != screens.size() - 1)) { // SINGLE_TOP alone: only the top screen takes it
        return null;
      }
      for (Activity above : screens.subList(i + 1, screens.size())) {
        above.finish();
      }
      if (!singleTop) {
        running.finish();
        return null;
      }
      return running;
    }
    return null;
  }

  /** The app's login page a game asked for (GAME-LOGIN), until it answers the game. */
  private Activity gameAsk;

  /** Each screen opened by another: that screen and the intent it sent. */
  private final java.util.Map<Activity, Object[]> openedBy = new java.util.HashMap<>();

  /** Each screen's controller, to destroy it once it has finished. */
  private final java.util.Map<Activity, ActivityController<? extends Activity>> controllers = new java.util.HashMap<>();

  /** A screen no longer seen: paused, then stopped. */
  private void hide(Activity activity) {
    if (activity.isResumed()) {
      controllers.get(activity).pause();
    }
    if (!(boolean) ReflectionHelpers.getField(activity, "mStopped")) {
      controllers.get(activity).stop();
    }
  }

  /** A screen that hides the ones under it: not translucent, not a floating (dialog-themed) window. */
  private static boolean fillsWindow(Activity activity) {
    android.content.res.TypedArray theme = activity.getTheme().obtainStyledAttributes(
        new int[] {android.R.attr.windowIsFloating, android.R.attr.windowIsTranslucent});
    boolean fills = !theme.getBoolean(0, false) && !theme.getBoolean(1, false);
    theme.recycle();
    return fills;
  }

  @SuppressWarnings("unchecked")
  private void followStartedActivities() {
    for (boolean handed = true; handed; ) { // until no finished screen holds a result not handed over (one handed
      handed = false;                      // on may set the result of the screen it went to)
      for (java.util.Map.Entry<Activity, Object[]> e : new ArrayList<>(openedBy.entrySet())) {
        Activity done = e.getKey(); // a screen that finished with a result hands it to the one that asked for it
        if (done.isFinishing() && shadowOf(done).getResultIntent() != null && openedBy.remove(done) != null) {
          handed = true;
          try {
            shadowOf((Activity) e.getValue()[0]).receiveResult((Intent) e.getValue()[1], shadowOf(done).getResultCode(),
                shadowOf(done).getResultIntent());
            settle();
          } catch (RuntimeException notForResult) {
            // it was not asked for a result
          }
        }
      }
    }
    for (Activity each : new ArrayList<>(activities)) { // a screen that moved its task back: the whole task goes
      if (shadowOf(each).isTaskMovedToBack()) {          // behind the others
        ReflectionHelpers.setField(shadowOf(each), "isTaskMovedToBack", false);
        tasks.get(each).back = true;
        for (Activity same : new ArrayList<>(activities)) {
          if (tasks.get(same) == tasks.get(each)) {
            activities.remove(same);
            activities.add(0, same);
          }
        }
      }
    }
    List<Activity> gone = new ArrayList<>(); // finished screens, and screens whose task moved back, still shown
    for (Activity done : activities) {
      if (done.isFinishing() ? !done.isDestroyed() : movedBack(done)
          && !(boolean) ReflectionHelpers.getField(done, "mStopped")) {
        if (done.isResumed()) {
          controllers.get(done).pause();
        }
        gone.add(done);
      }
    }
    Activity front = current(); // the screen left in front comes back to it, unless another is starting
    boolean back = front != null && !front.isResumed()
        && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null;
    if (back && (boolean) ReflectionHelpers.getField(front, "mStopped")) {
      controllers.get(front).restart(); // restarted and started, or only resumed if it was only paused
    }
    if (back) {
      controllers.get(front).resume();
    }
    for (Activity done : gone) { // then the ones gone are stopped, and the finished ones destroyed, as the system does
      hide(done);
      if (done.isFinishing()) {
        controllers.get(done).destroy();
      }
    }
    if (back || !gone.isEmpty()) {
      settle();
    }
    List<Intent> started = new ArrayList<>();
    for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
      started.add(0, next); // the host hands the newest first: started in the order the app started them
    }
    for (Intent next : started) {
      if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
        continue; // the system's permission prompt: shown with the screen, answered by ALLOW / REFUSE
      }
      if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction())) { // the phone's camera app:
        System.out.println("== camera: the user takes a picture");                      // the user shoots
        try {
          shadowOf(current()).receiveResult(next, Activity.RESULT_OK, TestApp.capture(next));
        } catch (java.io.IOException e) {
          throw new IllegalStateException(e);
        }
        settle();
        followStartedActivities();
        continue;
      }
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
      if (!activities.get(i).isFinishing() && !movedBack(activities.get(i))) { // not sent back
        return activities.get(i);
      }
    }
    return null;
  }

  /** The stand-in of the applet debugging IDE (-Dide), whose screen shows its code. */
  private static DebugHostServer ide;

  /** A scanner the app has opened sees the IDE's code in its camera's frame. */
  private static void showCode(View view) throws Exception {
    if (view instanceof QRCodeView && ReflectionHelpers.getField(view, "camera") != null) {
      Camera camera = ReflectionHelpers.getField(view, "camera");
      Camera.Size size = camera.getParameters().getPreviewSize();
      BitMatrix code = new QRCodeWriter().encode(ide.code(System.getProperty("ide")), BarcodeFormat.QR_CODE,
          size.width, size.height);
      byte[] frame = new byte[size.width * size.height * 3 / 2];
      for (int i = 0; i < frame.length; i++) {
        frame[i] = i >= size.width * size.height || !code.get(i % size.width, i / size.width) ? (byte) 255 : 0;
      }
      shadowOf(camera).invokePreviewCallback(frame);
      System.out.println("== camera sees the debug host's code");
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        showCode(((ViewGroup) view).getChildAt(i));
      }
    }
  }

  /** A test's user: the app started as a launcher does, then the start command's taps (-Dclick) CLICKS. */
  public static void user(String clicks) throws Exception {
    System.setProperty("click", clicks);
    try {
      new StartApp().start();
    } finally {
      System.clearProperty("click");
    }
  }

  /** Runs the main looper while background work (network, disk) answers in real time. */
  public static void settle() {
    for (int i = 0; i < 40; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
      for (View root : windows()) { // the display's next frame: Robolectric draws none, so scroll animations (a
        frame(root);                 // pager's page change) advance here as drawing them does on a phone
      }
      for (View root : ide == null ? new ArrayList<View>() : windows()) {
        try {
          showCode(root);
        } catch (Exception e) {
          throw new IllegalStateException(e);
        }
      }
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /** What drawing a frame does for scrolling: each view's scroll animation computes its next position. */
  private static void frame(View view) {
    view.computeScroll();
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        frame(((ViewGroup) view).getChildAt(i));
      }
    }
  }

  /** The page's script requests url: the app's client of the WebView sees it first, on the WebView's thread. */
  public static void fetch(WebView page, String url) throws InterruptedException {
    WebResourceRequest request = (WebResourceRequest) java.lang.reflect.Proxy.newProxyInstance(
        StartApp.class.getClassLoader(), new Class<?>[] {WebResourceRequest.class}, (p, m, a) ->
            m.getName().equals("getUrl") ? Uri.parse(url) : m.getName().equals("getMethod") ? "GET"
                : m.getReturnType() == boolean.class ? (Object) false : null);
    Thread thread = new Thread(() -> shadowOf(page).getWebViewClient().shouldInterceptRequest(page, request));
    thread.start();
    thread.join();
  }

  /** The windows from back to front, stacked as a phone does: an activity's own window below the dialogs it holds. */
  private static List<View> windows() {
    List<View> views = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
    for (int i = 0; i < views.size(); i++) { // a dialog shown in onCreate is added before the activity's window
      WindowManager.LayoutParams own = (WindowManager.LayoutParams) views.get(i).getLayoutParams();
      for (int j = 0; j < i && own.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION; j++) {
        if (((WindowManager.LayoutParams) views.get(j).getLayoutParams()).token == own.token) {
          views.add(j, views.remove(i));
          break;
        }
      }
    }
    return views;
  }

  /** The windows from back to front as windows() lists them, each task's in its place: the task in front last. */
  private List<View> stacked() {
    List<View> views = windows();
    java.util.Map<View, Integer> rank = new java.util.HashMap<>();
    int at = -1; // a window of no screen stays after the one listed before it
    for (View root : views) {
      Object token = ((WindowManager.LayoutParams) root.getLayoutParams()).token;
      for (Activity activity : activities) {
        View decor = activity.getWindow().peekDecorView();
        if (decor == root || token != null && (token == activity.getWindow().getAttributes().token
            || decor != null && token == decor.getWindowToken())) {
          for (int i = 0; i < activities.size(); i++) { // its task's place: that of its screen in front
            at = tasks.get(activities.get(i)) == tasks.get(activity) ? i : at;
          }
        }
      }
      rank.put(root, at);
    }
    views.sort(java.util.Comparator.comparing(rank::get));
    return views;
  }

  private void print() {
    Activity top = current();
    System.out.println("== screen: " + (top == null ? "(no activity)" : top.getClass().getName()));
    for (View root : stacked()) {
      if (closed(root)) {
        continue;
      }
      List<String> texts = new ArrayList<>();
      collect(root, texts);
      System.out.println("  window " + root.getClass().getSimpleName() + ": " + String.join(" | ", texts));
      List<WebView> webViews = new ArrayList<>();
      webViews(root, webViews);
      for (WebView web : webViews) { // Robolectric's WebView shows nothing: the page the app loaded
        String url = shadowOf(web).getLastLoadedUrl();
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL html = shadowOf(web).getLastLoadDataWithBaseURL();
        System.out.println("  web page: " + (url != null ? url
            : html != null ? "(HTML given, base " + html.baseUrl + ")" : "(nothing loaded)"));
      }
    }
    for (Activity activity : activities) { // the system's permission prompt over the screen that asked
      if (!activity.isFinishing() && TestApp.prompt(activity) != null) {
        System.out.println("  system prompt: allow " + String.join(", ", TestApp.prompt(activity)) + "? (ALLOW / REFUSE)");
      }
    }
    if (gameAsk != null && gameAsk.isFinishing()) { // what the game's SDK gets back from the app
      Intent answer = shadowOf(gameAsk).getResultIntent();
      System.out.println("  the game gets: " + (answer == null ? "nothing"
          : "code=" + answer.getIntExtra("code", -1) + " message=" + answer.getStringExtra("message")
          + " data=" + answer.getStringExtra("data")));
      gameAsk = null;
    }
    android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast(); // a toast shown since the last screen
    if (toast != null && org.robolectric.shadows.ShadowToast.shownToastCount() > toastsSeen) {
      toastsSeen = org.robolectric.shadows.ShadowToast.shownToastCount();
      List<String> texts = new ArrayList<>();
      if (toast.getView() != null) {
        collect(toast.getView(), texts);
      }
      System.out.println("  toast: " + (texts.isEmpty() ? org.robolectric.shadows.ShadowToast.getTextOfLatestToast() : String.join(" | ", texts)));
    }
    for (android.content.pm.ShortcutInfo shortcut : RuntimeEnvironment.getApplication() // the launcher pinned it
        .getSystemService(android.content.pm.ShortcutManager.class).getPinnedShortcuts()) {
      if (shortcutsSeen.add(shortcut.getId())) {
        android.graphics.drawable.Drawable icon = shortcut.getIcon() == null ? null
            : shortcut.getIcon().loadDrawable(RuntimeEnvironment.getApplication());
        System.out.println("  shortcut on the home screen: " + shortcut.getShortLabel() + (icon == null ? ", no icon"
            : ", icon " + icon.getIntrinsicWidth() + "x" + icon.getIntrinsicHeight()));
      }
    }
  }

  private int toastsSeen;

  private final java.util.Set<String> shortcutsSeen = new java.util.HashSet<>();

  /** The window of a screen that has finished (or was sent back) is no longer shown. */
  private boolean closed(View root) { // a screen gone, with the dialogs it left open (a phone removes them with it)
    Object token = ((WindowManager.LayoutParams) root.getLayoutParams()).token;
    for (Activity activity : activities) {
      if ((activity.isFinishing() || movedBack(activity)) && (activity.getWindow().peekDecorView()
          == root || token != null && token == activity.getWindow().getAttributes().token)) {
        return true;
      }
    }
    return false;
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

  private static void webViews(View view, List<WebView> found) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof WebView) {
      found.add((WebView) view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        webViews(((ViewGroup) view).getChildAt(i), found);
      }
    }
  }

  /** The window in front that can take focus (a key skips a float): the last one shown that is still open. */
  private View front() {
    List<View> roots = stacked();
    for (int i = roots.size() - 1; i >= 0; i--) {
      if (!closed(roots.get(i)) && roots.get(i).isShown() && (((android.view.WindowManager.LayoutParams)
          roots.get(i).getLayoutParams()).flags & FLAG_NOT_FOCUSABLE) == 0) {
        return roots.get(i);
      }
    }
    return null;
  }

  private View find(String text) {
    String[] nth = text.startsWith("id:") ? text.split("#", 2) : new String[] {text}; // "id:name#N": the N-th one
    List<View> roots = stacked();
    for (int i = roots.size() - 1; i >= 0; i--) {
      int[] left = {nth.length > 1 ? Integer.parseInt(nth[1]) : 1}; // counted in each window, the front one first
      View found = closed(roots.get(i)) ? null : find(roots.get(i), nth[0], left);
      if (found != null || !closed(roots.get(i)) && roots.get(i).isShown() && (((android.view.WindowManager.LayoutParams)
          roots.get(i).getLayoutParams()).flags & (FLAG_NOT_FOCUSABLE | FLAG_NOT_TOUCH_MODAL | FLAG_NOT_TOUCHABLE)) == 0) {
        return found; // as on a phone, a touch stops at the window in front unless it lets touches outside it through
      }
    }
    return null;
  }

  public static View find(View view, String text, int[] left) {
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    if (view instanceof TextView && (text.contentEquals(((TextView) view).getText())
        || view instanceof EditText && text.equals(String.valueOf(((TextView) view).getHint())))
        || text.equals(String.valueOf(view.getContentDescription())) // an icon, by what it says it is
        || text.startsWith("id:") && text.substring(3).equals(idName(view)) // "id:name": a view by its resource id
        || text.startsWith("SPAN:") && view instanceof TextView && link((TextView) view, text.substring(5)) >= 0) {
      if (--left[0] == 0) {
        return view;
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View child = group.getChildAt(i);
        if (group.getScrollX() != 0 && (child.getRight() <= group.getScrollX()
            || child.getLeft() >= group.getScrollX() + group.getWidth())) {
          continue; // scrolled off to the side (a pager's pages beside the one shown): not on the screen
        }
        View found = find(child, text, left);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Where the link (ClickableSpan) showing text starts in the view's text, or -1. */
  private static int link(TextView view, String text) {
    if (!(view.getText() instanceof android.text.Spanned)) {
      return -1;
    }
    android.text.Spanned shown = (android.text.Spanned) view.getText();
    for (Object span : shown.getSpans(0, shown.length(), android.text.style.ClickableSpan.class)) {
      if (text.contentEquals(shown.subSequence(shown.getSpanStart(span), shown.getSpanEnd(span)))) {
        return shown.getSpanStart(span);
      }
    }
    return -1;
  }

  private static String idName(View view) {
    try {
      return view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
    } catch (android.content.res.Resources.NotFoundException generated) {
      return null;
    }
  }

  /**
   * A finger's tap on the middle of the view: down, then up, given to its window at that point, as on a phone (the
   * views there take the touch as they do: a label in a clickable row clicks the row).
   */
  public static void tap(View view, boolean press) {
    if (view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true)) { // scrolled into
      settle();                                                                                     // view first
    } // else tapped at once where it shows, as a finger does: in a wait the screen moves on (a banner's pager)
    int[] at = new int[2];
    view.getLocationInWindow(at);
    float x = at[0] + view.getWidth() / 2f;
    float y = at[1] + view.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    if (press) { // held past the long-press time
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
    }
    view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
  }

  private void screenshot(File file) throws Exception {
    View root = null; // the top window shown with something on it (not an empty 1x1 one), as print() lists
    for (View each : stacked()) {
      root = closed(each) || !each.isShown() || each.getWidth() <= 1 || each.getHeight() <= 1 ? root : each;
    }
    if (root == null) {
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
