package entity;

/**
 * The transport options a translation response (model.TranslationResponse) carries. The tree
 * reads no member of them; the response only keeps and hands back the object it was given.
 */
public class OptionsParcelable {
}
