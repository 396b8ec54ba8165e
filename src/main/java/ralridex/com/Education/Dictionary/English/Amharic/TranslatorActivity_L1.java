/*
 * Runs the shared translator Amharic-to-English with cat_pos 1 for WebDisplay.
 */
package ralridex.com.Education.Dictionary.English.Amharic;

/**
 * The translator from Amharic to English.
 */
public class TranslatorActivity_L1 extends TranslatorActivity_22 {
	public TranslatorActivity_L1() {
		super("am", "en", 1);
	}
}
