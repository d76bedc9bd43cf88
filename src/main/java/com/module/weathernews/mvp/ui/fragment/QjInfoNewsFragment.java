/*
 * Builds and drives an info-news list page on top of QjBaseNewsFragment. newInstance packs a
 * QjNewsJumpParamsBean into the fragment arguments. initPresenter lazily creates a
 * QjCommonNewsPresenter bound to this fragment and tags it with mSource. Each requestNewsDatas
 * call first runs the base request, then picks an info type string and numeric code from
 * currentNewsFlag and the channel id, and asks the presenter for one hot-info page.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.module.weathernews.bean.QjNewsJumpParamsBean;
import com.module.weathernews.mvp.model.QjNewsModel;
import com.module.weathernews.mvp.presenter.QjCommonNewsPresenter;

import unnamed.Logger3;
import unnamed.StringDecoder;

public class QjInfoNewsFragment extends QjBaseNewsFragment {

    private static final String TAG = StringDecoder.a(new byte[]{}, new byte[]{});

    /**
     * The bean goes into the arguments as a Serializable under a decoded key, so it is kept with
     * the fragment's saved arguments.
     */
    public static QjInfoNewsFragment newInstance(QjNewsJumpParamsBean bean) {
        Logger3.c(TAG, StringDecoder.a(new byte[]{}, new byte[]{}));
        QjInfoNewsFragment fragment = new QjInfoNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecoder.a(new byte[]{}, new byte[]{}), bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPresenter() {
        Logger3.c(TAG, StringDecoder.a(new byte[]{}, new byte[]{}));
        // The presenter is created only once, so its info source is whatever mSource held on the
        // first call. Later changes to mSource reach requests only through the mSource argument of
        // requestHotInfoData.
        if (mPresenter == null) {
            mPresenter = new QjCommonNewsPresenter(new QjNewsModel(null), this);
            mPresenter.setInfoSource(mSource);
        }
    }

    @Override
    public void requestNewsDatas() {
        super.requestNewsDatas();
        int infoType;
        String mInfoType;
        if (mPresenter != null && mPresenter instanceof QjCommonNewsPresenter) {
            // The region id is always sent as an empty string.
            String regionID = "";
            String channelID = String.valueOf(mChannelID);
            // A match on the first decoded flag gives code 0 with a decoded type string. Any other
            // flag gives code 7, with either a second decoded string or the channel id. For
            // example, mChannelID 12 with neither flag matching sends "12" and code 7.
            if (TextUtils.equals(currentNewsFlag, StringDecoder.a(new byte[]{}, new byte[]{}))) {
                mInfoType = StringDecoder.a(new byte[]{}, new byte[]{});
                infoType = 0;
            } else {
                if (TextUtils.equals(currentNewsFlag, StringDecoder.a(new byte[]{}, new byte[]{}))) {
                    mInfoType = StringDecoder.a(new byte[]{}, new byte[]{});
                } else {
                    mInfoType = channelID;
                }
                infoType = 7;
            }
            ((QjCommonNewsPresenter) mPresenter).requestHotInfoData(regionID, mInfoType, infoType, mPageIndex, mPageNums, mSource);
        }
    }
}
