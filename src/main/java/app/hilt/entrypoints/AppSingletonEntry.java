package app.hilt.entrypoints;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregated dependency of the component tree in app.di.AppComponent: installs the entry point
 * AppInjector in the singleton component.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "app.di.AppInjector"
)
public class AppSingletonEntry {
}
