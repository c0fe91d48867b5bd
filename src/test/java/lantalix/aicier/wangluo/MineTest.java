/*
 * Drives the 我的 tab of MainActivity and the screens it starts, checking what each one shows and
 * hands on. Each test starts on tab 2 with fine location granted. The privacy tests first point
 * the system property api.baseUrl at a LocalServer, or at a closed port, and the @After step puts
 * back the value read when the instance was built. policyFrom opens the policy page, checks its
 * loading dialog and waits in real time until the WebView was given either a URL or data, so
 * callers can tell which path the page took.
 */
package lantalix.aicier.wangluo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import lantalix.aicier.wangluo.activty.FeedbackActivity;
import lantalix.aicier.wangluo.activty.PrivacyActivity;

/** Job 11: the 我的 tab's user agreement, privacy policy and feedback. */
public class MineTest extends AppTest {
    /**
     * The page the privacy screen loads when the server gives it no text: no file, an empty file
     * or no answer at all.
     */
    private static final String ASSET_POLICY = "file:///android_asset/privacy_policy.html";
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Read once per test instance, before any test changes the property, so restoreBaseUrl can put
     * it back.
     */
    private final String testBaseUrl = System.getProperty("api.baseUrl");
    private MainActivity main;

    @Before
    public void openMine() {
        // Granted before MainActivity is set up, so the tab opens as on a device where location is
        // already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main = Screens.open(MainActivity.class, null);
        Screens.homeTab(main, 2);
    }

    @After
    public void restoreBaseUrl() {
        System.setProperty("api.baseUrl", testBaseUrl);
    }

    private PrivacyActivity openPage(int id) {
        Screens.click(main.findViewById(id));
        // Screens.next fails unless the click started PrivacyActivity, then builds that activity
        // from the started intent.
        return Screens.next(main, PrivacyActivity.class);
    }

    /** Opens the privacy policy and waits for its page; returns the page's shadow. */
    private ShadowWebView policyFrom(String baseUrl) throws InterruptedException {
        // Set before the page opens, so the page's request goes to this base URL.
        System.setProperty("api.baseUrl", baseUrl);
        PrivacyActivity page = openPage(R.id.layoutPrivacy);
        assertTrue(Screens.text(page.findViewById(R.id.topbar)).contains("隐私政策"));
        // The newest shown dialog is taken to be the loading one the page opened.
        Dialog loading = ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 1);
        assertTrue(Screens.text(loading.getWindow().getDecorView()).contains("加载中..."));
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        // Either call ends the wait: loadDataWithBaseURL means the server's text was used, loadUrl
        // the asset fallback; the wait fails after 10 s.
        Screens.waitFor(() -> web.getLastLoadedUrl() != null || web.getLastLoadDataWithBaseURL() != null, 10_000);
        // By the time either load happened, the loading dialog must already be gone.
        assertFalse(loading.isShowing());
        return web;
    }

    private File policy(String text) throws Exception {
        File dir = folder.newFolder();
        // The server gets this folder as its root, with the text in a file named like the package.
        Files.writeString(new File(dir, "lantalix.aicier.wangluo").toPath(), text);
        return dir;
    }

    @Test
    public void privacyPolicyShowsTheServersText() throws Exception {
        try (LocalServer server = new LocalServer(policy("<p>本地隐私政策</p>"), 1, 1)) {
            ShadowWebView web = policyFrom(server.apiBaseUrl());
            // Only the data path was taken: the text came through, trimmed, and no URL was loaded
            // beside it.
            assertEquals("本地隐私政策", web.getLastLoadDataWithBaseURL().data.trim());
            assertNull(web.getLastLoadedUrl());
        }
    }

    @Test
    public void privacyPolicyFallsBackToTheAssetPage() throws Exception {
        // One server with an empty folder and one whose file is empty; both must fall back to the
        // asset.
        try (LocalServer none = new LocalServer(folder.newFolder(), 1, 1);
             LocalServer empty = new LocalServer(policy(""), 1, 1)) {
            assertEquals(ASSET_POLICY, policyFrom(none.apiBaseUrl()).getLastLoadedUrl());
            assertEquals(ASSET_POLICY, policyFrom(empty.apiBaseUrl()).getLastLoadedUrl());
        }
        int closedPort;
        // Port 0 binds any free port, and closing the socket leaves that port with nothing
        // listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // A refused connection falls back the same way.
        assertEquals(ASSET_POLICY, policyFrom("http://127.0.0.1:" + closedPort + "/m/").getLastLoadedUrl());
    }

    @Test
    public void userAgreementLoadsItsPageAndHandsItTheNames() throws Exception {
        PrivacyActivity page = openPage(R.id.policy);
        assertTrue(Screens.text(page.findViewById(R.id.topbar)).contains("用户协议"));
        WebView webView = page.findViewById(R.id.webView);
        ShadowWebView web = shadowOf(webView);
        assertEquals("file:///android_asset/user_agreement.html", web.getLastLoadedUrl());
        // The shadow WebView loads nothing, so the test fires the client's page-finished callback
        // itself, after which the client evaluates its JavaScript.
        web.getWebViewClient().onPageFinished(webView, web.getLastLoadedUrl());
        // The last call: textModify, since setNotice is only for the vivo channel.
        assertEquals("textModify('" + page.getString(R.string.app_name) + "')", web.getLastEvaluatedJavascript());
        // Both assets must define every function the client may call, whichever of them runs on
        // this channel.
        for (String asset : new String[]{"user_agreement.html", "privacy_policy.html"}) {
            try (InputStream in = page.getAssets().open(asset)) {
                String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(asset, html.contains("function setCompany(") && html.contains("function textModify(")
                        && html.contains("function setNotice("));
            }
        }
        Screens.click(page.findViewById(R.id.qmui_topbar_item_left_back));
        // The top bar's back item finishes the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void feedbackNeedsTextThenHandsItToTheSendIntent() {
        Screens.click(main.findViewById(R.id.feedback));
        FeedbackActivity feedback = Screens.next(main, FeedbackActivity.class);
        // Submitting with no text shows a dialog and keeps the screen open.
        Screens.click(feedback.findViewById(R.id.submit));
        assertTrue(Screens.dialogText().contains("请输入反馈内容"));
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.content)).setText("测速很准");
        Screens.click(feedback.findViewById(R.id.submit));
        // The started intent carries the send intent under EXTRA_INTENT, as a chooser does.
        Intent send = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("测速很准", send.getStringExtra(Intent.EXTRA_TEXT));
        // Once the text is handed on, the feedback screen closes.
        assertTrue(feedback.isFinishing());
    }
}
