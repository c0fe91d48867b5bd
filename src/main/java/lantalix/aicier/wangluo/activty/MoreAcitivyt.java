/*
 * Menu screen with a back button and three entries, each opening another screen: date, countdown
 * and about. MoreAcitivyt_ViewBinding sends all three clicks to the single onClick, which tells
 * them apart by the clicked view's id.
 */
package lantalix.aicier.wangluo.activty;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import lantalix.aicier.wangluo.R;
import lantalix.aicier.wangluo.base.BaseActivity;

/**
 * "更多": the app's other tools.
 */
public class MoreAcitivyt extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected void init() {
        topBar.setTitle("更多");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @OnClick({R.id.riqi, R.id.daojishi, R.id.about})
    public void onClick(View v) {
        // Only these three ids are routed here, so the switch needs no default; any other id would
        // simply do nothing.
        switch (v.getId()) {
            case R.id.riqi:
                startActivity(new Intent(activity, RiQiActivity.class));
                break;
            case R.id.daojishi:
                startActivity(new Intent(activity, TestTimeActivity.class));
                break;
            case R.id.about:
                startActivity(new Intent(activity, AboutActivity.class));
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_more;
    }
}
