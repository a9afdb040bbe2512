package com.bralevex.action.app;

import android.app.Application;

/**
 * Base of the application class (Hilt_App extends it). Minimal: the app's start-up work lives in
 * App; this only makes the chain App -> Hilt_App -> AIFaceShowApp -> Application.
 */
public abstract class AIFaceShowApp extends Application {
}
