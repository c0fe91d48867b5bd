package lantalix.aicier.wangluo.ad;

import android.app.Activity;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in for the ad SDK's manager: ads are not part of this build, so nothing is shown. Where
 * a video or a dialog ad would have closed, it posts ADCloseEvent or ADDialogCloseEvent at once,
 * so the callers' flows go on.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** The ad SDK shows its ads over this activity; the stand-in shows none. */
    public AdManager setActivity(Activity activity) {
        return this;
    }

    public void showVideoAdOnce() {
        EventBus.getDefault().post(new ADCloseEvent());
    }

    public void loadFullVideoAd(boolean show) {
        EventBus.getDefault().post(new ADCloseEvent());
    }

    public void loadDialogAdNew() {
        EventBus.getDefault().post(new ADDialogCloseEvent());
    }

    public void showBannerBottom(ViewGroup container) {
    }
}
