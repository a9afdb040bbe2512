/*
 * A bare AppCompat activity that hands out a Hilt ActivityComponentManager, so that Hilt-injected
 * fragments can attach to it. Its whole content is one FrameLayout with the id CONTAINER, which
 * tests pass to fragment transactions.
 */
package com.bralevex.action.mine

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/** Hosts a tab page the way the main screen does (a Hilt activity with a fragment container). */
class MineHostActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
    /**
     * The manager is created lazily on first request, when the activity instance it wraps already
     * exists.
     */
    private val manager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): GeneratedComponentManager<*> = manager

    override fun generatedComponent(): Any = manager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, so that it is in force when the window and views
        // are created.
        setTheme(com.elvivan.module.function.R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER })
    }

    companion object {
        /**
         * Tests use this as the container id in fragment transactions; it has to match the id
         * given to the FrameLayout in onCreate.
         */
        const val CONTAINER = 0x7f0f0001
    }
}
