package com.finance.cals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.finance.cals.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's start, run by name (mvn -q test -Dtest=Start), not part of the test run: Robolectric
 * creates the manifest's application, then the launcher activity; after the splash's 2 s the app
 * is where the user lands, and this prints that screen, its tabs and the URL that the first tab
 * loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("Landed on " + main.getClass().getName());
        String firstUrl = Screens.loadedUrl(Screens.tab(main, 0).getView());
        Fragment tab;
        for (int i = 0; (tab = Screens.tab(main, i)) != null; i++) {
            System.out.println("tab " + i + ": " + tab.getClass().getSimpleName());
        }
        System.out.println("first tab loaded: " + firstUrl);
    }
}
