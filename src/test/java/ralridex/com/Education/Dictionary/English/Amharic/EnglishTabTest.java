/*
 * Robolectric checks of the English tab and of Display_word_2_e. They cover filtering, the
 * no-match panel and its translator button, Back, and the detail screen's text, speech, share,
 * translator and menu actions. Speech is simulated by calling the captured TextToSpeech init
 * listener by hand.
 */
package ralridex.com.Education.Dictionary.English.Amharic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import ralridex.com.Education.Dictionary.English.Amharic.About.About_Main;

@RunWith(RobolectricTestRunner.class)
public class EnglishTabTest {

    @Test
    public void typedEnglishFiltersTheListAndOpensAWord() {
        L_2_English_to_Amharic tab = Robolectric.setupActivity(L_2_English_to_Amharic.class);
        ListView list = tab.findViewById(R.id.listView1);
        // The unfiltered list shows all 51 rows of the bundled database.
        assertEquals(51, list.getCount());
        ((EditText) tab.findViewById(R.id.myFilter)).setText("wat");
        // "wat" is queried as the prefix "wat%" and matches 2 rows; the count is polled because
        // filtering completes off the UI thread.
        Wait.until(() -> list.getCount() == 2);

        // Position 0 is the lowest _id among the matches, expected to be water.
        shadowOf(list).performItemClick(0);
        Intent detail = shadowOf(tab).getNextStartedActivity();
        assertEquals(Display_word_2_e.class.getName(), detail.getComponent().getClassName());
        assertEquals("water", detail.getStringExtra("tv_word_1"));
        assertEquals("ውሃ", detail.getStringExtra("tv_word_2"));
        // The note travels with its HTML tags; the detail screen shows it as plain noun, so it
        // renders the markup.
        assertEquals("<i>noun</i>", detail.getStringExtra("tv_word_3"));
    }

    @Test
    public void noMatchOffersTheTranslatorAndBackOpensExit() {
        L_2_English_to_Amharic tab = Robolectric.setupActivity(L_2_English_to_Amharic.class);
        ListView list = tab.findViewById(R.id.listView1);
        View panel = tab.findViewById(R.id.google);
        ((EditText) tab.findViewById(R.id.myFilter)).setText("zebra");
        Wait.until(() -> list.getCount() == 0 && panel.getVisibility() == View.VISIBLE);
        // "zebra" matches nothing, which shows both the No word toast and the panel.
        assertEquals("No word", ShadowToast.getTextOfLatestToast());

        tab.findViewById(R.id.button).performClick();
        Intent translator = shadowOf(tab).getNextStartedActivity();
        assertEquals(TranslatorActivity_L2.class.getName(), translator.getComponent().getClassName());
        // The typed text reaches TranslatorActivity_L2 unchanged under the words key.
        assertEquals("zebra", translator.getStringExtra("words"));

        ((EditText) tab.findViewById(R.id.myFilter)).setText("Wat");
        // Capital "Wat" still finds the same 2 rows, because SQLite's LIKE ignores ASCII case, and
        // the panel hides again.
        Wait.until(() -> list.getCount() == 2 && panel.getVisibility() == View.GONE);

        tab.onBackPressed();
        assertEquals(Exit_Activity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
        // onBackPressed both starts Exit_Activity and finishes the tab.
        assertTrue(tab.isFinishing());
    }

    /**
     * Builds the detail screen from the same extras the list passes, running the full setup
     * lifecycle.
     */
    private static Display_word_2_e detail() {
        Intent intent = new Intent().putExtra("tv_word_1", "water").putExtra("tv_word_2", "ውሃ")
                .putExtra("tv_word_3", "<i>noun</i>");
        return Robolectric.buildActivity(Display_word_2_e.class, intent).setup().get();
    }

    private static String text(Display_word_2_e screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsSpeaksSharesAndOpensTheTranslator() {
        // UK English must be registered as available before the screen starts, or speak stays
        // disabled, as the last test shows.
        ShadowTextToSpeech.addLanguageAvailability(Locale.UK);
        Display_word_2_e screen = detail();
        assertEquals("English: water", text(screen, R.id.tv_word_1));
        assertEquals("Amharic: ውሃ", text(screen, R.id.tv_word_2));
        assertEquals("noun", text(screen, R.id.tv3));

        View speak = screen.findViewById(R.id.b_sound_ger);
        // Speak stays off until the engine reports SUCCESS; the test plays the engine's part by
        // calling the captured OnInitListener.
        assertFalse(speak.isEnabled());
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(speak.isEnabled());
        speak.performClick();
        // The English word is what gets spoken.
        assertEquals("water", shadowOf(tts).getLastSpokenText());

        screen.findViewById(R.id.b_share).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the English word, a newline, the Amharic word, three newlines, then a
        // fixed app line and a store link.
        assertEquals("water\nውሃ\n\n\nEnglish Amharic Dictionary - Application\n"
                + "https://play.google.com/store/apps/developer?id=Example+Developer", share.getStringExtra(Intent.EXTRA_TEXT));

        screen.findViewById(R.id.b_more).performClick();
        Intent more = shadowOf(screen).getNextStartedActivity();
        // b_more hands the English word to TranslatorActivity_L2, while button_translate opens the
        // base translator.
        assertEquals(TranslatorActivity_L2.class.getName(), more.getComponent().getClassName());
        assertEquals("water", more.getStringExtra("words"));
        screen.findViewById(R.id.button_translate).performClick();
        assertEquals(TranslatorActivity_22.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        screen.findViewById(R.id.b_exit).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void detailKeepsSpeakOffWithoutUkVoiceAndItsMenuActs() {
        Display_word_2_e screen = detail();
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Without UK English registered, even a successful init leaves speak disabled.
        assertFalse(screen.findViewById(R.id.b_sound_ger).isEnabled());

        shadowOf(screen).clickMenuItem(R.id.aboutmenu);
        assertEquals(About_Main.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The about item leaves the screen running; only exitmenu finishes it.
        assertFalse(screen.isFinishing());
        shadowOf(screen).clickMenuItem(R.id.exitmenu);
        assertTrue(screen.isFinishing());
    }
}
