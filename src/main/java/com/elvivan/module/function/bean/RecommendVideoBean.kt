package com.elvivan.module.function.bean

/** The call-show and wallpaper videos recommended on the save-success page (face/saveFaceCoverAndVideo). */
class RecommendVideoBean(
    var saveface_callshow_video: String = "",
    var saveface_callshow_cover: String = "",
    var saveface_wallpaper_video: String = "",
    var saveface_wallpaper_cover: String = "",
)
