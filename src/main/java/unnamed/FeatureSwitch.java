/*
 * Serves remote configuration as typed getters: numeric and text values come from a GlobalEntity
 * and on/off flags from a SwitchEntity, both kept in UserSession2. When either is missing in
 * memory, getGlobalEntity or getSwitchEntity calls loadConfig, which reads the stored config
 * string, unwraps and decodes it, parses it with Gson, saves it back and puts both entities in
 * memory. If loading fails, a new default entity is returned without being stored, so the next
 * getter call tries to load again. Boolean getters treat only the value 1 as on, and several int
 * getters replace zero, negative or too-small values with defaults.
 */
package unnamed;

import android.text.TextUtils;

import com.comm.common_sdk.config.bean.GlobalEntity;
import com.comm.common_sdk.config.bean.SwitchEntity;
import com.google.gson.Gson;

/**
 * 读取全局配置与开关配置，内存中没有时先从本地保存的配置加载
 */
public class FeatureSwitch {

    /**
     * Master ad flag read by isAdEnabled; it is a plain static field outside the loaded switch
     * entity, so it starts true and changes only when code assigns it.
     */
    public static boolean enabled = true;


    public static int getAhpt292() {
        return FeatureSwitch.getGlobalEntity().getAhpt29();
    }

    public static boolean isAopdc() {
        // Only the value 1 enables the flag; 0, 2, -1 or any other value reads as off.
        return 1 == FeatureSwitch.getSwitchEntity().aopdc;
    }

    public static int getAhfq2() {
        return FeatureSwitch.getGlobalEntity().getAhfq();
    }

    public static boolean isAogt() {
        return 1 == FeatureSwitch.getSwitchEntity().getAogt();
    }

    public static int getHcd2() {
        // Negative values are clamped to 0, e.g. -5 gives 0 and 12 stays 12; the entity is fetched
        // twice, so with nothing in memory each fetch can trigger its own load.
        if (getGlobalEntity().getHcd() <= 0) {
            return 0;
        }
        return getGlobalEntity().getHcd();
    }

    public static boolean isAoscc() {
        return 1 == FeatureSwitch.getSwitchEntity().aoscc;
    }

    public static int getD45cd2() {
        // Same clamp as getHcd2: zero or negative gives 0, any positive value is returned as is.
        if (getGlobalEntity().getD45cd() <= 0) {
            return 0;
        }
        return getGlobalEntity().getD45cd();
    }

    public static boolean isAoshh() {
        return 1 == FeatureSwitch.getSwitchEntity().aoshh;
    }

    public static int getRidh2() {
        // Values of 1 or less become 1, so 0 and -3 both give 1 while 4 stays 4.
        if (getGlobalEntity().getRidh() <= 1) {
            return 1;
        }
        return getGlobalEntity().getRidh();
    }

    public static boolean isAosap() {
        return 1 == FeatureSwitch.getSwitchEntity().aosap;
    }

    public static int getRidd2() {
        // Same floor of 1 as getRidh2.
        if (getGlobalEntity().getRidd() <= 1) {
            return 1;
        }
        return getGlobalEntity().getRidd();
    }

    public static boolean isAosdc() {
        return 1 == FeatureSwitch.getSwitchEntity().aosdc;
    }

    public static int getAjut3d2() {
        return FeatureSwitch.getGlobalEntity().getAjut3d();
    }

    public static boolean isAosdh() {
        return 1 == FeatureSwitch.getSwitchEntity().aosdh;
    }

    public static int getAln() {
        // Reads the aln field directly instead of through a getter, with no default applied.
        return FeatureSwitch.getGlobalEntity().aln;
    }

    public static boolean isAosld() {
        return 1 == FeatureSwitch.getSwitchEntity().getAosld();
    }

    public static int getApidl2() {
        return FeatureSwitch.getGlobalEntity().getApidl();
    }

    public static boolean isAospd() {
        return 1 == FeatureSwitch.getSwitchEntity().getAospd();
    }

    public static int getApidl292() {
        if (getGlobalEntity().getApidl29() <= 0) {
            // Zero or negative falls back to 7; e.g. 0 gives 7 and 3 stays 3.
            return 7;
        }
        return getGlobalEntity().getApidl29();
    }

    public static boolean isAossd() {
        return 1 == FeatureSwitch.getSwitchEntity().getAossd();
    }

    public static boolean isAstenDisabled() {
        // True only for exactly 0; any non-zero value, negative included, means not disabled.
        return FeatureSwitch.getGlobalEntity().getAsten() == 0;
    }

    public static boolean isAosyj() {
        return 1 == FeatureSwitch.getSwitchEntity().getAosyj();
    }

    public static int getApnid2() {
        return FeatureSwitch.getGlobalEntity().getApnid();
    }

    public static boolean isAosa() {
        return 1 == FeatureSwitch.getSwitchEntity().getAosa();
    }

    /** the panorama's pay layout: switch ao3dm; delay limit afi3dfn; first and second delay apt3d1, apt3d2; ad delay ajut3d */
    public static boolean isPanoramaPayEnabled() {
        // Reads the same ao3dm field as isAo3dm, so the two methods give the same answer for the
        // same entity.
        return 1 == FeatureSwitch.getSwitchEntity().getAo3dm();
    }

    public static int getDelayLimit() {
        // Same source as getAfi3dfn2, so the delay limit has no default of its own.
        return FeatureSwitch.getGlobalEntity().getAfi3dfn();
    }

    public static int getFirstDelay() {
        // The delay getters only forward to the raw getters, so loading and defaults behave
        // exactly as there.
        return getApt3d12();
    }

    public static int getSecondDelay() {
        return getApt3d22();
    }

    public static int getAdDelay() {
        return getAjut3d2();
    }

    public static int getApt3d12() {
        return FeatureSwitch.getGlobalEntity().getApt3d1();
    }

    public static boolean isAosw() {
        return 1 == FeatureSwitch.getSwitchEntity().getAosw();
    }

    public static int getApt3d22() {
        return FeatureSwitch.getGlobalEntity().getApt3d2();
    }

    public static boolean isAotd() {
        return 1 == FeatureSwitch.getSwitchEntity().getAotd();
    }

    public static int getApso2() {
        return FeatureSwitch.getGlobalEntity().getApso();
    }

    public static boolean isAotdd() {
        return 1 == FeatureSwitch.getSwitchEntity().getAotdd();
    }

    public static int getApdp2() {
        return FeatureSwitch.getGlobalEntity().getApdp();
    }

    public static boolean isAot() {
        return 1 == FeatureSwitch.getSwitchEntity().getAot();
    }

    public static int getApdid2() {
        if (getGlobalEntity().getApdid() <= 0) {
            // Same fallback to 7 for zero or negative values as getApidl292 and getAsdid.
            return 7;
        }
        return getGlobalEntity().getApdid();
    }

    public static boolean isAovb() {
        return 1 == FeatureSwitch.getSwitchEntity().getAovb();
    }

    public static int getApdidc() {
        return FeatureSwitch.getGlobalEntity().getApdidc();
    }

    public static boolean isAovi() {
        return 1 == FeatureSwitch.getSwitchEntity().getAovi();
    }

    public static int getApdidr() {
        return FeatureSwitch.getGlobalEntity().getApdidr();
    }

    public static boolean isAotn() {
        return 1 == FeatureSwitch.getSwitchEntity().getAotn();
    }

    public static int getAprft() {
        if (getGlobalEntity().aprft <= 0) {
            // Reads the field directly; zero or negative gives 600, e.g. 120 stays 120.
            return 600;
        }
        return getGlobalEntity().aprft;
    }

    public static boolean isAovt() {
        return 1 == FeatureSwitch.getSwitchEntity().getAovt();
    }

    public static boolean isAsuMatchAlt() {
        // Calling equals on the decoded value rather than on asu means a null asu simply compares
        // unequal.
        return ApiUtils.decode(new byte[]{}, new byte[]{})
                .equals(getGlobalEntity().getAsu());
    }

    public static boolean isAovm() {
        return 1 == FeatureSwitch.getSwitchEntity().getAovm();
    }

    public static int getApht() {
        return FeatureSwitch.getGlobalEntity().getApht();
    }

    public static int getAppCode() {
        return FeatureSwitch.getGlobalEntity().getApp_code();
    }

    public static int getAssc() {
        if (getGlobalEntity().getAssc() <= 1) {
            // Values of 1 or less become 3, not 1: 0 and 1 both give 3, while 2 stays 2.
            return 3;
        }
        return getGlobalEntity().getAssc();
    }

    public static int getApvfdt() {
        if (getGlobalEntity().getApvfdt() <= 1) {
            // Values of 1 or less become 1, so the result is at least 1.
            return 1;
        }
        return getGlobalEntity().getApvfdt();
    }

    public static int getAsdid() {
        if (getGlobalEntity().getAsdid() <= 0) {
            // Zero or negative falls back to 7, matching getApdid2.
            return 7;
        }
        return getGlobalEntity().getAsdid();
    }

    public static int getApgt() {
        return FeatureSwitch.getGlobalEntity().getApgt();
    }

    public static boolean isAos29p() {
        return 1 == FeatureSwitch.getSwitchEntity().getAos29p();
    }

    public static int getApgdt() {
        return FeatureSwitch.getGlobalEntity().getApgdt();
    }

    public static boolean isAo3da() {
        return 1 == FeatureSwitch.getSwitchEntity().getAo3da();
    }

    public static int getAvps() {
        return FeatureSwitch.getGlobalEntity().getAvps();
    }

    public static String getApau() {
        // Returns the apau field as stored, which may be null.
        return FeatureSwitch.getGlobalEntity().apau;
    }

    public static boolean isAo3dm() {
        // Same field as isPanoramaPayEnabled.
        return 1 == FeatureSwitch.getSwitchEntity().getAo3dm();
    }

    public static boolean isAsuMatchOther() {
        return ApiUtils.decode(new byte[]{}, new byte[]{})
                .equals(getGlobalEntity().getAsu());
    }

    public static int getRet2() {
        return FeatureSwitch.getGlobalEntity().getRet();
    }

    public static boolean isAoat() {
        return 1 == FeatureSwitch.getSwitchEntity().getAoat();
    }

    public static String getAppSource() {
        return FeatureSwitch.getGlobalEntity().getApp_source();
    }

    public static int getRrt2() {
        return FeatureSwitch.getGlobalEntity().getRrt();
    }

    public static boolean isAodkEnabled() {
        return FeatureSwitch.getSwitchEntity().getAodk() == 1;
    }

    public static int getApwrt2() {
        return FeatureSwitch.getGlobalEntity().getApwrt();
    }

    public static boolean isAopsm() {
        return 1 == FeatureSwitch.getSwitchEntity().getAopsm();
    }

    public static boolean isAodv() {
        return 1 == FeatureSwitch.getSwitchEntity().getAodv();
    }

    public static String getAppWebsite() {
        return FeatureSwitch.getGlobalEntity().getApp_website();
    }

    public static boolean isAosjp1() {
        return 1 == FeatureSwitch.getSwitchEntity().getAosjp1();
    }

    /**
     * 开关相关，解析出来
     */
    public static SwitchEntity getSwitchEntity() {
        // The in-memory copy is used first; only a null triggers loading, so a loaded entity is
        // returned without touching storage.
        SwitchEntity switchEntity = UserSession2.getInstance().getSwitchEntity();
        if (switchEntity == null) {
            //开关没有获取到，主动触发开关的加载
            try {
                // loadConfig fills both entities, so a successful load here also fills the global
                // entity.
                loadConfig();
                switchEntity = UserSession2.getInstance().getSwitchEntity();
            } catch (Exception e) {
                // Load errors are printed and swallowed so the caller still receives an entity.
                e.printStackTrace();
            }

            //还没有的话，直接new一份，把默认的数据带上
            if (switchEntity == null) {
                // The fallback is not stored in UserSession2, so every later call while nothing is
                // loaded retries loadConfig and builds another default object.
                switchEntity = new SwitchEntity();
            }
        }
        return switchEntity;
    }

    public static boolean isAopdr() {
        return 1 == FeatureSwitch.getSwitchEntity().aopdr;
    }

    public static boolean isAosjp29() {
        return 1 == FeatureSwitch.getSwitchEntity().getAosjp29();
    }

    public static boolean isAof() {
        return 1 == FeatureSwitch.getSwitchEntity().getAof();
    }


    /**
     * 加载配置开关数据
     */
    public static void loadConfig() throws Exception {
        Gson gson = new Gson();

        // The string is read in its stored, wrapped form and must be unwrapped and then decoded
        // before it can be parsed.
        String config = SettingsStore.getInstance().readConfig();
        String configData = PayloadCodec.decode(PayloadCodec.unwrap(config));

        // Null or empty decoded text aborts with an exception before Gson runs, leaving both
        // storage and memory unchanged.
        if (TextUtils.isEmpty(configData)) {
            throw new Exception(ApiUtils.decode(new byte[]{}, new byte[]{}));
        }

        ConfigResponse entity;
        try {
            // The JSON must map onto ConfigResponse, whose globalConfig and switchConfig fields
            // become the two entities; any Gson error is rethrown as a plain Exception.
            entity = gson.fromJson(configData, ConfigResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception(ApiUtils.decode(new byte[]{}, new byte[]{}));
        }

        if (entity == null) {
            // Gson returns null for a document holding no value, so that case is rejected as well.
            throw new Exception(ApiUtils.decode(new byte[]{}, new byte[]{}));
        }

        //将配置信息持久化到本地
        SettingsStore.getInstance().saveConfig(config);

        //加载配置到内存
        UserSession2.getInstance().setGlobalEntity(entity.globalConfig);
        // The raw, still wrapped string is saved before memory is updated; if a section is missing
        // from the JSON its entity stays null, and the matching getter then loads again and falls
        // back to a new default.
        UserSession2.getInstance().setSwitchEntity(entity.switchConfig);
    }

    public static boolean isAosjp3() {
        return 1 == FeatureSwitch.getSwitchEntity().getAosjp3();
    }

    public static boolean isAogcd() {
        return 1 == FeatureSwitch.getSwitchEntity().getAogcd();
    }

    public static boolean isAosjp5() {
        return 1 == FeatureSwitch.getSwitchEntity().getAosjp5();
    }

    public static boolean isAogpa() {
        return 1 == FeatureSwitch.getSwitchEntity().getAogpa();
    }

    public static String getAppEmail2() {
        return FeatureSwitch.getGlobalEntity().getAppEmail();
    }

    public static boolean isAob() {
        return 1 == FeatureSwitch.getSwitchEntity().getAob();
    }

    public static int getAbso2() {
        return FeatureSwitch.getGlobalEntity().getAbso();
    }

    public static boolean isAohc() {
        return 1 == FeatureSwitch.getSwitchEntity().getAohc();
    }

    public static int getAcdb2() {
        return FeatureSwitch.getGlobalEntity().getAcdb();
    }

    public static boolean isAohb() {
        return 1 == FeatureSwitch.getSwitchEntity().getAohb();
    }

    public static String[] getAcp28pArray() {
        // Returns null, not an empty array, when the field is unset; otherwise splits on a decoded
        // separator, which String.split treats as a regular expression.
        if (getGlobalEntity().getAcp28p() == null) {
            return null;
        } else {
            return getGlobalEntity().getAcp28p().split(ApiUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isAohbr() {
        return 1 == FeatureSwitch.getSwitchEntity().getAohbr();
    }

    public static int getAcran2() {
        return FeatureSwitch.getGlobalEntity().getAcran();
    }

    public static boolean isAohs() {
        return 1 == FeatureSwitch.getSwitchEntity().getAohs();
    }

    public static int getAprt2() {
        return FeatureSwitch.getGlobalEntity().getAprt();
    }

    public static boolean isAohhe() {
        return 1 == FeatureSwitch.getSwitchEntity().getAohhe();
    }

    public static long getAcdtMillis() {
        //以秒为单位，转毫秒
        if (getGlobalEntity().getAcdt() <= 0) {
            // The config holds seconds: unset, zero or negative gives 10 minutes, 600,000 ms; e.g.
            // 30 gives 30,000. Multiplying by a long literal keeps the product long, so large
            // second counts do not overflow int.
            return 10 * 60l * 1000l;
        }
        return getGlobalEntity().getAcdt() * 1000l;
    }

    public static boolean isAohy() {
        return 1 == FeatureSwitch.getSwitchEntity().getAohy();
    }

    public static int getAfi3dfn2() {
        return FeatureSwitch.getGlobalEntity().getAfi3dfn();
    }

    public static boolean isAoldd() {
        return 1 == FeatureSwitch.getSwitchEntity().getAoldd();
    }

    public static boolean isAstanZero() {
        // True only when astan is exactly 0.
        return FeatureSwitch.getGlobalEntity().getAstan() == 0;
    }

    public static boolean isAolp() {
        return 1 == FeatureSwitch.getSwitchEntity().aolp;
    }

    // ---- readable switches used by the home weather page (part B) ----

    /** 弹窗广告前的提示弹窗 */
    public static boolean isBeforeAdDialogEnabled() {
        // From here on SwitchEntity fields are read directly rather than through getters, with the
        // same rule that only 1 means on.
        return 1 == getSwitchEntity().beforeAdDialog;
    }

    public static boolean isAdDialogEnabled() {
        // Alias of isBeforeAdDialogEnabled, so the two always agree.
        return isBeforeAdDialogEnabled();
    }

    /** 提示弹窗倒计时（秒） */
    public static int getCountdownSeconds() {
        return getSwitchEntity().countdownSeconds;
    }

    public static int countdownStart() {
        // Alias of getCountdownSeconds.
        return getCountdownSeconds();
    }

    public static int adInterval() {
        // Forwards to getAdInterval, which reads adInterval from the switch entity.
        return getAdInterval();
    }

    /** 首页刷新间隔（秒），0 = 默认 */
    public static int getTimerInterval() {
        // Returned as stored; the 0 meaning default is not replaced here, so callers must handle 0
        // themselves.
        return getSwitchEntity().timerInterval;
    }

    public static int getPureTimerInterval() {
        return getSwitchEntity().pureTimerInterval;
    }

    /** 天气请求是否带上定位参数 */
    public static boolean isLocationEnabled() {
        return 1 == getSwitchEntity().location;
    }

    public static boolean isFirstLaunch() {
        return 1 == getSwitchEntity().firstLaunch;
    }

    /** 首页卡片开关 */
    public static boolean isNewsOn() {
        return 1 == getSwitchEntity().news;
    }

    public static boolean isWeatherVideoOn() {
        return 1 == getSwitchEntity().weatherVideo;
    }

    public static boolean isZanEnabled() {
        return 1 == getSwitchEntity().zan;
    }

    public static boolean isTyphoonEnabled() {
        return 1 == getSwitchEntity().typhoon;
    }

    public static boolean isFirstPayEnabled() {
        return 1 == getSwitchEntity().firstPay;
    }

    public static boolean isSecondPayEnabled() {
        return 1 == getSwitchEntity().secondPay;
    }

    public static boolean isRedPacketEnabled() {
        return 1 == getSwitchEntity().redPacket;
    }

    public static boolean isEnabled() {
        // Reads the switch field on, which is separate from the static enabled flag behind
        // isAdEnabled.
        return 1 == getSwitchEntity().on;
    }

    public static boolean isRecognizerEnabled() {
        return 1 == getSwitchEntity().recognizer;
    }

    public static boolean isNormalMode() {
        return 1 == getSwitchEntity().normalMode;
    }

    public static boolean isCompactMode() {
        return 1 == getSwitchEntity().compactMode;
    }

    public static boolean isDailyTabEnabled() {
        return 1 == getSwitchEntity().dailyTab;
    }

    /**
     * 配置相关，解析出来
     */
    public static GlobalEntity getGlobalEntity() {
        // Same lazy pattern as getSwitchEntity: a null in-memory entity triggers loadConfig, and a
        // failed load yields a new GlobalEntity that is not stored.
        GlobalEntity globalEntity = UserSession2.getInstance().getGlobalEntity();
        if (globalEntity == null) {
            //配置没有获取到，主动触发配置的加载
            try {
                loadConfig();
                globalEntity = UserSession2.getInstance().getGlobalEntity();
            } catch (Exception e) {
                e.printStackTrace();
            }

            //还没有的话，直接new一份，把默认的数据带上
            if (globalEntity == null) {
                globalEntity = new GlobalEntity();
            }
        }
        return globalEntity;
    }

    public static boolean isAolf() {
        return 1 == FeatureSwitch.getSwitchEntity().getAolf();
    }

    public static int getAgpp2() {
        return FeatureSwitch.getGlobalEntity().getAgpp();
    }

    public static boolean isAoct() {
        return 1 == FeatureSwitch.getSwitchEntity().getAoct();
    }

    public static String getApgu() {
        return FeatureSwitch.getGlobalEntity().apgu;
    }

    public static boolean isAosm() {
        return 1 == FeatureSwitch.getSwitchEntity().getAosm();
    }

    public static boolean isAsuMatch() {
        return ApiUtils.decode(new byte[]{}, new byte[]{})
                .equals(getGlobalEntity().getAsu());
    }

    public static boolean isAomcp() {
        return 1 == FeatureSwitch.getSwitchEntity().getAomcp();
    }

    public static String[] getAhppArray() {
        if (getGlobalEntity().getAhpp() == null) {
            return null;
        } else {
            // Same null-or-split rule as getAcp28pArray.
            return getGlobalEntity().getAhpp().split(ApiUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isAomop() {
        return 1 == FeatureSwitch.getSwitchEntity().getAomop();
    }

    public static String[] getAhppp2Array() {
        if (getGlobalEntity().getAhppp2() == null) {
            return null;
        } else {
            // Same null-or-split rule as getAcp28pArray, applied to ahppp2.
            return getGlobalEntity().getAhppp2().split(ApiUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isAoe() {
        return 1 == FeatureSwitch.getSwitchEntity().getAoe();
    }

    public static int getAhppp2c2() {
        return FeatureSwitch.getGlobalEntity().getAhppp2c();
    }

    public static boolean isAoh() {
        return 1 == FeatureSwitch.getSwitchEntity().getAoh();
    }

    public static int getAhpp22() {
        return FeatureSwitch.getGlobalEntity().getAhpp2();
    }

    public static boolean isAov() {
        return 1 == FeatureSwitch.getSwitchEntity().getAov();
    }

    public static int getAhm29p2() {
        return FeatureSwitch.getGlobalEntity().getAhm29p();
    }

    public static boolean isAolt() {
        return 1 == FeatureSwitch.getSwitchEntity().getAolt();
    }

    // ---- readable switches used by the start pages and the main shell ----

    /** 主闪页倒计时（毫秒） */
    public static long mMasterTimeValue = 5000L;

    public static long getCountdownMillis() {
        // Reads masterCountdownMillis; getCountDownMillis, differing only in letter case, reads
        // the separate countDownMillis field.
        return getSwitchEntity().masterCountdownMillis;
    }

    /** 主闪页是否展示宜忌 */
    public static boolean isYijiEnabled() {
        // Delegates to the aosyj flag, so the same 1-means-on rule applies.
        return isAosyj();
    }

    /** 广告总开关 */
    public static boolean isAdEnabled() {
        // Returns the static enabled field and ignores the loaded switch configuration.
        return enabled;
    }

    public static boolean isRichAdOn() {
        return 1 == getSwitchEntity().richAd;
    }

    public static boolean isSplashSkip() {
        return 1 == getSwitchEntity().splashSkip;
    }

    public static boolean useFlashHotPage() {
        return 1 == getSwitchEntity().flashHotPage;
    }

    /** 双闪页后是否跳过主闪页、主页（冷启动 / 热启动） */
    public static boolean isMasterSkipEnabled() {
        return 1 == getSwitchEntity().masterSkip;
    }

    public static boolean isMainSkipEnabled() {
        return 1 == getSwitchEntity().mainSkip;
    }

    public static boolean isHotMasterSkipEnabled() {
        return 1 == getSwitchEntity().hotMasterSkip;
    }

    public static boolean isHotMainSkipEnabled() {
        return 1 == getSwitchEntity().hotMainSkip;
    }

    /** 退出挽留弹窗 */
    public static boolean isExitGuardOn() {
        return 1 == getSwitchEntity().exitGuard;
    }

    public static int getAdInterval() {
        return getSwitchEntity().adInterval;
    }

    /** 底部tab开关：模块存在时显示 */
    public static boolean isVoiceTabEnabled() {
        return 1 == getSwitchEntity().voiceTab;
    }

    /** 语音tab类型：1 = 语音播报页 */
    public static int getVoiceTabType() {
        return getSwitchEntity().voiceTabType;
    }

    public static boolean isVideoTabEnabled() {
        return 1 == getSwitchEntity().videoTab;
    }

    /** 视频页顶部条目 */
    public static boolean isTopItemEnabled() {
        return 1 == getSwitchEntity().topItem;
    }

    /** 视频页、语音播报页的资讯列表 */
    public static boolean isNewsEnabled() {
        return 1 == getSwitchEntity().newsList;
    }

    public static boolean isPaySkipped() {
        return 1 == getSwitchEntity().paySkip;
    }

    public static boolean isContentSkipped() {
        return 1 == getSwitchEntity().contentSkip;
    }

    public static boolean isSecondSkipped() {
        return 1 == getSwitchEntity().secondSkip;
    }

    public static boolean isThirdSkipped() {
        return 1 == getSwitchEntity().thirdSkip;
    }

    public static boolean isUpgradeEnabled() {
        return 1 == getSwitchEntity().upgrade;
    }

    public static boolean isLuckDrawEnabled() {
        return 1 == getSwitchEntity().luckDrawTab;
    }

    public static boolean isShoppingEnabled() {
        return 1 == getSwitchEntity().shoppingTab;
    }

    public static boolean isActivityTabEnabled() {
        return 1 == getSwitchEntity().activityTab;
    }

    public static boolean showHomeRedDot() {
        return 1 == getSwitchEntity().homeRedDot;
    }

    public static boolean showSettingRedDot() {
        return 1 == getSwitchEntity().settingRedDot;
    }

    public static boolean showVoiceRedDot() {
        return 1 == getSwitchEntity().voiceRedDot;
    }

    /** 权限弹窗的三次间隔（天）及开关 */
    public static boolean isFirstDialogEnabled() {
        return 1 == getSwitchEntity().firstDialog;
    }

    public static boolean isSecondDialogEnabled() {
        return 1 == getSwitchEntity().secondDialog;
    }

    public static boolean isThirdDialogEnabled() {
        return 1 == getSwitchEntity().thirdDialog;
    }

    public static int firstIntervalDays() {
        return getSwitchEntity().firstIntervalDays;
    }

    public static int secondIntervalDays() {
        return getSwitchEntity().secondIntervalDays;
    }

    public static int thirdIntervalDays() {
        return getSwitchEntity().thirdIntervalDays;
    }

    public static boolean isOpenRationaleOnClick() {
        return 1 == getSwitchEntity().openRationaleOnClick;
    }

    /** 抽奖/购物页广告顺序：0 = 先权益广告，1 = 先插屏，其他 = 不出广告 */
    public static int adMode() {
        return getSwitchEntity().adMode;
    }

    /** 支付、登录、红包页开关 */
    public static int getPayFailFrequency() {
        return getSwitchEntity().payFailFrequency;
    }

    public static int getPayPageFrequency() {
        return getSwitchEntity().payPageFrequency;
    }

    public static int getPay19PageType() {
        return getSwitchEntity().pay19PageType;
    }

    public static boolean isWeChatLoginEnabled() {
        return 1 == getSwitchEntity().weChatLogin;
    }

    public static boolean isLoginSwitchEnabled() {
        return 1 == getSwitchEntity().loginSwitch;
    }

    public static int getValue() {
        return getSwitchEntity().value;
    }

    public static boolean isRegulationEnabled() {
        return 1 == getSwitchEntity().regulation;
    }

    public static boolean isShowMoney() {
        return 1 == getSwitchEntity().showMoney;
    }

    public static boolean isAlipayEnabled() {
        return 1 == getSwitchEntity().alipay;
    }

    public static boolean isWechatPayEnabled() {
        return 1 == getSwitchEntity().wechatPay;
    }

    public static boolean isWeixinEnabled() {
        // Alias of isWechatPayEnabled.
        return isWechatPayEnabled();
    }

    public static boolean isPayContinueEnabled() {
        return 1 == getSwitchEntity().payContinue;
    }

    public static boolean isPayContinueForced() {
        return 1 == getSwitchEntity().payContinueForced;
    }

    public static boolean isPhoneBindEnabled() {
        return 1 == getSwitchEntity().phoneBind;
    }

    public static boolean isPhoneCheckEnabled() {
        return 1 == getSwitchEntity().phoneCheck;
    }

    /** 默认支付方式：1 = 微信，2 = 支付宝 */
    public static int getPayType() {
        return getSwitchEntity().payType;
    }

    /** 优惠券页倒计时（毫秒） */
    public static long getCountDownMillis() {
        // Coupon countdown field, distinct from masterCountdownMillis behind getCountdownMillis.
        return getSwitchEntity().countDownMillis;
    }

    public static long getCountTime() {
        // Alias of getCountDownMillis, not of getCountdownMillis.
        return getCountDownMillis();
    }

    /** 首页天气视频提示 */
    public static boolean isVideoTipEnabled() {
        return 1 == getSwitchEntity().videoTip;
    }

    /** 首页45天卡片的视频广告 */
    public static boolean isVideoAdEnabled() {
        return 1 == getSwitchEntity().videoAd;
    }

    public static int getVideoTipMaxCount() {
        return getSwitchEntity().videoTipMaxCount;
    }

    /** 语音入口：1 = 新语音页 */
    public static int getVoiceEntryType() {
        return getSwitchEntity().voiceEntryType;
    }

    /** 语音引导弹窗：最多展示次数、间隔（秒） */
    public static int getVoiceGuideShowLimit() {
        return getSwitchEntity().voiceGuideShowLimit;
    }

    public static int getVoiceGuideInterval() {
        return getSwitchEntity().voiceGuideInterval;
    }

    /** 信息流广告刷新间隔（秒） */
    public static int getAdRefreshInterval() {
        return getSwitchEntity().adRefreshInterval;
    }
}
