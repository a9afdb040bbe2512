package app.registry;

import app.core.CoreBindings;
import app.meta.ElementProxy;

/**
 * No members; the annotation links the nested SubtitleBindings, not CoreBindings itself.
 */
@ElementProxy(CoreBindings.SubtitleBindings.class)
public class SubtitleModule {
}
