package com.elvivan.module.function.bean

import androidx.annotation.Keep
import java.math.BigDecimal

/** The unlock-all-wallpapers package (face/packageInfo): its price. */
@Keep
class UnlockExtraServiceBean(
    var salesprice: BigDecimal? = null,
)
