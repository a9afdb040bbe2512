package storyboard;

import java.io.Serializable;

/**
 * A storyboard of the editor; its JSON names its kind in "classType" ("Storyboard",
 * "BackgroundStory").
 */
public class Storyboard implements Serializable {
}
