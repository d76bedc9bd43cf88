/*
 * Base defaults for list items: view type 0, no ad position of any kind, and a public refresh flag
 * that starts true. Subclasses override the getters they need.
 */
package com.comm.common_res.entity;

import java.io.Serializable;

/**
 * Base of every item shown by the multi-type list adapters: its view type picks the holder.
 * A new item is to be drawn (refresh); a holder clears the flag once it has drawn it.
 */
public class CommItemBean implements Serializable {
    public boolean refresh = true;

    public int getViewType() {
        return 0;
    }

    public String getAdPosition() {
        return null;
    }

    public String getAdPosDouble1() {
        return null;
    }

    public String getAdPosDouble2() {
        return null;
    }
}
