/*
 * Carries one boolean, moveStatus, set by the constructor and publicly mutable.
 */
package com.taldalin.weather.events;

public class QjSecondViewMoveEvent {

    public boolean moveStatus = true;

    public QjSecondViewMoveEvent(boolean moveStatus){
        this.moveStatus = moveStatus;
    }
}
