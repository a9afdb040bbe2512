/*
 * Binds the Gson type of ChangeFaceSuccessBean for parsing custom fusion-job query results.
 */
package com.elvivan.module.common.service

import com.elvivan.module.common.bean.ChangeFaceSuccessBean
import com.google.gson.reflect.TypeToken

internal class FusionResultType : TypeToken<ChangeFaceSuccessBean>()
