/*
 * Collects a complaint text and a phone number and submits them through QjComplainModel. The user
 * types a description and may toggle three question-type buttons. On submit, the text and the
 * labels of the selected types are joined and checked against a minimum length; then the phone
 * number is appended, checked against a pattern and sent with the text to the model. When the
 * model's complaint data becomes non-empty, the screen closes. Each resume also fetches config and
 * loads an ad.
 */
package com.module.core.pay.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.user.databinding.QjActivityComplainLayoutBinding;
import com.module.core.vm.QjComplainModel;
import com.taldalin.tianqi.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;

import unnamed.ClickGuard2;
import unnamed.AdLoader;
import unnamed.StatusBarHelper;
import unnamed.ImmersiveUtils;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.StringDecoder;
import unnamed.ResultCallbackHelper;
import unnamed.ToastUtil;
import unnamed.RequestCallback;

/**
 * 投诉入口
 */

@Route(path = "/complaint/user")
public class QjComplaintActivity extends BaseBusinessActivity<QjActivityComplainLayoutBinding> implements View.OnClickListener {
    /**
     * Minimum length of the typed text plus the selected type labels; shorter input shows a hint
     * toast that includes this number.
     */
    private final int MIN_TEXT_CONTENT_COUNT = 5;
    private QjComplainModel mComplainModel;

    @Override
    public void initView() {
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        ImmersiveUtils.setStatusBarDarkFont(this, true, true);
        EventBus.getDefault().register(this);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        // The ViewModel is scoped to this activity, so it survives configuration changes while the
        // screen lives.
        mComplainModel = new ViewModelProvider(this).get(QjComplainModel.class);
        initTitle();
        initListener();
        initObserverListener();
        initObserverListener();
    }

    private void initListener() {
        initEtListenr();
        binding.complainPhoneOk.setOnClickListener(this);
        binding.complainQuesttypePay.setOnClickListener(this);
        binding.complainQuesttypeOrder.setOnClickListener(this);
        binding.complainQuesttypeLogin.setOnClickListener(this);
    }

    private void initObserverListener() {
        // Any non-empty value from the model is taken as a finished submission and closes the
        // screen; null or empty values are ignored.
        mComplainModel.getComplainData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    finish();
                }
            }
        });
    }

    /**
     * Strips spaces before matching so numbers typed with spaces can still match. A match enables
     * submit and hides the keyboard; a failed match leaves the button state unchanged.
     */
    private void optionEdittext(String trim) {
        if (TextUtils.isEmpty(trim)) {
            return;
        }
        boolean b = checkTel(trim.replace(" ", ""));
        if (b) {
            binding.complainPhoneOk.setEnabled(b);
            hideKeyboard(binding.complainPhoneEt);
        }
    }

    /**
     * 验证输入的手机号
     */
    private boolean checkTel(String tel) {
        // The pattern is compiled on each call, and matches() requires the whole string to fit it,
        // not just a part.
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Matcher matcher = pattern.matcher(tel);
        return matcher.matches();

    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        int viewId = view.getId();
        // Type buttons toggle before the fast-click guard, so their toggles are not dropped by it.
        if (viewId == binding.complainQuesttypePay.getId() || viewId == binding.complainQuesttypeLogin.getId() || viewId == binding.complainQuesttypeOrder.getId()) {
            view.setSelected(!view.isSelected());
        }
        // Rapid repeat clicks stop here, so submit cannot fire twice in quick succession.
        if (ClickGuard2.isFastClick()) {
            return;
        }
        if (viewId == binding.complainPhoneOk.getId()) {
            //判断网络是否连接
            if (!TsNetworkUtils.isNetworkAvailable(this)) {
                ToastUtil.showCenterToast(getResources().getString(R.string.user_network_error));
                return;
            }
            String editText = binding.complainQuesttypeEt.getText().toString();
            String phoneNum = binding.complainPhoneEt.getText().toString();
            // Builds, in order, the typed description, then each selected type with a separator in
            // pay, order, login order. For example, a 3-character description alone is below 5 and
            // is rejected, but a selected type adds its label and can lift the total over the
            // minimum.
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(editText);
            if (binding.complainQuesttypePay.isSelected()) {
                stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringBuffer.append(binding.complainQuesttypePay.getText().toString());
            }

            if (binding.complainQuesttypeOrder.isSelected()) {
                stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringBuffer.append(binding.complainQuesttypeOrder.getText().toString());
            }

            if (binding.complainQuesttypeLogin.isSelected()) {
                stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringBuffer.append(binding.complainQuesttypeLogin.getText().toString());
            }

            // Length is measured before the phone number is appended, so the number does not count
            // toward the minimum.
            if (stringBuffer.toString().length() < MIN_TEXT_CONTENT_COUNT) {
                ToastUtil.showCenterToast(getResources().getString(R.string.complain__content_hint_prefix) + MIN_TEXT_CONTENT_COUNT + getResources().getString(R.string.complain__content_hint_suffix));
                return;
            }

            if (!TextUtils.isEmpty(phoneNum)) {
                String trim = phoneNum.replace(" ", "");
                // The number is appended before it is validated; if the check fails, the buffer is
                // simply dropped after the toast.
                stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(trim);
                //验证手机号
                if (!checkTel(trim)) {
                    ToastUtil.showCenterToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                hideKeyboard(binding.complainQuesttypeEt);
                mComplainModel.submitComplain(this, stringBuffer.toString());
            } else {
                // An empty phone field blocks submission with a toast.
                ToastUtil.showCenterToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 隐藏软件盘
     */
    private void hideKeyboard(EditText editText) {
        // The cast only works if the decoded name is the input-method service.
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mInputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private void initEtListenr() {

        binding.complainPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Input is checked only from 13 characters on; shorter input is validated only on
                // submit.
                if (charSequence.length() >= 13) {
                    optionEdittext(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void initTitle() {
        binding.paycenterCommontitle
                .setBackgroundColorRes(R.color.transparent)
                .setTitleColorRes(R.color.app_theme_text_first_level)
                .setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBackImageView()
                .setImageResource(R.mipmap.common_icon_back);
        binding.paycenterCommontitle.getBackImageView().setVisibility(View.VISIBLE);
        // Title back closes directly, without any statistic.
        binding.paycenterCommontitle.setSpecialLeftFinish(() -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Config and ad requests run on every resume, not only the first; their success results
        // are ignored, and only an ad failure is forwarded to ResultCallbackHelper.
        ConfigLoader.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int errorCode) {
            }
        });
        AdLoader.getInstance().loadAd(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                ResultCallbackHelper.onFailed(this, errorCode, errorMessage);
            }
        });
    }

}
