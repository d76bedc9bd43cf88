/*
 * Holds one tip as a level, a show flag and a status, and orders tips by ascending level so that
 * sorting puts the lowest level first.
 */
package com.taldalin.weather.tips;

import unnamed.StringDecoder;

public class QjTipsEntity implements Comparable<QjTipsEntity> {

    public int level;
    public boolean show;
    public QjTipsStatus status;

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + level +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + show +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + status +
                '}';
    }

    /**
     * Only level is compared: levels 2 and 5 give -1, and equal levels give 0 whatever show or
     * status hold.
     */
    @Override
    public int compareTo(QjTipsEntity qjTipsEntity) {
        if (this.level < qjTipsEntity.level) {
            return -1;
        } else if (this.level > qjTipsEntity.level) {
            return 1;
        }
        return 0;
    }
}
