/*
 * Wires the app's component tree with explicit classes: each level holds references to its
 * parents, offers builders for its children and implements the injector interfaces of the screens
 * at its level. Every inject method fills a screen's presenter and adapter fields with newly built
 * objects. The only object shared across screens is the root's LocalDataRepository, opened on
 * first request. No ViewModel is provided, so the key set and the ViewModel map are both empty. A
 * child component is created fresh each time build() is called on its builder, and every builder
 * demands its seed value before building.
 */
package com.elvivan.start;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.di.AppInjector;
import fragment.invoke.CollectionVideoFaceListFragmentInjectorFactory;
import fragment.invoke.CollectionPictureFaceListFragmentInjectorFactory;
import fragment.invoke.CollectionPictureSingingListFragmentInjectorFactory;
import fragment.invoke.CollectionEffectAvatarListFragmentInjectorFactory;
import fragment.invoke.MyTeamListFragmentInjectorFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The application's component graph, written out in the form Dagger gives it for the tree that
 * HiltComponentDeclarations declares: Singleton, then ActivityRetained and Service; ActivityRetained
 * leads to Activity and ViewModel; Activity to Fragment and View; Fragment to ViewWithFragment.
 * Hilt_App builds it; Hilt's component managers reach each child through the builder entry points.
 * A screen is joined by adding its injector interface to the component of its level and the
 * matching inject method, which calls the screen's members injector.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * No instances; builder() is the only way in.
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a new Builder. Two builds therefore give two independent graphs, each with
   * its own LocalDataRepository.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the one required module until build() turns it into a root component.
   */
  public static final class Builder {
    /**
     * Null until applicationContextModule(...) is called; build() checks it.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module throws here at once, instead of failing later in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public SingletonCImpl build() {
      // Throws IllegalStateException when the module was never supplied, so a root cannot exist
      // without an application context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Root component. The application-level entry points reach it through the interfaces it
   * implements, including the fragment getContext flag and the retained and service builders. It
   * passes itself to every child builder, so the repository stays reachable from activity and
   * fragment components.
   */
  public static final class SingletonCImpl implements AppInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      com.elvivan.module.photo.service.CalleRixMakeService.RoomEntryPoint,
      SingletonComponent,
      GeneratedComponent {
    /**
     * Supplies the application context the database is opened with.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference kept as a field, so every child builder receives the same root object.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Stores the module only; no database is opened until localDataRepository() is first called.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
    }

    @Override
    public void inject(App app) {
      // App declares no injected members of its own.
    }

    /**
     * Volatile, so a thread that skips the lock still sees a fully built repository.
     */
    private volatile app.data.LocalDataRepository localDataRepository;

    /** The app's Room database behind its repository, one for the application. */
    public app.data.LocalDataRepository localDataRepository() {
      // Double-checked on this component's monitor. The first caller opens the database and builds
      // the repository, and later callers on any thread get that same instance. AIChatPresenter,
      // ValviRioRecordActivity, the MyCalleRix screens, the reloading search screens and
      // VideoClipActivity all hold this one object.
      if (localDataRepository == null) {
        synchronized (this) {
          if (localDataRepository == null) {
            // The database is opened with the application context rather than an activity's, so it
            // does not depend on any screen staying alive.
            localDataRepository = new app.data.LocalDataRepository(
                com.elvivan.module.common.room.data.ElviVanRoomModule.INSTANCE.provideDatabase(
                    dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
          }
        }
      }
      return localDataRepository;
    }

    /**
     * The set is empty because no module contributes a value to disable the fragment getContext
     * fix.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Returns a new builder on every call. The Hilt manager that asks for it decides how long the
     * resulting retained component is kept.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each service that asks gets its own new ServiceCImpl, holding only that service.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }
  }

  /**
   * Needs no seed value, so build() never fails, and each call makes a new retained component
   * under this root.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Every call returns a new retained component with no lifecycle yet; it gets one on the
      // first getActivityRetainedLifecycle call.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Middle level between the root and the activity components. It builds activity components
   * through ActivityCBuilder, gives each its own parent reference, and owns at most one
   * ActivityRetainedLifecycle.
   */
  public static final class ActivityRetainedCImpl implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference handed to ActivityCBuilder, so each activity component built here knows this
     * retained parent.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Null until getActivityRetainedLifecycle first runs.
     */
    private ActivityRetainedLifecycle activityRetainedLifecycle;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per request; the activity must be set on it before build().
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * synchronized makes the lazy creation run once even when several threads call in together.
     */
    @Override
    public synchronized ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Scoped to this component: one lifecycle for the retained activity.
      if (activityRetainedLifecycle == null) {
        activityRetainedLifecycle = ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
      return activityRetainedLifecycle;
    }
  }

  /**
   * Collects the one activity. build() throws IllegalStateException if activity() was skipped, and
   * activity(null) throws at once.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity(...) is set; build() checks it.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityCImpl build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The built component keeps references to the root, the retained parent and the activity for
      // its whole life.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Per-activity component. A Hilt base such as Hilt_TempListActivity casts this object to its
   * screen's injector interface, so the cast works only for interfaces listed here; a screen
   * missing from the list fails with ClassCastException on injection. The inject methods below set
   * that screen's fields, and each method's name must match the one its interface declares. It
   * also hands out fragment, view and ViewModel builders that all carry this component as their
   * parent.
   */
  public static final class ActivityCImpl implements com.elvivan.start.ActivityComponent,
      com.elvivan.module.valvirio.meis.templistsimple.TempListActivity_GeneratedInjector,
      app.preview.TemplatePreviewInjector,
      com.elvivan.module.function.mine.activity.EquityCodeCenterActivityInjector,
      com.elvivan.module.function.reloading.extra.activity.CallShowActivitySubcomponent,
      com.elvivan.module.function.reloading.extra.activity.CallShowPreviewActivitySubcomponent,
      com.elvivan.module.function.reloading.extra.activity.CallShowMakingActivitySubcomponent,
      com.elvivan.module.function.reloading.extra.activity.CallShowMakeSuccessActivitySubcomponent,
      com.elvivan.module.function.mine.activity.CallShowManageEntranceActivityInjector,
      com.elvivan.module.function.mine.activity.CallShowManageActivityInjector,
      com.elvivan.module.function.mine.activity.MyCallShowPreviewActivityInjector,
      com.elvivan.module.function.mine.activity.RemakeCallShowActivitySubcomponent,
      com.elvivan.module.function.home.activity.UnlockAllWallPagerPayActivityInjector,
      com.elvivan.module.function.reloading.extra.activity.CallShowSpecialDetailsActivitySubcomponent,
      com.elvivan.module.function.reloading.common.activity.SetCallShowPayActivitySubcomponent,
      com.elvivan.module.function.reloading.common.activity.SetWallPagerPayActivitySubcomponent,
      com.elvivan.module.function.mine.activity.WallPagerManageActivityInjector,
      com.elvivan.module.function.mine.activity.RemakeWallPagerActivityInjector,
      com.bralevex.action.mine.activity.SubscribeManagerActivityInjector,
      com.elvivan.module.common.activity.VIPCenterActivityInjector,
      com.elvivan.module.alritia.activity.MusicZoneCallback,
      com.elvivan.module.alritia.activity.AlriTiaSubscribeActivityInjector,
      com.elvivan.module.alritia.activity.AlriTiaUnsubscribeActivityInjector,
      com.elvivan.module.alritia.activity.AlriTiaOpenPopActivityInjector,
      com.elvivan.module.alritia.activity.CreateOrderActivityInjector,
      com.elvivan.module.function.mine.activity.MemberUpgradeActivityInjector,
      com.elvivan.module.aichat.AIChatActivity_GeneratedInjector,
      com.elvivan.module.function.mine.activity.SetUpActivityInjector,
      com.bralevex.action.mine.activity.UserReportActivityInjector,
      com.elvivan.module.function.mine.activity.ContactServiceActivityInjector,
      com.elvivan.module.function.mine.activity.ApplyPartnerActivityInjector,
      com.elvivan.module.function.mine.activity.PartnerRecruitmentActivityInjector,
      com.elvivan.module.function.mine.activity.MyCollectionActivityInjector,
      com.elvivan.module.function.mine.activity.MessageCenterActivitySubcomponent,
      com.elvivan.module.function.mine.activity.FaceVerificationActivitySubcomponent,
      com.elvivan.module.function.mine.activity.PartnerCenterActivityInjector,
      com.elvivan.module.function.mine.activity.MyTeamActivityInjector,
      com.elvivan.module.function.home.activity.ShareUserActivityInjector,
      com.elvivan.module.function.home.activity.DiversionADActivityInjector,
      com.bralevex.action.entrance.activity.SplashActivityInjector,
      com.bralevex.action.entrance.activity.MainActivityInjector,
      com.bralevex.action.entrance.activity.LoginActivityInjector,
      com.elvivan.module.common.activity.BindMobileLoginActivityInjector,
      com.bralevex.action.entrance.activity.GuidePageActivityInjector,
      com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivitySubcomponent,
      com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakingActivitySubcomponent,
      com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakeSuccessActivitySubcomponent,
      com.elvivan.module.function.reloading.common.activity.ReloadingVideoSaveSuccessActivitySubcomponent,
      com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakingActivitySubcomponent,
      com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakeSuccessActivitySubcomponent,
      com.elvivan.module.function.reloading.common.activity.ReloadingSearchActivitySubcomponent,
      com.elvivan.module.function.reloading.common.activity.ReloadingSpecialListActivitySubcomponent,
      com.elvivan.module.function.reloading.common.activity.ReloadingSpecialDetailsActivitySubcomponent,
      com.elvivan.module.function.reloading.common.activity.ReloadingSearchResultActivitySubcomponent,
      com.elvivan.module.customface.CustomFaceSwapActivitySubcomponent,
      com.elvivan.module.customface.activity.CustomFaceSwapPreviewActivitySubcomponent,
      com.elvivan.module.valvirio.activity.ValviRioRecordActivityEntryPoint,
      com.elvivan.module.norvivio.NorviVioStartActivityComponent,
      com.elvivan.module.norvivio.activity.NorviVioCameraActivityEntryPoint,
      com.elvivan.module.norvivio.activity.HairStyleComparisonActivityEntryPoint,
      com.elvivan.module.norvivio.activity.NorviVioEditActivityEntryPoint,
      com.elvivan.module.function.home.activity.EffectPictureVideoActivityInjector,
      com.elvivan.module.function.home.activity.EffectPictureMakeSuccessActivityInjector,
      com.elvivan.module.valvirio.AIDMActivityEntryPoint,
      app.videoclip.di.VideoClipComponent,
      com.elvivan.module.valvirio.activity.ValviRioMakingActivityEntryPoint,
      com.elvivan.module.valvirio.activity.VideoPreviewActivityEntryPoint,
      com.elvivan.module.photo.activity.CalleRixStartActivitySubcomponent,
      com.elvivan.module.photo.activity.CalleRixAllStylesActivitySubcomponent,
      com.elvivan.module.photo.activity.AddPhotoActivitySubcomponent,
      com.elvivan.module.photo.activity.MyCalleRixActivitySubcomponent,
      com.elvivan.module.photo.activity.MyCalleRixDetailsInjector,
      di.UseTutorialActivityComponent,
      di.AICreateActivityComponent,
      com.elvivan.module.template.activity.VideoTemplatePreviewActivityInjector,
      com.elvivan.module.template.activity.SearchActivitySubcomponent,
      com.elvivan.module.template.activity.MaterialSelectActivityInjector,
      com.elvivan.module.template.activity.VideoTemplateEditingActivityInjector,
      com.elvivan.module.template.activity.ImageTemplateEditingActivitySubcomponent,
      com.elvivan.module.template.activity.VideoTailorActivityInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // The parent references are passed on to fragment and view builders, so deeper components can
    // still reach the root's repository.
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    // Self-reference passed into the fragment and view builders as their activity parent.
    private final ActivityCImpl activityCImpl = this;

    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the empty key set with a new ViewModel builder. Because no ViewModel class name
      // is in the key set, Hilt's factory falls back to the default factory it wraps, the one
      // passed to getActivityFactory in Hilt_TempListActivity.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // No view model of the app is built by Hilt.
      return Collections.<String>emptySet();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on each call; it needs a SavedStateHandle and a ViewModelLifecycle before
      // build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment hosted by this activity gets its own FragmentCImpl with this component as
      // parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views built through this builder get a ViewCImpl that keeps only the view.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    // Inject methods either assign fields directly or pass providers to a members injector. In
    // both forms every presenter and adapter is a new object per call, so no two screens share
    // one. The only shared value is the root's repository.
    @Override
    public void inject(com.elvivan.module.function.mine.activity.EquityCodeCenterActivity activity) {
      activity.mPresenter = new app.mine.presenter.EquityCodeCenterPresenter();
    }

    @Override
    public void inject(com.elvivan.module.function.reloading.extra.activity.CallShowActivity activity) {
      // CallShowActivity gets a ReloadingSpecialAdapter, the same type that EffectAvatarFragment
      // and the two face-swap fragments receive, but always as its own instance.
      activity.mPresenter = new callshow.presenter.CallShowPresenter();
      activity.mReloadingSpecialAdapter = new com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter();
    }

    @Override
    public void inject(com.elvivan.module.function.reloading.extra.activity.CallShowPreviewActivity activity) {
      activity.mPresenter = new callshow.presenter.CallShowPreviewPresenter();
    }

    @Override
    public void inject(com.elvivan.module.function.reloading.common.activity.SetCallShowPayActivity activity) {
      activity.mPresenter = new reloading.presenter.SetCallShowPayPresenter();
    }

    // The method name comes from the interface it overrides, so the screen's Hilt base must call
    // exactly this name. For this screen the name is injectActivity rather than inject.
    @Override
    public void injectActivity(com.elvivan.module.function.reloading.common.activity.SetWallPagerPayActivity activity) {
      activity.mPresenter = new reloading.presenter.SetWallPaperPayPresenter();
    }

    // Uses ReloadingAdapter, the same type as CallShowListFragment and several reloading screens;
    // each of them receives a new instance.
    @Override
    public void inject(com.elvivan.module.function.reloading.extra.activity.CallShowSpecialDetailsActivity activity) {
      activity.mPresenter = new callshow.presenter.CallShowSpecialDetailsPresenter();
      activity.mReloadingAdapter = new com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter();
    }

    @Override
    public void inject(com.elvivan.module.function.reloading.extra.activity.CallShowMakingActivity activity) {
      activity.mPresenter = new callshow.presenter.CallShowMakingPresenter();
    }

    @Override
    public void inject(com.elvivan.module.function.reloading.extra.activity.CallShowMakeSuccessActivity activity) {
      activity.mPresenter = new callshow.presenter.CallShowMakeSuccessPresenter();
    }

    // Three separate CallShowManageEntranceAdapter instances, one per field, so the three lists
    // never share an adapter or its data.
    @Override
    public void inject(com.elvivan.module.function.mine.activity.CallShowManageEntranceActivity activity) {
      activity.mPresenter = new app.mine.presenter.CallShowManageEntrancePresenter();
      activity.mCallShowCollectionAdapter = new com.elvivan.module.function.mine.adapter.CallShowManageEntranceAdapter();
      activity.mCallShowBuyAdapter = new com.elvivan.module.function.mine.adapter.CallShowManageEntranceAdapter();
      activity.mCallShowVideoAdapter = new com.elvivan.module.function.mine.adapter.CallShowManageEntranceAdapter();
    }

    // Sets nothing. The method must still exist, or ActivityCImpl could not implement
    // CallShowManageActivityInjector.
    @Override
    public void inject(com.elvivan.module.function.mine.activity.CallShowManageActivity activity) {
    }

    @Override
    public void inject(com.elvivan.module.function.mine.activity.MyCallShowPreviewActivity activity) {
      activity.mPresenter = new app.mine.presenter.MyCallShowPreviewPresenter();
    }

    @Override
    public void injectRemakeCallShowActivity(com.elvivan.module.function.mine.activity.RemakeCallShowActivity activity) {
      activity.mPresenter = new app.mine.presenter.RemakeCallShowPresenter();
    }

    @Override
    public void injectUnlockAllWallPagerPayActivity(com.elvivan.module.function.home.activity.UnlockAllWallPagerPayActivity activity) {
      activity.mPresenter = new app.image2.UnlockAllWallPagerPayPresenter();
    }

    @Override
    public void inject(com.elvivan.module.function.mine.activity.WallPagerManageActivity activity) {
      activity.mPresenter = new app.mine.presenter.WallPagerManagePresenter();
      activity.mWallPagerManageAdapter = new com.elvivan.module.function.mine.adapter.WallPagerManageAdapter();
    }

    @Override
    public void inject(com.elvivan.module.function.mine.activity.RemakeWallPagerActivity activity) {
      activity.mPresenter = new app.mine.presenter.RemakeWallPagerPresenter();
    }

    @Override
    public void inject(com.bralevex.action.mine.activity.SubscribeManagerActivity activity) {
      activity.mPresenter = new app.di2.SubscribeManagerPresenter();
    }

    // The constructor references act as providers, so every object the members injector asks for
    // is built new at that moment: one presenter and two adapters of different package styles.
    @Override
    public void injectVIPCenterActivity(com.elvivan.module.common.activity.VIPCenterActivity activity) {
      com.elvivan.module.common.activity.VIPCenterActivity_MembersInjector.create(app.presenter.VipCenterPresenter::new,
          com.elvivan.module.common.adapter.ThreeMemberPackageStyleAdapter::new,
          com.elvivan.module.common.adapter.TwoMemberPackageStyleAdapter::new).injectMembers(activity);
    }

    // MusicZoneCallback's inject call for MusicZoneActivity; it assigns a new MusicZonePresenter.
    @Override
    public void onMusicZoneEvent(com.elvivan.module.alritia.activity.MusicZoneActivity activity) {
      activity.mPresenter = new app.alritia.presenter.MusicZonePresenter();
    }

    @Override
    public void injectAlriTiaSubscribeActivity(com.elvivan.module.alritia.activity.AlriTiaSubscribeActivity activity) {
      activity.mPresenter = new app.alritia.presenter.AlriTiaSubscribePresenter();
    }

    @Override
    public void injectAlriTiaUnsubscribeActivity(com.elvivan.module.alritia.activity.AlriTiaUnsubscribeActivity activity) {
      activity.mPresenter = new app.alritia.presenter.UnsubscribePresenter();
    }

    @Override
    public void injectAlriTiaOpenPopActivity(com.elvivan.module.alritia.activity.AlriTiaOpenPopActivity activity) {
      activity.mPresenter = new app.alritia.presenter.OpenPopPresenter();
    }

    @Override
    public void injectCreateOrderActivity(com.elvivan.module.alritia.activity.CreateOrderActivity activity) {
      activity.mPresenter = new app.alritia.presenter.CreateOrderPresenter();
    }

    @Override
    public void inject(com.elvivan.module.function.mine.activity.MemberUpgradeActivity activity) {
      activity.mPresenter = new app.mine.presenter.MemberUpgradePresenter();
    }

    // The presenter provider is this::aIChatPresenter rather than a constructor, so the presenter
    // arrives with its repository already set.
    @Override
    public void injectAIChatActivity(com.elvivan.module.aichat.AIChatActivity activity) {
      com.elvivan.module.aichat.AIChatActivity_MembersInjector.create(this::aIChatPresenter,
          com.elvivan.module.aichat.adapter.AIChatAdapter::new,
          com.elvivan.module.aichat.adapter.ChatTemplateAdapter::new).injectMembers(activity);
    }

    // Builds a new presenter on each call and fills appRoom with the root's single repository,
    // which opens the database if no one has asked for it yet.
    private ai.chat.presenter.AIChatPresenter aIChatPresenter() {
      ai.chat.presenter.AIChatPresenter presenter = new ai.chat.presenter.AIChatPresenter();
      presenter.appRoom = singletonCImpl.localDataRepository();
      return presenter;
    }

    @Override
    public void inject(com.elvivan.module.function.mine.activity.SetUpActivity activity) {
      activity.mPresenter = new app.mine.presenter.SetUpPresenter();
    }

    @Override
    public void injectFaceVerificationActivity(com.elvivan.module.function.mine.activity.FaceVerificationActivity activity) {
      activity.mPresenter = new app.mine.presenter.FaceVerificationPresenter();
    }

    // Only an adapter is provided; each request builds a new UserReportAdapter.
    @Override
    public void inject(com.bralevex.action.mine.activity.UserReportActivity userReportActivity) {
      com.bralevex.action.mine.activity.UserReportActivityMembersInjector.create(
          com.elvivan.aipaint.mine.adapter.UserReportAdapter::new).injectMembers(userReportActivity);
    }

    @Override
    public void inject(com.elvivan.module.function.mine.activity.ContactServiceActivity activity) {
      // The screen declares no injected members.
    }

    @Override
    public void inject(com.elvivan.module.function.mine.activity.ApplyPartnerActivity activity) {
      activity.mPresenter = new app.mine.presenter.ApplyPartnerPresenter();
    }

    @Override
    public void inject(com.elvivan.module.function.mine.activity.PartnerRecruitmentActivity activity) {
      com.elvivan.module.function.mine.activity.PartnerRecruitmentActivityMembersInjector.create(
          app.mine.presenter.BannerPresenter::new,
          com.elvivan.module.function.mine.adapter.PartnerRecruitmentAdapter::new).injectMembers(activity);
    }

    @Override
    public void inject(com.elvivan.module.function.mine.activity.MyCollectionActivity activity) {
      // The screen declares no injected members; its pages inject their own.
    }

    @Override
    public void inject(com.elvivan.module.function.mine.activity.PartnerCenterActivity activity) {
      activity.mPresenter = new app.mine.presenter.PartnerCenterPresenter();
    }

    @Override
    public void inject(com.elvivan.module.function.mine.activity.MyTeamActivity activity) {
      // The screen declares no injected members; its pages inject their own.
    }

    @Override
    public void injectMessageCenterActivity(com.elvivan.module.function.mine.activity.MessageCenterActivity activity) {
      com.elvivan.module.function.mine.activity.MessageCenterActivityMembersInjector.create(
          app.mine.presenter.NotifyPopListPresenter::new,
          com.elvivan.module.function.mine.adapter.MessageCenterAdapter::new).injectMembers(activity);
    }

    @Override
    public void injectShareUserActivity(com.elvivan.module.function.home.activity.ShareUserActivity activity) {
      activity.mPresenter = new app.image2.ShareUserPresenter();
    }

    @Override
    public void injectDiversionADActivity(com.elvivan.module.function.home.activity.DiversionADActivity activity) {
      activity.mPresenter = new app.image2.FileDownloadPresenter();
    }

    @Override
    public void injectSplashActivity(com.bralevex.action.entrance.activity.SplashActivity activity) {
      activity.mPresenter = new app.splash.presenter.SplashPresenter();
    }

    @Override
    public void injectMainActivity(com.bralevex.action.entrance.activity.MainActivity activity) {
      com.bralevex.action.entrance.activity.MainActivityMembersInjector.create(app.splash.presenter.MainPresenter::new,
          com.bralevex.action.home.adapter.MainTabAdapter::new).injectMembers(activity);
    }

    @Override
    public void injectLoginActivity(com.bralevex.action.entrance.activity.LoginActivity activity) {
      activity.mPresenter = new app.splash.presenter.LoginPresenter();
    }

    @Override
    public void injectBindMobileLoginActivity(com.elvivan.module.common.activity.BindMobileLoginActivity activity) {
      activity.mPresenter = new app.presenter.MobileLoginPresenter();
    }

    // Uses the single-field static injector instead of create(...).injectMembers, passing one
    // adapter built right here.
    @Override
    public void injectGuidePageActivity(com.bralevex.action.entrance.activity.GuidePageActivity activity) {
      com.bralevex.action.entrance.activity.GuidePageActivityMembersInjector.injectGuideIndicatorAdapter(activity, new com.bralevex.action.entrance.adapter.GuideIndicatorAdapter());
    }

    // The presenter and adapter are new, while mElviVanRoom is the shared repository, the same
    // object every other repository user gets.
    @Override
    public void inject(com.elvivan.module.valvirio.activity.ValviRioRecordActivity activity) {
      activity.mPresenter = new valvirio.presenter.ValviRioRecordPresenter();
      activity.mValviRioRecordAdapter = new com.elvivan.module.valvirio.adapter.ValviRioRecordAdapter();
      activity.mElviVanRoom = singletonCImpl.localDataRepository();
    }

    @Override
    public void injectActivity(com.elvivan.module.norvivio.NorviVioStartActivity activity) {
      activity.mPresenter = new jallaTra.NorviVioStartPresenter();
      activity.mNorviVioStartAdapter = new com.elvivan.module.norvivio.adapter.NorviVioStartAdapter();
    }

    @Override
    public void inject(com.elvivan.module.norvivio.activity.NorviVioCameraActivity activity) {
      activity.mPresenter = new jallaTra.NorviVioCameraPresenter();
    }

    // Only the adapter is set; this screen receives no presenter here.
    @Override
    public void inject(com.elvivan.module.norvivio.activity.HairStyleComparisonActivity activity) {
      activity.mHairStyleComparisonAdapter = new com.elvivan.module.norvivio.adapter.HairStyleComparisonAdapter();
    }

    @Override
    public void injectEffectPictureMakeSuccessActivity(com.elvivan.module.function.home.activity.EffectPictureMakeSuccessActivity activity) {
      activity.mPresenter = new app.image2.DownloadImagePresenter();
    }

    // Assigns a new presenter and two adapters of different types.
    @Override
    public void inject(com.elvivan.module.valvirio.AIDMActivity activity) {
      activity.mPresenter = new valvirio.presenter.AIDMPresenter();
      activity.mValviRioVideoAdapter = new com.elvivan.module.valvirio.adapter.AidmModuleAdapter();
      activity.mValviRioHotArtAdapter = new com.elvivan.module.valvirio.adapter.AIDMHotArtAdapter();
    }

    // The presenter provider builds a new ValviRioCreationPresenter. The repository provider
    // returns the root's shared LocalDataRepository, which VideoClipActivity later uses to save
    // the task id.
    @Override
    public void inject(com.elvivan.module.valvirio.meis.videoclip.VideoClipActivity activity) {
      app.videoclip.di.VideoClipMembersInjector.create(app.valvirio.presenter.ValviRioCreationPresenter::new, singletonCImpl::localDataRepository).injectMembers(activity);
    }

    // Same presenter class as VideoClipActivity, but a separate instance, so nothing the clip
    // screen's presenter holds carries over to this screen.
    @Override
    public void inject(com.elvivan.module.valvirio.activity.ValviRioMakingActivity activity) {
      activity.mPresenter = new app.valvirio.presenter.ValviRioCreationPresenter();
    }

    @Override
    public void inject(com.elvivan.module.valvirio.activity.VideoPreviewActivity activity) {
      activity.mPresenter = valvirio.presenter.TemplatePresenterFactory.newInstance();
    }

    // The three photo screens that follow get only presenters from app.di.factory; none of them
    // receives the repository.
    @Override
    public void inject(com.elvivan.module.photo.activity.CalleRixStartActivity activity) {
      activity.mPresenter = new app.di.factory.PhotoBannerPresenter();
    }

    @Override
    public void inject(com.elvivan.module.photo.activity.CalleRixAllStylesActivity activity) {
      activity.mPresenter = new app.di.factory.PhotoStyleTabPresenter();
    }

    @Override
    public void inject(com.elvivan.module.photo.activity.AddPhotoActivity activity) {
      activity.mPresenter = new app.di.factory.AddPhotoPresenter();
    }

    // The presenter is built here and given the shared repository through appRoom before it is
    // assigned.
    @Override
    public void injectMyCalleRixDetailsActivity(com.elvivan.module.photo.activity.MyCalleRixDetailsActivity activity) {
      app.di.factory.PhotoCollectionPresenter presenter = new app.di.factory.PhotoCollectionPresenter();
      presenter.appRoom = singletonCImpl.localDataRepository();
      activity.mPresenter = presenter;
    }

    // Same pattern as the details screen, but with PhotoCollectionPresenter2, whose field is
    // mElviVanRoom; both screens reach the same repository object.
    @Override
    public void inject(com.elvivan.module.photo.activity.MyCalleRixActivity activity) {
      app.di.factory.PhotoCollectionPresenter2 presenter = new app.di.factory.PhotoCollectionPresenter2();
      presenter.mElviVanRoom = singletonCImpl.localDataRepository();
      activity.mPresenter = presenter;
      activity.mMyCalleRixAdapter = new com.elvivan.module.photo.adapter.MyCalleRixAdapter();
    }

    @Override
    public void inject(com.elvivan.module.norvivio.activity.NorviVioEditActivity activity) {
      activity.mPresenter = new jallaTra.NorviVioEditPresenter();
    }

    @Override
    public void injectEffectPictureVideoActivity(com.elvivan.module.function.home.activity.EffectPictureVideoActivity activity) {
      activity.mPresenter = new app.image2.EffectPictureVideoPresenter();
    }

    @Override
    public void injectUseTutorialActivity(com.elvivan.module.aichat.activity.UseTutorialActivity activity) {
      activity.mPresenter = new ai.chat.presenter.UseTutorialPresenter();
      activity.mUseTutorialAdapter = new com.elvivan.module.aichat.adapter.UseTutorialAdapter();
    }

    @Override
    public void inject(com.elvivan.module.valvirio.meis.preview.TemplatePreviewActivity activity) {
      activity.mPresenter = new com.elvivan.module.valvirio.meis.preview.TemplatePreviewPresenter();
    }

    // Empty body. TempListActivity gets nothing, though Hilt_TempListActivity still calls this
    // once per activity instance.
    @Override
    public void injectTempListActivity(com.elvivan.module.valvirio.meis.templistsimple.TempListActivity activity) {
    }

    @Override
    public void injectVideoTemplatePreviewActivity(com.elvivan.module.template.activity.VideoTemplatePreviewActivity activity) {
      activity.mPresenter = new template.presenter.VideoTemplatePreviewPresenter();
    }

    @Override
    public void injectMaterialSelectActivity(com.elvivan.module.template.activity.MaterialSelectActivity activity) {
      com.elvivan.module.template.activity.MaterialSelectActivityMembersInjector.create(template.presenter.MaterialSelectPresenter::new,
          com.elvivan.module.template.adapter.VideoTemplateClipAdapter::new).injectMembers(activity);
    }

    @Override
    public void injectVideoTemplateEditingActivity(com.elvivan.module.template.activity.VideoTemplateEditingActivity activity) {
      activity.mPresenter = new template.presenter.VideoTemplateEditingPresenter();
    }

    @Override
    public void injectImageTemplateEditingActivity(com.elvivan.module.template.activity.ImageTemplateEditingActivity activity) {
      activity.mPresenter = new template.presenter.ImageTemplateEditingPresenter();
    }

    @Override
    public void injectVideoTailorActivity(com.elvivan.module.template.activity.VideoTailorActivity activity) {
      activity.mPresenter = new template.presenter.BackgroundVideoPresenter();
    }

    @Override
    public void injectSearchActivity(com.elvivan.module.template.activity.SearchActivity activity) {
      com.elvivan.module.template.activity.SearchActivityMembersInjector.create(template.presenter.SearchPresenter::new,
          com.elvivan.module.template.adapter.SearchAdapter::new).injectMembers(activity);
    }

    @Override
    public void injectAICreateActivity(com.elvivan.module.aichat.activity.AICreateActivity activity) {
      activity.mPresenter = new ai.chat.presenter.AICreatePresenter();
      activity.mAICreateClassifyAdapter = new com.elvivan.module.aichat.adapter.AICreateClassifyAdapter();
    }

    // The reloading preview and making screens each get only a new presenter. The make-success
    // screens are filled through injectActivity, the name their subcomponent interfaces declare.
    @Override
    public void inject(com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity activity) {
      activity.mPresenter = new reloading.presenter.ReloadingPreviewPresenter();
    }

    @Override
    public void inject(com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakingActivity activity) {
      activity.mPresenter = new reloading.presenter.ReloadingVideoMakingPresenter();
    }

    @Override
    public void injectActivity(com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakeSuccessActivity activity) {
      activity.mPresenter = new reloading.presenter.ReloadingVideoMakeSuccessPresenter();
    }

    // The presenter provider is the presenter's own _Factory.newInstance, so that class decides
    // how it is built.
    @Override
    public void inject(com.elvivan.module.function.reloading.common.activity.ReloadingVideoSaveSuccessActivity activity) {
      com.elvivan.module.function.reloading.common.activity.ReloadingVideoSaveSuccessActivityMembersInjector.create(
          reloading.presenter.ReloadingVideoSaveSuccessPresenter_Factory::newInstance,
          com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter::new).injectMembers(activity);
    }

    @Override
    public void inject(com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakingActivity activity) {
      activity.mPresenter = new reloading.presenter.ReloadingPictureMakingPresenter();
    }

    @Override
    public void injectActivity(com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakeSuccessActivity activity) {
      activity.mPresenter = new reloading.presenter.ReloadingPictureMakeSuccessPresenter();
    }

    // The search-history presenter gets the shared repository in mElviVanRoom before the activity
    // receives it; the hot-search adapter is new.
    @Override
    public void inject(com.elvivan.module.function.reloading.common.activity.ReloadingSearchActivity activity) {
      reloading.presenter.SearchHistoryPresenter presenter = new reloading.presenter.SearchHistoryPresenter();
      presenter.mElviVanRoom = singletonCImpl.localDataRepository();
      activity.mPresenter = presenter;
      activity.hotSearchAdapter = new com.elvivan.module.function.reloading.common.adapter.HotSearchAdapter();
    }

    // Only the list adapter is set; no presenter is assigned here.
    @Override
    public void injectActivity(com.elvivan.module.function.reloading.common.activity.ReloadingSpecialListActivity activity) {
      activity.mReloadingSpecialListAdapter = new com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialListAdapter();
    }

    @Override
    public void inject(com.elvivan.module.function.reloading.common.activity.ReloadingSpecialDetailsActivity activity) {
      com.elvivan.module.function.reloading.common.activity.ReloadingSpecialDetailsMembersInjector.create(
          reloading.presenter.ReloadingSpecialDetailsPresenter::new,
          com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter::new).injectMembers(activity);
    }

    // The lambda is the presenter provider. Each request builds a presenter and sets its
    // repository through the presenter's own members injector before returning it.
    @Override
    public void inject(com.elvivan.module.function.reloading.common.activity.ReloadingSearchResultActivity activity) {
      com.elvivan.module.function.reloading.common.activity.ReloadingSearchResultMembersInjector.create(() -> {
            reloading.presenter.ReloadingSearchResultPresenter presenter = new reloading.presenter.ReloadingSearchResultPresenter();
            reloading.presenter.ReloadingSearchResultPresenter_MembersInjector.injectMICCAppRoom(presenter, singletonCImpl.localDataRepository());
            return presenter;
          },
          com.elvivan.module.function.reloading.common.adapter.ReloadingSearchResultAdapter::new).injectMembers(activity);
    }

    @Override
    public void inject(com.elvivan.module.customface.CustomFaceSwapActivity activity) {
      com.elvivan.module.customface.CustomFaceSwapActivityMembersInjector.create(app.customface.presenter.CustomFaceSwapPresenter::new,
          com.elvivan.module.customface.adapter.CustomFaceSwapAdapter::new).injectMembers(activity);
    }

    @Override
    public void inject(com.elvivan.module.customface.activity.CustomFaceSwapPreviewActivity activity) {
      com.elvivan.module.customface.activity.CustomFaceSwapPreviewActivityMembersInjector.create(app.customface.presenter.CroppingVideoPreviewPresenter::new,
          com.elvivan.module.customface.adapter.UserFaceDataAdapter::new).injectMembers(activity);
    }
  }

  /**
   * Collects the one fragment. build() throws IllegalStateException if fragment() was not called,
   * and fragment(null) throws at once.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentCImpl build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The built component keeps all three parents plus the fragment for its whole life.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Per-fragment component under one activity component. As with ActivityCImpl, a fragment's Hilt
   * base such as Hilt_TemplateFatherFragment casts this object to its injector interface, so each
   * injected fragment must be listed here. None of the inject methods below passes the repository
   * to a fragment.
   */
  public static final class FragmentCImpl implements FragmentComponent,
      com.elvivan.module.valvirio.meis.templistsimple.TemplateFatherFragment_GeneratedInjector,
      com.elvivan.module.valvirio.meis.templistsimple.temp.TemplateFragmentEntryPoint,
      com.elvivan.module.valvirio.meis.mcutsame.fragment.MediaFragmentInjector,
      com.bralevex.action.mine.MineFragmentInjector,
      fragment.invoke.MyTeamListFragmentInjector,
      fragment.invoke.CollectionVideoFaceListFragmentInjector,
      fragment.invoke.CollectionPictureFaceListFragmentInjector,
      fragment.invoke.CollectionPictureSingingListFragmentInjector,
      fragment.invoke.CollectionEffectAvatarListFragmentInjector,
      com.elvivan.module.norvivio.fragment.HairColorSelectorFragmentSubcomponent,
      com.elvivan.module.norvivio.fragment.HairStyleSelectorFragmentSubcomponent,
      com.elvivan.module.norvivio.fragment.HairStyleSelectorListFragmentSubcomponent,
      com.bralevex.action.home.HomeFragmentInjector,
      com.bralevex.action.face.ChangeFaceFragmentInjector,
      com.bralevex.action.effect.EffectFragmentInjector,
      com.elvivan.module.function.reloading.extra.fragment.CallShowListFragmentInjector,
      com.elvivan.module.function.reloading.extra.fragment.CallShowRecommendListFragmentInjector,
      fragment.invoke.CallShowMyCollectionListFragmentInjector,
      aspect.CalleRixStyleCollectionListFragmentInjector,
      fragment.invoke.CallShowMyPurchaseListFragmentInjector,
      fragment.invoke.CallShowMyReloadingListFragmentInjector,
      injectors.GuidePageFragmentInjector,
      reloading.injection.ChangeVideoFaceFragmentSubcomponent,
      effect.EffectAvatarFragmentComponent,
      com.elvivan.module.template.fragment.VideoTemplateFragmentSubcomponent,
      com.elvivan.module.template.fragment.VideoTemplateListFragmentInjector,
      com.elvivan.module.template.fragment.ImageTemplateFragmentInjector,
      com.elvivan.module.template.fragment.ImageTemplateListFragmentSubcomponent,
      com.elvivan.module.template.fragment.CollectionVideoTemplateListFragmentSubcomponent,
      reloading.injection.ChangePhotoFaceFragmentSubcomponent,
      com.elvivan.module.function.reloading.common.fragment.ReloadingListFragmentComponent,
      com.elvivan.module.function.reloading.common.fragment.ReloadingRecommendListFragmentComponent,
      com.elvivan.module.template.fragment.MaterialListFragmentSubcomponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private final Fragment fragment;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragment) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse their activity's factory factory, so they share its empty key set, and
      // their ViewModels also go to the default factory.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder per call; the view must be set before build().
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectTemplateFatherFragment(com.elvivan.module.valvirio.meis.templistsimple.TemplateFatherFragment fragment) {
      // This CategoryPresenter is the templistsimple one. ImageTemplateFragment below receives a
      // different CategoryPresenter, from template.presenter.
      fragment.mPresenter = new com.elvivan.module.valvirio.meis.templistsimple.CategoryPresenter();
    }

    @Override
    public void injectMediaFragment(com.elvivan.module.valvirio.meis.mcutsame.fragment.MediaFragment fragment) {
      fragment.mPresenter = new media.picker.MediaPickerPresenter();
    }

    @Override
    public void inject(com.elvivan.module.valvirio.meis.templistsimple.temp.TemplateFragment fragment) {
      fragment.mPresenter = new com.elvivan.module.valvirio.meis.templistsimple.temp.TemplatePresenter();
    }

    @Override
    public void inject(com.elvivan.module.template.fragment.VideoTemplateFragment fragment) {
      fragment.mPresenter = new template.presenter.VideoCategoryPresenter();
    }

    @Override
    public void inject(com.elvivan.module.template.fragment.VideoTemplateListFragment fragment) {
      com.elvivan.module.template.fragment.VideoTemplateListFragment_MembersInjector.create(template.presenter.VideoTemplateListPresenter::new,
          com.elvivan.module.template.adapter.VideoTemplateAdapter::new).injectMembers(fragment);
    }

    @Override
    public void inject(com.elvivan.module.template.fragment.MaterialListFragment fragment) {
      fragment.mPresenter = new template.presenter.LocalMediaPresenter();
      fragment.mMaterialListAdapter = new com.elvivan.module.template.adapter.MaterialListAdapter();
    }

    @Override
    public void inject(com.elvivan.module.template.fragment.ImageTemplateFragment fragment) {
      fragment.mPresenter = new template.presenter.CategoryPresenter();
    }

    @Override
    public void inject(com.elvivan.module.template.fragment.ImageTemplateListFragment fragment) {
      com.elvivan.module.template.fragment.ImageTemplateListFragment_MembersInjector.create(presenter.ImageTemplateListPresenter::new,
          com.elvivan.module.template.adapter.ImageTemplateAdapter::new).injectMembers(fragment);
    }

    @Override
    public void inject(com.elvivan.module.template.fragment.CollectionVideoTemplateListFragment fragment) {
      com.elvivan.module.template.fragment.CollectionVideoTemplateListFragmentMembersInjector.create(template.presenter.CollectionVideoTemplateListPresenter::new,
          com.elvivan.module.template.adapter.MyCollectionVideoTemplateAdapter::new).injectMembers(fragment);
    }

    // The three hair fragments get presenters from jallaTra. The color and list selectors go
    // through members injectors; HairStyleSelectorFragment gets a direct assignment.
    @Override
    public void inject(com.elvivan.module.norvivio.fragment.HairColorSelectorFragment fragment) {
      com.elvivan.module.norvivio.fragment.HairColorSelectorFragmentMembersInjector.create(jallaTra.HairStylePresenter::new,
          com.elvivan.module.norvivio.adapter.HairColorSelectorAdapter::new).injectMembers(fragment);
    }

    @Override
    public void inject(com.elvivan.module.norvivio.fragment.HairStyleSelectorFragment fragment) {
      fragment.mPresenter = new jallaTra.HairStyleTabPresenter();
    }

    @Override
    public void inject(com.elvivan.module.norvivio.fragment.HairStyleSelectorListFragment fragment) {
      com.elvivan.module.norvivio.fragment.HairStyleSelectorListFragmentMembersInjector.create(jallaTra.HairStyleSelectorListPresenter::new,
          com.elvivan.module.norvivio.adapter.HairStyleSelectorAdapter::new).injectMembers(fragment);
    }

    // The four collection pages use factories from fragment.invoke. Three of them take
    // MyCollectionFaceAdapter, each getting its own instance, and the effect-avatar page takes
    // MyCollectionEffectPictureAdapter.
    @Override
    public void injectCollectionVideoFaceListFragment(com.elvivan.module.function.mine.fragment.CollectionVideoFaceListFragment page) {
      CollectionVideoFaceListFragmentInjectorFactory.create(app.mine.presenter.CollectionVideoFaceListPresenter::new,
          com.elvivan.module.function.mine.adapter.MyCollectionFaceAdapter::new).injectMembers(page);
    }

    @Override
    public void injectCollectionPictureFaceListFragment(com.elvivan.module.function.mine.fragment.CollectionPictureFaceListFragment page) {
      CollectionPictureFaceListFragmentInjectorFactory.create(app.mine.presenter.CollectionListPresenter::new,
          com.elvivan.module.function.mine.adapter.MyCollectionFaceAdapter::new).injectMembers(page);
    }

    @Override
    public void injectCollectionPictureSingingListFragment(com.elvivan.module.function.mine.fragment.CollectionPictureSingingListFragment page) {
      CollectionPictureSingingListFragmentInjectorFactory.create(app.mine.presenter.CollectionPictureSingingListPresenter::new,
          com.elvivan.module.function.mine.adapter.MyCollectionFaceAdapter::new).injectMembers(page);
    }

    @Override
    public void injectCollectionEffectAvatarListFragment(com.elvivan.module.function.mine.fragment.CollectionEffectAvatarListFragment page) {
      CollectionEffectAvatarListFragmentInjectorFactory.create(app.mine.presenter.CollectionEffectAvatarListPresenter::new,
          com.elvivan.module.function.mine.adapter.MyCollectionEffectPictureAdapter::new).injectMembers(page);
    }

    @Override
    public void injectMyTeamListFragment(com.elvivan.module.function.mine.fragment.MyTeamListFragment page) {
      MyTeamListFragmentInjectorFactory.create(app.mine.presenter.MyTeamListPresenter::new,
          com.elvivan.module.function.mine.adapter.MyTeamListAdapter::new).injectMembers(page);
    }

    @Override
    public void inject(com.bralevex.action.mine.MineFragment mineFragment) {
      com.bralevex.action.mine.MineFragmentMembersInjector.create(app.di2.MinePresenter::new,
          com.elvivan.module.function.mine.adapter.MineBannerAdapter::new).injectMembers(mineFragment);
    }

    @Override
    public void injectHomeFragment(com.bralevex.action.home.HomeFragment fragment) {
      com.bralevex.action.home.HomeFragmentMembersInjector.create(app.home.presenter.HomePresenter::new,
          com.bralevex.action.home.adapter.HomeFunctionMultiItemAdapter::new).injectMembers(fragment);
    }

    // Empty body; the method must exist because ChangeFaceFragmentInjector declares it.
    @Override
    public void injectChangeFaceFragment(com.bralevex.action.face.ChangeFaceFragment fragment) {
    }

    @Override
    public void injectEffectFragment(com.bralevex.action.effect.EffectFragment fragment) {
    }

    @Override
    public void injectFragment(com.elvivan.module.function.reloading.extra.fragment.CallShowListFragment fragment) {
      fragment.mPresenter = new callshow.presenter.CallShowListPresenter();
      fragment.mReloadingAdapter = new com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter();
    }

    @Override
    public void injectFragment(com.elvivan.module.function.reloading.extra.fragment.CallShowRecommendListFragment fragment) {
      com.elvivan.module.function.reloading.extra.fragment.CallShowRecommendListFragmentMembersInjector.create(callshow.presenter.CallShowRecommendListPresenter::new,
          com.elvivan.module.function.reloading.common.adapter.ReloadingRecommendAdapter::new).injectMembers(fragment);
    }

    // Gets PhotoAlbumListPresenter from app.di.factory with no repository, unlike the collection
    // presenters of the MyCalleRix screens.
    @Override
    public void injectCalleRixStyleCollectionListFragment(com.elvivan.module.photo.fragment.CalleRixStyleCollectionListFragment fragment) {
      fragment.mPresenter = new app.di.factory.PhotoAlbumListPresenter();
      fragment.mCollectionAdapter = new com.elvivan.module.photo.adapter.CalleRixStyleCollectionAdapter();
    }

    // The three call-show list pages each get their own CallShowManageAdapter; no instance is
    // shared between them.
    @Override
    public void injectCallShowMyCollectionListFragment(com.elvivan.module.function.mine.fragment.CallShowMyCollectionListFragment fragment) {
      fragment.mPresenter = new app.mine.presenter.CallShowMyCollectionListPresenter();
      fragment.mCallShowManageAdapter = new com.elvivan.module.function.mine.adapter.CallShowManageAdapter();
    }

    @Override
    public void injectCallShowMyPurchaseListFragment(com.elvivan.module.function.mine.fragment.CallShowMyPurchaseListFragment fragment) {
      fragment.mPresenter = new app.mine.presenter.CallShowMyPurchaseListPresenter();
      fragment.mCallShowManageAdapter = new com.elvivan.module.function.mine.adapter.CallShowManageAdapter();
    }

    @Override
    public void injectCallShowMyReloadingListFragment(com.elvivan.module.function.mine.fragment.CallShowMyReloadingListFragment fragment) {
      fragment.mPresenter = new app.mine.presenter.CallShowMyReloadingListPresenter();
      fragment.mCallShowManageAdapter = new com.elvivan.module.function.mine.adapter.CallShowManageAdapter();
    }

    @Override
    public void injectGuidePageFragment(com.bralevex.action.entrance.fragment.GuidePageFragment guidePageFragment) {
    }

    // Uses HomeFunctionPresenter, while ChangePhotoFaceFragment below uses
    // SpecialFunctionPresenter; both get a new ReloadingSpecialAdapter.
    @Override
    public void inject(com.elvivan.module.function.reloading.face.fragment.ChangeVideoFaceFragment fragment) {
      reloading.injection.ChangeVideoFaceFragmentInjector.create(app.function.presenter.HomeFunctionPresenter::new,
          com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter::new).injectMembers(fragment);
    }

    @Override
    public void inject(com.elvivan.module.function.reloading.effect.EffectAvatarFragment fragment) {
      fragment.mPresenter = new function.presenter.FaceSpecialPresenter();
      fragment.mReloadingSpecialAdapter = new com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter();
    }

    @Override
    public void inject(com.elvivan.module.function.reloading.face.fragment.ChangePhotoFaceFragment fragment) {
      reloading.injection.ChangePhotoFaceFragmentInjector.create(app.function.presenter.SpecialFunctionPresenter::new,
          com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter::new).injectMembers(fragment);
    }

    @Override
    public void inject(com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment fragment) {
      com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment_MembersInjector.create(reloading.presenter.ReloadingListPresenter::new,
          com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter::new).injectMembers(fragment);
    }

    // Uses the same ReloadingRecommendAdapter type as CallShowRecommendListFragment; each fragment
    // gets its own instance.
    @Override
    public void inject(com.elvivan.module.function.reloading.common.fragment.ReloadingRecommendListFragment fragment) {
      com.elvivan.module.function.reloading.common.fragment.ReloadingRecommendListFragment_MembersInjector.create(reloading.presenter.ReloadingRecommendListPresenter::new,
          com.elvivan.module.function.reloading.common.adapter.ReloadingRecommendAdapter::new).injectMembers(fragment);
    }
  }

  /**
   * Requires the view; build() throws IllegalStateException without it. The parent components are
   * passed on, but ViewCImpl keeps only the view.
   */
  private static final class ViewCBuilder implements ViewComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewCImpl build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Offers nothing to inject. It exists so that views under an activity get a component of the
   * app's ViewComponent type.
   */
  public static final class ViewCImpl implements com.elvivan.start.ViewComponent, GeneratedComponent {
    private final View view;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View view) {
      this.view = view;
    }
  }

  /**
   * Keeps all four parents, but build() passes only the view on.
   */
  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentCImpl build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(view);
    }
  }

  /**
   * Like ViewCImpl, it holds only its view and offers nothing to inject.
   */
  public static final class ViewWithFragmentCImpl implements com.elvivan.start.ViewWithFragmentComponent,
      GeneratedComponent {
    private final View view;

    private ViewWithFragmentCImpl(View view) {
      this.view = view;
    }
  }

  /**
   * Both setters must be called before build(). A missing value throws IllegalStateException, and
   * a null argument throws at once.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both fields start null; build() requires each one to be set.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelCImpl build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The built component keeps the handle and the lifecycle, but not the root or the retained
      // parent.
      return new ViewModelCImpl(savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * The ViewModel map is always empty, matching the empty key set ActivityCImpl reports, so no key
   * can resolve to a provider here.
   */
  public static final class ViewModelCImpl implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    private final SavedStateHandle savedStateHandle;

    private final ViewModelLifecycle viewModelLifecycle;

    private ViewModelCImpl(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.savedStateHandle = savedStateHandle;
      this.viewModelLifecycle = viewModelLifecycle;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return Collections.<String, Provider<ViewModel>>emptyMap();
    }
  }

  /**
   * Requires the service. build() leaves the root reference behind and passes only the service.
   */
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceCImpl build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Holds its service and provides nothing else; a new instance is built for each service that
   * asks.
   */
  public static final class ServiceCImpl implements ServiceComponent, GeneratedComponent {
    private final Service service;

    private ServiceCImpl(Service service) {
      this.service = service;
    }
  }
}
