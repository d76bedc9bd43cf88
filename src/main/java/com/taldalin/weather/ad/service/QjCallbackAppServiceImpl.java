/*
 * Connects the ad module's callback interface to this app. It fetches video resources through
 * OssServerDelegate, opens the reward dialog, and maps module names to page ids. It forwards
 * element and page tracking to AdOperationRouter, builds router navigations, preloads ads, and
 * switches tabs on the main screen by posting TsHomeTabEvent on EventBus. The class has no fields,
 * so calls share no state and may come in any order; every method reads only its arguments and
 * app-wide singletons. Many checks compare the input against fixed values from
 * StringDecoder.decode, computed again on every call.
 */
package com.taldalin.weather.ad.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ads.callback.OsCallbackAppService;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.component.statistic.QjPageId;
import com.component.statistic.event.QjMainTabItem;
import com.jalriria.ossservice.service.OssServerDelegate;
import com.taldalin.weather.app.QjMainApp;

import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.ActivityStackManager;
import unnamed.AdLoader;
import unnamed.AdOperationRouter;
import unnamed.AdRequest;
import unnamed.DownloadCallback3;
import unnamed.DownloadListener3;
import unnamed.DownloadListeners;
import unnamed.Logger3;
import unnamed.ParamsBuilder;
import unnamed.RewardStateManager;
import unnamed.ServiceLocator2;
import unnamed.StringDecoder;
import unnamed.StringPair2;
import unnamed.VersionInfo;

@Route(path = "/weatherServer/callback", name = "")
public class QjCallbackAppServiceImpl implements OsCallbackAppService
{
    /***
     * app初始化
     */
    @Override
    public void init(Context context)
    {

    }

    /**
     * The callback is accepted and nothing is done with position, scene, expand scene or setValue.
     */
    @Override
    public void onAdCallback(@Nullable String position, @Nullable String adScene, @Nullable String adExpandScene, int setValue)
    {

    }

    /**
     * Every page id is treated as enabled, and no lookup is made.
     */
    @Override
    public boolean isPageEnabled(String pageId)
    {
        // Returns true for any input, null included, so no page is ever filtered out here.
        return true;
    }

    /**
     * Behaves the same as isPageEnabled: every id, null included, is allowed.
     */
    @Override
    public boolean isPageAllowed(String pageId)
    {
        // Always true, with no condition on pageId.
        return true;
    }

    /**
     * 下载资源
     */
    @Override
    public void downloadResource(String videoUrl, DownloadCallback3 callback)
    {
        // The delegate is looked up from ServiceLocator2 on each call rather than cached, so a
        // service registered later is still found.
        OssServerDelegate delegate = ServiceLocator2.getInstance().getService(OssServerDelegate.class);
        // With no delegate registered the method returns quietly and the callback is never
        // invoked, so callers must not block waiting for it.
        if (delegate == null) {
            return;
        }
        // When the delegate reports isSpeechReady, the download is skipped and again no callback
        // fires.
        if (delegate.isSpeechReady()) {
            return;
        }
        // The anonymous listener adapts the delegate's DownloadListener3 events to the caller's
        // DownloadCallback3.
        delegate.downloadVideo(videoUrl, new DownloadListener3()
        {
            // Runs when the delegate finishes, with the local file path it produced.
            @Override
            public void onComplete(String filePath)
            {
                // A null callback is allowed; the finished download is then simply dropped.
                if (callback != null) {
                    // Success is derived from the path: "/data/x.mp4" reports true with that path,
                    // while a null or empty path reports false and passes the same value through.
                    callback.onLocalUrlReady(!TextUtils.isEmpty(filePath), filePath);
                }
            }

            // Failure path of the download.
            @Override
            public void onDownloadError(String msg)
            {
                // The error message goes to DownloadListeners.onError together with this listener;
                // the caller's callback is not called directly from this branch.
                DownloadListeners.onError(this, msg);
            }
        });
    }

    /**
     * 显示激励弹框
     */
    @Override
    public void showRewardDialog(Activity activityInfo, String smallPositionId, String bigPositionId, List<StringPair2> items)
    {
        // With no activity, the dialog is still requested, using the application context and no
        // host activity.
        if (activityInfo == null) {
            // A null host is passed, so RewardStateManager works from the application context
            // alone.
            RewardStateManager.getInstance().show(QjMainApp.getContext(),bigPositionId,null);
        } else {
            // Only a FragmentActivity can host the dialog here; any other Activity subclass falls
            // through and nothing is shown.
            if (activityInfo instanceof FragmentActivity) {
                // The cast is safe because of the instanceof check above, and the application
                // context is passed in both branches.
                RewardStateManager.getInstance().show(QjMainApp.getContext(),bigPositionId,(FragmentActivity) activityInfo);
            }
        }
    }

    /***
      *
      * @param mode 模块名称
      */

    @Override
    public String getPageId(String  mode)
    {
        // A null or empty mode returns "" at once; this also keeps mode.hashCode() below from
        // running on null.
        if (TextUtils.isEmpty(mode)) {
            // Empty input gives the same result as an unknown module name.
            return "";
        }
        // index of the matching module name, -1 when the name isn't listed
        int index = -1;
        // The first switch dispatches on hashCode, so only the one candidate with the same hash is
        // compared by equals. The equals check is still needed because different strings can share
        // a hash; a collision that fails equals leaves index at -1.
        switch (mode.hashCode()) {
            // Worked case: a mode whose hashCode is -2142316912 and that equals the decoded name
            // sets index to 33, which the second switch puts in the 4 to 42 group.
            case -2142316912:
                // Each decoded comparison string is built only when its hash case is reached, so a
                // lookup decodes at most one name.
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 33;
                break;
            case -2061027361:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 75;
                break;
            case -2022740673:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 36;
                break;
            // These neighbouring hash cases set indexes 36, 37, 38 and 39, all in the same group
            // below, so they all resolve to one page id.
            case -2022740672:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 37;
                break;
            case -2022740671:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 38;
                break;
            case -2022740670:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 39;
                break;
            case -2007910610:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 73;
                break;
            case -1920620218:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 48;
                break;
            case -1900670924:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 85;
                break;
            case -1795360069:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 68;
                break;
            case -1729052671:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 74;
                break;
            case -1706231404:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 56;
                break;
            case -1690455821:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 26;
                break;
            case -1685341794:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 22;
                break;
            case -1675250383:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 53;
                break;
            case -1640490193:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 2;
                break;
            case -1505071713:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 47;
                break;
            case -1486666451:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 86;
                break;
            case -1409753318:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 17;
                break;
            case -1354523126:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 11;
                break;
            case -1205924842:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 30;
                break;
            case -1202198748:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 50;
                break;
            case -1148810100:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 4;
                break;
            case -1130697359:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 3;
                break;
            case -1128918601:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 69;
                break;
            // Index 1 joins 0, 2 and 3 in the first group of the second switch.
            case -1039096852:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 1;
                break;
            // Indexes 89 and 90 from these two adjacent hash cases share one page id in the second
            // switch.
            case -957890395:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 89;
                break;
            case -957890394:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 90;
                break;
            case -870078065:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 94;
                break;
            case -785945847:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 87;
                break;
            case -785773033:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 88;
                break;
            // Index 27 is also in the large 4 to 42 group.
            case -772713382:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 27;
                break;
            case -748377801:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 49;
                break;
            case -722281458:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 77;
                break;
            case -700327067:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 21;
                break;
            case -497854511:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 10;
                break;
            case -496603547:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 41;
                break;
            case -495595531:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 25;
                break;
            case -353280488:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 32;
                break;
            case -296761323:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 78;
                break;
            case -296761322:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 79;
                break;
            case -296761321:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 80;
                break;
            case -296761320:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 81;
                break;
            case -248838440:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 40;
                break;
            case -247152954:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 24;
                break;
            case -245321495:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 23;
                break;
            case -188011146:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 13;
                break;
            case -171790517:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 8;
                break;
            case -169071849:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 43;
                break;
            case -88441037:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 54;
                break;
            case 32044583:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 20;
                break;
            case 66518039:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 82;
                break;
            case 66518040:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 83;
                break;
            case 170594771:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 5;
                break;
            case 173794458:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 42;
                break;
            case 270563451:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 91;
                break;
            // Index 84 is a group of its own below, so this name alone maps to that page id.
            case 401600089:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 84;
                break;
            case 450908072:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 65;
                break;
            case 488435886:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 76;
                break;
            case 537315101:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 62;
                break;
            case 537863493:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 15;
                break;
            case 589112437:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 44;
                break;
            case 637701230:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 64;
                break;
            case 661229935:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 55;
                break;
            case 684262466:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 0;
                break;
            case 770510715:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 66;
                break;
            case 963771259:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 14;
                break;
            case 968565406:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 31;
                break;
            case 977865373:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 93;
                break;
            case 1024544832:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 46;
                break;
            case 1068328717:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 92;
                break;
            case 1254574969:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 63;
                break;
            case 1261930277:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 59;
                break;
            case 1262081184:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 60;
                break;
            case 1262119071:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 61;
                break;
            case 1288463608:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 16;
                break;
            case 1340915647:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 51;
                break;
            case 1340915648:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 52;
                break;
            case 1346420155:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 18;
                break;
            case 1402827536:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 6;
                break;
            case 1475439211:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 29;
                break;
            case 1551992666:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 35;
                break;
            case 1557195636:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 58;
                break;
            case 1678214750:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 72;
                break;
            case 1691690453:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 12;
                break;
            case 1721878848:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 9;
                break;
            case 1747103203:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 71;
                break;
            case 1752104528:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 70;
                break;
            case 1769746177:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 57;
                break;
            case 1885878567:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 28;
                break;
            case 1900615256:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 34;
                break;
            case 1934220077:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 7;
                break;
            case 2034603835:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 19;
                break;
            case 2065869198:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 45;
                break;
            // Index 67 closes the 64 to 67 group.
            case 2085178706:
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) index = 67;
                break;
            // A hash that matches no case leaves index at -1, and the method returns "".
            default:
                break;
        }
        // Starts as "", so an index outside every group, -1 included, returns "".
        String pageId = "";
        // The second switch folds indexes 0 to 94 into eighteen consecutive groups, and each index
        // falls in exactly one. Changing a module's page id means moving its index to another
        // group, not editing the first switch.
        switch (index) {
            // Indexes 0 to 3 share one page id.
            case 0: case 1: case 2: case 3:
                pageId = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            // The largest group, indexes 4 to 42, all resolve to the same page id.
            case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 13:
            case 14: case 15: case 16: case 17: case 18: case 19: case 20: case 21: case 22: case 23:
            case 24: case 25: case 26: case 27: case 28: case 29: case 30: case 31: case 32: case 33:
            case 34: case 35: case 36: case 37: case 38: case 39: case 40: case 41: case 42:
                pageId = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            // Indexes 43 to 50.
            case 43: case 44: case 45: case 46: case 47: case 48: case 49: case 50:
                pageId = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            // Indexes 51 to 54.
            case 51: case 52: case 53: case 54:
                pageId = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            // Indexes 55 to 61.
            case 55: case 56: case 57: case 58: case 59: case 60: case 61:
                pageId = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            // Only indexes 62 and 63 map here.
            case 62: case 63:
                pageId = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            // Indexes 64 to 67.
            case 64: case 65: case 66: case 67:
                pageId = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            // Indexes 68 to 73.
            case 68: case 69: case 70: case 71: case 72: case 73:
                pageId = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            // Indexes 74 to 76.
            case 74: case 75: case 76:
                pageId = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            // Indexes 77 to 81.
            case 77: case 78: case 79: case 80: case 81:
                pageId = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            // Indexes 82 and 83 come from the two adjacent hashes 66518039 and 66518040.
            case 82: case 83:
                pageId = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            // Indexes 84, 85 and 86 each have a page id of their own.
            case 84:
                pageId = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            case 85:
                pageId = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            case 86:
                pageId = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            // Indexes 87 and 88 share a page id.
            case 87: case 88:
                pageId = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            // Indexes 89 and 90.
            case 89: case 90:
                pageId = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            // Indexes 91 and 92.
            case 91: case 92:
                pageId = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            // Indexes 93 and 94 close the index range.
            case 93: case 94:
                pageId = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            // Only -1 reaches here, because every index 0 to 94 is covered above.
            default:
                break;
        }
        // The result is never null: it is "" or one decoded page id.
        return pageId;
    }

    /***
     *  获取版本号
     */
    @Override
    public int getVersionCode()
    {
        // The version code comes from VersionInfo, not from the package manager.
        return VersionInfo.getVersionCode();
    }

    /**
     * @param pageId 页面id
     * @param eventId 事件id
     * @param isClick 是否是点击事件
     */
    @Override
    public void onElementEvent(@NonNull String pageId, @NonNull String eventId, @NonNull String elementName, boolean isClick)
    {
        // The tracker takes eventId before pageId, the reverse of this method's parameters, so
        // keep that order if either signature changes.
        AdOperationRouter.trackElementEvent(eventId, pageId,elementName, isClick);
    }

    /**
     * The ad event is received and not forwarded anywhere.
     */
    @Override
    public void onAdEvent(@NonNull String pageId, @NonNull String eventId, List<String> value, List<StringPair2> param)
    {
    }

    /***
     * navigation跳转
     * @param strRouterPath 路由
     */
    @Override
    public  void  navigate(List<StringPair2> itemParam, String strRouterPath)
    {
        // A new Bundle is built per navigation, so extras never carry over between calls.
        Bundle bundle = new Bundle();
        // The current page id from the QjPageId singleton is put first under a decoded key. A
        // caller pair with the same key replaces it, because Bundle.putString overwrites.
        bundle.putString(StringDecoder.decode(new byte[]{},new byte[]{}), QjPageId.Companion.getInstance().getPageId());
        // A null or empty list skips the loop, and the bundle then holds only the page id.
        if (itemParam != null && itemParam.size() != 0) {
            for (StringPair2 paramItem : itemParam) {
                // Pairs are written in list order, so with duplicate keys the last value wins, for
                // example ("a","1") then ("a","2") leaves "2".
                bundle.putString(paramItem.getFirst(), paramItem.getSecond());
            }
        }
       // The route for strRouterPath is built through ServiceLocator2, the bundle is attached, and
       // the navigation is started.
       ServiceLocator2.getInstance().build(strRouterPath).with(bundle).navigation();
    }

    /**
     * Page tracking goes straight to AdOperationRouter.
     */
    @Override
    public  void  onPageEvent(String modeStr, String pageParams, String pageId)
    {
        // The arguments are reordered as pageParams, modeStr, pageId for the tracker, unlike this
        // method's own order.
        AdOperationRouter.trackPageEvent(pageParams, modeStr,pageId);
    }

    /***
     * Whether the given ad server type is one of the listed types
     */
    @Override
    public boolean canReplay(String strAdServerType)
    {
        // Starts false and changes only when one of the comparisons matches.
        boolean isCanReplay = false;
        // Twenty fixed values are compared in order, and evaluation stops at the first match. Each
        // value sits on the left of equals, so a null strAdServerType matches nothing and yields
        // false instead of throwing.
        if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(strAdServerType)
                || StringDecoder.decode(new byte[]{},new byte[]{}).equals(strAdServerType)
                || StringDecoder.decode(new byte[]{},new byte[]{}).equals(strAdServerType)
                || StringDecoder.decode(new byte[]{},new byte[]{}).equals(strAdServerType)
                || StringDecoder.decode(new byte[]{},new byte[]{}).equals(strAdServerType)
                || StringDecoder.decode(new byte[]{},new byte[]{}).equals(strAdServerType)
                || StringDecoder.decode(new byte[]{},new byte[]{}).equals(strAdServerType)
                || StringDecoder.decode(new byte[]{},new byte[]{}).equals(strAdServerType)
                || StringDecoder.decode(new byte[]{},new byte[]{}).equals(strAdServerType)
                || StringDecoder.decode(new byte[]{},new byte[]{}).equals(strAdServerType)
                || StringDecoder.decode(new byte[]{},new byte[]{}).equals(strAdServerType)
                || StringDecoder.decode(new byte[]{},new byte[]{}).equals(strAdServerType)
                || StringDecoder.decode(new byte[]{},new byte[]{}).equals(strAdServerType)
                || StringDecoder.decode(new byte[]{},new byte[]{}).equals(strAdServerType)
                || StringDecoder.decode(new byte[]{},new byte[]{}).equals(strAdServerType)
                || StringDecoder.decode(new byte[]{},new byte[]{}).equals(strAdServerType)
                || StringDecoder.decode(new byte[]{},new byte[]{}).equals(strAdServerType)
                || StringDecoder.decode(new byte[]{},new byte[]{}).equals(strAdServerType)
                || StringDecoder.decode(new byte[]{},new byte[]{}).equals(strAdServerType)
                || StringDecoder.decode(new byte[]{},new byte[]{}).equals(strAdServerType)
                ) {
            // Any single match is enough.
            isCanReplay = true;
        }
        // Returns false for an unknown, empty-matching-nothing or null type.
        return isCanReplay;
    }
    /**
     * 广告预请求
     */
    @Override
    public void preloadAd(String modeStr, boolean isAd, boolean isMidAd)
    {
        // The request holds the application context and the module name; the Builder sets nothing
        // else here.
        AdRequest adRequest = new AdRequest.Builder(QjMainApp.getContext(), modeStr
        ).build();
        // Passes null as the second argument, then the two flags exactly as given.
        AdLoader.getInstance().load(
                adRequest
                , null
                , isAd, isMidAd
        );
    }

    /**
     * 获取值
     */
    @Override
    public Object getValue(String key)
    {
        // Returns whatever ParamsBuilder's param call produces for a decoded first argument and
        // the caller's key; the type is Object, so callers must cast.
        return ParamsBuilder.builder().param(
                StringDecoder.decode(new byte[]{},new byte[]{})
                , key);
    }

    /**
     * Returns true when the path is none of the listed paths.
     */
    @Override
    public  boolean checkRoutePath(String routePath)
    {
        // TextUtils.equals compares safely when either side is null, so a null routePath does not
        // throw. The || chain stops at the first listed path it equals.
        if(TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
                ||TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}),routePath)
        ) {
            // A listed path is logged with one suffix and rejected by returning false.
            Logger3.info(StringDecoder.decode(new byte[]{},new byte[]{}),routePath+StringDecoder.decode(new byte[]{},new byte[]{}));
            // False means the path is one of the listed ones.
            return false;
        }
        // Any other path, null included unless it equals a listed value, is logged with a
        // different suffix and accepted.
        Logger3.info(StringDecoder.decode(new byte[]{},new byte[]{}),routePath+StringDecoder.decode(new byte[]{},new byte[]{}));
        // True means the path matched none of the list.
        return true;
    }

    /***
     *
     * @param strRouterPath  是跳转首页tab  没有跳转模块，只需要切换tab
     */
    @Override
    public void switchMainTab(List<StringPair2> itemParam, String strRouterPath)
    {
        // The top activity comes from ActivityStackManager; if it is null, the method does
        // nothing, with neither navigation nor tab event.
        Activity currentActivity = ActivityStackManager.Companion.getManager().getCurrentActivity();
        if (currentActivity != null){
            // getSimpleName drops the package, so the check below matches by bare class name.
            String activityName = currentActivity.getClass().getSimpleName();
            // The main screen is opened only when the current activity's simple name differs from
            // the decoded name, so an existing screen is not stacked again.
            if (!TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}), activityName)) {
                // Navigation uses the application context, and Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context.
                ServiceLocator2.getInstance().build(StringDecoder.decode(new byte[]{},new byte[]{}))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation(QjMainApp.getContext());
            }
            // Logs the requested tab name before the delayed switch.
            Log.w(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + strRouterPath);
            // The local copy is what the Runnable captures.
            String tabName = strRouterPath;
            // The 300 ms delay applies whether or not navigation was started, giving the main
            // screen time to come up before the tab event is posted.
            QjMainApp.postDelayed(new Runnable()
            {
                // Runs on QjMainApp's delayed post after 300 ms.
                @Override
                public void run()
                {
                    // The name is compared against each QjMainTabItem elementName in order, and
                    // the first match posts its event. A name matching no tab posts nothing.
                    if (TextUtils.equals(tabName, QjMainTabItem.HOME_TAB.elementName)) {
                        //切换到首页天气tab
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.HOME_TAB));
                    } else if (TextUtils.equals(tabName, QjMainTabItem.EVERY_TAB.elementName)) {
                        // Same pattern for each tab: one TsHomeTabEvent carrying the matched item.
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.EVERY_TAB));
                    } else if (TextUtils.equals(tabName, QjMainTabItem.VIDEO_TAB.elementName)) {
                        // Video tab.
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.VIDEO_TAB));
                    } else if (TextUtils.equals(tabName, QjMainTabItem.LUCK_DRAW_TAB.elementName)) {
                        //切换到抽奖tab
                        TsHomeTabEvent homeTabEvent = new TsHomeTabEvent(QjMainTabItem.LUCK_DRAW_TAB);
                        // Only the lucky-draw tab sets isDrawYyw before posting, so subscribers
                        // can tell this case apart.
                        homeTabEvent.isDrawYyw = true;
                        // The event is posted after the flag is set, so receivers see it as true.
                        EventBus.getDefault().post(homeTabEvent);
                    } else if (TextUtils.equals(tabName, QjMainTabItem.SHOPPING_TAB.elementName)) {
                        //切换到商城
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.SHOPPING_TAB));
                    } else if (TextUtils.equals(tabName, QjMainTabItem.SCENIC_VOTE_TAB.elementName)) {
                        //切换到风景投票
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.SCENIC_VOTE_TAB));
                    } else if (TextUtils.equals(tabName, QjMainTabItem.PERSONAL_RANK_TAB.elementName)) {
                        // Personal rank tab.
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.PERSONAL_RANK_TAB));
                    } else if (TextUtils.equals(tabName, QjMainTabItem.VOICE_TAB.elementName)) {
                        // Voice tab.
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.VOICE_TAB));
                    } else if (TextUtils.equals(tabName, QjMainTabItem.AQI_TAB.elementName)) {
                        //切换到空气质量
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.AQI_TAB));
                    } else if (TextUtils.equals(tabName, QjMainTabItem.SET_TAB.elementName)) {
                        //切换到设置
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.SET_TAB));
                    } else if (TextUtils.equals(tabName, QjMainTabItem.ACTIVITY_TAB.elementName)) {
                        //跳转活动tab
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.ACTIVITY_TAB));
                    }
                }
            }, 300L);
        }
    }

    /**
     * Nullable per the interface; the value is the same application context used elsewhere in this
     * class.
     */
    @Nullable
    @Override
    public Context getContext()
    {
        // Returns the application context from QjMainApp, not an Activity, so it must not be used
        // for UI that needs an activity window.
        return QjMainApp.getContext();
    }
}
