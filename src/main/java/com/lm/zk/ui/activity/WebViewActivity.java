/*
 * Receives a title and a url as Intent extras and shows the title in the header text. It then
 * loads the url into the page's WebView, and the return icon closes the screen. A missing extra
 * comes back null from getStringExtra.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lm.zk.R;

/**
 * Shows a title and loads a url in a WebView.
 */
public class WebViewActivity extends AppCompatActivity {

    /**
     * Callers should go through this method so the "title" and "url" keys match the ones onCreate
     * reads.
     */
    public static void startActivity(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.ivReturn).setOnClickListener(v -> finish());
        WebView webView = (WebView) findViewById(R.id.webView);
        // Links open in this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        // Loading starts only after the client is set, so the first page and its links are handled
        // by it.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
