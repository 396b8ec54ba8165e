/*
 * Builds a Retrofit client for the translation service in onCreate, then acts only on clicks.
 * Translate sends the field's text, the key, the languages and the app's identity through
 * RequestPresenter, whose callback puts the answer into tv_result. Speak reads tv_result aloud,
 * and web opens WebDisplay. Subclasses only choose the language pair and cat_pos through the
 * protected constructor.
 */
package ralridex.com.Education.Dictionary.English.Amharic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import ralridex.com.Education.Dictionary.English.Amharic.api.Api;
import ralridex.com.Education.Dictionary.English.Amharic.utils.ApplicationUtils;
import ralridex.com.Education.Dictionary.English.Amharic.utils.RequestPresenter;
import ralridex.com.Education.Dictionary.English.Amharic.utils.Speech;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Translator: the text (pre-filled from "words" when given) is translated through the
 * translation service; the result can be spoken, and the text opened in WebDisplay. This screen
 * translates English to Amharic; TranslatorActivity_L1 and _L2 differ only in their languages and
 * WebDisplay's cat_pos.
 */
public class TranslatorActivity_22 extends Activity {

	private final String source, target;
	private final int cat_pos;
	EditText editText;
	TextView tv_result;

	/**
	 * Android creates activities through a public no-argument constructor, so this one fixes the
	 * English-to-Amharic pair and each subclass declares its own.
	 */
	public TranslatorActivity_22() {
		this("en", "am", 3);
	}

	protected TranslatorActivity_22(String source, String target, int cat_pos) {
		this.source = source;
		this.target = target;
		this.cat_pos = cat_pos;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.translator);

		editText = findViewById(R.id.editTextInput);
		tv_result = findViewById(R.id.tv_result);
		// Without a words extra, the field keeps the layout's text.
		String words = getIntent().getStringExtra("words");
		if (words != null) {
			editText.setText(words);
		}

		// The default SharedPreferences key "translate_url", when set, replaces the service's URL.
		String url = PreferenceManager.getDefaultSharedPreferences(this)
				.getString("translate_url", getString(R.string.translate_url));
		// Retrofit needs this base URL to end with a slash, and the interface's relative path is
		// appended to it.
		Api api = new Retrofit.Builder().baseUrl(url)
				.addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
		final RequestPresenter presenter = new RequestPresenter(api);
		// The callback is attached before any button listener exists, so no response can arrive
		// without it.
		presenter.setResponseCallBack(new RequestPresenter.ResponseCallBack() {
			@Override
			public void updateUi(final String translatedText) {
				// Where Retrofit has no Android platform, the answer comes on OkHttp's thread.
				runOnUiThread(new Runnable() {
					public void run() {
						tv_result.setText(translatedText);
					}
				});
			}
		});

		findViewById(R.id.b_translate).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Each click reads the field afresh, and the certificate hash may be null when the
				// package's signature cannot be read.
				presenter.requestTranslation(getString(R.string.translate_key), source, target,
						editText.getText().toString(), "text", getPackageName(),
						ApplicationUtils.getSignature(getPackageManager(), getPackageName()));
			}
		});
		findViewById(R.id.b_speak).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// This speaks the translation rather than the input, so the target code is the
				// language passed along.
				new Speech(tv_result.getText().toString(), target).execute();
			}
		});
		findViewById(R.id.b_web).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(TranslatorActivity_22.this, WebDisplay.class);
				intent.putExtra("cat_pos", cat_pos);
				intent.putExtra("words", editText.getText().toString());
				startActivity(intent);
			}
		});
	}
}
