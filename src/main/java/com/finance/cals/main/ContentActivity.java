package com.finance.cals.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.finance.cals.R;
import com.yynet.currency.CurrencyWebView;

public class ContentActivity extends Activity {
    private CurrencyWebView webView;
    public boolean exitOnBack = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        switch (Integer.parseInt(getIntent().getStringExtra("position"))){
            case 0:
                webView = findViewById(R.id.webView_content);
                webView.load(this, "http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97888.html", null);
                webView.setPageInterface(new CurrencyWebView.PageListener() {
                    @Override
                    public void onPageStart(String url) {

                    }

                    @Override
                    public void onPageFinish(String url) {

                    }
                });
                break;
            case 1:
                webView = findViewById(R.id.webView_content);
                webView.load(this, "http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97886.html", null);
                webView.setPageInterface(new CurrencyWebView.PageListener() {
                    @Override
                    public void onPageStart(String url) {

                    }

                    @Override
                    public void onPageFinish(String url) {
                    }
                });
                break;
            case 2:
                webView = findViewById(R.id.webView_content);
                webView.load(this, "http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97879.html", null);
                webView.setPageInterface(new CurrencyWebView.PageListener() {
                    @Override
                    public void onPageStart(String url) {

                    }

                    @Override
                    public void onPageFinish(String url) {
                    }
                });
                break;
            case 3:
                webView = findViewById(R.id.webView_content);
                webView.load(this, "http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97872.html", null);
                webView.setPageInterface(new CurrencyWebView.PageListener() {
                    @Override
                    public void onPageStart(String url) {

                    }

                    @Override
                    public void onPageFinish(String url) {
                    }
                });
                break;
            case 4:
                webView = findViewById(R.id.webView_content);
                webView.load(this, "http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97781.html", null);
                webView.setPageInterface(new CurrencyWebView.PageListener() {
                    @Override
                    public void onPageStart(String url) {

                    }

                    @Override
                    public void onPageFinish(String url) {
                    }
                });
                break;
            case 5:
                webView = findViewById(R.id.webView_content);
                webView.load(this, "http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97717.html", null);
                webView.setPageInterface(new CurrencyWebView.PageListener() {
                    @Override
                    public void onPageStart(String url) {

                    }

                    @Override
                    public void onPageFinish(String url) {
                    }
                });
                break;
            case 6:
                webView = findViewById(R.id.webView_content);
                webView.load(this, "http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97672.html", null);
                webView.setPageInterface(new CurrencyWebView.PageListener() {
                    @Override
                    public void onPageStart(String url) {

                    }

                    @Override
                    public void onPageFinish(String url) {
                    }
                });
                break;
            case 7:
                webView = findViewById(R.id.webView_content);
                webView.load(this, "http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97529.html", null);
                webView.setPageInterface(new CurrencyWebView.PageListener() {
                    @Override
                    public void onPageStart(String url) {

                    }

                    @Override
                    public void onPageFinish(String url) {
                    }
                });
                break;
        }
        findViewById(R.id.detail_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exitOnBack){
                    exitOnBack = false;
                    finish();
                }
                else {
                    webView.goBack();
                    exitOnBack = true;
                }
            }
        });
    }

}
