package com.elvivan.module.function.bean

import java.math.BigDecimal

/** face/checkPurchased: whether this video's call show / wallpaper is bought, and its price. */
class ReloadingExtraServiceBuyStateBean(
    var ispurchased: Int = 0,
    var salesprice: BigDecimal? = null,
    var wallpaper_prompt_openmembers: String? = null,
    var callshow_prompt_openmembers: String? = null,
)
