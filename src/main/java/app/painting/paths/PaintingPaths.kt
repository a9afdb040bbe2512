/*
 * Holds the request paths for painting and animation endpoints as compile-time string constants.
 * All share the /index/painting_new/ prefix except the WeChat Pay and Alipay order paths, which
 * sit under /index/order/.
 */
package app.painting.paths

/**
 * 绘画模块接口路径集中管理。
 */
object PaintingPaths {
    const val animationPaintingPath = "/index/painting_new/animation_painting"

    const val paintingAnimationListPath = "/index/painting_new/painting_animation_list"

    const val cartoonListPath = "/index/painting_new/cartoon_list"

    const val paintingAnimationFindPath = "/index/painting_new/painting_animation_find"

    const val checkUsedStatusPath = "/index/painting_new/checkUsedStatus"

    /** 获取AI动画模板列表 */
    const val animationTemplateListPath = "/index/painting_new/get_animation_template_list"

    const val animationTopListPath = "/index/painting_new/animation_top_list"

    const val commonInfoPath = "/index/painting_new/get_common_info"

    /** 微信支付 */
    const val wxpayAiPath = "/index/order/wxpay_ai"

    const val paintingAnimationUpdatePath = "/index/painting_new/painting_animation_update"

    /** 支付宝支付 */
    const val alipayAiPath = "/index/order/alipay_ai"

    /**
     * Kept verbatim, since the string is sent as the path and must equal the server's route
     * character for character.
     */
    const val imageResultPath = "/index/painting_new/get_image_reulst"
}
