package app.makeup.model;

import java.io.Serializable;

/**
 * The colour of a makeup entry (MakeupParam, beauty.params.ColorParam); carried as is.
 */
public class ColorData implements Serializable {
}
