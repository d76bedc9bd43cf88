/*
 * Carries out lifecycle work for a fragment that implements BaseFragmentDelegate. On creation it
 * registers the fragment with the event bus and injects its component. Data setup starts once the
 * activity exists. It binds views with ButterKnife and later unbinds them. On destroy it
 * unregisters the fragment and drops every reference. The hooks that use the fragment dereference
 * the fields with !!, so they expect onDestroy not to have run yet.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import butterknife.ButterKnife
import butterknife.Unbinder

/**
 * [BaseFragmentDelegate]协议处理实现类
 */
class FragmentDelegate : FragmentLifecycle {
    private var fragmentManager: FragmentManager? = null
    private var fragment: Fragment? = null
    private var fragmentView: BaseFragmentDelegate? = null
    private var unbinder: Unbinder? = null

    constructor(fragmentManager: FragmentManager, fragment: Fragment) {
        this.fragmentManager = fragmentManager
        this.fragment = fragment
        // The cast throws ClassCastException when the fragment does not implement
        // BaseFragmentDelegate.
        this.fragmentView = fragment as BaseFragmentDelegate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 注册eventBus
        if (fragmentView!!.useEventBus()) {
            EventBusHelper.getInstance().register(fragment!!)
        }

        // 获取fragment组件
        fragmentView!!.setupFragmentComponent(ToastUtils2.getComponent(fragment?.activity!!))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        fragmentView!!.initData(savedInstanceState)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        // ButterKnife绑定
        if (view != null) {
            unbinder = ButterKnife.bind(fragment!!, view)
        }
    }

    override fun isAdded(): Boolean {
        return fragment != null && fragment!!.isAdded
    }

    override fun onAttach(context: Context) {}

    override fun onStart() {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onStop() {}

    override fun onSaveInstanceState(outState: Bundle) {}

    override fun onDestroyView() {
        // Unbinder.EMPTY is skipped, so only a real binding is released. An IllegalStateException
        // from unbinding is logged rather than rethrown.
        if (unbinder != null && unbinder !== Unbinder.EMPTY) {
            try {
                unbinder!!.unbind()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                Logger5.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), e.message)
            }
        }
    }

    override fun onDestroy() {
        if (fragmentView != null) {
            // The fragment is unregistered only when useEventBus still returns true, which mirrors
            // the check made when registering in onCreate.
            if (fragmentView!!.useEventBus()) {
                // 反注册eventBus
                EventBusHelper.getInstance().unregister(fragment!!)
            }
        }
        // Nulling the fields releases this delegate's hold on the fragment and its bindings.
        this.unbinder = null
        this.fragmentManager = null
        this.fragment = null
        this.fragmentView = null
    }

    override fun onDetach() {}
}
