package app.effect2;

/**
 * The state of a text overlay at one keyframe time (TextOverlay's keyframe map).
 */
public class KeyframeValue {
}
