package com.bralevex.action.entrance.activity;

import com.bralevex.action.entrance.adapter.GuideIndicatorAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;

import javax.inject.Provider;

@j5EwHH0Pw_2
@y0PPE0w5yH_2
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
    injectGuideIndicatorAdapter(instance, guideIndicatorAdapterProvider.get());
  }

  /**
   * The field is assigned directly, so mGuideIndicatorAdapter must stay non-private and keep this
   * name.
   */
  @InjectedFieldSignature("com.bralevex.action.entrance.activity.GuidePageActivity.mGuideIndicatorAdapter")
  public static void injectGuideIndicatorAdapter(GuidePageActivity instance,
      GuideIndicatorAdapter guideIndicatorAdapter) {
    instance.mGuideIndicatorAdapter = guideIndicatorAdapter;
  }
}
