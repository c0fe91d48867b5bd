/*
 * Launched through showInfo with a type from 0 to 3. Type selects the title from a four-entry
 * array and which loader fills datalist. Type 0 gives device maker, brand, model and Android
 * version. Type 3 gives resolution, density and brightness, and other types go through loadData.
 * The rows go to HardwareInfoAdapter, and the banner ad is then requested.
 */
package lantalix.aicier.wangluo.activty;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.R;

import java.util.ArrayList;

import lantalix.aicier.wangluo.ad.AdActivity;
import lantalix.aicier.wangluo.adapter.HardwareInfoAdapter;
import lantalix.aicier.wangluo.entity.HardwareInfo;
import lantalix.aicier.wangluo.hardware.DeviceUtils;

/**
 * Lists name/value rows of device details. The "type" extra picks the title and the rows.
 */
public class HardwareInfoActivity extends AdActivity {
    @BindView(lantalix.aicier.wangluo.R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(lantalix.aicier.wangluo.R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private int type;
    private HardwareInfoAdapter adapter;
    private ArrayList<HardwareInfo> datalist = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return lantalix.aicier.wangluo.R.layout.activity_hardware_info;
    }

    @Override
    protected void init() {
        // If the extra is missing, type defaults to 0 and shows the device rows.
        type = getIntent().getIntExtra("type", 0);
        initTopbar();
        adapter = new HardwareInfoAdapter();

        // A grid with span 1 lays the rows out in a single column.
        list.setLayoutManager(new GridLayoutManager(activity, 1));

        list.setAdapter(adapter);
        // The adapter is set before loading, so setNewInstance updates a list that is already
        // attached.
        if (type == 0) {
            loadDeviceData();
        } else if (type == 3) {
            loadScreenData();
        } else {
            loadData();
        }

        showSecondPageAd_TwoBanner(bannerView, findViewById(lantalix.aicier.wangluo.R.id.ll_ad));
    }

    private void initTopbar() {
        String[] titles = {"设备信息", "CPU", "存储空间", "屏幕"};
        // type indexes the four titles, so any type outside 0 to 3 throws here before any rows
        // load.
        topBar.setTitle(titles[type]);

        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
    }

    private void loadData() {
    }

    private void loadDeviceData() {
        HardwareInfo info1 = new HardwareInfo("手机厂商", DeviceUtils.getDeviceManufacturer());
        HardwareInfo info2 = new HardwareInfo("手机品牌", DeviceUtils.getDeviceBrand());
        HardwareInfo info3 = new HardwareInfo("手机型号", DeviceUtils.getDeviceModel());
        HardwareInfo info4 = new HardwareInfo("系统版本", "Android:" + DeviceUtils.getDeviceAndroidVersion());
        datalist.add(info1);
        datalist.add(info2);
        datalist.add(info3);
        datalist.add(info4);
        // Hands the datalist field to the adapter. The rows are appended to that field, so it is
        // filled once per init.
        adapter.setNewInstance(datalist);
    }

    private void loadScreenData() {
        // Stays 0 when the brightness setting is not found.
        int intScreenLight = 0;
        try {
            // Reads the system brightness setting, which Android defines in the range 0 to 255.
            intScreenLight =
                    Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int mScreenWidth = displayMetrics.widthPixels; // 屏幕宽（像素，如：480px）
        int mScreenHeight = displayMetrics.heightPixels; // 屏幕高（像素，如：800p）
        float mScreenDensity = displayMetrics.density; // 屏幕密度（像素比例：0.75/1.0/1.5/2.0）
        int mScreenDpi = displayMetrics.densityDpi; // 屏幕密度DPI（120/160/240/320 ）
        // Height comes first: a 1080-wide, 2340-tall display shows "2340x1080".
        HardwareInfo info1 = new HardwareInfo("屏幕分辨率", mScreenHeight + "x" + mScreenWidth);
        HardwareInfo info2 = new HardwareInfo("屏幕密度", String.valueOf(mScreenDpi));
        HardwareInfo info3 = new HardwareInfo("屏幕亮度", String.valueOf(intScreenLight));

        datalist.add(info1);
        datalist.add(info2);
        datalist.add(info3);
        adapter.setNewInstance(datalist);
    }

    /**
     * Entry point for other screens. The type passed here must be 0 to 3 because initTopbar
     * indexes its title array with it.
     */
    public static void showInfo(Context ctx, int type) {
        Intent intent = new Intent(ctx, HardwareInfoActivity.class);
        intent.putExtra("type", type);
        ctx.startActivity(intent);
    }

}
