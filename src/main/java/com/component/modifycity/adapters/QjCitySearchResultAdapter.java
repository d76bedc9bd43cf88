/*
 * Shows city search results in one of two row types and turns a tapped row into a followed city.
 * Each entity picks a layout and holder through its view type, and both holders send taps to
 * gaoDeDealClick. That method asks the map search service for area codes, then hands the enriched
 * entity to dealClick. dealClick either switches to a city already followed or stores a new one,
 * then closes the add-city screen. setData and clearData replace the shared list and searchText,
 * and every row reads searchText to highlight the matching part of its name.
 */
package com.component.modifycity.adapters;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.SearchCityResponseEntity;
import com.comm.common_res.view.FontSizeTextView;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.service.QjEdSubDelegateService;
import com.component.modifycity.utils.QjWeatherCityHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;
import com.service.gaodesearch.QjGaoDeSearchService;
import com.taldalin.tianqi.R;

import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.DisplayUtils;
import unnamed.AdSwitchConfig;
import unnamed.ServiceLocator2;
import unnamed.StringDecoder;
import unnamed.AppContextHolder3;
import unnamed.ToastUtil;

public class QjCitySearchResultAdapter extends BaseAdapter<SearchCityResponseEntity> {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 常规地域搜索结果item
     */
    public static final int SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE = 0;
    /**
     * 常规景区搜索结果item
     */
    public static final int SEARCH_RESULT_SCENE_ITEM_TYPE = 1;

    private final QjAddCityActivity addCityActivity;
    private String searchText;
    /**
     * The service is fetched once when the adapter is built and may be null, in which case taps on
     * rows do nothing.
     */
    private final QjGaoDeSearchService gaoDeSearchService = ServiceLocator2.getInstance().getService(QjGaoDeSearchService.class);

    public QjCitySearchResultAdapter(List<SearchCityResponseEntity> infos, QjAddCityActivity activity) {
        super(infos);
        this.addCityActivity = activity;
    }

    @Override
    public int getLayoutId(int viewType) {
        // getLayoutId and getHolder test the same constant, so a scene layout always gets a
        // SceneViewHolder. Any other view type falls back to the area layout and holder.
        if (SEARCH_RESULT_SCENE_ITEM_TYPE == viewType) {
            return R.layout.qj_search_result_list_scene_item;
        }
        return R.layout.qj_search_result_list_area_item;
    }

    @NonNull
    @Override
    public BaseHolder<SearchCityResponseEntity> getHolder(@NonNull View v, int viewType) {
        if (SEARCH_RESULT_SCENE_ITEM_TYPE == viewType) {
            return new SceneViewHolder(v);
        }
        return new AreaViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        SearchCityResponseEntity entity = mInfos.get(position);
        // Only cityType 5 renders as a scene row. A null entity or any other type gets the area
        // row.
        if (entity != null && 5 == entity.getCityType()) {
            return SEARCH_RESULT_SCENE_ITEM_TYPE;
        }
        return SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE;
    }

    /**
     * 加载景区控件
     */
    public class SceneViewHolder extends BaseHolder<SearchCityResponseEntity> {
        @BindView(R.id.tv_scene_name)
        public FontSizeTextView sceneName;
        @BindView(R.id.tv_scenic_location)
        public FontSizeTextView scenicLocation;
        @BindView(R.id.ll_search_result_scene_root)
        public RelativeLayout searchResultSceneRoot;
        @BindView(R.id.ll_scenic_tags_layout)
        public LinearLayout scenicTagsLayout;

        /**
         * Both paddings are turned from dp to pixels once per holder and reused for each tag it
         * draws; for example, 4dp becomes 8px at a density of 2.
         */
        private final int leftRightPadding = DisplayUtils.dpToPx(AppContextHolder3.getInstance().getContext(), 4.0F);
        private final int topBottomPadding = DisplayUtils.dpToPx(AppContextHolder3.getInstance().getContext(), 1.0F);

        public SceneViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull SearchCityResponseEntity searchCityResponseEntity, int position) {
            sceneName.setText(getAreaSceneName(searchCityResponseEntity.getShowName()));
            // Extra2 holds the location line. An empty value hides the view with GONE, so the row
            // collapses rather than keeping blank space.
            if (TextUtils.isEmpty(searchCityResponseEntity.getExtra2())) {
                scenicLocation.setVisibility(View.GONE);
            } else {
                scenicLocation.setVisibility(View.VISIBLE);
                scenicLocation.setText(searchCityResponseEntity.getExtra2());
            }
            // The listener is set again on every bind, so a recycled holder always acts on the
            // entity it currently shows.
            searchResultSceneRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //添加埋点需要
                    Tracker.onClick(v);
                    gaoDeDealClick(searchCityResponseEntity);
                }
            });
            // Holders are recycled, so tags left from an earlier bind must be removed before this
            // one adds its own; otherwise tags would pile up.
            scenicTagsLayout.removeAllViews();

            try {
                // Extra1 becomes at most one tag label. When it is empty, the tag layout stays
                // empty.
                if (!TextUtils.isEmpty(searchCityResponseEntity.getExtra1())) {
                    TextView tagsText = new TextView(addCityActivity);


                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER_VERTICAL;
                    tagsText.setLayoutParams(layoutParams);
                    tagsText.setText(searchCityResponseEntity.getExtra1());
                    tagsText.setTextColor(addCityActivity.getResources().getColor(R.color.white));
                    // The tag text is 12dp when AdSwitchConfig reports enabled, and 10dp
                    // otherwise.
                    if (AdSwitchConfig.Companion.getInstance().isEnabled()) {
                        tagsText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    } else {
                        tagsText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    }
                    tagsText.setGravity(Gravity.CENTER);
                    tagsText.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
                    tagsText.setBackgroundResource(R.drawable.qj_scene_rect_solid_ffff9017_border_corner_8);
                    scenicTagsLayout.addView(tagsText);
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载普通城市
     */
    public class AreaViewHolder extends BaseHolder<SearchCityResponseEntity> {
        @BindView(R.id.tv_area_info)
        public FontSizeTextView areaInfo;
        @BindView(R.id.ll_city)
        public RelativeLayout llCity;

        public AreaViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull SearchCityResponseEntity searchCityResponseEntity, int position) {
            areaInfo.setText(getAreaSceneName(searchCityResponseEntity.getShowName()));
            llCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //添加埋点需要
                    Tracker.onClick(v);
                    gaoDeDealClick(searchCityResponseEntity);
                }
            });
        }
    }

    /**
     * Empties searchText along with the list. indexOf("") then returns 0 and the highlight span
     * has zero length, so no text is colored.
     */
    public void clearData() {
        searchText = "";
        mInfos.clear();
        notifyDataSetChanged();
    }

    /**
     * Sets the highlight keyword before the refresh, so every rebound row uses it. The list must
     * be non-null, because addAll is called on it directly.
     */
    public void setData(String searchText, List<SearchCityResponseEntity> cityResponseEntityList) {
        this.searchText = searchText;
        mInfos.clear();
        mInfos.addAll(cityResponseEntityList);
        notifyDataSetChanged();
    }

    /**
     * 点击事件处理
     *
     * @param itemData 当前地域实体数据
     */
    private void gaoDeDealClick(SearchCityResponseEntity itemData) {
        if (gaoDeSearchService == null) {
            return;
        }
        // The area codes come back through a callback. If the response or its areaCode is missing,
        // the tap ends with no event and the screen stays open.
        gaoDeSearchService.requestAreaCode(itemData.getLongitude(), itemData.getLatitude(), response -> {
            if (response == null || TextUtils.isEmpty(response.areaCode)) {
                return;
            }
            // Writes the codes into the list's own entity, because dealClick compares areaCode
            // against followed cities.
            itemData.setAreaCode(response.areaCode);
            itemData.setParentAreaCode(response.parentAreaCode);
            dealClick(itemData);
        });

    }

    private void dealClick(@NonNull SearchCityResponseEntity itemData) {
        boolean isCitySubscription = false;//是否已订阅
        // A linear scan over every followed city. The first one whose non-empty areaCode equals
        // the tapped one posts a switch event and ends the scan.
        List<AttentionCityEntity> attentionCityEntityList = QjDBSubDelegateService.getInstance().queryAllAttentionCitys();
        if (attentionCityEntityList != null && !attentionCityEntityList.isEmpty())
            for (AttentionCityEntity entity : attentionCityEntityList) {
                if (entity != null) {
                    if (!TextUtils.isEmpty(entity.getAreaCode())) {
                        if (entity.getAreaCode().equals(itemData.getAreaCode())) {
                            isCitySubscription = true;
                            EventBus.getDefault().post(new QjSwichAttentionDistrictEvent(QjWeatherCityHelper.Companion.getUserSearchAttentionCityEntity(itemData)));
                            break;
                        }
                    }
                }
            }

        if (!isCitySubscription) {
            // Nine followed cities is the cap. With nine or more, a toast shows the limit built
            // from two strings around "9", and the code does not return, so the activity still
            // finishes below.
            if (QjDBSubDelegateService.getInstance().queryAttentionCityCounts() >= 9) {
                ToastUtil.showCenterToast(addCityActivity.getActivity().getResources().getString(R.string.xt_add_city_max_hint_prefix) + "9" +
                        addCityActivity.getActivity().getResources().getString(R.string.xt_add_city_max_hint_suffix));
            } else {
                // A new city is stored only with network available. The order is to insert into
                // the database, notify through QjEdSubDelegateService, then post the add event.
                if (TsNetworkUtils.isNetworkAvailable(addCityActivity.getActivity())) {
                    AttentionCityEntity userSearchAttentionEntity = QjWeatherCityHelper.Companion.getUserSearchAttentionCityEntity(itemData);
                    QjDBSubDelegateService.getInstance().insertCity(userSearchAttentionEntity);
                    QjEdSubDelegateService.getInstance().notificationHWWatch();
                    EventBus.getDefault().post(new QjAddAttentionDistrictEvent(userSearchAttentionEntity));
                } else {
                    ToastUtil.showCenterToast(addCityActivity.getActivity().getResources().getString(R.string.xt_toast_string_tips_no_net));
                    // With no network this returns early, so the activity stays open and the user
                    // can try again.
                    return;
                }
            }
        }
        // This point is reached after a switch, after the limit toast, or after a successful add.
        // Only the no-network path skips finishing.
        if (addCityActivity != null) {
            addCityActivity.finish();
        }
    }

    //获取关键字高亮后的区域
    private SpannableString getAreaSceneName(String areaSceneName) {
        SpannableString spn = new SpannableString(areaSceneName);
        ForegroundColorSpan color2 = new ForegroundColorSpan(ContextCompat.getColor(addCityActivity, R.color.app_theme_blue_color)); //色值
        // Only the first match is colored. For example, name "Hangzhou" with searchText "zhou"
        // gives startIndex 4, and the span covers indexes 4 up to 8.
        int startIndex = areaSceneName.indexOf(searchText);
        // A negative index means the keyword is not in the name, and the text is returned
        // uncolored.
        if (startIndex >= 0) {
            spn.setSpan(color2, startIndex, searchText.length() + startIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spn;
    }
}
