/*
 * Holds process-wide ad settings as mutable statics: ids read through getters and replaced through
 * setters, a global disable switch, and a vacation mode chosen from three constants.
 */
package lantalix.aicier.wangluo.ad;

public class AdConfig {
    public static boolean isShowAd = true;
    public static final String AD_LOG_TAG = "广告TAG";
    /**
     * With the WORKING default, AdActivity skips dialog ads and replaces video ads with an
     * immediate callback. OFF_WORK allows dialog ads but still skips video, and only HOLIDAY shows
     * videos.
     */
    public static final int VACATION_WORKING = 0;
    public static final int VACATION_OFF_WORK = 1;
    public static final int VACATION_HOLIDAY = 2;

    private static String AD_APP_ID = "YOUR_AD_APP_ID";
    private static String SplashCodeId = "YOUR_SPLASH_CODE_ID";
    private static String VideoCodeId = "YOUR_VIDEO_CODE_ID";
    private static String DialogCodeId = "YOUR_DIALOG_CODE_ID";
    private static String BannerCodeId = "YOUR_BANNER_CODE_ID";
    private static String BannerCodeId_600x150 = "";

    public static String UmengId = "YOUR_UMENG_APP_KEY";

    /**
     * When true, AdActivity and AdFragment skip every ad request and call the video close callback
     * directly.
     */
    public static boolean adDisable = false;
    /**
     * Compared against the three constants above; any other value behaves like OFF_WORK in
     * AdActivity.
     */
    public static int vacation = VACATION_WORKING;

    public static String getAdAppId() {
        return AD_APP_ID;
    }

    public static String getSplashCodeId() {
        return SplashCodeId;
    }

    public static String getVideoCodeId() {
        return VideoCodeId;
    }

    public static String getDialogCodeId() {
        return DialogCodeId;
    }

    public static String getBannerCodeId() {
        return BannerCodeId;
    }

    public static void setAdAppId(String adAppId) {
        AD_APP_ID = adAppId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        SplashCodeId = splashCodeId;
    }

    public static void setVideoCodeId(String videoCodeId) {
        VideoCodeId = videoCodeId;
    }

    public static void setDialogCodeId(String dialogCodeId) {
        DialogCodeId = dialogCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        BannerCodeId = bannerCodeId;
    }

    public static String getBannerCodeId_600x150() {
        return BannerCodeId_600x150;
    }

    public static void setBannerCodeId_600x150(String bannerCodeId_600x150) {
        BannerCodeId_600x150 = bannerCodeId_600x150;
    }
}
