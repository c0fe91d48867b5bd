/*
 * Shows the device's battery level, memory and storage text in three labels, and lists the check
 * items from Tab3Model.getTab3() in a single-column list. Tapping an item's button records that
 * item and its position, then calls showAd. lazyLoad then toggles a run for the recorded item: it
 * either starts a two-second delayed result or cancels the pending one. The fields model,
 * selectedIndex and tickRunnable carry this state between the click, lazyLoad and the delayed
 * runnable, so lazyLoad expects an item click to have set model first.
 */
package lantalix.aicier.wangluo.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import lantalix.aicier.wangluo.R;
import lantalix.aicier.wangluo.activty.SettingActivity;
import lantalix.aicier.wangluo.ad.AdFragment;
import lantalix.aicier.wangluo.adapter.Tab3Adapter;
import lantalix.aicier.wangluo.decoration.SpaceItemDecoration;
import lantalix.aicier.wangluo.util.AppStateUtils;
import lantalix.aicier.wangluo.util.SystemInfoUtils;
import lantalix.aicier.wangluo.entity.Tab3Model;

public class Tab3Frament extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_memory)
    TextView tv_memory;
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.tv_dianliang)
    TextView tv_dianliang;

    private Tab3Adapter adapter;
    private Tab3Model model;

    /**
     * This is -1 until an item is clicked. After that it holds the adapter position that both
     * notifyItemChanged calls refresh.
     */
    private int selectedIndex = -1;

    /**
     * This one Handler both posts tickRunnable and cancels it, which is why removeCallbacks in
     * lazyLoad finds it.
     */
    private Handler handler = new Handler();
    /**
     * It is kept so lazyLoad can remove exactly the runnable posted last. Each start replaces it
     * with a new one.
     */
    private Runnable tickRunnable;

    private void updateSystemInfo(){
        BatteryManager batteryManager=(BatteryManager)requireActivity().getSystemService(Context.BATTERY_SERVICE);
        // BATTERY_PROPERTY_CAPACITY is the remaining charge as a whole percentage, so a value of
        // 87 is shown as "87%".
        int battery= batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        tv_dianliang.setText(battery+"%");

        // SystemInfoUtils returns the memory and storage strings already formatted. They are read
        // only when initView runs and are not refreshed afterwards.
        tv_memory.setText(SystemInfoUtils.getMemoryInfo(activity));
        tv_store.setText(SystemInfoUtils.getStorageInfo());
    }

    private void openSettings(View view){
        startActivity(new Intent(getContext(), SettingActivity.class));
    }
    private void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        // The click only records the target item. The run itself is started or cancelled later, in
        // lazyLoad.
        model = adapter.getItem(position);
        selectedIndex = position;
        showAd();
    }

    // Sets the item to JIANCE_ING, then after two seconds to its final type.
    private void startDelayedUpdate(){
        model.setType(Tab3Model.JIANCE_ING);
        adapter.notifyItemChanged(selectedIndex);

        tickRunnable = new Runnable() {
            @Override
            public void run() {
                // Only the first item can end as JIANCE_UNNORMAL, and only when isAvailable is
                // false. Every other case ends as JIANCE_FINISH.
                if (selectedIndex == 0 && !AppStateUtils.isAvailable(activity)) {
                    model.setType(Tab3Model.JIANCE_UNNORMAL);
                } else {
                    model.setType(Tab3Model.JIANCE_FINISH);
                }
                model.setStrat(false);

                adapter.notifyItemChanged(selectedIndex);
            }
        };
        // If lazyLoad cancels before these 2000 ms pass, the item stays showing JIANCE_ING.
        handler.postDelayed(tickRunnable, 2000);
    }

    private void initRecyclerView(){
        adapter = new Tab3Adapter(Tab3Model.getTab3());
        // A span count of 1 gives a single-column grid.
        list.setLayoutManager(new GridLayoutManager(getContext(), 1));
        list.addItemDecoration(new SpaceItemDecoration(1, QMUIDisplayHelper.dp2px(getContext(), 10), QMUIDisplayHelper.dp2px(getContext(), 0)));
        list.setAdapter(adapter);
        // Only taps on the view with id btn inside a row reach the listener. Taps elsewhere on the
        // row are ignored.
        adapter.addChildClickViewIds(R.id.btn);
        adapter.setOnItemChildClickListener(
                (adapter, view, position) -> {
                    onItemClick(adapter, view, position);
                }
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        topbar.setTitle("信息");
        topbar.addLeftImageButton(R.mipmap.setting_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(
                (v)->{
                    openSettings(v);
                }
        );
        updateSystemInfo();
        initRecyclerView();
    }

    @Override
    protected void lazyLoad() {
        // Posting to the top bar defers the toggle until the view's message queue reaches it.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                // isStrat marks a pending run. If it is true, the pending run is cancelled and the
                // flag cleared; if false, a run starts and the flag is set. The runnable also
                // clears the flag when it finishes, so the next lazyLoad starts a fresh run.
                if (model.isStrat()) {
                    handler.removeCallbacks(tickRunnable);
                    model.setStrat(false);
                } else {
                    startDelayedUpdate();
                    // Setting the flag after posting is enough, because the posted runnable cannot
                    // run until at least 2000 ms later.
                    model.setStrat(true);
                }
            }
        });
    }

}
