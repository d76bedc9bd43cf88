/*
 * Serializable frame entry with public url and time fields plus getters; time stays a raw long and
 * is not converted here.
 */
package com.module.meteorogram.mvp.entity;

import java.io.Serializable;

/** One frame of a map image list: the image url and the time it shows. */
public class QjMapImageEntity implements Serializable {
    public String url;
    public long time;

    public String getUrl() { return url; }
    public long getTime() { return time; }
}
