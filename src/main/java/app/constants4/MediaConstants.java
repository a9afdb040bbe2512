/*
 * Shared compile-time constants: request and type codes, timing and unit factors, scale and rate
 * limits, mode and state numbers, result codes and bundle key strings. Each is a static final
 * primitive or string, so Java inlines its value into every class that reads it, and a changed
 * value only takes effect once those callers are recompiled as well.
 */
package app.constants4;

public class MediaConstants {
    public static final int REQUEST_PICK_VIDEO = 2005;
    public static final int REQUEST_CAMERA = 2003;

    public static final int TYPE_GALLERY = 1001;
    
    public static final int TYPE_PHOTO_EDIT = 4001;
    public static final int TYPE_VIDEO_EDIT = 4002;
    public static final int TYPE_FILTER = 4003;
    public static final int TYPE_TEXT = 4004;
    public static final int TYPE_CROP = 4005;
    public static final int TYPE_STICKER = 4006;
    public static final int TYPE_MUSIC = 4007;
    public static final int TYPE_SAVE = 4008;
    public static final int TYPE_DOODLE = 2004;
    
    public static final int DELAY_MS = 200;
    public static final int ANIM_DURATION = 200;
    /**
     * All three are long so products stay exact: 3000 seconds times MICROS_PER_SECOND is
     * 3,000,000,000, which would overflow the int maximum of 2,147,483,647.
     */
    public static final long MICROS_PER_SECOND = 1000000L;
    public static final long UNIT_MILLION = 1000000L;
    public static final long NANOS_PER_MS = 1000000L;
    
    public static final int ROTATION_LEFT = -30;
    /**
     * Full turn in degrees, as a float, so angle arithmetic stays in floating point.
     */
    public static final float FULL_ROTATION = 360f;
    
    public static final float MAX_SCALE = 8f;
    public static final double MAX_ZOOM = 10.0;
    public static final float ZOOM_STEP = 10f;
    public static final int DEFAULT_FPS = 30;
    public static final int FRAME_RATE = 30;
    public static final float MAX_SPEED = 30f;
    
    public static final int INDEX_FIRST = 0;
    /**
     * A value of -1 sits below INDEX_FIRST, so it can never match a valid list position.
     */
    public static final int NO_SELECTION = -1;
    
    public static final boolean FLAG_DISABLED = false;
    public static final boolean FLAG_ENABLED = true;
    public static final boolean FLAG_SHOW = true;
    
    /**
     * Several mode values repeat (MODE_ALT equals MODE_SINGLE, MODE_PAIR equals MODE_DOUBLE,
     * MODE_PENTA equals MODE_FIVE), so a switch cannot list both names of a pair as separate cases
     * and a comparison cannot tell them apart.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_DOUBLE = 2;
    public static final int MODE_TRIM = 3;
    public static final int MODE_PAIR = 2;
    public static final int MODE_ALT = 1;
    public static final int MODE_QUAD = 4;
    public static final int MODE_FIVE = 5;
    public static final int MODE_PENTA = 5;
    
    /**
     * STATE_READY and STATE_ACTIVE share the value 1, and no state uses 2.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_DONE = 4;

    /**
     * Success is 0; the error codes occupy 5001 to 5003.
     */
    public static final int RESULT_OK = 0;
    public static final int RESULT_ERROR = 5001;
    public static final int RESULT_CODE_ERROR = 5002;
    public static final int RESULT_NO_PERMISSION = 5003;
    
    /**
     * Key strings for passing values between screens; a sender and a receiver must use the same
     * constant for the lookup to succeed.
     */
    public static final String KEY_PLAY_BAR_VISIBLE = "playBarVisible";
    public static final String KEY_RATIO = "ratio";
    public static final String KEY_MIDDLE_OPERATION_HEIGHT = "middleOperationHeight";
    public static final String KEY_EXTRA_LAST = "extra_last";
    public static final String KEY_EXTRA = "extra";
    
    public static final String KEY_SELECT_MEDIA_FROM = "select_media_from";
    public static final String KEY_SELECT_MUSIC_FROM = "select_music_from";
}
