/*
 * Reads and writes channel metadata stored in an APK file. Each operation first asks V2SignUtils
 * whether the file has a V2 signature. If so, the data lives in the channel info that V2SignUtils
 * reads and writes; otherwise it lives in the ordinary ZIP archive comment, handled by zip4j.
 * readZipComment and writeZipComment log failures and report them to CrashReporter instead of
 * throwing.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;

import com.dalsalor.yiyuan.manager.GuestIdManager;
import com.dalsalor.yiyuan.utils.V2SignUtils;
import com.dalsalor.yiyuan.utils.AppLogUtil;
import com.tencent.bugly.crashreport.BuglyLog;

import crash.CrashReporter;

import net.lingala.zip4j.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

public class ZipCommentUtils {

    public static String getApkPath(Context context) {
        if (context != null) {
            // Returns the path of the installed package's code file, or null when no context is
            // given.
            return context.getPackageCodePath();
        }
        return null;
    }

    public static String mergeFileInfo(String apkFilePath, String commentStr) {
        String fileInfo = V2SignUtils.Companion.getInstance().readChannelInfo(apkFilePath);
        // With no existing channel info, the new comment is written as is.
        if (TextUtils.isEmpty(fileInfo)) {
            return commentStr;
        }
        try {
            // Carries the existing fileInfo over: existing {"fileInfo":{"a":1}} and comment
            // {"ch":"x"} give {"ch":"x","fileInfo":{"a":1}}. If either is not valid JSON or
            // fileInfo is absent, the exception is logged and the comment is returned unchanged.
            JSONObject jsonObject = new JSONObject(commentStr);
            JSONObject fileJSon = new JSONObject(fileInfo);
            jsonObject.put("fileInfo", new JSONObject(fileJSon.optString("fileInfo")));
            commentStr = jsonObject.toString();
        } catch (Exception e) {
            AppLogUtil.logError("获取v2注释的内容失败", "e = " + e.toString());
        }
        return commentStr;
    }

    public static String getZipComment(String apk) {
        return readZipComment(apk);
    }

    public static String readZipComment(String apk) {
        try {
            if (V2SignUtils.Companion.getInstance().verifyV2Signature(apk)) {
                //包含v2签名
                String zipComment = V2SignUtils.Companion.getInstance().readChannelInfo(apk);
                AppLogUtil.logError("", "v2getZipComment: " + zipComment);
                return zipComment;
            } else {
                //不包含v2签名
                ZipFile zipFile = new ZipFile(apk);
                String zipComment = zipFile.getComment();
                AppLogUtil.logError("", "getZipComment: " + zipComment);
                return zipComment;
            }
        } catch (Exception e) {
            e.printStackTrace();
            BuglyLog.e("getZipComment", "guestId : " + GuestIdManager.getInstance().getGuestId());
            CrashReporter.report(e);
        }
        // Any failure yields an empty string rather than null, so callers cannot tell a read error
        // from an empty comment.
        return "";
    }

    public static final byte[] signatureA = {0x79, 0x6F, 0x63, 0x6E};
    public static final byte[] signatureB = {0x50, 0x4B, 0x5, 0x6};
    /**
     * @param filePath   文件路径
     * @param zipComment 注解内容
     */
    public static void writeZipComment(String filePath, String zipComment) {
        try {
            if (V2SignUtils.Companion.getInstance().verifyV2Signature(filePath)) {
                // The V2 path merges the previous fileInfo into the new comment before writing;
                // the plain ZIP path replaces the comment outright.
                zipComment = mergeFileInfo(filePath, zipComment);
                V2SignUtils.Companion.getInstance().writeChannelInfo(filePath, zipComment);
            } else {
                ZipFile zipFile = new ZipFile(filePath);
                zipFile.setComment(zipComment);
            }
        } catch (Exception e) {
            e.printStackTrace();
            BuglyLog.e("setZipComment", "guestId : " + GuestIdManager.getInstance().getGuestId());
            CrashReporter.report(e);
        }
    }

    /**
     * Adds guestId and packageName to existing V2 channel info. Files without a V2 signature or
     * with empty channel info are left untouched, and a JSON parse error only prints a stack
     * trace.
     */
    public static void addGuestInfo(String path) {
        if (V2SignUtils.Companion.getInstance().verifyV2Signature(path)) {
            //修改v2
            String fileInfo = V2SignUtils.Companion.getInstance().readChannelInfo(path);
            if (!TextUtils.isEmpty(fileInfo)) {
                try {
                    JSONObject jsonObject = new JSONObject(fileInfo);
                    jsonObject.put("guestId", GuestIdManager.getInstance().getGuestId());
                    jsonObject.put("packageName", "com.mixiyou.xunwang7");
                    V2SignUtils.Companion.getInstance().writeChannelInfo(path, jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
