/*
 * Checks app start under Robolectric. The created application must be MyApp, and by then the
 * database must be open, the three date serializers registered and a debug-mode line logged. The
 * launcher must be SpalashActivity, which shows its image and starts MainActivity at exactly 2000
 * ms. A back key must finish MainActivity.
 */
package com.finance.cals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.serializer.CalendarSerializer;
import com.activeandroid.serializer.DateSerializer;
import com.activeandroid.serializer.SqlDateSerializer;
import com.finance.cals.JPush.MyApp;
import com.finance.cals.main.MainActivity;
import com.finance.cals.main.SpalashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartOpensTheDatabaseAndStartsPush() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertTrue(ActiveAndroid.getDatabase().isOpen());
        assertTrue(ActiveAndroid.getParserForType(Calendar.class) instanceof CalendarSerializer);
        assertTrue(ActiveAndroid.getParserForType(java.util.Date.class) instanceof DateSerializer);
        assertTrue(ActiveAndroid.getParserForType(java.sql.Date.class) instanceof SqlDateSerializer);
        // The first line logged under that tag must end with the debug flag set to true.
        assertTrue(ShadowLog.getLogsForTag("JPush").get(0).msg.endsWith("debug mode true"));
    }

    @Test
    public void launcherSplashOpensMainAfterTwoSeconds() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SpalashActivity.class.getName(), launch.getComponent().getClassName());
        SpalashActivity splash = Robolectric.buildActivity(SpalashActivity.class, launch).setup().get();
        assertTrue(splash.findViewById(R.id.spalash_img).isShown());

        // Advancing the main looper 1999 ms must start nothing. The one further millisecond
        // reaches the 2000 ms mark and must start MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Screens.opened(splash, MainActivity.class);
        // The splash must also finish itself once it hands over to MainActivity.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backKeyFinishesMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only ACTION_DOWN is sent, so MainActivity must finish on the key press without waiting
        // for a release.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
