/*
 * Builds the feedback form as a LinearLayout with a reason field, a contact field, a horizontal
 * strip of attached photos and a submit button. Photos live in imageList, which the code keeps
 * ending with the shared addImageItem placeholder, drawn as the add tile, so real photos are
 * entries 0 to size-2. Photos come either from the camera, through openCamera and the forwarded
 * onActivityResult, or from the album screen, whose picks return as an ImagesSelectedEvent on the
 * EventBus. On submit, feedBackBean is handed to QjFeedBackSubmitService with the photo list; it
 * holds device details gathered at construction plus the two text fields.
 */
package com.obbevex.main.modules.feedback.mvp.widght;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.taldalin.tianqi.R;
import com.obbevex.main.modules.feedback.bean.QjFeedBackBean;
import com.obbevex.main.modules.feedback.bean.QjImageInfoBean;
import com.obbevex.main.modules.feedback.service.QjFeedBackSubmitService;
import com.obbevex.main.modules.image.QjChooseImageMainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.AppState;
import unnamed.AreaStore;
import unnamed.ClickGuard2;
import unnamed.CommonUtils;
import unnamed.DialogCallback2;
import unnamed.DisplayUtils;
import unnamed.ImageFileHelper;
import unnamed.ImagesSelectedEvent;
import unnamed.ImagePickerConfig;
import unnamed.Logger3;
import unnamed.PhoneInfo;
import unnamed.PickerDialog;
import unnamed.PreferenceStore;
import unnamed.RegularPermissionDialogs;
import unnamed.RepeatClickGuard;
import unnamed.StringDecoder;
import unnamed.SystemInfo;
import unnamed.ToastUtil;

public class QjFeedBackView extends LinearLayout implements unnamed.QjFeedBackView {

    /**
     * Log tag used when a camera result is handled.
     */
    public static final String feedbackTag = StringDecoder.decode(new byte[]{}, new byte[]{});


    @BindView(R.id.edit_reason)
    public EditText editReason;
    @BindView(R.id.edit_info)
    public EditText editInfo;
    @BindView(R.id.btn_submit)
    public RelativeLayout btnSubmit;
    @BindView(R.id.gv)
    public RecyclerView gv;
    @BindView(R.id.tv_nums)
    public TextView tvNums;
    /**
     * Created in initImageList, and null-checked before each refresh.
     */
    public ImageAdapter imageAdapter;
    public final FragmentActivity activity;

    /**
     * Cap on real photos, so a full list holds 4 entries counting the placeholder.
     */
    public final int maxPhotos = 3;
    /**
     * Set in openCamera before the camera starts, and read back in onActivityResult to learn where
     * the picture was written.
     */
    public String currentPhotoPath;
    /**
     * Request code that onActivityResult matches to recognise the camera result.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 10086;

    /**
     * The same instance is re-appended after every change, so it marks the end of the list.
     */
    public QjImageInfoBean addImageItem;
    public final ArrayList<QjImageInfoBean> imageList = new ArrayList<>();
    /**
     * Used only in the too-short hint; the check itself compares against a literal 5.
     */
    public final int defaultLimit = 5;

    /**
     * Filled in two stages: device fields in collectDeviceInfo at construction, text fields in
     * buildFeedBack at submit.
     */
    public final QjFeedBackBean feedBackBean = new QjFeedBackBean();

    public QjFeedBackView(FragmentActivity context) {
        super(context);
        this.activity = context;
        addImageItem = new QjImageInfoBean();
        // Must run after activity and addImageItem are assigned, because it inflates with activity
        // and appends addImageItem.
        initViews();
    }

    public final void initViews() {

        LayoutInflater.from(activity).inflate(R.layout.qj_view_item_feedback, this, true);
        // Binding must happen before any use of editReason, editInfo, gv or tvNums below.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        CommonUtils.bindTextCounter(activity,editReason, tvNums, 80);

        addImageItem.path = StringDecoder.decode(new byte[]{}, new byte[]{})
;
        // The list starts as just the placeholder, so the strip shows a single add tile.
        imageList.add(addImageItem);

        //适配器
        initImageList();
        //收集设备信息
        collectDeviceInfo();

        editReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A length above 4 matches the minimum of 5 enforced on submit; at 4 characters
                // the button stays dimmed at 0.4.
                if (s.length() > 4) {
                    btnSubmit.setAlpha(1f);
                } else {
                    btnSubmit.setAlpha(0.4f);
                }

            }
        });

        editInfo.addTextChangedListener(new TextWatcher() {
            public CharSequence previousText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Keeps the text as it was before each edit, for the length check below.
                previousText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the earlier text was over 50 characters, a toast is shown, the text is cut
                // to its first 50 characters and the cursor is moved to the end.
                if (previousText.length() > 50) {
                    CommonUtils.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    s.delete(50, s.length());
                    editInfo.setText(s);
                    editInfo.setSelection(s.length());
                }
            }
        });
    }

    /**
     * Draws imageList; the last position is always treated as the add tile.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {

        public List<QjImageInfoBean> images = new ArrayList<>();

        public ImageAdapter(List<QjImageInfoBean> images) {
            this.images = images;
        }

        @Override
        public void onBindViewHolder(@NonNull ImageViewHolder holder, final int position) {
            // Example: for [p1, p2, add], positions 0 and 1 show thumbnails and position 2 shows
            // the add tile, whose path is ignored.
            if (position == (imageList.size() - 1)) {
                holder.bindImage("", true, position);
            } else {
                holder.bindImage(imageList.get(position).path, false, position);
            }
        }

        @NonNull
        @Override
        public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.qj_image_fl, null);
            return new ImageViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return this.images.size();
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so they shift after a removal.
            return position;
        }

    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Views are looked up and listeners rewired on every bind, because recycled holders carry
         * the previous item's state.
         */
        public void bindImage(String image, boolean isAdd, final int position) {
            ImageView ivImg = (ImageView) this.itemView.findViewById(R.id.iv);
            ImageView ivDele = this.itemView.findViewById(R.id.iv_del);
            if (isAdd) {
                ivImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(activity)
                        .load(R.mipmap.qj_add_image)
                        .into(ivImg);
                ivDele.setVisibility(View.GONE);
                // An add tile at position 3 means 3 photos precede it, so the tile is hidden once
                // the cap is reached.
                if (position >= 3) {
                    ivImg.setVisibility(View.GONE);
                }

            } else {
                ivDele.setVisibility(View.VISIBLE);
                // Thumbnails are center-cropped, then given 8dp rounded corners.
                RoundedCorners roundedCorners = new RoundedCorners(DisplayUtils.dpToPx(activity, 8f));
                RequestOptions options = new RequestOptions()
                        .transform(new CenterCrop(), roundedCorners);
                Glide.with(activity)
                        .load(image)
                        .apply(options)
                        .into(ivImg);
            }

            ivDele.setOnClickListener(v -> {
                Tracker.onClick(v);
                // Uses the position captured at bind time; each removal triggers a full refresh,
                // which rebinds every holder with its new position.
                deleteImage(QjFeedBackView.this, position);
            });

            ivImg.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (isAdd) {
                    // A size above 3 means 3 photos plus the placeholder; the toast then reads
                    // prefix + 3 + suffix.
                    if (activity != null && !CommonUtils.isEmptyList(imageList) && imageList.size() > maxPhotos) {
                        String text = activity.getResources().getString(R.string
                                .xt_feedback_max_photo_hint_prefix) + maxPhotos + activity.getResources().getString(R.string
                                .xt_feedback_max_photo_hint_suffix);
                        CommonUtils.showToast(text);
                        return;
                    }
                    // The choice made in the dialog is handled by pickerListener.
                    new PickerDialog(activity, pickerListener).show();

                }
            });
        }
    }

    /**
     * For the album choice, a missing permission goes through the request flow in pickFromAlbum,
     * otherwise the album opens at once. For the camera choice, the camera permission is always
     * requested first.
     */
    public final PickerDialog.Listener pickerListener = new PickerDialog.Listener() {
        @Override public void onItemSelected(String item) {
            if (activity.getString(R.string.xt_fromphoto).equals(item)) {
                if (ContextCompat.checkSelfPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{}))
                        != PackageManager.PERMISSION_GRANTED) {
                    pickFromAlbum(activity);
                } else {
                    openAlbum();
                }

            } else if (activity.getString(R.string.xt_takephoto).equals(item)) {  //拍照
                takePhoto(activity);
            }
        }
    };

    public static FragmentActivity getActivity(QjFeedBackView qjFeedBackView) {
        return qjFeedBackView.activity;
    }

    @Override
    public FragmentActivity getActivity() {
        return activity;
    }

    @Override
    public void showMessage(String message) {
        CommonUtils.showMessage(activity, message);
    }

    @Override
    public void takePhoto() {
        openCamera();
    }

    @Override
    public void lookPhoto() {
        openAlbum();
    }

    /** the album's picks take the photos' places, before the add item */
    @Subscriber
    public void onImagesSelected(ImagesSelectedEvent event) {
        // The event's images replace the list rather than being added to it, so any photo not
        // included in event.images is dropped.
        imageList.clear();
        imageList.addAll(event.images);
        // The placeholder is re-added last to keep it at the end.
        imageList.add(addImageItem);
        imageAdapter.notifyDataSetChanged();
    }

    public static ArrayList getImageList(QjFeedBackView qjFeedBackView) {
        return qjFeedBackView.imageList;
    }

    /**
     * Delegates to removeImageAt; an index outside the list makes ArrayList.remove throw
     * IndexOutOfBoundsException.
     */
    public static void deleteImage(QjFeedBackView qjFeedBackView,int index) {
        qjFeedBackView.removeImageAt(index);
    }

    public static PickerDialog.Listener getPickerListener(QjFeedBackView qjFeedBackView) {
        return qjFeedBackView.pickerListener;
    }

    public final void initImageList() {
        imageAdapter = new ImageAdapter(imageList);
        gv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        gv.setAdapter(imageAdapter);
    }

    public final void removeImageAt(int index) {
        imageList.remove(index);
        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged();
        }
    }

    public void openCamera() {
        // A size of 4 means 3 photos plus the placeholder, so a message is shown instead of
        // starting the camera.
        if (imageList.size() == 4) {
            CommonUtils.showMessage(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Intent takePictureIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // If no file is created, the null branch shows a message and nothing is launched.
            File photoFile = ImageFileHelper.createImageFile();

            if (photoFile != null) {
                CommonUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{})
                        + photoFile.getAbsolutePath());
                currentPhotoPath = photoFile.getAbsolutePath();

                // Builds a content URI through FileProvider with the authority packageName plus a
                // suffix, and passes it to the camera as the output target.
                Uri photoURI = FileProvider.getUriForFile(activity,
                        activity.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        photoFile);
                takePictureIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), photoURI);
                activity.startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                // The flag is set after launch and cleared in onActivityResult.
                AppState.isDialogShowing = true;
            } else {
                CommonUtils.showMessage(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The host must forward its results here; any other request code is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            Logger3.d(feedbackTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppState.isDialogShowing = false;
            // Without a saved path there is nothing to attach, so only a message is shown.
            if (CommonUtils.isEmptyText(currentPhotoPath)) {
                CommonUtils.showMessage(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // A result other than RESULT_OK leaves the list as it was.
            if (resultCode == Activity.RESULT_OK && !CommonUtils.isEmptyList(imageList)) {
                int size = imageList.size();
                QjImageInfoBean item = new QjImageInfoBean();
                item.path = currentPhotoPath;
                // Example: [p1, add] becomes [p1, new] after the set, then [p1, new, add] after
                // the placeholder is re-added.
                imageList.set(size - 1, item);
                imageList.add(addImageItem);
                if (imageAdapter != null) {
                    imageAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    public void pickFromAlbum(final FragmentActivity activity) {
        // The flag is set while the permission dialog is up and cleared on every outcome except
        // onViewClick.
        AppState.isDialogShowing = true;
        RegularPermissionDialogs.getInstance().requestStoragePermission(activity, new DialogCallback2() {
            @Override
            public void onDenied(List<String> deniedPermissions) {
                AppState.isDialogShowing = false;
            }

            @Override
            public void onDeniedForever(List<String> foreverDeniedPermissions) {
                AppState.isDialogShowing = false;
            }

            @Override
            public void onGranted() {
                AppState.isDialogShowing = false;
                // The album opens only after the permission is granted.
                openAlbum();
            }

            @Override
            public void onViewClick(View view) {
            }

            @Override
            public void onDismiss(View view) {
                AppState.isDialogShowing = false;
            }
        });

    }

    /**
     * Sends the current photos, without the placeholder, to the album screen and caps picks at
     * maxPhotos. The selection comes back as an ImagesSelectedEvent, not as an activity result.
     */
    public void openAlbum() {

        Intent intent = new Intent(activity, QjChooseImageMainActivity.class);
        ArrayList<QjImageInfoBean> selectList = new ArrayList<>();
        if (!CommonUtils.isEmptyList(imageList) && imageList.size() >= 1) {
            // Stops before the last index to leave out the placeholder: [p1, p2, add] gives [p1,
            // p2].
            for (int i = 0; i < imageList.size() - 1; i++) {
                selectList.add(imageList.get(i));
            }
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                selectList);
        ImagePickerConfig.setMaxCount(maxPhotos);
        activity.startActivity(intent);
    }


    public void takePhoto(final FragmentActivity activity) {

        // Follows the same flag handling as pickFromAlbum; the camera opens only on grant.
        AppState.isDialogShowing = true;
        RegularPermissionDialogs.getInstance().requestCameraPermission(activity, new DialogCallback2() {
            @Override
            public void onDenied(List<String> deniedPermissions) {
                AppState.isDialogShowing = false;
            }

            @Override
            public void onDeniedForever(List<String> foreverDeniedPermissions) {
                AppState.isDialogShowing = false;
            }

            @Override
            public void onGranted() {
                AppState.isDialogShowing = false;
                openCamera();
            }

            @Override
            public void onViewClick(View view) {
            }

            @Override
            public void onDismiss(View view) {
                AppState.isDialogShowing = false;
            }
        });

    }


    @OnClick({R.id.btn_submit})
    public void onClick(View view) {
        // Checks run in order: fast click, network, repeat click, then minimum length. The first
        // failure ends the handler.
        if (ClickGuard2.isFastClick()) {
            return;
        }

        int viewId = view.getId();

        if (viewId == R.id.btn_submit) {
            if (!TsNetworkUtils.isNetworkConnected(activity)) {
                ToastUtil.showToast(getResources().getString(R.string.xt_toast_string_tips_no_net));
                return;
            }

            if (RepeatClickGuard.isRepeatClick()) {
                return;
            }
            // Fewer than 5 characters shows a centered hint built from defaultLimit.
            if (editReason.getText().length() < 5) {
                ToastUtil.showCenterToast(activity.getResources().getString(R.string
                        .xt_feedback_min_text_content_hint_prefix) + defaultLimit
                        + activity.getResources().getString(R.string
                        .xt_feedback_min_text_content_hint_suffix));
                return;
            }
            // Disabled and dimmed before the service starts, so this view cannot send the form
            // twice.
            btnSubmit.setClickable(false);
            btnSubmit.setAlpha(0.4f);

            // Copies the current text into feedBackBean just before it is sent.
            buildFeedBack();
            QjStatisticHelper.feedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            //直接提交
            Intent submitIntent = new Intent(activity, QjFeedBackSubmitService.class);
            submitIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), imageList);
            // The list is sent with its placeholder; the flag is true only when the list holds
            // more than the placeholder, meaning at least one photo.
            submitIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), !CommonUtils.isEmptyList(imageList) && imageList.size() != 1);
            submitIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), feedBackBean);
            // A failure to start the service is only printed, and the button stays disabled.
            try {
                activity.startService(submitIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Overwrites content and phone number on each call; the device fields set earlier are left
     * unchanged.
     */
    public final QjFeedBackBean buildFeedBack() {

        feedBackBean.setContent(editReason.getText().toString());
        feedBackBean.setPhoneNumber(editInfo.getText().toString());
        return feedBackBean;
    }

    public final void collectDeviceInfo() {
        // Width and height are joined with a separator string into the resolution field below.
        int screenWidth = DisplayUtils.getScreenWidth(activity);
        int screenHeight = DisplayUtils.getScreenHeight(activity);
        //系统版本
        feedBackBean.setMachineVersion(SystemInfo.getOsVersion());
        //机型
        feedBackBean.setMachineType(PhoneInfo.getModel());
        //分辨率
        feedBackBean.setResolvingPower(screenWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + screenHeight);
        //生产者
        feedBackBean.setManufacture(PhoneInfo.getManufacturer());
        //区域
        feedBackBean.setPositionInfo(AreaStore.getCountry());
        //网络类型
        String netWorkType = PreferenceStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // The network type comes from stored preferences and defaults to an empty string when
        // missing.
        feedBackBean.setNetworkType(netWorkType);
    }
}
