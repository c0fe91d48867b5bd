/*
 * Walks the 更多 screen, reached through tab 1's more button, into its date, countdown and about
 * pages. pickDate taps a date field, sets its DatePickerDialog and confirms. pickTime taps the
 * countdown's time field, collects the picker's NumberPicker wheels through wheels and sets them
 * in the order hour, minute, second before confirming. The countdown test moves the main looper's
 * clock by hand, so ticks happen only inside idleFor.
 */
package lantalix.aicier.wangluo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import lantalix.aicier.wangluo.activty.AboutActivity;
import lantalix.aicier.wangluo.activty.MoreAcitivyt;
import lantalix.aicier.wangluo.activty.RiQiActivity;
import lantalix.aicier.wangluo.activty.TestTimeActivity;

/** Job 10: 更多 and its date calculation, countdown and about pages. */
public class MoreTest extends AppTest {
    private MoreAcitivyt more;

    @Before
    public void openMore() {
        MainActivity main = Screens.open(MainActivity.class, null);
        Screens.click(Screens.homeTab(main, 1).findViewById(R.id.more));
        more = Screens.next(main, MoreAcitivyt.class);
    }

    /**
     * month is zero-based, as in DatePickerDialog: 0 is January, 2 is March.
     */
    private static void pickDate(View field, int year, int month, int day) {
        Screens.click(field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        Screens.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void dateCalculationCountsTheDaysBetweenTwoDates() {
        Screens.click(more.findViewById(R.id.riqi));
        RiQiActivity riqi = Screens.next(more, RiQiActivity.class);
        // The date page's list starts with 12 entries.
        assertEquals(12, ((RecyclerView) riqi.findViewById(R.id.list)).getAdapter().getItemCount());
        View start = riqi.findViewById(R.id.tv_kaishiriqi);
        View end = riqi.findViewById(R.id.tv_jieshuriqi);
        TextView days = riqi.findViewById(R.id.tv_tianshu);

        pickDate(start, 2024, 0, 1);
        pickDate(end, 2024, 2, 1);
        assertEquals("2024年1月1日", ((TextView) start).getText().toString());
        Screens.click(riqi.findViewById(R.id.start));
        // From 1 January to 1 March 2024 is 31 + 29 = 60 days, since 2024 is a leap year.
        assertEquals("60", days.getText().toString());

        pickDate(end, 2024, 0, 1);
        Screens.click(riqi.findViewById(R.id.start));
        // Equal dates give 0.
        assertEquals("0", days.getText().toString());

        pickDate(start, 2024, 0, 2);
        Screens.click(riqi.findViewById(R.id.start));
        // A start after the end shows an error dialog instead of a count.
        assertTrue(Screens.dialogText().contains("开始日期不能大于结束日期"));
    }

    private static List<NumberPicker> wheels(View view, List<NumberPicker> found) {
        // Depth-first in child order, so wheels come back in the order they were laid out;
        // pickTime relies on hour, minute, second.
        if (view instanceof NumberPicker) found.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    @Test
    public void countdownRunsFromThePickedTimeStopsAndResets() {
        Screens.click(more.findViewById(R.id.daojishi));
        TestTimeActivity countdown = Screens.next(more, TestTimeActivity.class);
        TextView shown = countdown.findViewById(R.id.showtime);
        TextView start = countdown.findViewById(R.id.start);
        // Before any pick, the countdown shows ten minutes.
        assertEquals("00:10:00", shown.getText().toString());

        pickTime(countdown, 1, 0, 5);
        assertEquals("01:00:05", shown.getText().toString());
        // The picked time shows both on the clock and on the field that opens the picker.
        assertEquals("01:00:05", ((TextView) countdown.findViewById(R.id.settime)).getText().toString());

        Screens.click(start);
        assertEquals("停止计时", start.getText().toString());
        // 2.5 s of looper time holds two one-second ticks: 01:00:05 becomes 01:00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("01:00:03", shown.getText().toString());

        Screens.click(start);
        assertEquals("开始计时", start.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Once stopped, two more seconds change nothing.
        assertEquals("01:00:03", shown.getText().toString());

        Screens.click(countdown.findViewById(R.id.reset));
        // Reset clears to zero rather than to the picked time.
        assertEquals("00:00:00", shown.getText().toString());

        pickTime(countdown, 0, 0, 2);
        Screens.click(start);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A 2 s countdown run for 3 s stops at zero by itself, and its button goes back to 开始计时.
        assertEquals("00:00:00", shown.getText().toString());
        assertEquals("开始计时", start.getText().toString());
        Screens.click(start);
        // A finished countdown can be started again.
        assertEquals("停止计时", start.getText().toString());
    }

    private static void pickTime(TestTimeActivity countdown, int hour, int minute, int second) {
        Screens.click(countdown.findViewById(R.id.settime));
        // The picker is the newest dialog.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = wheels(picker.getWindow().getDecorView(), new ArrayList<>());
        // Indexes 0 to 2 are hour, minute and second in layout order; wheels does not check
        // visibility, so a hidden wheel still counts.
        wheels.get(0).setValue(hour);
        wheels.get(1).setValue(minute);
        wheels.get(2).setValue(second);
        Screens.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void aboutShowsTheVersionAndItsBackButtonCloses() {
        Screens.click(more.findViewById(R.id.about));
        AboutActivity about = Screens.next(more, AboutActivity.class);
        // The about page shows this fixed version text.
        assertEquals("V1.3", ((TextView) about.findViewById(R.id.version)).getText().toString());
        // The top bar's right button closes the page.
        Screens.click(about.findViewById(R.id.topbar_right_btn));
        assertTrue(about.isFinishing());
    }
}
