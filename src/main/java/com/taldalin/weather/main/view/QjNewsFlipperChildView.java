/*
 * A single news row for a flipper: it shows an entry's channel as a sign and its title as content,
 * and opens the entry's link when tapped. Each constructor calls initView, so both text views
 * exist before setData runs. setData ignores null; otherwise it fills the texts and replaces the
 * click listener through setAdClickListener.
 */
package com.taldalin.weather.main.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.tracker.Tracker;
import com.taldalin.tianqi.R;

import unnamed.AdOperationRouter;
import unnamed.NewsItem;
import unnamed.StringDecoder;

public class QjNewsFlipperChildView extends ConstraintLayout {

    /**
     * Set only by the Activity constructor; the other constructors leave these at their defaults.
     */
    private int AroutResult;
    private String mPage;
    private TextView mTextSign;
    private Context mContext;
    private TextView mTextContent;
    private Activity mActivity;

    public QjNewsFlipperChildView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;

        // attachToRoot is true, so the inflated views become children of this ConstraintLayout and
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.qj_layout_middle_news_child_view, this, true);
        mTextSign = findViewById(R.id.text_sign);
        mTextContent = findViewById(R.id.text_news_content);
    }


    /**
     * The link is rewritten at click time, not when the listener is set. Each occurrence of one
     * decoded substring is replaced with another, then AdOperationRouter opens the page with the
     * title. An empty or null link skips the rewrite and is passed on as is.
     */
    public void setAdClickListener(String title, String channel, String link2) {
        this.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    String link = link2;
                    if (!TextUtils.isEmpty(link) && link.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                        link = link.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    AdOperationRouter.openPage(title, link);
        });
    }


    public void setData(final NewsItem.Entry item) {
        if (item == null) {
            return;
        }
        mTextSign.setText(item.getChannel());
        mTextContent.setText(item.title);
        setAdClickListener(item.title, item.getChannel(), item.link);
    }

    public QjNewsFlipperChildView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public QjNewsFlipperChildView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Stores content and page. The activity serves both as the super context and, through
     * initView, as mContext.
     */
    public QjNewsFlipperChildView(Activity activity, int content, String page) {
        super(activity);
        AroutResult = content;
        mPage = page;
        mActivity = activity;

        initView(activity);
    }
}
