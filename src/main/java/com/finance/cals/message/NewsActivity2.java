/*
 * The second news page: NewsActivity1's screen with the activity_news2 layout.
 */
package com.finance.cals.message;

import com.finance.cals.R;

public class NewsActivity2 extends NewsActivity1 {
    @Override
    protected int layout() {
        return R.layout.activity_news2;
    }
}
