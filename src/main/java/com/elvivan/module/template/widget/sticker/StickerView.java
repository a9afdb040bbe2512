/*
 * A FrameLayout that keeps an ordered list of stickers and draws them over its children. One
 * sticker at a time is current, and only it gets drags, edits and icons. Adding a sticker places
 * and scales it and may make it current. A touch down either hands off to an icon under the finger
 * or picks the topmost unlocked sticker under it; moves then translate the current sticker, and
 * release reports icon taps. Icon events call back into public methods such as handleIconTouch,
 * and createBitmap renders the stickers without the icons.
 */
package com.elvivan.module.template.widget.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import sticker.DrawableSticker;
import sticker.Sticker;
import sticker.StickerIcon;
import sticker.StickerOperationListener;

/**
 * The sticker canvas of the image-template editor: stickers drawn in order (background layers
 * first), the current sticker with its icons, dragging of the current sticker, and the whole canvas
 * as a bitmap for saving.
 */
public class StickerView extends FrameLayout {
    /** Told when an icon that reports its tap is tapped on a sticker. */
    public interface OnStickerOperationListener {
        void onStickerIconClick(Sticker sticker);
    }

    /** Position flag of addStickerAtPosition: centred at the bottom edge. */
    public static final int POSITION_BOTTOM = 16;

    /**
     * List order is draw order. Index 0 is drawn first, so later stickers cover earlier ones, and
     * hit tests walk the list from the end.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    private final List<StickerIcon> icons = new ArrayList<>();
    private boolean constrained;
    /**
     * Null when nothing is selected. Only this sticker is dragged, edited by the methods below and
     * framed by icons.
     */
    private Sticker currentSticker;
    /**
     * Set on touch down when an icon was hit and cleared on release; while it is set, moves do not
     * drag the sticker.
     */
    private StickerIcon touchedIcon;
    private OnStickerOperationListener onStickerOperationListener;
    /**
     * The last touch position. Each move translates by the distance from the previous event, not
     * from the down point.
     */
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * Copies the given icons into the view's own list, so later changes to the caller's list do
     * not show here.
     */
    public void setIcons(List<StickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    /** Keeps dragged stickers inside the view. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        onStickerOperationListener = listener;
    }

    /**
     * Returns the live list; changes made through it appear at the next redraw.
     */
    public List<Sticker> getStickers() {
        return stickers;
    }

    /** Adds the sticker centred, scaled to fit half the view; it becomes the current one unless locked. */
    public StickerView addSticker(Sticker sticker) {
        return addStickerAtPosition(sticker, 0);
    }

    public StickerView addStickerAtPosition(Sticker sticker, int position) {
        // Before layout the view's size is 0, so the sticker's own size stands in for it. For
        // example, a 200×100 sticker then gets scale 0.5 and is placed at (50, 25).
        float vw = getWidth() > 0 ? getWidth() : sticker.getWidth();
        float vh = getHeight() > 0 ? getHeight() : sticker.getHeight();
        // Unlocked stickers shrink to fit half the view but never grow. In a 1000×800 view, a
        // 400×400 sticker keeps scale 1 (1000/2/400 = 1.25 and 800/2/400 = 1), while an 800×200
        // sticker gets 0.625.
        float scale = Math.min(1f, Math.min(vw / 2f / sticker.getWidth(), vh / 2f / sticker.getHeight()));
        // Locked stickers use the smaller full-view ratio with no cap at 1, so they can grow; a
        // 500×400 sticker in a 1000×800 view doubles.
        if (sticker.isLocked()) scale = Math.min(vw / sticker.getWidth(), vh / sticker.getHeight());
        float w = sticker.getWidth() * scale, h = sticker.getHeight() * scale;
        sticker.getMatrix().setScale(scale, scale);
        // The sticker is always centred horizontally. Vertically it is centred unless the position
        // is POSITION_BOTTOM, which puts its bottom edge on the view's bottom; any other value, 0
        // included, centres it.
        float top = position == POSITION_BOTTOM ? vh - h : (vh - h) / 2f;
        sticker.getMatrix().postTranslate((vw - w) / 2f, top);
        stickers.add(sticker);
        // Locked stickers are never made current here, and the touch handling also skips them, so
        // they cannot be selected.
        if (!sticker.isLocked()) currentSticker = sticker;
        invalidate();
        return this;
    }

    /** Puts the sticker in place of the current one, at its place; false when there is no current sticker. */
    public boolean replaceSticker(Sticker sticker, boolean needStayState) {
        if (currentSticker == null) return false;
        int index = stickers.indexOf(currentSticker);
        RectF old = currentSticker.mappedBounds();
        // The new sticker fits inside the old bounds and keeps its own aspect ratio. For example,
        // old bounds of 300×300 and a new 200×100 sticker give scale min(1.5, 3) = 1.5, so the new
        // sticker becomes 300×150, centred on the old centre.
        float scale = Math.min(old.width() / sticker.getWidth(), old.height() / sticker.getHeight());
        sticker.getMatrix().setScale(scale, scale);
        sticker.getMatrix().postTranslate(old.centerX() - sticker.getWidth() * scale / 2f,
                old.centerY() - sticker.getHeight() * scale / 2f);
        // With needStayState the flip state carries over; otherwise the new sticker keeps whatever
        // flip state it already had.
        if (needStayState) sticker.setFlipped(currentSticker.isFlipped());
        // set keeps the old sticker's place in the drawing order, and the old sticker leaves the
        // list.
        stickers.set(index, sticker);
        currentSticker = sticker;
        invalidate();
        return true;
    }

    public boolean removeCurrentSticker() {
        if (currentSticker == null) return false;
        stickers.remove(currentSticker);
        currentSticker = null;
        invalidate();
        return true;
    }

    public void flipCurrentSticker() {
        if (currentSticker == null) return;
        currentSticker.setFlipped(!currentSticker.isFlipped());
        invalidate();
    }

    public void duplicateCurrentSticker() {
        // Only a DrawableSticker can be copied; for other kinds, and when nothing is current, this
        // does nothing.
        if (!(currentSticker instanceof DrawableSticker)) return;
        // The constant state gives the copy its own drawable, and mutate keeps changes to it away
        // from the original's shared state. Without a constant state, both stickers share one
        // drawable.
        Sticker copy = new DrawableSticker(((DrawableSticker) currentSticker).getDrawable()
                .getConstantState() != null ? ((DrawableSticker) currentSticker).getDrawable()
                .getConstantState().newDrawable().mutate() : ((DrawableSticker) currentSticker).getDrawable());
        copy.getMatrix().set(currentSticker.getMatrix());
        // The copy starts 24 px right of and below the original, so both stay visible. It is added
        // on top and becomes the current sticker.
        copy.getMatrix().postTranslate(24f, 24f);
        copy.setFlipped(currentSticker.isFlipped());
        stickers.add(copy);
        currentSticker = copy;
        invalidate();
    }

    /** Scales the current sticker about its centre so that its corner follows the touch point. */
    public void handleIconTouch(MotionEvent event) {
        if (currentSticker == null) return;
        RectF r = currentSticker.mappedBounds();
        // The scale factor is the touch's distance from the centre divided by half the diagonal.
        // For example, a 200×150 sticker (half diagonal 125) touched 250 from its centre doubles
        // in size. Each call scales the current bounds again, so it acts once per event it is
        // given.
        float half = (float) Math.hypot(r.width() / 2f, r.height() / 2f);
        float to = (float) Math.hypot(event.getX() - r.centerX(), event.getY() - r.centerY());
        // A zero-size sticker or a touch exactly at the centre would give a factor of zero or
        // infinity, so nothing is changed.
        if (half <= 0 || to <= 0) return;
        currentSticker.getMatrix().postScale(to / half, to / half, r.centerX(), r.centerY());
        invalidate();
    }

    /** The canvas as it will be saved: every sticker, without the icons. */
    public Bitmap createBitmap() {
        // Clearing the current sticker for this draw leaves its icons out of the bitmap; it is
        // restored afterwards.
        Sticker current = currentSticker;
        currentSticker = null;
        // Math.max keeps the bitmap at least 1×1, because Bitmap.createBitmap rejects a zero width
        // or height, as happens before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        currentSticker = current;
        return bitmap;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Stickers are drawn after the children, so they cover any child views, and the icons are
        // drawn last, over everything.
        for (Sticker s : stickers) s.draw(canvas);
        if (currentSticker == null) return;
        RectF r = currentSticker.mappedBounds();
        for (StickerIcon icon : icons) {
            // Gravities 0 to 3 are the four corners of the current sticker's bounds: top-left,
            // top-right, bottom-left and bottom-right. Any other value puts the icon at the top
            // centre. Positions are recomputed on every draw, so the icons follow the sticker as
            // it moves or scales.
            switch (icon.getGravity()) {
                case 0: icon.setX(r.left); icon.setY(r.top); break;
                case 1: icon.setX(r.right); icon.setY(r.top); break;
                case 2: icon.setX(r.left); icon.setY(r.bottom); break;
                case 3: icon.setX(r.right); icon.setY(r.bottom); break;
                default: icon.setX(r.centerX()); icon.setY(r.top); break;
            }
            icon.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // An icon is looked for only when a sticker is current, because icons are drawn
                // only then; when several icons match, the last one in the list wins.
                touchedIcon = null;
                if (currentSticker != null) {
                    for (StickerIcon icon : icons) {
                        if (icon.contains(x, y)) touchedIcon = icon;
                    }
                }
                if (touchedIcon != null) {
                    StickerOperationListener e = touchedIcon.getIconEvent();
                    if (e != null) e.onTouchDown(this, event);
                } else {
                    // With no icon hit, selection is redone: the topmost unlocked sticker under
                    // the finger becomes current, or none does when the touch lands on empty space
                    // or only on locked stickers.
                    currentSticker = null;
                    for (int i = stickers.size() - 1; i >= 0; i--) {
                        Sticker s = stickers.get(i);
                        if (!s.isLocked() && s.contains(x, y)) {
                            currentSticker = s;
                            break;
                        }
                    }
                }
                lastX = x;
                lastY = y;
                invalidate();
                // Returning true on down claims the gesture, so the move and up events of this
                // touch also arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchedIcon == null && currentSticker != null) {
                    float dx = x - lastX, dy = y - lastY;
                    RectF r = currentSticker.mappedBounds();
                    if (constrained) {
                        // With the constraint on, the move is clamped so the sticker's centre
                        // stays within 0 to the width and 0 to the height. For example, a centre
                        // at x = 980 in a 1000-wide view allows dx of at most 20.
                        dx = Math.max(-r.centerX(), Math.min(getWidth() - r.centerX(), dx));
                        dy = Math.max(-r.centerY(), Math.min(getHeight() - r.centerY(), dy));
                    }
                    currentSticker.getMatrix().postTranslate(dx, dy);
                    invalidate();
                }
                // The last position is updated even when nothing moved, so a later drag does not
                // jump.
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (touchedIcon != null) {
                    StickerOperationListener e = touchedIcon.getIconEvent();
                    if (e != null) {
                        e.onTouchUp(this, event);
                        // onTouchUp always runs for a touched icon, but onStickerClick runs only
                        // when the finger is still on the icon at release.
                        if (touchedIcon.contains(x, y)) e.onStickerClick(this, event);
                    }
                    touchedIcon = null;
                }
                invalidate();
                return true;
            default:
                // Other actions, such as a cancel, go to the default handling.
                return super.onTouchEvent(event);
        }
    }
}
