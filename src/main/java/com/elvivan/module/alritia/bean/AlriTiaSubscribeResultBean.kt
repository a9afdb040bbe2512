package com.elvivan.module.alritia.bean

/**H5 页回调的开通/领取/退订结果
 */
class AlriTiaSubscribeResultBean(var code: Int = -1, var msg: String? = null, var isCanGoBack: Boolean = false)
