/*
 * Serializable record of three strings: a source text, its translated text and the language it was
 * translated into. Each string is exposed through a plain getter and setter, and no value is
 * checked.
 */
package model;

import java.io.Serializable;

public class Translation implements Serializable {
    private String originalText;
    private String targetText;
    /**
     * Stored exactly as given, so this class accepts any language string, including null.
     */
    private String targetLanguage;

    public String getTargetText() {
        return this.targetText;
    }

    public void setTargetText(String translation) {
        this.targetText = translation;
    }

    public void setOriginalText(String originalText) {
        this.originalText = originalText;
    }

    public String getTargetLanguage() {
        return this.targetLanguage;
    }

    public void setTargetLanguage(String targetLanguage) {
        this.targetLanguage = targetLanguage;
    }

    public String getOriginalText() {
        return this.originalText;
    }
}
