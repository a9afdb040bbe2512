/*
 * Declares an empty marker class with no fields or methods.
 */
package model.display;

public class ModelMarker {
    
}
