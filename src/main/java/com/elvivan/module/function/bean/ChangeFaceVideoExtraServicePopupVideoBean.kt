package com.elvivan.module.function.bean

/** The video shown in the "set as wallpaper / call show" popups (face/wallpaperPopup, memberupgrade/getPopupVideo). */
class ChangeFaceVideoExtraServicePopupVideoBean(
    var video: String? = null,
    var cover: String? = null,
    var title: String? = null,
    var wallpaper_prompt_openmembers: String? = null,
    var callshow_prompt_openmembers: String? = null,
)
