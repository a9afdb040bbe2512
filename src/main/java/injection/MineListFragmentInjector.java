/*
 * Writes a presenter straight into a fragment's public mPresenter field.
 */
package injection;

import androidx.viewbinding.ViewBinding;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import me.charity.core.base.fragment.BaseMvpFragment;

/**
 * Sets the presenter of a Mine list page (collection tabs, team list) for the members injectors
 * under fragment/invoke.
 */
public final class MineListFragmentInjector {
    private MineListFragmentInjector() {
    }

    /**
     * The type parameters tie the presenter to the fragment's own P, so a presenter of another
     * type is rejected at compile time.
     */
    public static <VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> void injectPresenter(
            BaseMvpFragment<VB, V, P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
