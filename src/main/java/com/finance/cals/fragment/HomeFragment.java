/*
 * Builds the home screen once and keeps it in rootView, nesting the first banner and the first
 * four news rows as child fragments. Tiles open fixed web pages through CurrencyWebActivity.start
 * or open one of three news activities. One more tile asks the hosting MainActivity to switch to
 * its mine tab, so this fragment expects MainActivity as its host.
 */
package com.finance.cals.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.finance.cals.R;
import com.finance.cals.main.MainActivity;
import com.finance.cals.message.NewsActivity1;
import com.finance.cals.message.NewsActivity2;
import com.finance.cals.message.NewsActivity3;
import com.yynet.currency.CurrencyWebActivity;

@SuppressLint("ValidFragment")
public class HomeFragment extends Fragment {
    /**
     * Null until the first onCreateView; after that, the same view is returned.
     */
    private View rootView;

    private LayoutInflater inflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // Child fragments are added and clicks bound only here, so reusing the cached view neither
        // adds a second banner and list nor rebinds listeners.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home, container, false);
            // Both use their no-arg constructors: BannerFragment gets position 0 and
            // HomeReuseFragment gets type 0, giving the first banner and the first four articles.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.banner_container, new BannerFragment())
                    .add(R.id.news_container, new HomeReuseFragment())
                    .commit();
            bindClicks();
        }
        return rootView;
    }

    /**
     * Must run after rootView is inflated, since each lookup searches it by id.
     */
    private void bindClicks() {
        rootView.findViewById(R.id.zhengxin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each web tile passes the host activity, a fixed URL and a label string to
                // CurrencyWebActivity.start.
                CurrencyWebActivity.start(getActivity(), "http://www.kuaicha.info/mobile/credit/credit.html", "信用查询");
            }
        });
        rootView.findViewById(R.id.bijia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CurrencyWebActivity.start(getActivity(), "http://m.365hr.com/Page/SocialSecurityParity?td_channelid=wechat", "社会比价");
            }
        });
        rootView.findViewById(R.id.zuhe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CurrencyWebActivity.start(getActivity(), "http://203.0.113.10/calculator/tpl/calculator.htm", "组合贷款计算器");
            }
        });
        rootView.findViewById(R.id.gongjijin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CurrencyWebActivity.start(getActivity(), "http://203.0.113.20/cpfcalc/maifang/gongjijinjisuanqi_files.html", "公积金计算器");
            }
        });
        rootView.findViewById(R.id.fangdai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CurrencyWebActivity.start(getActivity(), "http://zt.house365.com/project/nj/2016/04/27/xjsq/index.html", "房贷计算器");
            }
        });
        rootView.findViewById(R.id.home_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), NewsActivity1.class));
            }
        });
        rootView.findViewById(R.id.home_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), NewsActivity2.class));
            }
        });
        rootView.findViewById(R.id.home_three).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), NewsActivity3.class));
            }
        });
        // The cast fails with ClassCastException if any activity other than MainActivity hosts
        // this fragment.
        rootView.findViewById(R.id.jump).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).selectMineTab();
            }
        });
    }
}
