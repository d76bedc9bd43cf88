/*
 * Plain holder of two string lists; each stays null until set.
 */
package com.jalriria.component.share.entity;

import java.util.List;

/** The share page's content from the server: poster images and slogans. */
public class QjShareResponse {
    public List<String> imgUrls;
    public List<String> reminders;
}
