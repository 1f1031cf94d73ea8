package com.dalsalor.yiyuan;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowStatFs;

import backend.BackendServer;
import com.dalsalor.yiyuan.manager.ActivityLifecycleManager;
import cloudphone.CloudPhoneServer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * What the tests share: the backend and cloud-phone stand-ins on loopback, started once per test JVM and named
 * by the system properties the app reads, and a settle step that runs the main looper while background work
 * (network, disk) answers in real time. The Application is the manifest's (BTApp). As on a phone, bindService to a
 * service the manifest declares creates it and answers its binder (Robolectric's real bound services).
 */
public final class TestApp {

  private static BackendServer backend;

  private TestApp() {
  }

  /** The running backend stand-in (its store holds what the app wrote). */
  public static synchronized BackendServer backend() throws IOException {
    if (backend == null) {
      backend = BackendServer.start(0, Paths.get("stubs/backend/data"));
      CloudPhoneServer cloud = CloudPhoneServer.start(0, Paths.get("stubs/cloudphone/data")); // offers its patch
      System.setProperty("cloudphone.domain", cloud.domain());
    }
    System.setProperty("yiyuan.server", backend.url());
    System.setProperty("robolectric.bindRealServices", "true");
    return backend;
  }

  /**
   * The phone's part of a start: the backend (and the app's own services binding, above), storage with free space, and
   * the game that sent the link (its sdkgameid, as the backend's games name its package) or -Dinstalled=PACKAGE
   * installed with a launcher, the app's APK from the spread channel -Dchannel=ID, a gallery (MediaStore) holding a
   * few pictures and a camera app.
   */
  public static void host(Uri link) throws IOException {
    BackendServer server = backend();
    ShadowStatFs.registerStats("/", 1 << 19, 1 << 18, 1 << 18); // a 2 GB storage, 1 GB of it free
    JsonObject game = link == null ? null : server.store().find("games", "gameId", link.getQueryParameter("sdkgameid"));
    String pkg = game != null ? (game.has("packageName") ? game.get("packageName").getAsString() : "") : System.getProperty("installed", "");
    if (!pkg.isEmpty()) {
      install(pkg);
    }
    String channel = System.getProperty("channel", ""); // -Dchannel=ID: the app was installed from that spread channel's
    if (!channel.isEmpty()) { // package, its channel written at the end of the APK's zip comment (VasDolly v1)
      File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "base.apk");
      try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(apk))) {
        zip.putNextEntry(new java.util.zip.ZipEntry("AndroidManifest.xml"));
        zip.setComment(channel + (char) channel.length() + (char) 0 + "ltlovezh");
      }
      RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir = apk.getPath();
    }
    // the graphics library takes its JNI class references once: on the main thread (a worker's first decode can't)
    Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocateDirect(4));
    // the picker's double-tap guard keeps its last tap's time in a static field: a new process's, as each test's clock starts again
    org.robolectric.util.ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", 0L);
    // the app's lifecycle manager registers once per process: after an earlier test in this JVM, on this test's Application
    List<?> callbacks = org.robolectric.util.ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
    if (callbacks.stream().noneMatch(c -> c.getClass().getName().startsWith(ActivityLifecycleManager.class.getName()))) {
      org.robolectric.util.ReflectionHelpers.setField(ActivityLifecycleManager.getInstance(), "registered", false);
      ActivityLifecycleManager.getInstance().initialize(RuntimeEnvironment.getApplication());
    }
    Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    for (int i = 1; i <= 3; i++) {
      Uri picture = RuntimeEnvironment.getApplication().getContentResolver().insert(
          MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
      try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(picture)) {
        picture(i).compress(Bitmap.CompressFormat.JPEG, 90, out);
      }
    }
    ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
    IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
    capture.addCategory(Intent.CATEGORY_DEFAULT); // as a camera app declares it: found by a default-only resolve
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capture);
  }

  /** A picture: the N-th colour with a white disc in it. */
  private static Bitmap picture(int n) {
    Bitmap bitmap = Bitmap.createBitmap(480, 360, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.HSVToColor(new float[] {n * 70 % 360, 0.6f, 0.9f}));
    android.graphics.Paint paint = new android.graphics.Paint();
    paint.setColor(Color.WHITE);
    canvas.drawCircle(240, 180, 60 + 20 * n, paint);
    return bitmap;
  }

  /** The camera app answers the capture request: it writes a picture where the request asks and returns. */
  public static Intent capture(Intent request) throws IOException {
    Uri out = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    if (out == null) { // no place given: the picture comes back as a small one in the result
      return new Intent().putExtra("data", Bitmap.createScaledBitmap(picture(4), 160, 120, true));
    }
    try (OutputStream stream = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(out)) {
      picture(4).compress(Bitmap.CompressFormat.JPEG, 90, stream);
    }
    return new Intent().setData(out);
  }

  private static final Set<ShadowActivity.PermissionsRequest> answered =
      Collections.newSetFromMap(new IdentityHashMap<>());

  /** The runtime permissions the activity's system prompt asks for now, or null when it shows none. */
  public static String[] prompt(Activity activity) {
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    return request == null || answered.contains(request) ? null : request.requestedPermissions;
  }

  /**
   * The user answers the activity's system permission prompt: allow grants what it asks (all files access is no
   * runtime permission: a phone answers it refused), refuse refuses it; the activity gets the result.
   */
  public static void answer(Activity activity, boolean allow) {
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    answered.add(request);
    int[] results = new int[request.requestedPermissions.length];
    for (int i = 0; i < results.length; i++) {
      boolean grant = allow && !request.requestedPermissions[i].equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
      if (grant) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions[i]);
      }
      results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
    }
    org.robolectric.util.ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false); // answered: it
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results); // may ask again
  }

  /**
   * The phone's MediaStore (authority "media"): its pictures, each a JPEG file in DCIM/Camera, listed by the columns
   * asked for (a page of them where the query gives a limit and offset), read and written by their content uri.
   */
  public static class Gallery extends ContentProvider {
    private final List<File> files = new ArrayList<>();

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
      int offset = args == null ? 0 : args.getInt(android.content.ContentResolver.QUERY_ARG_OFFSET, 0);
      int limit = args == null ? Integer.MAX_VALUE : args.getInt(android.content.ContentResolver.QUERY_ARG_LIMIT, Integer.MAX_VALUE);
      if (projection == null) { // all its columns
        projection = new String[] {"_id", "_data", "mime_type", "media_type", "width", "height", "_size", "_display_name",
            "date_added", "date_modified", "datetaken", "bucket_id", "bucket_display_name", "relative_path", "duration", "orientation"};
      }
      MatrixCursor rows = new MatrixCursor(projection);
      List<File> shown = new ArrayList<>();
      for (File file : files) {
        if (file.length() > 0) {
          shown.add(0, file); // the newest first
        }
      }
      boolean one = uri.getPathSegments().size() > 3; // a picture's own uri: that one
      for (File file : shown.subList(Math.min(offset, shown.size()), (int) Math.min(shown.size(), (long) offset + limit))) {
        long id = files.indexOf(file) + 1;
        if (one && id != ContentUris.parseId(uri)) {
          continue;
        }
        android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        try (java.io.InputStream in = new java.io.FileInputStream(file)) { // (decodeFile's close needs java.io opened)
          android.graphics.BitmapFactory.decodeStream(in, null, size);
        } catch (IOException e) {
          throw new IllegalStateException(e);
        }
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
          switch (projection[i]) {
            case "_id": row[i] = id; break;
            case "_data": row[i] = file.getPath(); break;
            case "mime_type": row[i] = "image/jpeg"; break;
            case "media_type": row[i] = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE; break;
            case "width": row[i] = size.outWidth; break;
            case "height": row[i] = size.outHeight; break;
            case "_size": row[i] = file.length(); break;
            case "_display_name": row[i] = file.getName(); break;
            case "date_added": case "date_modified": row[i] = file.lastModified() / 1000; break;
            case "datetaken": row[i] = file.lastModified(); break;
            case "bucket_id": row[i] = 1L; break;
            case "bucket_display_name": row[i] = "Camera"; break;
            case "relative_path": row[i] = "DCIM/Camera/"; break;
            case "duration": case "orientation": row[i] = 0; break;
            default: row[i] = null;
          }
        }
        rows.addRow(row);
      }
      return rows;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
      return query(uri, projection, (Bundle) null, null);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
      dir.mkdirs();
      String name = values == null ? null : values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
      File file = new File(dir, name != null ? name : "IMG_" + (files.size() + 1) + ".jpg");
      files.add(file);
      Uri picture = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, files.size());
      // read and written as a stream (the host's file descriptors can't be closed on this JVM)
      shadowOf(getContext().getContentResolver()).registerInputStreamSupplier(picture, () -> {
        try {
          return new java.io.FileInputStream(file);
        } catch (FileNotFoundException e) {
          throw new IllegalStateException(e);
        }
      });
      shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(picture, () -> {
        try {
          return new java.io.FileOutputStream(file);
        } catch (FileNotFoundException e) {
          throw new IllegalStateException(e);
        }
      });
      return picture;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      int id = (int) ContentUris.parseId(uri);
      if (id < 1 || id > files.size()) {
        throw new FileNotFoundException(uri.toString());
      }
      return ParcelFileDescriptor.open(files.get(id - 1), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
      return "image/jpeg";
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
      return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
      int id = (int) ContentUris.parseId(uri);
      return id >= 1 && id <= files.size() && files.get(id - 1).delete() ? 1 : 0;
    }
  }

  /** Installs a package with a launcher activity, as an app the phone holds. */
  public static void install(String pkg) {
    ComponentName main = new ComponentName(pkg, pkg + ".MainActivity");
    IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
    launcher.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, launcher);
  }

  public static void settle() {
    for (int i = 0; i < 30; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }
}
