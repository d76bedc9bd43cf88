/*
 * Assigns the five view fields of QjHours24ItemHolderNew from its item view and clears them on
 * unbind. ButterKnife.bind locates this class by the holder's name plus the _ViewBinding suffix.
 */
package com.taldalin.weather.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjHours24ItemHolderNew_ViewBinding implements Unbinder {
    /**
     * This holds the bound holder until unbind and is null afterwards, which makes a second unbind
     * throw IllegalStateException.
     */
    public QjHours24ItemHolderNew target;

    /**
     * Each field is looked up by its resource id under source, and every lookup is passed a
     * decoded string. The typed variant also receives the class the view is returned as.
     */
    @UiThread
    public QjHours24ItemHolderNew_ViewBinding(QjHours24ItemHolderNew target, View source) {
        this.target = target;

        target.rootView = ViewFinder.findRequiredView(source, R.id.root_view, StringDecoder.decode(new byte[0], new byte[0]));
        target.timeView = ViewFinder.findRequiredViewAs(source, R.id.text_date, StringDecoder.decode(new byte[0], new byte[0]), TextView.class);
        target.icon = ViewFinder.findRequiredViewAs(source, R.id.image_icon_weather, StringDecoder.decode(new byte[0], new byte[0]), ImageView.class);
        target.desc = ViewFinder.findRequiredViewAs(source, R.id.text_weather_status, StringDecoder.decode(new byte[0], new byte[0]), TextView.class);
        target.temp = ViewFinder.findRequiredViewAs(source, R.id.text_temperature, StringDecoder.decode(new byte[0], new byte[0]), TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjHours24ItemHolderNew target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
        // The reference is dropped before the fields are cleared, so this binding no longer keeps
        // the holder reachable.
        this.target = null;

        target.rootView = null;
        target.timeView = null;
        target.icon = null;
        target.desc = null;
        target.temp = null;
    }
}
