package com.elvivan.module.valvirio.meis;

/**
 * Setting: the server the cut-same template list talks to. Its two presenters name the template
 * paths after this base; set it to the app's server (e.g. the server stand-in's base URL).
 */
public final class MeisServer {
    private static volatile String base = "https://api.example";

    private MeisServer() {
    }

    public static String base() {
        return base;
    }

    public static void setBase(String url) {
        base = url;
    }
}
