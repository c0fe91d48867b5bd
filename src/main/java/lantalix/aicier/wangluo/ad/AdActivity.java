/*
 * Base activity that sends ad requests to AdManager according to AdConfig and receives ad-close
 * events over EventBus. Its static fields are shared by every screen: curVideoClass names the
 * screen waiting for a video to close, and lastShowDialog spaces out dialog and banner ads across
 * all activities that extend this class.
 */
package lantalix.aicier.wangluo.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lantalix.aicier.wangluo.base.BaseActivity;

public abstract class AdActivity extends BaseActivity {

    /**
     * Written by both AdActivity and AdFragment; the class-name match in adClose decides which
     * screen gets the callback.
     */
    public static String curVideoClass;

    protected boolean isShowDialog = false;
    public static boolean onlyOneVideo = true;
    public static long lastWatchVideo;
    public static long lastShowDialog;
    /**
     * Two minutes, or 120,000 ms, between rounds of dialog and banner ads.
     */
    public static long AdDelay = 2 * 60 * 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets the @Subscribe methods receive events, and onDestroy unregisters to
        // match.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void showVideoAd() {
        // 广告已关闭时不显示广告
        if(AdConfig.adDisable){
            adCloseCallBack();
            return;
        }
        curVideoClass = this.getClass().getName();
        // Only holiday mode shows a video; the other modes call the callback at once, so
        // subclasses carry on as if the ad had closed.
        if (AdConfig.vacation == AdConfig.VACATION_HOLIDAY) {
            AdManager.getInstance().setActivity(this).showVideoAdOnce();
        } else {
            adCloseCallBack();
        }
    }

    private void loadDialogAd() {
        if (AdConfig.vacation == AdConfig.VACATION_WORKING) {
            // 工作时间不显示插屏广告
            return;
        }
        isShowDialog = true;
        AdManager.getInstance().setActivity(this).loadDialogAdNew();
    }

    private void showBannerAd(ViewGroup bannerAd) {
        AdManager.getInstance().setActivity(this).showBannerBottom(bannerAd);
    }

    /**
     * 显示广告
     */
    protected void showSecondPageAd_TwoBanner(ViewGroup bannerAdTop, ViewGroup bannerAdBottom) {
        //广告已关闭时不显示广告
        if(AdConfig.adDisable){
            return;
        }
        // lastShowDialog starts at 0, so the first call passes; any screen that calls again within
        // 120,000 ms shows neither the dialog nor the banners.
        if (System.currentTimeMillis() - lastShowDialog >= AdDelay) {
            lastShowDialog = System.currentTimeMillis();
            loadDialogAd();
            showBannerAd(bannerAdTop);
            showBannerAd(bannerAdBottom);
        }
    }

    protected void showSecondPage_OneBanner(ViewGroup bannerAdTop) {
        if(AdConfig.adDisable){
            return;
        }
        if (System.currentTimeMillis() - lastShowDialog >= AdDelay) {
            lastShowDialog = System.currentTimeMillis();
            loadDialogAd();
            showBannerAd(bannerAdTop);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(ADCloseEvent messageEvent) {
        if (this.getClass().getName().equals(curVideoClass)) {
            // Cleared so that a later close event does not fire the callback again.
            curVideoClass = null;
            adCloseCallBack();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(ADDialogCloseEvent messageEvent) {
        if (isShowDialog) {
            isShowDialog = false;
        }
    }

    protected void adCloseCallBack() {
    }
}
