/*
 * Base class for fragments. It builds the view and gives the same loading dialogs, tip dialogs and
 * EventBus handling as BaseActivity. onCreateView inflates getLayoutId, binds ButterKnife to the
 * root and calls init before returning the view. onViewCreated then runs initKotlinWidget once per
 * fragment instance. One loading dialog and one tip dialog are kept in fields, replaced on each
 * show, and cancelled in onDestroy after EventBus is unregistered.
 */
package lantalix.aicier.wangluo.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {
    protected FragmentActivity mActivity;
    protected Context mContext;
    /**
     * True until the first onViewCreated and never reset, so a view rebuilt later in the same
     * instance skips initKotlinWidget.
     */
    private boolean isFirst = true;
    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    @Override
    protected View onCreateView() {
        mActivity = getActivity();
        mContext = getContext();
        // Inflated with a null parent, then bound to this root before init runs, so init can use
        // the bound views.
        View rootView = LayoutInflater.from(mActivity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, rootView);
        init();
        return rootView;

    }

    /**
     * 只在第一次创建视图时调用initKotlinWidget
     */
    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // init runs on every onCreateView, but initKotlinWidget runs only for the first view of
        // this instance.
        if (isFirst) {
            initKotlinWidget();
            isFirst = false;
        }
    }

    protected void initKotlinWidget(){

    }


    protected void turnSystemPermissionBack(){
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes request code 0x401 to the hook, as BaseActivity does.
        if (requestCode == 0x401) {
            turnSystemPermissionBack();
        }
    }

    protected abstract int getLayoutId();

    protected void init() {

    }

    protected void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onDestroy() {
        // Unregisters only if registered, so fragments that never called registerEventBus pass
        // through.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Both fields are cancelled and nulled, since hideLoading and dismissTip leave their
        // references set.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }


    /**
     * 显示loading
     */
    protected void showLoading(String text) {
        // A loading dialog still open is closed first, so hideLoading always reaches the one shown.
        hideLoading();
        // The dialog is built on getActivity() at the time of the call, not on the mActivity
        // stored in onCreateView.
        loadingDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        loadingDialog.show();
    }

    protected void showLoadingC(String text) {
        // Same as showLoading except that false is passed to create.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create(false);
        loadingDialog.show();
    }

    /**
     * 隐藏loading
     */
    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    protected void showErrorTip(View view, String text) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(text)
                .create();
        tipDialog.show();
        // Uses BaseActivity.TIP_DURATION, so the tip closes after 1000 ms; the delayed dismissTip
        // closes whatever tip is current at that moment.
        view.postDelayed(() -> dismissTip(), BaseActivity.TIP_DURATION);
    }

    protected void showSuccessTip(View view, String text) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(text)
                .create();
        tipDialog.show();
        view.postDelayed(() -> dismissTip(), BaseActivity.TIP_DURATION);
    }

    protected void showNormalTip(View view, String text) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(text)
                .create();
        tipDialog.show();
        view.postDelayed(() -> dismissTip(), BaseActivity.TIP_DURATION);
    }

    private void dismissTip() {
        // Skips a null or already closed tip, so the delayed call has no effect after a newer tip
        // or an earlier close.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

}
