/*
 * Shows one dictionary entry passed in by the launching screen. The extras tv_word_1 (English),
 * tv_word_2 (Amharic) and tv_word_3 are read in onCreate, rendered as HTML into three text views
 * and kept in fields so the click handlers can use them later. A TextToSpeech engine created in
 * onCreate reports back through onInit, which sets UK English and enables the sound button when
 * that language is usable; speakOut then reads word_one aloud. Other buttons pass word_one to
 * TranslatorActivity_L2, open TranslatorActivity_22, share the word pair or finish the screen, and
 * onDestroy releases the engine.
 */
package ralridex.com.Education.Dictionary.English.Amharic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

import ralridex.com.Education.Dictionary.English.Amharic.About.About_5_Agreement;
import ralridex.com.Education.Dictionary.English.Amharic.About.About_Main;

public class Display_word_2_e extends AppCompatActivity implements TextToSpeech.OnInitListener {

    TextView tv_word_1, tv_word_2, tv_word_3;
    /**
     * Package id that the rate and share menu actions append to the store details address.
     */
    String app_url = "ralridex.com.Education.Dictionary.English.Amharic";
    Button b_sound_ger;
    private TextToSpeech tts;
    /**
     * Set from the intent extras in onCreate and read later by the click handlers and speakOut;
     * each is null if the caller did not supply that extra.
     */
    String word_one, word_two, word_three;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baredu_boca_a_l_3_other_lan);

        // Load banner ad
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Passing this as the listener makes the engine call onInit later, asynchronously; until
        // then tts exists but has no language set.
        tts = new TextToSpeech(this, this);

        // Buttons and word views
        Button b_back = findViewById(R.id.b_exit);
        Button b_share = findViewById(R.id.b_share);
        tv_word_1 = findViewById(R.id.tv_word_1);
        tv_word_2 = findViewById(R.id.tv_word_2);
        tv_word_3 = findViewById(R.id.tv3);

        // getExtras() returns null when the launching intent carries no extras, so the getString
        // calls below need the caller to supply at least one extra.
        Bundle data = getIntent().getExtras();
        word_three = data.getString("tv_word_3");
        // Concatenating "" means a missing value is shown as the text "null" instead of passing
        // null to Html.fromHtml.
        tv_word_3.setText(Html.fromHtml(word_three + ""));

        word_one = data.getString("tv_word_1");
        word_two = data.getString("tv_word_2");

        // Only the label is wrapped in a dark grey span. The word is inserted as it is, so any
        // markup inside it is interpreted by Html.fromHtml.
        tv_word_1.setText(Html.fromHtml("<span style=\"color:#333;\">English:</span> " + word_one));
        tv_word_2.setText(Html.fromHtml("<span style=\"color:#333;\">Amharic:</span> " + word_two));

        Button b_more = findViewById(R.id.b_more);
        Button b_more_trans = findViewById(R.id.button_translate);

        b_back.setText("Home");
        b_share.setText("Share");

        // Only word_one, the English side, is passed on, under the key "words".
        b_more.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(getApplicationContext(), TranslatorActivity_L2.class);
                Bundle b1 = new Bundle();
                b1.putString("words", word_one);
                myIntent.putExtras(b1);
                startActivity(myIntent);

            }
        });

        // Opens the translator screen with no extras.
        b_more_trans.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(getApplicationContext(), TranslatorActivity_22.class);
                startActivity(myIntent);
            }
        });

        b_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        b_share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String link = "\n\n" + getText(R.string.app_name) + " - Application\n" + "https://play.google.com/store/apps/developer?id=Example+Developer";
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);

                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));
                // The shared text is word_one and word_two on separate lines, followed by a blank
                // line, the app name and a store developer link.
                shareIntent.putExtra(Intent.EXTRA_TEXT, word_one + "\n" + word_two + "\n" + link);
                shareIntent.setType("text/plain");

                // createChooser makes the system show its app picker every time instead of using a
                // remembered default.
                startActivity(Intent.createChooser(shareIntent, getText(R.string.app_name)));
            }
        });

        // The button keeps the enabled state set in the layout until onInit enables it. Nothing in
        // this class ever disables it.
        b_sound_ger = findViewById(R.id.b_sound_ger);
        b_sound_ger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut();
            }
        });
    }

    @Override
    public void onDestroy() {
        // stop halts any speech in progress, and shutdown then frees the engine. The null check
        // covers a destroy that happens before onCreate has assigned tts.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // For example, if the UK English voice data is not installed, result is
            // LANG_MISSING_DATA, so the error is logged and this method leaves the button's state
            // unchanged.
            int result = tts.setLanguage(Locale.UK);
            if (result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS_ger", "This Language is not supported");
            } else {
                b_sound_ger.setEnabled(true);
            }
        } else {
            Log.e("TTS_ger", "Initilization Failed!");
        }
    }

    /**
     * Speaks word_one, the English term, in whatever language onInit has set on the engine.
     */
    private void speakOut() {
        // QUEUE_FLUSH drops any speech still playing or queued on each tap.
        tts.speak(word_one, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mymenue, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both topinfo and aboutmenu open About_Main. rateapp, moreapp and shareapp also finish
        // this screen after launching their target, while exitmenu only finishes it. Every case
        // then falls through to the superclass call, whose result is returned.
        switch (item.getItemId()) {
            case R.id.topinfo:
                Intent myIntent = new Intent(Display_word_2_e.this, About_Main.class);
                startActivity(myIntent);
                break;
            case R.id.rateapp:
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + app_url);
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(rateIntent);
                finish();
                break;
            case R.id.aboutmenu:
                Intent myIntent3 = new Intent(Display_word_2_e.this, About_Main.class);
                startActivity(myIntent3);
                break;
            case R.id.exitmenu:
                finish();
                break;
            case R.id.privacy:
                Intent myIntent2 = new Intent(getApplicationContext(), About_5_Agreement.class);
                startActivity(myIntent2);
                break;
            case R.id.moreapp:
                Uri uri_more = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
                Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW, uri_more);
                startActivity(moreAppsIntent);
                finish();
                break;
            case R.id.shareapp:
                String link = getText(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + app_url;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, "Downloads - " + link);
                intent.setType("text/plain");

                startActivity(Intent.createChooser(intent, getText(R.string.app_name)));
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
