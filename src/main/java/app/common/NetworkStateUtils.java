package app.common;

import android.content.Context;
import android.net.NetworkInfo;

import com.dalsalor.yiyuan.utils.NetworkUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/** The device's network state and local IPv4 address, for reports and the mini-game SDK. */
public class NetworkStateUtils {

    private final Context context;

    public NetworkStateUtils(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        NetworkInfo info = NetworkUtils.getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /** "WIFI", "2G" … "5G", or "无网络" when offline. */
    public static String getNetWorkStates(Context context) {
        return NetworkUtils.getNetworkType(context);
    }

    /** "NETWORK_WIFI", "NETWORK_MOBILE" or "NETWORK_NONE". */
    public static String getNetworkState(Context context) {
        NetworkInfo info = NetworkUtils.getActiveNetworkInfo(context);
        if (info == null || !info.isConnected()) return "NETWORK_NONE";
        return NetworkUtils.isWifi(context) ? "NETWORK_WIFI" : "NETWORK_MOBILE";
    }

    /** The first non-loopback IPv4 address of an interface that is up, or "" when there is none. */
    public static String getLocalIp(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) continue;
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) return address.getHostAddress();
                }
            }
        } catch (SocketException e) {
            // no interfaces to read
        }
        return "";
    }

    public static String getIp(Context context) {
        return getLocalIp(context);
    }
}
