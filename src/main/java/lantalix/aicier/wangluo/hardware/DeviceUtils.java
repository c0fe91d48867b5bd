/*
 * Static getters over android.os.Build for the manufacturer, brand, model and Android release
 * string, returned exactly as the platform reports them.
 */
package lantalix.aicier.wangluo.hardware;

import android.os.Build;

public class DeviceUtils {

    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceAndroidVersion() {
        return Build.VERSION.RELEASE;
    }
}
