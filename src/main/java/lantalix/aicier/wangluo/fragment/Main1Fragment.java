/*
 * Shows device and Wi-Fi status on one screen. loadView writes the device model, marks the other
 * status fields 未知 and defines three runnables, then asks for fine-location permission. Once that
 * is granted, mWifiPoll starts and re-posts itself every second, refreshing isConnect and the
 * connection label. The xinhaoStart and netStart buttons show a loading view and post mSignalCheck
 * or mWifiDetails two seconds later; these hide the view and fill in their fields. All three
 * runnables share mHandler, so clearing it to restart the poll or in onDestroy also drops any
 * pending check.
 */
package lantalix.aicier.wangluo.fragment;

import android.Manifest;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import lantalix.aicier.wangluo.R;
import lantalix.aicier.wangluo.activty.HardwareInfoActivity;
import lantalix.aicier.wangluo.activty.ShowPhoneActivity;
import lantalix.aicier.wangluo.ad.AdFragment;
import lantalix.aicier.wangluo.util.DeviceInfoUtils;
import lantalix.aicier.wangluo.util.MyPermissionsUtils;
import lantalix.aicier.wangluo.util.NetWorkInfoUtil;
import lantalix.aicier.wangluo.util.OperatorUtil;
import lantalix.aicier.wangluo.util.Util;

public class Main1Fragment extends AdFragment {
    @BindView(R.id.tv_connect)
    TextView tvConnect;
    @BindView(R.id.tv_name_phone)
    TextView tv_name_phone;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.xinhao)
    TextView xinhao;
    @BindView(R.id.dns)
    TextView dns;
    @BindView(R.id.tvWangluo)
    TextView tvWangluo;
    @BindView(R.id.tvFuwu)
    TextView tvFuwu;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ip)
    TextView ip;
    @BindView(R.id.mac)
    TextView mac;
    @BindView(R.id.yunying)
    TextView yunying;
    /**
     * isConnect is written by mWifiPoll and by the two permission-refused paths. It is read by
     * mWifiDetails and by the netStart click.
     */
    private boolean isConnect;
    private boolean isQuanxian;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * fragment. The runnables below touch views directly and rely on that being the main thread.
     */
    private Handler mHandler = new Handler();
    private Runnable mWifiPoll;//监听wifi
    private Runnable mSignalCheck;//检测信号
    private Runnable mWifiDetails;//检测网络

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main1;
    }

    @Override
    protected void init() {
        super.init();
        loadView();
    }

    private void loadView() {

        phone.setText(DeviceInfoUtils.getDeviceModel());

        //信号
        xinhao.setText("未知");
        dns.setText("未知");
        //网络
        tvWangluo.setText("未知");
        tvFuwu.setText("未知");
        //wifi信息
        tvName.setText("未知");
        ip.setText("未知");
        mac.setText("未知");
        yunying.setText("未知");

        // Each run reads the Wi-Fi state, updates the label, resets the detail, signal and network
        // fields to 未知 when Wi-Fi is off, and schedules itself again after 1000 ms. It keeps
        // looping until mHandler is cleared.
        mWifiPoll = new Runnable() {
            @Override
            public void run() {
                // The re-post sits inside the view post, so the next tick is counted from when
                // this update actually ran rather than from when it was queued.
                tvConnect.post(new Runnable() {
                    @Override
                    public void run() {
                        isConnect = NetWorkInfoUtil.isWifiEnabled(mContext);
                        if (isConnect) {
                            tvConnect.setText("已连接WiFi");
                        } else {
                            tvConnect.setText("未连接WiFi");

                            tvName.setText("未知");
                            ip.setText("未知");
                            mac.setText("未知");

                            //信号
                            xinhao.setText("未知");
                            dns.setText("未知");

                            //网络
                            tvWangluo.setText("未知");
                            tvFuwu.setText("未知");
                        }
                        mHandler.postDelayed(mWifiPoll, 1000);
                    }
                });
            }
        };
        // Does not re-post itself, so it runs once per xinhaoStart click. It hides the loading
        // view that click showed and writes fixed text into the signal and network fields.
        mSignalCheck = new Runnable() {
            @Override
            public void run() {
                tvConnect.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        xinhao.setText("强");
                        dns.setText("一般");
                        //网络
                        tvWangluo.setText("强");
                        tvFuwu.setText("一般");
                    }
                });

            }
        };
        // Runs once per netStart click, two seconds after it. isConnect is read again here because
        // the poll may have changed it during the wait.
        mWifiDetails = new Runnable() {
            @Override
            public void run() {
                if (isConnect) {
                    tvConnect.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            tvName.setText(Util.getCurrentSsid(mContext));
                            ip.setText(NetWorkInfoUtil.getWifiIp(mContext));
                            yunying.setText(new OperatorUtil().getSimOperatorName(mContext));
                            mac.setText(Util.getLocalMacAddressFromIp());
                        }
                    });
                } else {
                    // This branch already runs on mHandler's thread, so it hides the loading view
                    // and shows the toast directly without a view post.
                    hideLoading();
                    Toast.makeText(getContext(), "网络异常，请检查无线网络是否连接", Toast.LENGTH_SHORT).show();
                }

            }
        };


        // The poll does not run until this request reports every listed permission granted, so
        // isConnect stays false until then.
        XXPermissions.with(getContext())
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // Clearing first means a repeated grant cannot leave two poll loops
                            // running side by side, each scheduling its own next tick.
                            mHandler.removeCallbacksAndMessages(null);
                            mHandler.post(mWifiPoll);
                        } else {
                            // With only part of the list granted the poll is not started.
                            // isConnect is forced false, so netStart shows the network warning
                            // instead of posting mWifiDetails.
                            tvConnect.setText("未获取权限");
                            isConnect = false;
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Keeps the interface's default denial handling before marking the state
                        // as unpermitted.
                        OnPermissionCallback.super.onDenied(permissions, never);
                        tvConnect.setText("未获取权限");
                        isConnect = false;
                    }
                });


    }


    @OnClick({R.id.tv_connect, R.id.shebei, R.id.cpu, R.id.pingmu, R.id.xinhaoStart, R.id.netStart})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_connect:
                // Tapping the status label asks for permission again through MyPermissionsUtils
                // and, once it is held, restarts the poll from scratch. The clear also cancels any
                // pending signal or Wi-Fi check.
                MyPermissionsUtils.requestPermissionsTurn(requireActivity(), new MyPermissionsUtils.HavePermissionListener() {
                    @Override
                    public void havePermission() {
                        mHandler.removeCallbacksAndMessages(null);
                        mHandler.post(mWifiPoll);
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION);

                break;
            //网络信号
            case R.id.xinhaoStart:
                // This button is gated only by the connectivity check from NetWorkInfoUtil, not by
                // isConnect, so it can run while the poll reports Wi-Fi as off.
                if (NetWorkInfoUtil.isNetworkConnected(mContext)) {
                    showLoading("");
                    // This delay plus hideLoading inside mSignalCheck keeps the loading view up for
                    // about 2 seconds.
                    mHandler.postDelayed(mSignalCheck, 2000);
                } else {
                    Toast.makeText(getContext(), "网络异常，请检查无线网络是否连接", Toast.LENGTH_SHORT).show();
                }
                break;
            //跳转至手机详情页
            case R.id.shebei:
                // shebei and cpu open ShowPhoneActivity with 0 and 1, while pingmu opens
                // HardwareInfoActivity with 3.
                ShowPhoneActivity.start(mActivity, 0);

                break;


            case R.id.cpu:
                ShowPhoneActivity.start(mActivity, 1);
                break;

            case R.id.pingmu:
                HardwareInfoActivity.showInfo(mActivity, 3);
                break;
            //wifi详情--------wifi名称，ip地址，mac地址，运营商
            case R.id.netStart:
                // Permission is checked again before every Wi-Fi details request, and the same
                // two-second delay as the signal check applies.
                MyPermissionsUtils.requestPermissionsTurn(requireActivity(), new MyPermissionsUtils.HavePermissionListener() {
                    @Override
                    public void havePermission() {
                        if (isConnect) {
                            showLoading("");
                            mHandler.postDelayed(mWifiDetails, 2000);
                        } else {
                            Toast.makeText(getContext(), "网络异常，请检查无线网络是否连接", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the self-repeating poll and any pending check, so no runnable touches this
        // fragment's views after it is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }


}
