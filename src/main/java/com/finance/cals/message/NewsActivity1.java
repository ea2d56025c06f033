/*
 * Shows one news page and finishes it on back. The layout comes from layout(), which subclasses
 * override.
 */
package com.finance.cals.message;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.finance.cals.R;

public class NewsActivity1 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        findViewById(R.id.news_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Any layout returned must contain a news_back view, or onCreate throws on a null view.
     */
    protected int layout() {
        return R.layout.activity_news1;
    }
}
