/*
 * Grid of one album folder's images, opened with the folder as a serializable extra. init
 * registers for CloseEvent and wires the send button to ImageSendHelper. It fills the grid when a
 * folder was passed and shows the picked count against SelectionManager's maximum.
 * refreshBottomInfo redraws that label.
 */
package com.obbevex.main.modules.image;

import android.widget.GridView;
import android.widget.TextView;

import com.obbevex.main.modules.feedback.bean.QjImageFolderBean;
import com.taldalin.tianqi.R;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.CloseEvent;
import unnamed.ImageGridAdapter;
import unnamed.ImageSendHelper;
import unnamed.SelectionManager;
import unnamed.StringDecoder;

/** An album folder's images in a grid: tap to pick (up to the chooser's count), then send them to the form. */
public class QjImageFolderDeatilsActivity extends QjBaseImageActivity {
    private TextView btnSend;

    @Override
    public int getLayoutId() {
        return R.layout.qj_activity_image_folder_details;
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        QjImageFolderBean folder = (QjImageFolderBean) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        btnSend = findViewById(R.id.btn_send);
        btnSend.setOnClickListener(v -> ImageSendHelper.send(this));
        // With no folder extra the grid stays empty, but the send button is still wired.
        if (folder != null) {
            ((GridView) findViewById(R.id.gv)).setAdapter(new ImageGridAdapter(this, folder.getImages()));
        }
        refreshBottomInfo();
    }

    public void refreshBottomInfo() {
        // selectedImages is read as a static field, so the count covers every pick held there, not
        // only this folder's.
        btnSend.setText(getString(R.string.h_image_send, SelectionManager.selectedImages.size(), SelectionManager.getMaxCount()));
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
