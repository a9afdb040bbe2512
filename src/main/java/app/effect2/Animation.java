package app.effect2;

/**
 * The animation of a timeline clip.
 */
public class Animation {
}
