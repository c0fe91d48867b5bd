/*
 * Computes the number of whole days between two dates the user picks. Each date label opens a date
 * picker preset to today and stores the choice as text. The compare button parses both labels back
 * with the same pattern and divides the millisecond difference by one day. The labels are the only
 * state carried from picking to comparing; below them the list shows the XingZuoModel data, with a
 * banner ad.
 */
package lantalix.aicier.wangluo.activty;

import android.app.DatePickerDialog;
import android.icu.util.Calendar;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import lantalix.aicier.wangluo.ad.AdActivity;
import lantalix.aicier.wangluo.adapter.RiQiXingZuoAdapter;
import lantalix.aicier.wangluo.entity.XingZuoModel;

public class RiQiActivity extends AdActivity {

    @BindView(lantalix.aicier.wangluo.R.id.tv_kaishiriqi)
    TextView startDate;
    @BindView(lantalix.aicier.wangluo.R.id.start)
    TextView start;
    @BindView(lantalix.aicier.wangluo.R.id.tv_jieshuriqi)
    TextView endDate;
    @BindView(lantalix.aicier.wangluo.R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(lantalix.aicier.wangluo.R.id.tv_tianshu)
    TextView days;
    @BindView(lantalix.aicier.wangluo.R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private RiQiXingZuoAdapter mRiQiXingZuoAdapter;
    /**
     * Set only by the compare click, which overwrites both values on each click.
     */
    private long startTime;
    private long endTime;
    /**
     * Equals 86,400,000 ms, which fits in an int; it is widened to long in the division.
     */
    private static final int ONE_DAY_MS = 24 * 3600 * 1000;
    private static final String TAG = "TAG";

    @Override
    protected void init() {
        topBar.setTitle("日期计算");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        mRiQiXingZuoAdapter = new RiQiXingZuoAdapter(XingZuoModel.getData());
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mRiQiXingZuoAdapter);
        //开始日期
        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on today's date each time, not on the date chosen earlier.
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(RiQiActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are 0-based, so 1 is added. The text needs no leading
                        // zeros because the parse below reads numbers separated by the literal
                        // characters regardless of their digit count.
                        startDate.setText(year+"年"+(month+1)+"月"+dayOfMonth+"日");
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });
        //结束日期
        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(RiQiActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        endDate.setText(year+"年"+(month+1)+"月"+dayOfMonth+"日");
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });
        //开始对比
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pattern has no time fields, so each parse yields local midnight of that day.
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");


                try {
                    //开始的时间
                    startTime = format.parse(startDate.getText().toString()).getTime();
                    Log.d(TAG, "开始时间: " + startTime);
                    //结束的时间
                    endTime = format.parse(endDate.getText().toString()).getTime();
                    Log.d(TAG, "结束时间: " + endTime);
                    //开始日期大于结束日期时提示
                    if (startTime>endTime){
                        showErrorTip(topBar, "开始日期不能大于结束日期");
                        days.setText("");
                    }
                    if (endTime == startTime) {
                        //如果开始日期和结束日期相同的时候那么天数就是0天
                        days.setText("0");
                    }if (endTime > startTime){
                        //1天等于24小时==》24小时*60分钟==》60分钟*60秒==》60秒乘于1000得到的就是一天的毫秒数*天数
                        long dayCount = (endTime - startTime) / ONE_DAY_MS;
                        days.setText(""+dayCount);
                        Log.d(TAG, "相差: " + dayCount);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    showErrorTip(topBar, "请先选择开始日期和结束日期");
                }
            }
        });

        // The second banner container is found by id at this point rather than bound through a
        // field.
        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerView2));
    }

    @Override
    protected int getContentViewId() {
        return lantalix.aicier.wangluo.R.layout.activity_riqi;
    }
}
