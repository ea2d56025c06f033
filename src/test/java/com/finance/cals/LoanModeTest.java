/*
 * Runs the app against a local params server. ParamsServerRule starts it for each test, and each
 * test sets its answer with serve. Loads run through WebConfig, either by waiting on its listener
 * or by polling when the splash or MainActivity starts the load. The tests check that isInAudit NO
 * gives four web tabs with the served URLs, that resume rebuilds MainActivity only when audit mode
 * flips, how isInAudit values are read, and that kept params survive bad answers.
 */
package com.finance.cals;

import static com.finance.cals.Screens.click;
import static com.finance.cals.Screens.idle;
import static com.finance.cals.Screens.loadedUrl;
import static com.finance.cals.Screens.opened;
import static com.finance.cals.Screens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.finance.cals.audit.AuditChecker;
import com.finance.cals.fragment1.CardFragment1;
import com.finance.cals.fragment1.HomeFragment1;
import com.finance.cals.fragment1.LoanFragment1;
import com.finance.cals.fragment1.MineFragment1;
import com.finance.cals.main.MainActivity;
import com.finance.cals.main.SpalashActivity;
import com.yynet.currency.CurrencyWebActivity;
import com.yynet.currency.WebConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The online params from the params server's stand-in, and the loan mode that they choose.
 */
@RunWith(RobolectricTestRunner.class)
public class LoanModeTest {
    /**
     * An answer that leaves audit mode and gives the home, recommend and card tabs their URLs.
     */
    private static final String LOAN = "{\"isInAudit\": \"NO\", \"LoanURL\": \"http://loan.test/home\","
            + " \"RecommendURL\": \"http://loan.test/recommend\", \"CardURL\": \"http://loan.test/card\"}";
    private static final String CHAT = "http://admin.weikefu.net/AppKeFu/float/wap/chat.php?wg=KEFU_ACCOUNT_ID&robot=false&history=true&";

    @Rule
    public ParamsServerRule server = new ParamsServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    private void load() throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        // The listener runs on WebConfig's thread whether or not the load worked, so the latch
        // only proves that the load ended.
        WebConfig.loadOnlineParamsThen(app, "loan", done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    private void await(String key, String value) throws InterruptedException {
        // Polls at most 100 times, 50 ms apart, about 5 s in all. This is for loads started inside
        // the app, which take no listener.
        for (int i = 0; i < 100 && !value.equals(WebConfig.getParam(key, null)); i++) {
            Thread.sleep(50);
        }
        assertEquals(value, WebConfig.getParam(key, null));
    }

    private MainActivity loanMain() throws Exception {
        server.serve(LOAN);
        load();
        // The params are in place before MainActivity is built, so it starts in loan mode.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void splashLoadOpensLoanModeWithTheServersPages() throws Exception {
        server.serve(LOAN);
        SpalashActivity splash = Robolectric.buildActivity(SpalashActivity.class).setup().get();
        // The splash starts its own load, so the test waits for the param before letting the 2 s
        // splash delay run out.
        await("isInAudit", "NO");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity main = opened(splash, MainActivity.class);

        Class<?>[] fragments = {HomeFragment1.class, LoanFragment1.class, MineFragment1.class, CardFragment1.class};
        // The third tab's URL is fixed, not taken from the answer.
        String[] urls = {"http://loan.test/home", "http://loan.test/recommend", "https://at.umeng.com/yaCWfq", "http://loan.test/card"};
        for (int i = 0; i < fragments.length; i++) {
            assertTrue(fragments[i].isInstance(tab(main, i)));
            assertEquals(urls[i], loadedUrl(tab(main, i).getView()));
        }
    }

    @Test
    public void resumeRestartsMainOnlyWhenTheModeChanged() throws Exception {
        server.serve(LOAN);
        load();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Only LoanURL changes, so audit mode stays off and resume must not restart MainActivity.
        server.serve(LOAN.replace("loan.test/home", "loan.test/new"));
        controller.pause().resume();
        await("LoanURL", "http://loan.test/new");
        // The extra wait and idle give a restart, if one were posted after the load, time to run
        // before the check.
        Thread.sleep(200);
        idle();
        assertFalse(controller.get().isFinishing());

        // Now audit mode turns on, so a resume must finish MainActivity and start a new one.
        server.serve("{\"isInAudit\": \"YES\"}");
        controller.pause().resume();
        for (int i = 0; i < 100 && !controller.get().isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(controller.get().isFinishing());
        opened(controller.get(), MainActivity.class);
    }

    @Test
    public void loanTabButtonsGoBackAndOpenTheChat() throws Exception {
        MainActivity main = loanMain();
        int[] backs = {R.id.webback, R.id.webback_loan, R.id.webback_hot, R.id.webback_card};
        int[] chats = {R.id.home1_msg, R.id.loan1_msg, R.id.mine1_msg, R.id.card1_msg};
        for (int i = 0; i < backs.length; i++) {
            View page = tab(main, i).getView();
            WebView webView = Screens.webView(page);
            // Gives each web view history, and the back control must then call goBack exactly
            // once.
            shadowOf(webView).setCanGoBack(true);
            click(page, backs[i]);
            assertEquals(1, shadowOf(webView).getGoBackInvocations());

            click(page, chats[i]);
            // Every tab's chat button opens the same chat page, with its title, in
            // CurrencyWebActivity.
            CurrencyWebActivity chat = opened(main, CurrencyWebActivity.class);
            assertEquals(CHAT, loadedUrl(chat.getWindow().getDecorView()));
            assertEquals("客服", ((TextView) chat.findViewById(R.id.title)).getText().toString());
        }

        View home = tab(main, 0).getView();
        // The home tab's title starts hidden and must show after a click on its web view.
        assertFalse(home.findViewById(R.id.title).isShown());
        home.findViewById(R.id.webView_home).performClick();
        assertTrue(home.findViewById(R.id.title).isShown());
    }

    @Test
    public void onlyAMissingOrExactYesIsInAudit() throws Exception {
        String[] answers = {"{}", "{\"isInAudit\": \"YES\"}", "{\"isInAudit\": \"yes\"}", "{\"isInAudit\": \"NO\"}"};
        // Expected flags by position: the missing key and exact YES mean audit, while lowercase
        // yes and NO do not.
        boolean[] audit = {true, true, false, false};
        for (int i = 0; i < answers.length; i++) {
            server.serve(answers[i]);
            load();
            assertEquals(answers[i], audit[i], AuditChecker.isInAudit());
        }
    }

    @Test
    public void paramsAreKeptAcrossStartsAndFailedLoads() throws Exception {
        server.serve(LOAN);
        load();
        // Reading the stored copy back, as at the next start, gives the same params. A key that
        // was never served returns the default.
        WebConfig.load(app);
        assertEquals("http://loan.test/home", WebConfig.getParam("LoanURL", "none"));
        assertEquals("none", WebConfig.getParam("HotURL", "none"));

        server.serve("<html>not params</html>");
        // A non-JSON answer fails the parse, and a stopped server fails the connection. Both must
        // keep the earlier params.
        load();
        assertEquals("http://loan.test/home", WebConfig.getParam("LoanURL", "none"));
        server.stop();
        load();
        assertEquals("http://loan.test/home", WebConfig.getParam("LoanURL", "none"));
    }
}
