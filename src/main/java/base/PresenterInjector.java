package base;

import androidx.viewbinding.ViewBinding;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.fragment.BaseMvpFragment;
import me.charity.core.base.fragment.BasePreloadFragment;

/**
 * Puts a screen's presenter into the presenter field of its MVP base class. Used by the members
 * injectors of the screens, one presenter per injection.
 */
public final class PresenterInjector {
    private PresenterInjector() {
    }

    public static <VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> void injectPresenter(
            BaseMvpFragment<VB, V, P> instance, P presenter) {
        instance.mPresenter = presenter;
    }

    public static <VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>, T> void injectPresenter(
            BasePreloadFragment<VB, V, P, T> instance, P presenter) {
        instance.mPresenter = presenter;
    }

    public static <VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> void injectPresenter(
            BaseMvpActivity<VB, V, P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
