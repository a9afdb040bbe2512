/*
 * Names the single inject call that Hilt_TempListActivity reaches by casting its component.
 * ActivityCImpl implements it with an empty body, so no field is set.
 */
package com.elvivan.module.valvirio.meis.templistsimple;

import app.component.InjectionComponent;
import app.supply.TypeTag;
import codegen.OriginatingElement;
import install.InstallIn;

/** Injection entry of TempListActivity in the activity component (named by the app's aggregated deps). */
@OriginatingElement(
    topLevelClass = TempListActivity.class
)
@InstallIn(InjectionComponent.class)
@TypeTag
public interface TempListActivity_GeneratedInjector {
  void injectTempListActivity(TempListActivity tempListActivity);
}
