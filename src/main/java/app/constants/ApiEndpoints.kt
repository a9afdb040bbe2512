/*
 * Holds the request paths the app sends to its backend, one compile-time string constant per
 * action, grouped by feature area. Most are server-relative paths starting with /index/ and naming
 * a controller and an action, so a caller must join them to a base URL before use. The two
 * advertising-log entries are full URLs instead. Because const val values are inlined into each
 * calling class at compile time, editing a string here takes effect only in code rebuilt against
 * it.
 */
package app.constants

/**
 * API endpoint paths.
 */
object ApiEndpoints {

    // ---- Authentication / Login / Index ----
    const val LOGIN_ACTIVE = "/index/login/active"
    const val INDEX_USER_CONFIG = "/index/index/userConfig"
    /**
     * The controller segment is spelled Index with a capital here but index in its neighbours;
     * each string is sent exactly as written, so keep the casing when editing.
     */
    const val INDEX_QPS_POPUP = "/index/Index/qpsPopup"
    const val INDEX_POPUP_PRIVATE = "/index/index/PopupPrivate"
    const val VERSION_CHECK = "/index/version/checkVersion"

    // ---- Member ----
    const val MEMBER_TEAM = "/index/member/myTeam"
    const val MEMBER_WITHDRAW = "/index/member/withdraw"
    const val MEMBER_INCOME = "/index/member/myIncome"
    const val MEMBER_CANCEL_ACCOUNT = "/index/member/cancelAccount"
    const val MEMBER_APPLY_PARTNER = "/index/member/applyPartner"
    const val MEMBER_H5_REGISTER_CODE = "/index/member/h5RegisterCode"
    const val MEMBER_USE_EQUITY_CODE = "/index/member/uesEquityCode"
    const val MEMBER_ADVERTISE = "/index/member/advertisePublic"
    const val MEMBER_TEAM_LIST = "/index/member/myTeamListsNew"
    /**
     * From here through MEMBER_CHECK_RECALL the controller segment is Member with a capital
     * letter, unlike the lowercase member paths above; the spelling is part of the value and is
     * kept as is.
     */
    const val MEMBER_SHORTCUTS = "/index/Member/getShortcuts"
    const val MEMBER_SHORTCUTS_STATUS = "/index/Member/shortcutsUpUserStatus"
    const val MEMBER_UPDATE_SHORTCUTS = "/index/Member/updateShortcuts"
    const val MEMBER_CHECK_RECALL = "/index/Member/checkRecallMember"
    /**
     * This and the following memberconfig and guidepage constants use different controllers from
     * the member paths above, even where they share the MEMBER_ prefix.
     */
    const val MEMBER_GUIDE_TEXT = "/index/memberconfig/getGuidetext"
    const val GUIDEPAGE_LIST = "/index/guidepage/guidepageList"
    const val MEMBER_ADD_LOGIN_COUNT = "/index/memberconfig/addLoginCount"
    const val MEMBER_ADD_GUIDE_USER = "/index/memberconfig/addGuideUser"
    const val MEMBER_WX_BINDING = "/index/memberconfig/wxBinding"
    // ---- Order / Payment ----
    const val ORDER_ALIPAY_LDX = "/index/order/alipayLdxAndBzPg"
    /**
     * Each payment action has a primary path and an _ALT path that point to different controllers
     * and actions; which one a request uses is chosen by the caller, not here.
     */
    const val ORDER_ALIPAY_LDX_ALT = "/index/Order/alipayldx"
    const val ORDER_WXPAY_LDX = "/index/order/wxpayLdxAndBzPg"
    const val ORDER_WXPAY_LDX_ALT = "/index/Order/wxpayldx"
    const val ORDER_ALIPAY_CUSTOM_LDX = "/index/Order/alipayCustomLdx"
    const val ORDER_WXPAY_CUSTOM_LDX = "/index/Order/wxpayCustomLdx"

    // ---- Article ----
    const val ARTICLE_USER_PRIVACY = "/index/article/getUserYsxy"
    const val ARTICLE_GOODS_AGREEMENT = "/index/article/getGoodsUseAgreement"
    const val ARTICLE_USER_TERMS = "/index/article/getUserYhxy"

    // ---- Event ----
    const val EVENT_INSERT = "/index/event/insertEvent"

    // ---- Face ----
    const val FACE_PACKAGE_INFO = "/index/face/packageInfo"
    const val FACE_VIDEO_LIST = "/index/face/faceVideoList"
    const val FACE_CHECK_PURCHASED_PACKAGE = "/index/face/checkPurchasedPackage"
    const val FACE_PURCHASED_SPECIAL_LIST = "/index/face/purchasedVideoListSpecial"
    const val FACE_PEOPLE_STYLE = "/index/face/peopleStyleNew"
    const val FACE_PEOPLE_SEX = "/index/face/peopleSexNew"
    const val FACE_PEOPLE_AGE = "/index/face/peopleAgeNew"
    const val FACE_PEOPLE_VIDEO = "/index/face/peopleVideoNew"
    const val FACE_CHOOSE = "/index/face/chooseFace"
    const val FACE_PEOPLE_COMPARISON = "/index/face/peopleComparisonNew"
    const val FACE_PEOPLE_CARTOON = "/index/face/peopleCartoon"
    const val FACE_PEOPLE_CLEAR = "/index/face/new_peopleclear"
    const val FACE_PICTURE_COLOR = "/index/face/pictureColorNew"
    const val FACE_IMAGE_RESULT = "/index/face/get_image_reulst"
    const val FACE_GET_VIDEO = "/index/face/getVideo"
    const val FACE_VIDEO_PREVIEW_PAGE = "/index/face/faceVideoPreviewPage"
    const val FACE_SAVE_COVER_VIDEO = "/index/face/saveFaceCoverAndVideo"
    const val FACE_CHECK_PURCHASED = "/index/face/checkPurchased"
    const val FACE_WALLPAPER_POPUP = "/index/face/wallpaperPopup"
    /**
     * Shares its last segment with CALLSHOW_SUBMIT_MULTI_FUSION but targets the face controller,
     * so the two are different endpoints.
     */
    const val FACE_SUBMIT_MULTI_FUSION = "/index/face/SubmitVideoMultiFaceFusionJob"

    // ---- Face-special ----
    const val FACE_SPECIAL_RECOMMEND_LIST = "/index/facespecial/videoRecommendListNew"
    const val FACE_SPECIAL_CATEGORY_LIST = "/index/facespecial/getCategoryList"
    const val FACE_SPECIAL_BANNER_LIST = "/index/facespecial/collectionBannerList"
    const val FACE_SPECIAL_VIDEO_LIST = "/index/facespecial/getVideoList"
    const val FACE_SPECIAL_USE = "/index/facespecial/useSpecialInterface"
    const val FACE_SPECIAL_SEARCH = "/index/facespecial/search"
    /**
     * Uses Facespecial with a capital F in the controller segment, unlike the rest of this group.
     */
    const val FACE_SPECIAL_DETAILS_COVER = "/index/Facespecial/specialDetailsCover"
    const val FACE_SPECIAL_PREVIEW_VIDEO_CT = "/index/facespecial/previewPageVideoCt"
    /**
     * Grouped with face-special but routed through the face controller, not facespecial, so the
     * value must not be rebuilt from the FACE_SPECIAL_ prefix.
     */
    const val FACE_SPECIAL_TASK_SUBMIT = "/index/face/submitFaceTaskSpecial"
    const val FACE_SPECIAL_SEARCH_PREVIEW = "/index/facespecial/searchPreviewPage"
    const val FACE_SPECIAL_PREVIEW = "/index/facespecial/previewPage"
    const val FACE_SPECIAL_COLLECTION_DETAILS = "/index/facespecial/collectionDetails"

    // ---- Call-show ----
    const val CALLSHOW_CATEGORY_LIST = "/index/callshow/getCategoryList"
    const val CALLSHOW_RECOMMEND_LIST = "/index/callshow/videoRecommendListNew"
    /**
     * CALLSHOW_CATEGORY and CALLSHOW_CATEGORY_LIST are distinct actions on the same controller;
     * the capitalised CallShowCategory action is a separate path, not an alias.
     */
    const val CALLSHOW_CATEGORY = "/index/callshow/CallShowCategory"
    const val CALLSHOW_COLLECTION_LIST = "/index/callshow/CollectionList"
    const val CALLSHOW_BANNER_LIST = "/index/callshow/collectionBannerList"
    const val CALLSHOW_ADD_COLLECTION = "/index/callshow/addCollection"
    const val CALLSHOW_DEL_COLLECTION = "/index/callshow/delCollection"
    const val CALLSHOW_TUTORIAL = "/index/callshow/tutorialVideoAndApk"
    const val CALLSHOW_VIDEO_LIST = "/index/callshow/getVideoList"
    const val CALLSHOW_PREVIEW_VIDEO_CT = "/index/callshow/previewPageVideoCt"
    const val CALLSHOW_SUBMIT_FACE_TASK = "/index/callshow/submitFaceTaskCallshow"
    const val CALLSHOW_PREVIEW = "/index/callshow/previewPage"
    const val CALLSHOW_PURCHASED_LIST = "/index/callshow/purchasedVideoList"
    const val CALLSHOW_CHECK_PURCHASED = "/index/callshow/checkPurchased"
    const val CALLSHOW_COLLECTION_DETAILS = "/index/callshow/collectionDetails"
    const val CALLSHOW_VIDEO_PREVIEW = "/index/callshow/collectionVideoPreviewPage"
    const val CALLSHOW_SUBMIT_MULTI_FUSION = "/index/callshow/SubmitVideoMultiFaceFusionJob"

    // ---- Upgrade / Membership upgrade ----
    const val UPGRADE_RETENTION_RECORD = "/index/memberupgrade/retentionMenuRecord"
    // ---- Search ----
    const val SEARCH_HOT = "/index/search/searchHot"

    // ---- Push ----
    const val PUSH_NOTIFY_LIST = "/index/push/pushNotifyList"
    const val PUSH_POPUP_DETAILS = "/index/push/popupDetails"

    // ---- Template ----
    const val TEMPLATE_ADD_BEHAVIOR_LOG = "/index/Qytemplate/addUserBehaviorLog"
    /**
     * The painting constants sit in the template group but use the Painting_make controller;
     * submitting and reading progress are two separate paths on it.
     */
    const val PAINTING_SUBMIT_TEMPLATE = "/index/Painting_make/submitPaintingTemplate"
    const val PAINTING_PROGRESS = "/index/Painting_make/getPaintingProgress"
    const val TEMPLATE_QY_ADV = "/index/Qytemplate/qyxIndexAdv"

    // ---- Advertising ----
    const val ADV_LOG_URL = "https://event.app-backend.example/action/index/Advlog/insertAdvLog"
    /**
     * Both advertising-log entries are absolute URLs on different hosts with the same action path,
     * so they must be used as complete URLs rather than appended to a base; a caller picks one.
     */
    const val ADV_LOG_URL_ALT = "https://stats.app-backend.example/index/Advlog/insertAdvLog"

    // ---- Experience ----
    const val EXPERIENCE_RECEIVE = "/index/experiencemember/receiveExperienceMember"

    // ---- Layout / Config ----
    const val LAYOUT_GET = "/index/layout/getLayout"
    const val GUIDE_TEMPLATE_SPECIAL = "/index/memberconfig/getGuideTemplateSpecial"

    // ---- Member upgrade ----
    const val UPGRADE_POPUP = "/index/Memberupgradenew/upgradePopup"
    /**
     * The member-upgrade paths spread over Memberupgradenew, memberupgradenew, memberupgradethree
     * and memberupgrade; casing differs between them and is kept exactly as written.
     */
    const val UPGRADE_HOME_POPUP = "/index/Memberupgradenew/homePopup"
    const val UPGRADE_HOME_BALL = "/index/Memberupgradenew/homeballnew"
    const val UPGRADE_BANNER_LIST = "/index/memberupgradenew/getBannerList"
    const val UPGRADE_MYSELF_BANNER = "/index/memberupgradethree/myselfBannerNew"
    const val UPGRADE_SHARE_URL = "/index/memberupgradethree/getShareurl"
    const val UPGRADE_DETAIL = "/index/Memberupgradenew/getUpgradeDetail"
    const val UPGRADE_POPUP_VIDEO = "/index/memberupgrade/getPopupVideo"

    // ---- Help ----
    const val HELP_CUSTOMER_SERVICE = "/index/help/addHelpCustomerService"
    const val HELP_REFUND_STATUS = "/index/help/getRefundStatus"
    const val HELP_CONTRABAND_CHECK = "/index/help/checkContrabandWords"

    // ---- User video ----
    const val USER_ADD_VIDEO = "/index/useruploadvideo/addUserVideo"

}
