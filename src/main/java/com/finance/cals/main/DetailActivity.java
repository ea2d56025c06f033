/*
 * Shows the detail layout and finishes when its back control is tapped. It reads nothing from its
 * intent and has no other behaviour.
 */
package com.finance.cals.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.finance.cals.R;

public class DetailActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        findViewById(R.id.detail_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
