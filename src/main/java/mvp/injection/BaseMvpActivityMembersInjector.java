/*
 * Dagger members injector that fills the mPresenter field of a BaseMvpActivity. It keeps a
 * Provider for the presenter type. On each call, injectMembers asks that provider for a presenter
 * and hands it to the static injectMPresenter, which writes the field directly. create is a static
 * factory that does the same as the constructor.
 */
package mvp.injection;

import androidx.viewbinding.ViewBinding;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import me.charity.core.base.activity.BaseMvpActivity;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import injectors.MembersInjector;
import providers.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseMvpActivityMembersInjector<
        VB extends ViewBinding,
        V extends BaseView,
        P extends BasePresenter<V>> implements MembersInjector<BaseMvpActivity<VB, V, P>> {
    public final Provider<P> presenterProvider;

    public BaseMvpActivityMembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <
                 VB extends ViewBinding,
                 V extends BaseView,
                 P extends BasePresenter<V>>
    MembersInjector<BaseMvpActivity<VB, V, P>> create(Provider<P> presenterProvider) {
        return new BaseMvpActivityMembersInjector<VB, V, P>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseMvpActivity<VB, V, P> instance) {
        // get() runs on every injection, so whether two activities share one presenter depends on
        // the provider's scope.
        injectMPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("me.charity.core.base.activity.BaseMvpActivity.mPresenter")
    public static <
            VB extends ViewBinding,
            V extends BaseView,
            P extends BasePresenter<V>> void injectMPresenter(BaseMvpActivity<VB, V, P> instance,
    P presenter) {
        // Plain field assignment with no null check, so a null presenter from the provider is
        // stored as is.
        instance.mPresenter = presenter;
    }
}
