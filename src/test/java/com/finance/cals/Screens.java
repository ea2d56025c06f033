package com.finance.cals;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.finance.cals.main.MainActivity;

import org.robolectric.Robolectric;

/**
 * Drives the app's screens under Robolectric as a user would.
 */
final class Screens {
    private Screens() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** The activity that from started last, of the given type, created as Android would. */
    static <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Fragment tab(MainActivity main, int index) {
        FragmentTabHost tabHost = main.findViewById(android.R.id.tabhost);
        tabHost.setCurrentTab(index);
        idle();
        return main.getSupportFragmentManager().findFragmentByTag(tabHost.getCurrentTabTag());
    }

    /** The first web view under root, or null. */
    static WebView webView(View root) {
        if (root instanceof WebView) {
            return (WebView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            WebView webView = webView(((ViewGroup) root).getChildAt(i));
            if (webView != null) {
                return webView;
            }
        }
        return null;
    }

    /** The URL that the first web view under root loaded, or null. */
    static String loadedUrl(View root) {
        WebView webView = webView(root);
        return webView == null ? null : shadowOf(webView).getLastLoadedUrl();
    }
}
