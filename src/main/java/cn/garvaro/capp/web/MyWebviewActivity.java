/*
 * Title and page both come from intent extras; with no title extra, getTitleStrText returns null
 * and the layout's title stays. JavaScript stays at the WebView default, off.
 */
package cn.garvaro.capp.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.garvaro.capp.R;
import cn.garvaro.capp.base.SimpleActivity;

/**
 * 网页：打开 "url"，标题为 "NewMy_TITLE"
 */
public class MyWebviewActivity extends SimpleActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected String getTitleStrText() {
        return getIntent().getStringExtra("NewMy_TITLE");
    }

    @Override
    protected void initEventAndData() {
        WebView webView = findViewById(R.id.webview);
        // Keeps followed links in this view rather than in an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
