/*
 * Live wallpaper service whose only code hands the system an ExoPlayerEngine for each engine it
 * requests.
 */
package com.elvivan.module.function.service

/**
 * The live wallpaper offered in the system picker by [LiveWallpaperLauncher]: plays the stored
 * wallpaper video through [ExoPlayerWallPager]'s engine.
 */
class FaceWallPagerService : ExoPlayerWallPager() {

    override fun onCreateEngine(): Engine = ExoPlayerEngine()
}
