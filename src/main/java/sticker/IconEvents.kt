/*
 * Each class is an icon action that ignores touch down and up and, on a tap, calls one StickerView
 * method for the current sticker; StickerView decides what that method does.
 */
package sticker

import android.view.MotionEvent
import com.elvivan.module.template.widget.sticker.StickerView

/** Adds a copy of the current sticker next to it. */
class AddIconEvent : StickerOperationListener {
    /**
     * Left empty so that pressing the icon starts nothing; the action happens only on a tap.
     */
    override fun onTouchDown(stickerView: StickerView, event: MotionEvent) {}
    override fun onTouchUp(stickerView: StickerView, event: MotionEvent) {}
    override fun onStickerClick(stickerView: StickerView, event: MotionEvent) {
        stickerView.duplicateCurrentSticker()
    }
}

/** Removes the current sticker. */
class DeleteIconEvent : StickerOperationListener {
    override fun onTouchDown(stickerView: StickerView, event: MotionEvent) {}
    override fun onTouchUp(stickerView: StickerView, event: MotionEvent) {}
    override fun onStickerClick(stickerView: StickerView, event: MotionEvent) {
        stickerView.removeCurrentSticker()
    }
}

/** Mirrors the current sticker left to right. */
class FlipIconEvent : StickerOperationListener {
    override fun onTouchDown(stickerView: StickerView, event: MotionEvent) {}
    override fun onTouchUp(stickerView: StickerView, event: MotionEvent) {}
    override fun onStickerClick(stickerView: StickerView, event: MotionEvent) {
        stickerView.flipCurrentSticker()
    }
}
