/*
 * Base class for activities. onCreate sets the status bar mode and stores this instance in
 * mContext and activity. It then plays the enter animation, sets the layout from getContentViewId,
 * binds ButterKnife and calls init. Subclasses supply the layout and init, and may override
 * isStatusTextBlack, setContentViewBefore and turnSystemPermissionBack. One loading dialog and one
 * tip dialog are kept in fields and replaced on each show. Tips close themselves after a delay,
 * and onDestroy unregisters EventBus and cancels both dialogs.
 */
package lantalix.aicier.wangluo.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

import lantalix.aicier.wangluo.R;

public abstract class BaseActivity extends QMUIActivity {
    /**
     * Milliseconds a tip stays open before its delayed dismiss; BaseFragment uses it too.
     */
    public static final int TIP_DURATION = 1000;
    protected Context mContext;
    protected BaseActivity activity;
    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isStatusTextBlack returns false unless overridden, so the default is dark mode.
        if (isStatusTextBlack()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        mContext = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // The order matters: the pre-content hook runs before the layout is set, ButterKnife binds
        // only after setContentView has created the views, and init runs last with the views
        // bound.
        setContentViewBefore();
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        init();
    }


    protected void turnSystemPermissionBack(){
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0x401 reaches the turnSystemPermissionBack hook; other results go to
        // super alone.
        if (requestCode == 0x401) {
            turnSystemPermissionBack();
        }
    }

    /**
     * 设置状态栏字体颜色，黑或者白
     */

    protected boolean isStatusTextBlack() {
        return false;
    }

    /**
     * 在setContentView之前调用
     */
    protected void setContentViewBefore() {

    }

    protected abstract int getContentViewId();

    protected abstract void init();

    protected void registerEventBus() {
        // The check means repeated calls register only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Both fields are cancelled and nulled here, because hideLoading and dismissTip leave
        // their references set.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the back animation replaces the default closing transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }


    protected void showLoading(String text) {
        // A loading dialog still open is closed first, so hideLoading always reaches the one shown.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        loadingDialog.show();
    }

    protected void showLoadingC(String text) {
        hideLoading();
        // Same as showLoading except that false is passed to create.
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create(false);
        loadingDialog.show();
    }

    protected void hideLoading() {
        // The field is kept after dismiss, so onDestroy later cancels the same dialog again.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void showErrorTip(View view, String text) {
        // Each tip first closes the one before it, so a new tip never stacks over an open one.
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(text)
                .create();
        tipDialog.show();
        // Closes after TIP_DURATION (1000 ms). A newer tip closes this one and replaces tipDialog,
        // so a pending dismiss closes whichever tip is current then.
        view.postDelayed(() -> dismissTip(), TIP_DURATION);
    }

    protected void showSuccessTip(View view, String text) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(text)
                .create();
        tipDialog.show();
        view.postDelayed(() -> dismissTip(), TIP_DURATION);
    }

    protected void showNormalTip(View view, String text) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(text)
                .create();
        tipDialog.show();
        view.postDelayed(() -> dismissTip(), TIP_DURATION);
    }

    protected void showNoIconTip(View view, String text) {
        dismissTip();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_NOTHING)
                .setTipWord(text)
                .create();
        tipDialog.show();
        view.postDelayed(() -> dismissTip(), TIP_DURATION);
    }

    private void dismissTip() {
        // The isShowing check lets a delayed call run without effect after the tip has already
        // closed.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    protected void showToast(String text) {
        // Uses the activity field set in onCreate, with LENGTH_LONG.
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }

}
