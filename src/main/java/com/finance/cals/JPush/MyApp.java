/*
 * On startup, initializes ActiveAndroid, loads WebConfig, starts JPush with debug logging and sets
 * the Umeng analytics scenario. MultiDex is installed earlier, when the base context attaches.
 */
package com.finance.cals.JPush;

import android.content.Context;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.app.Application;
import com.umeng.analytics.MobclickAgent;
import com.yynet.currency.WebConfig;

public class MyApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        ActiveAndroid.initialize(this);
        WebConfig.load(this);

        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Android calls this before onCreate, so MultiDex is in place before the startup calls
        // there run.
        MultiDex.install(this);
    }
}
