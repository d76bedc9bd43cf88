/*
 * Presenter for a feedback screen that sits between a model and a view interface. It asks for
 * camera or storage permission through a shared dialog helper, and on a grant it tells the view to
 * take or pick a photo. While a permission request is open it raises a global flag in AppState,
 * and lowers it on grant, denial, never-ask-again or dialog dismissal. Submitting first checks
 * network availability against the view's activity and shows a message when offline. Two private
 * helpers turn photo entries into File objects and join image URLs into one string, and onDestroy
 * drops the public collaborator references.
 */
package com.obbevex.main.modules.feedback.mvp.presenter;

import android.app.Application;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.obbevex.main.modules.feedback.bean.QjFeedBackBean;
import com.obbevex.main.modules.feedback.bean.QjImageInfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ActivityStackManager;
import unnamed.AppState;
import unnamed.DialogCallback2;
import unnamed.ImageLoader2;
import unnamed.PermissionCallbacks;
import unnamed.QjFeedBackModel;
import unnamed.QjFeedBackView;
import unnamed.RegularPermissionDialogs;
import unnamed.StringDecoder;
import unnamed.CollectionUtils;
import unnamed.NetworkUtils;

public class QjFeedBackPresenter extends BasePresenter<QjFeedBackModel, QjFeedBackView> {
    /**
     * Public collaborators are assigned from outside the constructor; onDestroy sets each back to
     * null, so none of them may be used after the presenter is destroyed.
     */
    public RxErrorHandler mErrorHandler;
    public ActivityStackManager mAppManager;
    public ImageLoader2 mImageLoader;
    public Application mApplication;

    private final Dialog mDialogFailed = null;
    private final Dialog mDialogNever = null;

    public QjFeedBackPresenter(QjFeedBackModel model, QjFeedBackView rootView) {
        super(model, rootView);
    }

    // Every entry except the last one becomes a file.
    private ArrayList<File> setFile(ArrayList<QjImageInfoBean> photoList) {
        ArrayList<File> file = new ArrayList<>();
        if (!CollectionUtils.isEmpty(photoList)) {
            // The bound is size() minus one, so a list of three entries yields files for indices 0
            // and 1 only. A path that does not exist yet is created as a directory with mkdir
            // before it is added. Empty input returns an empty list.
            for (int i = 0, len = photoList.size() - 1; i < len; i++) {
                QjImageInfoBean info = photoList.get(i);
                File f = new File(info.path);
                if (!f.exists()) {
                    f.mkdir();
                }
                file.add(f);
            }
        }
        return file;
    }

    /**
     * Joins the entries' string forms, putting the string returned by StringDecoder between
     * neighbours but not after the last one. For example, [a, b, c] gives a + sep + b + sep + c. A
     * single entry gives just that entry, and an empty list gives the empty string.
     */
    private String setImageUrl(List imageUrls) {
        String str = "";
        if (!CollectionUtils.isEmpty(imageUrls)) {
            for (int i = 0; i < imageUrls.size(); i++) {
                if (i == imageUrls.size() - 1) {
                    str += imageUrls.get(i);
                } else {
                    str += imageUrls.get(i) + StringDecoder.decodeString(new byte[]{}, new byte[]{});
                }
            }
        }
        return str;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first; the injected references are cleared afterwards so the
        // destroyed presenter no longer keeps the application or image loader reachable.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void requestCameraPermission(FragmentActivity activity) {
        // The flag is raised before the dialog opens. The denied, never-ask-again, dismiss and
        // granted callbacks lower it. Confirm, cancel, rationale and result are handed to
        // PermissionCallbacks together with this callback object.
        AppState.isRequestingPermission = true;
        RegularPermissionDialogs.getInstance().requestCameraPermission(activity, new DialogCallback2() {
            @Override
            public void onConfirm() {
                PermissionCallbacks.onConfirm(this);
            }

            @Override
            public void onCancel() {
                PermissionCallbacks.onCancel(this);
            }

            @Override
            public void onDenied(List<String> permissionsDenied) {
                AppState.isRequestingPermission = false;
            }

            @Override
            public void onNeverAskAgain(List<String> permission) {
                AppState.isRequestingPermission = false;
            }

            @Override
            public void onRationale(List shouldRationale) {
                PermissionCallbacks.onRationale(this, shouldRationale);
            }

            @Override
            public void onDialogShow(View view) {
            }

            @Override
            public void onDialogDismiss(View view){
                AppState.isRequestingPermission = false;
            }

            @Override
            public void onGranted() {
                // Only a grant reaches mRootView.takePhoto(), so the camera is opened only once
                // the permission is held.
                AppState.isRequestingPermission = false;
                mRootView.takePhoto();
            }

            @Override
            public void onResult(boolean b) {
                PermissionCallbacks.onResult(this, b);
            }
        });
    }

    public void requestStoragePermission(FragmentActivity activity) {
        // Same flow as the camera request, but a grant calls mRootView.lookPhoto() instead of
        // takePhoto().
        AppState.isRequestingPermission = true;
        RegularPermissionDialogs.getInstance().requestStoragePermission(activity, new DialogCallback2() {
            @Override
            public void onConfirm() {
                PermissionCallbacks.onConfirm(this);
            }

            @Override
            public void onCancel() {
                PermissionCallbacks.onCancel(this);
            }

            @Override
            public void onDenied(List<String> permissionsDenied) {
                AppState.isRequestingPermission = false;
            }

            @Override
            public void onNeverAskAgain(List<String> permission) {
                AppState.isRequestingPermission = false;
            }

            @Override
            public void onRationale(List shouldRationale) {
                PermissionCallbacks.onRationale(this, shouldRationale);
            }

            @Override
            public void onDialogShow(View view) {
            }

            @Override
            public void onDialogDismiss(View view){
                AppState.isRequestingPermission = false;
            }

            @Override
            public void onGranted() {
                AppState.isRequestingPermission = false;
                mRootView.lookPhoto();
            }

            @Override
            public void onResult(boolean b) {
                PermissionCallbacks.onResult(this, b);
            }
        });
    }
    /**
     * 提交反馈
     */
    public void submitFeedBack(QjFeedBackBean feedBackBean) {
        // Network availability is checked against the view's activity; when it is unavailable, the
        // view shows a message built by StringDecoder.
        if (!NetworkUtils.isNetworkAvailable(mRootView.getActivity())) {
            mRootView.showMessage(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    public void requestQqGroup() {
    }

    public void uploadImage(ArrayList<QjImageInfoBean> photoList, QjFeedBackBean feedBackBean) {
    }
}
