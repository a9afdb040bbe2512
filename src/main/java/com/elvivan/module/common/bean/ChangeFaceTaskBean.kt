/*
 * Parcelable holder for a task_id plus queue and wait_time integers.
 */
package com.elvivan.module.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangeFaceTaskBean(var task_id:String?=null,var queue:Int =0 ,var wait_time:Int =0 ): Parcelable
