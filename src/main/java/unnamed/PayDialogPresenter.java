/*
 * Drives a payment panel. It fills a horizontal price list from a loaded commodity, tracks the
 * chosen price, and when either payment row is tapped it checks network and login before starting
 * a purchase. Each constructor binds the view, hides the payment rows that PayManager reports as
 * disabled, builds the list, wires clicks and requests the commodity; the request's callback runs
 * showCommodity, which sets the title, the default selection and commodityId. Price taps reach
 * selectPrice through the adapter callback. Purchase results come back through payResultCallback,
 * which opens the matching payment step and records the order number.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.utils.EventBusLifecycleKt;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.pay.QjSpaceItemDecoration;
import com.module.core.pay.adapter.QjPriceItemAdapter;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjActivityPayLayoutBinding;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.taldalin.tianqi.R;

import java.util.ArrayList;
import java.util.List;

public class PayDialogPresenter implements AdResult, View.OnClickListener {


    public QjActivityPayLayoutBinding binding;

    public ComponentActivity activity = null;
    public String entrance;
    public String payType = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * startPay buys this price; it stays null until showCommodity or selectPrice sets it, and
     * until then startPay does nothing.
     */
    public QjPriceBean selectedPrice = null;
    public QjPriceItemAdapter priceAdapter = null;
    /**
     * The adapter is built over this initial list; showCommodity later swaps in the loaded list
     * and passes it to the adapter through replace.
     */
    public List<QjPriceBean> priceList = new ArrayList<>();
    /**
     * Position of the selected price in priceList, used to scroll the list after a selection.
     */
    public int selectedIndex = 0;
    /**
     * Stays 0 until a commodity loads, so any report sent before that carries 0.
     */
    public int commodityId = 0;
    public AdRequestListener dismissListener;

    public String orderNo;
    /**
     * Set true only by the constructor that takes an existing binding; it makes showCommodity
     * choose the title from payType and membership instead of from the commodity title.
     */
    public boolean fromVip = false;
    public String pageSource = StringDecoder.decode(new byte[]{}, new byte[]{});
    public String payWay = StringDecoder.decode(new byte[]{}, new byte[]{});

    public PayDialogPresenter(ComponentActivity activity,
                              String entrance,
                              AdRequestListener dismissListener) {
        this.activity = activity;
        this.entrance = entrance;
        this.fromVip = false;
        this.dismissListener = dismissListener;

        pageSource = StringDecoder.decode(new byte[]{}, new byte[]{});
        binding = QjActivityPayLayoutBinding.inflate(LayoutInflater.from(activity));
        if (!PayManager.getInstance().isWechatPayEnabled()){
            binding.payWxpayRlyt.setVisibility(View.GONE);
        }

        if (!PayManager.getInstance().isAlipayEnabled()){
            binding.payAlipayRlyt.setVisibility(View.GONE);
        }
        // initPriceList runs before loadCommodity so that the adapter exists when showCommodity
        // hands it the loaded list.
        initPriceList();
        // 初始化事件
        bindClickListeners();

        loadCommodity();

        EventBusLifecycleKt.bindEventBusSubscriber(activity,this);

    }

    public PayDialogPresenter(ComponentActivity activity,
                              QjActivityPayLayoutBinding payBinding,
                              String entrance,
                              AdRequestListener dismissListener,
                              String type) {
        this.activity = activity;
        this.entrance = entrance;
        this.fromVip = true;
        this.dismissListener = dismissListener;
        // payType decides which commodity loadCommodity fetches and which title branch
        // showCommodity takes.
        payType=type;

        pageSource = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The caller's binding is used as it is, so this presenter writes into a layout it did not
        // inflate.
        binding = payBinding;
        if (!PayManager.getInstance().isWechatPayEnabled()){
            binding.payWxpayRlyt.setVisibility(View.GONE);
        }

        if (!PayManager.getInstance().isAlipayEnabled()){
            binding.payAlipayRlyt.setVisibility(View.GONE);
        }
        initPriceList();
        // 初始化事件
        bindClickListeners();

        loadCommodity();

        EventBusLifecycleKt.bindEventBusSubscriber(activity,this);

    }

    public final void bindClickListeners() {
        binding.payClose.setOnClickListener(this); // 关闭弹窗
        binding.payWxpayRlyt.setOnClickListener(this); // 微信支付
        binding.payAlipayRlyt.setOnClickListener(this); // 支付宝支付

        String protocalContent = StringDecoder.decode(new byte[]{}, new byte[]{});
        //设置支付协议文字
        LinkTextHelper.setLinkText(binding.payProtocalDesc, protocalContent, new LinkClickListener() {
            @Override
            public void onPrimaryLinkClick() {
                PayManager.getInstance().openPayProtocol();
            }

            @Override
            public void onSecondaryLinkClick() {
            }
        });
    }

    public final void reportClick(String zoneAction) {
        // The title is read at call time, so it reflects whatever showCommodity last set.
        QjStatisticHelper.paidPopupClick(pageSource, zoneAction, binding.payTitle.getText().toString(), entrance, commodityId);
    }

    @Override
    public void startPay() {
        if (selectedPrice != null) {
            // Uses the payWay set by the row tap in onClick and hands the result to
            // payResultCallback.
            CommodityLoader2.purchaseOnce(payWay, selectedPrice.id, selectedPrice.commodityInfoId, payResultCallback);
        }
    }

    //初始化商品列表
    public final void initPriceList() {
        LinearLayoutManager llManager = new LinearLayoutManager(activity);
        llManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.payCommodityRecyclerview.setLayoutManager(llManager);
        // 6 dp between items, converted to pixels for the current screen density.
        int space = DensityUtils.dpToPx(activity, 6);
        binding.payCommodityRecyclerview.addItemDecoration(new QjSpaceItemDecoration(space));
        priceAdapter = new QjPriceItemAdapter(priceList);
        priceAdapter.setItemCallback(new PriceSelectCallback() {
            @Override
            public void onPriceSelected(QjPriceBean qjPriceBean) {
                selectPrice(qjPriceBean);
            }

            @Override
            public void onCommoditySelected(QjCommodityBean o) {
                // Commodity taps are passed to PriceSelectCallbacks instead of being handled here.
                PriceSelectCallbacks.onCommodityClick(this, o);
            }
        });
        binding.payCommodityRecyclerview.setAdapter(priceAdapter);
    }

    // 展示商品列表
    public final void showCommodity(QjCommodityBean result) {
        // A null result shows the no-goods toast and changes nothing else.
        if (result == null) {
            ToastUtil.showCenterToast(activity.getResources().getString(R.string.toast_no_goods));
            return;
        }
        if (fromVip && activity != null) {
            // With fromVip, payType is compared with two constants. Each picks a renew title when
            // the user already has that membership flag, otherwise the first-purchase title. A
            // payType matching neither leaves the title unchanged.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payType)) {
                if (QjUserCenter.getInstance().isVips) {
                    binding.payTitle.setText(activity.getResources().getString(R.string.os_vip_renew_title));
                } else {
                    binding.payTitle.setText(activity.getResources().getString(R.string.os_vip_title));
                }
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payType)) {
                if (QjUserCenter.getInstance().isAdVips) {
                    binding.payTitle.setText(activity.getResources().getString(R.string.os_ad_vip_renew_title));
                } else {
                    binding.payTitle.setText(activity.getResources().getString(R.string.os_ad_vip_title));
                }
            }
        } else {
            binding.payTitle.setText(result.commodityTitle);
        }
        // The loaded list replaces the field, so later selectPrice calls work on it.
        priceList = result.commodityPriceList;
        if (priceList == null) {
            ToastUtil.showCenterToast(activity.getResources().getString(R.string.toast_no_goods));
            return;
        }
        // 默认选中项：优先选中 isDefault 为 1 或已选中的项，否则选中第一项
        boolean matchSelectItem = false;
        // The first item that is default or already selected wins and stops the loop. Example: for
        // A (isDefault 0), B (isDefault 1), C (isDefault 1), B becomes selected and C is not
        // touched. The selected flags of other items are not cleared.
        for (QjPriceBean priceEntity : priceList) {
            if (priceEntity.isDefault == 1) {
                priceEntity.selected = true;
            }
            if (priceEntity.selected) {
                selectedPrice = priceEntity;
                matchSelectItem = true;
                break;
            }
        }
        // With no match the first item is chosen; an empty list leaves selectedPrice unchanged.
        if (!matchSelectItem && priceList.size() > 0) {
            selectedPrice = priceList.get(0);
            selectedPrice.selected = true;
        }
        if (priceAdapter != null) {
            priceAdapter.replace(priceList);
        }

        // commodityId is set only after the list is ready, so the show report below carries the
        // loaded id.
        commodityId = result.id;
        QjStatisticHelper.paidPopupShow(pageSource,binding.payTitle.getText().toString(),entrance,commodityId);

    }

    // 选择商品规格
    public final void selectPrice(QjPriceBean selectPriceEntity) {
        // Items are matched by id, not by reference, and every other item is deselected. If no id
        // matches, selectedIndex keeps its old value, while selectedPrice still becomes the passed
        // item.
        for (QjPriceBean priceEntity : priceList) {
            if (priceEntity.id == selectPriceEntity.id) {
                selectedIndex = priceList.indexOf(priceEntity);
                priceEntity.selected = true;
            } else {
                priceEntity.selected = false;
            }
        }

        selectedPrice = selectPriceEntity;

        // Scrolls to the selection, then redraws all rows so the changed selected flags show.
        binding.payCommodityRecyclerview.smoothScrollToPosition(selectedIndex);
        priceAdapter.notifyDataSetChanged();

        // The reported action is a constant prefix followed by the chosen price.
        String zoneAction = StringDecoder.decode(new byte[]{}, new byte[]{}) + selectPriceEntity.price;
        QjStatisticHelper.paidPopupClick(pageSource, zoneAction, binding.payTitle.getText().toString(), entrance, commodityId);
    }

    @Override
    public void onClick(View v) {
        // Tracked before the fast-click guard, so ignored double taps are still recorded.
        Tracker.onClick(v);
        if (ClickGuard2.isFastClick()) {
            return;
        }
        int id = v.getId();
        // Close only reports and notifies dismissListener; hiding the panel is left to that
        // listener.
        if (id == binding.payClose.getId()) {
            reportClick(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (dismissListener != null) {
                dismissListener.onDismiss();
            }


        } else if (id == binding.payWxpayRlyt.getId()) {
            reportClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Without network the tap stops after its report, and payWay keeps its earlier value.
            if (!TsNetworkUtils.isNetworkAvailable(activity)) {
                ToastUtil.showCenterToast(activity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            // payWay is set before the login check, so the choice is already stored when the user
            // is sent to log in; in that case this tap starts no purchase.
            payWay = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!QjUserCenter.getInstance().isLogin()) {
                gotoLogin(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                startPay();

            }
        } else if (id == binding.payAlipayRlyt.getId()) {
            reportClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TsNetworkUtils.isNetworkAvailable(activity)) {
                ToastUtil.showCenterToast(activity.getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            payWay = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!QjUserCenter.getInstance().isLogin()) {
                gotoLogin(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                startPay();
            }

        }
    }

    public void loadCommodity() {
        CommodityLoader2.fetchCommodity(payType, new CommodityCallback() {
            @Override
            public void onCommodityLoaded(QjCommodityBean result) {
                showCommodity(result);
            }
        });
    }

    /**
     * 登录
     */
    public void gotoLogin(Context context, String type) {
        Intent intent = new Intent(context, QjLoginActivity.class);
        //传递参数
        Bundle bundle = new Bundle();
        // The type travels to the login screen in a Bundle, under a constant key.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        intent.putExtras(bundle);
        context.startActivity(intent);
        // The sign-in page show event uses the current page id from QjPageId.
        QjStatisticHelper.signInPageShow(QjPageId.getInstance().getPageId());
    }


    @Override
    public View getView() {
        View root = binding.getRoot();
        // New MATCH_PARENT LinearLayout params are set on the root on every call.
        root.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return root;
    }


    public PayCallback payResultCallback = new PayCallback() {
        @Override
        public void onPayResult(QjPayResultBean payResult) {
            // A null result is ignored. Otherwise isAlipay picks startAlipay, and every other
            // result goes to startWechatPay; both receive payResult.msg.
            if (payResult == null) {
                return;
            }
            if (payResult.isAlipay()) {
                PayResultDialogs.startAlipay(activity, payResult.msg, new PayResultDialogs.Callback() {
                    @Override
                    public void onOrderCreated(String s) {
                        // orderNo is kept for the submit report that follows; each new order
                        // overwrites it.
                        orderNo = s;

                        QjStatisticHelper.goodsOrderSubmit(pageSource,entrance, orderNo, commodityId,StringDecoder.decode(new byte[]{}, new byte[]{}));


                    }
                });

            } else {
                PayResultDialogs.startWechatPay(activity, payResult.msg, new PayResultDialogs.Callback() {
                    @Override
                    public void onOrderCreated(String s) {
                        orderNo = s;

                        QjStatisticHelper.goodsOrderSubmit(pageSource,entrance, orderNo, commodityId, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    }
                });
            }
        }
    };
}
