/*
 * Runs a word-lookup screen whose search box is fed by an on-screen syllable keyboard instead of
 * the system input method, and lists the database rows that match the typed text. onCreate wires
 * the keyboard buttons, opens the database through DB_AmharicDB_A and builds a cursor adapter
 * whose filter re-queries the database on every text change. Tapping a base key loads that key's
 * eight syllables into the sub keys, and tapping a sub key appends its tag to myFilter, which
 * starts the filter. A result with zero rows reveals a panel whose button opens
 * TranslatorActivity_L1 with the typed text, while tapping a list row opens Display_word_2_e with
 * that row's three word columns. An interstitial ad may be shown before either screen opens, and
 * in that case navigation waits until the ad closes.
 */
package ralridex.com.Education.Dictionary.English.Amharic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.FilterQueryProvider;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;

import ralridex.com.Education.Dictionary.English.Amharic.Data.DB_AmharicDB_A;

/**
 * The activity is its own touch, click and focus listener for the search box and for every
 * keyboard button, so onClick tells the sources apart by comparing the view against the key arrays
 * and the special buttons.
 */
@SuppressWarnings("FieldCanBeLocal")
public class L_1_Amharic_to_English extends Activity
		implements View.OnTouchListener, View.OnClickListener, View.OnFocusChangeListener,Animation.AnimationListener {
	String app_url = "ralridex.com.Education.Dictionary.English.Amharic";
	Button button;
	/**
	 * Panel shown only while the current filter text matches no rows; it holds button, which
	 * starts the translator screen.
	 */
	LinearLayout google;
	/**
	 * Created in displayListView. onDestroy gives it a null cursor, which closes the current
	 * cursor before dbhelper is closed.
	 */
	private SimpleCursorAdapter dataAdapter;
	DB_AmharicDB_A dbhelper;
	EditText myFilter;
	TextView tv;
	/**
	 * A single interstitial shared by the translator button and the list click. Each use sets a
	 * new AdListener, which replaces the previous one, and a fresh ad is requested whenever one
	 * closes.
	 */
	private InterstitialAd mInterstitialAd;
	CustomKeyboard mCustomKeyboard;
	@Override
	public void onStart() {
		super.onStart();
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}
	@Override
	public void onStop() {
		super.onStop();
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	/**
	 * Set from the most recently tapped list row. The click handler passes local copies to the
	 * next screen, so these fields only record the latest selection.
	 */
	String mainWord;
	String subWord1;
	String subWord3;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or those lookups return null.
		setContentView(R.layout.l_1_amharic_to_english_c);
		// Starts the mobile ads SDK with the app id from resources before the banner and the
		// interstitial request ads.
		MobileAds.initialize(this, getString(R.string.app_id));

		AdView adView = findViewById(R.id.banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
		// Only the first interstitial is requested here; later ones are requested from each
		// onAdClosed callback. Between a close and the next load finishing, isLoaded() is false,
		// and navigation then skips the ad.
		mInterstitialAd.loadAd(new AdRequest.Builder().build());

		myFilter = findViewById(R.id.myFilter);
		google = findViewById(R.id.google);
		button = findViewById(R.id.button);

		// Set up the custom keyboard and keep the system keyboard hidden.
		setKeys();
		hideDefaultKeyboard();
		/** Hides any non-idle visual indication of input method, like hiding the the softkeyboard. */

		View view = this.getCurrentFocus();
		// getCurrentFocus may return null this early in onCreate; in that case only the window
		// soft-input mode below keeps the system keyboard hidden.
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// The search box reports touches, focus and clicks to this activity: a touch opens the
		// custom keyboard, and gaining focus enables appending.
		myFilter.setOnTouchListener(this);
		myFilter.setOnFocusChangeListener(this);
		myFilter.setOnClickListener(this);
		// mLayout and mKLayout are the two containers that enableKeyboard and disableKeyboard show
		// and hide together.
		mLayout = findViewById(R.id.xK1);
		mKLayout = findViewById(R.id.xKeyBoard);
		// Sub keys stay invisible until a base key fills them. This loop relies on setKeys having
		// already filled mB_sub; otherwise every entry is null.
		for (int i = 0; i < mB_sub.length; i++) {
			mB_sub[i].setVisibility(View.INVISIBLE);
		}

		// The database is prepared before displayListView because the adapter's first cursor comes
		// from fetchAllWords. On IOException the stack trace is printed and setup continues.
		dbhelper = new DB_AmharicDB_A(this);

		try {
			dbhelper.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// deletes the last character of the edit text

		Button b_clear = findViewById(R.id.b_clear);
		// Removes one trailing character per tap, and does nothing when the text is empty because
		// len is 0. For the text "abc", len is 3 and delete(2, 3) leaves "ab", which fires the
		// text watcher and refilters the list.
		b_clear.setOnClickListener(new View.OnClickListener() {
			@Override
					public void onClick(View v) {
						int len = myFilter.getText().length();
						if (len > 0) {
							myFilter.getText().delete(len - 1, len);
						}
					  }
		});
	    // Runs last, after myFilter, google and button have been looked up, because the watcher
	    // and listeners it installs use them.
	    displayListView();
	}

	/**
	 * onBackPressed also reaches this override after starting the exit screen, so the system
	 * keyboard is hidden on that path too.
	 */
	@Override
	public void finish() {
		/** Hides the virtual keyboard when activity is finishing. */
		View viewFinish = this.getCurrentFocus();
		if (viewFinish != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(viewFinish.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.finish();
	}

	@Override
	protected void onDestroy() {
		/** Hides the virtual keyboard when activity is being destroyed. */
		View viewFinish = this.getCurrentFocus();
		if (viewFinish != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(viewFinish.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// Passing null makes the adapter close its current cursor, so the cursor is released
		// before the database it reads from is closed.
		dataAdapter.changeCursor(null);
		dbhelper.close();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		/** Hides the virtual keyboard when activity is Pausing. */
		View viewPause = this.getCurrentFocus();
		if (viewPause != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(viewPause.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onPause();
	}

	/**
	 * Binds the full word list to listView1 and installs three pieces: a text watcher that runs
	 * the adapter filter, an item click that opens the detail screen, and a query provider that
	 * turns the filter text into a new database cursor.
	 */
	private void displayListView() {
		// This first cursor holds every row. Each filter result replaces it.
		Cursor cursor = dbhelper.fetchAllWords();
		// The desired columns to be bound
		String[] columns = new String[]{"word1", "word2"};
		// the XML defined views which the data will be bound to
		int[] to = new int[]{R.id.code, R.id.name,};
		// create the adapter using the cursor pointing to the desired data
		// as well as the layout information
		dataAdapter = new SimpleCursorAdapter(this, R.layout.country_info_two, cursor, columns, to);
		// Both animations report to this activity's empty AnimationListener methods, so they only
		// play; visibility is set directly in onFilterComplete.
		final Animation animUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
		animUp.setAnimationListener(this);
		final Animation animDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
		animDown.setAnimationListener(this);
		myFilter.addTextChangedListener(new TextWatcher() {
			// Runs on every edit, including both edits that isBack makes, so each keystroke starts
			// a filter pass over the whole current text.
			public void onTextChanged(final CharSequence cs, int arg1, int arg2, int arg3) {
				dataAdapter.getFilter().filter(cs.toString());
				// Captured for each change, so the translator button set below sends the exact
				// text that produced the empty result.
				final String typedText = cs.toString();
				// The listener is called on the main thread after the query provider's cursor has
				// been swapped in; count is the number of rows in that cursor.
				dataAdapter.getFilter().filter(cs.toString(), new Filter.FilterListener() {
					@Override
					public void onFilterComplete(int count) {
						// Each zero-row result sets a new click listener on button, replacing the
						// earlier one. For example, if two typed characters in a row both match
						// nothing, the listener is set twice and the second one, holding both
						// characters, is the one that stays.
						if(count ==0){
							// No match: show the panel that offers the translator
							Toast.makeText(getApplicationContext(),"No word",Toast.LENGTH_SHORT).show();
							// Made visible before the slide-down starts, so the animation runs on
							// a view that is shown.
							google.setVisibility(View.VISIBLE);
							google.startAnimation(animDown);

							button.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// When an ad is ready, navigation waits for onAdClosed.
									// Otherwise the translator opens at once with the same bundle,
									// carrying the text under the key "words".
									if (mInterstitialAd.isLoaded()) {
										mInterstitialAd.show();
										// Attached right after show(). It replaces any listener
										// the list click set, since both use mInterstitialAd.
										mInterstitialAd.setAdListener(new AdListener() {
											@Override
											public void onAdClosed() {
												// Load the next interstitial.
												AdRequest adRequest = new AdRequest.Builder().build();
												// The next interstitial is requested before
												// navigating, so one may be ready by the next tap.
												mInterstitialAd.loadAd(adRequest);
														Intent intent  = new Intent(getApplicationContext(),TranslatorActivity_L1.class);

														Bundle bundle = new Bundle();
														bundle.putString("words",typedText);
														intent.putExtras(bundle);
														startActivity(intent);
											}
										});
									}else {
										Intent intent  = new Intent(getApplicationContext(),TranslatorActivity_L1.class);

										Bundle bundle = new Bundle();
										bundle.putString("words",typedText);
										intent.putExtras(bundle);
										startActivity(intent);
									}
								}
							});
						}else{
							// Any match hides the panel: the slide-up starts, then GONE removes
							// the panel from layout so the list takes back its space.
							google.startAnimation(animUp);
							google.setVisibility(View.GONE);
						}
					}
				});
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}
			@Override
			public void afterTextChanged(Editable editable) {
			}
		});
		ListView listViews = findViewById(R.id.listView1);
		listViews.setAdapter(dataAdapter);
		// Each row tap reads that row's word1, word2 and word3 values and forwards them to
		// Display_word_2_e.
		listViews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
				// Displays an interstitial ad in about 40% of cases
				int random = (int) (Math.random() * 100);
				// random ranges from 0 to 99, so random > 60 holds for 61 through 99, which is 39
				// of the 100 values. If no ad has finished loading, the ad is always skipped.
				boolean showAd = mInterstitialAd.isLoaded()&& random > 60;
				// Get the cursor, positioned to the corresponding row in the result set
				Cursor cursor = (Cursor) listView.getItemAtPosition(position);
				mainWord = cursor.getString(cursor.getColumnIndexOrThrow("word1"));
				subWord1 = cursor.getString(cursor.getColumnIndexOrThrow("word2"));
				// word3 is not bound to the list layout, but it must still be a column of the
				// current cursor, or getColumnIndexOrThrow throws IllegalArgumentException.
				subWord3 = cursor.getString(cursor.getColumnIndexOrThrow("word3"));
				// These locals are captured by the ad callback, so the detail screen gets this
				// row's values even if the fields change before the ad is dismissed.
				String tv_word_one = mainWord;
				String tv_word_two = subWord1;
				String tv_word_three = subWord3;
				// When the ad is shown, the detail screen opens only after the ad is closed.
				// Otherwise it opens at once.
				if(showAd){
					mInterstitialAd.show();
					// This listener replaces any listener set earlier by the translator button on
					// the same shared interstitial.
					mInterstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							// Load the next interstitial.
							AdRequest adRequest = new AdRequest.Builder().build();
							mInterstitialAd.loadAd(adRequest);
									// Bundle keys tv_word_1 to tv_word_3 carry word1, word2 and
									// word3 in that order. The no-ad branch below uses the same
									// keys.
									Intent intent3 = new Intent(L_1_Amharic_to_English.this, Display_word_2_e.class);
									Bundle bundle = new Bundle();
									bundle.putString("tv_word_1",tv_word_one);
									bundle.putString("tv_word_2",tv_word_two);
									bundle.putString("tv_word_3",tv_word_three);
									intent3.putExtras(bundle);
									startActivity(intent3);
						}
					});
				}else {
					Intent intent3 = new Intent(L_1_Amharic_to_English.this, Display_word_2_e.class);
					Bundle bundle = new Bundle();
					bundle.putString("tv_word_1", tv_word_one);
					bundle.putString("tv_word_2", tv_word_two);
					bundle.putString("tv_word_3", tv_word_three);
					intent3.putExtras(bundle);
					startActivity(intent3);
				}
				}
		});
		// The adapter's filter calls this off the main thread for each filter() request. The
		// returned cursor replaces the adapter's current one, and the adapter closes the old
		// cursor.
		dataAdapter.setFilterQueryProvider(new FilterQueryProvider() {
			public Cursor runQuery(CharSequence input) {
				// input is the full search text, not only the character that was last typed.
				return dbhelper.fetchWordsByName(input.toString());
			}
		});
	}

	/**
	 * Returns true for every touch on the search box, which consumes the event, so the EditText's
	 * own touch handling does not run. Instead, the system keyboard is hidden through both the
	 * window mode and the input method manager, and the custom keyboard containers are shown.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		hideDefaultKeyboard();
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

		enableKeyboard();
		return true;
	}

	/**
	 * Dispatches by view identity. A base key at index i loads syllableRow(i+1) into the eight sub
	 * keys and shows them; any other view except mBdone, mBack and mBChange appends its tag. For
	 * example, tapping keyButtons[2] calls c3_text and c3_tag, so each sub key then shows and
	 * carries the matching entry of syllableRow3.
	 */
	@Override
	public void onClick(View v) {
		if (v == keyButtons[0]) {
			c1_text();
			c1_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[1]) {
			c2_text();
			c2_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[2]) {
				c3_text();
				c3_tag();
				for (int i = 0; i < mB_sub.length; i++) {
					mB_sub[i].setVisibility(View.VISIBLE);
				}
		}else if (v == keyButtons[3]) {
			c4_text();
			c4_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[4]) {
			c5_text();
			c5_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[5]) {
			c6_text();
			c6_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[6]) {
			c7_text();
			c7_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[7]) {
			c8_text();
			c8_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[8]) {
			c9_text();
			c9_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[9]) {
			c10_text();
			c10_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[10]) {
			c11_text();
			c11_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[11]) {
			c12_text();
			c12_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[12]) {
			c13_text();
			c13_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[13]) {
			c14_text();
			c14_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[14]) {
			c15_text();
			c15_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[15]) {
			c16_text();
			c16_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[16]) {
			c17_text();
			c17_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[17]) {
			c18_text();
			c18_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[18]) {
			c19_text();
			c19_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[19]) {
			c20_text();
			c20_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[20]) {
			c21_text();
			c21_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[21]) {
			c22_text();
			c22_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[22]) {
			c23_text();
			c23_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[23]) {
			c24_text();
			c24_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[24]) {
			c25_text();
			c25_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[25]) {
			c26_text();
			c26_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[26]) {
			c27_text();
			c27_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[27]) {
			c28_text();
			c28_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[28]) {
			c29_text();
			c29_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[29]) {
			c30_text();
			c30_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[30]) {
			c31_text();
			c31_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[31]) {
			c32_text();
			c32_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[32]) {
			c33_text();
			c33_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[33]) {
			c34_text();
			c34_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}
		}else if (v == keyButtons[34]) {
			c35_text();
			c35_tag();
			for (int i = 0; i < mB_sub.length; i++) {
				mB_sub[i].setVisibility(View.VISIBLE);
			}

		}else if (v != mBdone && v != mBack && v != mBChange) {
			addText(v);
		}else{
			// mBChange reaches this branch but matches neither check, so its taps do nothing here.
			if (v == mBack) {
				isBack(v);
			}else if(v == mBdone) {
				 disableKeyboard();
			 }
		}
	}

	/**
	 * Only gaining focus on myFilter has an effect. Losing focus leaves isEdit true, so later key
	 * taps still append.
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (v == myFilter && hasFocus) {
			isEdit = true;
			isEdit1 = false;
		}

	}

	/**
	 * Appends the tapped view's tag to the end of myFilter, not at the cursor position. Tags must
	 * be Strings, because the cast throws ClassCastException for any other type. Nothing is
	 * appended until myFilter has gained focus once and set isEdit.
	 */
	private void addText(View v) {
		if (isEdit) {
			String str = (String) v.getTag();
			if (str != null) {
				myFilter.append(str);
			}
		}
		if (isEdit1) {
			String str = (String) v.getTag();
			if (str != null) {
				myFilter.append(str);
			}
		}
	}

	/**
	 * Drops the last character by clearing the text and then appending the shortened prefix, so
	 * the text watcher fires twice: for "abc", first with "" and then with "ab". Empty or null
	 * text is left unchanged.
	 */
	private void isBack(View v) {
		if (isEdit) {
			CharSequence cc = myFilter.getText();
			if (cc != null && cc.length() > 0) {
				myFilter.setText("");
				myFilter.append(cc.subSequence(0, cc.length() - 1));
			}
		}
		if (isEdit1) {
			CharSequence cc = myFilter.getText();
			if (cc != null && cc.length() > 0) {
				myFilter.setText("");
				myFilter.append(cc.subSequence(0, cc.length() - 1));
			}
		}
	}

	/**
	 * Each cN_text sets the visible labels from syllableRowN, and the paired cN_tag sets the
	 * strings addText appends. Both loop to the row's length, so a row longer than the eight sub
	 * keys would throw ArrayIndexOutOfBoundsException, and a shorter row would leave old labels on
	 * the remaining keys.
	 */
	private void c1_text() {
		for (int i = 0; i < syllableRow1.length; i++)
		{
			mB_sub[i].setText(syllableRow1[i]);
		}
	}
	private void c1_tag() {
		for (int i = 0; i < syllableRow1.length; i++)
		{
			mB_sub[i].setTag(syllableRow1[i]);
		}
	}
	private void c2_text() {
		for (int i = 0; i < syllableRow2.length; i++)
		{
			mB_sub[i].setText(syllableRow2[i]);
		}
	}
	private void c2_tag() {
		for (int i = 0; i < syllableRow2.length; i++)
		{
			mB_sub[i].setTag(syllableRow2[i]);
		}
	}
	private void c3_text() {
		for (int i = 0; i < syllableRow3.length; i++)
		{
			mB_sub[i].setText(syllableRow3[i]);
		}
	}
	private void c3_tag() {
		for (int i = 0; i < syllableRow3.length; i++)
		{
			mB_sub[i].setTag(syllableRow3[i]);
		}
	}
	private void c4_text() {
		for (int i = 0; i < syllableRow4.length; i++)
		{
			mB_sub[i].setText(syllableRow4[i]);
		}
	}
	private void c4_tag() {
		for (int i = 0; i < syllableRow4.length; i++)
		{
			mB_sub[i].setTag(syllableRow4[i]);
		}
	}
	private void c5_text() {
		for (int i = 0; i < syllableRow5.length; i++)
		{
			mB_sub[i].setText(syllableRow5[i]);
		}
	}
	private void c5_tag() {
		for (int i = 0; i < syllableRow5.length; i++)
		{
			mB_sub[i].setTag(syllableRow5[i]);
		}
	}
	private void c6_text() {
		for (int i = 0; i < syllableRow6.length; i++)
		{
			mB_sub[i].setText(syllableRow6[i]);
		}
	}
	private void c6_tag() {
		for (int i = 0; i < syllableRow6.length; i++)
		{
			mB_sub[i].setTag(syllableRow6[i]);
		}
	}
	private void c7_text() {
		for (int i = 0; i < syllableRow7.length; i++)
		{
			mB_sub[i].setText(syllableRow7[i]);
		}
	}
	private void c7_tag() {
		for (int i = 0; i < syllableRow7.length; i++)
		{
			mB_sub[i].setTag(syllableRow7[i]);
		}
	}
	private void c8_text() {
		for (int i = 0; i < syllableRow8.length; i++)
		{
			mB_sub[i].setText(syllableRow8[i]);
		}
	}
	private void c8_tag() {
		for (int i = 0; i < syllableRow8.length; i++)
		{
			mB_sub[i].setTag(syllableRow8[i]);
		}
	}
	private void c9_text() {
		for (int i = 0; i < syllableRow9.length; i++)
		{
			mB_sub[i].setText(syllableRow9[i]);
		}
	}
	private void c9_tag() {
		for (int i = 0; i < syllableRow9.length; i++)
		{
			mB_sub[i].setTag(syllableRow9[i]);
		}
	}
	private void c10_text() {
		for (int i = 0; i < syllableRow10.length; i++)
		{
			mB_sub[i].setText(syllableRow10[i]);
		}
	}
	private void c10_tag() {
		for (int i = 0; i < syllableRow10.length; i++)
		{
			mB_sub[i].setTag(syllableRow10[i]);
		}
	}
	private void c11_text() {
		for (int i = 0; i < syllableRow11.length; i++)
		{
			mB_sub[i].setText(syllableRow11[i]);
		}
	}
	private void c11_tag() {
		for (int i = 0; i < syllableRow11.length; i++)
		{
			mB_sub[i].setTag(syllableRow11[i]);
		}
	}
	private void c12_text() {
		for (int i = 0; i < syllableRow12.length; i++)
		{
			mB_sub[i].setText(syllableRow12[i]);
		}
	}
	private void c12_tag() {
		for (int i = 0; i < syllableRow12.length; i++)
		{
			mB_sub[i].setTag(syllableRow12[i]);
		}
	}
	private void c13_text() {
		for (int i = 0; i < syllableRow13.length; i++)
		{
			mB_sub[i].setText(syllableRow13[i]);
		}
	}
	private void c13_tag() {
		for (int i = 0; i < syllableRow13.length; i++)
		{
			mB_sub[i].setTag(syllableRow13[i]);
		}
	}
	private void c14_text() {
		for (int i = 0; i < syllableRow14.length; i++)
		{
			mB_sub[i].setText(syllableRow14[i]);
		}
	}
	private void c14_tag() {
		for (int i = 0; i < syllableRow14.length; i++)
		{
			mB_sub[i].setTag(syllableRow14[i]);
		}
	}
	private void c15_text() {
		for (int i = 0; i < syllableRow15.length; i++)
		{
			mB_sub[i].setText(syllableRow15[i]);
		}
	}
	private void c15_tag() {
		for (int i = 0; i < syllableRow15.length; i++)
		{
			mB_sub[i].setTag(syllableRow15[i]);
		}
	}
	private void c16_text() {
		for (int i = 0; i < syllableRow16.length; i++)
		{
			mB_sub[i].setText(syllableRow16[i]);
		}
	}
	private void c16_tag() {
		for (int i = 0; i < syllableRow16.length; i++)
		{
			mB_sub[i].setTag(syllableRow16[i]);
		}
	}
	private void c17_text() {
		for (int i = 0; i < syllableRow17.length; i++)
		{
			mB_sub[i].setText(syllableRow17[i]);
		}
	}
	private void c17_tag() {
		for (int i = 0; i < syllableRow17.length; i++)
		{
			mB_sub[i].setTag(syllableRow17[i]);
		}
	}
	private void c18_text() {
		for (int i = 0; i < syllableRow18.length; i++)
		{
			mB_sub[i].setText(syllableRow18[i]);
		}
	}
	private void c18_tag() {
		for (int i = 0; i < syllableRow18.length; i++)
		{
			mB_sub[i].setTag(syllableRow18[i]);
		}
	}
	private void c19_text() {
		for (int i = 0; i < syllableRow19.length; i++)
		{
			mB_sub[i].setText(syllableRow19[i]);
		}
	}
	private void c19_tag() {
		for (int i = 0; i < syllableRow19.length; i++)
		{
			mB_sub[i].setTag(syllableRow19[i]);
		}
	}
	private void c20_text() {
		for (int i = 0; i < syllableRow20.length; i++)
		{
			mB_sub[i].setText(syllableRow20[i]);
		}
	}
	private void c20_tag() {
		for (int i = 0; i < syllableRow20.length; i++)
		{
			mB_sub[i].setTag(syllableRow20[i]);
		}
	}
	private void c21_text() {
		for (int i = 0; i < syllableRow21.length; i++)
		{
			mB_sub[i].setText(syllableRow21[i]);
		}
	}
	private void c21_tag() {
		for (int i = 0; i < syllableRow21.length; i++)
		{
			mB_sub[i].setTag(syllableRow21[i]);
		}
	}
	private void c22_text() {
		for (int i = 0; i < syllableRow22.length; i++)
		{
			mB_sub[i].setText(syllableRow22[i]);
		}
	}
	private void c22_tag() {
		for (int i = 0; i < syllableRow22.length; i++)
		{
			mB_sub[i].setTag(syllableRow22[i]);
		}
	}
	private void c23_text() {
		for (int i = 0; i < syllableRow23.length; i++)
		{
			mB_sub[i].setText(syllableRow23[i]);
		}
	}
	private void c23_tag() {
		for (int i = 0; i < syllableRow23.length; i++)
		{
			mB_sub[i].setTag(syllableRow23[i]);
		}
	}
	private void c24_text() {
		for (int i = 0; i < syllableRow24.length; i++)
		{
			mB_sub[i].setText(syllableRow24[i]);
		}
	}
	private void c24_tag() {
		for (int i = 0; i < syllableRow24.length; i++)
		{
			mB_sub[i].setTag(syllableRow24[i]);
		}
	}
	private void c25_text() {
		for (int i = 0; i < syllableRow25.length; i++)
		{
			mB_sub[i].setText(syllableRow25[i]);
		}
	}
	private void c25_tag() {
		for (int i = 0; i < syllableRow25.length; i++)
		{
			mB_sub[i].setTag(syllableRow25[i]);
		}
	}
	private void c26_text() {
		for (int i = 0; i < syllableRow26.length; i++)
		{
			mB_sub[i].setText(syllableRow26[i]);
		}
	}
	private void c26_tag() {
		for (int i = 0; i < syllableRow26.length; i++)
		{
			mB_sub[i].setTag(syllableRow26[i]);
		}
	}
	private void c27_text() {
		for (int i = 0; i < syllableRow27.length; i++)
		{
			mB_sub[i].setText(syllableRow27[i]);
		}
	}
	private void c27_tag() {
		for (int i = 0; i < syllableRow27.length; i++)
		{
			mB_sub[i].setTag(syllableRow27[i]);
		}
	}
	private void c28_text() {
		for (int i = 0; i < syllableRow28.length; i++)
		{
			mB_sub[i].setText(syllableRow28[i]);
		}
	}
	private void c28_tag() {
		for (int i = 0; i < syllableRow28.length; i++)
		{
			mB_sub[i].setTag(syllableRow28[i]);
		}
	}
	private void c29_text() {
		for (int i = 0; i < syllableRow29.length; i++)
		{
			mB_sub[i].setText(syllableRow29[i]);
		}
	}
	private void c29_tag() {
		for (int i = 0; i < syllableRow29.length; i++)
		{
			mB_sub[i].setTag(syllableRow29[i]);
		}
	}
	private void c30_text() {
		for (int i = 0; i < syllableRow30.length; i++)
		{
			mB_sub[i].setText(syllableRow30[i]);
		}
	}
	private void c30_tag() {
		for (int i = 0; i < syllableRow30.length; i++)
		{
			mB_sub[i].setTag(syllableRow30[i]);
		}
	}
	private void c31_text() {
		for (int i = 0; i < syllableRow31.length; i++)
		{
			mB_sub[i].setText(syllableRow31[i]);
		}
	}
	private void c31_tag() {
		for (int i = 0; i < syllableRow31.length; i++)
		{
			mB_sub[i].setTag(syllableRow31[i]);
		}
	}
	private void c32_text() {
		for (int i = 0; i < syllableRow32.length; i++)
		{
			mB_sub[i].setText(syllableRow32[i]);
		}
	}
	private void c32_tag() {
		for (int i = 0; i < syllableRow32.length; i++)
		{
			mB_sub[i].setTag(syllableRow32[i]);
		}
	}
	private void c33_text() {
		for (int i = 0; i < syllableRow33.length; i++)
		{
			mB_sub[i].setText(syllableRow33[i]);
		}
	}
	private void c33_tag() {
		for (int i = 0; i < syllableRow33.length; i++)
		{
			mB_sub[i].setTag(syllableRow33[i]);
		}
	}
	private void c34_text() {
		for (int i = 0; i < syllableRow34.length; i++)
		{
			mB_sub[i].setText(syllableRow34[i]);
		}
	}
	private void c34_tag() {
		for (int i = 0; i < syllableRow34.length; i++)
		{
			mB_sub[i].setTag(syllableRow34[i]);
		}
	}
	/**
	 * Loads syllableRow35, the row for keyButtons[34], which is the last base key.
	 */
	private void c35_text() {
		for (int i = 0; i < syllableRow35.length; i++)
		{
			mB_sub[i].setText(syllableRow35[i]);
		}
	}
	private void c35_tag() {
		for (int i = 0; i < syllableRow35.length; i++)
		{
			mB_sub[i].setTag(syllableRow35[i]);
		}
	}
	/**
	 * Shows both keyboard containers and reapplies the hidden soft-input mode, so the system
	 * keyboard does not reappear when the custom one opens.
	 */
	private void enableKeyboard() {
		mLayout.setVisibility(View.VISIBLE);
		mKLayout.setVisibility(View.VISIBLE);
		// Hide default keyboard
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	/**
	 * Uses INVISIBLE rather than GONE, so the containers keep their layout space while hidden. In
	 * this code only the mBdone key calls it.
	 */
	private void disableKeyboard() {
		mLayout.setVisibility(View.INVISIBLE);
		mKLayout.setVisibility(View.INVISIBLE);
	}
	private void hideDefaultKeyboard() {
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}
	private RelativeLayout mLayout;
	private RelativeLayout mKLayout;
	/**
	 * Holds 35 entries, the same count as keyButtons.
	 */
	private String[] baseCharacters = {"\u1200", "\u1208", "\u1210", "\u1218", "\u1220", "\u1228", "\u1230", "\u1238", "\u1240",
			"\u1260", "\u1270", "\u1278", "\u1280", "\u1290", "\u1298", "\u12a0", "\u12a8", "\u12b8", "\u12c8",
			"\u12d0", "\u12d8", "\u12e0", "\u12e8", "\u12f0", "\u1300", "\u1308", "\u1320", "\u1328", "\u1330",
			"\u1338", "\u1340", "\u1348", "\u1350", "\u1268", "\u12b0"};
	// Syllables shown on the eight sub keys for each base character key
	private String[] syllableRow1 = {"\u1200", "\u1201", "\u1202", "\u1203", "\u1204", "\u1205", "\u1206", "-"};
	private String[] syllableRow2 = {"\u1208", "\u1209", "\u120a", "\u120b", "\u120c", "\u120d", "\u120e", "\u120f"};
	private String[] syllableRow3 = {"\u1210", "\u1211", "\u1212", "\u1213", "\u1214", "\u1215", "\u1216", "\u1217"};
	private String[] syllableRow4 = {"\u1218", "\u1219", "\u121a", "\u121b", "\u121c", "\u121d", "\u121e", "\u121f"};
	private String[] syllableRow5 = {"\u1220", "\u1221", "\u1222", "\u1223", "\u1224", "\u1225", "\u1226", "\u1227"};
	private String[] syllableRow6 = {"\u1228", "\u1229", "\u122a", "\u122b", "\u122c", "\u122d", "\u122e", "\u122f"};
	private String[] syllableRow7 = {"\u1230", "\u1231", "\u1232", "\u1233", "\u1234", "\u1235", "\u1236", "\u1237"};
	private String[] syllableRow8 = {"\u1238", "\u1239", "\u123a", "\u123b", "\u123c", "\u123d", "\u123e", "\u123f"};
	private String[] syllableRow9 = {"\u1240", "\u1241", "\u1242", "\u1243", "\u1244", "\u1245", "\u1246", "\u1247"};
	private String[] syllableRow10 = {"\u1260", "\u1261", "\u1262", "\u1263", "\u1264", "\u1265", "\u1266", "\u1267"};
	private String[] syllableRow11 = {"\u1270", "\u1271", "\u1272", "\u1273", "\u1274", "\u1275", "\u1276", "\u1277"};
	private String[] syllableRow12 = {"\u1278", "\u1279", "\u127a", "\u127b", "\u127c", "\u127d", "\u127e", "\u127f"};
	private String[] syllableRow13 = {"\u1280", "\u1281", "\u1282", "\u1283", "\u1284", "\u1285", "\u1286", "\u128b"};
	private String[] syllableRow14 = {"\u1290", "\u1291", "\u1292", "\u1293", "\u1294", "\u1295", "\u1296", "\u1297"};
	private String[] syllableRow15 = {"\u1298", "\u1299", "\u129a", "\u129b", "\u129c", "\u129d", "\u129e", "\u129f"};
	private String[] syllableRow16 = {"\u12a0", "\u12a1", "\u12a2", "\u12a3", "\u12a4", "\u12a5", "\u12a6", "\u12a7"};
	private String[] syllableRow17 = {"\u12a8", "\u12a9", "\u12aa", "\u12ab", "\u12ac", "\u12ad", "\u12ae", "\u12b3"};
	private String[] syllableRow18 = {"\u12b8", "\u12b9", "\u12ba", "\u12bb", "\u12bc", "\u12bd", "\u12be", "\u12c3"};
	private String[] syllableRow19 = {"\u12c8", "\u12c9", "\u12ca", "\u12cb", "\u12cc", "\u12cd", "\u12ce", "\u12cf"};
	/**
	 * Rows 1, 20 and 31 end with "-". That string becomes both the label and the tag of the eighth
	 * sub key, so tapping that key appends a hyphen.
	 */
	private String[] syllableRow20 = {"\u12d0", "\u12d1", "\u12d2", "\u12d3", "\u12d4", "\u12d5", "\u12d6", "-"};
	private String[] syllableRow21 = {"\u12d8", "\u12d9", "\u12da", "\u12db", "\u12dc", "\u12dd", "\u12de", "\u12df"};
	private String[] syllableRow22 = {"\u12e0", "\u12e1", "\u12e2", "\u12e3", "\u12e4", "\u12e5", "\u12e6", "\u12e7"};
	private String[] syllableRow23 = {"\u12e8", "\u12e9", "\u12ea", "\u12eb", "\u12ec", "\u12ed", "\u12ee", "\u12ef"};
	private String[] syllableRow24 = {"\u12f0", "\u12f1", "\u12f2", "\u12f3", "\u12f4", "\u12f5", "\u12f6", "\u12f7"};
	private String[] syllableRow25 = {"\u1300", "\u1301", "\u1302", "\u1303", "\u1304", "\u1305", "\u1306", "\u1307"};
	private String[] syllableRow26 = {"\u1308", "\u1309", "\u130a", "\u130b", "\u130c", "\u130d", "\u130e", "\u130f"};
	private String[] syllableRow27 = {"\u1320", "\u1321", "\u1322", "\u1323", "\u1324", "\u1325", "\u1326", "\u1327"};
	private String[] syllableRow28 = {"\u1328", "\u1329", "\u132a", "\u132b", "\u132c", "\u132d", "\u132e", "\u132f"};
	private String[] syllableRow29 = {"\u1330", "\u1331", "\u1332", "\u1333", "\u1334", "\u1335", "\u1336", "\u1337"};
	private String[] syllableRow30 = {"\u1338", "\u1339", "\u133a", "\u133b", "\u133c", "\u133d", "\u133e", "\u133f"};
	private String[] syllableRow31 = {"\u1340", "\u1341", "\u1342", "\u1343", "\u1344", "\u1345", "\u1346", "-"};
	private String[] syllableRow32 = {"\u1348", "\u1349", "\u134a", "\u134b", "\u134c", "\u134d", "\u134e", "\u134f"};
	private String[] syllableRow33 = {"\u1350", "\u1351", "\u1352", "\u1353", "\u1354", "\u1355", "\u1356", "\u1357"};
	private String[] syllableRow34 = {"\u1268", "\u1269", "\u126a", "\u126b", "\u126c", "\u126d", "\u126e", "\u126f"};
	private String[] syllableRow35 = {"\u1248", "\u12b0", "\u1310", "\u1250", "\u12c0", "\u1361", "\u1362", "\u1363"};
	private Button keyButton1;
	private Button keyButton2;
	private Button keyButton3;
	private Button keyButton4;
	private Button keyButton5;
	private Button keyButton6;
	private Button keyButton7;
	private Button keyButton8;
	private Button keyButton9;
	private Button keyButton10;
	/**
	 * onClick matches index i to syllableRow(i+1). setKeys fills all 35 slots.
	 */
	private Button[] keyButtons = new Button[35];
	/**
	 * Eight sub keys, one for each entry of a syllable row.
	 */
	private Button[] mB_sub = new Button[8];
	private Button mBSpace;
	private Button mBChange;
	private Button mBack;
	private Button mRight;
	/**
	 * Set true by onFocusChange when myFilter gains focus. addText and isBack change nothing while
	 * both flags are false.
	 */
	private boolean isEdit = false;
	private boolean isEdit1 = false;
	private Button mBdone;
	/**
	 * Must run before anything reads keyButtons or mB_sub, because this is where they are filled
	 * from the layout. A missing view id would leave a null slot, and the listener loops below
	 * would then throw NullPointerException.
	 */
	private void setKeys() {
		keyButtons[0] = findViewById(R.id.x_1);
		keyButtons[1] = findViewById(R.id.x_2);
		keyButtons[2] = findViewById(R.id.x_3);
		keyButtons[3] = findViewById(R.id.x_4);
		keyButtons[4] = findViewById(R.id.x_5);
		keyButtons[5] = findViewById(R.id.x_6);
		keyButtons[6] = findViewById(R.id.x_7);
		keyButtons[7] = findViewById(R.id.x_8);
		keyButtons[8] = findViewById(R.id.x_9);
		keyButtons[9] = findViewById(R.id.x_10);
		keyButtons[10] = findViewById(R.id.x_11);
		keyButtons[11] = findViewById(R.id.x_12);
		keyButtons[12] = findViewById(R.id.x_13);
		keyButtons[13] = findViewById(R.id.x_14);
		keyButtons[14] = findViewById(R.id.x_15);
		keyButtons[15] = findViewById(R.id.x_16);
		keyButtons[16] = findViewById(R.id.x_17);
		keyButtons[17] = findViewById(R.id.x_18);
		keyButtons[18] = findViewById(R.id.x_19);
		keyButtons[19] = findViewById(R.id.x_20);
		keyButtons[20] = findViewById(R.id.x_21);
		keyButtons[21] = findViewById(R.id.x_22);
		keyButtons[22] = findViewById(R.id.x_23);
		keyButtons[23] = findViewById(R.id.x_24);
		keyButtons[24] = findViewById(R.id.x_25);
		keyButtons[25] = findViewById(R.id.x_26);
		keyButtons[26] = findViewById(R.id.x_27);
		keyButtons[27] = findViewById(R.id.x_28);
		keyButtons[28] = findViewById(R.id.x_29);
		keyButtons[29] = findViewById(R.id.x_30);
		keyButtons[30] = findViewById(R.id.x_31);
		keyButtons[31] = findViewById(R.id.x_32);
		keyButtons[32] = findViewById(R.id.x_33);
		keyButtons[33] = findViewById(R.id.x_34);
		keyButtons[34] = findViewById(R.id.x_35);
		mB_sub[0] = findViewById(R.id.x_sub_1);
		mB_sub[1] = findViewById(R.id.x_sub_2);
		mB_sub[2] = findViewById(R.id.x_sub_3);
		mB_sub[3] = findViewById(R.id.x_sub_4);
		mB_sub[4] = findViewById(R.id.x_sub_5);
		mB_sub[5] = findViewById(R.id.x_sub_6);
		mB_sub[6] = findViewById(R.id.x_sub_7);
		mB_sub[7] = findViewById(R.id.x_sub_8);
		mBSpace = findViewById(R.id.xSpace);
		mRight = findViewById(R.id.xRight);
		mBdone = findViewById(R.id.xDone);
		mBChange = findViewById(R.id.xChange);
		mBack = findViewById(R.id.xBack);
		for (int i = 0; i < keyButtons.length; i++) {
			keyButtons[i].setOnClickListener(this);
		}
		for (int i = 0; i < mB_sub.length; i++) {
			mB_sub[i].setOnClickListener(this);
		}
		mRight.setOnClickListener(this);
		mBSpace.setOnClickListener(this);
		mBdone.setOnClickListener(this);
		mBack.setOnClickListener(this);
		mBChange.setOnClickListener(this);
		// mRight was given this activity as its listener just above. This empty listener replaces
		// it, so taps on mRight do nothing.
		mRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {}
		});
	}

	/**
	 * Does not call the default back handling. It starts Exit_Activity and then finishes this
	 * activity, whose finish override hides the system keyboard.
	 */
	@Override
	public void onBackPressed() {

		Intent exitIntent = new Intent(this, Exit_Activity.class);

		startActivity(exitIntent);

		finish();

	}
	/**
	 * Both slide animations in displayListView report here. These callbacks do nothing, so panel
	 * visibility never depends on when an animation ends.
	 */
	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}
}
