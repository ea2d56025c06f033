/*
 * Exercises MainActivity while no params are loaded. Each test builds a fresh MainActivity, then
 * switches tabs, clicks views and follows started intents through the Screens helpers. It checks
 * which activity opened, which URL its web view loaded, and what the lists and toasts show.
 */
package com.finance.cals;

import static com.finance.cals.Screens.click;
import static com.finance.cals.Screens.loadedUrl;
import static com.finance.cals.Screens.opened;
import static com.finance.cals.Screens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.finance.cals.fragment.CardFragment;
import com.finance.cals.fragment.HomeFragment;
import com.finance.cals.fragment.MineFragment;
import com.finance.cals.main.AboutActivity;
import com.finance.cals.main.BanActivity;
import com.finance.cals.main.ContectActivity;
import com.finance.cals.main.ContentActivity;
import com.finance.cals.main.DetailActivity;
import com.finance.cals.main.MainActivity;
import com.finance.cals.message.NewsActivity1;
import com.finance.cals.message.NewsActivity2;
import com.finance.cals.message.NewsActivity3;
import com.yynet.currency.CurrencyWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * MainActivity with no online params: the audit-mode tabs and the pages they open.
 */
@RunWith(RobolectricTestRunner.class)
public class AuditModeTest {
    /**
     * Article pages share this prefix, and each test appends the article id and .html.
     */
    private static final String ARTICLE = "http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/";

    private MainActivity main;

    @Before
    public void startMain() {
        // Gives each test its own activity, so tab selection and pending started intents stay
        // separate between tests.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void showsThreeTabsWithTheirIndicators() {
        FragmentTabHost tabHost = main.findViewById(android.R.id.tabhost);
        String[] tags = {"home", "card", "mine"};
        Class<?>[] fragments = {HomeFragment.class, CardFragment.class, MineFragment.class};
        // The drawable each tag's indicator must be created from, matched to tags by position.
        int[] indicators = {R.drawable.indicator_home, R.drawable.indicator_mine, R.drawable.indicator_function};
        for (int i = 0; i < tags.length; i++) {
            assertTrue(fragments[i].isInstance(tab(main, i)));
            // Takes the indicator view Robolectric kept for the tab spec and compares the resource
            // its image drawable came from.
            ImageView indicator = shadowOf(shadowOf(tabHost).getSpecByTag(tags[i])).getIndicatorAsView()
                    .findViewById(R.id.img_indicator);
            assertEquals(indicators[i], shadowOf(indicator.getDrawable()).getCreatedFromResId());
        }
        assertNull(tab(main, 3));
    }

    @Test
    public void homeTabOpensItsPages() {
        View home = tab(main, 0).getView();
        // The banner opens BanActivity, and that activity's bk view must finish it.
        click(home, R.id.home_banner);
        BanActivity banner = opened(main, BanActivity.class);
        click(banner.getWindow().getDecorView(), R.id.bk);
        assertTrue(banner.isFinishing());

        click(home, R.id.zuhe);
        CurrencyWebActivity web = opened(main, CurrencyWebActivity.class);
        // The calculator opens through CurrencyWebActivity with a title, so both the URL and the
        // title text must reach its view.
        assertEquals("http://203.0.113.10/calculator/tpl/calculator.htm", loadedUrl(web.getWindow().getDecorView()));
        assertEquals("组合贷款计算器", ((TextView) web.findViewById(R.id.title)).getText().toString());

        ListView news = home.findViewById(R.id.listview);
        // The home tab has four news rows. Clicking the fourth, index 3, opens article 97872 in
        // ContentActivity.
        assertEquals(4, news.getChildCount());
        news.performItemClick(news.getChildAt(3), 3, 0);
        assertEquals(ARTICLE + "97872.html", loadedUrl(opened(main, ContentActivity.class).getWindow().getDecorView()));

        click(home, R.id.home_one);
        // home_one opens the first news page, and jump switches MainActivity to the card tab.
        opened(main, NewsActivity1.class);
        click(home, R.id.jump);
        assertTrue(tab(main, 1) instanceof CardFragment);
        // Returning to the home tab must show the banner and four rows again, checked on the view
        // taken before the switch.
        tab(main, 0);
        assertTrue(home.findViewById(R.id.home_banner).isShown());
        assertEquals(4, ((ListView) home.findViewById(R.id.listview)).getChildCount());
    }

    @Test
    public void cardTabListsEightArticlesThatOpenTheirPages() {
        ListView list = tab(main, 1).getView().findViewById(R.id.listview);
        // The card tab lists eight rows. The last, index 7, has an image, a title and a source
        // line, and it opens article 97529.
        assertEquals(8, list.getChildCount());
        View row = list.getChildAt(7);
        assertNotNull(((ImageView) row.findViewById(R.id.list_img)).getDrawable());
        assertEquals("河南上半年小额扶贫贷款增长逾50%", ((TextView) row.findViewById(R.id.content_title)).getText());
        assertEquals("来源：河南日报  | 2017-08-09 15:14:48", ((TextView) row.findViewById(R.id.content_subtitle)).getText());
        list.performItemClick(row, 7, 0);
        assertEquals(ARTICLE + "97529.html", loadedUrl(opened(main, ContentActivity.class).getWindow().getDecorView()));
    }

    @Test
    public void mineTabShowsToastsAndAbout() {
        View mine = tab(main, 2).getView();
        // The login and message entries only show toasts, so the latest toast text is read after
        // each click.
        click(mine, R.id.logman);
        assertEquals("登录功能正在路上(￣▽￣)／", ShadowToast.getTextOfLatestToast());
        click(mine, R.id.mine_msg);
        assertEquals("无最近消息(Ｔ▽Ｔ)", ShadowToast.getTextOfLatestToast());

        click(mine, R.id.about);
        AboutActivity about = opened(main, AboutActivity.class);
        click(about.getWindow().getDecorView(), R.id.about_contect);
        // The contact page was started from AboutActivity, so its intent is read from about, not
        // from main.
        ContectActivity contect = opened(about, ContectActivity.class);
        click(contect.getWindow().getDecorView(), R.id.contect_back);
        assertTrue(contect.isFinishing());
        // After contact finishes, about's own back control must finish about.
        click(about.getWindow().getDecorView(), R.id.about_back);
        assertTrue(about.isFinishing());
    }

    @Test
    public void plainPagesFinishOnBack() {
        // These pages are built directly, with no starting intent. DetailActivity has its own back
        // id, and the three news pages share news_back.
        Class<? extends Activity>[] pages = new Class[] {DetailActivity.class, NewsActivity1.class, NewsActivity2.class, NewsActivity3.class};
        int[] backs = {R.id.detail_back, R.id.news_back, R.id.news_back, R.id.news_back};
        for (int i = 0; i < pages.length; i++) {
            Activity page = Robolectric.buildActivity(pages[i]).setup().get();
            click(page.getWindow().getDecorView(), backs[i]);
            assertTrue(page.isFinishing());
        }
    }
}
