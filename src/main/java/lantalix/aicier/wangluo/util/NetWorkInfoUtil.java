/*
 * Reads Wi-Fi and connectivity state from the system services for display. Each call fetches the
 * service again, and nothing is cached between calls.
 */
package lantalix.aicier.wangluo.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

public class NetWorkInfoUtil {

    private static WifiManager wifi(Context context) {
        // The application context is used so that no activity is held through the Wi-Fi service.
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static boolean isWifiEnabled(Context context) {
        return wifi(context).isWifiEnabled();
    }

    /** The Wi-Fi connection's IPv4 address, dotted; the platform keeps its lowest byte first. */
    public static String getWifiIp(Context context) {
        int ip = wifi(context).getConnectionInfo().getIpAddress();
        return (ip & 0xFF) + "." + (ip >> 8 & 0xFF) + "." + (ip >> 16 & 0xFF) + "." + (ip >>> 24);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the result is false rather than a null dereference.
        return info != null && info.isConnected();
    }
}
