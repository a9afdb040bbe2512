/*
 * Type-only marker annotation; without @Retention it defaults to CLASS retention.
 */
package app.supply;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@meta.MetaAnnotation
public @interface TypeTag {}
