/*
 * Enables JavaScript and DOM storage so script-driven pages work, and replaces the base toolbar
 * status bar setup with its own.
 */
package cn.garvaro.capp.ui.my.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.garvaro.capp.R;
import cn.garvaro.capp.base.SimpleActivity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 远程配置指定的网页应用，全屏打开 "url"
 */
public class KjebActivity extends SimpleActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_kjeb;
    }

    @Override
    protected void initImmersionBar() {
        // The page starts below the status bar.
        ImmersionBar.with(this).fitsSystemWindows(true, R.color.colorPrimaryDark).init();
    }

    @Override
    protected void initEventAndData() {
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
