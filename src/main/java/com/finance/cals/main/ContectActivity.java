package com.finance.cals.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.finance.cals.R;

public class ContectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contect);
        findViewById(R.id.contect_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
