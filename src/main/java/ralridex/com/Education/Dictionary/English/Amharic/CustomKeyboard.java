package ralridex.com.Education.Dictionary.English.Amharic;

/**
 * The on-screen keyboard's type. L_1_Amharic_to_English only declares a field of it; its keys
 * are wired there.
 */
public class CustomKeyboard {
}
