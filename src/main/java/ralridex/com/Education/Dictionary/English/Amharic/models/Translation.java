/*
 * One translations entry; Gson fills translatedText from the JSON key of that name.
 */
package ralridex.com.Education.Dictionary.English.Amharic.models;

public class Translation {
    private String translatedText;

    public String getTranslatedText() {
        return translatedText;
    }
}
