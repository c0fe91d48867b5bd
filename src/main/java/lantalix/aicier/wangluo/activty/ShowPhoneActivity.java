/*
 * Shows device or CPU details as plain text, chosen by the "type" extra that start puts on the
 * intent, with banner ads below.
 */
package lantalix.aicier.wangluo.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.R;

import lantalix.aicier.wangluo.ad.AdActivity;
import lantalix.aicier.wangluo.util.DeviceInfoUtils;

public class ShowPhoneActivity extends AdActivity {
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(lantalix.aicier.wangluo.R.id.title)
    TextView title;
    @BindView(lantalix.aicier.wangluo.R.id.topbar)
    QMUITopBarLayout topbar;

    /**
     * A type of 0 selects device info and 1 selects CPU info.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ShowPhoneActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // Fills the text before the type is read, so any type other than 0 or 1 keeps the device
        // info and leaves the top bar without a title.
        title.setText(DeviceInfoUtils.getDeviceAllInfo(activity));
        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerView2));

        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            topbar.setTitle("设备信息");
            // For type 0 the same text is fetched a second time.
            title.setText(DeviceInfoUtils.getDeviceAllInfo(activity));
        } else if (type == 1) {
            topbar.setTitle("CPU信息");
            title.setText(DeviceInfoUtils.getCpuInfo());
        }
    }

    @Override
    protected int getContentViewId() {
        return lantalix.aicier.wangluo.R.layout.activity_show;
    }
}
