package com.elvivan.start;

/**
 * The app's ActivityComponent: the component type that HiltComponentDeclarations' subcomponent implements.
 */
public interface ActivityComponent extends dagger.hilt.android.components.ActivityComponent {
}
