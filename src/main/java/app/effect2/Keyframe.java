package app.effect2;

/**
 * The state of a timeline clip at one keyframe time (TimelineClip's keyframe map).
 */
public class Keyframe {
}
