/*
 * Shows the about screen. Its back control finishes the activity, and its contact control starts
 * ContectActivity on top of it, so this screen stays in the back stack.
 */
package com.finance.cals.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.finance.cals.R;

public class AboutActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        findViewById(R.id.about_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.about_contect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AboutActivity.this is needed here because a bare this would be the click
                // listener, which is not a Context.
                startActivity(new Intent(AboutActivity.this, ContectActivity.class));
            }
        });
    }
}
