/*
 * Settings screen for the 4x3 desktop widget. A seek bar sets a background transparency, which is
 * previewed on an image, saved to preferences and pushed to placed widget instances. The screen
 * also has buttons routed through WidgetRouter and a button that adds the widget. Views are bound
 * in onViewCreated; onActivityCreated then reads the skipType argument, loads saved state,
 * attaches the seek-bar listener and decides whether the add button is shown. The percentage is
 * saved on every seek-bar move, but the widgets are updated only when a drag ends.
 */
package com.obbevex.main.modules.desktoptools.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.kyleduo.switchbutton.SwitchButton;
import com.taldalin.tianqi.R;
import com.obbevex.main.modules.desktoptools.act.QjDispatcherActivity;
import com.obbevex.main.modules.desktoptools.receiver.QjAppWidget4X3Receiver;

import unnamed.AppSupport;
import unnamed.ClickGuard2;
import unnamed.PrefsStore;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.WidgetRouter;
import unnamed.WidgetUpdater;

public class QjAppWidget4X3SetFragment extends Fragment {

    @BindView
    public LinearLayout contentLl;
    @BindView
    public ImageView ivEffect;
    @BindView
    public ImageView ivShili01;
    @BindView
    public ImageView ivShili02;
    @BindView
    public RelativeLayout dealOne;
    @BindView
    public RelativeLayout dealTwo;
    @BindView
    public SwitchButton futureSwitch;
    @BindView
    public TextView addWidgetTv;
    @BindView
    public TextView currentProgress;
    @BindView
    public AppCompatSeekBar seekBar;

    /**
     * Read from the arguments and 0 when absent; the value 1 makes the widget update depend on an
     * existing widget instance.
     */
    private int skipType = 0;
    /**
     * The last chosen transparency, treated as a percentage; the widget receives 100 minus this
     * value.
     */
    private int transparencyPercent;
    /**
     * Whether at least one 4x3 widget instance exists; within this class it is set only once, in
     * initData.
     */
    public boolean isHasWidgetx2;

    private final boolean isChangeBackground = false;

    /**
     * Factory that puts skipType into the arguments Bundle for onActivityCreated to read back.
     */
    public static QjAppWidget4X3SetFragment newInstance(int skipType) {
        QjAppWidget4X3SetFragment fragment = new QjAppWidget4X3SetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), skipType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // This runs after onViewCreated has bound the views, so initData can use them. initData
        // comes before initListener so that its setProgress call does not reach the listener and
        // rewrite the preference.
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            skipType = getArguments().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        initData();
        initListener();
        checkAddWidget();
    }

    @Nullable
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.qj_fragment_appwidget_x3, null);
    }

    private void initListener() {
        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires on every progress change, including during a drag, so the saved value and
                // the label follow the thumb continuously.
                QjAppWidget4X3SetFragment.this.transparencyPercent = progress;
                PrefsStore.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), progress);
                QjAppWidget4X3SetFragment.this.currentProgress.setText(progress + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // the chosen transparency percentage lowers the preview background's alpha
                QjAppWidget4X3SetFragment.this.ivEffect.getBackground().setAlpha((int) (((float) (100 - progress)) / 100.0f * 255.0f));
            }

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onStopTrackingTouch(SeekBar seekBar) {
                // After reporting the touch end to the tracker, the widgets are updated with 100
                // minus the percentage, so a 30 percent choice sends 70. When skipType is 1 and no
                // widget instance exists, a toast is shown instead of the update.
                Tracker.onStopTrackingTouch(seekBar);
                if (QjAppWidget4X3SetFragment.this.skipType != 1 || QjAppWidget4X3SetFragment.this.isHasWidgetx2) {
                    WidgetUpdater.getInstance().updateBackgroundFor(QjAppWidget4X3SetFragment.this.getContext(), 100 - QjAppWidget4X3SetFragment.this.transparencyPercent, QjAppWidget4X3Receiver.class);
                } else {
                    ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    private void initData() {
        // Falls back to 40 percent when nothing has been saved.
        int savedPercent = PrefsStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        this.transparencyPercent = savedPercent;
        this.seekBar.setProgress(savedPercent);
        this.currentProgress.setText(this.transparencyPercent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The alpha maps 0 to 100 percent onto 255 down to 0. For the default of 40, (100 - 40) /
        // 100 * 255 = 153, and the int cast truncates any fraction.
        this.ivEffect.getBackground().setAlpha((int) (((float) (100 - this.transparencyPercent)) / 100.0f * 255.0f));
        this.isHasWidgetx2 = WidgetUpdater.getInstance().hasWidgetInstances(getContext(), QjAppWidget4X3Receiver.class);
    }

    @OnClick
    public void onViewClicked(View view) {
        // Clicks inside ClickGuard2's fast-click window are dropped. The three ids match the views
        // given listeners by the binding class, and any other id does nothing.
        if (!ClickGuard2.isFastClick()) {
            switch (view.getId()) {
                case R.id.deal_one:
                    WidgetRouter.instance.openFirstDeal(getContext());
                    return;
                case R.id.deal_two:
                    WidgetRouter.instance.openSecondDeal(getContext());
                    return;
                case R.id.tv_add_widget:
                    WidgetRouter.instance.addWidget(getActivity(), QjAppWidget4X3Receiver.class);
                    return;
                default:
                    return;
            }
        }
    }

    public void changeAppWidget() {
        WidgetUpdater.getInstance().updateWidget4x3(getContext());
    }

    private void checkAddWidget() {
        // The add button is shown only when AppSupport.isSupported() is true and the device runs
        // API 24 (Android 7.0) or later; otherwise it is set to GONE and takes no space.
        this.addWidgetTv.setVisibility((!AppSupport.isSupported() || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the static flag on QjDispatcherActivity when this fragment is destroyed, so later
        // reads of the flag see false.
        QjDispatcherActivity.isFromDispatcherActivity = false;
    }

    /**
     * true shows the second sample image and hides the first, and false does the reverse, so
     * exactly one of the two is visible.
     */
    private void showShiLiStyle(boolean z) {
        if (z) {
            this.ivShili01.setVisibility(View.GONE);
            this.ivShili02.setVisibility(View.VISIBLE);
            return;
        }
        this.ivShili01.setVisibility(View.VISIBLE);
        this.ivShili02.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // ButterKnife.bind fills the @BindView fields, and every other method that touches a view
        // depends on this having run first.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each lifecycle and visibility hook reports to the tracker before calling super.
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
