/*
 * Handles sticker touch events through AudioTrackBean. Touch down does nothing, touch up passes
 * the event to handleIconTouch, and a click forwards the current sticker to the operation
 * listener.
 */
package com.elvivan.module.template.widget.sticker

import android.view.MotionEvent
import sticker.AudioTrackBean

class StickerTouchHandler : AudioTrackBean {

    override fun onTouchDown(stickerView: StickerView, event: MotionEvent) {
    }

    override fun onTouchUp(stickerView: StickerView, event: MotionEvent) {
        stickerView.handleIconTouch(event)
    }

    override fun onStickerClick(stickerView: StickerView, event: MotionEvent) {
        // A null listener or null currentSticker makes a click do nothing.
        if (stickerView.onStickerOperationListener == null) return
        val sticker = stickerView.currentSticker ?: return
        stickerView.onStickerOperationListener!!.onStickerIconClick(sticker)
    }
}
