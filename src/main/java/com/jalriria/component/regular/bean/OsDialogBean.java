/*
 * Plain public fields filled by whoever builds one dialog: its texts, the words in highLightText,
 * the permissions it asks for, and int fields for its icon, backgrounds and colours; no logic here
 * reads them.
 */
package com.jalriria.component.regular.bean;

/** Content and style of one permission / protocol dialog. */
public class OsDialogBean {
    public String title;
    public String content;
    public String ok;
    public String cancel;
    public String permissionTips;
    public String[] highLightText;
    public String[] permissions;
    public int icon;
    public int bigBackground;
    public int smallBackground;
    public int titleColor;
    public int contentColor;
    public int okColor;
    public int cancelColor;
    public int cancelNormalColor;
    public int cancelPressColor;
    public int tipsColor;
    public boolean isBlur;
    public boolean isSetting;
    public boolean isOpenSuspend;
    public boolean isShowTitleIcon;
    public boolean isThemeHighLight;
}
