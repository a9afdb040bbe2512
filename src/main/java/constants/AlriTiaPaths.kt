/*
 * Holds route path strings under the /alritia group for member pages; as const vals they can be
 * used inside annotations.
 */
package constants

/**
 * 会员模块的页面路由路径常量。
 */
object AlriTiaPaths {

    const val RING_MEMBER_CENTER = "/alritia/AlriTiaCenterActivity"

    const val RING_MEMBER_OPEN_POP = "/alritia/AlriTiaOpenPopActivity"

    const val RING_MEMBER_UNSUBSCRIBE = "/alritia/AlriTiaUnsubscribeActivity"

    const val RING_MEMBER_CREATE_ORDER = "/alritia/ACTIVITY_CREATE_ORDER"

    const val RING_MEMBER_MUSIC_ZONE = "/alritia/MusicZoneActivity"
}
