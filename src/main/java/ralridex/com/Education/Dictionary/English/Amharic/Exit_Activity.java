/*
 * Confirmation screen shown when leaving the app. The "no" button and the back key both start
 * Kabir and finish this screen, which returns the user to the tabbed home, while "yes" only
 * finishes this screen. It also loads a banner ad and wires three buttons that open external
 * social profile pages through view intents.
 */
package ralridex.com.Education.Dictionary.English.Amharic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Exit_Activity extends AppCompatActivity {

    Button b_e_no, b_e_yes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit);

        b_e_no = findViewById(R.id.b_e_no);
        b_e_yes = findViewById(R.id.b_e_yes);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        b_e_no.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                // Starts a new Kabir instance because Kabir's exit menu action finishes Kabir
                // before opening this screen, so there is no earlier instance to return to.
                Intent intent = new Intent(Exit_Activity.this, Kabir.class);
                startActivity(intent);
                Exit_Activity.this.finish();
            }
        });

        b_e_yes.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                // Only closes this screen; unlike "no" and back, it does not start Kabir.
                Exit_Activity.this.finish();
            }
        });

        // Social links
        Button b_fb = findViewById(R.id.b_fb);
        Button b_g = findViewById(R.id.b_g);
        Button b_t = findViewById(R.id.b_t);

        // Each social button fires an ACTION_VIEW intent for a fixed address and leaves the choice
        // of browser or app to the system.
        b_fb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Uri uriUrl = Uri.parse("https://www.facebook.com/ExampleDevPage");
                Intent facebookIntent = new Intent(Intent.ACTION_VIEW, uriUrl);
                Exit_Activity.this.startActivity(facebookIntent);
            }
        });

        b_g.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Uri uriUrl = Uri.parse("https://plus.google.com/000000000000000000000");
                Intent googleIntent = new Intent(Intent.ACTION_VIEW, uriUrl);
                Exit_Activity.this.startActivity(googleIntent);
            }
        });
        b_t.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Uri uriUrl = Uri.parse("https://twitter.com/exampledevpage");
                Intent twitterIntent = new Intent(Intent.ACTION_VIEW, uriUrl);
                Exit_Activity.this.startActivity(twitterIntent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does the same thing as the "no" button instead of simply closing this screen.
        Intent intent = new Intent(this, Kabir.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
