/*
 * The third news page: NewsActivity1's screen with the activity_news3 layout.
 */
package com.finance.cals.message;

import com.finance.cals.R;

public class NewsActivity3 extends NewsActivity1 {
    @Override
    protected int layout() {
        return R.layout.activity_news3;
    }
}
