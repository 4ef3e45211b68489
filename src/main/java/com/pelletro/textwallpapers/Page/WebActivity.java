/*
 * Shows a web page inside the app with a title bar. The page address and the title come from the
 * starting Intent's "url" and "title" extras. The title bar's back button closes the page, and
 * links the page opens load in the same WebView instead of going to a browser.
 */
package com.pelletro.textwallpapers.Page;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelletro.textwallpapers.R;
import com.pelletro.textwallpapers.Utils.BaseActivity;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

/*显示网页（隐私政策、服务协议）的页面*/
public class WebActivity extends BaseActivity {
    /**
     * Extra keys that callers must use when they build the Intent.
     */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";

    private TitleBarView mIdTitleBar;
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        init();
    }

    private void init() {
        mIdTitleBar = findViewById(R.id.id_title_bar);
        mWebView = findViewById(R.id.webView);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Without a title extra, the title bar keeps whatever title the layout gives it.
        if (title != null) {
            mIdTitleBar.setTitle(title);
        }
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onMenuClick(View v) {
            }
        });
        // 链接在本页内打开
        mWebView.setWebViewClient(new WebViewClient());
        // Without a url extra, the WebView stays blank.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }
}
