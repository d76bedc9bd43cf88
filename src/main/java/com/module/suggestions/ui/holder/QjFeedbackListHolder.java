/*
 * Binds one entry in the user's feedback list: the content text, the modify time and a colored
 * status badge. Tapping the row reports the click, ignores it if it follows too quickly on an
 * earlier one, and shows a toast if offline. Otherwise it opens the detail screen for the entry's
 * id. setLastView hides the divider under the final row.
 */
package com.module.suggestions.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.suggestions.mvp.entity.QjFeedbackListBean;
import com.module.suggestions.ui.activity.QjFeedbackDetailActivity;
import com.taldalin.tianqi.R;

import java.util.List;

import unnamed.ClickGuard2;
import unnamed.ToastUtil;

public class QjFeedbackListHolder
        extends CommItemHolder<QjFeedbackListBean> {

    private final FragmentActivity mContext;

    private final View itemView;

    public QjFeedbackListHolder(FragmentActivity context, @NonNull View itemView) {
        super(itemView);
        this.mContext = context;
        this.itemView = itemView;
    }

    @Override
    public void setLastView(boolean isLast) {
        if (isLast) {
            // Both branches set visibility so a recycled row regains its divider when it is no
            // longer last.
            itemView.findViewById(R.id.item_feedback_line).setVisibility(View.GONE);
        } else {
            itemView.findViewById(R.id.item_feedback_line).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindData(QjFeedbackListBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        if (bean == null)
            return;
        TextView content = itemView.findViewById(R.id.item_feedback_content);
        content.setText(bean.getContent());
        TextView time = itemView.findViewById(R.id.item_feedback_time);
        time.setText(bean.getModifyTime());
        TextView status = itemView.findViewById(R.id.item_feedback_status);
        // Status 0 is checked first, so it always shows the orange in-progress badge even if
        // hasClosed would return true. Any other status shows the gray closed badge when hasClosed
        // is true and the green done badge otherwise, e.g. status 1 with hasClosed false.
        if (bean.getStatus() == 0) {
            status.setText(R.string.feedback_status_doing);
            status.setBackground(mContext.getResources().getDrawable(R.drawable.qj_feedback_bg_button_orange));
        } else if (bean.hasClosed()) {
            status.setText(R.string.feedback_status_closed);
            status.setBackground(mContext.getResources().getDrawable(R.drawable.qj_feedback_bg_button_gray));
        } else {
            status.setText(R.string.feedback_status_done);
            status.setBackground(mContext.getResources().getDrawable(R.drawable.qj_feedback_bg_button_green));
        }
        itemView.findViewById(R.id.item_feedback_root).setOnClickListener(v -> {
            // The tracker call comes before the debounce, so ignored rapid taps are still
            // reported.
            Tracker.onClick(v);
            // ignore rapid repeated clicks
            if (ClickGuard2.isFastClick()) {
                return;
            }
            if (!TsNetworkUtils.isNetworkAvailable(mContext)) {
                ToastUtil.showCenterToast(mContext.getResources().getString(R.string.toast_string_tips_no_net));
                return;
            }
            // Only the id is passed, so the detail screen gets no other field of the list bean.
            QjFeedbackDetailActivity.Companion.startActivity(mContext, bean.getId());
        });
    }
}
