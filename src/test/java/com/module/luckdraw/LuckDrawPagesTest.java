/*
 * Runs two luck-draw checks under Robolectric. The record activity, started with an address extra,
 * must hold a web view that loaded that address and must finish on its back action. Both home
 * luck-draw dialog layouts must keep their change and rule buttons visible after an ad and a
 * product list fill them. findWebView walks the activity's view tree to find the web view wherever
 * the page placed it.
 */
package com.module.luckdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.widget.dialog.BaseCenterDialogLife;
import com.taldalin.tianqi.R;

import com.module.luckdraw.activity.QjRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** A luck-draw H5 page: its web view, put into the page, loads the address the page was opened with. */
@RunWith(RobolectricTestRunner.class)
public class LuckDrawPagesTest {

    @Test
    public void recordPageLoadsItsAddressAndBackCloses() {
        // the extra's key is a hidden string: here, as everywhere, the empty key
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QjRecordActivity.class)
                .putExtra("", "http://127.0.0.1:9/record");
        QjRecordActivity page = Robolectric.buildActivity(QjRecordActivity.class, intent).setup().get();
        // The decor view is the root of the whole window, so the search also covers views the page
        // adds at run time, not only its content layout.
        WebView web = findWebView(page.getWindow().getDecorView());
        assertTrue("the page holds a web view", web != null);
        // The shadow records the last URL handed to loadUrl, so the page must have passed its
        // extra through unchanged.
        assertEquals("http://127.0.0.1:9/record", Shadows.shadowOf(web).getLastLoadedUrl());
        // isFinishing turns true once finish has been called, so this proves onActivityBack with 0
        // ends the page.
        page.onActivityBack(0);
        assertTrue(page.isFinishing());
    }

    /** The home luck-draw dialogs: an ad and products taller than the screen do not push the change and rule buttons out of sight. */
    @Test
    public void luckDrawDialogsKeepTheirButtonsInSight() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        for (int layout : new int[]{R.layout.dialog_home_luck_draw_two_product, R.layout.dialog_home_luck_draw_three_product}) {
            BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, layout);
            ((ViewGroup) dialog.getDialogView().findViewById(R.id.adContainer)).addView(new View(activity), ViewGroup.LayoutParams.MATCH_PARENT, 200);
            RecyclerView products = dialog.getDialogView().findViewById(R.id.recyclerView);
            products.setLayoutManager(new LinearLayoutManager(activity));
            products.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View product = new View(parent.getContext());
                    // Each product row is 160 pixels high; with three rows from getItemCount plus
                    // the ad, the dialog must fit 200 + 3 × 160 = 680 pixels of fixed height
                    // around its buttons.
                    product.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 160));
                    return new RecyclerView.ViewHolder(product) { };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                }

                @Override
                public int getItemCount() {
                    return 3;
                }
            });
            dialog.show();
            // Idling the main looper runs the layout and drawing that show queued, so the button
            // positions are real before they are read.
            ShadowLooper.idleMainLooper();
            for (int button : new int[]{R.id.vChange, R.id.vRule}) {
                // getGlobalVisibleRect returns false when no part of the view lies in the visible
                // window, so a button pushed below the dialog's bottom fails here.
                assertTrue("button in sight", dialog.findViewById(button).getGlobalVisibleRect(new Rect()));
            }
            // The dialog is dismissed so that only the second layout's dialog is showing while its
            // buttons are measured.
            dialog.dismiss();
        }
    }

    /**
     * Depth-first search that returns the first WebView found. It checks a view before its
     * children and visits children in index order. It returns null when the tree holds none, which
     * the caller turns into a failed assertion.
     */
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
