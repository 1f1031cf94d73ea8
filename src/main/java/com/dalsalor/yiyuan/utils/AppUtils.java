/*
 * Static helpers for an Android app: they test strings and collections for emptiness, check
 * whether packages are installed or launchable, start other apps, open system settings screens,
 * read a text file, dim the window and ask the system to uninstall a package. Package-level calls
 * go through the application object from ActivityStackUtils and its PackageManager, with
 * IntentUtils supplying launch intents, so those helpers need that application to be set.
 * Exceptions from launching and from the notification settings screen are caught and printed, and
 * launchAppWithCallback reports failures to the caller as a message string instead of throwing.
 */
package com.dalsalor.yiyuan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.core.app.NotificationManagerCompat;

import com.dalsalor.yiyuan.app.BTApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.jvm.functions.Function1;

/**
 * Android app util
 */
public final class AppUtils {

    /**
     * Public suffix table that no method in this class reads; some entries start with a dot and
     * some do not.
     */
    public static final String[] channelPackageSuffixes = new String[]{
            ".mi"                 //小米
            , ".game7659", ".ky7659", ".m7659", ".kuaiyong", ".a7659", ".ky", ".7659"  //快用
            , ".guopan"             //果盘
            , ".yxf", ".uc", ".aligames"   //UC
            , ".dl"                 //迪螺
            , ".aiyouxi"            //爱游戏
            , ".baidu", ".bd", "bdgame"    //百度
            , ".360", "qihoo"       //360
            , ".kaopu"               //考铺
            , ".moge"                //魔格
            ,"ayy"
            , ".jh", ".jhyxf"        //聚合
    };

    /**
     * 判断通知是否打开
     *
     * @return true开启 false未开启
     */
    public static boolean isNotificationEnabled(Context context) {
        // Reports the notification switch for the package of the given context, as
        // NotificationManagerCompat sees it.
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        return notificationManagerCompat.areNotificationsEnabled();
    }

    /**
     * Same result as getPackageName2; both read the name from the application object held by
     * ActivityStackUtils.
     */
    public static String getPackageName() {
        return getPackageName2();
    }

    /**
     * Null and zero length both count as empty; a string of spaces is not empty here, unlike in
     * isBlank.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(java.util.Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static String buildCircleCommunityUrl(String url, String communityId, String objId, String circleId, String circleTId) {
        return ActivityStackUtils.buildCircleCommunityUrl(url, communityId, objId, circleId, circleTId);
    }

    public static String getPackageName2() {
        return ActivityStackUtils.getApplication().getPackageName();
    }

    public static String getDeviceInfo() {
        // Four values with Chinese labels, ending in a semicolon; getDeviceSummary formats the
        // same four values with English keys.
        return String.format("机型:%s Android版本:%s APP版本号:%s APP版本名称:%s;", Build.MODEL, Build.VERSION.RELEASE, BTApp.versionCode, BTApp.version);
    }

    public static String getDeviceSummary() {
        return String.format("model:%s AndroidVersion:%s versionCode:%s version:%s;",
                Build.MODEL, Build.VERSION.RELEASE, BTApp.versionCode, BTApp.version);
    }


    /**
     * 判断手机是否安装支付宝
     */
    public static boolean isAlipayInstalled(Context context) {
        // Delegates to isAppInstalled with a fixed package name.
        return isAppInstalled(context, "com.eg.android.AlipayGphone");
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        // A package counts as installed only if it has a launcher intent, so an installed package
        // with no launchable activity gives false, and any exception also leaves false.
        boolean result = false;
        try {
            PackageManager pm = context.getPackageManager();
            result = pm.getLaunchIntentForPackage(packageName) != null;
        } catch (Exception e) {
        }
        return result;
    }

    public static boolean isLaunchable(String packName) {
        // Blank names are rejected before any lookup; otherwise the result depends on IntentUtils
        // finding a launch intent for the package.
        return !isBlank(packName) && IntentUtils.getLaunchIntent(packName) != null;
    }

    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        // The loop stops one step after the first non-whitespace character, so only leading
        // whitespace is scanned in full. Example: for "  a " the count becomes 1 at index 2 and
        // the loop breaks at index 3, giving false; null, "" and "   " give true.
        int nonWhiteSpaceCount = 0;
        final int strLen = str.length();
        for (int i = 0; i < strLen; i++) {
            if (nonWhiteSpaceCount > 0) {
                break;
            }
            char charAt = str.charAt(i);
            if (!Character.isWhitespace(charAt)) {
                nonWhiteSpaceCount++;
            }
        }
        return nonWhiteSpaceCount == 0;
    }

    /**
     * 判断手机是否安装微信
     */
    public static boolean isWechatInstalled(Context context) {
        return isAppInstalled(context, "com.tencent.mm");
    }


    public static void launchApp(String packName) {
        try {
            // A blank name returns without action; any exception from getting or starting the
            // launch intent is printed and swallowed.
            if (isBlank(packName)) return;
            ActivityStackUtils.getApplication().startActivity(IntentUtils.getLaunchIntent(packName));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void launchAppWithCallback(String packName, Function1<String, Object> action) {
        try {
            // The callback runs only on failure: one message for a blank name, another when
            // starting throws. A successful start never invokes action.
            if (isBlank(packName)) {
                action.invoke("包名有误");
                return;
            }
            ActivityStackUtils.getApplication().startActivity(IntentUtils.getLaunchIntent(packName));
        } catch (Exception e) {
            action.invoke("安装包不存在");
            e.printStackTrace();
        }

    }

    /**
     * 打开 app详情
     */
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens the system details screen for this activity's own package, addressed by a package:
        // URI.
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        intent.setData(uri);
        activity.startActivity(intent);
    }

    //打开和此app相关联的通知设置
    public static void openNotificationSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // Above API 25 the package goes in EXTRA_APP_PACKAGE; older versions get the string
            // keys app_package and app_uid for package and uid.
            if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName2());
                intent.putExtra("android.intent.extra.CHANNEL_ID", activity.getApplicationInfo().uid);
            } else {
                intent.putExtra("app_package", getPackageName2());
                intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            }
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // If the notification settings screen cannot be started, the app details screen is
            // opened instead.
            AppUtils.openAppSettings(activity);
        }
    }

    public static String readFileText(String filepath) {
        // Every line is appended with "\n", the last one included, so a file with lines a and b
        // gives "a\nb\n". A directory or missing file is logged and yields "", and a read error
        // returns whatever was read before it.
        String text = "";
        File file = new File(filepath);
        if (file.isDirectory()) {
            LogUtils.logDebug("TestFile", "The File doesn't not exist.");
        } else {
            InputStream instream = null;
            try {
                instream = new FileInputStream(file);
                InputStreamReader inputreader
                        = new InputStreamReader(instream);
                BufferedReader buffreader = new BufferedReader(inputreader);
                String line = "";
                //分行读取
                while ((line = buffreader.readLine()) != null) {
                    text += line + "\n";
                }

                // The stream is closed here and again in finally on every path.
                instream.close();//关闭输入流
            } catch (FileNotFoundException e) {
                LogUtils.logDebug("TestFile", "The File doesn't not exist.");
            } catch (IOException e) {
                LogUtils.logDebug("TestFile", e.getMessage());
            } finally {
                if (instream != null) {
                    try {
                        instream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        return text;
    }

    //设置窗口的透明度：0~1.其中1为完全不透明，0为完全透明（就不能输入东西了）
    public static void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The change to lp takes effect only through setAttributes at the end. An alpha of exactly
        // 1 removes the dim-behind flag; any other value, such as 0.5, adds it.
        lp.alpha = alpha;
        if (alpha == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    public static void uninstallApp(Context context, String packageName) {
        Uri packageUri = Uri.parse("package:" + packageName);
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
        // NEW_TASK is set so the uninstall screen can be started from a non-activity context.
        uninstallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(uninstallIntent);
    }

}
