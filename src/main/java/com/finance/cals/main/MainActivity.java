package com.finance.cals.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.finance.cals.R;
import com.finance.cals.audit.AuditChecker;
import com.finance.cals.fragment.CardFragment;
import com.finance.cals.fragment.HomeFragment;
import com.finance.cals.fragment.MineFragment;
import com.finance.cals.fragment1.CardFragment1;
import com.finance.cals.fragment1.HomeFragment1;
import com.finance.cals.fragment1.LoanFragment1;
import com.finance.cals.fragment1.MineFragment1;
import com.umeng.analytics.MobclickAgent;
import com.yynet.currency.WebConfig;
import com.yynet.currency.callback.OnParamsLoadedListener;

/**
 * 审核模式下显示经典界面，否则显示借贷界面。
 * 每次回到本界面时重新获取在线参数，模式改变则重启主界面。
 */
@SuppressLint("ValidFragment")
public class MainActivity extends AppCompatActivity {

    private FragmentTabHost tabHost;
    private static int launchCount = 0;

    private int[] normalImg = new int[]{
            R.drawable.indicator_home,
            R.drawable.indicator_mine,
            R.drawable.indicator_function
    };

    private int[] loanImg = new int[]{
            R.drawable.indicator_recommend,
            R.drawable.indicator_loan1,
            R.drawable.indicator_hot,
            R.drawable.indicator_card,
    };


    private boolean simpleMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabHost = findViewById(android.R.id.tabhost);
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        //TabWidget分割线
        tabHost.getTabWidget().setDividerDrawable(android.R.color.transparent);
        simpleMode = AuditChecker.isInAudit();
        if (simpleMode) {
            addNormalTabs();
        } else {
            addLoanTabs();
        }
    }

    public void selectMineTab() {
        tabHost.setCurrentTab(1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void addNormalTabs() {
        tabHost.addTab(tabHost.newTabSpec("home").
                        setIndicator(normalIndicatorView(0)),
                HomeFragment.class, null);
        tabHost.addTab(tabHost.newTabSpec("card").
                        setIndicator(normalIndicatorView(1)),
                CardFragment.class, null);
        tabHost.addTab(tabHost.newTabSpec("mine").
                        setIndicator(normalIndicatorView(2)),
                MineFragment.class, null);
    }

    private void addLoanTabs() {
        tabHost.addTab(tabHost.newTabSpec("home").
                        setIndicator(loanIndicatorView(0)),
                HomeFragment1.class, null);
        tabHost.addTab(tabHost.newTabSpec("loan").
                        setIndicator(loanIndicatorView(1)),
                LoanFragment1.class, null);
        tabHost.addTab(tabHost.newTabSpec("mine").
                        setIndicator(loanIndicatorView(2)),
                MineFragment1.class, null);
        tabHost.addTab(tabHost.newTabSpec("card").
                        setIndicator(loanIndicatorView(3)),
                CardFragment1.class, null);
    }

    private View normalIndicatorView(int i) {
        View view = getLayoutInflater().inflate(R.layout.tab_indicator, null);
        ((ImageView) view.findViewById(R.id.img_indicator)).setImageResource(normalImg[i]);
        return view;
    }

    private View loanIndicatorView(int i) {
        View view = getLayoutInflater().inflate(R.layout.tab_indicator, null);
        ((ImageView) view.findViewById(R.id.img_indicator)).setImageResource(loanImg[i]);
        return view;
    }

    private boolean firstResume = true;

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (firstResume) {
            firstResume = false;
        } else {
            WebConfig.loadOnlineParamsThen(this, "APPTYPE_LOAN", new OnParamsLoadedListener() {
                @Override
                public void onParamsLoaded() {
                    boolean nowIsSimple = AuditChecker.isInAudit();
                    if (simpleMode != nowIsSimple) {
                        simpleMode = nowIsSimple;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                                startActivity(new Intent(MainActivity.this, MainActivity.class));
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
