package com.elvivan.module.norvivio;

/**
 * Hilt entry point installed in the activity component. Hilt_NorviVioStartActivity casts its
 * generated component to this type.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NorviVioStartActivity.class
)
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface NorviVioStartActivityComponent {
  void injectActivity(NorviVioStartActivity data);
}
