/*
 * Shows a swipeable preview of the images in the shared ImageSelection.selectedImages list and
 * lets the user toggle each one in or out of that selection before sending it. init binds the
 * views, registers for EventBus, may replace the shared selection with one passed in the intent,
 * and copies the entries whose path differs from a decoded string into the local list behind the
 * pager. It then opens the page given by the intent. The page listener and onClick both read and
 * change the static selection, and refreshBottomInfo redraws the send button from its size after
 * each change. A CloseEvent on EventBus finishes the activity, and onDestroy unregisters.
 */
package com.obbevex.main.modules.image;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldalin.tianqi.R;
import com.obbevex.main.modules.feedback.adapter.QjPreviewImagePagerAdapter;
import com.obbevex.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;
import java.util.Iterator;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.CloseEvent;
import unnamed.CommonUtils;
import unnamed.ImageSelection;
import unnamed.ImageSendHelper;
import unnamed.ImagesSelectedEvent;
import unnamed.Logger3;
import unnamed.StringDecoder;

/**
 * 预览图片
 */
public class QjPreviewImageActivity extends QjBaseImageActivity {

    /**
     * Used only as the log tag in init's catch block.
     */
    private static final String TAG = StringDecoder.getString(new byte[]{
    }, new byte[]{
    });
    @BindView
    public ViewPager vp;
    @BindView
    public TextView tvTitle;
    @BindView
    public TextView tvChoose;
    @BindView
    public Toolbar toolBar;
    @BindView
    public RelativeLayout bottom;
    @BindView
    public TextView btnSend;
    /**
     * Backs the pager, so pager positions index into it. It is a filtered snapshot built in init,
     * so deselecting an image does not remove its page.
     */
    private ArrayList<QjImageInfoBean> list;
    /**
     * Read from the intent in init. It decides whether the send button posts an
     * ImagesSelectedEvent or calls ImageSendHelper.send.
     */
    private boolean justlook;
    /**
     * Last position reported by onPageSelected; onClick uses it for the number shown on the choose
     * badge.
     */
    private int index = 0;
    /**
     * True while the toolbar and bottom bar are hidden; only showOrHide flips it.
     */
    private boolean isHide;

    public QjPreviewImageActivity() {
    }

    @Override
    public void setStatusBar() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.qj_activity_preview_image;
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Reached through the EventBus registration made in init, so any CloseEvent posted while this
     * activity is registered closes it.
     */
    @Subscriber
    public void finishActivity(CloseEvent event) {
        this.finish();
    }

    @Override
    public void init() {
        try {


            // Must run before the setup below, which dereferences vp, tvTitle and btnSend.
            ButterKnife.bind(this.context);
            // Paired with the unregister in onDestroy; this lets finishActivity receive
            // CloseEvent.
            EventBus.getDefault().register(this);

            this.justlook = this.getIntent().getBooleanExtra(StringDecoder.getString(new byte[]{
            }, new byte[]{
            }), false);
            // When present, this list replaces the static selection entirely, so later isSelected,
            // remove and add calls work on the caller's list. When absent, whatever selection
            // already exists is kept.
            ArrayList er = (ArrayList) this.getIntent().getSerializableExtra(StringDecoder.getString(new byte[]{
            }, new byte[]{
            }));
            if (er != null) {
                ImageSelection.selectedImages = er;
            }

            // Rebuilt on every init. Entries whose path equals the decoded string are skipped: a
            // selection of 4 with one match gives 3 pages. A null or empty selection leaves the
            // list empty and the pager shows no pages.
            this.list = new ArrayList();
            ArrayList i = ImageSelection.selectedImages;
            if (i != null && !i.isEmpty()) {
                Iterator iterator = ImageSelection.selectedImages.iterator();

                while (iterator.hasNext()) {
                    QjImageInfoBean bean = (QjImageInfoBean) iterator.next();
                    if (!StringDecoder.getString(new byte[]{
                    }, new byte[]{
                    }).equals(bean.path)) {
                        this.list.add(bean);
                    }
                }
            }

            this.vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    QjPreviewImageActivity.this.index = position;
                    // Title is the 1-based position, a decoded separator, then the total. For
                    // example, position 2 in a 5-item list shows "3", the separator and "5".
                    QjPreviewImageActivity.this.tvTitle.setText(position + 1 + StringDecoder.getString(new byte[]{
                    }, new byte[]{
                    }) + QjPreviewImageActivity.this.list.size());
                    // A selected image gets the selected background labelled with its 1-based page
                    // number; an unselected one gets the plain background and an empty label.
                    if (ImageSelection.isSelected(QjPreviewImageActivity.this.list.get(position))) {
                        QjPreviewImageActivity.this.tvChoose.setBackgroundResource(R.mipmap.qj_image_s);
                        QjPreviewImageActivity.this.tvChoose.setText("" + (position + 1));
                    } else {
                        QjPreviewImageActivity.this.tvChoose.setBackgroundResource(R.mipmap.qj_image_n);
                        QjPreviewImageActivity.this.tvChoose.setText("");
                    }

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            this.vp.setAdapter(new QjPreviewImagePagerAdapter(this, this.list));
            // Sets the send button's text from the selection size before the user changes
            // anything.
            this.refreshBottomInfo();
            // Defaults to page 0. The title is set here in the same format as onPageSelected uses,
            // so it is correct before any swipe.
            int startIndex = this.getIntent().getIntExtra(StringDecoder.getString(new byte[]{
            }, new byte[]{
            }), 0);
            this.tvTitle.setText(startIndex + 1 + StringDecoder.getString(new byte[]{
            }, new byte[]{
            }) + this.list.size());
            this.vp.setCurrentItem(startIndex);
        } catch (Exception e) {
            // Any setup failure is logged and printed instead of rethrown, so the activity stays
            // open with whatever was set up before the error.
            Logger3.error(TAG, StringDecoder.getString(new byte[]{
            }, new byte[]{
            }) + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Called from the binding's listeners on tv_choose and btn_send.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_choose:
                // With no pages, list.get(vp.getCurrentItem()) would throw, so an empty list
                // returns early.
                if (CommonUtils.isEmptyList(this.list)) {
                    return;
                }

                // Toggles the image on the visible page in or out of the shared selection and
                // updates the badge to match.
                QjImageInfoBean bean = this.list.get(this.vp.getCurrentItem());
                if (ImageSelection.isSelected(bean)) {
                    ImageSelection.remove(bean);
                    this.tvChoose.setBackgroundResource(R.mipmap.qj_image_n);
                    this.tvChoose.setText("");
                } else {
                    // Appends straight to the static list. The badge shows the page number (index
                    // + 1), not the image's place in the selection.
                    ImageSelection.selectedImages.add(bean);
                    this.tvChoose.setText("" + (this.index + 1));
                    this.tvChoose.setBackgroundResource(R.mipmap.qj_image_s);
                }

                // Runs after either toggle so the send button's count stays in step with the
                // selection.
                this.refreshBottomInfo();
                break;
            case R.id.btn_send:
                // With justlook set, subscribers receive the shared list itself in an
                // ImagesSelectedEvent. Otherwise ImageSendHelper.send handles it. Neither branch
                // finishes the activity here.
                if (this.justlook) {
                    EventBus.getDefault().post(new ImagesSelectedEvent(ImageSelection.selectedImages));
                } else {
                    ImageSendHelper.send(this);
                }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both branches use the same background and text colour and differ only in text. With zero
     * selected, the text is a single decoded label; otherwise it is a prefix, the count and a
     * suffix, so 3 images gives the prefix, "3" and the suffix.
     */
    public void refreshBottomInfo() {
        int size = ImageSelection.selectedImages.size();
        if (size == 0) {
            this.btnSend.setBackgroundResource(R.drawable.qj_btn_bg_blue);
            this.btnSend.setTextColor(Color.WHITE);
            this.btnSend.setText(StringDecoder.getString(new byte[]{
            }, new byte[]{
            }));
        } else {
            this.btnSend.setBackgroundResource(R.drawable.qj_btn_bg_blue);
            this.btnSend.setTextColor(Color.WHITE);
            this.btnSend.setText(StringDecoder.getString(new byte[]{
            }, new byte[]{
            }) + size + StringDecoder.getString(new byte[]{
            }, new byte[]{
            }));
        }

    }

    /**
     * Looks the bars up by id rather than through the bound fields. GONE removes them from layout,
     * so the pager can use the freed space.
     */
    public void showOrHide() {
        if (this.isHide) {
            this.findViewById(R.id.tool_bar).setVisibility(View.VISIBLE);
            this.findViewById(R.id.bottom).setVisibility(View.VISIBLE);
            this.isHide = false;
        } else {
            this.isHide = true;
            this.findViewById(R.id.tool_bar).setVisibility(View.GONE);
            this.findViewById(R.id.bottom).setVisibility(View.GONE);
        }

    }
}
