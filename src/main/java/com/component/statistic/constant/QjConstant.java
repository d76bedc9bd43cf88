/*
 * Declares a catalogue of named String keys, grouped into nested interfaces for element contents,
 * event codes, module ids, page ids and tab page ids. Each key comes from a call to
 * StringDecoder.decode with two byte arrays. The only mutable member is the outer class's static
 * sPageId. Every interface field is implicitly public, static and final, so it is decoded once and
 * then read as it is. None of the values is a compile-time constant, so each interface decodes its
 * own fields only when code first reads one of them, apart from the outer class and from its
 * sibling interfaces.
 */
package com.component.statistic.constant;

import unnamed.StringDecoder;

/**
 * All members are static, so code reaches them as QjConstant.X or QjConstant.Nested.X. This
 * class's own static initialization runs only the decode call for sPageId. Reading a field of a
 * nested interface does not initialize this class, and initializing this class does not initialize
 * any nested interface.
 */
public class QjConstant {
    /**
     * Unlike every other field in this file, this one is neither final nor inside an interface, so
     * any code can reassign it, and all readers share whatever was last stored. It starts as the
     * decoder's result for its two arrays, set once when QjConstant is initialized. It is not
     * volatile and nothing here locks around it, so a write on one thread is not guaranteed to be
     * visible on another without outside synchronization.
     */
    public static String sPageId = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * An interface used only as a namespace. It declares no methods, and its fields are implicitly
     * public static final. Its decode calls run in the order written, all at once, the first time
     * any code reads one of its fields.
     */
    public static interface ElementContent {
        /**
         * Each field makes one decode call with its own pair of arrays, and later reads return the
         * stored String without decoding again. The initializer is a method call, so the value is
         * not a constant expression. That means it cannot serve as a switch case label or an
         * annotation element value; compare it with equals, since nothing here interns the result.
         */
        String ADD = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SHARE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AIR_QUALITY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WARNING = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TYPHOON = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TODAY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TOMORROW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AFTERTOMORROW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String REFRESH = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TWOHOUR = StringDecoder.decode(new byte[]{}, new byte[]{});
        String ASPECT = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HOURLY_FORECAST = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SERVICE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEMPERATURE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WIND = StringDecoder.decode(new byte[]{}, new byte[]{});
        String VOICE_ICON = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * VOICE_GUIDE_1 and VOICE_GUIDE_2 are separate fields with separate decode calls. The
         * numeric suffix is only part of each identifier, and neither value is computed from the
         * other.
         */
        String VOICE_GUIDE_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String VOICE_GUIDE_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String MINUTE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String GREETING = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * The WIDGET_ names form a run. Decode calls within an interface follow the order of the
         * text, so moving lines changes only the order of those calls during initialization, not
         * which value each field receives.
         */
        String WIDGET_ADD = StringDecoder.decode(new byte[]{}, new byte[]{});
        String MINE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SATELLITE_DING = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SATELLITE_NODING = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HOT_COLD = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WIDGET_REFRESH = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WIDGET_VOICEBROADCAST = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WIDGET_MINUTE_RAINFALL = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WIDGET_15DAY_FORECAST = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WIDGET_MULTI_DAYWEATHER = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WIDGET_WIDGETS = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * LOCK_INFO_FULL is a separate field, not built from LOCK_INFO. Each value comes only from
         * its own arrays, so changing one field's arrays never changes the other.
         */
        String LOCK_INFO = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOCK_INFO_FULL = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOCK_WEATHER_CARD = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOCK_CLOSE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The largest group: flat fields first, then member interfaces that split further keys by
     * area. Member interfaces nested in an interface are implicitly static, so reading
     * EventCode.Ad.AD_GG_SHOW decodes only Ad's fields and none of EventCode's flat fields, and
     * the reverse holds too.
     */
    public static interface EventCode {
        /**
         * Many names here come in _SHOW and _CLICK pairs, with some _SLIDE variants. The code
         * treats each one as an independent field, so adding a pair means adding two lines, each
         * with its own arrays and decode call.
         */
        String WEATHERINDEX_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SWITCH_CITY_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HOUR24_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String NEARBYDAY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String DAY45_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LIFEINDEX_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String VIDEO_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String INFO_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOCK_SCREEN_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String METEOROLOGY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HEALTH_LIFE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HOME1_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String DAY15_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String NEARBYDAY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String DAY45_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LIFEINDEX_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String VIDEO_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String INFO_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WIDGETS_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVERY_DAY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * No field refers to another, so removing one leaves every other value unchanged. Any code
         * that names the removed field will stop compiling, though.
         */
        String HOME_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HOUR24_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HOUR24_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String DAY15_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String DAY45_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String NEARBYDAY_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String INFO_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOCK_SCREEN_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EDITCITY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String ADDCITY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SHARE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String MINUTE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TYPHOON_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FEEDBACK_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String DIALOG_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String DIALOG_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String OUTPUSH_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PUSH_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PERMISSION_GUIDANCE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String CHARGING_SCREEN_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SET_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String RAIN_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String BACK_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String VOICE_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String VOICE_SET_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FISH_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String ASK_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TASK_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOADING_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String MUSIC_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * These two names do not follow the _SHOW/_CLICK pattern. Nothing in the code groups them
         * differently, so they are initialized and read exactly like their neighbours.
         */
        String SCENES_REQUEST_CUSTOM = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SCENES_SOURCES_CUSTOM = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AIRQUALITY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String CALENDAR_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FORTUNE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HEALTH_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HOUR_24_AQI_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Field names are case-sensitive, so readers must write Day15_AQI_SHOW with exactly this
         * mixed casing. It is a separate field from DAY15_CLICK and HOUR_24_AQI_SHOW.
         */
        String Day15_AQI_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SITE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WALLPAPER_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TAB_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String DATE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AIR_QUALITY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AIRQUALITY1_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String CALENDER_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FORTUNE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SITE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AIRMAP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HEALTH_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String NEW_GUIDE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String Huawei_attribution_custom = StringDecoder.decode(new byte[]{}, new byte[]{});
        String CUSTOM_UMENG_USER_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HELP_CENTER_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PSEUDO_UNLOAD_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FONT_SETTING_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WEEKLY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String VIDEO_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String VIDEO_ENTRY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FULL_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String OPERATION_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String VIDEO_PLAY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FARMING_PLAY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String NEXT_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * These keys spell out THREE_D, because an identifier may not begin with a digit. PageId's
         * PAGE_START_3D_MAP_PAGE shows that a digit is allowed after the first character, so
         * search for 3D keys under both spellings.
         */
        String THREE_D_GUIDE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String THREE_D_ENTRY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String THREE_D_ICON_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String THREE_D_BANNER_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String THREE_D_ADDCITY_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String THREE_D_MODE_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String THREE_D_MAP_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String THREE_D_PIC_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * EventCode.Ranking later declares PAID_POPUP_8888_SHOW and PAID_POPUP_8888_CLICK. Those
         * are different fields in a different interface, so they never shadow these two, and each
         * reader's qualifier decides which one it gets.
         */
        String PAID_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAID_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String RETAIN_POPUP1_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String RETAIN_POPUP1_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String RETAIN_POPUP2_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String RETAIN_POPUP2_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * GOODS_ORDER_SUBMIT and HFGOODS_ORDER_SUBMIT further down are distinct identifiers with
         * their own decode calls. The prefix does not link them in code.
         */
        String GOODS_ORDER_SUBMIT = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SIGNIN_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SIGNIN_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SIGNIN_SUCCESS = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SIGNIN_FAIL = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SIGNOUT_SUCCESS = StringDecoder.decode(new byte[]{}, new byte[]{});
        String OPERATION_ICON_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HUAFEI_ENTRY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HUAFEI_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HUAFEI_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HUAFEI_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * The HF_ and HFCOUPON_ names are identifiers separate from the HUAFEI_ ones. No code here
         * maps one to another.
         */
        String HF_PAID_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HF_PAID_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HFCOUPON_PAID_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HFCOUPON_PAID_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HFGOODS_ORDER_SUBMIT = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HFRETAIN_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HFRETAIN_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HUAFEI_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HUAFEI_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HF_NUMBER_ABNORMAL = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * HOME_SELFAD_SHOW here and SelfAd.HOME_SELFAD_POPUP_SHOW below have different simple
         * names. A static import of both interfaces' members therefore causes no clash.
         */
        String HOME_OPERATION_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HOME_OPERATION_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HOME_SELFAD_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HOME_SELFAD_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String START_SELFAD_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String START_SELFAD_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STEWARD_SELFAD_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STEWARD_SELFAD_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String CONTRAST_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String CONTRAST_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * SEARCH_PAGE_CLICK is an event key in EventCode and has no tie to PageId.SEARCH_PAGE. The
         * two live in different interfaces and are decoded at different times.
         */
        String SEARCH_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WEATHER_WARN_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WEATHER_WARN_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WEATHERINDEX_25H_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WEATHERINDEX_25H_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WEATHERINDEX_15DAY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WEATHERINDEX_15DAY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Java allows fields and member types in any order, so a new flat key placed after the
         * nested interfaces would compile the same. Only the order of decode calls among
         * EventCode's own fields follows the text.
         */
        String SET_PAGE_SERVICE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Reached as QjConstant.EventCode.Ad. Its two fields are decoded together the first time
         * either one is read.
         */
        public static interface Ad {
            String AD_GG_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String AD_VIDEO_GG_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Four keys, decoded when Attribution is first touched. Any exception thrown by decode
         * during that step surfaces as ExceptionInInitializerError, and later uses of Attribution
         * in the same run fail with NoClassDefFoundError.
         */
        public static interface Attribution {
            String INITIALIZE_HSSDK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String GUIYIN_REPORT = StringDecoder.decode(new byte[]{}, new byte[]{});
            String GUIYIN_FAIL = StringDecoder.decode(new byte[]{}, new byte[]{});
            String DISPOSE_REQUEST = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * A class that implements Clock inherits both fields by simple name. They are static, so
         * this gives no per-instance copy.
         */
        public static interface Clock {
            String DAKA_SUCCESS = StringDecoder.decode(new byte[]{}, new byte[]{});
            String DAKA_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Six keys sharing the DIANZAN_ prefix. The GUIDE pairs differ only by the NEW part, so a
         * reader must pick the exact field, because nothing here looks up keys by prefix.
         */
        public static interface Like {
            String DIANZAN_GUIDE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String DIANZAN_GUIDE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String DIANZAN_NEW_GUIDE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String DIANZAN_NEW_GUIDE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String DIANZAN_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String DIANZAN_ALREADY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Two keys whose names overlap in part with EventCode's HOME_SELFAD_ fields and with Yyw's
         * fields. Each is a distinct identifier, so qualify by interface when the simple names
         * look alike.
         */
        public static interface SelfAd {
            String HOME_SELFAD_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String HOME_SELFAD_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * An import static of this interface brings WEATHERLIST_SHOW and WEATHERLIST_CLICK into
         * scope without the EventCode qualifier. Reading either one decodes both.
         */
        public static interface WeatherList {
            String WEATHERLIST_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String WEATHERLIST_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * The only member interface of EventCode with a _SLIDE field next to its SHOW and CLICK
         * keys.
         */
        public static interface Periphery {
            String PERIPHERY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String PERIPHERY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String PERIPHERY_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Like every interface field here, these two cannot be reassigned; an assignment fails at
         * compile time, unlike QjConstant.sPageId.
         */
        public static interface Permission {
            String JURISDICTION_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String JURISDICTION_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * EventCode.Shopping and PageId.Shopping share a simple name. Importing both nested types
         * by that simple name will not compile, so refer to at least one of them through its
         * enclosing interface.
         */
        public static interface Shopping {
            String GOODS_MALL_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String GOODS_ENTRY_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String GOODS_ENTRY_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String GOODS_DETAIN_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String GOODS_DETAIN_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * PageId.LuckDraw shares this simple name, but none of its field names. A static import of
         * both interfaces' members is therefore unambiguous while the names stay distinct.
         */
        public static interface LuckDraw {
            String CHOUJIANG_JIANGCHI_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String CHOUJIANG_SHAIDAN_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String CHOUJIANG_INVOVLE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String CHOUJIANG_INFORM_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String CHOUJIANG_ENTRY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String CHOUJIANG_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Two fields whose names are suffixes of other SELFAD keys in EventCode and SelfAd. Their
         * values come only from their own arrays, not from those related names.
         */
        public static interface Yyw {
            String SELFAD_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String SELFAD_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Thirteen keys mixing the RED_PACKET_ and HONGBAO_ prefixes. All thirteen are decoded
         * together the first time any of them is read.
         */
        public static interface RedPacket {
            String RED_PACKET_ICON_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String RED_PACKET_ICON_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String RED_PACKET_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String RED_PACKET_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String RED_PACKET_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String RED_PACKET_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String RED_PACKET_RECEIVE_RESULT = StringDecoder.decode(new byte[]{}, new byte[]{});
            String HONGBAO_PAY_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String HONGBAO_PAY_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String HONGBAO_PAY_DETAIN_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String HONGBAO_PAY_DETAIN_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String RED_PACKET_EXCHANGE_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String RED_PACKET_EXCHANGE_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Reading any Wish field decodes all three Wish fields and none of EventCode's other
         * groups.
         */
        public static interface Wish {
            String WISH_BARRAGE_BUTTON_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String WISH_BARRAGE_BUTTON_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String WISH_BARRAGE_RESULT_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Four keys named for a page, a click, a success and a failure. No field is made from
         * another by adding a suffix; each value comes from its own byte arrays.
         */
        public static interface UserCenter {
            String BINDING_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String BINDING_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String BINDING_SUCCESS = StringDecoder.decode(new byte[]{}, new byte[]{});
            String BINDING_FAIL = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Twenty keys. NINETEEN_ and NINE_ are distinct prefixes, and the HUAFEI_PAID_SUCCESS_POP_
         * names differ from the HUAFEI_PAID_SUCCESS_ names only by POP, so completing on a prefix
         * can easily pick the wrong field.
         */
        public static interface UserPay {
            String NINETEEN_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String NINETEEN_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String NINE_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String NINE_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String HUIYUAN_ENTRY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String HUIYUAN_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String NINETEEN_RETAIN_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String NINETEEN_RETAIN_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String MY_GOODS_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String MY_GOODS_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String HUAFEI_PAID_FAILURE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String HUAFEI_PAID_FAILURE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String HUAFEI_PAID_SUCCESS_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String HUAFEI_PAID_SUCCESS_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String HUAFEI_PAID_SUCCESS_POP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String HUAFEI_PAID_SUCCESS_POP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String HUAFEI_PAID_FEEDBACK_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String HUAFEI_PAID_FEEDBACK_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String FEEDBACK_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String FEEDBACK_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * The largest nested group, with forty-two keys, all decoded together on first access to
         * EventCode.Ranking.
         */
        public static interface Ranking {
            /**
             * The lower-case voting_page_click and VOTING_PAGE_CLICK further down are two separate
             * fields, because Java identifiers are case-sensitive. Each has its own decode call,
             * and readers get the one whose exact casing they write.
             */
            String voting_page_click = StringDecoder.decode(new byte[]{}, new byte[]{});
            String SHARE_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String SHARE_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String SAVING_BANK_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String SAVING_BANK_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String TASK_FINISH_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String TASK_FINISH_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String TASK_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String VOTE_ENTRY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String VOTE_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            /**
             * This is the upper-case counterpart of voting_page_click at the top of this
             * interface. Changing either field's arrays leaves the other unchanged.
             */
            String VOTING_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String DRINK_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String DRINK_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String WALK_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String WALK_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String SLEEP_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String SLEEP_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String ATTEND_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String ATTEND_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String DESTINATION_DETAIL_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String DESTINATION_DETAIL_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String DONATE_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String DONATE_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String AUTHENTICATION_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String AUTHENTICATION_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String NOTHINGCARD_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String NOTHINGCARD_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String ADDCARD_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String ADDCARD_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String CHASE_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String CHASE_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String PAID_POPUP_8888_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String PAID_POPUP_8888_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String ADD_ATTEND_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String ADD_ATTEND_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String TASK_ENTRY_8888_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String TASK_ENTRY_8888_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String LOGIN_GUIDE_POPUP_8888_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String LOGIN_GUIDE_POPUP_8888_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String VALUE_RANKING_ICON_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String VALUE_RANKING_ICON_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String ADDCARD_FINISH_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Two keys kept apart from PageId. Reading a ModuleId field decodes only these two.
     */
    public static interface ModuleId {
        String HOME_24_HOUR = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOCATE_PROCESS = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Flat page keys come first, then five nested interfaces. Several flat names pair PAGE_START_
     * and PAGE_END_ prefixes with the same page name, as the fields of TabPageId do.
     */
    public static interface PageId {
        /**
         * Reading PageId.HOME_PAGE runs every decode call in PageId's flat part. It runs none of
         * the calls in PageId's nested interfaces.
         */
        String HOME_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FORECAST_VIDEO = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EDITCITY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOCK_SCREEN_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String DESK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String START_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WARNING_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TYPHOON_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SHARE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String MINUTE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FEEDBACK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String ABOUT_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AIRQUALITY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String METEOROLOGY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HEALTH_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AGRICULTURE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String MUSIC_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FISH_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String DAY45_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TIDE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String GRAM_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String MOON_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String DATE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVERY_DAY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String VOICE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LIFE_LIST_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LIFE_DETAIL_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String ALARM_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HOT_WEATHER_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String CHARGINE_SCREEN = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AIRMAP = StringDecoder.decode(new byte[]{}, new byte[]{});
        String YIDIANNEWS_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String NEWSDETAIL_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AQI_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PM2_5_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PM10_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SO2_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String NO2_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String CO_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String O3_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String ADDCTIY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * DESK and DESK_PAGE are two fields with separate decode calls; the code does not make one
         * an alias of the other.
         */
        String DESK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String THREE_D_PIC_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String THREE_D_MAP_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PERMISSION_GUIDANCE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SET_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WALLPAPER_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * PageId.SEARCH_PAGE and PageId.SearchWeather.SEARCH_PAGE share a simple name. Inside
         * PageId the unqualified name means this field, so code that needs the nested one must
         * write SearchWeather.SEARCH_PAGE.
         */
        String SEARCH_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOADING_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WIDGETS_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SET_PLUGIN = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HELP_CENTER_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HELP_FEEDBACK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String MY_FEEDBACK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String VOICE_SETTING_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FONT_SET_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String VIDEO_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String VIDEO_TAB_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * FULL_PAGE, STEWARD_PAGE and the 3D page keys have their PAGE_START_ and PAGE_END_
         * variants here in PageId, while other such pairs live in TabPageId. Look in the right
         * interface for a given pair.
         */
        String FULL_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_START_FULL_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_END_FULL_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STEWARD_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_START_STEWARD_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_END_STEWARD_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_START_3D_MAP_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_END_3D_MAP_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_START_3D_PIC_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_END_3D_PIC_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOGOUT_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAY_CENTER_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * NINETEEN_PAY_PAGE_OLD and NINETEEN_PAY_PAGE are distinct fields. The suffix does not
         * link them in code.
         */
        String NINETEEN_PAY_PAGE_OLD = StringDecoder.decode(new byte[]{}, new byte[]{});
        String NINETEEN_PAY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String RED_PACKET = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Holds a single key whose simple name repeats PageId.SEARCH_PAGE. Inside SearchWeather
         * the unqualified SEARCH_PAGE resolves to this interface's own field, which hides the one
         * in the enclosing interface.
         */
        public static interface SearchWeather {
            String SEARCH_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * One key. EventCode has no member named Activity, so PageId.Activity is the only nested
         * type of that name in this file.
         */
        public static interface Activity {
            String ACTIVITY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Single key GOODS_PAGE. EventCode.Shopping shares this interface's simple name but none
         * of its fields.
         */
        public static interface Shopping {
            String GOODS_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Two keys. Reading one decodes both, and neither touches EventCode.LuckDraw's six fields.
         */
        public static interface LuckDraw {
            String JACK_POT_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String CHOUJIANG_GOODS_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Shares its simple name with EventCode.Ranking. The VOTING_PAGE here is a different field
         * from EventCode.Ranking.VOTING_PAGE_CLICK, so qualify both when a file uses both.
         */
        public static interface Ranking {
            String SHARE_WEATHER_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String SHARE_ACTIVITY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            /**
             * START and END variants appear for the voting and task pages, next to the plain
             * VOTING_PAGE and TASK_PAGE below. All six are separate decode calls.
             */
            String PAGE_START_VOTING_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String PAGE_END_VOTING_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String PAGE_START_TASK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String PAGE_END_TASK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String VOTING_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String TASK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            /**
             * DRINK_PAGE, WALK_PAGE and SLEEP_PAGE share a stem with EventCode.Ranking's
             * DRINK_PAGE_SHOW and the like. The code does not derive either set from the other.
             */
            String DRINK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String WALK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String SLEEP_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String GETUP_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Holds only PAGE_START_ and PAGE_END_ keys: nine page names, each with both prefixes,
     * eighteen fields in all.
     */
    public static interface TabPageId {
        /**
         * The first five START keys come before their END partners, and the later pairs sit side
         * by side. Only the order of decode calls depends on this layout.
         */
        String PAGE_START_HOME_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_START_VOICE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_START_EDWEATHER_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_START_AIRQUALITY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_START_SET_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_END_HOME_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_END_VOICE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_END_EDWEATHER_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_END_AIRQUALITY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_END_SET_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_START_VIDEO_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_END_VIDEO_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_START_VIDEO_TAB_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_END_VIDEO_TAB_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_START_ACTIVITY_TAB_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_END_ACTIVITY_TAB_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Exactly four fields in this file have names ending in SEARCH_PAGE: PageId.SEARCH_PAGE,
         * SearchWeather.SEARCH_PAGE and these two. Each is decoded from its own arrays.
         */
        String PAGE_START_SEARCH_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_END_SEARCH_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
