/*
 * Checks the storage-permission prompt that the feedback page shows before a photo is picked from
 * the album. The page is reached by asking WeatherMainRouter2 to open page 7 from a bare
 * FragmentActivity and building the started intent. askForAlbum binds the photo grid's first item
 * by hand, taps it, chooses the picker's first entry and returns the newest dialog. The test
 * closes the first prompt and records a storage denial in RegularPermissionDialogs, then asks
 * again and expects the settings variant.
 */
package com.obbevex.main.modules.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevex.main.modules.feedback.mvp.ui.activity.QjFeedBackActivity;
import com.taldalin.tianqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.RegularImageDialog;
import unnamed.RegularPermissionDialogs;
import unnamed.WeatherMainRouter2;

/** The feedback page's photo from the album without the storage permission: the regular image dialog asks first. */
@RunWith(RobolectricTestRunner.class)
public class AlbumPermissionDialogTest {

    /** taps the form's add-photo item, then the picker's "from the album"; returns the dialog that asks */
    private static Dialog askForAlbum(QjFeedBackActivity page) {
        // A holder for position 0 is created and bound through the adapter directly instead of
        // being taken from the RecyclerView's own children.
        RecyclerView.Adapter adapter = page.gv.getAdapter();
        RecyclerView.ViewHolder add = adapter.createViewHolder(page.gv, adapter.getItemViewType(0));
        adapter.bindViewHolder(add, 0);
        add.itemView.findViewById(R.id.iv).performClick();
        // The cast throws if the newest dialog is not the picker.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = picker.getListView();
        // performItemClick needs a row view, so one is built from the list adapter for position 0.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        ShadowLooper.idleMainLooper();
        // The newest dialog after idling is whatever the album entry opened.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Throws if the dialog has no TextView under that id.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void albumAsksInTheRegularImageDialogAndPointsToTheSettingsOnceRefused() throws Exception {
        FragmentActivity detail = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The router only records the started intent under Robolectric, and the next lines build
        // the feedback page from it.
        WeatherMainRouter2.INSTANCE.openPage(detail, 7);
        Intent open = Shadows.shadowOf(detail).getNextStartedActivity();
        QjFeedBackActivity page = Robolectric.buildActivity(QjFeedBackActivity.class, open).setup().get();

        Dialog asked = askForAlbum(page);
        assertTrue("the regular image dialog asks", asked instanceof RegularImageDialog && asked.isShowing());
        assertEquals(page.getString(R.string.str_regular_positive_use), text(asked, R.id.tv_regular_positive));
        assertEquals(page.getString(R.string.str_regular_negative_use), text(asked, R.id.tv_regular_negative));
        assertNotNull("the album icon", ((ImageView) asked.findViewById(R.id.iv_regular_image)).getDrawable());
        // The settings tips stay hidden on the first request.
        assertEquals(View.GONE, asked.findViewById(R.id.tv_regular_tips).getVisibility());
        asked.findViewById(R.id.tv_regular_negative).performClick();
        assertFalse("not now closes it", asked.isShowing());

        // The denial is recorded straight in RegularPermissionDialogs instead of through a system
        // permission result.
        RegularPermissionDialogs.getInstance().recordPermissionDenied(RegularPermissionDialogs.storagePermissionKey);
        Dialog again = askForAlbum(page);
        // A new dialog must open, not the closed one shown again.
        assertTrue(again != asked && again.isShowing());
        assertEquals(page.getString(R.string.regular_permission_setting), text(again, R.id.tv_regular_positive));
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_regular_tips).getVisibility());
        assertFalse("the settings tips", text(again, R.id.tv_regular_tips).isEmpty());
    }
}
