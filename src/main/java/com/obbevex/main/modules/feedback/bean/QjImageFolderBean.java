/*
 * One album folder for the image chooser: a fixed name, and a mutable list that callers fill
 * directly through getImages, which returns the live list rather than a copy.
 */
package com.obbevex.main.modules.feedback.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** An album folder: its name and its images. */
public class QjImageFolderBean implements Serializable {
    private final String name;
    private final List<QjImageInfoBean> images = new ArrayList<>();

    public QjImageFolderBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<QjImageInfoBean> getImages() {
        return images;
    }
}
