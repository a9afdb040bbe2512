package app.hilt.entrypoints;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregated dependency of the component tree in app.di.AppComponent: installs the entry point
 * ImageTemplateFragmentInjector in the fragment component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.elvivan.module.template.fragment.ImageTemplateFragmentInjector"
)
public class ImageTemplateFragmentInjector {
}
