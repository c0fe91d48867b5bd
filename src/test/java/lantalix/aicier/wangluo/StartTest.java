/*
 * Starts StartActivity as on a first and a later launch and checks the consent dialog's two
 * answers, the chain from StartActivity to LauncherActivity to MainActivity, and the home screen's
 * tabs. aLaterStartSkipsTheDialog relies on the first agreement still holding for the second
 * StartActivity within the same test.
 */
package lantalix.aicier.wangluo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import lantalix.aicier.wangluo.activty.LauncherActivity;
import lantalix.aicier.wangluo.activty.StartActivity;

/** Jobs 1 and 2: the consent dialog on first start, then the home screen's three tabs. */
public class StartTest extends AppTest {

    @Test
    public void agreeingOpensTheHomeScreenWhoseTabsSwitchPages() {
        StartActivity start = Screens.open(StartActivity.class, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.positive).performClick();
        // Agreeing finishes the start screen after starting LauncherActivity, which starts
        // MainActivity and finishes at once.
        assertTrue(start.isFinishing());

        LauncherActivity launcher = Screens.next(start, LauncherActivity.class);
        assertTrue(launcher.isFinishing());
        MainActivity main = Screens.next(launcher, MainActivity.class);

        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        QMUIViewPager pager = main.findViewById(R.id.pager);
        assertEquals(3, tabs.getTabCount());
        // Tabs are visited in the order 1, 2, 0; each check reads the page that tab brought up,
        // and the pager follows the tap.
        assertTrue(Screens.text(Screens.homeTab(main, 1)).contains("开始测速"));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(Screens.text(Screens.homeTab(main, 2)).contains("意见反馈"));
        assertTrue(Screens.text(Screens.homeTab(main, 0)).contains("WiFi详情"));

        // Swiping is off: a fling to the left leaves the page where it is.
        long t = SystemClock.uptimeMillis();
        // A drag from x 300 to x 20 in steps of 20 over 300 ms, made on tab 0's page, which was
        // selected last.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        for (int x = 280; x >= 20; x -= 20) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 300 - x, MotionEvent.ACTION_MOVE, x, 100, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 20, 100, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Still 0: the drag did not move the pager.
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void refusingCloses() {
        StartActivity start = Screens.open(StartActivity.class, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.negtive).performClick();
        assertTrue(start.isFinishing());
        // Refusing starts nothing.
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void aLaterStartSkipsTheDialog() {
        StartActivity first = Screens.open(StartActivity.class, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        // Clears the dialogs recorded so far, so a null below means the second start showed none.
        ShadowDialog.reset();

        StartActivity second = Screens.open(StartActivity.class, null);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(second.isFinishing());
        // The agreement from the first start still holds, so the second start goes straight to
        // LauncherActivity.
        assertNotNull(Screens.next(second, LauncherActivity.class));
    }
}
