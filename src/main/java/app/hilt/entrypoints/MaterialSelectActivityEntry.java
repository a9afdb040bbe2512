package app.hilt.entrypoints;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregated dependency of the component tree in app.di.AppComponent: installs the entry point
 * MaterialSelectActivityInjector in the activity component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.elvivan.module.template.activity.MaterialSelectActivityInjector"
)
public class MaterialSelectActivityEntry {
}
