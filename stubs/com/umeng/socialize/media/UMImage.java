/** Stand-in for Umeng share's image media: keeps its source. */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage {
    public enum CompressStyle { SCALE, QUALITY }

    private final Object source;
    private UMImage thumb;
    private CompressStyle compressStyle = CompressStyle.SCALE;

    public UMImage(Context context, File file) {
        source = file;
    }

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, int resId) {
        source = resId;
    }

    public Object getSource() { return source; }
    public void setThumb(UMImage thumb) { this.thumb = thumb; }
    public UMImage getThumb() { return thumb; }
    public CompressStyle getCompressStyle() { return compressStyle; }
    public void setCompressStyle(CompressStyle compressStyle) { this.compressStyle = compressStyle; }
}
