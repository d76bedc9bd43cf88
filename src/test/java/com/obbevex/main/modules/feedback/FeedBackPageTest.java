/*
 * Drives the feedback flow across three screens: a router call opens the feedback page, an album
 * page built over temp image files adds a picked photo to it, and the submit service sends the
 * text to a local WeatherServer. Picks live in the static SelectionManager.selectedImages list,
 * which the album pages read and write, so clearSelection empties it after each test. album builds
 * the folder page and pick clicks a freshly bound grid cell; the other tests check the cap of
 * three picks, unpicking, and how the shown pick numbers follow.
 */
package com.obbevex.main.modules.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obbevex.main.modules.feedback.bean.QjImageFolderBean;
import com.obbevex.main.modules.feedback.bean.QjImageInfoBean;
import com.obbevex.main.modules.feedback.mvp.ui.activity.QjFeedBackActivity;
import com.obbevex.main.modules.feedback.service.QjFeedBackSubmitService;
import com.obbevex.main.modules.image.QjImageFolderDeatilsActivity;
import com.taldalin.stub.server.WeatherServer;
import com.taldalin.tianqi.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import unnamed.SelectionManager;
import unnamed.WeatherMainRouter2;

/** Feedback page: reached from a feedback's "continue", photos picked in the album, text sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackPageTest {

    @After
    public void clearSelection() {
        // Without this, picks from one test would stay in the static list and count against the
        // three-photo cap in the next test.
        SelectionManager.selectedImages.clear();
    }

    /** the album folder page over a folder of the given number of images */
    private static QjImageFolderDeatilsActivity album(int images) throws Exception {
        // Each image is an empty temp .jpg, so its path exists on disk.
        QjImageFolderBean folder = new QjImageFolderBean("Camera");
        for (int i = 0; i < images; i++) {
            QjImageInfoBean image = new QjImageInfoBean();
            image.path = Files.createTempFile("photo", ".jpg").toString();
            folder.getImages().add(image);
        }
        Intent intent = new Intent().putExtra("", folder);
        // setup() runs the page through create, start and resume, so the grid and its adapter
        // exist when this returns.
        return Robolectric.buildActivity(QjImageFolderDeatilsActivity.class, intent).setup().get();
    }

    private static void pick(QjImageFolderDeatilsActivity album, int position) {
        GridView grid = album.findViewById(R.id.gv);
        // getView with a null convertView builds and binds a fresh cell; clicking it runs that
        // cell's pick toggle for the given position, whether or not the grid has laid it out.
        grid.getAdapter().getView(position, null, grid).performClick();
    }

    @Test
    public void feedbackPageShowsThePickedPhotoAndSendsTheText() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        // Points the app's requests at the local server through the tianqi.server property.
        System.setProperty("tianqi.server", server.url());
        try {
            FragmentActivity detail = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // Page id 7 of the router opens the feedback activity, as the next assertion checks.
            WeatherMainRouter2.INSTANCE.openPage(detail, 7);
            Intent open = Shadows.shadowOf(detail).getNextStartedActivity();
            assertEquals(QjFeedBackActivity.class.getName(), open.getComponent().getClassName());
            QjFeedBackActivity page = Robolectric.buildActivity(QjFeedBackActivity.class, open).setup().get();

            QjImageFolderDeatilsActivity album = album(2);
            // Picks the second of two photos; sending closes the album, and the feedback grid then
            // holds that photo plus its add cell.
            pick(album, 1);
            album.findViewById(R.id.btn_send).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue("the album closes on send", album.isFinishing());
            assertEquals("the photo and the add item", 2, page.gv.getAdapter().getItemCount());

            page.editReason.setText("图片里的温度不对");
            page.editInfo.setText("13900000000");
            page.btnSubmit.performClick();
            Intent submit = null;
            // Drains every started service and keeps the last submit service intent, skipping any
            // other services the page starts.
            for (Intent started; (started = Shadows.shadowOf(page.getApplication()).getNextStartedService()) != null; ) {
                if (QjFeedBackSubmitService.class.getName().equals(started.getComponent().getClassName())) {
                    submit = started;
                }
            }
            assertNotNull("the page started its submit service", submit);
            QjFeedBackSubmitService service = Robolectric.buildIntentService(QjFeedBackSubmitService.class, submit).create().get();
            // The intent is handled directly; the upload can still finish later, so the server log
            // is polled up to 100 times at 100 ms.
            service.onHandleIntent(submit);
            List<String> received = server.services().received();
            for (int i = 0; i < 100 && received.isEmpty(); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
                received = server.services().received();
            }
            assertEquals(received.toString(), 1, received.size());
            // The single received message must be a feedback entry that holds both the reason and
            // the contact number.
            assertTrue(received.get(0), received.get(0).startsWith("feedback ") && received.get(0).contains("图片里的温度不对")
                    && received.get(0).contains("13900000000"));

            // photos whose files are gone: the feedback is sent without them
            QjImageInfoBean gone = new QjImageInfoBean();
            gone.path = "/no/such/photo.jpg";
            // An image whose path does not exist still produces a second feedback message at the
            // server.
            service.compressImages(new ArrayList<>(List.of(gone)));
            for (int i = 0; i < 100 && server.services().received().size() < 2; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(2, server.services().received().size());
        } finally {
            server.stop();
        }
    }

    @Test
    public void albumPicksNoMoreThanTheChooserAllowsAndUnpicksOnASecondTap() throws Exception {
        QjImageFolderDeatilsActivity album = album(5);
        for (int i = 0; i < 5; i++) {
            pick(album, i);
        }
        // Five taps but only three picks: taps past the cap of three add nothing, so images 3 and
        // 4 stay unpicked.
        assertEquals(3, SelectionManager.selectedImages.size());
        pick(album, 0);
        // A second tap on image 0 removes it, leaving images 1 and 2, and the send label shows 2
        // of a maximum of 3.
        assertEquals(2, SelectionManager.selectedImages.size());
        assertEquals("发送 (2/3)", ((TextView) album.findViewById(R.id.btn_send)).getText().toString());
        // a picked photo's cell, recycled for an unpicked one while scrolling, shows no number
        GridView grid = album.findViewById(R.id.gv);
        // Image 1 is now the first pick, so its cell shows the number 1.
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals("1", ((TextView) cell.findViewById(R.id.tv_nums)).getText().toString());
        // Rebinding the same cell for image 3, which was refused at the cap, must clear the number
        // left over from image 1.
        grid.getAdapter().getView(3, cell, grid);
        assertEquals("", ((TextView) cell.findViewById(R.id.tv_nums)).getText().toString());
    }

    @Test
    public void unpickingAPhotoRenumbersTheShownPicks() throws Exception {
        // This test clicks the grid's real children, laid out by setup, so it checks how the other
        // visible cells are renumbered.
        GridView grid = album(3).findViewById(R.id.gv);
        for (int i = 0; i < 3; i++) {
            grid.getChildAt(i).performClick();
        }
        // Unpicking image 0 leaves images 1 and 2 as picks one and two; the idle lets the grid
        // rebind before the numbers are read.
        grid.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("1", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_nums)).getText().toString());
        assertEquals("2", ((TextView) grid.getChildAt(2).findViewById(R.id.tv_nums)).getText().toString());
    }
}
