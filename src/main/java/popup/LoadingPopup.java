/*
 * A PopupWindow wraps a view at a fixed size. It is not focusable, has a transparent background
 * and ignores outside touches. Builder collects the view, size and dim amount, and create() passes
 * them to the constructor, which only stores dimAmount in a public field and does not apply it.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/** A popup window showing a given loading view at a given size; built with {@link Builder}. */
public class LoadingPopup extends PopupWindow {
    public final float dimAmount;

    public LoadingPopup(View view, int width, int height, float dimAmount) {
        // The false is PopupWindow's focusable flag.
        super(view, width, height, false);
        this.dimAmount = dimAmount;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(false);
    }

    public static class Builder {
        private final Context context;
        private View view;
        /**
         * width and height stay 0 until setSize is called.
         */
        private int width;
        private int height;
        private float dimAmount;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public LoadingPopup create() {
            // With no view set, a new empty View on the builder's context is used, so the
            // constructor never gets null.
            return new LoadingPopup(view != null ? view : new View(context), width, height, dimAmount);
        }
    }
}
