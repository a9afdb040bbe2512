/*
 * Hilt entry point, installed in the singleton component, through which the App instance receives
 * its field injection.
 */
package app.di;

import com.elvivan.start.App;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = App.class
)
@InstallIn(dagger.hilt.components.SingletonComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AppInjector {
  void inject(App testApplication);
}
