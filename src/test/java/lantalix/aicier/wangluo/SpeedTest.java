/*
 * Runs the 测速 tab against a LocalServer that the app's download is pointed at through
 * LocalServer.sendDownloadsTo, then reads the tab's fields and the RecorModel rows that LitePal
 * saved. Waits run the main looper in real time, because the download and its readings happen in
 * real seconds. The ad gate test changes the static AdConfig fields, and the @After step sets them
 * back to adDisable false with VACATION_WORKING so later tests start from the same state.
 */
package lantalix.aicier.wangluo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lantalix.aicier.wangluo.activty.MoreAcitivyt;
import lantalix.aicier.wangluo.activty.RecordActivity;
import lantalix.aicier.wangluo.ad.AdConfig;
import lantalix.aicier.wangluo.entity.RecorModel;

/** Jobs 8, 9 and 12: the speed test against the local server, its records, and the ad gate. */
public class SpeedTest extends AppTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MainActivity main;
    private View page;
    private TextView start;

    @Before
    public void openSpeedTab() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main = Screens.open(MainActivity.class, null);
        page = Screens.homeTab(main, 1);
        // The tab's start button; its label tells whether a test is running.
        start = page.findViewById(R.id.start);
    }

    @After
    public void resetAdConfig() {
        AdConfig.adDisable = false;
        AdConfig.vacation = AdConfig.VACATION_WORKING;
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void aTestShowsAndSavesAReadingEachSecondUntilTheDownloadEnds() throws Exception {
        // 3 << 20 bytes at 1 << 20 a second, read as in the next test's 12 MiB at 2 MiB/s: about
        // three seconds of download, enough for two or more readings.
        try (LocalServer server = new LocalServer(folder.getRoot(), 3 << 20, 1 << 20)) {
            // This setting is static, so each test that downloads sets it before pressing start.
            LocalServer.sendDownloadsTo(server.port);
            Screens.click(start);
            assertEquals("停止测速", start.getText().toString());
            // Each reading is saved as a row, about one a second.
            Screens.waitFor(() -> LitePal.findAll(RecorModel.class).size() >= 2, 10_000);
            // About 1 MiB/s: the down speed shows in MB/s, the up speed a tenth of it.
            double down = Double.parseDouble(text(R.id.tv2));
            assertTrue(down > 0.5 && down < 1.5);
            // Each value shows with two decimals, so the up field may differ from a tenth of the
            // down by rounding, within 0.011.
            assertEquals(down / 10, Double.parseDouble(text(R.id.tv1)), 0.011);
            assertTrue(text(R.id.tv3).matches("\\d{1,2}") && text(R.id.tv4).matches("\\d{1,2}"));
            RecorModel saved = LitePal.findAll(RecorModel.class).get(1);
            // Saved rows keep the clock time as HH:mm and the speed as text.
            assertTrue(saved.getTime().matches("\\d\\d:\\d\\d"));
            assertTrue(Double.parseDouble(saved.getCurSpeed()) > 0.5);
            // The label returns by itself once the download ends.
            Screens.waitFor(() -> start.getText().toString().equals("开始测速"), 10_000);
        }
    }

    @Test
    public void pressingAgainStopsTheReadingsAndTheDownload() throws Exception {
        // 12 MiB at 2 MiB/s: a download left running after the stop would still be reading when
        // the test starts again, and its bytes would end the new test's count early.
        try (LocalServer server = new LocalServer(folder.getRoot(), 12 << 20, 2 << 20)) {
            LocalServer.sendDownloadsTo(server.port);
            Screens.click(start);
            // Stop as soon as the first reading is saved.
            Screens.waitFor(() -> LitePal.findAll(RecorModel.class).size() >= 1, 10_000);
            Screens.click(start);
            assertEquals("开始测速", start.getText().toString());
            int readings = LitePal.findAll(RecorModel.class).size();
            // Real time passes with the looper still; any reading posted meanwhile runs at the
            // idle below and would raise the count.
            Thread.sleep(2500);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(readings, LitePal.findAll(RecorModel.class).size());

            Screens.click(start);
            Screens.waitFor(() -> start.getText().toString().equals("开始测速"), 15_000);
            // 12 MiB at 2 MiB/s is about six seconds, so the new run must add at least three
            // readings.
            assertTrue(LitePal.findAll(RecorModel.class).size() >= readings + 3);
        }
    }

    @Test
    public void anUnreachableServerShowsTheErrorAndResetsTheFields() throws Exception {
        int closedPort;
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        LocalServer.sendDownloadsTo(closedPort);
        Screens.click(start);
        // The failure shows as a dialog; the button, the down field and tv4 go back to their empty
        // values and nothing is saved.
        Screens.waitFor(() -> Screens.dialogText().contains("网络连接失败，请重试！"), 10_000);
        assertEquals("开始测速", start.getText().toString());
        assertEquals("0.00", text(R.id.tv2));
        assertEquals("0", text(R.id.tv4));
        assertTrue(LitePal.findAll(RecorModel.class).isEmpty());
    }

    @Test
    public void recordsListTheSavedReadingsAndDeleteAll() {
        Screens.click(page.findViewById(R.id.record));
        RecordActivity empty = Screens.next(main, RecordActivity.class);
        // With no rows, the list shows its placeholder.
        assertTrue(Screens.text(empty.findViewById(R.id.list)).contains("暂无测速记录"));

        // Saved straight through LitePal without a speed test; the second row sets only time and
        // speed.
        new RecorModel().setTime("10:01").setCurSpeed("1.50").setDownSpeed("1.20").setUpSpeed("0.12")
                .setDelayTime("30").setPacket("5").save();
        new RecorModel().setTime("10:02").setCurSpeed("2.50").save();
        // Opened afresh so that the list reads the new rows.
        Screens.click(page.findViewById(R.id.record));
        RecordActivity records = Screens.next(main, RecordActivity.class);
        String list = Screens.text(records.findViewById(R.id.list));
        // Each field of a row is one line of text, and the row saved first comes first.
        assertTrue(list, list.indexOf("10:01\n1.50\n1.20\n0.12\n30\n5") < list.indexOf("10:02\n2.50"));

        Screens.click(records.findViewById(R.id.topbar_right_btn));
        // The right top bar button asks in a dialog, and its 删除 button is found by its text.
        Screens.click(Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        assertTrue(records.isFinishing());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Deleting closes the list, shows a toast and empties the table.
        assertTrue(LitePal.findAll(RecorModel.class).isEmpty());
    }

    /** A click on the 测速 tab reaches its action once on each branch of the ad gate. */
    @Test
    public void theAdGateLetsEachClickThroughOnce() {
        // adDisable set; adDisable clear with VACATION_WORKING; adDisable clear with
        // VACATION_HOLIDAY.
        Object[][] branches = {{true, AdConfig.VACATION_WORKING}, {false, AdConfig.VACATION_WORKING},
                {false, AdConfig.VACATION_HOLIDAY}};
        for (Object[] branch : branches) {
            AdConfig.adDisable = (Boolean) branch[0];
            AdConfig.vacation = (Integer) branch[1];
            Screens.click(page.findViewById(R.id.more));
            // Screens.next takes exactly one started MoreAcitivyt, and the assert after it checks
            // that nothing else was started, so a branch that started the page twice would fail.
            Screens.next(main, MoreAcitivyt.class);
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }
}
