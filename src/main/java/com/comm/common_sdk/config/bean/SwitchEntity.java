/*
 * Holds the remote switch values, filled from the config and read through public fields or the
 * getters. The short-named switches start at 0, Java's int default, so each is off until the
 * config turns it on. The named values below carry their own defaults instead. Only some of the
 * short-named switches have getters; the rest, like every named value, are read as fields.
 */
package com.comm.common_sdk.config.bean;

/**
 * Remote feature switches (the switchConfig part of the app config). Each switch is 1 when on, 0 when off.
 */
public class SwitchEntity {
    /**
     * A key absent from the config leaves its switch at 0.
     */
    public int ao3da;
    public int ao3dm;
    public int aoat;
    public int aob;
    public int aoct;
    public int aodk;
    public int aodv;
    public int aoe;
    public int aof;
    public int aogcd;
    public int aogpa;
    public int aogt;
    public int aoh;
    public int aohb;
    public int aohbr;
    public int aohc;
    public int aohhe;
    public int aohs;
    public int aohy;
    public int aoldd;
    public int aolf;
    public int aolp;
    public int aolt;
    public int aomcp;
    public int aomop;
    public int aopdc;
    public int aopdr;
    public int aopsm;
    public int aos29p;
    public int aosa;
    public int aosap;
    public int aoscc;
    public int aosdc;
    public int aosdh;
    public int aoshh;
    public int aosjp1;
    public int aosjp29;
    public int aosjp3;
    public int aosjp5;
    public int aosld;
    public int aosm;
    public int aospd;
    public int aossd;
    public int aosw;
    public int aosyj;
    public int aot;
    public int aotd;
    public int aotdd;
    public int aotn;
    public int aov;
    public int aovb;
    public int aovi;
    public int aovm;
    public int aovt;

    // switches and values the app reads beyond the short-named ones (their defaults stand while the config lacks them)
    public int beforeAdDialog = 0;
    /**
     * Given in whole seconds (3), while the next value is in milliseconds: 5000 ms is 5 s, so a
     * change must keep each field's unit.
     */
    public int countdownSeconds = 3;
    public int masterCountdownMillis = 5000;
    public int timerInterval = 0;
    public int pureTimerInterval = 300;
    public int location = 1;
    public int firstLaunch = 0;
    public int news = 1;
    public int weatherVideo = 1;
    /**
     * zan, redPacket and recognizer start at 0 and stay off until the config sends 1.
     */
    public int zan = 0;
    public int typhoon = 1;
    public int firstPay = 1;
    public int secondPay = 1;
    public int redPacket = 0;
    /**
     * Like most switches here, this defaults to 1, so it counts as on when the config is silent.
     */
    public int on = 1;
    public int recognizer = 0;
    /**
     * normalMode defaults on and compactMode off, so without config only the first is set.
     */
    public int normalMode = 1;
    public int compactMode = 0;
    public int dailyTab = 0;
    public int richAd = 0;
    /**
     * splashSkip, masterSkip, mainSkip and their hot variants all start at 0.
     */
    public int splashSkip = 0;
    public int flashHotPage = 0;
    public int masterSkip = 0;
    public int mainSkip = 0;
    public int hotMasterSkip = 0;
    public int hotMainSkip = 0;
    public int exitGuard = 1;
    public int adInterval = 0;
    public int voiceTab = 1;
    public int voiceTabType = 1;
    public int videoTab = 1;
    public int topItem = 0;
    public int newsList = 1;
    public int luckDrawTab = 1;
    public int shoppingTab = 1;
    public int activityTab = 1;
    /**
     * The three red-dot switches start off.
     */
    public int homeRedDot = 0;
    public int settingRedDot = 0;
    public int voiceRedDot = 0;
    public int firstDialog = 1;
    public int secondDialog = 1;
    public int thirdDialog = 1;
    /**
     * The three interval values grow from 1 to 3 to 7 days by default, while firstDialog,
     * secondDialog and thirdDialog all default on.
     */
    public int firstIntervalDays = 1;
    public int secondIntervalDays = 3;
    public int thirdIntervalDays = 7;
    public int openRationaleOnClick = 0;
    // switches of the home popups: a commodity the user bought is skipped; the upgrade popup
    public int paySkip = 1;
    /**
     * These skip switches default on, unlike the page skip switches above, which default off.
     */
    public int contentSkip = 1;
    public int secondSkip = 1;
    public int thirdSkip = 1;
    public int upgrade = 1;
    // switches and values of the home weather page
    public int videoTip = 0;
    public int videoAd = 0;
    public int videoTipMaxCount = 1;
    public int voiceEntryType = 0;
    public int voiceGuideShowLimit = 0;
    /**
     * Both voice-guide values start at 0.
     */
    public int voiceGuideInterval = 0;
    public int adRefreshInterval = 30;
    // switches of the pay, login and luck-draw pages
    public int adMode = 0;
    public int pay19PageType = 0;
    /**
     * Login and both pay methods default on, so without config alipay and wechatPay are both 1.
     */
    public int weChatLogin = 1;
    public int loginSwitch = 1;
    public int value = 0;
    public int regulation = 1;
    public int showMoney = 1;
    public int alipay = 1;
    public int wechatPay = 1;
    public int payContinue = 0;
    public int payContinueForced = 0;
    public int phoneBind = 0;
    public int phoneCheck = 0;
    public int payType = 1;
    // every n-th visit of the pay fail / pay page shows its ad (0: never)
    public int payFailFrequency = 0;
    /**
     * Same rule as payFailFrequency: with 3 the ad shows on visits 3, 6, 9 and so on.
     */
    public int payPageFrequency = 0;
    /**
     * 15 × 60 × 1000 = 900000 ms, fifteen minutes; the L suffix makes the product a long.
     */
    public long countDownMillis = 15 * 60 * 1000L;

    /**
     * The getters only return the fields, so a field changed after loading is seen at once.
     */
    public int getAo3da() {
        return ao3da;
    }

    public int getAo3dm() {
        return ao3dm;
    }

    public int getAoat() {
        return aoat;
    }

    public int getAob() {
        return aob;
    }

    public int getAoct() {
        return aoct;
    }

    public int getAodk() {
        return aodk;
    }

    public int getAodv() {
        return aodv;
    }

    public int getAoe() {
        return aoe;
    }

    public int getAof() {
        return aof;
    }

    public int getAogcd() {
        return aogcd;
    }

    public int getAogpa() {
        return aogpa;
    }

    public int getAogt() {
        return aogt;
    }

    public int getAoh() {
        return aoh;
    }

    public int getAohb() {
        return aohb;
    }

    public int getAohbr() {
        return aohbr;
    }

    public int getAohc() {
        return aohc;
    }

    public int getAohhe() {
        return aohhe;
    }

    public int getAohs() {
        return aohs;
    }

    public int getAohy() {
        return aohy;
    }

    public int getAoldd() {
        return aoldd;
    }

    public int getAolf() {
        return aolf;
    }

    public int getAolt() {
        return aolt;
    }

    public int getAomcp() {
        return aomcp;
    }

    public int getAomop() {
        return aomop;
    }

    public int getAopsm() {
        return aopsm;
    }

    public int getAos29p() {
        return aos29p;
    }

    public int getAosa() {
        return aosa;
    }

    public int getAosjp1() {
        return aosjp1;
    }

    public int getAosjp29() {
        return aosjp29;
    }

    public int getAosjp3() {
        return aosjp3;
    }

    public int getAosjp5() {
        return aosjp5;
    }

    public int getAosld() {
        return aosld;
    }

    public int getAosm() {
        return aosm;
    }

    public int getAospd() {
        return aospd;
    }

    public int getAossd() {
        return aossd;
    }

    public int getAosw() {
        return aosw;
    }

    public int getAosyj() {
        return aosyj;
    }

    public int getAot() {
        return aot;
    }

    public int getAotd() {
        return aotd;
    }

    public int getAotdd() {
        return aotdd;
    }

    public int getAotn() {
        return aotn;
    }

    public int getAov() {
        return aov;
    }

    public int getAovb() {
        return aovb;
    }

    public int getAovi() {
        return aovi;
    }

    public int getAovm() {
        return aovm;
    }

    public int getAovt() {
        return aovt;
    }

}
