/*
 * Sets GuidePageActivity's guide indicator adapter from a provider. The provider is stored at
 * construction and only read when injectMembers runs.
 */
package com.bralevex.action.entrance.activity;

import com.bralevex.action.entrance.adapter.GuideIndicatorAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GuidePageActivityMembersInjector implements MembersInjector<GuidePageActivity> {
  public final Provider<GuideIndicatorAdapter> guideIndicatorAdapterProvider;

  public GuidePageActivityMembersInjector(
      Provider<GuideIndicatorAdapter> guideIndicatorAdapterProvider) {
    this.guideIndicatorAdapterProvider = guideIndicatorAdapterProvider;
  }

  public static MembersInjector<GuidePageActivity> create(
      Provider<GuideIndicatorAdapter> guideIndicatorAdapterProvider) {
    return new GuidePageActivityMembersInjector(guideIndicatorAdapterProvider);
  }

  @Override
  public void injectMembers(GuidePageActivity instance) {
    // Fetches one adapter per call; whether it is a new instance depends on the provider's
    // binding.
    injectGuideIndicatorAdapter(instance, guideIndicatorAdapterProvider.get());
  }

  @InjectedFieldSignature("com.bralevex.action.entrance.activity.GuidePageActivity.mGuideIndicatorAdapter")
  public static void injectGuideIndicatorAdapter(GuidePageActivity instance,
      GuideIndicatorAdapter guideIndicatorAdapter) {
    // Assigns the field directly, so the field must be reachable from this package; the static
    // form also lets other injectors set it.
    instance.guideIndicatorAdapter = guideIndicatorAdapter;
  }
}
