package app.effect2;

/**
 * A clip's effect; ClipBase keeps its settings.
 */
public class ClipEffect {

    /**
     * The settings of a clip effect, held by ClipBase.
     */
    public static class EffectSettings {
    }
}
