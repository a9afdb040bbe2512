/*
 * Keeps a fixed route list in code and feeds it to ARouter at startup, for hosts where ARouter
 * cannot find its generated tables by itself. The calls must run in a set order: prepare before
 * ARouter.init, so init reads the seeded cache, then register after init, because it uses
 * ARouter.getInstance() to add groups. Register turns each text row into a RouteMeta, drops rows
 * whose class cannot be loaded, buckets the rest by first path segment and hands each bucket over
 * wrapped in a RouteGroup. ROUTES is the only shared state, read by both register and
 * routedClasses and never changed.
 */
package com.elvivan.start

import android.content.Context
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The router's tables: each @Route path of the app with its class and kind (A activity,
 * F fragment, P provider). ARouter finds its tables by scanning the app's dex files and keeps the
 * names it found in its cache; where the classes are not in dex files (a JVM host) the scan finds
 * nothing, so [prepare] writes that cache with the library's own tables and [register] adds the
 * app's routes through ARouter's addRouteGroup. Routes whose class is not in the build are left out.
 */
object RouteTable {
    /**
     * Each row is path|class|kind, split on the pipe character, so neither the path nor the class
     * name may itself contain one, and every row needs at least three fields. A path listed twice
     * ends up once in its group, the later row replacing the earlier one, so a repeat has no
     * effect on routing. Row order sets the order in which groups are added and routes are
     * inserted within a group, nothing else.
     */
    private val ROUTES = arrayOf(
        "/alritia/ACTIVITY_CREATE_ORDER|com.elvivan.module.alritia.activity.CreateOrderActivity|A",
        "/alritia/AlriTiaCenterActivity|com.elvivan.module.alritia.activity.AlriTiaSubscribeActivity|A",
        "/alritia/AlriTiaOpenPopActivity|com.elvivan.module.alritia.activity.AlriTiaOpenPopActivity|A",
        "/alritia/AlriTiaUnsubscribeActivity|com.elvivan.module.alritia.activity.AlriTiaUnsubscribeActivity|A",
        "/alritia/MusicZoneActivity|com.elvivan.module.alritia.activity.MusicZoneActivity|A",
        "/anime/MaterialSelectActivity|com.elvivan.module.valvirio.meis.mcutsame.MaterialSelectActivity|A",
        "/anime/MediaFragment|com.elvivan.module.valvirio.meis.mcutsame.fragment.MediaFragment|F",
        "/anime/TempListActivity|com.elvivan.module.valvirio.meis.templistsimple.TempListActivity|A",
        "/anime/TemplateFatherFragment|com.elvivan.module.valvirio.meis.templistsimple.TemplateFatherFragment|F",
        "/anime/TemplateFragment|com.elvivan.module.valvirio.meis.templistsimple.temp.TemplateFragment|F",
        "/anime/TemplatePreviewActivity|com.elvivan.module.valvirio.meis.preview.TemplatePreviewActivity|A",
        "/anime/ValviRioActivity|com.elvivan.module.valvirio.AIDMActivity|A",
        "/anime/ValviRioMakingActivity|com.elvivan.module.valvirio.activity.ValviRioMakingActivity|A",
        "/anime/VideoClipActivity|com.elvivan.module.valvirio.meis.videoclip.VideoClipActivity|A",
        "/anime/ValviRioRecordActivity|com.elvivan.module.valvirio.activity.ValviRioRecordActivity|A",
        "/anime/VideoPreviewActivity|com.elvivan.module.valvirio.activity.VideoPreviewActivity|A",
        "/app//template/TemplateFragment|com.bralevex.action.template.TemplateFragment|F",
        "/app/effect/EffectFragment|com.bralevex.action.effect.EffectFragment|F",
        "/app/entrance/GuidePageActivity|com.bralevex.action.entrance.activity.GuidePageActivity|A",
        "/app/entrance/GuidePageVideoFragment|com.bralevex.action.entrance.fragment.GuidePageFragment|F",
        "/app/entrance/HotSplashActivity|com.bralevex.action.entrance.activity.HotSplashActivity|A",
        "/app/entrance/LoginActivity|com.bralevex.action.entrance.activity.LoginActivity|A",
        "/app/entrance/MainActivity|com.bralevex.action.entrance.activity.MainActivity|A",
        "/app/entrance/SplashActivity|com.bralevex.action.entrance.activity.SplashActivity|A",
        "/app/face/ChangeFaceFragment|com.bralevex.action.face.ChangeFaceFragment|F",
        "/app/home/HomeFragment|com.bralevex.action.home.HomeFragment|F",
        "/app/mine/CommonProblemActivity|com.bralevex.action.mine.activity.CommonProblemActivity|A",
        "/app/mine/MineFragment|com.bralevex.action.mine.MineFragment|F",
        "/app/mine/SubscribeManagerActivity|com.bralevex.action.mine.activity.SubscribeManagerActivity|A",
        "/app/mine/UserReportActivity|com.bralevex.action.mine.activity.UserReportActivity|A",
        "/chatgpt/ChatActivity|com.elvivan.module.aichat.AIChatActivity|A",
        "/chatgpt/UseTutorialActivity|com.elvivan.module.aichat.activity.UseTutorialActivity|A",
        "/common/BindMobileLoginActivity|com.elvivan.module.common.activity.BindMobileLoginActivity|A",
        "/common/UserAgreementActivity|com.elvivan.module.common.activity.AgreementActivity|A",
        "/common/VIPCenterActivity|com.elvivan.module.common.activity.VIPCenterActivity|A",
        "/customface/CustomFaceSwapActivity|com.elvivan.module.customface.CustomFaceSwapActivity|A",
        "/customface/CustomFaceSwapCroppingActivity|com.elvivan.module.customface.activity.CustomFaceSwapCroppingActivity|A",
        "/customface/CustomFaceSwapPreviewActivity|com.elvivan.module.customface.activity.CustomFaceSwapPreviewActivity|A",
        "/function/home/DiversionADActivity|com.elvivan.module.function.home.activity.DiversionADActivity|A",
        "/function/home/EffectPictureMakeSuccessActivity|com.elvivan.module.function.home.activity.EffectPictureMakeSuccessActivity|A",
        "/function/home/EffectPictureVideoActivity|com.elvivan.module.function.home.activity.EffectPictureVideoActivity|A",
        "/function/home/ShareUserActivity|com.elvivan.module.function.home.activity.ShareUserActivity|A",
        "/function/home/UnlockAllWallPagerPayActivity|com.elvivan.module.function.home.activity.UnlockAllWallPagerPayActivity|A",
        "/function/mine/ApplyPartnerActivity|com.elvivan.module.function.mine.activity.ApplyPartnerActivity|A",
        "/function/mine/CallShowManageActivity|com.elvivan.module.function.mine.activity.CallShowManageActivity|A",
        "/function/mine/CallShowManageEntranceActivity|com.elvivan.module.function.mine.activity.CallShowManageEntranceActivity|A",
        "/function/mine/CallShowMyCollectionListFragment|com.elvivan.module.function.mine.fragment.CallShowMyCollectionListFragment|F",
        "/function/mine/CallShowMyPurchaseListFragment|com.elvivan.module.function.mine.fragment.CallShowMyPurchaseListFragment|F",
        "/function/mine/CallShowMyReloadingListFragment|com.elvivan.module.function.mine.fragment.CallShowMyReloadingListFragment|F",
        "/function/mine/CallShowMyCollectionListFragment|com.elvivan.module.function.mine.fragment.CallShowMyCollectionListFragment|F",
        "/function/mine/CallShowMyPurchaseListFragment|com.elvivan.module.function.mine.fragment.CallShowMyPurchaseListFragment|F",
        "/function/mine/CallShowMyReloadingListFragment|com.elvivan.module.function.mine.fragment.CallShowMyReloadingListFragment|F",
        "/function/mine/CollectionEffectAvatarListFragment|com.elvivan.module.function.mine.fragment.CollectionEffectAvatarListFragment|F",
        "/function/mine/CollectionPictureFaceListFragment|com.elvivan.module.function.mine.fragment.CollectionPictureFaceListFragment|F",
        "/function/mine/CollectionPictureSingingListFragment|com.elvivan.module.function.mine.fragment.CollectionPictureSingingListFragment|F",
        "/function/mine/CollectionVideoFaceListFragment|com.elvivan.module.function.mine.fragment.CollectionVideoFaceListFragment|F",
        "/function/mine/DebugInfoActivity|com.elvivan.module.function.mine.activity.DebugInfoActivity|A",
        "/function/mine/EquityCodeCenterActivity|com.elvivan.module.function.mine.activity.EquityCodeCenterActivity|A",
        "/function/mine/FaceVerificationActivity|com.elvivan.module.function.mine.activity.FaceVerificationActivity|A",
        "/function/mine/HelpAndServiceActivity|com.elvivan.module.function.mine.activity.HelpAndServiceActivity|A",
        "/function/mine/MemberUpgradeActivity|com.elvivan.module.function.mine.activity.MemberUpgradeActivity|A",
        "/function/mine/MessageCenterActivity|com.elvivan.module.function.mine.activity.MessageCenterActivity|A",
        "/function/mine/MyCallShowPreviewActivity|com.elvivan.module.function.mine.activity.MyCallShowPreviewActivity|A",
        "/function/mine/MyCollectionActivity|com.elvivan.module.function.mine.activity.MyCollectionActivity|A",
        "/function/mine/MyTeamActivity|com.elvivan.module.function.mine.activity.MyTeamActivity|A",
        "/function/mine/MyTeamListFragment|com.elvivan.module.function.mine.fragment.MyTeamListFragment|F",
        "/function/mine/MyWallPagerPreviewActivity|com.elvivan.module.function.mine.activity.MyWallPagerPreviewActivity|A",
        "/function/mine/PartnerCenterActivity|com.elvivan.module.function.mine.activity.PartnerCenterActivity|A",
        "/function/mine/PartnerRecruitmentActivity|com.elvivan.module.function.mine.activity.PartnerRecruitmentActivity|A",
        "/function/mine/PureModeActivity|com.elvivan.module.function.mine.activity.PureModeActivity|A",
        "/function/mine/RemakeCallShowActivity|com.elvivan.module.function.mine.activity.RemakeCallShowActivity|A",
        "/function/mine/RemakeWallPagerActivity|com.elvivan.module.function.mine.activity.RemakeWallPagerActivity|A",
        "/function/mine/ServiceIMActivity|com.elvivan.module.function.mine.activity.ServiceIMActivity|A",
        "/function/mine/SetUpActivity|com.elvivan.module.function.mine.activity.SetUpActivity|A",
        "/function/mine/WallPagerManageActivity|com.elvivan.module.function.mine.activity.WallPagerManageActivity|A",
        "/function/push/NotifyCenterActivity|com.elvivan.module.function.push.activity.NotifyCenterActivity|A",
        "/function/push/LargeTopNotifyActivity|com.elvivan.module.function.push.activity.NotifyLargeTopActivity|A",
        "/function/push/NotifyProcessActivity|com.elvivan.module.function.push.activity.NotifyProcessActivity|A",
        "/function/push/SmallTopNotifyActivity|com.elvivan.module.function.push.activity.NotifySmallTopActivity|A",
        "/function/reloading/CallShowMakeSuccessActivity|com.elvivan.module.function.reloading.extra.activity.CallShowMakeSuccessActivity|A",
        "/function/reloading/CallShowMakingActivity|com.elvivan.module.function.reloading.extra.activity.CallShowMakingActivity|A",
        "/function/reloading/CallShowPreviewActivity|com.elvivan.module.function.reloading.extra.activity.CallShowPreviewActivity|A",
        "/function/reloading/CallShowSpecialDetailsActivity|com.elvivan.module.function.reloading.extra.activity.CallShowSpecialDetailsActivity|A",
        "/function/reloading/ReloadingEffectMakingActivity|com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakingActivity|A",
        "/function/reloading/ReloadingListFragment|com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment|F",
        "/function/reloading/ReloadingPictureMakeSuccessActivity|com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakeSuccessActivity|A",
        "/function/reloading/ReloadingPreviewActivity|com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity|A",
        "/function/reloading/ReloadingRecommendListFragment|com.elvivan.module.function.reloading.common.fragment.ReloadingRecommendListFragment|F",
        "/function/reloading/ReloadingSpecialDetailsActivity|com.elvivan.module.function.reloading.common.activity.ReloadingSpecialDetailsActivity|A",
        "/function/reloading/ReloadingSpecialListActivity|com.elvivan.module.function.reloading.common.activity.ReloadingSpecialListActivity|A",
        "/function/reloading/ReloadingVideoMakeSuccessActivity|com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakeSuccessActivity|A",
        "/function/reloading/ReloadingVideoMakingActivity|com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakingActivity|A",
        "/function/reloading/ReloadingVideoSaveSuccessActivity|com.elvivan.module.function.reloading.common.activity.ReloadingVideoSaveSuccessActivity|A",
        "/function/reloading/SetCallShowPreviewActivity|com.elvivan.module.function.reloading.common.activity.SetCallShowPayActivity|A",
        "/function/reloading/SetCallShowSuccessActivity|com.elvivan.module.function.reloading.common.activity.SetCallShowSuccessActivity|A",
        "/function/reloading/SetCallShowVIPRemindActivity|com.elvivan.module.function.reloading.common.activity.SetCallShowVIPRemindActivity|A",
        "/function/reloading/SetWallPagerPayActivity|com.elvivan.module.function.reloading.common.activity.SetWallPagerPayActivity|A",
        "/function/reloading/SetWallPagerSuccessActivity|com.elvivan.module.function.reloading.common.activity.SetWallPagerSuccessActivity|A",
        "/function/reloading/SetWallPagerVIPRemindActivity|com.elvivan.module.function.reloading.common.activity.SetWallPagerVIPRemindActivity|A",
        "/function/reloading/effect/EffectAvatarFragment|com.elvivan.module.function.reloading.effect.EffectAvatarFragment|F",
        "/function/reloading/extra/CallShowActivity|com.elvivan.module.function.reloading.extra.activity.CallShowActivity|A",
        "/function/reloading/extra/CallShowListFragment|com.elvivan.module.function.reloading.extra.fragment.CallShowListFragment|F",
        "/function/reloading/extra/CallShowRecommendListFragment|com.elvivan.module.function.reloading.extra.fragment.CallShowRecommendListFragment|F",
        "/function/reloading/face/ChangePhotoFaceFragment|com.elvivan.module.function.reloading.face.fragment.ChangePhotoFaceFragment|F",
        "/function/reloading/face/ChangeVideoFaceFragment|com.elvivan.module.function.reloading.face.fragment.ChangeVideoFaceFragment|F",
        "/function/reloading/face/ReloadingSearchActivity|com.elvivan.module.function.reloading.common.activity.ReloadingSearchActivity|A",
        "/function/reloading/face/ReloadingSearchResultActivity|com.elvivan.module.function.reloading.common.activity.ReloadingSearchResultActivity|A",
        "/norvivio/HairColorEditFragment|com.elvivan.module.norvivio.fragment.HairColorSelectorFragment|F",
        "/norvivio/HairStyleComparisonActivity|com.elvivan.module.norvivio.activity.HairStyleComparisonActivity|A",
        "/norvivio/HairStyleEditFragment|com.elvivan.module.norvivio.fragment.HairStyleSelectorFragment|F",
        "/norvivio/HairStyleSelectorFragment|com.elvivan.module.norvivio.fragment.HairStyleSelectorListFragment|F",
        "/norvivio/NorviVioCameraActivity|com.elvivan.module.norvivio.activity.NorviVioCameraActivity|A",
        "/norvivio/NorviVioEditActivity|com.elvivan.module.norvivio.activity.NorviVioEditActivity|A",
        "/norvivio/NorviVioStartActivity|com.elvivan.module.norvivio.NorviVioStartActivity|A",
        "/photo/AddPhotoActivity|com.elvivan.module.photo.activity.AddPhotoActivity|A",
        "/photo/CalleRixActivity|com.elvivan.module.photo.activity.CalleRixStartActivity|A",
        "/photo/CalleRixAllStylesActivity|com.elvivan.module.photo.activity.CalleRixAllStylesActivity|A",
        "/photo/MyCalleRixActivity|com.elvivan.module.photo.activity.MyCalleRixActivity|A",
        "/photo/MyCalleRixDetailsActivity|com.elvivan.module.photo.activity.MyCalleRixDetailsActivity|A",
        "/service/JsonService|app.serialization.GsonSerializationService|P",
        "/template/CollectionVideoTemplateListFragment|com.elvivan.module.template.fragment.CollectionVideoTemplateListFragment|F",
        "/template/ImageTemplateEditingActivity|com.elvivan.module.template.activity.ImageTemplateEditingActivity|A",
        "/template/MaterialSelectActivity|com.elvivan.module.template.activity.MaterialSelectActivity|A",
        "/template/MaterialSelectListFragment|com.elvivan.module.template.fragment.MaterialListFragment|F",
        "/template/SearchActivity|com.elvivan.module.template.activity.SearchActivity|A",
        "/template/TemplateImageFragment|com.elvivan.module.template.fragment.ImageTemplateFragment|F",
        "/template/TemplateImageListFragment|com.elvivan.module.template.fragment.ImageTemplateListFragment|F",
        "/template/TemplateVideoFragment|com.elvivan.module.template.fragment.VideoTemplateFragment|F",
        "/template/TemplateVideoListFragment|com.elvivan.module.template.fragment.VideoTemplateListFragment|F",
        "/template/TemplateVideoPreviewActivity|com.elvivan.module.template.activity.VideoTemplatePreviewActivity|A",
        "/template/VideoTailorActivity|com.elvivan.module.template.activity.VideoTailorActivity|A",
        "/template/VideoTemplateEditingActivity|com.elvivan.module.template.activity.VideoTemplateEditingActivity|A",
        "/template/VideoTemplateSaveSuccessActivity|com.elvivan.module.template.activity.VideoTemplateSaveSuccessActivity|A",
    )

    /**
     * The SharedPreferences file name that prepare writes into; it has to be the file ARouter's
     * init reads its cache from, otherwise the seeded values are never seen.
     */
    private const val CACHE = "SP_AROUTER_CACHE"
    /**
     * The backslash before each dollar sign stops Kotlin from reading the double dollar as a
     * string template, so the set holds the literal class names. These are the only table names
     * put in the cache, so init loads only the library's own root and provider tables; every app
     * route comes from register instead.
     */
    private val LIBRARY_TABLES = setOf(
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
        "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi",
    )

    /** Before ARouter.init: its cache names the tables of this version, so init reads them. */
    @Suppress("DEPRECATION")
    fun prepare(context: Context) {
        // Flags 0 asks for no extra package data; only versionName and versionCode are read. The
        // Int-taking getPackageInfo overload and the Int versionCode field are the deprecated APIs
        // covered by the suppression above.
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // The version name and code are copied from the running package, so the stored values
        // always match the current build when init compares them. commit writes synchronously, so
        // the values are on disk before prepare returns and ARouter.init is called. Its boolean
        // result is not checked, so a failed write goes unnoticed here.
        context.getSharedPreferences(CACHE, Context.MODE_PRIVATE).edit()
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .putStringSet("ROUTER_MAP", LIBRARY_TABLES)
            .commit()
    }

    /** After ARouter.init: adds the app's routes, one group per first path segment. */
    fun register() {
        // Maps a group name to that group's routes keyed by full path. LinkedHashMap at both
        // levels keeps the order in which rows appear in ROUTES, so groups are added in order of
        // their first row.
        val groups = LinkedHashMap<String, MutableMap<String, RouteMeta>>()
        for (row in ROUTES) {
            // Destructuring uses only the first three fields, and any extra fields are ignored. A
            // row with fewer than three throws IndexOutOfBoundsException and ends register part
            // way, after earlier rows were parsed but before any group was added.
            val (path, className, kind) = row.split('|')
            // Class.forName with only a name loads and initializes the class, so each routed
            // class's static initializer runs here, during register, rather than on first
            // navigation.
            val clazz = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                // Only ClassNotFoundException is caught: a class absent from the build skips its
                // row. An error raised while linking or initializing a class that is present, such
                // as NoClassDefFoundError or ExceptionInInitializerError, still propagates out of
                // register.
                continue
            }
            // Only A and F have their own cases; every other letter, including P as used by the
            // JsonService row, becomes PROVIDER.
            val type = when (kind) {
                "A" -> RouteType.ACTIVITY
                "F" -> RouteType.FRAGMENT
                else -> RouteType.PROVIDER
            }
            // The group is the text between the leading slash and the next slash. For example,
            // "/function/mine/SetUpActivity" becomes "function/mine/SetUpActivity" after
            // substring(1), and substringBefore gives "function". A path with no second slash
            // would take its whole remainder as the group name.
            val group = path.substring(1).substringBefore('/')
            // getOrPut creates a group's map only when its first surviving route arrives, so no
            // empty group is ever added. The group name stored in the RouteMeta is the same string
            // used as the bucket key, so every route in a bucket carries its own bucket's group
            // name. The -1 and Int.MIN_VALUE fill the two trailing int fields of RouteMeta.build.
            groups.getOrPut(group) { LinkedHashMap() }[path] =
                RouteMeta.build(type, clazz, path, group, -1, Int.MIN_VALUE)
        }
        // One addRouteGroup call per bucket, so each call receives only paths that share a first
        // segment. If no class from ROUTES is in the build, the map is empty and no call is made.
        for (routes in groups.values) {
            ARouter.getInstance().addRouteGroup(RouteGroup(routes))
        }
    }

    /** Names the classes that are routed to and in the build (for the start command's report). */
    fun routedClasses(): List<String> = ROUTES.map { it.split('|')[1] }

    /**
     * Adapts one finished bucket to ARouter's IRouteGroup interface. It holds the map built in
     * register rather than a copy, and that map is no longer written to once the adding loop
     * starts.
     */
    private class RouteGroup(private val routes: Map<String, RouteMeta>) : IRouteGroup {
        /**
         * May be called more than once; each call writes the same entries again, so repeated
         * loading is harmless.
         */
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            // putAll replaces any entry already in the atlas under the same path, so these routes
            // win over an earlier mapping for the same path.
            atlas.putAll(routes)
        }
    }
}
