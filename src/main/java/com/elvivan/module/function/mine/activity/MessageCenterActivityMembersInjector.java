/*
 * Sets MessageCenterActivity's injected fields from two providers stored at construction.
 * injectMembers puts a NotifyPopListPresenter into the base MVP presenter slot through
 * BaseMvpActivityMembersInjector, then puts an adapter into mMessageCenterAdapter.
 */
package com.elvivan.module.function.mine.activity;

import app.mine.presenter.NotifyPopListPresenter;

import com.elvivan.module.function.mine.adapter.MessageCenterAdapter;

import di.members.MembersInjector;

import di.provider.Provider;

import mvp.injection.BaseMvpActivityMembersInjector;

@dagger.internal.DaggerGenerated @dagger.internal.QualifierMetadata
public final class MessageCenterActivityMembersInjector implements MembersInjector<MessageCenterActivity> {
  public final Provider<NotifyPopListPresenter> serviceProvider;

  public final Provider<MessageCenterAdapter> adapterProvider;

  public MessageCenterActivityMembersInjector(Provider<NotifyPopListPresenter> serviceProvider,
      Provider<MessageCenterAdapter> adapterProvider) {
    this.serviceProvider = serviceProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MessageCenterActivity> create(
      Provider<NotifyPopListPresenter> serviceProvider, Provider<MessageCenterAdapter> adapterProvider) {
    return new MessageCenterActivityMembersInjector(serviceProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MessageCenterActivity instance) {
    // The presenter is set before the adapter, and each injectMembers call asks each provider for
    // one value, so whether calls share instances depends on the providers passed in.
    BaseMvpActivityMembersInjector.injectMPresenter(instance, serviceProvider.get());
    injectMMessageCenterAdapter(instance, adapterProvider.get());
  }

  /**
   * Static so the field can also be filled with an adapter obtained some other way, without going
   * through this class's providers.
   */
  @dagger.internal.InjectedFieldSignature("com.elvivan.module.function.mine.activity.MessageCenterActivity.mMessageCenterAdapter")
  public static void injectMMessageCenterAdapter(MessageCenterActivity instance,
      MessageCenterAdapter mMessageCenterAdapter) {
    instance.mMessageCenterAdapter = mMessageCenterAdapter;
  }
}
