/*
 * Entry screen that routes through the privacy dialog. When showPrivacy returns false the user
 * goes straight to LauncherActivity; when it returns true a dialog is on screen and its buttons
 * decide.
 */
package lantalix.aicier.wangluo.activty;

import android.content.Intent;

import lantalix.aicier.wangluo.R;
import lantalix.aicier.wangluo.base.BaseActivity;
import lantalix.aicier.wangluo.view.PrivacyDialog;

public class StartActivity extends BaseActivity {
    @Override
    protected void init() {
        if (!PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                startActivity(new Intent(activity, LauncherActivity.class));
                finish();
            }

            @Override
            public void onNegtiveClick() {
                finish();
            }
        })) {
            //已经同意了隐私协议
            Intent intent = new Intent(this, LauncherActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_start_ui;
    }
}
