/*
 * A plain state holder for one chooser entry. Nothing here keeps position or checked in step with
 * the list, so the code that fills the list must set both.
 */
package com.module.video.core.bean;

import com.comm.common_res.entity.CommItemBean;

/**
 * One entry of the video date/issue chooser: its text, its place in the list and whether it is chosen.
 */
public class QjChooseBean extends CommItemBean {
    public String title;
    /**
     * Starts at 0 and changes only through setPosition or direct field writes.
     */
    public int position;
    /**
     * Starts false, because the constructor sets only the title.
     */
    public boolean checked;

    public QjChooseBean(String title) {
        this.title = title;
    }

    /** The text shown for the entry (its date / issue). */
    public String getTime() {
        return title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
