/*
 * Holds ten endpoint paths as compile-time string constants, each beginning with "/index/".
 * Because they are const, they can be used directly in annotation arguments. Being internal, they
 * are visible only inside this module.
 */
package app.api2

internal object ApiPaths {
    const val checkUserStatePath: String = "/index/custom_change_face/checkUserState"
    const val makeFacePath: String = "/index/custom_change_face/make"
    const val faceVideoTutorialPath: String = "/index/face/faceVideoTutorial"
    const val customChangeFaceBannerPath: String = "/index/custom_change_face/customChangeFaceBanner"
    const val wxpayTemplatePath: String = "/index/order/wxpayTemplate"
    const val parsedLinkPath: String = "/index/taiben/getParsedLink"
    const val templateTcPath: String = "/index/goods/getTemplateTc"
    const val userAllTemplatePath: String = "/index/custom_change_face/getUserAllTemplate"
    const val alipayTemplatePath: String = "/index/order/alipayTemplate"
    const val residueTemplateNumPath: String = "/index/custom_change_face/getResidueTemplateNum"
}
