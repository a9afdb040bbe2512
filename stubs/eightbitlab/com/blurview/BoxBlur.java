// Part of the BlurView stand-in: a plain two-pass box blur on the CPU, used by both blur algorithms.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

final class BoxBlur {
    private BoxBlur() {
    }

    static Bitmap blur(Bitmap bitmap, float blurRadius) {
        int r = Math.max(0, Math.round(blurRadius));
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (r == 0 || w == 0 || h == 0) return bitmap;
        int[] src = new int[w * h];
        int[] tmp = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        pass(src, tmp, w, h, r, true);
        pass(tmp, src, w, h, r, false);
        Bitmap out = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        out.setPixels(src, 0, w, 0, 0, w, h);
        return out;
    }

    private static void pass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = in[horizontal ? line * w + k : k * w + line];
                    a += c >>> 24;
                    red += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    n++;
                }
                out[horizontal ? line * w + i : i * w + line] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
