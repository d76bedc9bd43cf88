/*
 * Album screen. onCreate queries the media store for image file paths, newest first, and groups
 * them by the name of their parent folder in first-seen order. It lists the folders through
 * ImageFolderAdapter. It then registers with EventBus so that a CloseEvent finishes it, and
 * unregisters in onDestroy.
 */
package com.obbevex.main.modules.image;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevex.main.modules.feedback.bean.QjImageFolderBean;
import com.obbevex.main.modules.feedback.bean.QjImageInfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.CloseEvent;
import unnamed.ImageFolderAdapter;

/** The album: the phone's image folders (images newest first), for a feedback to pick from. */
public class QjChooseImageMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        setContentView(list);
        // Keeps folders in the order of their first image. For example, …/Camera/a.jpg,
        // …/Shots/b.jpg, …/Camera/c.jpg give Camera [a, c] then Shots [b]. Folders are keyed by
        // name only, so two directories with the same name merge.
        Map<String, QjImageFolderBean> folders = new LinkedHashMap<>();
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                QjImageInfoBean image = new QjImageInfoBean();
                image.path = cursor.getString(0);
                String folder = new File(image.path).getParentFile().getName();
                if (!folders.containsKey(folder)) {
                    folders.put(folder, new QjImageFolderBean(folder));
                }
                folders.get(folder).getImages().add(image);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        list.setAdapter(new ImageFolderAdapter(this, new ArrayList<>(folders.values())));
        EventBus.getDefault().register(this);
    }

    @Subscriber
    public void finishActivity(CloseEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
