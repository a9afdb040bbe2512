package storyboard;

/**
 * The storyboard of a clip's background ("classType" "BackgroundStory").
 */
public class BackgroundStory extends Storyboard {
}
