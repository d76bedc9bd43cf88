/*
 * Shows a version-update prompt on top of BaseDialog. Callers fill the fields through the setters
 * before showing; onCreate then finds the views, copies the stored texts into them and wires the
 * two buttons, so text set after creation does not reach the views. show marks the dialog as
 * showing and makes it neither cancelable nor closable by an outside touch, and isShowing reports
 * that flag rather than the platform state. Each button click goes to the click tracker, the
 * optional listener and a statistics call with the button text and the title.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;
import com.taldalin.tianqi.R;

public class VersionUpdateDialog extends BaseDialog {

    public boolean forceUpdate = false;//是否强制更新
    public String descText;  //版本升级描述
    public String title;     //标题
    public String versionName; //新版本名
    public UpdateCallback updateCallback;

    public TextView descView;//版本升级描述
    public TextView titleView;//标题
    public TextView versionNameView;//版本名
    public TextView rateView;
    public Button noButton;
    public NoClickListener noListener;
    public YesClickListener yesListener;
    public Button yesButton;
    public String noText;
    public String yesText;
    public String rateText;
    /**
     * Set in show and cleared in dismiss; isShowing returns this flag instead of the superclass
     * state.
     */
    public boolean showing = false;

    @Override
    public void dismiss() {
        // Cleared before super.dismiss, so isShowing already reports false while the dismissal
        // runs.
        this.showing = false;
        super.dismiss();
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    public final void bindListeners() {
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracker sees the click before the listener runs.
                Tracker.onClick(v);
                if (yesListener != null) {
                    yesListener.onClick3();
                }
                // Button text and title are read at click time, so the statistic carries the
                // labels actually shown, including layout defaults when no custom text was set.
                String text = String.valueOf(yesButton.getText());
                String content = String.valueOf(titleView.getText());
                QjStatisticHelper.dialogClick(text,content);
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (noListener != null) {
                    noListener.onClick2();
                }

                String text = String.valueOf(noButton.getText());
                String content = String.valueOf(titleView.getText());
                QjStatisticHelper.dialogClick(text,content);
            }
        });
    }

    public interface UpdateCallback {

    }

    public void setCallback(UpdateCallback callback) {
        this.updateCallback = callback;
    }

    public VersionUpdateDialog(@NonNull Context context) {
        // The update layout is handed to BaseDialog, which the view lookups below rely on.
        super(context, R.layout.qj_version_update_dialog);
    }

    /**
     * Must run after super.onCreate has set the content; otherwise findViewById returns null and
     * bindListeners would fail.
     */
    public final void initViews() {
        yesButton = this.findViewById(R.id.btn_yes);
        noButton = this.findViewById(R.id.btn_no);
        descView = this.findViewById(R.id.tv_version_upgrade_des);
        titleView = this.findViewById(R.id.tv_found_new_version);
        versionNameView = this.findViewById(R.id.tv_new_version_name_des);
        rateView = this.findViewById(R.id.tv_upgrade_rate_des);
    }

    public final void bindData() {
        // Null button texts keep the layout's labels, while desc and title are set even when null,
        // which leaves those views empty.
        if (yesText != null) {
            yesButton.setText(yesText);
        }
        if (noText != null) {
            noButton.setText(noText);
        }
        if (descView != null) {
            descView.setText(descText);
        }

        if (titleView != null) {
            titleView.setText(title);
        }

        if (versionNameView != null) {
            // The version name sits between two decoded affixes; a null versionName shows up as
            // the text "null" through string concatenation.
            versionNameView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + versionName + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The rate line is made visible only when rateText is non-empty; otherwise its visibility
        // is left as the layout sets it.
        if (rateView != null && !TextUtils.isEmpty(rateText)) {
            rateView.setVisibility(View.VISIBLE);
            rateView.setText(rateText + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: views are found first, bindData fills them, and bindListeners reads the
        // same button fields.
        initViews();
        bindData();
        bindListeners();
    }

    public void setForceUpdate(Boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setDesc(String desc) {
        this.descText = desc;
    }

    public void setTitle(String name) {
        this.title = name;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public void show() {
        this.showing = true;
        // The prompt cannot be cancelled or closed by touching outside, so it closes only through
        // dismiss.
        this.setTouchOutside(false);
        this.setCancel(false);
        super.show();
    }


    public void setNoButton(String txt, NoClickListener listener) {

        // A null text keeps the previous label, but the listener is always replaced, so passing
        // null clears it.
        if (txt != null) {
            this.noText = txt;
        }

        this.noListener = listener;
    }

    public void setYesButton(String txt, YesClickListener listener) {

        // Same rule as setNoButton: the text changes only when non-null, the listener always.
        if (txt != null) {
            this.yesText = txt;
        }

        this.yesListener = listener;
    }


    public interface NoClickListener {
        void onClick2();
    }

    public interface YesClickListener {
        void onClick3();
    }
}
