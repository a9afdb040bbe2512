/*
 * Dagger members injector for BasePreloadActivity, which has a fourth type parameter T besides the
 * binding, view and presenter types. T plays no part in injection. injectMembers takes a presenter
 * from the stored Provider and passes it to the static injectMPresenter, which assigns it to
 * mPresenter. create builds an injector from a provider, just as the constructor does.
 */
package mvp.injection;

import androidx.viewbinding.ViewBinding;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import me.charity.core.base.activity.BasePreloadActivity;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import injectors.MembersInjector;
import providers.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BasePreloadActivityMembersInjector<
        VB extends ViewBinding,
        V extends BaseView,
        P extends BasePresenter<V>,
        T> implements MembersInjector<BasePreloadActivity<VB, V, P, T>> {
    public final Provider<P> presenterProvider;

    public BasePreloadActivityMembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <
                 VB extends ViewBinding,
                 V extends BaseView,
                 P extends BasePresenter<V>,
                 T>
    MembersInjector<BasePreloadActivity<VB, V, P, T>> create(Provider<P> presenterProvider) {
        return new BasePreloadActivityMembersInjector<VB, V, P, T>(presenterProvider);
    }

    @Override
    public void injectMembers(BasePreloadActivity<VB, V, P, T> instance) {
        // Provider.get is called once for each injectMembers call, and its result is not cached
        // here.
        injectMPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("me.charity.core.base.activity.BasePreloadActivity.mPresenter")
    public static <
            VB extends ViewBinding,
            V extends BaseView,
            P extends BasePresenter<V>,
            T> void injectMPresenter(BasePreloadActivity<VB, V, P, T> instance,
    P presenter) {
        // Being static, this can be called with any presenter and without an injector instance;
        // there is no null check.
        instance.mPresenter = presenter;
    }
}
