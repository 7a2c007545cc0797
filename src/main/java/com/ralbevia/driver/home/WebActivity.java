package com.ralbevia.driver.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 网页: shows the page at extra "url" (ads, the licence, about us, the points rules) under a top
 * bar with the extra "title". Links open in the same view; the back key goes back through the
 * pages opened here before it leaves, the top bar's back leaves at once.
 */
public class WebActivity extends Activity {

    private ImageView btnBack;
    private TextView naviTitle;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity);
        App.addActivity(this);
        btnBack = (ImageView) findViewById(R.id.btn_back);
        naviTitle = (TextView) findViewById(R.id.navi_title);
        webView = (WebView) findViewById(R.id.webView);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            naviTitle.setText(title);
        }
        // The ad pages run scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
        webView.destroy();
    }
}
