/*
 * Declares a Dagger component tree for a Hilt Android app: a @Singleton root, an activity-retained
 * and a service child under it, view-model and activity children under the retained level,
 * fragment and view children under the activity, and a view-with-fragment child under the
 * fragment. Each child is attached by a small module whose subcomponents attribute makes it a
 * child of whichever component installs that module, and whose single @Binds exposes the child's
 * builder under a shared builder type. Each parent implements an entry-point interface that hands
 * out the next level's builder, so a child is only built from a live parent instance. Bindings
 * flow downward only: anything installed on the root is visible to every descendant, and scoped
 * instances live as long as the component instance owning that scope.
 */
package com.elvivan.start;

import com.bralevex.action.entrance.activity.SplashActivityInjector;
import com.bralevex.action.entrance.activity.MainActivityInjector;
import com.elvivan.module.common.activity.VIPCenterActivityInjector;
import com.elvivan.module.common.room.data.ElviVanRoomModule;
import com.elvivan.module.customface.activity.CustomFaceSwapPreviewActivitySubcomponent;
import com.elvivan.module.function.home.activity.EffectPictureVideoActivityInjector;
import com.elvivan.module.function.home.activity.UnlockAllWallPagerPayActivityInjector;
import com.elvivan.module.function.mine.activity.RemakeCallShowActivitySubcomponent;
import com.elvivan.module.function.mine.activity.MemberUpgradeActivityInjector;
import com.elvivan.module.function.mine.activity.WallPagerManageActivityInjector;
import com.elvivan.module.function.mine.activity.MyCollectionActivityInjector;
import com.elvivan.module.function.mine.activity.PartnerRecruitmentActivityInjector;
import com.elvivan.module.function.mine.activity.SetUpActivityInjector;
import com.elvivan.module.function.mine.activity.MyTeamActivityInjector;
import com.elvivan.module.function.mine.activity.PartnerCenterActivityInjector;
import com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakeSuccessActivitySubcomponent;
import com.elvivan.module.function.reloading.common.activity.ReloadingSpecialListActivitySubcomponent;
import com.elvivan.module.function.reloading.common.activity.SetWallPagerPayActivitySubcomponent;
import com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakingActivitySubcomponent;
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivitySubcomponent;
import com.elvivan.module.function.reloading.common.activity.SetCallShowPayActivitySubcomponent;
import com.elvivan.module.photo.activity.MyCalleRixDetailsInjector;
import com.elvivan.module.photo.activity.MyCalleRixActivitySubcomponent;
import com.elvivan.module.template.activity.VideoTemplatePreviewActivityInjector;
import com.elvivan.module.template.activity.VideoTemplateEditingActivityInjector;
import com.elvivan.module.template.fragment.VideoTemplateListFragmentInjector;
import com.elvivan.module.template.fragment.VideoTemplateFragmentSubcomponent;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.migration.DisableInstallInCheck;
import javax.inject.Singleton;

import fragment.invoke.CollectionPictureFaceListFragmentInjector;
import fragment.invoke.CollectionVideoFaceListFragmentInjector;
import fragment.invoke.MyTeamListFragmentInjector;
import fragment.invoke.CollectionEffectAvatarListFragmentInjector;

/**
 * Serves only as a namespace for the nested components and modules and has no members of its own.
 */
public final class HiltComponentDeclarations {
    @Subcomponent
    @ViewScoped
    public static abstract class ViewWithFragmentSubcomponent implements
            com.elvivan.start.ViewWithFragmentComponent,
            dagger.hilt.internal.GeneratedComponent {

        /**
         * Declares no methods; its seed and build methods are inherited from the extended builder
         * interface and Dagger implements them. It must keep extending that interface, because
         * ViewWithFragmentSubcomponentModule binds it as that type.
         */
        @Subcomponent.Builder
        public interface ViewWithFragmentSubcomponentBuilder
                extends com.elvivan.start.ViewWithFragmentComponentBuilder {
        }
    }

    @Subcomponent(modules = ViewWithFragmentSubcomponentModule.class)
    @FragmentScoped
    public static abstract class FragmentSubcomponent implements
            com.bralevex.action.effect.EffectFragmentInjector,
            injectors.GuidePageFragmentInjector,
            com.bralevex.action.face.ChangeFaceFragmentInjector,
            com.bralevex.action.home.HomeFragmentInjector,
            com.bralevex.action.mine.MineFragmentInjector,
            fragment.invoke.CallShowMyCollectionListFragmentInjector,
            fragment.invoke.CallShowMyPurchaseListFragmentInjector,
            fragment.invoke.CallShowMyReloadingListFragmentInjector,
            CollectionEffectAvatarListFragmentInjector,
            CollectionPictureFaceListFragmentInjector,
            CollectionVideoFaceListFragmentInjector,
            MyTeamListFragmentInjector,
            com.elvivan.module.function.reloading.common.fragment.ReloadingListFragmentComponent,
            com.elvivan.module.function.reloading.common.fragment.ReloadingRecommendListFragmentComponent,
            effect.EffectAvatarFragmentComponent,
            com.elvivan.module.function.reloading.extra.fragment.CallShowListFragmentInjector,
            reloading.injection.ChangePhotoFaceFragmentSubcomponent,
            reloading.injection.ChangeVideoFaceFragmentSubcomponent,
            com.elvivan.module.norvivio.fragment.HairColorSelectorFragmentSubcomponent,
            com.elvivan.module.norvivio.fragment.HairStyleSelectorFragmentSubcomponent,
            com.elvivan.module.norvivio.fragment.HairStyleSelectorListFragmentSubcomponent,
            aspect.CalleRixStyleCollectionListFragmentInjector,
            com.elvivan.module.template.fragment.CollectionVideoTemplateListFragmentSubcomponent,
            com.elvivan.module.template.fragment.ImageTemplateFragmentInjector,
            com.elvivan.module.template.fragment.ImageTemplateListFragmentSubcomponent,
            com.elvivan.module.template.fragment.MaterialListFragmentSubcomponent,
            VideoTemplateFragmentSubcomponent,
            VideoTemplateListFragmentInjector,
            dagger.hilt.android.components.FragmentComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            dagger.hilt.internal.GeneratedComponent {

        // No methods of its own; it must stay a subtype of FragmentComponentBuilder for the @Binds
        // in FragmentSubcomponentModule to compile.
        @Subcomponent.Builder
        public interface FragmentSubcomponentBuilder
                extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        }
    }

    /**
     * Child of ActivitySubcomponent beside FragmentSubcomponent, so it sees activity-level
     * bindings but none scoped to fragments. It installs no modules.
     */
    @Subcomponent
    @ViewScoped
    public static abstract class ViewSubcomponent implements
            com.elvivan.start.ViewComponent,
            dagger.hilt.internal.GeneratedComponent {

        /**
         * Adds nothing; changing its supertype breaks the binding in ViewSubcomponentModule.
         */
        @Subcomponent.Builder
        public interface ViewSubcomponentBuilder
                extends com.elvivan.start.ViewComponentBuilder {
        }
    }

    /**
     * Child of ActivityRetainedSubcomponent rather than of ActivitySubcomponent, so view models
     * reach retained and application bindings but never activity- or fragment-scoped ones. The
     * installed wrapper module and ViewModelFactoriesEntryPoint are how HiltViewModelFactory reads
     * the view-model bindings from this component.
     */
    @Subcomponent(modules = dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class)
    @ViewModelScoped
    public static abstract class ViewModelSubcomponent implements
            dagger.hilt.android.components.ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            dagger.hilt.internal.GeneratedComponent {

        @Subcomponent.Builder
        public interface ViewModelSubcomponentBuilder
                extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        }
    }

    @Subcomponent(modules = {
            FragmentSubcomponentModule.class,
            ViewSubcomponentModule.class,
            dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class
    })
    @ActivityScoped
    public static abstract class ActivitySubcomponent implements
            com.bralevex.action.entrance.activity.GuidePageActivityInjector,
            com.bralevex.action.entrance.activity.LoginActivityInjector,
            MainActivityInjector,
            SplashActivityInjector,
            com.bralevex.action.mine.activity.SubscribeManagerActivityInjector,
            com.bralevex.action.mine.activity.UserReportActivityInjector,
            com.elvivan.module.valvirio.AIDMActivityEntryPoint,
            com.elvivan.module.valvirio.activity.ValviRioRecordActivityEntryPoint,
            com.elvivan.module.aichat.AIChatActivity_GeneratedInjector,
            di.AICreateActivityComponent,
            di.UseTutorialActivityComponent,
            com.elvivan.module.common.activity.BindMobileLoginActivityInjector,
            VIPCenterActivityInjector,
            com.elvivan.module.customface.CustomFaceSwapActivitySubcomponent,
            CustomFaceSwapPreviewActivitySubcomponent,
            com.elvivan.module.function.home.activity.DiversionADActivityInjector,
            com.elvivan.module.function.home.activity.EffectPictureMakeSuccessActivityInjector,
            EffectPictureVideoActivityInjector,
            com.elvivan.module.function.home.activity.ShareUserActivityInjector,
            UnlockAllWallPagerPayActivityInjector,
            com.elvivan.module.function.mine.activity.ApplyPartnerActivityInjector,
            com.elvivan.module.function.mine.activity.CallShowManageActivityInjector,
            com.elvivan.module.function.mine.activity.CallShowManageEntranceActivityInjector,
            com.elvivan.module.function.mine.activity.ContactServiceActivityInjector,
            com.elvivan.module.function.mine.activity.EquityCodeCenterActivityInjector,
            MemberUpgradeActivityInjector,
            com.elvivan.module.function.mine.activity.MessageCenterActivitySubcomponent,
            com.elvivan.module.function.mine.activity.MyCallShowPreviewActivityInjector,
            MyCollectionActivityInjector,
            MyTeamActivityInjector,
            PartnerCenterActivityInjector,
            PartnerRecruitmentActivityInjector,
            RemakeCallShowActivitySubcomponent,
            SetUpActivityInjector,
            WallPagerManageActivityInjector,
            com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakingActivitySubcomponent,
            ReloadingPreviewActivitySubcomponent,
            com.elvivan.module.function.reloading.common.activity.ReloadingSearchActivitySubcomponent,
            com.elvivan.module.function.reloading.common.activity.ReloadingSearchResultActivitySubcomponent,
            com.elvivan.module.function.reloading.common.activity.ReloadingSpecialDetailsActivitySubcomponent,
            ReloadingSpecialListActivitySubcomponent,
            ReloadingVideoMakeSuccessActivitySubcomponent,
            ReloadingVideoMakingActivitySubcomponent,
            SetCallShowPayActivitySubcomponent,
            SetWallPagerPayActivitySubcomponent,
            com.elvivan.module.function.reloading.extra.activity.CallShowActivitySubcomponent,
            com.elvivan.module.function.reloading.extra.activity.CallShowMakeSuccessActivitySubcomponent,
            com.elvivan.module.function.reloading.extra.activity.CallShowMakingActivitySubcomponent,
            com.elvivan.module.function.reloading.extra.activity.CallShowPreviewActivitySubcomponent,
            com.elvivan.module.function.reloading.extra.activity.CallShowSpecialDetailsActivitySubcomponent,
            com.elvivan.module.norvivio.NorviVioStartActivityComponent,
            com.elvivan.module.photo.activity.CalleRixAllStylesActivitySubcomponent,
            com.elvivan.module.photo.activity.CalleRixStartActivitySubcomponent,
            com.elvivan.module.photo.activity.AddPhotoActivitySubcomponent,
            MyCalleRixActivitySubcomponent,
            MyCalleRixDetailsInjector,
            com.elvivan.module.alritia.activity.CreateOrderActivityInjector,
            com.elvivan.module.alritia.activity.MusicZoneCallback,
            com.elvivan.module.alritia.activity.AlriTiaOpenPopActivityInjector,
            com.elvivan.module.alritia.activity.AlriTiaSubscribeActivityInjector,
            com.elvivan.module.alritia.activity.AlriTiaUnsubscribeActivityInjector,
            com.elvivan.module.template.activity.ImageTemplateEditingActivitySubcomponent,
            com.elvivan.module.template.activity.MaterialSelectActivityInjector,
            com.elvivan.module.template.activity.SearchActivitySubcomponent,
            com.elvivan.module.template.activity.VideoTailorActivityInjector,
            VideoTemplateEditingActivityInjector,
            VideoTemplatePreviewActivityInjector,
            com.elvivan.start.ActivityComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            dagger.hilt.internal.GeneratedComponent {

        // No own methods; it stays a subtype of the ActivityComponentBuilder in this package so
        // ActivitySubcomponentModule can bind it.
        @Subcomponent.Builder
        public interface ActivitySubcomponentBuilder
                extends com.elvivan.start.ActivityComponentBuilder {
        }
    }

    /**
     * Sits between the root and activities so its instance can outlive one activity object.
     * ActivitySubcomponent and ViewModelSubcomponent are both its children, so state scoped here
     * is shared by an activity's component and its view-model components. The lifecycle module and
     * entry point supply the retained lifecycle binding, and ActivityComponentBuilderEntryPoint is
     * the path from here to an activity builder.
     */
    @Subcomponent(modules = {
            ActivitySubcomponentModule.class,
            ViewModelSubcomponentModule.class,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
    })
    @ActivityRetainedScoped
    public static abstract class ActivityRetainedSubcomponent implements
            dagger.hilt.android.components.ActivityRetainedComponent,
            dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            dagger.hilt.internal.GeneratedComponent {

        // Must keep extending ActivityRetainedComponentBuilder, the type under which
        // ActivityRetainedSubcomponentModule exposes it.
        @Subcomponent.Builder
        public interface ActivityRetainedSubcomponentBuilder
                extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Direct child of the root, so services see application bindings only, never activity,
     * fragment or view-model ones; it installs no modules.
     */
    @Subcomponent
    @ServiceScoped
    public static abstract class ServiceSubcomponent implements
            dagger.hilt.android.components.ServiceComponent,
            dagger.hilt.internal.GeneratedComponent {

        @Subcomponent.Builder
        public interface ServiceSubcomponentBuilder
                extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        }
    }

    @Singleton
    @Component(
            modules = {
                    ActivityRetainedSubcomponentModule.class,
                    ServiceSubcomponentModule.class,
                    dagger.hilt.android.internal.modules.ApplicationContextModule.class,
                    dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                    ElviVanRoomModule.class
            }
    )
    public static abstract class ApplicationComponent implements
            app.di.AppInjector,
            dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            dagger.hilt.components.SingletonComponent,
            dagger.hilt.internal.GeneratedComponent {
    }

    @Module(subcomponents = ViewWithFragmentSubcomponent.class)
    @DisableInstallInCheck
    public interface ViewWithFragmentSubcomponentModule {
        /**
         * Abstract alias binding with no body: a request for ViewWithFragmentComponentBuilder
         * receives the subcomponent's own builder, which Dagger supplies because the subcomponents
         * attribute declares it. The parameter type must be assignable to the return type.
         */
        @Binds
        com.elvivan.start.ViewWithFragmentComponentBuilder provideViewWithFragmentSubcomponentBuilder(ViewWithFragmentSubcomponent.ViewWithFragmentSubcomponentBuilder builder);
    }

    /**
     * Installed only on ActivitySubcomponent, so each fragment component is built from an activity
     * component.
     */
    @Module(subcomponents = FragmentSubcomponent.class)
    @DisableInstallInCheck
    public interface FragmentSubcomponentModule {
        /**
         * Exposes FragmentSubcomponentBuilder as FragmentComponentBuilder, the type the activity's
         * FragmentComponentBuilderEntryPoint hands out.
         */
        @Binds
        dagger.hilt.android.internal.builders.FragmentComponentBuilder provideFragmentSubcomponentBuilder(FragmentSubcomponent.FragmentSubcomponentBuilder builder);
    }

    /**
     * Installed on ActivitySubcomponent, which is why ViewSubcomponent hangs off the activity and
     * not off a fragment.
     */
    @Module(subcomponents = ViewSubcomponent.class)
    @DisableInstallInCheck
    public interface ViewSubcomponentModule {
        /**
         * Same alias pattern: a ViewComponentBuilder request resolves to ViewSubcomponentBuilder.
         */
        @Binds
        com.elvivan.start.ViewComponentBuilder provideViewSubcomponentBuilder(ViewSubcomponent.ViewSubcomponentBuilder builder);
    }

    /**
     * Installed on ActivityRetainedSubcomponent; moving it to ActivitySubcomponent would change
     * which bindings view models can see.
     */
    @Module(subcomponents = ViewModelSubcomponent.class)
    @DisableInstallInCheck
    public interface ViewModelSubcomponentModule {
        /**
         * Lets a request for ViewModelComponentBuilder at the retained level or below receive
         * ViewModelSubcomponentBuilder.
         */
        @Binds
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder provideViewModelSubcomponentBuilder(ViewModelSubcomponent.ViewModelSubcomponentBuilder builder);
    }

    /**
     * Installed on ActivityRetainedSubcomponent, making each activity component a child of a
     * retained component.
     */
    @Module(subcomponents = ActivitySubcomponent.class)
    @DisableInstallInCheck
    public interface ActivitySubcomponentModule {
        /**
         * Binds the activity builder under the ActivityComponentBuilder type from this package,
         * which ActivitySubcomponentBuilder extends.
         */
        @Binds
        com.elvivan.start.ActivityComponentBuilder provideActivitySubcomponentBuilder(ActivitySubcomponent.ActivitySubcomponentBuilder builder);
    }

    /**
     * One of the two modules on the root that attach child branches; the other is
     * ServiceSubcomponentModule.
     */
    @Module(subcomponents = ActivityRetainedSubcomponent.class)
    @DisableInstallInCheck
    public interface ActivityRetainedSubcomponentModule {
        /**
         * Maps ActivityRetainedComponentBuilder to this tree's builder; subcomponent builders are
         * unscoped, so each request from the root yields a new builder.
         */
        @Binds
        dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder provideActivityRetainedSubcomponentBuilder(ActivityRetainedSubcomponent.ActivityRetainedSubcomponentBuilder builder);
    }

    /**
     * Installed on the root, so services reach application bindings but nothing from the activity
     * branch.
     */
    @Module(subcomponents = ServiceSubcomponent.class)
    @DisableInstallInCheck
    public interface ServiceSubcomponentModule {
        /**
         * Requests for ServiceComponentBuilder get ServiceSubcomponentBuilder, as the
         * subcomponents attribute above allows.
         */
        @Binds
        dagger.hilt.android.internal.builders.ServiceComponentBuilder provideServiceSubcomponentBuilder(ServiceSubcomponent.ServiceSubcomponentBuilder builder);
    }
}
