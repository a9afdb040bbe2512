package app.effect2;

/**
 * The transition that follows a timeline clip.
 */
public class Transition {
}
