// Stand-in for MVPArms' BaseFragment: on create it hands the app component to setupFragmentComponent() (which
// injects mPresenter) and registers with the EventBus; its view comes from initView() with ButterKnife views
// bound; initData() runs once the view exists; on destroy it unbinds, unregisters and destroys the presenter. Its
// lifecycle events go to a subject (as MVPArms' FragmentLifecycleable), to which requests bind.
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.simple.eventbus.EventBus;

import com.jess.arms.utils.ThirdViewUtil;

import butterknife.Unbinder;
import unnamed.AppComponent;
import unnamed.ContentSource;
import unnamed.Destroyable;
import unnamed.LifecycleEvent;
import unnamed.StateHolder;

public abstract class BaseFragment<P extends Destroyable> extends Fragment implements ContentSource {
    public static final String TAG = "BaseFragment";

    public P mPresenter;
    protected Context mContext;
    private Unbinder mUnbinder;
    private final io.reactivex.subjects.Subject<LifecycleEvent> lifecycleSubject = io.reactivex.subjects.BehaviorSubject.create();

    @Override
    public io.reactivex.subjects.Subject<LifecycleEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    public abstract void setupFragmentComponent(AppComponent appComponent);

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    /** data handed to the fragment from outside */
    public abstract void setData(Object data);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(LifecycleEvent.CREATE);
        if (requireActivity().getApplication() instanceof StateHolder) {
            setupFragmentComponent(((StateHolder) requireActivity().getApplication()).getState());
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        if (view != null) {
            mUnbinder = ThirdViewUtil.bindTarget(this, view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(LifecycleEvent.DESTROY);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
