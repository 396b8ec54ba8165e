/*
 * Gson fills translations in the JSON array's order, and the list is null when the key is absent.
 */
package ralridex.com.Education.Dictionary.English.Amharic.models;

import java.util.List;

public class TranslationData {
    private List<Translation> translations;

    public List<Translation> getTranslations() {
        return translations;
    }
}
