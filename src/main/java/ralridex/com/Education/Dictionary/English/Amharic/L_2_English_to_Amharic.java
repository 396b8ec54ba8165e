/*
 * Copies the dictionary, loads every row into a cursor-backed list, and re-queries it on each edit
 * of the filter field. The filter's result count drives a toast and the translator panel, and a
 * tapped row opens Display_word_2_e with its three columns. The copy must finish before
 * displayListView first queries.
 */
package ralridex.com.Education.Dictionary.English.Amharic;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.FilterQueryProvider;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

import ralridex.com.Education.Dictionary.English.Amharic.Data.DB_AmharicDB_A;

/**
 * English tab: the dictionary list, filtered by English typed on the system keyboard. When
 * nothing matches, a panel offers to open the translator with the typed text.
 */
public class L_2_English_to_Amharic extends Activity {
	Button button;
	LinearLayout google;
	private SimpleCursorAdapter dataAdapter;
	DB_AmharicDB_A dbhelper;
	EditText myFilter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.l_2_english_to_amharic);

		AdView adView = findViewById(R.id.banner);
		adView.loadAd(new AdRequest.Builder().build());

		myFilter = findViewById(R.id.myFilter);
		google = findViewById(R.id.google);
		button = findViewById(R.id.button);

		dbhelper = new DB_AmharicDB_A(this);
		// A failed copy is only logged; displayListView still runs against whatever database the
		// helper then opens.
		try {
			dbhelper.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The panel's button passes the typed text, as it stands, to the translator, which
				// fills its field from the words extra.
				Intent intent = new Intent(getApplicationContext(), TranslatorActivity_L2.class);
				intent.putExtra("words", myFilter.getText().toString());
				startActivity(intent);
			}
		});
		displayListView();
	}

	private void displayListView() {
		// The list starts with every row; word1 and word2 fill the code and name views of each
		// country_info_two row.
		dataAdapter = new SimpleCursorAdapter(this, R.layout.country_info_two, dbhelper.fetchAllWords(),
				new String[]{"word1", "word2"}, new int[]{R.id.code, R.id.name});
		// Each filter pass re-runs the prefix query with the current text, and the adapter swaps
		// in the cursor it returns.
		dataAdapter.setFilterQueryProvider(new FilterQueryProvider() {
			public Cursor runQuery(CharSequence input) {
				return dbhelper.fetchWordsByName(input.toString());
			}
		});
		myFilter.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
				// The query runs on the filter's worker thread, and onFilterComplete comes back on
				// the UI thread with the new row count.
				dataAdapter.getFilter().filter(cs.toString(), new Filter.FilterListener() {
					@Override
					public void onFilterComplete(int count) {
						// The panel follows the latest result. "zebra" gives 0 rows, so the toast
						// and the panel appear; changing it to "Wat" gives 2 rows and hides the
						// panel again.
						if (count == 0) {
							Toast.makeText(getApplicationContext(), "No word", Toast.LENGTH_SHORT).show();
							google.setVisibility(View.VISIBLE);
						} else {
							google.setVisibility(View.GONE);
						}
					}
				});
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
			}
		});
		ListView listViews = findViewById(R.id.listView1);
		listViews.setAdapter(dataAdapter);
		listViews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
				// The adapter's item is its cursor moved to the tapped row, so the three columns
				// are read from that row.
				Cursor cursor = (Cursor) listView.getItemAtPosition(position);
				Intent intent = new Intent(L_2_English_to_Amharic.this, Display_word_2_e.class);
				intent.putExtra("tv_word_1", cursor.getString(cursor.getColumnIndexOrThrow("word1")));
				intent.putExtra("tv_word_2", cursor.getString(cursor.getColumnIndexOrThrow("word2")));
				intent.putExtra("tv_word_3", cursor.getString(cursor.getColumnIndexOrThrow("word3")));
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Detaching the cursor first closes it before the helper closes the database beneath it.
		dataAdapter.changeCursor(null);
		dbhelper.close();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// As on the Amharic tab, Back opens the exit screen and finishes this one.
		startActivity(new Intent(this, Exit_Activity.class));
		finish();
	}
}
