package com.elvivan.module.alritia.bean

/**彩铃会员开通弹窗配置
 */
class AlriTiaOpenPopBean(var image_url: String? = null)
