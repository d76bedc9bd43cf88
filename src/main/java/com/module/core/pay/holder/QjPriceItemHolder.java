/*
 * Shows one purchasable price option and reports taps on it through PriceSelectCallback. bindData
 * stores the bean and toggles the save-money and limited-time images. It switches the price text
 * between a larger gradient style when selected and a smaller single-colour one otherwise, and
 * writes the price truncated to a whole number. The bean's selected flag drives all of this
 * styling, so the look only changes when that flag is updated and the item is rebound.
 */
package com.module.core.pay.holder;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.user.databinding.QjLayoutItemPriceBinding;
import com.service.user.bean.QjPriceBean;
import com.taldalin.tianqi.R;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.StringDecoder;
import unnamed.PriceSelectCallback;

public class QjPriceItemHolder extends CommItemHolder<QjPriceBean> implements View.OnClickListener {

    private QjLayoutItemPriceBinding mBinding;
    private PriceSelectCallback mCallback;
    /**
     * Last bound bean; it is null until the first bind, which makes onClick a no-op before then.
     */
    private QjPriceBean mPriceBean;

    public QjPriceItemHolder(QjLayoutItemPriceBinding binding, PriceSelectCallback callback) {
        super(binding.getRoot());
        this.mBinding = binding;
        this.mCallback = callback;
    }

    /**
     * The vertical gradient runs from y 0 to the paint's current text size in pixels, so the size
     * must already be set; at 36dp on a density-2 screen that is 72 pixels. The unselected case
     * uses one colour at both ends, which still replaces a selected gradient left on a recycled
     * view's paint.
     */
    private void setTextViewStyles(TextView textView, boolean isSelected) {
        float height = textView.getPaint().getTextSize();
        if (isSelected) {
            int startColor = itemView.getContext().getResources().getColor(R.color.color_pay_price_start_txt);
            int endColor = itemView.getContext().getResources().getColor(R.color.color_pay_price_txt);
            LinearGradient lg = new LinearGradient(0, 0, 0, height, startColor, endColor, Shader.TileMode.CLAMP);
            textView.getPaint().setShader(lg);
        } else {
            int startColor = itemView.getContext().getResources().getColor(R.color.app_theme_text_first_level);
            int endColor = itemView.getContext().getResources().getColor(R.color.app_theme_text_first_level);
            LinearGradient lg = new LinearGradient(0, 0, 0, height, startColor, endColor, Shader.TileMode.CLAMP);
            textView.getPaint().setShader(lg);
        }
        // Redraw so the new shader is shown right away.
        textView.invalidate();
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if (v.getId() == mBinding.priceItemRoot.getId()) {
            if (mPriceBean != null && mCallback != null) {
                mCallback.onPriceSelected(mPriceBean);
            }
        }
    }

    @Override
    public void bindData(QjPriceBean priceBean, List<Object> payloads) {
        super.bindData(priceBean, payloads);
        if (priceBean == null)
            return;
        mPriceBean = priceBean;


        // The save-money image appears only for the selected option, and only when its image URL
        // is non-empty.
        if (!TextUtils.isEmpty(priceBean.saveMoneyTips) && priceBean.selected) {
            ImageLoader.load(mContext, mBinding.priceItemSaveMoney, priceBean.saveMoneyTips);
            mBinding.priceItemSaveMoney.setVisibility(View.VISIBLE);
        } else {
            mBinding.priceItemSaveMoney.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(priceBean.limitedTimeTips)) {
            mBinding.priceItemLimitedTime.setVisibility(View.VISIBLE);
            ImageLoader.load(mContext, mBinding.priceItemLimitedTime, priceBean.limitedTimeTips);
        } else {
            mBinding.priceItemLimitedTime.setVisibility(View.GONE);
        }

        if (priceBean.selected) {
            mBinding.priceItemRoot.setSelected(true);
            mBinding.priceItemTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.priceItemPrice.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.qj_bg_price_padding_selected));
            mBinding.priceItemPrice.setFontType(10);
            mBinding.priceItemPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP,36f);
        } else {
            mBinding.priceItemRoot.setSelected(false);
            mBinding.priceItemTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.priceItemPrice.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.qj_bg_price_padding_normal));
            mBinding.priceItemPrice.setFontType(8);
            mBinding.priceItemPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP,28f);
        }
        // Runs after setTextSize above because the gradient height is read from the paint's text
        // size.
        setTextViewStyles(mBinding.priceItemPrice, priceBean.selected);
        mBinding.priceItemTitle.setText(priceBean.name);


        try {
            // The cast truncates toward zero, so "19.9" shows as 19; an unparsable or null price
            // throws, is logged, and leaves the text set by the previous bind.
            int price = (int) Float.parseFloat(priceBean.price);
            mBinding.priceItemPrice.setText(price + "");
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


        mBinding.priceItemCommodityPrice.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + priceBean.commodityPrice);
        mBinding.priceItemDescription.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + priceBean.description);

        // The holder itself handles the click and matches it in onClick by the root's id.
        mBinding.priceItemRoot.setOnClickListener(this);
    }

}
