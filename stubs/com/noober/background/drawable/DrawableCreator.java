// Stands in for BackgroundLibrary (com.noober.background.drawable.DrawableCreator): builds shape drawables (solid or
// gradient fill, rounded corners) in code.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableCreator {
    private DrawableCreator() {
    }

    public static class Builder {
        private float cornersRadius;
        private Integer solidColor;
        private int[] gradientColors;
        private int gradientAngle = -1;

        public Builder setCornersRadius(float radius) {
            cornersRadius = radius;
            return this;
        }

        public Builder setSolidColor(int color) {
            solidColor = color;
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            gradientColors = new int[]{startColor, endColor};
            return this;
        }

        /** Multiples of 45 degrees: 0 runs left to right, 90 bottom to top, 180 right to left, 270 top to bottom. */
        public Builder setGradientAngle(int angle) {
            gradientAngle = angle;
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(cornersRadius);
            if (gradientColors != null) {
                drawable.setColors(gradientColors);
                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                drawable.setOrientation(orientation(gradientAngle));
            } else if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            return drawable;
        }

        private static GradientDrawable.Orientation orientation(int angle) {
            switch (((angle % 360) + 360) % 360) {
                case 45: return GradientDrawable.Orientation.BL_TR;
                case 90: return GradientDrawable.Orientation.BOTTOM_TOP;
                case 135: return GradientDrawable.Orientation.BR_TL;
                case 180: return GradientDrawable.Orientation.RIGHT_LEFT;
                case 225: return GradientDrawable.Orientation.TR_BL;
                case 270: return GradientDrawable.Orientation.TOP_BOTTOM;
                case 315: return GradientDrawable.Orientation.TL_BR;
                default: return GradientDrawable.Orientation.LEFT_RIGHT;
            }
        }
    }
}
