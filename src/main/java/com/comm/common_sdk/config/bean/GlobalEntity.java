/*
 * Holds one parsed configuration record: Gson fills each field from the JSON key named in its
 * SerializedName annotation, and callers then read the values through getters or, for the public
 * fields, directly. No value is checked or converted on input. getApht is the only method that
 * alters what it returns, by substituting a default at read time. Most values are ints, acdt is a
 * long and about ten are Strings. Any key missing from the JSON leaves its field at the Java
 * default or at its initializer.
 */
package com.comm.common_sdk.config.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Setters exist for only some of the private fields, so fields such as a8dpn, abso, acdt or hcd
 * change only through deserialization once the object is built.
 */
public class GlobalEntity {
    @SerializedName("")
    private int a8apn;
    @SerializedName("")
    private int a8dpn;
    @SerializedName("")
    private int a8npn;
    @SerializedName("")
    private int a8spn;
    @SerializedName("")
    private int a8wpn;
    @SerializedName("abso")
    private int abso;
    @SerializedName("acdb")
    private int acdb;
    /**
     * The only long field. A JSON number beyond the int range parses here, while the same number
     * in any of the int fields makes Gson fail the whole parse.
     */
    @SerializedName("acdt")
    private long acdt;
    @SerializedName("aclb")
    private int aclb;
    @SerializedName("")
    private String acp28p;
    @SerializedName("acpp")
    private int acpp;
    @SerializedName("acran")
    private int acran;
    @SerializedName("")
    private int afi3dfn;
    @SerializedName("agpp")
    private int agpp;
    @SerializedName("ahdt")
    private String ahdt;
    @SerializedName("ahfq")
    private int ahfq;
    /**
     * Gson binds this field through its annotation, not its name, so the accessors getAhm29p and
     * setAhm29p can be named differently without affecting parsing.
     */
    @SerializedName("")
    private int ahm29p271;
    @SerializedName("ahpp")
    private String ahpp;
    @SerializedName("ahpp2")
    private int ahpp2;
    @SerializedName("ahppp2")
    private String ahppp2;
    @SerializedName("ahpt29")
    private int ahpt29;
    @SerializedName("")
    private int ajut3d;
    /**
     * Public and without getter or setter, like the other public fields below. Callers read and
     * write it directly, so nothing guards its value.
     */
    @SerializedName("aln")
    public int aln;
    @SerializedName("apau")
    public String apau;
    @SerializedName("apdid")
    private int apdid;
    @SerializedName("apdidc")
    private int apdidc;
    @SerializedName("apdidr")
    private int apdidr;
    @SerializedName("apdp")
    private int apdp;
    @SerializedName("apgdt")
    private int apgdt;
    @SerializedName("apgt")
    private int apgt;
    @SerializedName("apgu")
    public String apgu;
    @SerializedName("apht")
    private int apht;
    @SerializedName("apidl")
    private int apidl;
    @SerializedName("apidl29")
    private int apidl29;
    @SerializedName("apnid")
    private int apnid;
    /**
     * The Java name differs from the JSON key app_email. Only the annotation decides which key
     * Gson reads and writes.
     */
    @SerializedName("app_email")
    private String appEmail;
    @SerializedName("app_code")
    private int app_code;
    @SerializedName("app_source")
    private String app_source;
    @SerializedName("app_website")
    private String app_website;
    @SerializedName("appn")
    private int appn;
    @SerializedName("aprft")
    public int aprft;
    @SerializedName("aprt")
    private int aprt;
    @SerializedName("apso")
    private int apso;
    @SerializedName("")
    private int apt3d1;
    @SerializedName("")
    private int apt3d2;
    @SerializedName("apvfdt")
    private int apvfdt;
    @SerializedName("apwrt")
    private int apwrt;
    @SerializedName("asdid")
    private int asdid;
    @SerializedName("assc")
    private int assc;
    @SerializedName("astan")
    private int astan;
    @SerializedName("asten")
    private int asten;
    @SerializedName("asu")
    private String asu;
    @SerializedName("asvn")
    private int asvn;
    @SerializedName("avps")
    private int avps;
    @SerializedName("")
    private int d45cd;
    @SerializedName("hcd")
    private int hcd;
    @SerializedName("hcwn")
    public int hcwn;
    @SerializedName("hwdn")
    public int hwdn;
    @SerializedName("hwhn")
    public int hwhn;
    @SerializedName("hwsn")
    public int hwsn;
    @SerializedName("hwwn")
    public int hwwn;
    @SerializedName("oddn")
    public int oddn;
    @SerializedName("odt")
    public int odt;
    @SerializedName("oit")
    public int oit;
    @SerializedName("orap")
    public int orap;
    @SerializedName("ret")
    private int ret;
    @SerializedName("ridd")
    private int ridd;
    @SerializedName("ridh")
    private int ridh;
    @SerializedName("rrt")
    private int rrt;
    /**
     * Like appEmail, the camel-case field name has no part in matching. Renaming the field is
     * harmless, but changing the annotation changes which key is read.
     */
    @SerializedName("suspended_dialog_interval_day")
    private int suspendedDialogIntervalDay;
    /**
     * Gson builds this class through its implicit no-argument constructor, which runs this
     * initializer. A response without this key therefore leaves 2 rather than 0, and with no
     * setter it stays 2 unless the JSON supplies a value.
     */
    @SerializedName("")
    private int ahppp2c = 2;
    /**
     * The explicit 0 equals the int default, so it changes nothing when the key is absent. The
     * field is public and has no accessor.
     */
    @SerializedName("oait")
    public int oait = 0;

    /**
     * Getters like this one return the stored field unchanged: 0 for an int whose key was absent,
     * null for a missing String.
     */
    public int getA8apn() {
        return a8apn;
    }

    public int getA8dpn() {
        return a8dpn;
    }

    public int getA8npn() {
        return a8npn;
    }

    public int getA8spn() {
        return a8spn;
    }

    public int getA8wpn() {
        return a8wpn;
    }

    public int getAbso() {
        return abso;
    }

    public int getAcdb() {
        return acdb;
    }

    /**
     * Returns the full long. Callers that narrow it to int lose the high bits of large values.
     */
    public long getAcdt() {
        return acdt;
    }

    public int getAclb() {
        return aclb;
    }

    public String getAcp28p() {
        return acp28p;
    }

    public int getAcpp() {
        return acpp;
    }

    public int getAcran() {
        return acran;
    }

    public int getAfi3dfn() {
        return afi3dfn;
    }

    public int getAgpp() {
        return agpp;
    }

    public String getAhdt() {
        return ahdt;
    }

    public int getAhfq() {
        return ahfq;
    }

    /**
     * Reads ahm29p271. The method name leaves off the field's trailing digits, so searches for the
     * field name will not find its uses through this getter.
     */
    public int getAhm29p() {
        return ahm29p271;
    }

    public String getAhpp() {
        return ahpp;
    }

    public int getAhpp2() {
        return ahpp2;
    }

    public String getAhppp2() {
        return ahppp2;
    }

    /**
     * Returns 2 until the parsed JSON supplies another value, because the initializer is the only
     * other source.
     */
    public int getAhppp2c() {
        return ahppp2c;
    }

    public int getAhpt29() {
        return ahpt29;
    }

    public int getAjut3d() {
        return ajut3d;
    }

    public int getApdid() {
        return apdid;
    }

    public int getApdidc() {
        return apdidc;
    }

    public int getApdidr() {
        return apdidr;
    }

    public int getApdp() {
        return apdp;
    }

    public int getApgdt() {
        return apgdt;
    }

    public int getApgt() {
        return apgt;
    }

    /**
     * Non-positive values fall back to 60.
     */
    public int getApht() {
        // The local copy shadows the field so that the test and the return use the same read. For
        // example, a stored 30 returns 30 and a stored -5 returns 60.
        int apht = this.apht;
        return apht <= 0 ? 60 : apht;
    }

    public int getApidl() {
        return apidl;
    }

    public int getApidl29() {
        return apidl29;
    }

    public int getApnid() {
        return apnid;
    }

    public String getAppEmail() {
        return appEmail;
    }

    public int getApp_code() {
        return app_code;
    }

    public String getApp_source() {
        return app_source;
    }

    public String getApp_website() {
        return app_website;
    }

    public int getAppn() {
        return appn;
    }

    public int getAprt() {
        return aprt;
    }

    public int getApso() {
        return apso;
    }

    public int getApt3d1() {
        return apt3d1;
    }

    public int getApt3d2() {
        return apt3d2;
    }

    public int getApvfdt() {
        return apvfdt;
    }

    public int getApwrt() {
        return apwrt;
    }

    public int getAsdid() {
        return asdid;
    }

    public int getAssc() {
        return assc;
    }

    public int getAstan() {
        return astan;
    }

    public int getAsten() {
        return asten;
    }

    public String getAsu() {
        return asu;
    }

    public int getAsvn() {
        return asvn;
    }

    public int getAvps() {
        return avps;
    }

    public int getD45cd() {
        return d45cd;
    }

    public int getHcd() {
        return hcd;
    }

    public int getRet() {
        return ret;
    }

    public int getRidd() {
        return ridd;
    }

    public int getRidh() {
        return ridh;
    }

    public int getRrt() {
        return rrt;
    }

    public int getSuspendedDialogIntervalDay() {
        return suspendedDialogIntervalDay;
    }

    /**
     * Setters like this one store the argument with no range or null check, so the matching getter
     * returns exactly what was set.
     */
    public void setA8apn(int a8apn) {
        this.a8apn = a8apn;
    }

    public void setA8npn(int a8npn) {
        this.a8npn = a8npn;
    }

    public void setAcdb(int acdb) {
        this.acdb = acdb;
    }

    public void setAcp28p(String acp28p) {
        this.acp28p = acp28p;
    }

    public void setAcpp(int acpp) {
        this.acpp = acpp;
    }

    public void setAcran(int acran) {
        this.acran = acran;
    }

    public void setAfi3dfn(int afi3dfn) {
        this.afi3dfn = afi3dfn;
    }

    public void setAhfq(int ahfq) {
        this.ahfq = ahfq;
    }

    /**
     * Writes ahm29p271, the field that getAhm29p reads, despite the shorter method name.
     */
    public void setAhm29p(int ahm29p271) {
        this.ahm29p271 = ahm29p271;
    }

    /**
     * A null argument is stored as is, and getAhpp then returns null.
     */
    public void setAhpp(String ahpp) {
        this.ahpp = ahpp;
    }

    public void setAjut3d(int ajut3d) {
        this.ajut3d = ajut3d;
    }

    public void setApgdt(int apgdt) {
        this.apgdt = apgdt;
    }

    public void setApgt(int apgt) {
        this.apgt = apgt;
    }

    /**
     * Stores zero or negative values as given. The fallback is applied only on read, so setApht(0)
     * followed by getApht() returns 60 while the field still holds 0.
     */
    public void setApht(int apht) {
        this.apht = apht;
    }

    public void setApidl(int apidl) {
        this.apidl = apidl;
    }

    public void setApnid(int apnid) {
        this.apnid = apnid;
    }

    public void setAppEmail(String appEmail) {
        this.appEmail = appEmail;
    }

    public void setApp_code(int app_code) {
        this.app_code = app_code;
    }

    public void setApp_source(String app_source) {
        this.app_source = app_source;
    }

    public void setApp_website(String app_website) {
        this.app_website = app_website;
    }

    public void setAppn(int appn) {
        this.appn = appn;
    }

    public void setAprt(int aprt) {
        this.aprt = aprt;
    }

    public void setApt3d1(int apt3d1) {
        this.apt3d1 = apt3d1;
    }

    public void setApt3d2(int apt3d2) {
        this.apt3d2 = apt3d2;
    }

    public void setApwrt(int apwrt) {
        this.apwrt = apwrt;
    }

    public void setAstan(int astan) {
        this.astan = astan;
    }

    public void setAsten(int asten) {
        this.asten = asten;
    }

    public void setAsu(String asu) {
        this.asu = asu;
    }

    public void setAsvn(int asvn) {
        this.asvn = asvn;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setRrt(int rrt) {
        this.rrt = rrt;
    }

    /**
     * Changes only this object. Nothing here writes the value back to JSON or shares it with other
     * instances.
     */
    public void setSuspendedDialogIntervalDay(int suspendedDialogIntervalDay) {
        this.suspendedDialogIntervalDay = suspendedDialogIntervalDay;
    }
}
