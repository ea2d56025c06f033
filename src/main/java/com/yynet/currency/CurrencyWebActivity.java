/*
 * Opens a URL in a full-screen CurrencyWebView. start packs the URL and title into the intent, and
 * onCreate reads them back and passes both to the view's load.
 */
package com.yynet.currency;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Shows one web page with its title.
 */
public class CurrencyWebActivity extends Activity {
    /**
     * start and onCreate must use the same keys. A missing title extra reads as null, which leaves
     * the title view hidden.
     */
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, CurrencyWebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CurrencyWebView webView = new CurrencyWebView(this);
        setContentView(webView);
        webView.load(this, getIntent().getStringExtra(EXTRA_URL), getIntent().getStringExtra(EXTRA_TITLE));
    }
}
