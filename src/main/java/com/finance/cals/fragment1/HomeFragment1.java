package com.finance.cals.fragment1;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.finance.cals.R;
import com.yynet.currency.CurrencyWebActivity;
import com.yynet.currency.CurrencyWebView;
import com.yynet.currency.WebConfig;

@SuppressLint("ValidFragment")
public class HomeFragment1 extends Fragment {

    private View rootView,titleView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home_fragment1, container, false);
            setupWebView();
        }
        return rootView;
    }

    private void setupWebView() {
        final CurrencyWebView webView = rootView.findViewById(R.id.webView_home);
        String url = WebConfig.getParam("LoanURL", "");
        webView.load(getActivity(), url, null);
        webView.setPageInterface(new CurrencyWebView.PageListener() {
            @Override
            public void onPageStart(String url) {
            }

            @Override
            public void onPageFinish(String url) {
            }
        });
        webView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleView = v.findViewById(R.id.title);
                titleView.setVisibility(View.VISIBLE);
            }
        });
        rootView.findViewById(R.id.webback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.goBack();
            }
        });

        rootView.findViewById(R.id.home1_msg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CurrencyWebActivity.start(getActivity(), "http://admin.weikefu.net/AppKeFu/float/wap/chat.php?wg=KEFU_ACCOUNT_ID&robot=false&history=true&", "客服");
            }
        });
    }

}
