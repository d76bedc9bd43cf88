// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader (1.x is not served, and the served 2.x classic header needs
// refresh-classics, which is not on the class path): a plain refresh header for the served 2.x SmartRefreshLayout,
// a title line with the 1.x setters the app calls (colours given as resource ids).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class ClassicsHeader extends SimpleComponent implements RefreshHeader {

    protected final TextView mTitleText;
    protected boolean mNeedSuccessLogo = true;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The title gets no text and no arrow or progress image is added, so the header stays
        // blank during a refresh; SmartRefreshLayout's ClassicsHeader shows both icons and a title
        // that follows the refresh state.
        mTitleText = new TextView(context);
        mTitleText.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(mTitleText, lp);
        setMinimumHeight((int) (60 * context.getResources().getDisplayMetrics().density));
    }

    /** Title text colour, from a colour resource. */
    public ClassicsHeader setTitleColor(int colorRes) {
        mTitleText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    /** Colour of the progress dots, from a colour resource (this header draws no dots). */
    public ClassicsHeader setDotColor(int colorRes) {
        return this;
    }

    /** Whether the finish state lingers to show its success mark. */
    public ClassicsHeader setIsNeedSuccessLogo(boolean need) {
        mNeedSuccessLogo = need;
        return this;
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return success && mNeedSuccessLogo ? 500 : 0;
    }
}
