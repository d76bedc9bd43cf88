/*
 * Binds one help-center question row: it loads the icon when a URL is present, shows the title and
 * sets a click handler on the row root. A tap is reported to the tracker, dropped if it follows
 * too quickly on an earlier one, and logged as a help-center statistic. Offline, it shows a
 * centered toast and goes no further; online, it opens the question URL in a web page. setLastView
 * hides the divider line under the final row.
 */
package com.module.suggestions.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.obbevex.main.main.bean.QjHelperQuestionBean;
import com.taldalin.tianqi.R;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.ClickGuard2;
import unnamed.WebPageLauncher;
import unnamed.ToastUtil;

public class QjCommonQuestionHolder
        extends CommItemHolder<QjHelperQuestionBean> {

    /**
     * Activity used for image loading, string resources and as the host that launches the web
     * page.
     */
    private final FragmentActivity mContext;

    private final View itemView;

    public QjCommonQuestionHolder(FragmentActivity context, @NonNull View itemView) {
        super(itemView);
        this.mContext = context;
        this.itemView = itemView;
    }

    @Override
    public void setLastView(boolean isLast) {
        // Both branches set visibility because holders are recycled, so a row that was last before
        // may need its divider back.
        if (isLast) {
            itemView.findViewById(R.id.common_question_line).setVisibility(View.GONE);
        } else {
            itemView.findViewById(R.id.common_question_line).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindData(QjHelperQuestionBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        if (bean == null)
            return;
        ImageView icon = itemView.findViewById(R.id.common_question_icon);
        // With an empty URL the loader is skipped, so the ImageView keeps whatever image a
        // previous bind left in it.
        if (!TextUtils.isEmpty(bean.getIconUrl())) {
            ImageLoader.loadImage(mContext, icon, bean.getIconUrl());
        }
        TextView title = itemView.findViewById(R.id.common_question_title);
        title.setText(bean.getQuestionTitle());
        itemView.findViewById(R.id.common_question_root).setOnClickListener(v -> {
            // The tracker call comes before the debounce check, so quickly repeated taps are still
            // reported even though they do nothing.
            Tracker.onClick(v);
            // ignore rapid repeated clicks
            if (ClickGuard2.isFastClick()) {
                return;
            }
            // The statistic is logged before the network check, so taps made while offline are
            // counted too.
            QjStatisticHelper.helpCenterClick(bean.getQuestionTitle());
            if (!TsNetworkUtils.isNetworkAvailable(mContext)) {
                ToastUtil.showCenterToast(mContext.getResources().getString(R.string.toast_string_tips_no_net));
                return;
            }
            // Opens with an empty title and the bean captured at bind time; a later bind replaces
            // this listener with one holding the new bean.
            WebPageLauncher.launchActivity(
                    mContext,
                    "",
                    bean.getQuestionUrl(),
                    true
            );
        });
    }
}
