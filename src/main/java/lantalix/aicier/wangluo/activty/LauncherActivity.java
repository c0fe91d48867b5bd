package lantalix.aicier.wangluo.activty;

import android.content.Intent;

import lantalix.aicier.wangluo.MainActivity;
import lantalix.aicier.wangluo.R;
import lantalix.aicier.wangluo.base.BaseActivity;

/**
 * The splash after the consent: opens the home screen and closes.
 */
public class LauncherActivity extends BaseActivity {
    @Override
    protected void init() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_start_ui;
    }
}
