package com.finance.cals.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.finance.cals.R;
import com.yynet.currency.WebConfig;

@SuppressLint("ValidFragment")
public class SpalashActivity extends Activity {
    private Runnable openMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spalash);
        WebConfig.loadOnlineParams(this, "loan");

        ImageView imageView = findViewById(R.id.spalash_img);
        imageView.postDelayed(openMain = new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SpalashActivity.this, MainActivity.class));
                finish();
            }
        },2000);
    }

    @Override
    protected void onDestroy() {
        findViewById(R.id.spalash_img).removeCallbacks(openMain);
        super.onDestroy();
    }
}
