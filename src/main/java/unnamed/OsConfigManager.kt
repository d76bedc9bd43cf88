/*
 * Turns downloaded ad configuration JSON into stored per-slot records. saveAdConfig parses the
 * server payload and passes each ad slot through buildAdConfig to get a sorted ReaderState. It
 * writes that state to ConfigStore keyed by the slot's rpid, and merges every material id it meets
 * into a set kept under YYW_SDK_CONFIG_ID. saveSelfAdConfig does the same for a JSON array of
 * self-managed entries: each goes through buildSelfAdConfig into a CommBean stored by its id.
 * initConfig feeds the config read from ConfigSource into saveAdConfig.
 */
package unnamed

import android.text.TextUtils
import android.util.Log

import com.comm.ads.config.bean.OsConfigBean
import com.comm.ads.config.bean.OsConfigSelfBean
import com.google.gson.reflect.TypeToken

class OsConfigManager {

 companion object {
     @JvmStatic
     fun initConfig() {

         // Goes through saveAdConfig, so an empty source string returns without writing anything.
         saveAdConfig(ConfigSource.companion.readConfig())
     }

     @JvmStatic
     fun saveAdConfig(data: String?) {
         // Taken before any work so that the final log line reports the whole parse-and-store time
         // in milliseconds.
         val timeMills =System.currentTimeMillis()
         if (TextUtils.isEmpty(data)) {
             return
         }
         val jsonConverter = JsonConverter.instance
         val dataBean = jsonConverter.fromJson(data, OsConfigBean::class.java)
         // A null parse result ends the method with nothing written.
         if (dataBean != null) {
             //广告接口配置下发处理
             val adsList: List<OsConfigBean.AdListBean>? = dataBean.getRl()
             if (adsList.isNullOrEmpty()) {
                 return
             }
             //暂存所有广告接口的运营位id
             var list: HashSet<String>? =
                 jsonConverter.fromJsonSet(
                     ConfigStore.companion.instance().getString("YYW_SDK_CONFIG_ID")
                 )
             // The id set starts from whatever an earlier call stored, so ids from past payloads
             // are kept and merged with the new ones. When nothing is stored yet, it starts empty.
             if (list == null) {
                 list = HashSet()
             }
             for (bean in adsList) {
                 // buildAdConfig also adds this slot's non-empty material ids to list as a side
                 // effect, which is why the set is written only after the loop.
                 val adsBean = buildAdConfig(list, bean)
                 //广告数据配置发送
                 val json: String = jsonConverter.toJson(adsBean)
                 AdLogger.logger.info(
                     "comm_config",
                     "广告接口配置下发---- " + adsBean.getTitle()
                             + " --- " + json
                 )
                 // Writes one record per slot rpid. If two slots in one payload share an rpid,
                 // both are passed to putAdConfig, the later one last.
                 ConfigStore.companion.instance()
                     .putAdConfig(
                         bean.getRpid(),
                         json
                     )
             }

             // If the merged set is still empty (nothing stored before and no non-empty material
             // id now), the set is not rewritten and the timing log is skipped.
             if (list.isNullOrEmpty()) {
                 return
             }
             val json = jsonConverter.toJson(list)
             AdLogger.logger.info("comm_config", "运营位配置下发---- $json")
             if (!TextUtils.isEmpty(json)) {
                 ConfigStore.companion.instance().putString("YYW_SDK_CONFIG_ID", json)
             }

             AdLogger.logger.info("comm_config", "" + (System.currentTimeMillis() - timeMills))
         }
     }

     @JvmStatic
     fun saveSelfAdConfig(jsonData: String?) {
         if (TextUtils.isEmpty(jsonData)) {
             return
         }
         // Gson needs this TypeToken subclass to learn the list's element type, which a plain
         // class literal would lose to erasure.
         val type =
             ConfigSelfListType().type
         val configs : List<OsConfigSelfBean?>? =
             JsonConverter.instance.fromJsonList(
                 jsonData,
                 type
             )
         // A missing or empty array ends the method with nothing stored.
         if (configs.isNullOrEmpty()) {
             return
         }
         for (config in configs) {
             // Null elements in the array are skipped instead of failing the whole batch.
             if (null == config) {
                 continue
             }
             val adsBean = buildSelfAdConfig(config)
             //广告数据配置发送
             val json: String = JsonConverter.instance.toJson(adsBean)
             Log.i(
                 "comm_config",
                 "" + config.getId() + json
             )
             ConfigStore.companion.instance().putYywConfig(config.getId(), json)
         }
     }


     /**
      * 构建广告数据配置
      */
     fun buildAdConfig(list: HashSet<String>, bean: OsConfigBean.AdListBean): ReaderState {
         // Copies one slot's fields onto a new ReaderState. Each item becomes an ItemInfo chapter,
         // its server time mstr is saved under key_yyw_currenttime_ plus
         // AdExposureCache.buildKey(rpid, rcid), and a non-empty rcid is added to the caller's
         // set.
         val readerState = ReaderState()
         val chapterList = mutableListOf<ItemInfo>()
         bean.getRdi()?.let { adList ->
             for (item in adList) {
                 // Null items are skipped, so they neither appear as chapters nor touch the store
                 // or the set.
                 item?.let {
                     val chapterBean = ItemInfo()
                     chapterBean.link = it.getRai()
                     chapterBean.title = it.getRid()
                     chapterBean.source = it.getRu()
                     chapterBean.imageUrl = it.getRcid()
                     chapterBean.count = it.getMst()
                     chapterBean.timestamp = it.getMstr()
                     chapterBean.type = it.getTo()
                     chapterBean.clickPosition = it.getCp()
                     chapterList.add(chapterBean)

                     val buildKey: String =
                         AdExposureCache.buildKey(bean.getRpid(),  it.getRcid())
                     Log.w(
                         "",
                         "========== $buildKey 服务端时间：${it.getMstr()}"
                     )
                     ConfigStore.companion.instance()
                         .putLong("key_yyw_currenttime_" + buildKey,  it.getMstr())
                     val yywId: String = it.getRcid()
                     if (!TextUtils.isEmpty(yywId)) {
                         list.add(yywId)
                     }
                 }
             }
         }
         //排序
         if (chapterList.size > 1) {
             // Sorts ascending by order. sortWith is stable, so items with equal order keep their
             // payload order. Lists of zero or one item skip the sort.
             val compare = AdSortComparator()
             chapterList.sortWith(compare)
         }
         readerState.setChapters(chapterList)

         // Extra info is attached only when the slot carries an re block; otherwise the parent is
         // left unset here.
         bean.getRe()?.let {
             val info: AdsenseExtraInfo = AdsenseExtraInfo()
             info.setAot(it.getAot())
             info.setDst(it.getDst())
             info.setIc(it.getIc())
             info.setOsmt(it.getOsmt())
             info.setRst(it.getRst())
             info.setStcs(it.getStcs())
             readerState.setParent(info)
         }

         // The slot id rpid becomes the title, which saveAdConfig later logs.
         readerState.setTitle(bean.getRpid())
         readerState.setIndex(bean.getRrt())
         readerState.setLineCount(bean.getRs())
         readerState.setAuthor(bean.getRrs())
         readerState.setSummary(bean.getRt())
         readerState.mode = bean.getRio()
         readerState.setPageWidth(bean.getSidd())
         readerState.setPageHeight(bean.getSmd())
         readerState.setColumnCount(bean.getRnum())
         readerState.setFlags(bean.getSts())
         return readerState
     }

        /**
         * Copies a self-managed entry field by field into a CommBean. Several values land in
         * fields with unrelated names, such as the deep link in category and the place id in
         * imageSuffix, so readers of the stored JSON must follow these pairings.
         */
        fun buildSelfAdConfig(config: OsConfigSelfBean): CommBean {
            val commJson = CommBean()
            commJson.contentId = config.getId()
            commJson.title = config.getTitle()
            commJson.desc = config.getContentDesc()
            commJson.ads = config.getExtra()
            commJson.type = config.getAdType()
            commJson.url = config.getUrlNew()
            commJson.category = config.getDeepLink()
            commJson.titleSuffix = config.getPagePath()
            commJson.subtitle = config.getTabName()
            commJson.name = config.getName()
            commJson.contentType = config.getContentType()
            commJson.style = config.getImgType()
            commJson.source = config.getSource()
            commJson.imgUrls = config.getImgUrls()
            commJson.loadType = config.getShowClose()
            commJson.cover = config.getCir()
            commJson.sort = config.getClosePosition()
            commJson.adWidth = config.getWithRatio()
            commJson.adHeight = config.getHeightRatio()
            commJson.lang = config.getGiftName()
            commJson.tags = config.getDoubleImgUrls()
            commJson.extraInfo = config.getVideoUrl()
            commJson.materialId = config.getCoverUrl()
            commJson.mode = config.getVideoVersion()
            commJson.summary = config.getAudioUrl()
            commJson.imageSuffix = config.getPlaceId()
            commJson.xmAdPostion = config.getXmAdPostion()
            commJson.xmPlaceMaterialId = config.getPlaceMaterialid()
            commJson.xmAdsenseType = config.getAdsenseType()
            commJson.closeClickType = config.getCloseClickType()
            commJson.closeReshowCount = config.getCloseReshowCount()
            // 滚动时长：秒转毫秒，未配置时默认 3 秒
            commJson.duration = (
                if (config.getScrollDuration() > 0) (config.getScrollDuration() * 1000).toLong()
                else 3 * 1000L
            )
            commJson.hotAreas = config.isHotAreas_2()
            commJson.defaultMute = config.defaultMute()
            // Adds 2 to any non-zero countdown: 5 gives 7 and -1 gives 1. Only exactly 0 stays 0.
            commJson.refreshCount = (
                if (config.getCountDown() != 0) config.getCountDown() + 2 else 0
            )
            return commJson
        }

    class AdSortComparator : Comparator<ItemInfo> {
        override fun compare(o1: ItemInfo, o2: ItemInfo): Int {
            // Orders items ascending by their order field.
            return compareValues(o1.order, o2.order)
        }
    }

    /**
     * An empty subclass is enough, because TypeToken reads the generic argument from its subclass
     * declaration.
     */
    class ConfigSelfListType : TypeToken<List<OsConfigSelfBean?>?>(){

    }
 }
}
