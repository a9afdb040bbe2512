/*
 * Holds no state: base reads HttpInitializer.baseUrl on every call, so a base URL changed at run
 * time is picked up by later calls.
 */
package com.elvivan.module.valvirio.meis;

import app.network.HttpInitializer;

/**
 * Setting: the server the cut-same template list talks to, the app's own server (its base URL
 * setting). Its two presenters name the template paths after this base.
 */
public final class MeisServer {
    /**
     * Private, so the class is used only through its static method.
     */
    private MeisServer() {
    }

    public static String base() {
        return HttpInitializer.baseUrl;
    }
}
