/*
 * Holds the dependency tree that Hilt's annotation processor reads to build this app's component
 * hierarchy, expressed as one annotation on an empty class. The aggregatedDeps array names the
 * injector and entry interfaces of the app's activities and fragments, together with Hilt's own
 * lifecycle, view-model, fragment-context and application-context modules and entry points. The
 * defineComponentDeps array names the component scopes and their builders, and rootDeps anchors
 * the whole tree to the App application class. The class body adds nothing, so the annotation
 * values are the only thing a maintainer edits here.
 */
package app.di;

import app.hilt.entrypoints.ValviRioRecordActivityInjector;
import app.hilt.entrypoints.AIChatActivityInjector;
import app.hilt.entrypoints.AICreateActivityEntry;
import app.hilt.entrypoints.AIDMActivityInjector;
import app.hilt.entrypoints.CalleRixAllStylesActivityEntry;
import app.hilt.entrypoints.CalleRixConfirmActivityEntry;
import app.hilt.entrypoints.CalleRixStartActivityEntry;
import app.hilt.entrypoints.CalleRixStyleCollectionListFragmentEntry;
import app.hilt.entrypoints.AddPhotoActivityInjector;
import app.hilt.entrypoints.AppSingletonEntry;
import app.hilt.entrypoints.ApplyPartnerActivityEntry;
import app.hilt.entrypoints.BindMobileLoginActivityInjector;
import app.hilt.entrypoints.CallShowActivityEntry;
import app.hilt.entrypoints.CallShowListFragmentInjector;
import app.hilt.entrypoints.CallShowMakeSuccessActivityEntry;
import app.hilt.entrypoints.CallShowMakingActivityInjector;
import app.hilt.entrypoints.CallShowManageActivityEntry;
import app.hilt.entrypoints.CallShowManageEntranceActivityInjector;
import app.hilt.entrypoints.CallShowMyCollectionListFragmentInjector;
import app.hilt.entrypoints.CallShowMyPurchaseListFragmentEntry;
import app.hilt.entrypoints.CallShowMyReloadingListFragmentEntry;
import app.hilt.entrypoints.CallShowPreviewActivityEntry;
import app.hilt.entrypoints.CallShowRecommendListFragmentEntry;
import app.hilt.entrypoints.CallShowSpecialDetailsActivityInjector;
import app.hilt.entrypoints.ChangeFaceFragmentEntry;
import app.hilt.entrypoints.ChangePhotoFaceFragmentEntry;
import app.hilt.entrypoints.ChangeVideoFaceFragmentInjector;
import app.hilt.entrypoints.CollectionEffectAvatarListFragmentEntry;
import app.hilt.entrypoints.CollectionPictureFaceListFragmentEntry;
import app.hilt.entrypoints.CollectionPictureSingingListFragmentInjector;
import app.hilt.entrypoints.CollectionVideoFaceListFragmentInjector;
import app.hilt.entrypoints.CollectionVideoTemplateListFragmentInjector;
import app.hilt.entrypoints.ContactServiceActivityInjector;
import app.hilt.entrypoints.CreateOrderActivityEntry;
import app.hilt.entrypoints.CustomFaceSwapActivityInjector;
import app.hilt.entrypoints.CustomFaceSwapPreviewActivityEntry;
import app.hilt.entrypoints.CutSameEditorActivityEntry;
import app.hilt.entrypoints.DiversionADActivityInjector;
import app.hilt.entrypoints.EffectAvatarFragmentInjector;
import app.hilt.entrypoints.EffectFragmentInjector;
import app.hilt.entrypoints.EffectPictureMakeSuccessActivityInjector;
import app.hilt.entrypoints.EffectPictureVideoActivityInjector;
import app.hilt.entrypoints.EquityCodeCenterActivityEntry;
import app.hilt.entrypoints.FaceVerificationActivityEntry;
import app.hilt.entrypoints.GuidePageActivityEntry;
import app.hilt.entrypoints.GuidePageFragmentEntry;
import app.hilt.entrypoints.HairColorSelectorFragmentInjector;
import app.hilt.entrypoints.NorviVioCameraActivityEntry;
import app.hilt.entrypoints.NorviVioEditActivityEntry;
import app.hilt.entrypoints.NorviVioStartActivityInjector;
import app.hilt.entrypoints.HairStyleComparisonActivityEntry;
import app.hilt.entrypoints.HairStyleSelectorFragmentEntry;
import app.hilt.entrypoints.HairStyleSelectorListFragmentEntry;
import app.hilt.entrypoints.HomeFragmentInjector;
import app.hilt.entrypoints.ElviVanRoomModuleInjector;
import app.hilt.entrypoints.ImageTemplateEditingActivityEntry;
import app.hilt.entrypoints.ImageTemplateFragmentInjector;
import app.hilt.entrypoints.ImageTemplateListFragmentInjector;
import app.hilt.entrypoints.LoginActivityEntry;
import app.hilt.entrypoints.MainActivityEntry;
import app.hilt.entrypoints.MaterialListFragmentEntry;
import app.hilt.entrypoints.MaterialSelectActivityEntry;
import app.hilt.entrypoints.MaterialSelectActivityInjector;
import app.hilt.entrypoints.MemberUpgradeActivityInjector;
import app.hilt.entrypoints.MessageCenterActivityEntry;
import app.hilt.entrypoints.MineFragmentEntry;
import app.hilt.entrypoints.McutSameMediaFragmentInjector;
import app.hilt.entrypoints.MusicZoneActivityEntry;
import app.hilt.entrypoints.MyCalleRixActivityInjector;
import app.hilt.entrypoints.MyCalleRixDetailsActivityInjector;
import app.hilt.entrypoints.MyCallShowPreviewActivityInjector;
import app.hilt.entrypoints.MyCollectionActivityEntry;
import app.hilt.entrypoints.MyTeamActivityInjector;
import app.hilt.entrypoints.MyTeamListFragmentEntry;
import app.hilt.entrypoints.PartnerCenterActivityEntry;
import app.hilt.entrypoints.PartnerRecruitmentActivityEntry;
import app.hilt.entrypoints.ReloadingListFragmentEntry;
import app.hilt.entrypoints.ReloadingPictureMakeSuccessActivityEntry;
import app.hilt.entrypoints.ReloadingPictureMakingActivityEntry;
import app.hilt.entrypoints.ReloadingPreviewActivityEntry;
import app.hilt.entrypoints.ReloadingRecommendListFragmentEntry;
import app.hilt.entrypoints.ReloadingSearchActivityInjector;
import app.hilt.entrypoints.ReloadingSearchResultActivityEntry;
import app.hilt.entrypoints.ReloadingSpecialDetailsActivityInjector;
import app.hilt.entrypoints.ReloadingSpecialListActivityInjector;
import app.hilt.entrypoints.ReloadingVideoMakeSuccessActivityEntry;
import app.hilt.entrypoints.ReloadingVideoMakingActivityInjector;
import app.hilt.entrypoints.ReloadingVideoSaveSuccessActivityEntry;
import app.hilt.entrypoints.RemakeCallShowActivityEntry;
import app.hilt.entrypoints.RemakeWallPagerActivityEntry;
import app.hilt.entrypoints.AlriTiaOpenPopActivityEntry;
import app.hilt.entrypoints.AlriTiaSubscribeActivityEntry;
import app.hilt.entrypoints.AlriTiaUnsubscribeActivityInjector;
import app.hilt.entrypoints.SetCallShowPayActivityInjector;
import app.hilt.entrypoints.SetUpActivityEntry;
import app.hilt.entrypoints.SetWallPagerPayActivityInjector;
import app.hilt.entrypoints.ShareUserActivityEntry;
import app.hilt.entrypoints.SplashActivityEntry;
import app.hilt.entrypoints.SubscribeManagerActivityEntry;
import app.hilt.entrypoints.TempListActivityEntry;
import app.hilt.entrypoints.TemplateFatherFragmentInjector;
import app.hilt.entrypoints.TemplateFragmentEntry;
import app.hilt.entrypoints.TemplatePreviewActivityInjector;
import app.hilt.entrypoints.TemplateSearchActivityInjector;
import app.hilt.entrypoints.UnlockAllWallPagerPayActivityEntry;
import app.hilt.entrypoints.UseTutorialActivityInjector;
import app.hilt.entrypoints.UserReportActivityInjector;
import app.hilt.entrypoints.VIPCenterActivityEntry;
import app.hilt.entrypoints.VideoClipActivityInjector;
import app.hilt.entrypoints.VideoPreviewActivityEntry;
import app.hilt.entrypoints.VideoTailorActivityInjector;
import app.hilt.entrypoints.VideoTemplateEditingActivityInjector;
import app.hilt.entrypoints.VideoTemplateFragmentInjector;
import app.hilt.entrypoints.VideoTemplateListFragmentEntry;
import app.hilt.entrypoints.VideoTemplatePreviewActivityEntry;
import app.hilt.entrypoints.WallPagerManageActivityInjector;
import hilt_aggregated_deps._dagger_hilt_android_internal_modules_HiltWrapper_ActivityModule;
import hilt_aggregated_deps._dagger_hilt_android_flags_FragmentGetContextFix_FragmentGetContextFixEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ViewComponentManager_ViewComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ViewComponentManager_ViewWithFragmentComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltViewModelFactory_ViewModelFactoriesEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ViewModelModule;
import hilt_aggregated_deps._dagger_hilt_android_flags_HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_FragmentComponentManager_FragmentComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_modules_ApplicationContextModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ServiceComponentManager_ServiceComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_FragmentEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_ActivityEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ActivityComponentManager_ActivityComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_DefaultViewModelFactories_ActivityModule;

/**
 * The arrays must stay consistent with each other. An injector or entry interface installed into a
 * component only becomes part of that component when its class appears in aggregatedDeps and that
 * component's definition appears in defineComponentDeps. Without this, the built component would
 * not extend the interface, and injecting that screen would fail. Adding or removing a screen
 * therefore means editing this list. The singleton component is the root. The activity-retained,
 * activity, fragment, view, view-with-fragment, service and view-model components sit beneath it,
 * and each of those seven is listed with its builder.
 */
@dagger.hilt.internal.componenttreedeps.ComponentTreeDeps(
    aggregatedDeps = {
        EffectFragmentInjector.class,
        GuidePageActivityEntry.class,
        LoginActivityEntry.class,
        MainActivityEntry.class,
        SplashActivityEntry.class,
        GuidePageFragmentEntry.class,
        ChangeFaceFragmentEntry.class,
        HomeFragmentInjector.class,
        MineFragmentEntry.class,
        SubscribeManagerActivityEntry.class,
        UserReportActivityInjector.class,
        AIDMActivityInjector.class,
        ValviRioRecordActivityInjector.class,
        VideoPreviewActivityEntry.class,
        CutSameEditorActivityEntry.class,
        MaterialSelectActivityInjector.class,
        McutSameMediaFragmentInjector.class,
        TemplatePreviewActivityInjector.class,
        TempListActivityEntry.class,
        TemplateFatherFragmentInjector.class,
        TemplateFragmentEntry.class,
        VideoClipActivityInjector.class,
        AIChatActivityInjector.class,
        AICreateActivityEntry.class,
        UseTutorialActivityInjector.class,
        BindMobileLoginActivityInjector.class,
        VIPCenterActivityEntry.class,
        ElviVanRoomModuleInjector.class,
        CustomFaceSwapActivityInjector.class,
        CustomFaceSwapPreviewActivityEntry.class,
        DiversionADActivityInjector.class,
        EffectPictureMakeSuccessActivityInjector.class,
        EffectPictureVideoActivityInjector.class,
        ShareUserActivityEntry.class,
        UnlockAllWallPagerPayActivityEntry.class,
        ApplyPartnerActivityEntry.class,
        CallShowManageActivityEntry.class,
        CallShowManageEntranceActivityInjector.class,
        ContactServiceActivityInjector.class,
        EquityCodeCenterActivityEntry.class,
        FaceVerificationActivityEntry.class,
        MemberUpgradeActivityInjector.class,
        MessageCenterActivityEntry.class,
        MyCallShowPreviewActivityInjector.class,
        MyCollectionActivityEntry.class,
        MyTeamActivityInjector.class,
        PartnerCenterActivityEntry.class,
        PartnerRecruitmentActivityEntry.class,
        RemakeCallShowActivityEntry.class,
        RemakeWallPagerActivityEntry.class,
        SetUpActivityEntry.class,
        WallPagerManageActivityInjector.class,
        CallShowMyCollectionListFragmentInjector.class,
        CallShowMyPurchaseListFragmentEntry.class,
        CallShowMyReloadingListFragmentEntry.class,
        CollectionEffectAvatarListFragmentEntry.class,
        CollectionPictureFaceListFragmentEntry.class,
        CollectionPictureSingingListFragmentInjector.class,
        CollectionVideoFaceListFragmentInjector.class,
        MyTeamListFragmentEntry.class,
        ReloadingPictureMakeSuccessActivityEntry.class,
        ReloadingPictureMakingActivityEntry.class,
        ReloadingPreviewActivityEntry.class,
        ReloadingSearchActivityInjector.class,
        ReloadingSearchResultActivityEntry.class,
        ReloadingSpecialDetailsActivityInjector.class,
        ReloadingSpecialListActivityInjector.class,
        ReloadingVideoMakeSuccessActivityEntry.class,
        ReloadingVideoMakingActivityInjector.class,
        ReloadingVideoSaveSuccessActivityEntry.class,
        SetCallShowPayActivityInjector.class,
        SetWallPagerPayActivityInjector.class,
        ReloadingListFragmentEntry.class,
        ReloadingRecommendListFragmentEntry.class,
        EffectAvatarFragmentInjector.class,
        CallShowActivityEntry.class,
        CallShowMakeSuccessActivityEntry.class,
        CallShowMakingActivityInjector.class,
        CallShowPreviewActivityEntry.class,
        CallShowSpecialDetailsActivityInjector.class,
        CallShowListFragmentInjector.class,
        CallShowRecommendListFragmentEntry.class,
        ChangePhotoFaceFragmentEntry.class,
        ChangeVideoFaceFragmentInjector.class,
        NorviVioStartActivityInjector.class,
        NorviVioCameraActivityEntry.class,
        NorviVioEditActivityEntry.class,
        HairStyleComparisonActivityEntry.class,
        HairColorSelectorFragmentInjector.class,
        HairStyleSelectorFragmentEntry.class,
        HairStyleSelectorListFragmentEntry.class,
        CalleRixAllStylesActivityEntry.class,
        CalleRixConfirmActivityEntry.class,
        CalleRixStartActivityEntry.class,
        AddPhotoActivityInjector.class,
        MyCalleRixActivityInjector.class,
        MyCalleRixDetailsActivityInjector.class,
        CalleRixStyleCollectionListFragmentEntry.class,
        CreateOrderActivityEntry.class,
        MusicZoneActivityEntry.class,
        AlriTiaOpenPopActivityEntry.class,
        AlriTiaSubscribeActivityEntry.class,
        AlriTiaUnsubscribeActivityInjector.class,
        ImageTemplateEditingActivityEntry.class,
        MaterialSelectActivityEntry.class,
        TemplateSearchActivityInjector.class,
        VideoTailorActivityInjector.class,
        VideoTemplateEditingActivityInjector.class,
        VideoTemplatePreviewActivityEntry.class,
        CollectionVideoTemplateListFragmentInjector.class,
        ImageTemplateFragmentInjector.class,
        ImageTemplateListFragmentInjector.class,
        MaterialListFragmentEntry.class,
        VideoTemplateFragmentInjector.class,
        VideoTemplateListFragmentEntry.class,
        AppSingletonEntry.class,
        _dagger_hilt_android_flags_FragmentGetContextFix_FragmentGetContextFixEntryPoint.class,
        _dagger_hilt_android_flags_HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        _dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_ActivityEntryPoint.class,
        _dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_FragmentEntryPoint.class,
        _dagger_hilt_android_internal_lifecycle_HiltViewModelFactory_ViewModelFactoriesEntryPoint.class,
        _dagger_hilt_android_internal_lifecycle_HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        _dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class,
        _dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        _dagger_hilt_android_internal_managers_ActivityComponentManager_ActivityComponentBuilderEntryPoint.class,
        _dagger_hilt_android_internal_managers_FragmentComponentManager_FragmentComponentBuilderEntryPoint.class,
        _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.class,
        _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint.class,
        _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        _dagger_hilt_android_internal_managers_ServiceComponentManager_ServiceComponentBuilderEntryPoint.class,
        _dagger_hilt_android_internal_managers_ViewComponentManager_ViewComponentBuilderEntryPoint.class,
        _dagger_hilt_android_internal_managers_ViewComponentManager_ViewWithFragmentComponentBuilderEntryPoint.class,
        _dagger_hilt_android_internal_modules_ApplicationContextModule.class,
        _dagger_hilt_android_internal_modules_HiltWrapper_ActivityModule.class
    },
    defineComponentDeps = {
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent.class
    },
    rootDeps = dagger.hilt.internal.aggregatedroot.codegen._com_elvivan_start_App.class
)
public final class AppComponent {
}
