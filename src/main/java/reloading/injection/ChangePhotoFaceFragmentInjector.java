/*
 * Dagger members injector for ChangePhotoFaceFragment. It keeps two providers, and each
 * injectMembers call asks both for an instance: the presenter goes in through PresenterInjector
 * first, then the adapter is written to the fragment's mReloadingSpecialAdapter field. Whether the
 * fragment gets new or shared objects depends on how those providers are scoped.
 */
package reloading.injection;

import app.function.presenter.SpecialFunctionPresenter;

import base.PresenterInjector;

import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter;
import com.elvivan.module.function.reloading.face.fragment.ChangePhotoFaceFragment;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class ChangePhotoFaceFragmentInjector implements dagger.MembersInjector<ChangePhotoFaceFragment> {
  public final Provider<SpecialFunctionPresenter> presenterProvider;

  public final Provider<ReloadingSpecialAdapter> adapterProvider;

  public ChangePhotoFaceFragmentInjector(Provider<SpecialFunctionPresenter> presenterProvider, Provider<ReloadingSpecialAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static so that other generated code can set this field directly; the annotation records the
   * field's fully qualified name.
   */
  @InjectedFieldSignature("com.elvivan.module.function.reloading.face.fragment.ChangePhotoFaceFragment.mReloadingSpecialAdapter")
  public static void injectReloadingAdapter(ChangePhotoFaceFragment instance, ReloadingSpecialAdapter reloadingAdapter) {
    instance.mReloadingSpecialAdapter = reloadingAdapter;
  }

  public static dagger.MembersInjector<ChangePhotoFaceFragment> create(
      Provider<SpecialFunctionPresenter> presenterProvider,
      Provider<ReloadingSpecialAdapter> adapterProvider) {
    return new ChangePhotoFaceFragmentInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChangePhotoFaceFragment instance) {
    // The presenter is set before the adapter; each get call may build a new instance, depending
    // on the provider.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectReloadingAdapter(instance, adapterProvider.get());
  }
}
