/*
 * Writes the given presenter straight into the fragment's mPresenter field; the generic bound
 * keeps the presenter type matching the fragment's.
 */
package unnamed;

import com.jess.arms.base.BaseFragment;

/** Sets a fragment's injected presenter (Dagger's members injector of MVPArms' BaseFragment). */
public final class FragmentInjection {
    private FragmentInjection() {
    }

    public static <P extends Destroyable> void injectPresenter(BaseFragment<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
