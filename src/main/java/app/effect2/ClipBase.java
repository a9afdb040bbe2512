/*
 * Holds the shared descriptive fields of a clip item (title, subtitle, order, extra, code, tag,
 * label, index, enabled, level) and a settings reference, and defines aspect-ratio bit flags meant
 * to be combined with bitwise OR. The constructors chain from six arguments down to two, so each
 * overload sets its own fields on top of the shorter one's.
 */
package app.effect2;

public class ClipBase {


    /**
     * Single-bit flags use bits 0 to 4, and some names share a bit: RATIO_FLAG_A and RATIO_FLAG_N
     * are both 1, RATIO_FLAG_C and RATIO_FLAG_J are both 2.
     */
    public final static int RATIO_FLAG_A = 1 << 0;

    public final static int RATIO_FLAG_C = 1 << 1;

    public final static int RATIO_FLAG_J = 1 << 1;

    public final static int RATIO_FLAG_N = 1 << 0;

    public final static int RATIO_FLAG_D = 1 << 2;

    public final static int RATIO_FLAG_K = 1 << 4;

    public final static int RATIO_FLAG_H = RATIO_FLAG_A | RATIO_FLAG_D;
    /**
     * RATIO_FLAG_L sets all five bits, 1|2|4|8|16 = 31, so a mask test with any single flag here
     * matches it.
     */
    public final static int RATIO_FLAG_L = RATIO_FLAG_A | RATIO_FLAG_C | RATIO_FLAG_D | (1 << 3) | RATIO_FLAG_K;

    public final static int RATIO_FLAG_G = RATIO_FLAG_C | RATIO_FLAG_D;

    public final static int RATIO_FLAG_M = RATIO_FLAG_A | RATIO_FLAG_C;

    public final static int RATIO_FLAG_E = RATIO_FLAG_D;

    public final static int RATIO_FLAG_O = RATIO_FLAG_N | RATIO_FLAG_C;

    public final static int RATIO_FLAG_P = RATIO_FLAG_C | RATIO_FLAG_J;

    public final static int RATIO_FLAG_F = RATIO_FLAG_C | RATIO_FLAG_J;

    public final static int RATIO_FLAG_B = 1 << 3;

    public final static int RATIO_FLAG_R = 0;

    public final static int RATIO_FLAG_S = 0;

    public final static int RATIO_FLAG_Q = RATIO_FLAG_A;
    /**
     * RATIO_LABELS and RATIO_FLAG_VALUES are paired by index, so both must keep six entries in the
     * same order; index 5 pairs the last label with 31.
     */
    public final static String[] RATIO_LABELS = {"16:9", "1:1", "9:16", "3:4", "4:3", "通用"};
    public final static int[] RATIO_FLAG_VALUES = new int[]{RATIO_FLAG_A, RATIO_FLAG_C, RATIO_FLAG_D, RATIO_FLAG_K, RATIO_FLAG_B, RATIO_FLAG_L};
    public static int LEVEL_A = 1;
    public static int LEVEL_C = 3;
    public static int LEVEL_F = 2;
    public static int LEVEL_B = 2;
    public static int LEVEL_E = 1;
    /**
     * The LEVEL values are mutable statics; LEVEL_D is never assigned here, so it is 0.
     */
    public static int LEVEL_D;
    public String label;
    public boolean enabled = false;
    /**
     * Copies LEVEL_B when each instance is created, so changing LEVEL_B later affects only objects
     * built afterwards.
     */
    public int defaultLevel = LEVEL_B;
    public String title;
    public int order;
    public String subtitle;
    public int extra;
    public int code;
    public String tag;
    public int index;
    public ClipEffect.EffectSettings settings;

    public ClipBase() {
    }

    public void setSettings(ClipEffect.EffectSettings settings) {
        this.settings = settings;
    }

    public ClipEffect.EffectSettings getSettings() {
        return settings;
    }

    public ClipBase(String title) {
        this.title = title;

    }

    public ClipBase(String title, int order) {
        this.title = title;
        this.order = order;
    }

    public ClipBase(String title, String subtitle, int order, int extra) {
        this(title, order);
        this.subtitle = subtitle;
        this.extra = extra;
    }

    public ClipBase(String title, String subtitle, int order, int extra, int code, String tag) {
        this(title, subtitle, order, extra);
        this.code = code;
        this.tag = tag;
    }

}
