/*
 * Serializable holder of one image's file path, public and null until set.
 */
package com.obbevex.main.modules.feedback.bean;

import java.io.Serializable;

/** An image picked for a feedback: its file path. */
public class QjImageInfoBean implements Serializable {
    public String path;
}
