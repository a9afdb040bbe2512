/*
 * Base application class that builds the app-wide Hilt component and injects the App before its
 * parent's onCreate runs. The component manager holds a supplier that builds DaggerAppComponent
 * with this application as its context module. generatedComponent reads the component through
 * innerProducer, and injectIfNecessary casts it to AppInjector to fill the App's members.
 */
package com.elvivan.start;

import androidx.annotation.CallSuper;

import app.di.AppInjector;
import app.supply.ChainedProducer;
import app.supply.Unchecked;

import com.bralevex.action.app.AIFaceShowApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class Hilt_App extends AIFaceShowApp implements ChainedProducer {
    public boolean injected = false;

    public final ApplicationComponentManager componentManagerInstance = new ApplicationComponentManager(new ComponentSupplier(){
        @Override
        public Object get() {
            return DaggerAppComponent.builder().applicationContextModule(
                new ApplicationContextModule(Hilt_App.this)).build();
        }
    });

    @Override
    public final ApplicationComponentManager innerProducer() {
        return componentManagerInstance;
    }
    
    @Override
    public final Object generatedComponent() {
        return innerProducer().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection comes first so that AIFaceShowApp's onCreate already sees the injected fields;
        // the flag stops a second injection if injectIfNecessary ran earlier.
        injectIfNecessary();
        super.onCreate();
    }

    public void injectIfNecessary() {
        if (!injected) {
            injected = true;
            AppInjector injector = (AppInjector) generatedComponent();
            injector.inject((App) Unchecked.cast(this));
        }
    }
}
