/*
 * Pairs a required upgrade image string with a read-only MemberUpgradeDetailsBean coupon.
 */
package com.elvivan.module.common.bean

class MemberUpgradePopupBean(val upgrade_img: String, val coupon: MemberUpgradeDetailsBean)
