/*
 * Every callback gets the StickerView and the MotionEvent, so an action can work on the view's
 * current sticker; AudioTrackBean adds no methods of its own.
 */
package sticker

import android.view.MotionEvent
import com.elvivan.module.template.widget.sticker.StickerView

/** What an icon of the current sticker does when it is touched and when it is tapped. */
interface StickerOperationListener {
    fun onTouchDown(stickerView: StickerView, event: MotionEvent)
    fun onTouchUp(stickerView: StickerView, event: MotionEvent)
    fun onStickerClick(stickerView: StickerView, event: MotionEvent)
}

/** An icon action that reports its tap to the view's listener. */
interface AudioTrackBean : StickerOperationListener
