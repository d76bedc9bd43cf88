/*
 * Shows one red packet slot and switches it between states: received, receivable, counting down, a
 * placeholder for later packets, or a VIP slot. setData stores the packet, its deadline and the
 * callback, hides every state view, then shows the one that fits. While the slot is the next
 * packet and still locked, a Handler loop redraws the countdown every half second until nextTime
 * passes or setHasSkip(true) stops it. The two click listeners read the same fields, hasSkip,
 * mPaid and nextTime, to decide which ReceiveCallback method to call.
 */
package com.module.redpacket.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.EndTimeBean;
import com.module.redpacket.databinding.QjViewPacketBinding;
import com.module.redpacket.entity.QjPacketBean;

import unnamed.ClickGuard2;
import unnamed.LottieAnimHelper;
import unnamed.TimeFormatter;
import unnamed.StringDecoder;
import unnamed.FeatureSwitch;

/**
 * 红包自定义view
 */
public class QjPacketView extends ConstraintLayout {
    public String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private Context mContext;
    private QjViewPacketBinding binding;
    private ReceiveCallback mCallback;
    private QjPacketBean mPacketBean;
    /**
     * Set only by setHasSkip and left unchanged by setData, so a skip carries over when the same
     * view is given new data.
     */
    private boolean hasSkip = false;
    private boolean mPaid = false;
    /**
     * Unlock time in epoch milliseconds, compared with System.currentTimeMillis().
     */
    private long nextTime;

    public QjPacketView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public QjPacketView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        binding = QjViewPacketBinding.inflate(LayoutInflater.from(mContext), this, true);
        initListener();
    }

    private void initListener() {
        // setData must run before any click, because the listener reads mPacketBean without a null
        // check.
        binding.canReceive.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard2.isFastClick()) return;
            if (mCallback != null) {
                // Example: canReceive false, isNext true and 30 s left means waitToReceive() is
                // true, so without a skip the callback is asked to wait. Once nextTime has passed,
                // receive(false) is sent even while canReceive is still false.
                if (!mPacketBean.canReceive && waitToReceive()) {
                    if (hasSkip) {
                        mCallback.receive(true);
                    } else {
                        mCallback.waitToReceive();
                    }
                } else {
                    mCallback.receive(false);
                }
            }
        });
        // The VIP slot responds only when it is the next packet and the user has paid; any other
        // click is ignored.
        binding.vip.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard2.isFastClick()) return;
            // Beyond that gate, the same three-way choice is made as for the canReceive button.
            if (mPacketBean.isNext) {
                if (mPaid) {
                    if (mCallback != null) {
                        if (!mPacketBean.canReceive && waitToReceive()) {
                            if (hasSkip) {
                                mCallback.receive(true);
                            } else {
                                mCallback.waitToReceive();
                            }
                        } else {
                            mCallback.receive(false);
                        }
                    }
                }
            }
        });
    }

    private void showAnim() {
        final LottieAnimHelper easiestAnim = new LottieAnimHelper(binding.lottie);
        // 0 and 8 are View.VISIBLE and View.GONE, so the animation view shows while playing and
        // hides when it ends.
        easiestAnim.setVisibleOnStart(0);
        easiestAnim.setVisibleOnEnd(8);
        easiestAnim.setImagesFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        easiestAnim.playAnim(mContext, null, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    private void showTime() {
        // Whole seconds are left after integer division; for example 90,700 ms remaining gives 90,
        // which toEndTime splits into hour, minute and second text.
        EndTimeBean timeBean = TimeFormatter.toEndTime((nextTime - System.currentTimeMillis()) / 1000);
        binding.hourText.setText(timeBean.hour);
        binding.minuteText.setText(timeBean.minutes);
        binding.secondText.setText(timeBean.second);
    }

    private boolean waitToReceive() {
        // True only for the next packet while the countdown is still running.
        return mPacketBean.isNext && System.currentTimeMillis() < nextTime;
    }

    /**
     * Every state view is hidden first so that rebinding a view never leaves an earlier state
     * showing.
     */
    public void setData(QjPacketBean packetBean, long nextTime, ReceiveCallback callback, int index, boolean isVip, boolean paid) {
        this.mCallback = callback;
        mPacketBean = packetBean;
        mPaid = paid;
        this.nextTime = nextTime;
        binding.mock.setVisibility(GONE);
        binding.received.setVisibility(GONE);
        binding.canReceive.setVisibility(GONE);
        binding.waitReceive.setVisibility(GONE);
        binding.vip.setVisibility(GONE);
        binding.lottie.setVisibility(GONE);
        binding.doubleView.setVisibility(VISIBLE);
        // Paid slots show the multiplier badge only when multi is above 1; unpaid slots show the
        // index instead.
        if (paid) {
            if (packetBean.multi > 1) {
                binding.doubleView.setVisibility(VISIBLE);
                binding.doubleContent.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                binding.doubleCount.setText("" + packetBean.multi);
            } else {
                binding.doubleView.setVisibility(GONE);
            }
        } else {
            binding.doubleContent.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.doubleCount.setText("" + index);
        }
        // VIP slots hide the multiplier badge in every case and use the vip view as the base
        // state.
        if (isVip) {
            binding.vip.setVisibility(VISIBLE);
            binding.vip.setSelected(mPaid);
            binding.vipPacketMoney.setText("" + packetBean.money);
            binding.doubleView.setVisibility(GONE);//vip不显示翻倍角标
            // The countdown is shown only while the packet is locked and not skipped; otherwise
            // the animation plays right away.
            if (packetBean.isNext && mPaid) {
                if (!packetBean.canReceive && !hasSkip) {
                    binding.waitReceive.setVisibility(VISIBLE);
                    showTime();
                    // Starts the tick loop; if an earlier message is still queued, the handler
                    // clears duplicates before each reschedule.
                    handler.sendEmptyMessageDelayed(SHOW_TIME, delay);
                } else {
                    binding.lottie.setVisibility(VISIBLE);
                    showAnim();
                }
            } else {
                // A VIP slot that is not the paid next packet changes to the received state only
                // when it has already been collected.
                if (packetBean.hasReceived()) {
                    binding.vip.setVisibility(GONE);
                    binding.received.setVisibility(VISIBLE);
                    binding.packetMoney.setText("" + packetBean.money);
                }
            }
        } else {
            if (packetBean.hasReceived()) {
                binding.received.setVisibility(VISIBLE);
                binding.packetMoney.setText("" + packetBean.money);
            } else {
                // Non-VIP and not yet received: the next packet gets the receive button, and every
                // later one gets the placeholder.
                if (packetBean.isNext) {
                    binding.canReceive.setVisibility(VISIBLE);
                    if (!packetBean.canReceive && !hasSkip) {
                        binding.waitReceive.setVisibility(VISIBLE);
                        showTime();
                        handler.sendEmptyMessageDelayed(SHOW_TIME, delay);
                    } else {
                        binding.lottie.setVisibility(VISIBLE);
                        showAnim();
                    }
                    // FeatureSwitch decides whether the amount is shown on the receivable slot.
                    if (FeatureSwitch.isShowMoney()) {
                        binding.canPacketMoney.setText("" + packetBean.money);
                        binding.canPacketMoney.setVisibility(VISIBLE);
                    } else {
                        binding.canPacketMoney.setVisibility(GONE);
                    }
                } else {
                    // Placeholder for packets after the next one; the same switch controls its
                    // amount.
                    binding.mock.setVisibility(VISIBLE);
                    if (FeatureSwitch.isShowMoney()) {
                        binding.mockPacketMoney.setText("" + packetBean.money);
                        binding.mockPacketMoney.setVisibility(VISIBLE);
                    } else {
                        binding.mockPacketMoney.setVisibility(GONE);
                    }
                }
            }
        }
    }

    /**
     * Setting true ends the countdown at once and plays the animation; setting false only stores
     * the flag.
     */
    public void setHasSkip(boolean hasSkip) {
        this.hasSkip = hasSkip;
        if (hasSkip) {
            binding.waitReceive.setVisibility(GONE);
            binding.lottie.setVisibility(VISIBLE);
            showAnim();
        }
    }

    /**
     * What code of the countdown tick message; delay is the tick interval in milliseconds.
     */
    public int SHOW_TIME = 9999;
    public int delay = 500;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view, so ticks
     * run on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == SHOW_TIME) {
                // A skip stops the loop without touching the views, because setHasSkip has already
                // swapped them.
                if (hasSkip) {
                    removeMessages(SHOW_TIME);
                    return;
                }
                if (System.currentTimeMillis() < nextTime) {
                    showTime();
                    // Removing pending ticks before rescheduling keeps at most one tick queued,
                    // even if setData started several.
                    removeMessages(SHOW_TIME);
                    sendEmptyMessageDelayed(SHOW_TIME, delay);
                } else {
                    removeMessages(SHOW_TIME);
                    // At the deadline only the countdown is hidden; no animation starts and no
                    // callback is made.
                    binding.waitReceive.setVisibility(GONE);
                }
            }
        }
    };

    /**
     * waitToReceive is called for a click during the countdown without a skip; receive(true)
     * follows a skip, and receive(false) is used in every other case.
     */
    public interface ReceiveCallback {
        void waitToReceive();

        void receive(boolean skip);
    }

}
