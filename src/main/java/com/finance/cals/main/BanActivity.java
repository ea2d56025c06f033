package com.finance.cals.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.finance.cals.R;

public class BanActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ban);
        setupBackButton();
    }
    private void setupBackButton() {
        findViewById(R.id.bk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
