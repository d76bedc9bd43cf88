package com.module.luckdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.module.luckdraw.activity.QjRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A luck-draw H5 page: its web view, put into the page, loads the address the page was opened with. */
@RunWith(RobolectricTestRunner.class)
public class LuckDrawPagesTest {

    @Test
    public void recordPageLoadsItsAddressAndBackCloses() {
        // the extra's key is a hidden string: here, as everywhere, the empty key
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QjRecordActivity.class)
                .putExtra("", "http://127.0.0.1:9/record");
        QjRecordActivity page = Robolectric.buildActivity(QjRecordActivity.class, intent).setup().get();
        WebView web = findWebView(page.getWindow().getDecorView());
        assertTrue("the page holds a web view", web != null);
        assertEquals("http://127.0.0.1:9/record", Shadows.shadowOf(web).getLastLoadedUrl());
        page.onActivityBack(0);
        assertTrue(page.isFinishing());
    }

    private static WebView findWebView(android.view.View view) {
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
