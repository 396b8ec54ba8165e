/*
 * Runs the shared translator with cat_pos 2; the English tab's panel and the detail screen open
 * it.
 */
package ralridex.com.Education.Dictionary.English.Amharic;

/**
 * The translator from English to Amharic, opened with a word from the dictionary.
 */
public class TranslatorActivity_L2 extends TranslatorActivity_22 {
	public TranslatorActivity_L2() {
		super("en", "am", 2);
	}
}
