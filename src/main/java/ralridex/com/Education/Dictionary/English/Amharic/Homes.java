/*
 * Builds a three-tab home screen (English, Amharic and Translator) by embedding
 * L_2_English_to_Amharic, L_1_Amharic_to_English and TranslatorActivity_22 as child activities
 * through a LocalActivityManager. The manager is created and given the saved state before
 * TabHost.setup, and every later lifecycle callback forwards to it, so the child activities
 * resume, pause, stop and are destroyed along with this screen. The soft keyboard is hidden and
 * its window mode set repeatedly around the tab additions, and the first tab is selected at the
 * end.
 */
package ralridex.com.Education.Dictionary.English.Amharic;

import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Homes extends AppCompatActivity {

    LocalActivityManager mlam;
    public TabHost tabHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homes);

        // false turns off single-activity mode, so the manager keeps a separate child activity for
        // each tab.
        mlam = new LocalActivityManager(this, false);
        mlam.dispatchCreate(savedInstanceState);

        tabHost = findViewById(android.R.id.tabhost);
        // setup must receive the manager before any tab is added, because tabs whose content is an
        // intent cannot be added without one.
        tabHost.setup(mlam);

        hide_key();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // No tab exists yet at this point; the call at the end of onCreate selects the English tab
        // once all three tabs are added.
        tabHost.setCurrentTab(0);

        tabHost.addTab(tabHost.newTabSpec("English")
                .setIndicator(getTabIndicator(tabHost.getContext(), "English", null))
                .setContent(new Intent(this, L_2_English_to_Amharic.class)));
        hide_key();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The tag and the label are the Amharic-script name of the language, shown on the
        // Amharic-to-English tab.
        tabHost.addTab(tabHost.newTabSpec("አማርኛ")
                .setIndicator(getTabIndicator(tabHost.getContext(), "አማርኛ", null))
                .setContent(new Intent(this, L_1_Amharic_to_English.class)));

        tabHost.addTab(tabHost.newTabSpec("Translator")
                .setIndicator(getTabIndicator(tabHost.getContext(), "Translator", null))
                .setContent(new Intent(this, TranslatorActivity_22.class)));

        hide_key();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        tabHost.setCurrentTab(0);
    }

    // The embedded tab activities follow this screen's lifecycle only through the manager.
    @Override
    protected void onResume() {
        super.onResume();
        mlam.dispatchResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isFinishing() tells the manager whether the child activities are being paused because
        // this screen is closing for good.
        mlam.dispatchPause(isFinishing());
    }

    @Override
    protected void onStop() {
        super.onStop();
        mlam.dispatchStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes isFinishing() so the manager knows whether the child activities are being
        // destroyed permanently.
        mlam.dispatchDestroy(isFinishing());
    }

    /**
     * Inflates a new tab_layout view for each tab with no parent and writes the title into its
     * textView.
     */
    private View getTabIndicator (Context context, String title, Drawable icon){
        View view = LayoutInflater.from(context).inflate(R.layout.tab_layout, null);
        TextView tv = view.findViewById(R.id.textView);
        tv.setText(title);
        return view;
    }

    /**
     * Acts only when some view already has focus. The soft-input mode set after each call applies
     * to the whole window whether or not a view has focus.
     */
    private void hide_key() {
        // Check if no view has focus:
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Uses the same mymenue resource as Kabir and Display_word_2_e.
        inflater.inflate(R.menu.mymenue, menu);
        return true;
    }
}
