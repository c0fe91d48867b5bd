/*
 * Reports the current Wi-Fi network's name and a hardware address for display. The SSID comes from
 * WifiManager, and the MAC comes from walking the java.net network interfaces.
 */
package lantalix.aicier.wangluo.util;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class Util {

    /** The connected Wi-Fi's SSID, without the quotes the platform puts around it. */
    public static String getCurrentSsid(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ssid = manager.getConnectionInfo().getSSID();
        // A value is trimmed only when it both starts and ends with a quote. length > 1 keeps a
        // lone quote character from reaching substring(1, 0), which would throw. Unquoted values
        // pass through unchanged.
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * The hardware address, as aa:bb:cc:dd:ee:ff, of the interface that holds the local IPv4
     * address; empty when there is none.
     */
    public static String getLocalMacAddressFromIp() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                // Loopback interfaces and those without a hardware address are skipped. The first
                // remaining interface, in getNetworkInterfaces order, that has any IPv4 address
                // supplies the MAC.
                if (nif.isLoopback() || mac == null || mac.length == 0) continue;
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        StringBuilder text = new StringBuilder();
                        for (byte b : mac) {
                            // %02x gives two lowercase hex digits of the byte, so (byte) -1 prints
                            // as ff. The colon is added before every byte except the first.
                            text.append(text.length() > 0 ? ":" : "").append(String.format("%02x", b));
                        }
                        return text.toString();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // Reached when no interface matches or after a SocketException.
        return "";
    }
}
