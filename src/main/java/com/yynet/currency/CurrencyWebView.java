/*
 * Stacks a title TextView above a WebView with JavaScript enabled, and the WebView fills the
 * remaining height. load shows the title only when one is passed, then loads the URL.
 * setPageInterface lets a listener hear each page start and finish, and goBack steps the web
 * history back.
 */
package com.yynet.currency;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.finance.cals.R;

/**
 * A web page under a title view (id title), which stays hidden until a title is given.
 */
public class CurrencyWebView extends LinearLayout {

    public interface PageListener {
        void onPageStart(String url);

        void onPageFinish(String url);
    }

    private final TextView titleView;
    private final WebView webView;

    public CurrencyWebView(Context context) {
        this(context, null);
    }

    public CurrencyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setId(R.id.title);
        titleView.setVisibility(View.GONE);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        // Any WebViewClient keeps link navigation inside this view instead of handing URLs to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // A height of 0 with weight 1 gives the web view all the space the title leaves.
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void load(Context context, String url, String title) {
        // A null title leaves the title view as it was, so a title shown by an earlier load stays
        // visible.
        if (title != null) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        webView.loadUrl(url);
    }

    public void setPageInterface(final PageListener listener) {
        // Replaces the plain client set in the constructor. listener must not be null, because
        // each callback calls it directly.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                listener.onPageStart(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                listener.onPageFinish(url);
            }
        });
    }

    public void goBack() {
        webView.goBack();
    }
}
