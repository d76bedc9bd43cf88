/*
 * Shows a comment dialog. The title shows how many comments there are, a vertical list displays
 * them, and the spread icon dismisses the dialog. The add button passes the trimmed input to the
 * caller's CommitCallback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.ui.adapter.OsAdCommentAdapter;
import com.taldalin.tianqi.R;

import java.util.List;

public class CommentDialogHelper {


    public static void showCommentDialog(Context context, List<Comment> comments, CommitCallback callback) {
        DialogView commentDialog = new DialogView(context, R.layout.ad_yyw_view_comment, true);
        ((TextView)commentDialog.findView(R.id.ad_yyw_tv_comment_title)).setText(comments.size() + "");
        RecyclerView recyclerView = (RecyclerView)commentDialog.findView(R.id.ad_yyw_rv_comment_recyclerview);
        OsAdCommentAdapter adapter = new OsAdCommentAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setData(comments);
        commentDialog.findView(R.id.ad_yyw_iv_comment_spread).setOnClickListener(v -> {
            // Each click is reported to Tracker before it is handled.
            Tracker.onClick(v);
            commentDialog.dismiss();
        });
        EditText et = (EditText) commentDialog.findView(R.id.ad_yyw_et_comment_input);
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        // Focus is requested so the input field is ready for typing as soon as the dialog opens.
        et.requestFocus();
        commentDialog.findView(R.id.ad_yyw_tv_comment_add).setOnClickListener(v -> {
            Tracker.onClick(v);
            // Input that is empty or only whitespace, such as "   ", is dropped.
            if (TextUtils.isEmpty(et.getText().toString()) || TextUtils.isEmpty(et.getText().toString().trim())) return;
            if (callback != null) {
                callback.addCommit(et.getText().toString().trim());
                // The field is cleared only after a callback has taken the text; with a null
                // callback the typed text stays.
                et.setText("");
            }
        });
        commentDialog.setCancelEnabled(false);
        commentDialog.show();
    }

    /**
     * Receives each trimmed comment that the user submits.
     */
    public interface CommitCallback {
        void addCommit(String content);
    }
}
