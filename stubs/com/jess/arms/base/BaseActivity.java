// Stand-in for MVPArms' BaseActivity: on create it hands the app component to setupActivityComponent() (which
// injects mPresenter), registers with the EventBus, sets the content view (getBindingView(), e.g. through
// unnamed.BindingViewFactory, or else the layout from initView()), binds ButterKnife views and calls initData();
// on destroy it unbinds, unregisters and destroys the presenter. Its lifecycle events go to a subject (as MVPArms'
// ActivityLifecycleable), to which requests bind.
package com.jess.arms.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.simple.eventbus.EventBus;

import com.jess.arms.utils.ThirdViewUtil;

import butterknife.Unbinder;
import unnamed.AppComponent;
import unnamed.Destroyable;
import unnamed.LifecycleEvent;
import unnamed.LifecycleOwner2;
import unnamed.StateHolder;

public abstract class BaseActivity<P extends Destroyable> extends AppCompatActivity implements LifecycleOwner2 {
    public static final String TAG = "BaseActivity";

    public P mPresenter;
    private Unbinder mUnbinder;
    private final io.reactivex.subjects.Subject<LifecycleEvent> lifecycleSubject = io.reactivex.subjects.BehaviorSubject.create();

    @Override
    @SuppressWarnings("unchecked")
    public io.reactivex.subjects.Subject<LifecycleEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    public abstract void setupActivityComponent(AppComponent appComponent);

    /** the content view, or null to use the layout that initView() returns */
    public View getBindingView(Bundle savedInstanceState) {
        return null;
    }

    /** the layout id of the content view (0 for none) */
    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only CREATE and DESTROY reach the subject here, while MVPArms also emits start, resume,
        // pause and stop events.
        lifecycleSubject.onNext(LifecycleEvent.CREATE);
        if (getApplication() instanceof StateHolder) {
            setupActivityComponent(((StateHolder) getApplication()).getState());
        }
        EventBus.getDefault().register(this);
        View bindingView = getBindingView(savedInstanceState);
        if (bindingView != null) {
            setContentView(bindingView);
        } else {
            int layoutId = initView(savedInstanceState);
            if (layoutId != 0) {
                setContentView(layoutId);
            }
        }
        // Views are bound even when no layout was set, while MVPArms binds only after setting a
        // layout id and prints, not throws, initView errors other than inflate errors.
        mUnbinder = ThirdViewUtil.bindTarget(this, getWindow().getDecorView());
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(LifecycleEvent.DESTROY);
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
