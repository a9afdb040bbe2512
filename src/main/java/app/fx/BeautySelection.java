package app.fx;

/**
 * A blend/beauty selection held by a timeline clip (TimelineClip.blendMode), shared by reference.
 */
public class BeautySelection {
}
