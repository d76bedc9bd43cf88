/*
 * Plain serializable holder for one advice entry. Its three strings are set and read only through
 * the setters and getters, with no checks, so any of them may be null until set.
 */
package com.taldalin.weather.entitys;

import java.io.Serializable;

/** Health advice for the air quality of a day: its kind (air conditioner, morning exercise, allergy, ...), a brief and the details. */
public class QjHealthAdviceBean implements Serializable {
    private String type;
    private String brief;
    private String details;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getBrief() { return brief; }
    public void setBrief(String brief) { this.brief = brief; }
    public String getDetails() { return details; }
    public void setDetails(String details) { this.details = details; }
}
