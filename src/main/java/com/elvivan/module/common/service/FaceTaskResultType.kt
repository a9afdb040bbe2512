/*
 * Binds the Gson type of ChangeFaceSuccessBean for parsing preset face-task query results.
 */
package com.elvivan.module.common.service

import com.elvivan.module.common.bean.ChangeFaceSuccessBean
import com.google.gson.reflect.TypeToken

internal class FaceTaskResultType : TypeToken<ChangeFaceSuccessBean>()
