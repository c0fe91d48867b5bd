/*
 * Shows a top bar whose text button opens a media picker limited to one image, through an
 * activity-result launcher registered in initView. The click handler reads pickLauncher only when
 * tapped, so registering the launcher after attaching the listener works as long as no tap arrives
 * before initView returns. lazyLoad has no work for this screen.
 */
package lantalix.aicier.wangluo.fragment;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickMediaContract;
import com.quexin.pickmedialib.PickMediaOptions;
import com.quexin.pickmedialib.PickMediaResult;

import lantalix.aicier.wangluo.R;
import lantalix.aicier.wangluo.ad.AdFragment;

public class Tab4Fragment extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private ActivityResultLauncher<PickMediaOptions> pickLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");
        topbar.addRightTextButton("选择",R.id.topbar_right_btn).setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        // The options ask for images only, at most one item, and are built anew on
                        // every tap.
                        PickMediaOptions option=new PickMediaOptions();
                        option.image();
                        option.max(1);
                        pickLauncher.launch(option);
                    }
                }
        );
        // registerForActivityResult pairs PickMediaContract with this callback. The launcher it
        // returns is what the button launches.
        pickLauncher=registerForActivityResult(new PickMediaContract() ,new ActivityResultCallback<PickMediaResult>() {
            @Override
            public void onActivityResult(PickMediaResult callback) {
                callback.getResult();
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

}
