package app.hilt.entrypoints;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregated dependency of the component tree in app.di.AppComponent: installs the entry point
 * HairStyleSelectorListFragmentSubcomponent in the fragment component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.elvivan.module.norvivio.fragment.HairStyleSelectorListFragmentSubcomponent"
)
public class HairStyleSelectorListFragmentEntry {
}
