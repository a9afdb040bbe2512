/*
 * Aggregate response holding a token, a message, a list of Translation results, a list of
 * MakeupColor entries named errors, and an OptionsParcelable. Every field is public and is stored
 * by plain assignment, so the lists are shared with whoever supplied them.
 */
package model;

import entity.OptionsParcelable;

import java.util.List;

/**
 * 综合返回
 */
public class TranslationResponse {
    public String token;
    public List<Translation> translations;
    /**
     * Typed as MakeupColor, so each entry carries a single string.
     */
    public List<MakeupColor> errors;
    public String message;
    public OptionsParcelable transport;

    public void setTransport(OptionsParcelable transport) {
        this.transport = transport;
    }

    public void setTranslations(List<Translation> translations) {
        this.translations = translations;
    }

    public String getToken() {
        return token;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<MakeupColor> getErrors() {
        return errors;
    }

    public void setErrors(List<MakeupColor> errors) {
        this.errors = errors;
    }

    public OptionsParcelable getTransport() {
        return transport;
    }

    public List<Translation> getTranslations() {
        return translations;
    }

    public String getMessage() {
        return message;
    }

    public void setToken(String token) {
        this.token = token;
    }


}
