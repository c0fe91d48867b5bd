/*
 * A settings screen that titles its top bar and routes three taps. Two of them open
 * PrivacyActivity on the user agreement or the privacy policy, and the third starts
 * FeedbackActivity.
 */
package lantalix.aicier.wangluo.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import lantalix.aicier.wangluo.R;
import lantalix.aicier.wangluo.activty.FeedbackActivity;
import lantalix.aicier.wangluo.activty.PrivacyActivity;
import lantalix.aicier.wangluo.base.BaseFragment;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void init() {

        // Sets the top bar title to 我的 each time init runs.
        topBar.setTitle("我的");

    }

    /**
     * policy opens the user agreement and layoutPrivacy the privacy policy.
     */
    @OnClick({R.id.policy, R.id.feedback, R.id.layoutPrivacy})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.policy:
                PrivacyActivity.showRule(getContext(), PrivacyActivity.ShowUserAgreement);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.showRule(getContext(), PrivacyActivity.ShowPolicy);
                break;
            case R.id.feedback:
                // The feedback page uses getActivity as the Intent context, while the two rule
                // pages pass getContext to PrivacyActivity.showRule.
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
        }
    }


}
