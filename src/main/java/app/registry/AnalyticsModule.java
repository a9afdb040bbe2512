package app.registry;

import app.meta.ElementProxy;
import app.supply.TypeTag;

/**
 * No members; the annotation alone ties this class to TypeTag.
 */
@ElementProxy(TypeTag.class)
public class AnalyticsModule {
}
