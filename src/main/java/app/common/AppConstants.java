/*
 * Holds string keys for stored preferences, public mutable statics that carry process-wide UI and
 * session state between screens, and small predicates over numeric type and status codes. The
 * static fields are not final, so any caller may read or overwrite them and each read sees
 * whatever value was last written in this process. Every flag and counter starts from the initial
 * value given here again whenever the process restarts.
 */
package app.common;

import android.os.Environment;

import com.dalsalor.yiyuan.utils.StringUtils2;

public class AppConstants {
    public static String oaidKey = "get_oaid";
    public static String loginDataKey = "login_data";
    public static String userInfoKey = "user_info";
    public static String channelInfoKey = "chan_info";
    public static String initChannelKey = "init_channel";
    public static String isLoginKey = "is_login";
    public static String wxAppIdKey = "wx_appid_key";
    public static String androidIdCacheKey = "cache_android_id";
    public static String firstLaunchGameDialogKey = "key_is_first_open_launch_game_dialog";
    public static String firstOpenAppKey = "key_is_first_open_app";
    public static String singleGameDialogOpenKey = "key_single_game_dialog_already_open";
    public static String drainageIconUrlKey = "game_info_drainage_view_icon_url";
    public static String drainageUrlKey = "game_info_drainage_view_url";
    public static String gameInfoButtonClickKey = "game_info_buttom_click";
    public static String emptyString = "";
    public static String jumpToufangGameKey = "jump_toufang_game";
    public static String firstInitFloatTimeKey = "first_init_float_time";
    public static boolean firstLaunchFlag = true;
    /**
     * Evaluated once when the class is first loaded: the external storage root's absolute path
     * with "/download" appended, so it never follows later storage changes.
     */
    public static final String downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/download";
    public static boolean hasPendingTask = false;
    /**
     * Differs from PLATFORM_ID below (1); code that builds a platform id must choose between the
     * two values.
     */
    public static int customerServicePlatformId = 3;
    public static String singleGameActUrlKey = "single_game_act_url";
    public static boolean showGuide = true;
    /**
     * Both paging values start at 1, so a paged request built from them begins at page 1, not 0.
     */
    public static int currentPage = 1;
    public static int pageStart = 1;
    public static int tabIndex = 0;
    public static boolean isInitialized = false;
    public static boolean isRefreshing = false;
    public static boolean isPaused = false;
    public static boolean allowNotification = true;
    public static boolean isDialogShowing = false;
    public static boolean isFloatShowing = false;
    public static boolean autoPlay = true;
    public static boolean hasUnread = false;
    public static int unreadCount = 0;
    /**
     * Type 0 passes for any status, and type 2 passes only with status 1 or 2. For example, (0, 7)
     * and (2, 1) give true, while (2, 3) and (1, 1) give false. The checks run left to right and
     * stop at the first true result.
     */
    public static boolean isEligible(int type, int status) {
        return isTypeTwoTwo(type, status) ||
                matchesTypeTwoOne(type, status) ||
                isTypeZero(type);
    }

    public static String appType = "app";
    /**
     * Returns a boxed Boolean, which isEligible unboxes inside its || expression.
     */
    public static Boolean matchesTypeTwoOne(int type, int status) {
        return type == 2 && status == 1;
    }

    public static boolean isTypeZero(int type) {
        return type == 0;
    }
    public static boolean isTypeTwoTwo(int type, int status) {
        return type == 2 && status == 2;
    }

    public static String chatSlideGuideKey = "key_chat_slide_guide";
    public static String sendToChatRoomKey = "key_send_to_chat_room";
    public static boolean isInChatRoom = false;
    public static int messageCount = 0;

    /**
     * A prefix match, so any URL that begins with the community share path, including longer paths
     * and query strings, counts. startsWith runs only after the isNotEmpty check has passed.
     */
    public static boolean isCommunityShareUrl(String url) {
        return StringUtils2.isNotEmpty(url) && url.startsWith("https://share.example/game/community");
    }
    public static int viewMode = 1;
    public static boolean isForeground = false;
    public static int pendingCount = 0;
    public static int selectedCount = 0;

    // Preference keys.
    public static final String KEY_CACHE_ANDROID_ID = "cache_android_id";
    public static final String KEY_CHANNEL_EXCHANGED = "key_channel_exchanged";
    public static final String KEY_VERSION_JUMP_FLAG = "key_version_jump_flag";
    public static final String KEY_VERSION_JUMP_SHOW = "key_version_jump_show";
    public static final String KEY_VERSION_JUMP_HIDE = "key_version_jump_hide";
    public static final String KEY_VERSION_JUMP_TIME = "key_version_jump_time";
    /**
     * Holds the same string as wxAppIdKey, so both names read and write the same stored entry.
     * KEY_CACHE_ANDROID_ID and androidIdCacheKey likewise share one value.
     */
    public static final String WX_APP_ID_KEY = "wx_appid_key";

    /** This app's platform id in the links to the shared service pages. */
    public static final int PLATFORM_ID = 1;
    /**
     * Another name for PLATFORM_ID, so it is always 1.
     */
    public static final int appId = PLATFORM_ID;
    /** Download source reported for downloads started from a web page. */
    public static final String h5DownloadSource = "h5";

    /** The directory downloads go to; empty when it could not be set up. */
    public static String baseDownloadParentDir = "";
    /** Set once the SDKs that need the privacy consent were started. */
    public static boolean isSdkInit = false;

    /** A game awaiting release (status 2) with reservation open. */
    public static boolean hasReserveStatus(int status, int reserveStatus) {
        // For example, (2, 1) gives true, while (2, 0) and (1, 1) give false.
        return status == 2 && reserveStatus == 1;
    }

    // Process-wide UI state shared between screens.
    public static int countN = 0;
    public static int stateO = 0;
    public static int levelX = 0;
    public static int levelZ = 0;
    public static int historyQueryMode = 0;
    public static int webDialogState = 0;
    public static int topOffset = 0;
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static boolean flagP = false;
    public static boolean flagC = false;
    public static boolean flagW = false;
    public static boolean enterRoomFlag = false;
    public static boolean lotteryFlag = false;
    public static boolean targetTap = true;
    public static boolean remindReportEnabled = true;
    public static boolean reportPageSelection = false;
    public static boolean isCardMode = false;
    public static boolean isSimulatingSwipe = false;
    public static boolean swipeFinished = false;
    public static boolean swipeSettled = false;
}
