/*
 * About screen: sets the title, adds a back button that finishes the activity, and shows a fixed
 * version label.
 */
package lantalix.aicier.wangluo.activty;

import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import lantalix.aicier.wangluo.R;
import lantalix.aicier.wangluo.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected void init() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(v -> finish());
        // The version label is a literal string here.
        version.setText("V1.3");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.about_ui;
    }
}
