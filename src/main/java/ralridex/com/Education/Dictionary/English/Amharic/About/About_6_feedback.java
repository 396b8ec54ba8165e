/*
 * Collects a feedback subject and message and, when the send button is tapped, hands them to an
 * email app through a chooser. The two EditText fields are the only state shared between onCreate
 * and the click handler, which reads them, builds the mail intent and then clears them. The screen
 * also loads a banner ad and an interstitial that shows on a random share of loads.
 */
package ralridex.com.Education.Dictionary.English.Amharic.About;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import ralridex.com.Education.Dictionary.English.Amharic.R;

public class About_6_feedback extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_6_feedback);

        Button sendBtn = findViewById(R.id.sendEmail);
        final EditText subject = findViewById(R.id.editTextSubject);
        final EditText message = findViewById(R.id.editTextMessage);
        subject.setText("");
        message.setText("");
        sendBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String subjecting = subject.getText().toString();
                String messaging = message.getText().toString();

                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                // EXTRA_EMAIL expects an array of recipient addresses, hence the one-element
                // String array.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@tavelo.example"});
                // For a typed subject "Bug", the subject becomes the fixed prefix, the app_name
                // string and "Bug" joined by spaced dashes. The body uses the same prefix, then a
                // dash line, then the message.
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Tavelo App - "+ getText(R.string.app_name) +" - " + subjecting);
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Tavelo App - "+getText(R.string.app_name) + "\n - \n"+messaging);
                // The message/rfc822 type narrows the chooser to apps that handle email.
                emailIntent.setType("message/rfc822");

                // If no app can take the intent, startActivity throws ActivityNotFoundException
                // and a long toast reports it instead of the activity crashing.
                try {
                    startActivity(Intent.createChooser(emailIntent, "Choose an email client from..."));
                }
                catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "No email client installed.", Toast.LENGTH_LONG).show();
                }
                // Clearing runs whether or not a mail app opened, so the typed text is gone either
                // way.
                subject.setText("");
                message.setText("");
            }
        });

        // Loading ad in the background
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        final InterstitialAd mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        AdRequest.Builder builder = new AdRequest.Builder();
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    // This uses the same odds as the other About screens: only values 76 to 99
                    // show the interstitial.
                    int random = (int) (Math.random() * 100);
                    if (random > 75) {
                        mInterstitialAd.show();
                    }
                }
            }

            public void onAdClosed() {
            }

        });
        mInterstitialAd.loadAd(builder.build());
    }
}
