/*
 * Builds display text about the phone and its CPU. getDeviceAllInfo joins the Build values from
 * DeviceUtils with the screen's pixel size. getCpuInfo starts from fixed ABI and core-count lines
 * and appends matching lines read from the kernel's CPU file.
 */
package lantalix.aicier.wangluo.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;

import lantalix.aicier.wangluo.hardware.DeviceUtils;

/**
 * Text for the device and CPU pages (ShowPhoneActivity), one "name：value" line each.
 */
public class DeviceInfoUtils {

    public static String getDeviceModel() {
        return DeviceUtils.getDeviceModel();
    }

    public static String getDeviceAllInfo(Context context) {
        // widthPixels and heightPixels follow the current orientation, so the same phone can read
        // 1080x2400 upright and 2400x1080 turned sideways.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return "手机厂商：" + DeviceUtils.getDeviceManufacturer()
                + "\n手机品牌：" + DeviceUtils.getDeviceBrand()
                + "\n手机型号：" + DeviceUtils.getDeviceModel()
                + "\n系统版本：Android " + DeviceUtils.getDeviceAndroidVersion()
                + "\nSDK版本：" + Build.VERSION.SDK_INT
                + "\n屏幕尺寸：" + metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /** The ABIs, the core count and the processor lines of /proc/cpuinfo. */
    public static String getCpuInfo() {
        StringBuilder info = new StringBuilder("CPU架构：" + String.join(", ", Build.SUPPORTED_ABIS)
                + "\nCPU核心数：" + Runtime.getRuntime().availableProcessors());
        // If the file cannot be opened or read, the stack trace is printed and the text built so
        // far is still returned; that always includes the ABI and core lines.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The lowercased copy is used only for matching, so lines such as "Processor" or
                // "Hardware" match in any case, while the original line is what gets appended.
                String key = line.toLowerCase(Locale.ROOT);
                if (key.startsWith("processor") || key.startsWith("model name") || key.startsWith("hardware")) {
                    // Whitespace around each colon collapses into one full-width colon, so
                    // "processor\t: 0" becomes "processor：0". Every colon in the line is
                    // rewritten, not only the first.
                    info.append('\n').append(line.replaceAll("\\s*:\\s*", "："));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return info.toString();
    }
}
