/*
 * Submits a user's feedback record to the server from a background intent, uploading any attached
 * images first. onHandleIntent reads a flag, the feedback bean and, when the flag is set, an image
 * list. Images whose files are missing are dropped, and each remaining one is compressed
 * asynchronously. Once every image has produced a file, compressed or original, the files are
 * uploaded, the returned URLs are joined into the bean's image URL, and submitFeedback serializes
 * the bean with Gson and posts it.
 */
package com.obbevex.main.modules.feedback.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.service.main.event.QjFeedbackCommitSuccessEvent;
import com.taldalin.tianqi.R;
import com.obbevex.main.modules.feedback.bean.QjFeedBackBean;
import com.obbevex.main.modules.feedback.bean.QjImageInfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;

import unnamed.ApiService;
import unnamed.BaseCallback;
import unnamed.CollectionUtils;
import unnamed.CompressFilter;
import unnamed.CompressListener;
import unnamed.FileUploadManager;
import unnamed.ImageCompressor;
import unnamed.LogUtils;
import unnamed.RetrofitFactory;
import unnamed.StringDecoder;
import unnamed.NetworkUtils;
import unnamed.ToastUtil;
import unnamed.UploadCallback;

public class QjFeedBackSubmitService extends IntentService {

    /**
     * Read from the intent; chooses between compress-then-upload and sending the feedback straight
     * away.
     */
    public boolean hasImages;
    /**
     * Replaced by the intent's list only when hasImages is true.
     */
    public ArrayList<QjImageInfoBean> imageList = new ArrayList();
    /**
     * Payload read from the intent; submitFeedback serializes it and uploadImages writes its image
     * URL, so it must be set before either runs.
     */
    public QjFeedBackBean feedBack;
    public final ApiService apiService = RetrofitFactory.create(ApiService.class);

    public QjFeedBackSubmitService() {
        super(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        hasImages = intent.getBooleanExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
        feedBack = (QjFeedBackBean) intent.getSerializableExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
        // With no images the feedback is sent at once, and no compression or upload happens.
        if (hasImages) {
            imageList = (ArrayList<QjImageInfoBean>) intent.getSerializableExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
            compressImages(imageList);
        } else {
            submitFeedback();
        }
    }

    /**
     * 过滤本地不存在的图片
     */
    public final void removeMissingImages(List<QjImageInfoBean> imageList) {
        if (null == imageList || imageList.isEmpty()) {
            return;
        }
        // Removing through the iterator avoids the ConcurrentModificationException that
        // list.remove inside a for-each would raise; the caller's list is changed in place.
        Iterator<QjImageInfoBean> iterator = imageList.iterator();
        while (iterator.hasNext()) {
            QjImageInfoBean imageInfoBean = iterator.next();
            File file = new File(imageInfoBean.path);
            if (!file.exists()) {
                iterator.remove();
            }
        }
    }

    /**
     * 多个URL 拼起来
     */
    public final String joinUrls(List<String> urls) {
        String result = "";
        if (CollectionUtils.isEmpty(urls)) {
            return result;
        }
        // Tracks whether a URL has already been written, so the separator only goes between
        // non-empty URLs. For example, ["a", "", "b"] yields a, separator, b, with the empty entry
        // skipped; a null or empty list yields an empty string.
        boolean hasFirstUrl = false;
        for (int i = 0; i < urls.size(); i++) {
            String url = urls.get(i);
            if (!TextUtils.isEmpty(url)) {
                if (hasFirstUrl) {
                    result += StringDecoder.decode(new byte[] {}, new byte[] {}) + url;
                } else {
                    hasFirstUrl = true;
                    result += url;
                }
            }
        }
        return result;
    }

    /**
     * 压缩图片，如果压缩失败则使用原文件上传
     */
    public final void compressImages(ArrayList<QjImageInfoBean> imageList) {
        ArrayList<File> files = new ArrayList();
        removeMissingImages(imageList);
        // If every image file was missing, the feedback is submitted without images.
        if (CollectionUtils.isEmpty(imageList)) {
            submitFeedback();
            return;
        }
        int fileSize = imageList.size();
        for (int i = 0; i < fileSize; i++) {
            // The count passed is the list size after filtering, so each callback compares against
            // the number of compressions actually launched.
            compressImage(imageList.get(i).path, imageList.size(), files);
        }
    }

    public void compressImage(String path, int count, ArrayList<File> files) {
        ImageCompressor.with(this)
                .load(path)
                .ignoreBy(100)
                .filter(new CompressFilter() {
                    @Override
                    public boolean apply(String path) {
                        // Only non-empty paths that do not end with a fixed suffix, compared
                        // case-insensitively, pass the filter.
                        return !TextUtils.isEmpty(path) && (!path.toLowerCase().endsWith(StringDecoder.decode(new byte[] {}, new byte[] {})));
                    }
                }).setListener(new CompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // All callbacks share this list. Results may arrive in any order, so file order
                // need not match imageList.
                files.add(file);
                // The upload fires once, when the last result lands; with 3 images it fires on the
                // third add, when size equals 3.
                if (files.size() == count) {
                    uploadImages(files);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed compression falls back to the original file so the count is still
                // reached and the upload is not stalled.
                files.add(new File(path));
                if (files.size() == count) {
                    uploadImages(files);
                }
            }
        }).launch();
    }

    /**
     * Enqueues the call with the callback.
     */
    public void enqueueCall(Call call, Callback callback) {
        // With a null call or callback nothing is sent and no callback ever runs.
        if (call == null || callback == null) {
            return;
        }
        call.enqueue(callback);
    }

    /**
     * 提交问题反馈
     */
    public final void submitFeedback() {
        String json = new Gson().toJson(feedBack);
        RequestBody requestBody = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[] {}, new byte[] {})), json);
        enqueueCall(apiService.commitFeedback(requestBody), new BaseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The event is posted before the toast, so a failure while showing the toast,
                // which is caught and logged, cannot stop listeners being notified.
                EventBus.getDefault().post(new QjFeedbackCommitSuccessEvent());
                try {
                    ToastUtil.showAtGravity(getResources().getString(R.string.xt_feedback_submit_success_hint),
                            Gravity.CENTER);
                } catch (Exception e) {
                    LogUtils.error(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // The same event type is posted here as on success, so listeners hear of
                // completion either way.
                EventBus.getDefault().post(new QjFeedbackCommitSuccessEvent());
                try {
                    // When the device is offline, the network-error hint replaces the generic
                    // failure hint.
                    if (!NetworkUtils.isConnected(getApplicationContext())) {
                        ToastUtil.showAtGravity(getResources().getString(R.string.xt_comm_network_error_tips),
                                Gravity.CENTER);
                        return;
                    }

                    ToastUtil.showAtGravity(getResources().getString(R.string.xt_feedback_submit_fail_hint),
                            Gravity.CENTER);
                } catch (Exception e) {
                    LogUtils.error(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 图片上传
     */
    public final void uploadImages(ArrayList<File> files) {
        for (File file : files) {
            LogUtils.debug(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}) + file.getPath());
        }
        FileUploadManager.Companion.instanceLazy().uploadFiles(files, new UploadCallback() {
            @Override
            public void onUploaded(List<String> urls) {
                // With no URLs returned, the bean's image URL is left as it was and the feedback
                // is still submitted.
                if (null != urls && !urls.isEmpty()) {
                    feedBack.setImgUrl(joinUrls(urls));
                }
                submitFeedback();
            }
        });
    }
}
