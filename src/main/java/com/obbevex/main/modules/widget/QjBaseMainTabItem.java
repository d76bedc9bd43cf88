/*
 * Abstract base for the bottom navigation tab items. It extends the tab-strip library's
 * BaseTabItem and adds a showRedDot/hideRedDot pair that each subclass implements.
 */
package com.obbevex.main.modules.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public abstract class QjBaseMainTabItem extends BaseTabItem {
    public QjBaseMainTabItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void showRedDot();
    public abstract void hideRedDot();
}
