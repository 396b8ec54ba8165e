/*
 * Turns four buttons of about_main into links, each starting one About screen through opens.
 * setContentView must come first, because findViewById finds no views before it and opens would
 * then hit a null button.
 */
package ralridex.com.Education.Dictionary.English.Amharic.About;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ralridex.com.Education.Dictionary.English.Amharic.R;

/**
 * The About hub: one button for each About screen.
 */
public class About_Main extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_main);

		opens(R.id.b_app_info, About_1_App_Info.class);
		opens(R.id.b_ralridex, About_4_Ralridex.class);
		opens(R.id.b_agreement, About_5_Agreement.class);
		opens(R.id.b_feedback, About_6_feedback.class);
	}

	/**
	 * screen is final so the anonymous listener can capture it, and each click builds a new
	 * explicit Intent.
	 */
	private void opens(int buttonId, final Class<?> screen) {
		findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(About_Main.this, screen));
			}
		});
	}
}
