/*
 * Plain mutable holder with no logic; strings stay null and ints 0 until someone fills them.
 */
package com.jalriria.component.regular.bean;

/** Texts and colours of the permission dialogs (set once at start-up). */
public class OsRegularBean {
    public String permissionInfo;
    public String permissionShort;
    public String permissionName;
    public int highLightColor;
    public int themeColor;
    public int normalColor;
    public int pressColor;
}
