package beautyitem;

/**
 * Something in the beauty lists that has a display name.
 */
public interface BeautyNamed {
    String getName();
}
