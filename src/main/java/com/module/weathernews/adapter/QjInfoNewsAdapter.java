/*
 * Feeds a RecyclerView with a mixed list of news items and ads, choosing each row's layout and
 * holder from the element's class and its type strings. Callers load rows with replace or addData,
 * then queue stream ads through insertAd, which updateData splices into the visible list at each
 * ad's stored index before emptying the queue. getItemViewType picks a layout code,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder casts the element to the
 * bean that holder expects, so these three methods must stay in step. Holders get the adapter
 * itself, and the big-picture holder reports closed ads back through closeAd.
 */
package com.module.weathernews.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjInfoStreamAd;
import com.module.weathernews.holders.QjBqtAdBigPicHolder;
import com.module.weathernews.holders.QjNewsBigPicHolder;
import com.module.weathernews.holders.QjNewsEmptyHolder;
import com.module.weathernews.holders.QjNewsLeftPicHolder;
import com.module.weathernews.holders.QjNewsThreePicHolder;
import com.module.weathernews.holders.QjNewsVideoHolder;
import com.taldalin.tianqi.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Logger3;
import unnamed.StringDecoder;

/**
 * Keeps a single untyped list so that news beans, comm ad beans and stream ads can sit side by
 * side; every index the ad methods use refers to that list.
 */
public class QjInfoNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Content-type strings compared with QjInfoItemBean.getCtype(); news, pictures and image share
     * the picture layouts, while video and STREAM_TYPE_AD each map to a row of their own.
     */
    public static final String YD_STREAM_TYPE_NEWS = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String YD_STREAM_TYPE_PICTURES = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String YD_STREAM_TYPE_IMAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String YD_STREAM_TYPE_VIDEO = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String YD_STREAM_TYPE_AD = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STREAM_TYPE_AD = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Layout codes returned by getItemViewType and switched on in onCreateViewHolder; any other
     * code, such as one a CommItemADBean supplies, falls through to a CommItemAdHolder.
     */
    public static final int EMPTY_ITEM_TYPE = 0;
    public static final int ITEM_TYPE_NEWS_BIG_PIC = 1;
    public static final int ITME_TYPE_NEWS_ONE_PIC = 2;
    public static final int ITEM_TYPE_NEWS_THREE_PIC = 3;
    public static final int ITEM_TYPE_NEWS_VIDEO = 4;
    public static final int ITEM_TYPE_AD_BQT = 111;

    /**
     * Rows currently shown; every adapter callback and every ad index reads this list.
     */
    private final List mList = new ArrayList();
    /**
     * Holds the last replaced data plus any first-position ads, kept apart from mList, which also
     * receives appended pages and spliced ads.
     */
    private final List mTempList = new ArrayList();
    /**
     * Ads waiting to be spliced in; insertAd fills it, and updateData and replace empty it.
     */
    private final List<QjInfoStreamAd> mXtInfoStreamAd = new ArrayList<>();
    private final Context context;
    private final String statisticType;
    private final Lifecycle lifecycle;
    /**
     * Passed to every news holder on bind; only setCurrentType sets it and nothing here resets it,
     * so once true it stays true for this adapter.
     */
    private boolean isAnglingNews = false;

    private String yd_userid;

    /**
     * The context goes to the video and ad holders, statisticType is attached to ads built when a
     * row is closed, and lifecycle is handed to each CommItemAdHolder.
     */
    public QjInfoNewsAdapter(Context context, String statisticType, Lifecycle lifecycle) {
        this.context = context;
        this.statisticType = statisticType;
        this.lifecycle = lifecycle;
    }

    /**
     * Resets both lists to the same contents and redraws everything; because the queue is then
     * cleared, ads must be queued after the data they point into.
     */
    public <T> void replace(List<T> data) {

        mTempList.clear();
        mTempList.addAll(data);

        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();

        // pending ads are dropped when the list is replaced
        mXtInfoStreamAd.clear();
    }


    /**
     * Appends a page to mList only, leaving mTempList as it was, and redraws the whole list rather
     * than just the new range.
     */
    public <T> void addData(List<T> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it must notify the adapter
     * itself.
     */
    public List getmList() {
        return mList;
    }

    @Override
    public int getItemViewType(int position) {

        if (mList == null) {
            return EMPTY_ITEM_TYPE;
        }
        if (position > mList.size()) {
            return EMPTY_ITEM_TYPE;
        }

        Object item = mList.get(position);
        if (item == null) {
            return EMPTY_ITEM_TYPE;
        }

        // Comm ads carry their own view type, which lands in the fallback branch of
        // onCreateViewHolder unless it equals one of the codes above.
        if (item instanceof CommItemADBean) {
            return ((CommItemADBean) item).getViewType();
        }

        // An exception from the bean getters is printed and the row falls back to the empty
        // layout.
        try {
            if (item instanceof QjInfoItemBean) {
                QjInfoItemBean qjInfoItemBean = (QjInfoItemBean) item;

                // These three content types are told apart only by the display-style string from
                // getDtype(), tested in order for three-picture, big-picture, then one-picture.
                if (TextUtils.equals(qjInfoItemBean.getCtype(), YD_STREAM_TYPE_NEWS)
                        || TextUtils.equals(qjInfoItemBean.getCtype(), YD_STREAM_TYPE_PICTURES)
                        || TextUtils.equals(qjInfoItemBean.getCtype(), YD_STREAM_TYPE_IMAGE)) {

                    if (TextUtils.equals(qjInfoItemBean.getDtype(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return ITEM_TYPE_NEWS_THREE_PIC;
                    }

                    if (TextUtils.equals(qjInfoItemBean.getDtype(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return ITEM_TYPE_NEWS_BIG_PIC;
                    }

                    if (TextUtils.equals(qjInfoItemBean.getDtype(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return ITME_TYPE_NEWS_ONE_PIC;
                    }
                    // any other style falls back to the single-picture layout
                    return ITME_TYPE_NEWS_ONE_PIC;
                } else if (TextUtils.equals(qjInfoItemBean.getCtype(), YD_STREAM_TYPE_VIDEO)) {
                    return ITEM_TYPE_NEWS_VIDEO;
                } else if (TextUtils.equals(qjInfoItemBean.getCtype(), STREAM_TYPE_AD)) {
                    // A ctype matching none of these branches, like a non-bean element, reaches
                    // the empty layout below.
                    return ITEM_TYPE_AD_BQT;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return EMPTY_ITEM_TYPE;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder qjHoldeker = null;
        switch (viewType) {
            case EMPTY_ITEM_TYPE:
                // Empty rows get a holder with no adapter reference, and onBindViewHolder binds
                // nothing to them.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_news_empty, parent, false);
                qjHoldeker = new QjNewsEmptyHolder(view);
                break;
            case ITEM_TYPE_NEWS_BIG_PIC:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_news_big_pic, parent, false);
                qjHoldeker = new QjNewsBigPicHolder(view, this);
                break;
            case ITEM_TYPE_NEWS_THREE_PIC:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_news_three_pic, parent, false);
                qjHoldeker = new QjNewsThreePicHolder(view, this);
                break;
            case ITEM_TYPE_NEWS_VIDEO: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_news_ylh_video, parent, false);
                qjHoldeker = new QjNewsVideoHolder(context, view, this);
                break;
            }
            case ITEM_TYPE_AD_BQT: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_ad_baidu_big_pic, parent, false);
                qjHoldeker = new QjBqtAdBigPicHolder(context, view, this);
                break;
            }
            case ITME_TYPE_NEWS_ONE_PIC:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_news_one_pic, parent, false);
                qjHoldeker = new QjNewsLeftPicHolder(view, this);
                break;
        }

        // Codes that no case handles are treated as comm ads: TYPE_AD_FOURTH gets the banner
        // layout and every other code the standard news-ad layout, both inflated without a parent.
        if (qjHoldeker == null) {
            if (viewType == CommItemADBean.TYPE_AD_FOURTH) {
                qjHoldeker = new CommItemAdHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_news_banner_ad, null, false), lifecycle, false, true, false);
            } else {
                qjHoldeker = new CommItemAdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_news_ad, null, false), lifecycle, false, true);
            }
        }

        return qjHoldeker;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (mList == null) {
            return;
        }

        // The holder class was chosen from this element's view type, so each cast below relies on
        // getItemViewType and onCreateViewHolder agreeing; a mismatch would throw
        // ClassCastException.
        Object object = mList.get(position);


        if (holder instanceof QjNewsLeftPicHolder) {
            QjInfoItemBean itemBean = (QjInfoItemBean) object;
            ((QjNewsLeftPicHolder) holder).setData(itemBean, position, isAnglingNews);
        } else if (holder instanceof QjNewsThreePicHolder) {
            QjInfoItemBean itemBean = (QjInfoItemBean) object;
            ((QjNewsThreePicHolder) holder).setData(itemBean, position, isAnglingNews);
        } else if (holder instanceof QjNewsBigPicHolder) {
            // Only the big-picture holder gets a close listener: closing builds a stream ad for
            // that row's position with this adapter's statisticType and hands it to closeAd, which
            // swaps it in for the row.
            QjInfoItemBean itemBean = (QjInfoItemBean) object;
            ((QjNewsBigPicHolder) holder).setData(itemBean, position, isAnglingNews);
            ((QjNewsBigPicHolder) holder).setAdCloseListener(itemPosition -> closeAd(new QjInfoStreamAd(itemPosition, StringDecoder.decode(new byte[]{}, new byte[]{}), statisticType)));
        } else if (holder instanceof QjNewsVideoHolder) {
            QjInfoItemBean itemBean = (QjInfoItemBean) object;
            ((QjNewsVideoHolder) holder).setData(itemBean, position, isAnglingNews);
        } else if (holder instanceof QjBqtAdBigPicHolder) {
            QjInfoItemBean itemBean = (QjInfoItemBean) object;
            ((QjBqtAdBigPicHolder) holder).setData(itemBean, position, isAnglingNews);
        } else if (holder instanceof CommItemAdHolder) {
            // Elements that reach the comm ad holder must be CommItemBean instances; the second
            // bindData argument is left null.
            CommItemBean bean = (CommItemBean) object;
            ((CommItemAdHolder) holder).bindData(bean, null);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * 插入广告数据
     */
    public boolean insertAd(QjInfoStreamAd qjInfoStreamAd) {

        // A null ad is refused with false; otherwise the ad is queued and the whole queue spliced
        // in at once, so the result is true from here on.
        if (qjInfoStreamAd == null) {
            return false;
        }

        mXtInfoStreamAd.add(qjInfoStreamAd);
        //更新数据
        updateData();
        return true;
    }


    /**
     * 将广告插入到第一个
     */
    public void insertFirstPositionAd(QjInfoStreamAd qjInfoStreamAd) {
        if (qjInfoStreamAd == null || mTempList == null || mList == null) {
            return;
        }

        // The first-row ad has its bottom line hidden and goes into both lists at index 0,
        // shifting every existing row down by one.
        qjInfoStreamAd.setShowBottomLine(false);

        mTempList.add(0, qjInfoStreamAd);
        mList.add(0, qjInfoStreamAd); //插入

        notifyDataSetChanged();

    }

    /**
     * 更新数据
     */
    public void updateData() {
        try {
            if (!CollectionUtils2.isEmpty(mXtInfoStreamAd)) {
                // Sorted by QjInfoStreamAd's own ordering before splicing, because each insert
                // shifts the rows after it and later ads are checked against the grown list.
                Collections.sort(mXtInfoStreamAd);
                for (QjInfoStreamAd ad : mXtInfoStreamAd) {
                    int adPosition = ad.getItemId();
                    // Index 0 is left to insertFirstPositionAd, and an index equal to or past the
                    // size is skipped rather than appended. Example: with 10 rows, an ad at 3
                    // becomes row 3 and the old row 3 moves to 4, giving 11 rows; an ad at 10 then
                    // fits, since the check uses the new size.
                    if (adPosition > 0 && adPosition < mList.size()) {
                        Logger3.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
                        mList.add(adPosition, ad);
                    }
                }
            }

            notifyDataSetChanged();
            // The queue is emptied even of ads that were skipped, so an out-of-range ad is dropped
            // rather than retried on the next update.
            mXtInfoStreamAd.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭广告
     */
    public void closeAd(QjInfoStreamAd qjInfoStreamAd) {
        try {
            // Unlike updateData, index 0 is allowed here; the row at that index is removed and the
            // given ad put in its place, so the row count stays the same.
            int adPosition = qjInfoStreamAd.getItemId();
            if (adPosition >= 0 && adPosition < mList.size()) {
                Logger3.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
                mList.remove(adPosition);
                mList.add(adPosition, qjInfoStreamAd);
            }
            // Redraws even when the index was out of range and nothing changed.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCurrentType(String currentType) {
        // Only a match with this decoded string sets the flag; any other value leaves it as it
        // was.
        if (TextUtils.equals(currentType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            isAnglingNews = true;
        }
    }

    public boolean isAnglingNews() {
        return isAnglingNews;
    }

    public void setYd_userid(String yd_userid) {
        this.yd_userid = yd_userid;
    }
}
