package com.elvivan.module.common.bean

/**
 * Result of a face task query (face/queryFaceTask, custom_change_face/getCoustomFaceFusionResult):
 * an empty video means the task is still running.
 */
class ChangeFaceSuccessBean(
    var task_id: String? = null,
    var video: String? = null,
    var cover: String? = null,
    var image: String? = null,
    var status: Int = 0,
)
