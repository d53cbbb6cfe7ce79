/*
 * Shows a web page and watches where it navigates. The starting URL is opened with a POST of
 * form-encoded parameters or with a GET. A URL matching the optional block pattern ends the screen
 * with RESULT_OK, tel: links dial, and other links may be handed to ContactUtils. Back walks the
 * web history while goBackEnabled holds, then shows a leave dialog. currentUrl, updated on every
 * intercepted navigation, decides which stats event the back, onActionClick and dialog-cancel
 * paths record, depending on whether it contains "index.htm".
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
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.core.UserManager;
import com.evvera.xyf.databinding.ActivityWebViewSesameBinding;
import com.evvera.xyf.component.DaggerWebViewActivityComponent;
import com.evvera.xyf.utils.android.ContactUtils;
import com.evvera.xyf.utils.android.ViewUtils;
import com.evvera.xyf.view.widget.dialog.AuthImageBgDialogFragment;

import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class SesameWebViewActivity extends com.evvera.xyf.view.activity.BaseActivity {
    ActivityWebViewSesameBinding binding;
    /**
     * True means back first walks the web history. It is read from the intent and cleared for good
     * by closeWithDialog.
     */
    boolean goBackEnabled;
    /**
     * Starts as the intent URL and is replaced on each navigation the WebView client sees. It is
     * used only to choose stats events.
     */
    String currentUrl;
    /**
     * Compiled once in onCreate from the block regex extra, and null when no regex was given.
     */
    Pattern blockPattern;

    @Inject
    AppConfig appConfig;
    @Inject
    UserManager userManager;
    @Inject
    Router router;

    /**
     * The parameters become a form-encoded body in the map's iteration order; for example,
     * {amount=10, name=a b} gives "amount=10&name=a%20b", which onCreate then POSTs. An empty
     * block format adds no regex extra, and going back through history is always enabled.
     */
    public static Intent createIntent(Context context, String url, @NonNull Map<String, String> params, @Nullable String blockUrlFormat) {
        final Intent intent = new Intent(context, com.evvera.xyf.view.activity.SesameWebViewActivity.class);
        intent.putExtra(WebViewActivity_url, url);
        final Uri.Builder builder = new Uri.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        intent.putExtra(WebViewActivity_body, builder.build().getEncodedQuery());

        if (!TextUtils.isEmpty(blockUrlFormat)) {
            intent.putExtra(WebViewActivity_block_regex, blockUrlFormat);
        }
        intent.putExtra(WebViewActivity_go_back_enable, true);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // Web history comes first. When there is none, or after closeWithDialog, the leave dialog
        // is shown instead of closing the screen.
        if (goBackEnabled && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            // Which stats event is recorded depends on whether the current page URL contains
            // "index.htm".
            if (currentUrl != null && currentUrl.contains("index.htm")) {
                Stats.event("1000215");
            } else {
                Stats.event("1000218");
            }
            // The dialog is built with the application context. Its confirm click goes to
            // SesameWebViewClickListener and its cancel click calls trackDialogCancel.
            new AuthImageBgDialogFragment.Builder(getApplicationContext())
                    .setLogo(R.drawable.sesame_tanceng_banner)
                    .setTitle(R.string.text_dialog_sesame_tip)
                    .setConfirmButton(SesameWebViewClickListener.create(this))
                    .setCancelButton(v -> trackDialogCancel())
                    .create()
                    .show(getSupportFragmentManager(), "sesame");
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before appConfig is read further down for the debugging switch.
        DaggerWebViewActivityComponent.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(getActivityModule())
                .build().inject(this);
        // Intents built without this extra also get history walking, since the default is true.
        goBackEnabled = getIntent().getBooleanExtra(WebViewActivity_go_back_enable, true);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view_sesame);
        setSupportActionBar(binding.toolBar);
        // The up icon is a back arrow when history walking is on, and a close mark otherwise.
        if (goBackEnabled) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.svg_back_black);
        } else {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.svg_close_black);
        }
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        // The custom close view in the toolbar gets its own click listener, separate from the up
        // button.
        getSupportActionBar().setCustomView(R.layout.layout_close);

        getSupportActionBar().getCustomView().setOnClickListener(SesameWebViewCloseClickListener.create(this));

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The URL is recorded before any check, so even a blocked or dialled URL becomes
                // currentUrl.
                currentUrl = url;
                timber.log.Timber.tag(TAG).d("jump to:" + url);
                // check block
                if (blockPattern != null && blockPattern.matcher(url).matches()) {
                    timber.log.Timber.tag(TAG).d("block url:" + url);
                    ViewUtils.hideSoftInput(com.evvera.xyf.view.activity.SesameWebViewActivity.this, 0);
                    setResult(Activity.RESULT_OK);
                    finish();
                    return true;
                }
                // tel: or others
                try {
                    Uri uri = Uri.parse(url);
                    // A URL without a scheme makes getScheme return null. The resulting exception
                    // is caught below, and the WebView then loads the URL itself.
                    if (uri.getScheme().equals("tel")) {
                        String phone = uri.isHierarchical() ? uri.getHost() : uri.getEncodedSchemeSpecificPart();
                        ContactUtils.dial(com.evvera.xyf.view.activity.SesameWebViewActivity.this, phone);
                        return true;
                    } else {
                        // Other schemes go to ContactUtils.openUri, and a false result lets the
                        // WebView load the URL.
                        return ContactUtils.openUri(com.evvera.xyf.view.activity.SesameWebViewActivity.this, uri);
                    }
                } catch (Exception e) {
                    timber.log.Timber.e(e);
                }

                return false;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar is visible only for progress 1 to 99; 0 and 100 hide it.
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
                setTitle(title);
            }
        });
        // Matches the 0 to 100 progress range WebView reports.
        binding.progressBar.setMax(100);

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAppCacheEnabled(true); // 设置缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        String navigatorString = webSettings.getUserAgentString();
        // The default user agent is kept, with "ACME-ANDROID " put in front of it.
        navigatorString = "ACME-ANDROID " + navigatorString;
        webSettings.setUserAgentString(navigatorString);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);

        // These file-URL access switches exist from API 16, so older versions keep their defaults.
        if (Build.VERSION.SDK_INT >= 16) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }

        // Remote debugging of web contents is switched on only for a debug config, and the call
        // needs API 19.
        if (Build.VERSION.SDK_INT >= 19 && appConfig.isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        binding.refreshLayout.setOnRefreshListener(SesameWebViewRefreshListener.create(this));

        final String url = getIntent().getStringExtra(WebViewActivity_url);
        currentUrl = url;
        final String body = getIntent().getStringExtra(WebViewActivity_body);
        final String blockUrlFormat = getIntent().getStringExtra(WebViewActivity_block_regex);
        // An empty regex extra leaves blockPattern null, so no URL is blocked.
        if (!TextUtils.isEmpty(blockUrlFormat)) {
            blockPattern = Pattern.compile(blockUrlFormat);
        }
        // With no URL, nothing loads and only a warning is logged.
        if (TextUtils.isEmpty(url)) {
            timber.log.Timber.w("open web view activity but no url input");
        } else {
            // A body from createIntent turns the first load into a POST of the body's bytes in the
            // platform default charset. Without a body the first load is a GET.
            if (body != null) {
                binding.webView.postUrl(url, body.getBytes());
                timber.log.Timber.tag(TAG).d("(POST)init url:" + url);
            } else {
                binding.webView.loadUrl(url);
                timber.log.Timber.tag(TAG).d("(GET)init url:" + url);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up runs the same path as back, so it also walks history or shows the leave dialog.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    void onActionClick() {
        // The confirm path records its own stats event, chosen by page like the others.
        if (currentUrl != null && currentUrl.contains("index.htm")) {
            Stats.event("1000217");
        } else {
            Stats.event("1000220");
        }
        finish();
        // Called after finish() with this activity as the context, so the next screen opens as
        // this one closes: going on without the authorisation leads to the limit evaluation.
        router.openSmallAwardEvaluation(this);
    }

    private void trackDialogCancel() {
        // Cancelling the leave dialog records one of two stats events, depending on the page.
        if (currentUrl != null && currentUrl.contains("index.htm")) {
            Stats.event("1000216");
        } else {
            Stats.event("1000219");
        }
    }

    void refreshPage() {
        // Stops the pull-to-refresh spinner at once and reloads the current page.
        binding.refreshLayout.setRefreshing(false);
        binding.webView.reload();
    }

    // skips web history so that back shows the leave dialog
    void closeWithDialog() {
        // The flag stays false after this, so later back presses also skip the web history.
        goBackEnabled = false;
        onBackPressed();
    }

    private static final String TAG = "SesameWebViewActivity";
    /**
     * Intent extra keys shared by createIntent and onCreate.
     */
    private static final String WebViewActivity_url = "WebViewActivity_url";
    private static final String WebViewActivity_body = "WebViewActivity_body";
    private static final String WebViewActivity_block_regex = "WebViewActivity_block_regex";
    private static final String WebViewActivity_go_back_enable = "WebViewActivity_go_back_enable";
}
