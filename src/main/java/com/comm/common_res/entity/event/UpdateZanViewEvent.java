/*
 * Plain event: the hashCode field is an ordinary string set at construction. It is public and is
 * also readable through getHashCode.
 */
package com.comm.common_res.entity.event;

/** A card's like (zan) state changed; hashCode names the card that changed it, the others refresh theirs. */
public class UpdateZanViewEvent {
    public String hashCode;

    public UpdateZanViewEvent(String hashCode) {
        this.hashCode = hashCode;
    }

    public String getHashCode() {
        return hashCode;
    }
}
