/*
 * Dagger members injector for ChangeVideoFaceFragment. It works like the photo version but
 * supplies a HomeFunctionPresenter: injectMembers first passes the presenter to PresenterInjector,
 * then writes the adapter into mReloadingSpecialAdapter. Both providers are asked on every call,
 * so their scoping decides whether instances are shared.
 */
package reloading.injection;

import app.function.presenter.HomeFunctionPresenter;

import base.PresenterInjector;

import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter;
import com.elvivan.module.function.reloading.face.fragment.ChangeVideoFaceFragment;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class ChangeVideoFaceFragmentInjector implements dagger.MembersInjector<ChangeVideoFaceFragment> {
  public final Provider<HomeFunctionPresenter> presenterProvider;

  public final Provider<ReloadingSpecialAdapter> adapterProvider;

  public ChangeVideoFaceFragmentInjector(Provider<HomeFunctionPresenter> presenterProvider,
      Provider<ReloadingSpecialAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static so that other generated code can assign the field directly; the annotation names the
   * target field in full.
   */
  @InjectedFieldSignature("com.elvivan.module.function.reloading.face.fragment.ChangeVideoFaceFragment.mReloadingSpecialAdapter")
  public static void injectReloadingAdapter(ChangeVideoFaceFragment instance, ReloadingSpecialAdapter reloadingAdapter) {
    instance.mReloadingSpecialAdapter = reloadingAdapter;
  }

  public static dagger.MembersInjector<ChangeVideoFaceFragment> create(
      Provider<HomeFunctionPresenter> presenterProvider,
      Provider<ReloadingSpecialAdapter> adapterProvider) {
    return new ChangeVideoFaceFragmentInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChangeVideoFaceFragment instance) {
    // The presenter goes in before the adapter.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectReloadingAdapter(instance, adapterProvider.get());
  }
}
