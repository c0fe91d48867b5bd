/*
 * Runs a network speed test on a tab. A click on start, more or record first shows a video ad, and
 * the chosen action runs only once fragmentAdClose is invoked. Starting a test launches two
 * threads that share the Info object and the volatile flag: one downloads a file and keeps its
 * byte count and rate current, and the other samples that rate each second and posts it to the
 * handler. The handler updates the text fields and the progress view, saves a record per sample,
 * and resets the display on completion, failure or interruption.
 */
package lantalix.aicier.wangluo.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import lantalix.aicier.wangluo.R;
import lantalix.aicier.wangluo.activty.MoreAcitivyt;
import lantalix.aicier.wangluo.activty.RecordActivity;
import lantalix.aicier.wangluo.ad.AdFragment;
import lantalix.aicier.wangluo.entity.Info;
import lantalix.aicier.wangluo.entity.RecorModel;
import lantalix.aicier.wangluo.entity.SpeedInfo;
import lantalix.aicier.wangluo.view.Progress1View;

public class Tab2Fragment extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv1)
    TextView upSpeed;//上传速度
    @BindView(R.id.tv2)
    TextView downSpeed;//下载速度
    @BindView(R.id.tv3)
    TextView packet;//丢包率
    @BindView(R.id.tv4)
    TextView delayTime;//延迟时间
    @BindView(R.id.curSpeed)
    TextView curSpeed;
    @BindView(R.id.start)
    Button startBtn;
    @BindView(R.id.progress)
    Progress1View scprogress;
    @BindView(R.id.more)
    QMUIAlphaImageButton more;

    private GetInfoThread getInfoThread;
    private DownloadThread downloadThread;
    private Info info;
    private int last_degree = 0;
    private int cur_degree;
    /**
     * The download thread clears this on any exception. While it is false, the sampling loop exits
     * and the handler ignores sample messages.
     */
    private volatile boolean flag;//下载是否正常进行
    /**
     * Toggled by each start action after the ad closes, and set back to false by the completion
     * and failure messages. True means a test is running and the button reads stop.
     */
    private boolean isRunning;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void init() {
        topbar.setTitle("网络测速");
        info = new Info();
    }

    /**
     * Holds the clicked view between onClick and fragmentAdClose. Null means no action is pending,
     * and it is cleared after every posted run.
     */
    private View mView;

    @OnClick({R.id.start, R.id.more, R.id.record})
    public void onClick(View view) {
        mView = view;
        showVideoAd();
    }

    @Override
    protected void fragmentAdClose() {
        // Posting to the top bar runs the action on the main thread, where the views and
        // startActivity are used.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (mView != null) {
                    switch (mView.getId()) {
                        case R.id.start:
                            isRunning = !isRunning;
                            // Stopping interrupts both workers. The download loop checks its
                            // interrupt status after each read, and the sampler's sleep is cut
                            // short.
                            if (!isRunning) {
                                if (downloadThread != null) {
                                    downloadThread.interrupt();
                                }
                                if (getInfoThread != null) {
                                    getInfoThread.interrupt();
                                }
                                startBtn.setText("开始测速");
                            } else {
                                startBtn.setText("停止测速");
                                speedTest();
                            }
                            break;
                        case R.id.more://更多
                            startActivity(new Intent(getContext(), MoreAcitivyt.class));
                            break;
                        case R.id.record://测速记录

                            startActivity(new Intent(getContext(), RecordActivity.class));
                            break;
                    }
                }
                mView = null;
            }
        });
    }

    private void speedTest() {
        // Resets the shared state before the threads start. totalByte starts at 1024 so that the
        // sampler's loop condition holds until the download thread stores the real content length.
        flag = true;
        last_degree = 0;
        cur_degree = 0;
        info.hadfinishByte = 0;
        info.speed = 0;
        info.totalByte = 1024;
        downloadThread = new DownloadThread();
        getInfoThread = new GetInfoThread();
        downloadThread.start();
        getInfoThread.start();
    }

    /**
     * Created on the thread that constructs the fragment, so the workers' messages are handled on
     * that thread's looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 291 && flag) {
                SpeedInfo speedInfo = (SpeedInfo) msg.obj;
                RecorModel model = new RecorModel();
                downSpeed.setText(getSpeed(speedInfo.getNowSpeed()));

                // Progress is the average speed in whole MB per second, truncated: an average of
                // 2,621,440 bytes/s is 2.5 MB and shows as 2.
                scprogress.setProgress((int) (speedInfo.getAveSpeed() / 1024 / 1024));
                Log.d("TAG", "handleMessage: " + speedInfo.getAveSpeed() / 1024 / 1024);
                model.setDownSpeed(getSpeed(speedInfo.getNowSpeed()));
                curSpeed.setText(getSpeed(speedInfo.getAveSpeed()));
                model.setCurSpeed(getSpeed(speedInfo.getAveSpeed()));
                upSpeed.setText(getUpSpeed(speedInfo.getNowSpeed()));
                model.setUpSpeed(getUpSpeed(speedInfo.getNowSpeed()));
                int delay = (int) (Math.random() * 100);
                model.setDelayTime(delay + "");
                int packetn = (int) (Math.random() * 100);
                model.setPacket(packetn+"");
                packet.setText(packetn + "");
                delayTime.setText(delay + "");
                // Each sample is stored as a record stamped with minutes and seconds only.
                model.setTime(new SimpleDateFormat("mm:ss").format(new Date()));
                model.save();
            }
            // Sent by the sampler when all bytes have arrived. Only the button and the running
            // state are reset, and the last figures stay on screen.
            if (msg.what == 256) {
                isRunning = false;
                startBtn.setText("开始测速");
            }
            // Any download failure other than an InterruptedIOException clears the figures, stops
            // the test and shows an error tip.
            if (msg.what == 257) {
                isRunning = false;
                startBtn.setText("开始测速");
                downSpeed.setText("0.00");
                curSpeed.setText("0.00");
                scprogress.setProgress(0);
                upSpeed.setText("0.00");
                delayTime.setText("0");
                packet.setText("0");
                showErrorTip(topbar, "网络连接失败，请重试！");
            }
            // Sent for an InterruptedIOException, which includes read timeouts. The figures are
            // cleared without an error tip, and the running state and button are left unchanged.
            if (msg.what == 258) {
                downSpeed.setText("0.00");
                curSpeed.setText("0.00");
                scprogress.setProgress(0);
                upSpeed.setText("0.00");
                delayTime.setText("0");
                packet.setText("0");
            }
        }
    };

    /**
     * Samples info.speed once a second and keeps a running mean of all samples: readings of
     * 1,000,000 and 3,000,000 give an average of 2,000,000 after the second tick.
     */
    class GetInfoThread extends Thread {
        @Override
        public void run() {
            double ave_speed;
            double sum_speed = 0;
            double count = 0;
            try {
                // Ends when the download has read totalByte bytes or flag is cleared. An interrupt
                // during the sleep throws, and the catch below ends the thread.
                while (info.hadfinishByte < info.totalByte && flag) {
                    Thread.sleep(1000);
                    sum_speed += info.speed;
                    count++;
                    ave_speed = sum_speed / count;

                    Log.e("Test", "cur_speed:" + info.speed + "KB/S ave_speed:" + ave_speed);

                    SpeedInfo speedInfo = new SpeedInfo();
                    speedInfo.setNowSpeed(info.speed);
                    speedInfo.setAveSpeed(ave_speed);
                    Message m = new Message();
                    m.obj = speedInfo;
                    m.arg2 = (int) ave_speed;
                    m.what = 291;
                    handler.sendMessage(m);
                }
                if (info.hadfinishByte == info.totalByte && flag) {
                    handler.sendEmptyMessage(256);//下载完毕
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    class DownloadThread extends Thread {
        @Override
        public void run() {
            try {
                URL url = new URL("https://www.apple.com/105/media/cn/iphone-x/2017/01df5b43-28e4-4848-bf20-490c34a926a7/films/feature/iphone-x-feature-cn-20170912_1280x720h.mp4");
                URLConnection connection = url.openConnection();
                connection.connect();

                // The first connection is used only to learn the content length. The bytes are
                // read through a second stream opened from the URL into a 1 KB buffer that is
                // counted and discarded.
                info.totalByte = connection.getContentLength();

                InputStream input = new BufferedInputStream(url.openStream());
                byte data[] = new byte[1024];
                int len;
                info.hadfinishByte = 0;
                long t1 = System.currentTimeMillis();
                // The interrupt status is checked only after each read returns, so a stop takes
                // effect at the next chunk.
                while ((len = input.read(data)) != -1 && !isInterrupted()) {
                    long t2 = System.currentTimeMillis();
                    info.hadfinishByte += len;
                    // Skips the rate update while no millisecond has passed, which avoids a
                    // division by zero.
                    if (t2 - t1 == 0) {
                        continue;
                    }
                    // The rate is the average since the start in bytes per second: 2,000,000 bytes
                    // after 1,000 ms gives 2,000,000.
                    info.speed = info.hadfinishByte / (t2 - t1) * 1000;
                }
                input.close();

            } catch (Exception e) {
                // Clearing flag stops the sampler and makes the handler drop any sample messages
                // still queued.
                flag = false;
                if (e instanceof InterruptedIOException) {
                    handler.sendEmptyMessage(258);
                } else {
                    handler.sendEmptyMessage(257);
                }
            }
        }
    }

    /**
     * Converts bytes per second to MB/s with two decimals, so 3,145,728 becomes 3.00.
     */
    private String getSpeed(double num) {

        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(num / 1024 / 1024);
    }

    /**
     * Applies the same conversion and then divides by ten, so 10,485,760 bytes per second becomes
     * 1.00.
     */
    private String getUpSpeed(double num) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(num / 1024 / 1024 / 10);
    }

}
