package unnamed;

import com.jess.arms.base.BaseActivity;

/**
 * Hands a page its presenter (the presenter field of MVPArms' BaseActivity).
 */
public final class PresenterInjector {

    private PresenterInjector() {
    }

    public static <P extends Destroyable> void injectPresenter(BaseActivity<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
