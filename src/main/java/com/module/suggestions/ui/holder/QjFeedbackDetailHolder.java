/*
 * Renders one message of a feedback conversation. Type 1 shows the admin layout and hides the user
 * one; any other type does the reverse. Time, content and the image row are then filled into the
 * chosen side. The image string is split into URLs, capped at three, and shown in a horizontal
 * list with a new adapter on each bind; with no images the list is hidden. setLastView adds 20dp
 * below the last message.
 */
package com.module.suggestions.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.holder.CommItemHolder;
import com.module.suggestions.mvp.entity.QjFeedbackDetailBean;
import com.module.suggestions.mvp.entity.QjImageBean;
import com.module.suggestions.ui.adapter.QjFeedbackDetailImageAdapter;
import com.taldalin.tianqi.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayUtils;
import unnamed.StringDecoder;

public class QjFeedbackDetailHolder
        extends CommItemHolder<QjFeedbackDetailBean> {

    private final FragmentActivity mContext;

    private final View itemView;

    public QjFeedbackDetailHolder(FragmentActivity context, @NonNull View itemView) {
        super(itemView);
        this.mContext = context;
        this.itemView = itemView;
    }

    @Override
    public void setLastView(boolean isLast) {
        // The cast needs the root's layout params to be MarginLayoutParams; any other params type
        // throws ClassCastException.
        View view = itemView.findViewById(R.id.feedback_detail_root);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Both branches assign the margin, so a recycled row that was last does not keep the extra
        // 20dp.
        if (isLast) {
            params.bottomMargin = DisplayUtils.dpToPx(mContext, 20);
        } else {
            params.bottomMargin = DisplayUtils.dpToPx(mContext, 0);
        }
        view.setLayoutParams(params);
    }

    @Override
    public void bindData(QjFeedbackDetailBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        if (bean == null)
            return;
        RecyclerView images;
        // Only type 1 selects the admin views; 0, 2 or any other value falls to the user views.
        if (bean.getType() == 1) {
            itemView.findViewById(R.id.feedback_detail_admin).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.feedback_detail_user).setVisibility(View.GONE);

            TextView time = itemView.findViewById(R.id.feedback_detail_admin_time);
            time.setText(bean.getCreateTime());
            TextView content = itemView.findViewById(R.id.feedback_detail_admin_content);
            content.setText(bean.getContent());
            images = itemView.findViewById(R.id.feedback_detail_admin_imgs);

        } else {
            itemView.findViewById(R.id.feedback_detail_user).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.feedback_detail_admin).setVisibility(View.GONE);

            TextView time = itemView.findViewById(R.id.feedback_detail_user_time);
            time.setText(bean.getCreateTime());
            TextView content = itemView.findViewById(R.id.feedback_detail_user_content);
            content.setText(bean.getContent());
            images = itemView.findViewById(R.id.feedback_detail_user_imgs);
        }

        // A fresh adapter and layout manager on every bind keep image state from carrying over
        // between recycled rows; the adapter is given the activity's lifecycle.
        QjFeedbackDetailImageAdapter adapter = new QjFeedbackDetailImageAdapter(mContext, mContext.getLifecycle());
        images.setAdapter(adapter);
        images.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        if (!TextUtils.isEmpty(bean.getImgUrl())) {
            // A regex split drops trailing empty strings, so a value made only of separators gives
            // a zero-length array and hides the list.
            String[] list = bean.getImgUrl().split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (list == null || list.length <= 0) {
                images.setVisibility(View.GONE);
            } else {
                List<QjImageBean> data = new ArrayList<>();
                for (int i = 0; i < list.length; i++) {
                    data.add(new QjImageBean(list[i]));
                }
                // show at most three images
                List<QjImageBean> subData = data;
                // For example, five URLs build five beans, and subList(0, 3) passes only the first
                // three to the adapter; three or fewer pass unchanged.
                if (data.size() > 3) {
                    subData = data.subList(0, 3);
                }
                images.setVisibility(View.VISIBLE);
                adapter.setData(subData);
            }
        } else {
            // A null or empty image string hides the list, so no stale images from a recycled row
            // remain visible.
            images.setVisibility(View.GONE);
        }
    }
}
