/*
 * Drives the Amharic tab through its on-screen Ethiopic keyboard under Robolectric. A base key
 * reveals sub-keys, a sub-key types into the filter field, the list narrows, and a tapped row
 * opens the detail screen. Further cases cover the no-match panel, deletion, and the Done and Back
 * keys.
 */
package ralridex.com.Education.Dictionary.English.Amharic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AmharicTabTest {

    @Test
    public void typingOnTheEthiopicKeyboardFiltersAndOpensAWord() {
        L_1_Amharic_to_English tab = Robolectric.setupActivity(L_1_Amharic_to_English.class);
        EditText field = tab.findViewById(R.id.myFilter);
        ListView list = tab.findViewById(R.id.listView1);
        // The bundled dictionary has 51 rows, all listed while the filter is empty.
        assertEquals(51, list.getCount());

        tab.findViewById(R.id.x_2).performClick();
        Button sixth = tab.findViewById(R.id.x_sub_6);
        // Pressing base key x_2 must show its sub-keys with their letters as text, and sub-key 8
        // carries its letter as a tag.
        assertEquals(View.VISIBLE, sixth.getVisibility());
        assertEquals("ል", sixth.getText().toString());
        assertEquals("ሏ", tab.findViewById(R.id.x_sub_8).getTag());

        field.requestFocus();
        sixth.performClick();
        assertEquals("ል", field.getText().toString());
        // Filtering finishes off the UI thread, so the count is polled with Wait.until rather than
        // asserted at once.
        Wait.until(() -> list.getCount() == 2);

        // Row 1 is the second match in _id order, expected to be heart.
        shadowOf(list).performItemClick(1);
        Intent detail = shadowOf(tab).getNextStartedActivity();
        assertEquals(Display_word_2_e.class.getName(), detail.getComponent().getClassName());
        assertEquals("heart", detail.getStringExtra("tv_word_1"));
        assertEquals("ልብ", detail.getStringExtra("tv_word_2"));
        assertEquals("<i>noun</i>", detail.getStringExtra("tv_word_3"));
    }

    @Test
    public void noMatchOffersTheTranslatorAndDeletingRestoresTheList() {
        L_1_Amharic_to_English tab = Robolectric.setupActivity(L_1_Amharic_to_English.class);
        EditText field = tab.findViewById(R.id.myFilter);
        ListView list = tab.findViewById(R.id.listView1);
        View panel = tab.findViewById(R.id.google);
        field.requestFocus();
        tab.findViewById(R.id.x_7).performClick();
        tab.findViewById(R.id.x_sub_1).performClick();
        tab.findViewById(R.id.xSpace).performClick();
        // The space key appends a real space, and no row is expected to begin with that text.
        assertEquals("ሰ ", field.getText().toString());
        Wait.until(() -> list.getCount() == 0 && panel.getVisibility() == View.VISIBLE);
        assertEquals("No word", ShadowToast.getTextOfLatestToast());

        tab.findViewById(R.id.button).performClick();
        Intent translator = shadowOf(tab).getNextStartedActivity();
        assertEquals(TranslatorActivity_L1.class.getName(), translator.getComponent().getClassName());
        // The translator receives the text with its trailing space unchanged.
        assertEquals("ሰ ", translator.getStringExtra("words"));

        tab.findViewById(R.id.xBack).performClick();
        // xBack deletes one character, leaving the single letter, which matches 3 rows and hides
        // the panel again.
        assertEquals("ሰ", field.getText().toString());
        Wait.until(() -> list.getCount() == 3 && panel.getVisibility() == View.GONE);
        tab.findViewById(R.id.b_clear).performClick();
        tab.findViewById(R.id.b_clear).performClick();
        // After two b_clear clicks the field must be empty, and the empty filter restores all 51
        // rows.
        assertEquals("", field.getText().toString());
        Wait.until(() -> list.getCount() == 51);
    }

    @Test
    public void doneHidesTheKeyboardAndBackOpensExit() {
        L_1_Amharic_to_English tab = Robolectric.setupActivity(L_1_Amharic_to_English.class);
        tab.findViewById(R.id.xDone).performClick();
        // Done makes the keyboard rows INVISIBLE, so they keep their layout space instead of
        // collapsing as GONE would.
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.xK1).getVisibility());
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.xKeyBoard).getVisibility());

        tab.onBackPressed();
        assertEquals(Exit_Activity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
    }
}
