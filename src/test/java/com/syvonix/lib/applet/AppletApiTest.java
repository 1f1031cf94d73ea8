package com.syvonix.lib.applet;

import static com.syvonix.lib.applet.AppletStartTest.await;
import static com.syvonix.lib.applet.AppletStartTest.evaluate;
import static com.syvonix.lib.applet.AppletStartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dalsalor.yiyuan.StartApp;
import com.syvonix.lib.applet.engine.AppServiceView;
import com.syvonix.lib.applet.main.FinAppHomeActivity;
import com.syvonix.lib.applet.media.video.IPlayer;
import com.syvonix.lib.applet.media.video.server.PlayerBinder;
import com.syvonix.lib.applet.media.video.server.PlayerService;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The sample applet's API calls reach the engine's own API modules and get their answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppletApiTest {

  private FinAppHomeActivity applet;

  @Before
  public void setUp() throws Exception {
    AppletStartTest.startStoreAndClient();
    applet = AppletStartTest.start("sample").get();
    await(() -> applet.getCurrentPage() != null && runtime().isServiceReady(), applet);
  }

  @Test
  public void requestReachesTheAppletsServer() throws Exception {
    JSONObject res = demo("request");
    assertEquals("request:ok", res.getString("errMsg"));
    assertEquals(200, res.getInt("statusCode"));
    assertTrue(res.toString(), res.get("data").toString().contains("\"hello\":\"applet\""));
  }

  @Test
  public void storageKeepsWhatTheAppletSets() throws Exception {
    JSONObject res = demo("storage");
    assertEquals("getStorage:ok", res.getString("errMsg"));
    assertEquals("hello", res.getString("data"));
  }

  @Test
  public void showToastShowsItsTitle() throws Exception {
    assertEquals("showToast:ok", demo("toast").getString("errMsg"));
    assertTrue(texts(applet.getWindow().getDecorView()).contains("Saved"));
  }

  @Test
  public void navigateToOpensTheSecondPage() throws Exception {
    assertEquals("navigateTo:ok", demo("navigate").getString("errMsg"));
    assertEquals("pages/second/second", applet.getCurrentPage().getPagePath());
    await(() -> texts(applet.getWindow().getDecorView()).contains("Second page"), applet);
  }

  /** The app's own applet APIs answer as well: the store the applet came from, and hiding its share menu. */
  @Test
  public void appApisAnswer() throws Exception {
    JSONObject config = demo("storeConfig");
    assertEquals(config.toString(), "getFinstoreConfig:ok", config.getString("errMsg"));
    assertTrue(config.toString(), config.toString().contains("mop.example"));
    assertEquals("hideShareMenu:ok", demo("shareMenu").getString("errMsg"));
    assertEquals(Boolean.FALSE, applet.getCurrentPage().getForwardMenuState());
  }

  /** A file the applet wrote is renamed under the new path it names. */
  @Test
  public void renameMovesAFile() throws Exception {
    runtime().evaluateJavascript("ServiceJSBridge.invoke('writeFile', {filePath: 'finfile://usr/a.txt', data: 'hi'},"
        + " function () { ServiceJSBridge.invoke('rename', {oldPath: 'finfile://usr/a.txt', newPath: 'finfile://usr/b.txt'},"
        + " function (res) { results.rename = res; }); })", null);
    assertEquals("rename:ok", new JSONObject(evaluate(applet, "results.rename ? JSON.stringify(results.rename) : ''")).getString("errMsg"));
  }

  /** Writing to an open file without naming an encoding writes utf8 text. */
  @Test
  public void writeWithoutEncodingWritesText() throws Exception {
    runtime().evaluateJavascript("ServiceJSBridge.invoke('open', {filePath: 'finfile://usr/w.txt', flag: 'w'},"
        + " function (res) { ServiceJSBridge.invoke('write', {fd: res.fd, data: 'hi'},"
        + " function (res) { results.write = res; }); })", null);
    assertEquals("write:ok", new JSONObject(evaluate(applet, "results.write ? JSON.stringify(results.write) : ''")).getString("errMsg"));
  }

  /** A reported event answers the applet. */
  @Test
  public void reportEventAnswers() throws Exception {
    runtime().evaluateJavascript("ServiceJSBridge.invoke('reportEvent', {eventId: 'tap', data: {}},"
        + " function (res) { results.report = res; })", null);
    assertEquals("reportEvent:ok", new JSONObject(evaluate(applet, "results.report ? JSON.stringify(results.report) : ''")).getString("errMsg"));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void canvasDrawsOnAnOffscreenCanvas() throws Exception {
    JSONObject res = demo("canvas");
    assertEquals(res.toString(), "drawCanvasSync:ok", res.getString("errMsg"));
    JSONObject image = res.getJSONObject("data");
    assertEquals(1, image.getInt("width"));
    byte[] pixel = android.util.Base64.decode(image.getString("data"), android.util.Base64.NO_WRAP);
    assertEquals("red", 255, pixel[0] & 0xff);
    assertEquals("green", 0, pixel[1] & 0xff);
  }

  /** getImageData with a null width answers that it has no size, instead of reading null as a number. */
  @Test
  public void imageDataWithANullWidthAnswersNoSize() throws Exception {
    runtime().evaluateJavascript("results.nullSize = ServiceJSBridge.invokeSync('drawCanvasSync', {canvasId: 'none',"
        + " method: 'getImageData', data: {x: 0, y: 0, width: null, height: 4}})", null);
    assertEquals("drawCanvasSync:fail getImageData - No width or height", answer("nullSize").getString("errMsg"));
  }

  /** On a phone of density 2 a 4 x 4 canvas keeps its own units: a 2 x 2 square fills only its corner. */
  @Test
  @Config(qualifiers = "xhdpi")
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void canvasKeepsItsUnitsOnADenseScreen() throws Exception {
    JSONObject image = draw("dense", "[{method: 'setFillStyle', data: ['normal', [255, 0, 0, 255]]},"
        + " {method: 'fillPath', data: [{method: 'rect', data: [0, 0, 2, 2]}]}]");
    assertEquals(4, image.getInt("width"));
    byte[] pixels = android.util.Base64.decode(image.getString("data"), android.util.Base64.NO_WRAP);
    assertEquals("red at 0,0", 255, pixels[0] & 0xff);
    assertEquals("alpha at 3,3", 0, pixels[15 * 4 + 3] & 0xff);
  }

  /** Clearing the dash pattern with an empty array goes back to solid lines and the batch draws. */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void emptyLineDashDraws() throws Exception {
    JSONObject image = draw("solid", "[{method: 'setLineDash', data: [[], 0]},"
        + " {method: 'setFillStyle', data: ['normal', [255, 0, 0, 255]]},"
        + " {method: 'fillPath', data: [{method: 'rect', data: [0, 0, 4, 4]}]}]");
    assertEquals("red", 255, android.util.Base64.decode(image.getString("data"), android.util.Base64.NO_WRAP)[0] & 0xff);
  }

  /** A scale or transform after a translate works in the translated space: the translation itself is not scaled. */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void scaleAndTransformKeepAnEarlierTranslation() throws Exception {
    String[][] ops = {{"scaled", "scale', data: [2, 1]"}, {"transformed", "transform', data: [2, 0, 0, 1, 0, 0]"}};
    for (String[] op : ops) {
      JSONObject image = draw(op[0], "[{method: 'translate', data: [2, 0]}, {method: '" + op[1] + "},"
          + " {method: 'setFillStyle', data: ['normal', [255, 0, 0, 255]]},"
          + " {method: 'fillPath', data: [{method: 'rect', data: [0, 0, 1, 1]}]}]");
      byte[] pixels = android.util.Base64.decode(image.getString("data"), android.util.Base64.NO_WRAP);
      assertEquals(op[0] + ": red at 2,0", 255, pixels[2 * 4] & 0xff);
    }
  }

  /** The player service's video gets prepared, and once it has played to its end it plays again when started. */
  @Test
  public void videoPreparesAndPlaysAgainAfterItsEnd() throws Exception {
    String url = "https://sample.example/v.mp4";
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(100, 0));
    IPlayer player = ((PlayerBinder) Robolectric.setupService(PlayerService.class).onBind(null)).getPlayer("sample", 1, "v");
    player.setDataSource(url);
    player.prepareAsync();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(IPlayer.STATE_PREPARED, player.getState());
    player.start();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(IPlayer.STATE_PLAYBACK_COMPLETED, player.getState());
    player.start();
    assertEquals(IPlayer.STATE_STARTED, player.getState());
    assertTrue(player.isPlaying());
  }

  /** The camera frame listener runs one at a time; a second start before a stop is refused. */
  @Test
  public void secondFrameListenerStartIsRefused() throws Exception {
    String start = "ServiceJSBridge.invoke('cameraContextInvoke', {cname: 'cameraFrameListenerStart', webviewId: 1},"
        + " function (res) { results.%s = res; })";
    runtime().evaluateJavascript(String.format(start, "firstStart"), null);
    await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), applet);
    StartApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "id:finBtnAllow", new int[] {1}).performClick();
    JSONObject first = answer("firstStart");
    assertTrue(first.toString(), first.getString("errMsg").startsWith("cameraContextInvoke:ok"));
    runtime().evaluateJavascript(String.format(start, "secondStart"), null);
    assertEquals("cameraContextInvoke:fail", answer("secondStart").getString("errMsg"));
  }

  /** An action sheet whose list holds an empty name answers the tapped item with its own index. */
  @Test
  public void actionSheetAnswersTheTappedItem() throws Exception {
    invoke("showActionSheet", "{itemList: ['', 'Share']}");
    await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), applet);
    StartApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Share", new int[] {1}).performClick();
    JSONObject res = answer("showActionSheet");
    assertEquals(res.toString(), "showActionSheet:ok", res.getString("errMsg"));
    assertEquals(1, res.getInt("tapIndex"));
  }

  /** A file of the applet's own is uploaded; a file: path to another of the app's files is refused. */
  @Test
  public void uploadTakesOnlyTheAppletsOwnFiles() throws Exception {
    File other = new File(applet.getFilesDir(), "other.txt");
    Files.write(other.toPath(), "not the applet's".getBytes());
    String upload = "ServiceJSBridge.invoke('uploadFile', {url: 'https://sample.example/hello', name: 'file', filePath: '%s'},"
        + " function (res) { results.%s = res; })";
    runtime().evaluateJavascript(String.format(upload, "app-service.js", "own"), null);
    assertEquals("uploadFile:ok", answer("own").getString("errMsg"));
    runtime().evaluateJavascript(String.format(upload, "file:" + other, "other"), null);
    assertTrue(answer("other").getString("errMsg").startsWith("uploadFile:fail"));
    invoke("fileToBase64", "{url: 'file:" + other + "'}");
    assertTrue(answer("fileToBase64").getString("errMsg").startsWith("fileToBase64:fail"));
  }

  @Test
  public void stopCompassAnswers() throws Exception {
    invoke("stopCompass", "{}");
    assertEquals("stopCompass:ok", answer("stopCompass").getString("errMsg"));
  }

  /** Calls the engine API [name] from the applet's service; its answer is kept under its name. */
  private void invoke(String name, String params) {
    runtime().evaluateJavascript("ServiceJSBridge.invoke('" + name + "', " + params
        + ", function (res) { results." + name + " = res; })", null);
  }

  private JSONObject answer(String name) throws Exception {
    return new JSONObject(evaluate(applet, "results." + name + " ? JSON.stringify(results." + name + ") : ''"));
  }

  /** Draws [actions] on a new 4 x 4 offscreen canvas [id] from the applet's service and reads the whole canvas back. */
  private JSONObject draw(String id, String actions) throws Exception {
    runtime().evaluateJavascript("fin.invokeCanvasApi({method: 'createOffscreenCanvas', canvasId: '" + id + "', width: 4, height: 4,"
        + " complete: function () { fin.drawCanvas({canvasId: '" + id + "', actions: " + actions + ", complete: function () {"
        + " results." + id + " = ServiceJSBridge.invokeSync('drawCanvasSync', {canvasId: '" + id + "', method: 'getImageData',"
        + " data: {x: 0, y: 0, width: 4, height: 4}}); }}); }})", null);
    JSONObject res = answer(id);
    assertEquals(res.toString(), "drawCanvasSync:ok", res.getString("errMsg"));
    return res.getJSONObject("data");
  }

  private AppServiceView runtime() {
    return applet.finAppletContainer.getAppletRuntime();
  }

  /** Runs one of the sample applet's demos in its service and returns the answer it kept. */
  private JSONObject demo(String name) throws Exception {
    runtime().evaluateJavascript("demos." + name + "()", null);
    return new JSONObject(evaluate(applet, "results." + name + " ? JSON.stringify(results." + name + ") : ''"));
  }
}
