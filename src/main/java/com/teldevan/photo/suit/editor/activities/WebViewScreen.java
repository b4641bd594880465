package com.teldevan.photo.suit.editor.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.teldevan.photo.suit.editor.R;

/**
 * The app's privacy policy and terms, the page shipped as assets/policy.html. The loading view
 * shows until the page has loaded.
 */
public class WebViewScreen extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        View loading = findViewById(R.id.loading);
        WebView webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loading.setVisibility(View.GONE);
            }
        });
        webView.loadUrl("file:///android_asset/policy.html");
    }
}
