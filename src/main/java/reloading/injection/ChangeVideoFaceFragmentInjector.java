package reloading.injection;

import app.function.presenter.HomeFunctionPresenter;

import base.PresenterInjector;

import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter;
import com.elvivan.module.function.reloading.face.fragment.ChangeVideoFaceFragment;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.y0PPE0w5yH_2;

import wjyywjE.H0yHP_2;

@dagger.internal.j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class ChangeVideoFaceFragmentInjector implements y0jEH0.EjP0jH0yj_2<ChangeVideoFaceFragment> {
  public final H0yHP_2<HomeFunctionPresenter> presenterProvider;

  public final H0yHP_2<ReloadingSpecialAdapter> adapterProvider;

  public ChangeVideoFaceFragmentInjector(H0yHP_2<HomeFunctionPresenter> presenterProvider,
      H0yHP_2<ReloadingSpecialAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @InjectedFieldSignature("com.elvivan.module.function.reloading.face.fragment.ChangeVideoFaceFragment.mReloadingSpecialAdapter")
  public static void injectReloadingAdapter(ChangeVideoFaceFragment instance, ReloadingSpecialAdapter reloadingAdapter) {
    instance.reloadingSpecialAdapter = reloadingAdapter;
  }

  /**
   * Factory used in place of the constructor; each call returns a new injector.
   */
  public static y0jEH0.EjP0jH0yj_2<ChangeVideoFaceFragment> create(
      H0yHP_2<HomeFunctionPresenter> presenterProvider,
      H0yHP_2<ReloadingSpecialAdapter> adapterProvider) {
    return new ChangeVideoFaceFragmentInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void PwyE0Hw0H0(ChangeVideoFaceFragment instance) {
    // Both providers are asked again on every injection; the presenter goes in before the adapter.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectReloadingAdapter(instance, adapterProvider.get());
  }
}
