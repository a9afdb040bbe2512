/*
 * Gathers the string keys and names used when reporting analytics: two payload keys for event ID
 * and attributes, two page keys, and a long list of event and page identifiers grouped by feature.
 * Every value in the object is distinct. All members except pageParams are compile-time constants,
 * so callers get the string inlined, and changing a value changes what is reported without
 * touching call sites. The object holds no mutable state.
 */
package app.analytics

object AnalyticsEvents {
    //事件ID
    const val eventIdKey = "event_id"

    //事件属性
    const val attributeKey = "attr"

    //页面名
    const val pageName = "page_name"

    //来源页
    const val pageFrom = "page_from"

    /**
     * Built once on first read and then reused. It holds a single entry whose key is the page_name
     * key and whose value is the page_from key, pairing the current-page field with the
     * source-page field.
     */
    val pageParams: Map<String, String> by lazy {
        mapOf(pageName to pageFrom)
    }

    /**
     * 特效
     */
    //主页
    const val effectMain = "effect_main"

    //性别
    const val effectGender = "effect_gender"

    //年龄
    const val effectAge = "effect_age"

    //上色
    const val effectColouring = "effect_colouring"

    //还原
    const val effectRestoration = "effect_restoration"

    //头像保存
    const val effectAvatarSave = "effect_avatar_save"

    //头像制作
    const val effectAvatarMake = "effect_avatar_make"

    /**
     * 换脸
     */
    //主页
    const val facechangeMain = "facechange_main"

    //制作
    const val facechangeMake = "facechange_make"

    //演唱保存
    const val faceChangeSingSave = "facechange_sing_save"

    //图片保存
    const val faceChangePictureSave = "facechange_picture_save"

    //视频保存
    const val faceChangeVideoSave = "facechange_video_save"

    //壁纸
    const val faceChangeWallpaper = "facechange_wallpaper"

    //铃声
    const val faceChangeRingtone = "facechange_ringtone"

    /**
     * 换发
     */
    //制作页展示
    const val hairChangeMakeShow = "hairchange_make_show"

    //点击发型
    const val hairChangeMakeHairClick = "hairchange_make_hair_click"

    //制作
    const val hairChangeMake = "hairchange_make"

    //保存
    const val hairChangeSaveClick = "hairchange_save_click"

    /**
     * 教程
     */
    const val tutorial = "tutorial"

    /**
     * 模版
     */
    //模版制作
    const val templateFriendsMake = "template_friends_make"

    //模版保存
    const val templateFriendsSave = "template_friends_save"

    //分割
    const val templateSegmentation = "template_segmentation"

    /**
     * 付费
     */

    //付费页面展示
    const val subscribeShow = "subscribe_show"

    //付费页面-支付点击
    const val subscribePayClick = "subscribe_pay_click"

    //付费页面-选择支付类型
    const val subscribePayTypeClick = "subscribe_paytype_click"

    /**
     * 首页
     */
    //首页展示
    const val homeShow = "home_show"

    //客服展示
    const val customerServiceShow = "customer_service_show"

    //客服点击
    const val customerServiceClick = "customer_service_click"

    //教程展示
    const val tutorialShow = "tutorial_show"

    //教程点击
    const val tutorialClick = "tutorial_click"

    /**
     * The value is the exact string that is reported, so any report already grouped under
     * trans_ad_download depends on it staying unchanged.
     */
    const val transAdDownload = "trans_ad_download"

    //首页广告展示
    const val homeTransAdShow = "home_trans_ad_show"

    //网页广告
    const val webTransAd = "web_trans_ad"

    /**
     * 登录
     */
    const val login = "login"

    /**
     * 我的
     */
    const val me = "me"

    /**
     * Unlike the effect_, facechange_ or hairchange_ names, this name and the two after it carry
     * no feature prefix.
     */
    const val coldStartup = "cold_startup"

    const val home = "home"

    const val main = "main"

    /**
     * 设置
     */
    const val settings = "settings"

    /**
     * 客服
     */
    const val customerService = "customer_service"

    /**
     * 隐私协议
     */
    const val privateProtocol = "private_protocol"

    /**
     * 权益码
     */
    const val equityCode = "equity_code"

    /**
     * 订阅
     */
    const val subscribe = "subscribe"

    /**
     * 付费协议
     */
    const val subscribeProtocol = "subscribe_protocol"

    /**
     * 付费协议展示
     */
    const val subscribeProtocolShow = "subscribe_protocol_show"

    /**
     * 隐私协议展示
     */
    const val privateProtocolShow = "private_protocol_show"

    /**
     * Generic name with no feature prefix; it does not collide with any other value in this
     * object.
     */
    const val other = "other"

    /**
     * 换发-主页
     */
    const val hairChangeHome = "hairchange_home"

    /**
     * 换发-主页曝光
     */
    const val hairChangeHomeShow = "hairchange_home_show"

    /**
     * 换发-主页点击
     */
    const val hairChangeHomeClick = "hairchange_home_click"

    /**
     * 换发-主页按钮点击
     */
    const val hairChangeHomeButtonClick = "hairchange_home_button_click"

    /**
     * 换发-拍摄
     */
    const val hairChangeCamera = "hairchange_camera"

    /**
     * 模版主页
     */
    const val templateMain = "template_main"

    /**
     * 首页-功能点击
     */
    const val homeFunctionClick = "home_function_click"

    /**
     * 首页-横幅点击
     */
    const val homeBannerClick = "home_banner_click"
}
