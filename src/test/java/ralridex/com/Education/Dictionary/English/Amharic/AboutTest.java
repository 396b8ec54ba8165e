/*
 * Robolectric checks of the About screens: the hub's four buttons, the banners on two info
 * screens, the privacy text, and the feedback form's email intent. The form is tried filled, empty
 * and with no email app. Each check starts an activity with setupActivity, acts through
 * performClick, then reads the intents the shadow recorded.
 */
package ralridex.com.Education.Dictionary.English.Amharic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ralridex.com.Education.Dictionary.English.Amharic.About.About_1_App_Info;
import ralridex.com.Education.Dictionary.English.Amharic.About.About_4_Ralridex;
import ralridex.com.Education.Dictionary.English.Amharic.About.About_5_Agreement;
import ralridex.com.Education.Dictionary.English.Amharic.About.About_6_feedback;
import ralridex.com.Education.Dictionary.English.Amharic.About.About_Main;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    /**
     * getNextStartedActivity consumes the earliest recorded start, so calling it once after each
     * click pairs that click with its own intent.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void hubButtonsOpenEachScreen() {
        // setupActivity runs create, start and resume, so onCreate's listeners exist before the
        // clicks.
        About_Main hub = Robolectric.setupActivity(About_Main.class);
        hub.findViewById(R.id.b_app_info).performClick();
        assertEquals(About_1_App_Info.class.getName(), next(hub));
        hub.findViewById(R.id.b_ralridex).performClick();
        assertEquals(About_4_Ralridex.class.getName(), next(hub));
        hub.findViewById(R.id.b_agreement).performClick();
        assertEquals(About_5_Agreement.class.getName(), next(hub));
        hub.findViewById(R.id.b_feedback).performClick();
        assertEquals(About_6_feedback.class.getName(), next(hub));
    }

    @Test
    public void infoScreensOpenWithTheirBanner() {
        Activity info = Robolectric.setupActivity(About_1_App_Info.class);
        // Only the view type is checked here, not any ad content.
        assertTrue(info.findViewById(R.id.adView) instanceof AdView);
        Activity about = Robolectric.setupActivity(About_4_Ralridex.class);
        assertTrue(about.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void agreementShowsThePrivacyPolicy() {
        Activity agreement = Robolectric.setupActivity(About_5_Agreement.class);
        assertEquals("Privacy Policy", agreement.getTitle().toString());
        // Both the window title and the heading view must read Privacy Policy; the body is matched
        // by its opening sentence only.
        assertEquals("Privacy Policy", ((TextView) agreement.findViewById(R.id.textView1)).getText().toString());
        assertTrue(((TextView) agreement.findViewById(R.id.textView5)).getText().toString()
                .startsWith("Your privacy is very important to us."));
    }

    @Test
    public void feedbackSendsAnEmailAndClearsTheFields() {
        Activity feedback = Robolectric.setupActivity(About_6_feedback.class);
        EditText subject = feedback.findViewById(R.id.editTextSubject);
        EditText message = feedback.findViewById(R.id.editTextMessage);
        subject.setText("Typo");
        message.setText("Wrong word");
        feedback.findViewById(R.id.sendEmail).performClick();

        // The form starts a chooser, so the email intent sits inside it under EXTRA_INTENT.
        Intent email = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("message/rfc822", email.getType());
        assertArrayEquals(new String[]{"support@tavelo.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The subject is a fixed app prefix, " - ", then the typed subject. The body joins the
        // same prefix, "\n - \n" and the message.
        assertEquals("Tavelo App - English Amharic Dictionary - Typo", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Tavelo App - English Amharic Dictionary\n - \nWrong word", email.getStringExtra(Intent.EXTRA_TEXT));
        // Sending clears both fields.
        assertEquals("", subject.getText().toString());
        assertEquals("", message.getText().toString());

        // With both fields now empty, the form still sends, and the subject simply ends after " -
        // ".
        feedback.findViewById(R.id.sendEmail).performClick();
        email = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Tavelo App - English Amharic Dictionary - ", email.getStringExtra(Intent.EXTRA_SUBJECT));

        // checkActivities(true) makes the shadow application throw ActivityNotFoundException for
        // intents no activity resolves. The form answers that with a toast and still clears the
        // subject.
        shadowOf(feedback.getApplication()).checkActivities(true);
        subject.setText("Typo");
        feedback.findViewById(R.id.sendEmail).performClick();
        assertEquals("No email client installed.", ShadowToast.getTextOfLatestToast());
        assertEquals("", subject.getText().toString());
    }
}
