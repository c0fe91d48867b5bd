/*
 * Drives MainActivity's home tab under Robolectric and checks what it shows from the shadowed
 * system services. That covers the model name, the Wi-Fi status after the location permission is
 * answered, the signal and Wi-Fi detail checks, and the screens opened for device, CPU and display
 * data. Permission requests are answered by hand through answerLocation. Time is advanced on the
 * main looper with idleFor, so each delay the screen waits out is stepped over explicitly.
 */
package lantalix.aicier.wangluo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import java.net.InetAddress;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import lantalix.aicier.wangluo.activty.HardwareInfoActivity;
import lantalix.aicier.wangluo.activty.ShowPhoneActivity;

/** Jobs 3 to 7: the 首页 tab on the device that Robolectric presents. */
public class HomeTest extends AppTest {
    /**
     * The only permission these tests grant or refuse; opening the home tab leaves a request for
     * it pending, which answerLocation consumes.
     */
    private static final String LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private View page;

    /**
     * Shadow state such as Wi-Fi info or granted permissions is set before this call so the screen
     * sees it when it opens.
     */
    private void openHome() {
        main = Screens.open(MainActivity.class, null);
        page = Screens.homeTab(main, 0);
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Answers the pending permission request as the system's dialog does. */
    private void answerLocation(boolean grant) {
        // Robolectric records a permission request as an activity started for result with
        // ACTION_REQUEST_PERMISSIONS. Taking it removes it from the queue, so each call answers
        // the next pending request.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.getAction());
        // The grant is recorded in the shadow application before the result arrives, so later
        // permission checks agree with the answer.
        if (grant) shadowOf(app).grantPermissions(LOCATION);
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{LOCATION})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
                        new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // Delivering the result runs the activity's permission handling, and the idle afterwards
        // runs whatever that handling posted to the main thread.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, answer);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void wifiEnabled(boolean on) {
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(on);
        // 1100 ms lets one more once-a-second poll run after the change, so the status text has
        // caught up before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void onceGrantedTheWifiStatusIsPolledEachSecond() {
        openHome();
        // The model is shown at once, before the permission is answered.
        assertEquals(Build.MODEL, text(R.id.phone));
        answerLocation(true);
        wifiEnabled(true);
        assertEquals("已连接WiFi", text(R.id.tv_connect));
        wifiEnabled(false);
        assertEquals("未连接WiFi", text(R.id.tv_connect));
    }

    @Test
    public void refusedOnceShowsNoPermissionAndTappingTheStatusAsksAgain() {
        // With the rationale flag set, a refusal counts as temporary, so never is false in
        // MyPermissionsUtils and the toast path runs instead of the settings dialog.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(LOCATION, true);
        openHome();
        answerLocation(false);
        assertEquals("未获取权限", text(R.id.tv_connect));

        // Tapping the status line asks again; this refusal goes through MyPermissionsUtils and
        // ends in its toast.
        Screens.click(page.findViewById(R.id.tv_connect));
        answerLocation(false);
        assertEquals("获取权限失败", ShadowToast.getTextOfLatestToast());
        Screens.click(page.findViewById(R.id.tv_connect));
        answerLocation(true);
        wifiEnabled(true);
        assertEquals("已连接WiFi", text(R.id.tv_connect));
    }

    @Test
    public void refusedForGoodOffersTheSystemSettingsPage() {
        openHome();
        answerLocation(false);
        // No rationale flag is set here, so the refusal of the request made by tapping the status
        // is taken as permanent and leads to the settings dialog.
        Screens.click(page.findViewById(R.id.tv_connect));
        answerLocation(false);
        Screens.click(Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去设置"));
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + app.getPackageName(), settings.intent.getDataString());
        // Must match the request code passed to startActivityForResult in MyPermissionsUtils.
        assertEquals(0x401, settings.requestCode);
    }

    @Test
    public void signalCheckRatesAConnectedNetworkAfterTwoSeconds() {
        shadowOf(app).grantPermissions(LOCATION);
        openHome();
        Screens.click(page.findViewById(R.id.xinhaoStart));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The second tap comes while the first check's dialog is up. After 2.1 s, just past the 2
        // s wait, every dialog shown must be closed.
        Screens.click(page.findViewById(R.id.xinhaoStart));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        // Robolectric's default active network is connected, and the screen rates it 强 for signal
        // and 一般 for service.
        assertEquals("强", text(R.id.xinhao));
        assertEquals("一般", text(R.id.tvFuwu));

        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Resetting first means the assertion sees only a toast raised by this tap.
        ShadowToast.reset();
        Screens.click(page.findViewById(R.id.xinhaoStart));
        assertEquals("网络异常，请检查无线网络是否连接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wifiDetailsComeFromTheDeviceAfterTwoSeconds() throws Exception {
        shadowOf(app).grantPermissions(LOCATION);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home Wi-Fi");
        shadowOf(info).setInetAddress(InetAddress.getByName("192.0.2.23"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperatorName("中国移动");
        openHome();
        wifiEnabled(true);
        Screens.click(page.findViewById(R.id.netStart));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("Home Wi-Fi", text(R.id.tvName));
        assertEquals("192.0.2.23", text(R.id.ip));
        assertEquals("中国移动", text(R.id.yunying));
        // The MAC comes from the machine's real network interfaces, not from a shadow. The pattern
        // therefore accepts a lowercase colon-separated address, or, through the empty branch
        // after |, the empty string Util returns when none matches.
        assertTrue(text(R.id.mac), text(R.id.mac).matches("([0-9a-f]{2}:){5}[0-9a-f]{2}|"));

        // Starts a check and turns Wi-Fi off during its wait. The 1.1 s from wifiEnabled plus the
        // next 1 s pass the 2 s wait, and the check must end in the error toast with its dialog
        // closed.
        page.findViewById(R.id.netStart).performClick();
        wifiEnabled(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("网络异常，请检查无线网络是否连接", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ShadowToast.reset();
        // With Wi-Fi already off, a new tap is refused at once with the same toast.
        Screens.click(page.findViewById(R.id.netStart));
        assertEquals("网络异常，请检查无线网络是否连接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deviceCpuAndScreenPagesShowTheDevicesData() {
        shadowOf(app).grantPermissions(LOCATION);
        // Brightness is fixed at 128 so the display page's third row has a known value.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        openHome();
        Screens.click(page.findViewById(R.id.shebei));
        // The device and CPU buttons both open ShowPhoneActivity; they are told apart only by the
        // top bar title and the text from DeviceInfoUtils.
        ShowPhoneActivity device = Screens.next(main, ShowPhoneActivity.class);
        assertTrue(Screens.text(device.findViewById(R.id.topbar)).contains("设备信息"));
        String deviceText = Screens.text(device.findViewById(R.id.title));
        assertTrue(deviceText, deviceText.contains("手机型号：" + Build.MODEL));
        assertTrue(deviceText, deviceText.contains("SDK版本：" + Build.VERSION.SDK_INT));

        Screens.click(page.findViewById(R.id.cpu));
        ShowPhoneActivity cpu = Screens.next(main, ShowPhoneActivity.class);
        assertTrue(Screens.text(cpu.findViewById(R.id.topbar)).contains("CPU信息"));
        String cpuText = Screens.text(cpu.findViewById(R.id.title));
        assertTrue(cpuText, cpuText.contains("CPU核心数：" + Runtime.getRuntime().availableProcessors()));
        // The full-width colon confirms the rewrite in getCpuInfo; this line appears only if the
        // test machine has a readable /proc/cpuinfo.
        assertTrue(cpuText, cpuText.contains("processor："));

        Screens.click(page.findViewById(R.id.pingmu));
        HardwareInfoActivity screen = Screens.next(main, HardwareInfoActivity.class);
        assertTrue(Screens.text(screen.findViewById(R.id.topbar)).contains("屏幕"));
        DisplayMetrics metrics = screen.getResources().getDisplayMetrics();
        String rows = Screens.text(screen.findViewById(R.id.list));
        // Resolution is listed height first, so a 480-wide, 800-tall screen reads 800x480, the
        // reverse of getDeviceAllInfo's width-by-height order.
        assertTrue(rows, rows.startsWith("屏幕分辨率\n" + metrics.heightPixels + "x" + metrics.widthPixels
                + "\n屏幕密度\n" + metrics.densityDpi + "\n屏幕亮度\n128\n"));

        // Calling showInfo directly with 0 opens the phone page, whose rows start with the
        // manufacturer and the brand.
        HardwareInfoActivity.showInfo(main, 0);
        HardwareInfoActivity phone = Screens.next(main, HardwareInfoActivity.class);
        rows = Screens.text(phone.findViewById(R.id.list));
        assertTrue(rows, rows.startsWith("手机厂商\n" + Build.MANUFACTURER + "\n手机品牌\n" + Build.BRAND));
    }
}
