// Stand-in for the 1.x dark classic refresh header: the classic header stand-in under the dark name.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

public class DarkClassicsHeader extends ClassicsHeader {

    public DarkClassicsHeader(Context context) {
        super(context);
    }

    public DarkClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
