/*
 * Fragment counterpart of AdActivity's video-ad flow. It registers with EventBus for its lifetime
 * and shares AdActivity.curVideoClass to mark itself as the screen waiting for a video. It calls
 * fragmentAdClose when that video closes or when no video is shown.
 */
package lantalix.aicier.wangluo.ad;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lantalix.aicier.wangluo.base.BaseFragment;

public abstract class AdFragment extends BaseFragment {

    private boolean isShowDialog = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void showVideoAd() {
        // 广告已关闭时不显示广告
        if(AdConfig.adDisable){
            fragmentAdClose();
            return;
        }
        // Setting the shared static means the next close event goes to this fragment class rather
        // than to whichever activity asked last.
        AdActivity.curVideoClass = this.getClass().getName();
        if (AdConfig.vacation == AdConfig.VACATION_HOLIDAY) {
            // requireActivity throws if the fragment is not attached, so this must be called while
            // the fragment is attached.
            AdManager.getInstance().setActivity(requireActivity()).showVideoAdOnce();
        } else {
            fragmentAdClose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(ADCloseEvent messageEvent) {
        if (this.getClass().getName().equals(AdActivity.curVideoClass)) {
            AdActivity.curVideoClass = null;
            fragmentAdClose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(ADDialogCloseEvent messageEvent) {
        if (isShowDialog) {
            isShowDialog = false;
        }
    }

    protected void fragmentAdClose() {
    }
}
