package app.registry;

import app.meta.ElementProxy;
import app.supply.ClassTag;

/**
 * No members; the annotation alone ties this class to ClassTag.
 */
@ElementProxy(ClassTag.class)
public class CacheModule {
}
