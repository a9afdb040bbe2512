package app.hilt.entrypoints;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Aggregated dependency of the component tree in app.di.AppComponent: installs the module
 * ElviVanRoomModule in the singleton component.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.elvivan.module.common.room.data.ElviVanRoomModule"
)
public class ElviVanRoomModuleInjector {
}
