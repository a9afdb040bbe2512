package pay

/**
 * What a payment strategy needs to start one payment (WxPayInfo, AlipayOrderString).
 */
interface PayInfo
