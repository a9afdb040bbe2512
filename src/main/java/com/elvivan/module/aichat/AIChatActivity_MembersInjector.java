/*
 * Fills an AIChatActivity's injectable fields from three providers. The constructor or create
 * stores the providers, and injectMembers takes one value from each and writes it into the
 * activity. The presenter goes through the base MVP activity's injector, while the two adapters
 * are assigned by the static helpers, which can also be called on their own.
 */
package com.elvivan.module.aichat;

import com.elvivan.module.aichat.adapter.AIChatAdapter;
import com.elvivan.module.aichat.adapter.ChatTemplateAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import ai.chat.presenter.AIChatPresenter;
import provision.Provider;

import mvp.injection.BaseMvpActivityMembersInjector;

import injector.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class AIChatActivity_MembersInjector implements MembersInjector<AIChatActivity> {
  public final Provider<AIChatPresenter> presenterProvider;

  public final Provider<AIChatAdapter> aiChatAdapterProvider;

  public final Provider<ChatTemplateAdapter> chatTemplateAdapterProvider;

  public AIChatActivity_MembersInjector(Provider<AIChatPresenter> mPresenterProvider,
      Provider<AIChatAdapter> mAIChatAdapterProvider,
      Provider<ChatTemplateAdapter> mChatTemplateAdapterProvider) {
    this.presenterProvider = mPresenterProvider;
    this.aiChatAdapterProvider = mAIChatAdapterProvider;
    this.chatTemplateAdapterProvider = mChatTemplateAdapterProvider;
  }

  public static MembersInjector<AIChatActivity> create(Provider<AIChatPresenter> mPresenterProvider,
      Provider<AIChatAdapter> mAIChatAdapterProvider,
      Provider<ChatTemplateAdapter> mChatTemplateAdapterProvider) {
    return new AIChatActivity_MembersInjector(mPresenterProvider, mAIChatAdapterProvider, mChatTemplateAdapterProvider);
  }

  @Override
  public void injectMembers(AIChatActivity instance) {
    // The presenter is set first, through BaseMvpActivityMembersInjector, because that field
    // belongs to the base MVP activity; the two adapters follow.
    BaseMvpActivityMembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectMAIChatAdapter(instance, aiChatAdapterProvider.get());
    injectMChatTemplateAdapter(instance, chatTemplateAdapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.aichat.AIChatActivity.mAIChatAdapter")
  public static void injectMAIChatAdapter(AIChatActivity instance, AIChatAdapter mAIChatAdapter) {
    instance.mAIChatAdapter = mAIChatAdapter;
  }

  @InjectedFieldSignature("com.elvivan.module.aichat.AIChatActivity.mChatTemplateAdapter")
  public static void injectMChatTemplateAdapter(AIChatActivity instance,
      ChatTemplateAdapter mChatTemplateAdapter) {
    instance.mChatTemplateAdapter = mChatTemplateAdapter;
  }
}
