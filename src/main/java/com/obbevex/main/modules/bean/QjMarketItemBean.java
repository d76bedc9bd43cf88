/*
 * Serializable holder for one listed app entry: its name, package name, page target, and an icon
 * as a Drawable or Bitmap.
 */
package com.obbevex.main.modules.bean;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class QjMarketItemBean implements Serializable {
    public String name;
    public String packageName;
    public String turnPage;
    public Drawable iconDrawable;
    public Bitmap imageIcon;
}
