/*
 * Fills the mUserReportAdapter field of a UserReportActivity from a provider, asking the provider
 * once for every injectMembers call. The static create method and the constructor only store the
 * provider, so nothing is fetched until injection.
 */
package com.bralevex.action.mine.activity;

import com.elvivan.aipaint.mine.adapter.UserReportAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import provider.Provider;

import members.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class UserReportActivityMembersInjector implements MembersInjector<UserReportActivity> {
  public final Provider<UserReportAdapter> userReportAdapterProvider;

  public UserReportActivityMembersInjector(Provider<UserReportAdapter> userReportAdapterProvider) {
    this.userReportAdapterProvider = userReportAdapterProvider;
  }

  public static MembersInjector<UserReportActivity> create(
      Provider<UserReportAdapter> userReportAdapterProvider) {
    return new UserReportActivityMembersInjector(userReportAdapterProvider);
  }

  @Override
  public void injectMembers(UserReportActivity instance) {
    injectUserReportAdapter(instance, userReportAdapterProvider.get());
  }

  @InjectedFieldSignature("com.bralevex.action.mine.activity.UserReportActivity.mUserReportAdapter")
  public static void injectUserReportAdapter(UserReportActivity instance,
      UserReportAdapter mUserReportAdapter) {
    // A direct field write, so the field cannot be private and must be visible from this package;
    // a null adapter is stored as is.
    instance.mUserReportAdapter = mUserReportAdapter;
  }
}
