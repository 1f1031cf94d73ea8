/*
 * Tracks RTSA playback errors per user and decides when playback should move to the ACS player
 * (traced as BoxStream) and when it should move back. onRtsaError classifies an error and takes
 * the retry count from RetryHelper. It stores a Bundle holding count and changeTime in a static
 * map that BundleMapCache persists to SharedPreferences. onLaunchCheck later reads that record to
 * set the player type in RequestParams, and onRetryAction maps retry status codes to the ACS
 * player. init must run first so the preferences and the loaded map exist; setParams supplies the
 * thresholds.
 */
package com.zallevan.client.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.zallevan.client.api.CloudAppConst;
import com.zallevan.client.cache.BundleMapCache;
import com.zallevan.client.cache.LaunchBundleCache;
import com.zallevan.client.launch.LaunchManager;
import com.zallevan.client.request.RequestParams;
import com.zallevan.client.trace.TraceManager;
import com.cylara.acsdk.adapter.AcsPlayer;
import com.cylara.utils.Log;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Rtsa2StreamHelper {
    /**
     * When false, onRtsaError and onLaunchCheck only report and return without touching records or
     * the player type.
     */
    private boolean enabled = true;

    /**
     * A switch needs a retry count strictly greater than this, so the default 1 requires a count
     * of 2 or more.
     */
    private int maxCount = 1;

    /**
     * Milliseconds; the default 30 * 60 * 1000 is 1,800,000, thirty minutes.
     */
    private int maxTimeOut = 30 * 60 * 1000;

    /**
     * Static and shared by the single instance; both stay null until init succeeds.
     */
    private static SharedPreferences preferences;
    private static Map<String, Bundle> bundles;

    /**
     * True when a stored switch is older than maxTimeOut and its count still exceeds maxCount, and
     * the record is then removed so the next launch starts fresh. With defaults, count 2 and
     * changeTime 31 minutes ago give 1,860,000 > 1,800,000 and 2 > 1, so it expires. A non-numeric
     * changeTime makes Long.parseLong throw, which onLaunchCheck catches.
     */
    private boolean isRetryExpired(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        Bundle bundle = findRecord(userId);
        if (bundle != null) {
            int count = bundle.getInt("count");
            String changeTimeString = bundle.getString("changeTime");
            if (TextUtils.isEmpty(changeTimeString)) {
                return false;
            }
            long changeTime = Long.parseLong(changeTimeString);
            long current = System.currentTimeMillis();
            long timeOut = current - changeTime;
            Log.info(TAG, "check entryTime = " + changeTime + ", leftTime " + timeOut + ", MAX_TIME_OUT_IN_STREAM " + maxTimeOut + ", count = " + count);
            if (timeOut > maxTimeOut && count > maxCount) {
                removeRecord(userId);
                return true;
            }
        }
        return false;
    }

    /**
     * Saves the whole map again after the removal so the preferences copy matches memory.
     */
    private void removeRecord(String userId) {
        if (bundles == null) {
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (bundles.containsKey(userId)) {
            bundles.remove(userId);
            BundleMapCache.getInstance().saveBundles(preferences, SP_KEY, bundles);
        }
    }

    /**
     * The nested holder creates the single instance on first access through class initialization,
     * which the JVM performs once and thread-safely.
     */
    public static Rtsa2StreamHelper getInstance() {
        return Holder.getInstance();
    }

    public static class Holder {
        private static final Rtsa2StreamHelper INSTANCE = new Rtsa2StreamHelper();
        public static Rtsa2StreamHelper getInstance() {
            return INSTANCE;
        }
    }


    private Rtsa2StreamHelper() {
    }

    /**
     * True while a record's count is above maxCount and its switch is younger than maxTimeOut, for
     * example count 2 with changeTime ten minutes ago. A missing count reads as -1 and fails the
     * check. A changeTime of "0" makes leftTime the full epoch time, far above the default
     * timeout.
     */
    private boolean isHasErrTransferRecord(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        if (bundles == null || bundles.size() == 0) {
            return false;
        }
        if (bundles.containsKey(userId)) {
            Bundle serialItem = bundles.get(userId);
            if (serialItem != null) {
                int count = serialItem.getInt("count", -1);
                String changeTimeString = serialItem.getString("changeTime");
                if (TextUtils.isEmpty(changeTimeString)) {
                    return false;
                }
                long changeTime = Long.parseLong(changeTimeString);
                if (count > 0) {
                    long leftTime = System.currentTimeMillis() - changeTime;
                    Log.info(TAG, "isHasRtsaErrTransferRecord leftTime " + leftTime);
                    if (count > maxCount && leftTime < maxTimeOut) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void release() {

    }

    public void setParams(boolean enabled, int retryCount, int timeOut) {
        this.enabled = enabled;
        this.maxCount = retryCount;
        // timeOut is given in minutes
        this.maxTimeOut = timeOut * 1000 * 60;
        TraceManager.getInstance().report(LaunchManager.getInstance().getLaunchBundle(), "setParams", String.format(" 设置参数值: " + this.enabled + this.maxCount + this.maxTimeOut));
    }

    public void init(Context context) {
        Log.info(TAG, "---- init ------ ");
        try {
            // The file name is the package name plus "_rtsa2stream". An exception is only printed
            // and leaves bundles as it was.
            preferences = context.getSharedPreferences(context.getPackageName() + "_rtsa2stream", Context.MODE_PRIVATE);
            bundles = BundleMapCache.getInstance().loadBundles(preferences, SP_KEY);
            printRecords();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void printRecords() {
        if (bundles != null && bundles.size() > 0) {
            Set<Map.Entry<String, Bundle>> entries = bundles.entrySet();
            Iterator<Map.Entry<String, Bundle>> iterator = entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Bundle> next = iterator.next();
                String key = next.getKey();
                Bundle value = next.getValue();
                if (value != null) {
                    Log.info(TAG, "===> print key " + key + ",  count " + value.getInt("count") + ", " + value.getString("changeTime"));
                }
            }
        }
    }

    private static final String SP_KEY = "SpRtsa2Stream";

    /**
     * Creates the map as a ConcurrentHashMap on the first write, then saves the entire map each
     * time using the preferences set by init.
     */
    private void writeRecord(String userPhoneId, Bundle bundle) {
        Log.info(TAG, "writeDataToSp  userPhoneId " + userPhoneId + ", " + bundle.toString());
        if (bundles == null) {
            bundles = new ConcurrentHashMap<>();
        }
        bundles.put(userPhoneId, bundle);
        BundleMapCache.getInstance().saveBundles(preferences, SP_KEY, bundles);
    }

    // Returns 5021303 (switch to BoxStream), 5021304 (retry RTSA) or -1 when nothing is done
    public int onRtsaError(int code, AcsPlayer.AcsArgs args) {
        try {
            if (!enabled) {
                TraceManager.getInstance().reportMessage(LaunchManager.getInstance().getLaunchBundle(), "未启用 Rtsa2Stream 切换功能 ");
                return -1;
            }
            // Errors that isRtsaError does not match fall through to the final return of -1.
            if (isRtsaError(code, args)) {
                Log.info(TAG, "onRtsaError begin ");
                Bundle initData = LaunchManager.getInstance().getLaunchBundle();
                Log.info(TAG, " onRtsaError " + initData.toString());
                // Records are keyed by userPhoneId, falling back to userId; with neither, nothing
                // is recorded.
                String userPhoneId = initData.getString("userPhoneId");
                Log.info(TAG, "userPhoneId " + userPhoneId);
                if (TextUtils.isEmpty(userPhoneId)) {
                    userPhoneId = initData.getString("userId");
                    if (TextUtils.isEmpty(userPhoneId)) {
                        return -1;
                    }
                }
                Bundle bundle;
                if (bundles != null && bundles.size() > 0) {
                    bundle = bundles.get(userPhoneId);
                } else {
                    bundle = null;
                }
                if (bundle == null) {
                    Log.info(TAG, " first crate ");
                    bundle = new Bundle();
                } else {
                    Log.info(TAG, " get last count " + bundle.getInt("count"));
                }
                // The decision uses RetryHelper's count, not the stored one, which is only logged.
                // With maxCount 1, count 1 stores changeTime "0" and returns the auto-retry code,
                // while count 2 stamps the current time, notifies RetryHelper of the mode change
                // and returns the switch code.
                int count = RetryHelper.getInstance().getRetryCount();
                Log.info(TAG, "onRtsaError count " + count + ", getRetryCount = " + RetryHelper.getInstance().getRetryCount());
                if (count > maxCount) {
                    Log.info(TAG, "onRtsaError isTransfering " + RetryHelper.getInstance().isTransfering());
                    // This timestamp starts the window that onLaunchCheck measures through
                    // isRetryExpired and isHasErrTransferRecord.
                    bundle.putString("changeTime", String.valueOf(System.currentTimeMillis()));
                    bundle.putInt("count", count);
                    writeRecord(userPhoneId, bundle);
                    LaunchBundleCache.getInstance().saveBundle(initData);
                    RetryHelper.getInstance().notifyStatusCode(CloudAppConst.ERR_CODE_RTSA_MODE_CHANGE_RTSA2STREAM);
                    Log.info(TAG, " onRtsaError notify ERR_CODE_RTSA2STREAM ");
                    TraceManager.getInstance().reportMessage(initData, String.format("RtsaError 发生次数 (%s 次), 自动切换 BoxStream ", "" + count));
                    return CloudAppConst.ERR_CODE_RTSA_MODE_CHANGE_RTSA2STREAM;
                } else {
                    bundle.putInt("count", count);
                    // A changeTime of "0" marks a record that has not switched, so the launch
                    // checks measure its age from the epoch.
                    bundle.putString("changeTime", String.valueOf(0));
                    writeRecord(userPhoneId, bundle);
                    TraceManager.getInstance().reportMessage(initData, String.format("RtsaError (%s, %s) 发生次数 (%s 次)", "" + code, args.msg, "" + count));
                    LaunchBundleCache.getInstance().saveBundle(initData);
                    Log.info(TAG, " onRtsaError notify ERR_CODE_RTSA_AUTO_RETRY ");
                    return CloudAppConst.ERR_CODE_RTSA_CHANGE_ERR_AUTO_RETRY;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Scans entries for a key equal to userId and returns the first match; it returns null when
     * the map is not loaded, the id is empty or no key matches.
     */
    private Bundle findRecord(String userId) {
        Bundle serialItem = null;
        if (bundles == null) {
            return serialItem;
        }
        if (TextUtils.isEmpty(userId)) {
            return serialItem;
        }
        Set<Map.Entry<String, Bundle>> entries = bundles.entrySet();
        Iterator<Map.Entry<String, Bundle>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Bundle> next = iterator.next();
            String key = next.getKey();
            if (userId.equals(key)) {
                serialItem = next.getValue();
                break;
            }
        }
        return serialItem;
    }

    /**
     * Runs at launch with the launch Bundle. An expired switch puts the player back to RTSA and
     * removes the record, and a recent switch keeps ACS. Otherwise the current player type stays
     * as it is.
     */
    public void onLaunchCheck(Bundle bundle) {
        try {
            if (!enabled) {
                TraceManager.getInstance().report(bundle, "onLaunchCheckRtsa2Stream", "未启用 Rtsa2Stream 切换功能 ");
                Log.info(TAG, "onLaunchCheckRtsa2Stream disable return ");
                return;
            }
            String userPhoneId = bundle.getString("userPhoneId");
            if (TextUtils.isEmpty(userPhoneId)) {
                userPhoneId = bundle.getString("userId");
            }
            if (TextUtils.isEmpty(userPhoneId) || !enabled) {
                Log.info(TAG, "onLaunchCheckRtsa2Stream not to do sth ");
                return;
            }
            // The expiry check runs first and returns, so a record it removes is never passed to
            // isHasErrTransferRecord.
            if (isRetryExpired(userPhoneId)) {
                LaunchBundleCache.getInstance().saveBundle(bundle);
                RequestParams.setPlayerType(PlayerType.PLAYER_RTSA);
                TraceManager.getInstance().report(bundle, "onLaunchCheckRtsa2Stream", "上一次rtsa2stream切换已超过30分钟, 重新切回rtsa");
                Log.info(TAG, "setPlayerType PLAYER_RTSA ");
                return;
            }
            if (isHasErrTransferRecord(userPhoneId)) {
                Log.info(TAG, "onLaunchCheckRtsa2Stream with boxstream " + userPhoneId);
                RequestParams.setPlayerType(PlayerType.PLAYER_ACS);
                Log.info(TAG, "setPlayerType PLAYER_ACS ");
                TraceManager.getInstance().report(bundle, "onLaunchCheckRtsa2Stream", "上一次rtsa2stream切换未超过30分钟, 继续走boxstream");
            } else {
                Log.info(TAG, "setPlayerType use default is " + RequestParams.getPlayerType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Code -989 always counts. Codes 6 and -998 count only when args.msg contains "RTSA", and args
     * is read only for those two codes. Every other code is not handled.
     */
    private boolean isRtsaError(int code, AcsPlayer.AcsArgs args) {
        boolean result = false;
        if (code == -989) {
            result = true;
        } else if (code == 6 || code == -998) {
            String msg = args.msg;
            Log.info(TAG, "args.msg  " + msg);
            if (!TextUtils.isEmpty(msg) && msg.contains("RTSA")) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Forces the ACS player in two cases: the new code is the switch code, or an auto-retry
     * follows a switch. In the second case the switch code is returned and sent to RetryHelper
     * again. Any other pair returns newStatusCode unchanged.
     */
    public int onRetryAction(int oldStatusCode, int newStatusCode) {
        Log.error(TAG, " ------ action RETRY -----" + oldStatusCode + ", " + newStatusCode);
        if (newStatusCode == CloudAppConst.ERR_CODE_RTSA_MODE_CHANGE_RTSA2STREAM) {
            RequestParams.setPlayerType(PlayerType.PLAYER_ACS);
            Log.info(TAG, " doTerminateRetryPrefer rtsa2stream 1 setPlayerType player_acs ");
            return newStatusCode;
        } else if (oldStatusCode == CloudAppConst.ERR_CODE_RTSA_MODE_CHANGE_RTSA2STREAM && newStatusCode == CloudAppConst.ERR_CODE_RTSA_CHANGE_ERR_AUTO_RETRY) {
            RequestParams.setPlayerType(PlayerType.PLAYER_ACS);
            Log.info(TAG, " doTerminateRetryPrefer rtsa2stream 2 setPlayerType player_acs ");
            RetryHelper.getInstance().notifyStatusCode(CloudAppConst.ERR_CODE_RTSA_MODE_CHANGE_RTSA2STREAM);
            return oldStatusCode;
        }
        return newStatusCode;
    }

    private static final String TAG = "Rtsa2StreamHelper";
}
