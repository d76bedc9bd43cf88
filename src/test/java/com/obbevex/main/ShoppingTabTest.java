/*
 * Points the shopping address at a local HTML file through the AppInfo2 property, starts to the
 * main screen and clicks bottom tabs from the second one on until a resumed QjShoppingFragment
 * appears. The fragment's view tree is searched for a WebView, whose last loaded URL must be the
 * file's URI. The test then takes the JavaScript interface registered on that web view and calls
 * callNativeFunction on it by reflection with action 2005. Finally it checks that the
 * PreferenceStore flag hot_info_id_7 has turned from false to true.
 */
package com.obbevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.module.shopping.fragment.QjShoppingFragment;
import com.obbevex.main.main.activity.QjMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

import unnamed.AppInfo2;
import unnamed.PreferenceStore;

/**
 * The shopping tab: the shopping service gives the main screen its page, whose web view loads the shopping address
 * (a local file here), and a JS call of the loaded page reaches its action handler through the bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingTabTest {

    @Test
    public void shoppingTabLoadsItsPageAndItsJsCallReachesTheHandler() throws Exception {
        // The absolute file URI is the exact string the web view must load, so the same value
        // feeds the property and the assertion.
        String page = new File("src/test/resources/shopping.html").getAbsoluteFile().toURI().toString();
        System.setProperty(AppInfo2.SHOPPING_PROPERTY, page);
        QjMainActivity main = (QjMainActivity) AppStartTest.startToMainScreen();
        List<View> tabs = AppStartTest.tabs(main);
        Fragment shopping = null;
        // Tab 0 is the home page and is skipped; the loop stops at the first tab whose page is a
        // resumed shopping fragment.
        for (int i = 1; i < tabs.size() && shopping == null; i++) {
            tabs.get(i).performClick();
            AppStartTest.idle(1);
            shopping = main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof QjShoppingFragment && f.isResumed()).findFirst().orElse(null);
        }
        assertNotNull("a bottom tab shows the shopping page", shopping);
        WebView web = findWebView(shopping.getView());
        assertNotNull("the shopping page holds a web view", web);
        assertEquals(page, Shadows.shadowOf(web).getLastLoadedUrl());

        // what the page's script does: window[""].callNativeFunction(...) (the bridge's name is a hidden string)
        Object bridge = Shadows.shadowOf(web).getJavascriptInterface("");
        assertNotNull("the JS bridge is attached", bridge);
        // The flag must be unset before the call, so that the assertion afterwards proves the call
        // stored it.
        assertFalse(PreferenceStore.getInstance().getBoolean("hot_info_id_7", false));
        // The bridge is reached by reflection because its type is known here only as Object.
        Method call = bridge.getClass().getMethod("callNativeFunction", String.class);
        // The JSON names the action under "function" and passes 7 in params, and 7 is the id that
        // ends the flag key hot_info_id_7.
        call.invoke(bridge, "{\"function\":\"2005\",\"params\":{\"\":\"7\"}}");
        AppStartTest.idle(1);
        assertTrue("action 2005 stored the page's hot-info flag",
                PreferenceStore.getInstance().getBoolean("hot_info_id_7", false));
    }

    /**
     * Searches the view tree depth-first and returns the first WebView found; it returns null for
     * a null view or a tree without one, since instanceof is false for null.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
