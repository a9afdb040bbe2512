package app.hilt.entrypoints;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregated dependency of the component tree in app.di.AppComponent: installs the entry point
 * MyTeamListFragmentInjector in the fragment component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "fragment.invoke.MyTeamListFragmentInjector"
)
public class MyTeamListFragmentEntry {
}
