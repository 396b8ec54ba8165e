/*
 * Gson sets the private field by reflection, and getData returns null if the body lacks a data
 * object.
 */
package ralridex.com.Education.Dictionary.English.Amharic.models;

/**
 * The body of a translate response: {"data":{"translations":[{"translatedText":"…"}]}}.
 */
public class TranslateResponse {
    private TranslationData data;

    public TranslationData getData() {
        return data;
    }
}
