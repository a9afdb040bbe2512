/*
 * Relative server endpoint paths, held as compile-time constants, for the login, token-refresh,
 * help, sub-order and subscription-popup endpoints.
 */
package app.api

object ApiPaths {
    const val deviceNoPath = "/index/login/getDeviceNo"
    const val touristLoginPath = "/index/login/touristlogin"
    const val sendKpiPath = "/index/login/sendKpi"
    const val refreshTokenPath = "/index/Preloadads/refreshToken"
    const val helpPath = "/index/help/getHelp"
    const val subOrderInfoPath = "/index/help/getSubOrderInfo"
    const val subscribeRetentionPopupPath = "/index/Goods/subscribeRetentionPopup"
}
