/*
 * Shows one web page in a WebView, loaded by GET or by POST with a form-encoded body, as chosen
 * through the Intent extras set by the static factories. onCreate injects dependencies, binds the
 * views, installs the clients and settings, and loads the URL last, so every setting applies to
 * the first page. Navigation is filtered: a URL that fully matches the optional block regex closes
 * the screen with RESULT_OK, tel links go to ContactUtils.dial, and other links are offered to
 * ContactUtils.openUri before the WebView loads them. Back and the home button walk the page
 * history when going back is enabled.
 */
package com.evvera.xyf.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvera.xyf.R;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.databinding.ActivityWebViewBinding;
import com.evvera.xyf.component.DaggerWebViewActivityComponent;
import com.evvera.xyf.utils.android.ContactUtils;
import com.evvera.xyf.utils.android.ViewUtils;

import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class WebViewActivity extends BaseActivity {

    public static Intent newIntent(Context context, String url) {
        return newIntent(context, url, (String) null);
    }

    /**
     * No body extra is stored here, so onCreate loads the URL by GET. An empty or null regex is
     * not stored either, so no URL is blocked, and going back through history is always enabled.
     */
    public static Intent newIntent(Context context, String url, @Nullable String blockUrlRegex) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("WebViewActivity_url", url);
        intent.putExtra("WebViewActivity_go_back_enable", true);
        if (!TextUtils.isEmpty(blockUrlRegex)) {
            intent.putExtra("WebViewActivity_block_regex", blockUrlRegex);
        }
        return intent;
    }

    /**
     * Shorthand for a POST with no block regex and going back enabled.
     */
    public static Intent createPostIntent(Context context, String url, @NonNull Map<String, String> postParams) {
        return newIntent(context, url, postParams, null);
    }

    public static Intent newIntent(Context context, String url, @NonNull Map<String, String> postParams, @Nullable String blockUrlRegex) {
        return newIntent(context, url, postParams, blockUrlRegex, true);
    }

    public static Intent newIntent(Context context, String url, @NonNull Map<String, String> postParams, @Nullable String blockUrlRegex, boolean enableGoBack) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("WebViewActivity_url", url);

        // Each entry becomes a percent-encoded key=value pair joined by &. For example {name=a b,
        // id=7} gives name=a%20b&id=7, in the map's iteration order; onCreate posts this string as
        // the body.
        Uri.Builder bodyBuilder = new Uri.Builder();
        for (Map.Entry<String, String> entry : postParams.entrySet()) {
            bodyBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        intent.putExtra("WebViewActivity_body", bodyBuilder.build().getEncodedQuery());

        if (!TextUtils.isEmpty(blockUrlRegex)) {
            intent.putExtra("WebViewActivity_block_regex", blockUrlRegex);
        }
        // Always stored by this factory, while onCreate falls back to true when the extra is
        // absent.
        intent.putExtra("WebViewActivity_go_back_enable", enableGoBack);

        return intent;
    }

    @Inject
    AppConfig appConfig;
    @Inject
    UserManager userManager;


    /**
     * Read once in onCreate. It decides both the home icon (back arrow or close) and whether back
     * walks the page history.
     */
    private boolean goBackEnabled;
    /**
     * Package-visible so that WebViewRefreshListener can reach the refresh layout and the WebView.
     * It is assigned in onCreate before that listener is registered.
     */
    ActivityWebViewBinding binding;
    /**
     * Null when no block regex was passed, which turns URL blocking off.
     */
    Pattern blockPattern;

    @Override
    public void onBackPressed() {
        // With history enabled, back steps to the previous page until none is left and then leaves
        // the screen; with it disabled, back always leaves.
        if (goBackEnabled && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes first because appConfig is read further down for the debugging switch.
        DaggerWebViewActivityComponent.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(getActivityModule())
                .build()
                .inject(this);

        goBackEnabled = getIntent().getBooleanExtra("WebViewActivity_go_back_enable", true);

        // The binding must exist before the toolbar and the WebView below are configured.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);

        setSupportActionBar(binding.toolBar);
        if (goBackEnabled) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.svg_back_black);
        } else {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.svg_close_black);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                timber.log.Timber.tag("WebViewActivity").d("jump to:" + url);
                if (blockPattern != null && blockPattern.matcher(url).matches()) {
                    timber.log.Timber.tag("WebViewActivity").d("block url:" + url);

                    ViewUtils.hideSoftInput(WebViewActivity.this, 0);
                    WebViewActivity.this.setResult(Activity.RESULT_OK);
                    WebViewActivity.this.finish();
                    return true;
                }
                try {
                    Uri uri = Uri.parse(url);
                    // getScheme is null for a URL without a scheme. The NullPointerException then
                    // falls to the catch below, and the WebView loads the URL itself.
                    if (uri.getScheme().equals("tel")) {
                        String phoneNumber;
                        if (uri.isHierarchical()) {
                            phoneNumber = uri.getHost();
                        } else {
                            phoneNumber = uri.getEncodedSchemeSpecificPart();
                        }
                        ContactUtils.dial(WebViewActivity.this, phoneNumber);
                        return true;
                    }
                    // True means ContactUtils handled the URI and the WebView does nothing; false
                    // lets the WebView load it.
                    return ContactUtils.openUri(WebViewActivity.this, uri);
                } catch (Exception e) {
                    timber.log.Timber.e(e);
                }
                // Any exception counts as not handled, so the WebView loads the page.
                return false;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar shows only strictly between 0 and 100: 45 shows it, while 0 and 100 hide
                // it.
                if (newProgress < 100 && newProgress > 0) {
                    if (binding.progressBar.getVisibility() != View.VISIBLE) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The toolbar title follows the current page's title.
                WebViewActivity.this.setTitle(title);
            }
        });
        // Matches the 0 to 100 range that WebView reports to onProgressChanged.
        binding.progressBar.setMax(100);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Prepends an app marker to the WebView's default user agent and keeps the rest of it.
        String agent = "XYF-ANDROID " + webSettings.getUserAgentString();
        webSettings.setUserAgentString(agent);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);

        // The file URL access setters exist from API 16 on, so older devices keep their defaults.
        if (Build.VERSION.SDK_INT >= 16) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }

        // Remote debugging of page contents needs API 19 and is turned on only when
        // appConfig.isDebug() is true.
        if (Build.VERSION.SDK_INT >= 19) {
            if (appConfig.isDebug()) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }

        binding.refreshLayout.setOnRefreshListener(WebViewRefreshListener.create(this));

        String url = getIntent().getStringExtra("WebViewActivity_url");
        // A null body means the intent came from a GET factory.
        String postBody = getIntent().getStringExtra("WebViewActivity_body");
        String blockUrl = getIntent().getStringExtra("WebViewActivity_block_regex");
        if (!TextUtils.isEmpty(blockUrl)) {
            // An invalid regex makes Pattern.compile throw here, inside onCreate.
            blockPattern = Pattern.compile(blockUrl);
        }

        // Without a URL the page stays blank; all the setup above has already run.
        if (TextUtils.isEmpty(url)) {
            timber.log.Timber.w("open web view activity but no url input");
            return;
        }

        if (postBody != null) {
            // The form string is percent-encoded, so its bytes are plain ASCII.
            binding.webView.postUrl(url, postBody.getBytes());
            timber.log.Timber.tag("WebViewActivity").d("(POST)init url:" + url + " body:" + postBody);
        } else {
            binding.webView.loadUrl(url);
            timber.log.Timber.tag("WebViewActivity").d("(GET)init url:" + url);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        // The home icon goes through onBackPressed, so it follows the same history rule as the
        // back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            handled = true;
        }
        if (!handled) {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
