/*
 * Runs a countdown screen: a wheel picker sets hours, minutes and seconds, and a start button
 * toggles a CountDownTimer that writes the remaining time as HH:MM:SS into showtime once a second.
 * The picker, start and reset listeners share totalTime, clickPos and countDownTimer, and
 * totalTime is read only when a new timer is created. Setup also asks the ad base class for its
 * throttled dialog and banner ads.
 */
package lantalix.aicier.wangluo.activty;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.gzuliyujiang.wheelpicker.TimePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnTimePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.R;

import java.util.Locale;

import lantalix.aicier.wangluo.ad.AdActivity;

public class TestTimeActivity extends AdActivity {
    @BindView(lantalix.aicier.wangluo.R.id.showtime)
    TextView showtime;
    @BindView(lantalix.aicier.wangluo.R.id.settime)
    TextView setTime;
    @BindView(lantalix.aicier.wangluo.R.id.reset)
    ImageView reset;
    @BindView(lantalix.aicier.wangluo.R.id.start)
    TextView start;
    @BindView(lantalix.aicier.wangluo.R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Null until the first start, and each start replaces it with a fresh timer, so reset and
     * onDestroy check for null before cancelling.
     */
    private CountDownTimer countDownTimer;
    private TimePicker picker;
    private TimeWheelLayout wheelLayout;
    private int mHour = 0;//时
    private int mMinute = 10;//分
    private int mSecond = 0;//秒
    private boolean input;
    private int totalTime;
    /**
     * 0 means idle and the next press starts a timer; 1 means a timer is running and the next
     * press stops it.
     */
    private int clickPos = 0;
    private String mtotal;

    @Override
    protected int getContentViewId() {
        return lantalix.aicier.wangluo.R.layout.activity_test_time;
    }

    @Override
    protected void init() {
        topBar.setTitle("倒计时");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        picker = new TimePicker(activity);
        picker.getWheelLayout().setTimeMode(1);

        wheelLayout = new TimeWheelLayout(activity);

        // Shows the default 00:10:00 in both views; totalTime below must be kept equal to these
        // defaults because it is not derived from them.
        final String time = String.format(Locale.CHINA, "%02d:%02d:%02d", mHour, mMinute, mSecond);
        setTime.setText(time);
        showtime.setText(time);
        totalTime = 10 * 60 * 1000;//10min
        initData();
        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerAd));
        setTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                picker.show();
            }
        });
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickPos == 0) {
                    start.setText("停止计时");
                    // Each start counts down from the full totalTime, so stopping and then
                    // starting again restarts the countdown rather than resuming it.
                    countDownTimer = new CountDownTimer(totalTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Integer division splits the remaining time: 3,723,000 ms gives 3723
                            // s, then 62 min, then 1 h, and the remainders leave 2 min and 3 s,
                            // shown as 01:02:03.
                            long second = millisUntilFinished / 1000;
                            long minute = second / 60;
                            final long hour = minute / 60;
                            minute = minute % 60;
                            second = second % 60;
                            String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
                            showtime.setText(time);
                        }

                        @Override
                        public void onFinish() {
                            showtime.setText("00:00:00");
                            start.setText("开始计时");
                            // Resets the toggle, so the next press starts a new timer without the
                            // user first pressing stop.
                            clickPos = 0;
                        }
                    }.start();
                    clickPos = 1;
                } else {
                    start.setText("开始计时");
                    countDownTimer.cancel();
                    clickPos = 0;
                }
            }
        });
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showtime.setText("00:00:00");
                // With no timer there is nothing to stop, so only the display is cleared; showtime
                // is not restored to the picked duration.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    start.setText("计时开始");
                    clickPos = 0;
                }
            }
        });
    }

    private void initData() {
        picker.setOnTimePickedListener(new OnTimePickedListener() {
            @Override
            public void onTimePicked(int hour, int minute, int second) {
                mtotal = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
                mHour = hour;
                mMinute = minute;
                mSecond = second;
                showtime.setText(mtotal);
                setTime.setText(mtotal);
                // Converts the pick to milliseconds: 1 h 2 min 3 s becomes (3600 + 120 + 3) * 1000
                // = 3,723,000. A timer that is already running keeps its old duration until it is
                // restarted.
                totalTime = (mHour * 3600 + mMinute * 60 + mSecond) * 1000;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks that would otherwise write into the views of a destroyed
        // activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
