/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by an int extra that
 * showRule puts on the launching intent. The user agreement always comes from a bundled asset
 * page. The privacy policy is first requested from the server and falls back to the bundled asset
 * page when the request fails or the reply is empty. After each page load, a WebViewClient hook
 * calls script functions on the page to fill in the company and app names, plus an extra notice
 * for one build channel, so the loaded pages are expected to define those functions.
 */
package lantalix.aicier.wangluo.activty;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.ResourceObserver;

import rxhttp.wrapper.param.RxHttp;

import lantalix.aicier.wangluo.R;
import lantalix.aicier.wangluo.base.BaseActivity;
import lantalix.aicier.wangluo.entity.ApiConfig;
import lantalix.aicier.wangluo.entity.PolicyModel;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * Values for the "type" extra; init treats any value other than ShowPolicy as the user
     * agreement.
     */
    public static final int ShowPolicy = 0;
    public static final int ShowUserAgreement = 1;
    /**
     * Starts this screen, passing type as the "type" extra that init reads back.
     */
    public static void showRule(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // A missing extra defaults to ShowPolicy.
        int type = getIntent().getIntExtra("type", ShowPolicy);
        // Script must be enabled because onPageFinished drives the page through evaluateJavascript
        // calls.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Runs after every finished load, including the fallback asset page, so server
                // content and bundled pages both receive the company name. The resource text is
                // placed inside single quotes in the script, and the returned values are ignored.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                // The notice is injected only when the channel string resource equals this one
                // fixed value.
                if ("vivo".equals(getString(R.string.channel))){
                    webView.evaluateJavascript("setNotice('为向您提供更便携、更准确的信息展示、搜索及推送服务，我们会根据您的设备信息和您的浏览使用信息，提取您的偏好特征，并基于特征标签产出间接人群画像，用于展示、推送信息和可能的商业广告。穿山甲有可能会启用定向推送向用户推送广告，用户可以在我的-个性化推荐-关闭个性化推荐。')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            }
        });
        if (type == ShowPolicy) {
            topBar.setTitle("隐私政策");
            getPolicy();
        } else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }

        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }
    /**
     * Posts a form request with one fixed field, parses the reply into PolicyModel, and moves the
     * callbacks onto the main thread before they touch the WebView. The loading indicator shown
     * here is hidden again in every terminal callback.
     */
    private void getPolicy() {
        showLoading("加载中...");
        RxHttp.postForm(ApiConfig.getPolicy).add("umengid", "lantalix.aicier.wangluo")
                .asClass(PolicyModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<PolicyModel>() {

                    @Override
                    public void onNext(PolicyModel policyModel) {
                        hideLoading();
                        // Server content is used only when the code equals SUCCESSCODE, obj is
                        // present and privContent is non-empty; each other branch loads the same
                        // bundled page.
                        if (policyModel.code == PolicyModel.SUCCESSCODE) {
                            if (policyModel.obj != null) {
                                String privContent = policyModel.obj.privContent;
                                if (!TextUtils.isEmpty(privContent)) {
                                    // Html.fromHtml parses privContent, and toString returns its
                                    // text without spans and with entities decoded. That text is
                                    // what the WebView renders as HTML, with no base URL.
                                    webView.loadDataWithBaseURL(null, Html.fromHtml(privContent).toString(), "text/html", "UTF-8", null);
                                } else {
                                    webView.loadUrl("file:///android_asset/privacy_policy.html");
                                }
                            } else {
                                webView.loadUrl("file:///android_asset/privacy_policy.html");
                            }

                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse error leaves the user with the bundled policy instead
                        // of a blank page.
                        hideLoading();
                        webView.loadUrl("file:///android_asset/privacy_policy.html");

                    }

                    @Override
                    public void onComplete() {
                        // Covers a stream that completes without emitting an item; on success it
                        // follows the call already made in onNext.
                        hideLoading();

                    }
                });

    }

    @Override
    protected int getContentViewId() {
        return R.layout.privacy_ui;
    }
}
