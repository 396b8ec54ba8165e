/*
 * Checks Exit_Activity's buttons under Robolectric. No and Back return to Kabir and finish, Yes
 * only finishes, and the three social buttons open web pages while the screen stays open.
 */
package ralridex.com.Education.Dictionary.English.Amharic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    /**
     * Consumes the earliest recorded start and returns its class name.
     */
    private static String next(Exit_Activity exit) {
        return shadowOf(exit).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void noAndBackStartKabirYesFinishes() {
        Exit_Activity exit = Robolectric.setupActivity(Exit_Activity.class);
        exit.findViewById(R.id.b_e_no).performClick();
        assertEquals(Kabir.class.getName(), next(exit));
        assertTrue(exit.isFinishing());

        // A fresh activity is used each time, since every previous one is already finishing.
        exit = Robolectric.setupActivity(Exit_Activity.class);
        exit.onBackPressed();
        assertEquals(Kabir.class.getName(), next(exit));
        assertTrue(exit.isFinishing());

        exit = Robolectric.setupActivity(Exit_Activity.class);
        exit.findViewById(R.id.b_e_yes).performClick();
        // Yes starts nothing, so the recorded queue is empty and getNextStartedActivity returns
        // null.
        assertNull(shadowOf(exit).getNextStartedActivity());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void socialButtonsOpenTheirPages() {
        Exit_Activity exit = Robolectric.setupActivity(Exit_Activity.class);
        exit.findViewById(R.id.b_fb).performClick();
        // Each social button starts a view intent whose data string is that page's address.
        assertEquals("https://www.facebook.com/ExampleDevPage", shadowOf(exit).getNextStartedActivity().getDataString());
        exit.findViewById(R.id.b_g).performClick();
        assertEquals("https://plus.google.com/000000000000000000000", shadowOf(exit).getNextStartedActivity().getDataString());
        exit.findViewById(R.id.b_t).performClick();
        assertEquals("https://twitter.com/exampledevpage", shadowOf(exit).getNextStartedActivity().getDataString());
        // None of the social buttons finishes the screen.
        assertFalse(exit.isFinishing());
    }
}
