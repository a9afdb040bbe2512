package reloading.injection;

import app.function.presenter.SpecialFunctionPresenter;

import base.PresenterInjector;

import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter;
import com.elvivan.module.function.reloading.face.fragment.ChangePhotoFaceFragment;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.y0PPE0w5yH_2;

import wjyywjE.H0yHP_2;

@dagger.internal.j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class ChangePhotoFaceFragmentInjector implements y0jEH0.EjP0jH0yj_2<ChangePhotoFaceFragment> {
  public final H0yHP_2<SpecialFunctionPresenter> presenterProvider;

  public final H0yHP_2<ReloadingSpecialAdapter> adapterProvider;

  public ChangePhotoFaceFragmentInjector(H0yHP_2<SpecialFunctionPresenter> presenterProvider, H0yHP_2<ReloadingSpecialAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @InjectedFieldSignature("com.elvivan.module.function.reloading.face.fragment.ChangePhotoFaceFragment.mReloadingSpecialAdapter")
  public static void injectReloadingAdapter(ChangePhotoFaceFragment instance, ReloadingSpecialAdapter reloadingAdapter) {
    instance.reloadingSpecialAdapter = reloadingAdapter;
  }

  /**
   * Factory used in place of the constructor; each call returns a new injector.
   */
  public static y0jEH0.EjP0jH0yj_2<ChangePhotoFaceFragment> create(
      H0yHP_2<SpecialFunctionPresenter> presenterProvider,
      H0yHP_2<ReloadingSpecialAdapter> adapterProvider) {
    return new ChangePhotoFaceFragmentInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void PwyE0Hw0H0(ChangePhotoFaceFragment instance) {
    // Each injection calls get() on both providers again; the presenter is set before the adapter.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectReloadingAdapter(instance, adapterProvider.get());
  }
}
