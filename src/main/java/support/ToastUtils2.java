/*
 * Opens customer-service chat for the current user, either as a web page or through
 * Unicorn.setUserInfo. The web route needs a logged-in user with an id, then chains two
 * ClickCallbackHelper requests: the token first, then the user-info JSON array. A page-source item
 * is appended to that array before the url is built and opened in WebActivity. The Unicorn route
 * sends the same array for a logged-in user, or a guest id with only the source item otherwise.
 * JSON errors are printed and reported, and nothing opens then.
 */
package support;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.manager.GuestIdManager;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.common.AppConstants;

/**
 * 工具类
 */
public class ToastUtils2 {
    /**
     * The url last built by openKefuWebUrl; it starts empty and is overwritten on each open.
     */
    public static String lastUrl = "";



    /** Customer service opened from the page named source (same as openKefu). */
    public static void show(Context context, String source, int enterType) {
        openKefu(context, source, enterType);
    }

    /**
     * Another name for openKefu with the same arguments.
     */
    public static void showToast(Context context, String source, int enterType) {
        openKefu(context, source, enterType);
    }

    /** A customer-service page by its url (same as openKefuPage). */
    public static void show(Context context, String url) {
        openKefuPage(context, url);
    }

    /** One item of the user data handed to customer service (same as createSourceItem). */
    public static JSONObject buildDataItem(String key, String value, String label) {
        return createSourceItem(key, value, label);
    }

    /**
     * Does nothing unless the user is logged in and has a non-empty id. The token is fetched
     * first, then fetchAndOpen fetches user info; the page opens only if both requests succeed, on
     * the main thread where their callbacks run.
     */
    public static void openKefu(final Context context, String string, final int i) {

        if (!AccountUtils.checkLogin(context)) {
            return;
        }
        if (AccountUtils.getUserData() == null) {
            return;
        }
        if (TextUtils.isEmpty(AccountUtils.getUserData().getId())) {
            return;
        }

        ClickCallbackHelper.fetchUserToken(new ClickCallbackHelper.ResultCallback() {
            @Override
            public void getString(String token) {
                // string and i pass through unchanged as the page source and the enter type.
                fetchAndOpen(string, i, context, token);
            }
        });


    }

    /**
     * Opens the url as given, with no token or user data added, after a null-context check and the
     * same login and id checks as openKefu.
     */
    public static void openKefuPage(Context context, String string) {
        if (context == null) {
            return;
        }
		
		if (!AccountUtils.checkLogin(context)) {
            return;
        }

        if (AccountUtils.getUserData() == null) {
            return;
        }

        if (TextUtils.isEmpty(AccountUtils.getUserData().getId())) {
            return;
        }
		
        WebActivity.jumpShowClose(context, string, true, createTrackData());
    }

    /**
     * On a JSONException the item is still returned, holding whatever fields were set before the
     * failure.
     */
    public static JSONObject createSourceItem(String key, String value, String label) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("key", key);
            jSONObject.put("value", value);
            jSONObject.put("label", label);
            jSONObject.put("index", 88);
        } catch (JSONException e) {
            e.printStackTrace();
            crash.CrashReporter.report(e);
        }
        return jSONObject;
    }

    public static void openKefuWebUrl(String string, int i, String token, Context context, String data) {
        try {
            // data is parsed as a JSON array; text that is not an array throws JSONException,
            // which is reported, and nothing opens.
            JSONArray jSONArray = new JSONArray(data);
            // The page-source item goes after the server's items.
            jSONArray.put(createSourceItem("0", string, "页面来源"));

            String str = "";
            // Login is checked again when the response arrives; a user logged out by then gets a
            // url with only platformId and token.
            if (AccountUtils.isLogin()) {
                UserData userData = AccountUtils.getUserData();

                // Each user value is percent-encoded with Uri.encode, so a nickname "a b" becomes
                // "a%20b"; the mobile number is sent twice, as phone and as mobile, and the int
                // enter type is added as is.
                str = "&uid=" + Uri.encode(userData.getId())
                        + "&name=" + Uri.encode(userData.getNickname())
                        + "&phone=" + Uri.encode(userData.getMobile())
                        + "&mobile=" + Uri.encode(userData.getMobile())
                        + "&data=" + Uri.encode(jSONArray.toString())
                        +  "&sourceEnterType=" + i;

            }


            // The finished url is saved in lastUrl before the page opens.
            lastUrl = "https://kefu.app.example/qiyu/target?platformId=" + AppConstants.customerServicePlatformId + "&token=" + token + str;
            TrackData trackData = createTrackData();
            WebActivity.jumpShowClose(context, lastUrl, true, trackData);
        } catch (JSONException e) {
            e.printStackTrace();
            crash.CrashReporter.report(e);
        }
    }

    /**
     * Both track fields use this class's simple name.
     */
    public static TrackData createTrackData() {
        return TrackData.create(ToastUtils2.class.getSimpleName(), ToastUtils2.class.getSimpleName());
    }

    /**
     * Second step of openKefu: requests user info and, once it arrives, builds and opens the url
     * with the token from the first step.
     */
    public static void fetchAndOpen(final String string, final int i, final Context context, final String token) {
        ClickCallbackHelper.fetchUserInfo(new ClickCallbackHelper.ResultCallback() {
            @Override
            public void getString(String data) {
				
                openKefuWebUrl(string, i, token, context, data);
            }
        });

    }

    /**
     * Repeats the login check that openKefu also makes, and always passes enter type 0.
     */
    public static void openKefuFromActivity(Activity activity, String str) {

		if (!AccountUtils.checkLogin(activity)) {
            return;
        }
        openKefu(activity, str, 0);
    }

    /**
     * Passes straight to openKefu.
     */
    public static void openKefuWithSource(Context context, String str, int i) {
        openKefu(context, str, i);
    }

    /**
     * userInfo is parsed as a JSON array, the page-source item is added, and the result becomes
     * the data of a user info carrying the account's id and token; UnicornCallback gets the
     * activity and the source.
     */
    public static void setUpUnicornUser(String string, Activity activity, String userInfo) {
        ConsultSource consultSource = new ConsultSource("", "联系客服", "");
        YSFUserInfo info = new YSFUserInfo();
        info.userId = AccountUtils.getUserId();
        info.authToken = AccountUtils.getToken();
        try {
            JSONArray jSONArray = new JSONArray(userInfo);
            jSONArray.put(createSourceItem("0", string, "页面来源"));
            info.data = jSONArray.toString();
            Unicorn.setUserInfo(info, new UnicornCallback(activity, consultSource));
        } catch (JSONException e) {
            e.printStackTrace();
            crash.CrashReporter.report(e);
        }

    }

    public static void openUnicornChat(Activity activity, String string) {

        // Guests skip the user-info request: their data holds only the page-source item, their id
        // comes from GuestIdManager, and no authToken is set.
        if (!AccountUtils.isLogin()) {
            ConsultSource consultSource = new ConsultSource("", "联系客服", "");
            YSFUserInfo info = new YSFUserInfo();
            JSONArray jSONArray = new JSONArray();
            jSONArray.put(createSourceItem("0", string, "页面来源"));
            info.data = jSONArray.toString();
            info.userId = GuestIdManager.getInstance().getGuestId();
            Unicorn.setUserInfo(info, new UnicornCallback(activity, consultSource));
        } else {
            // Logged-in users wait for the user-info response; if it fails or its code is not 0,
            // setUserInfo is never called.
            ClickCallbackHelper.fetchUserInfo(new ClickCallbackHelper.ResultCallback() {
                @Override
                public void getString(String data) {
                    setUpUnicornUser(string, activity, data);
                }
            });
        }

    }


}
