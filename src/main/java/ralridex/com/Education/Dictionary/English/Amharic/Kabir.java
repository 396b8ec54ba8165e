/*
 * Main tabbed home screen, built on the platform TabActivity, that hosts the same three child
 * activities as Homes: English-to-Amharic, Amharic-to-English and the translator. onCreate first
 * sets up Firebase in-app messaging and logs a Home screen-view analytics event. It then starts
 * asynchronous installation-id, topic-subscription and messaging-token requests, whose callbacks
 * only write to the log. Next it creates the notification channel on Android 8.0 and later,
 * initialises the ads SDK, logs any launch extras, and finally adds the tabs through setNewTab.
 * The options menu mirrors Display_word_2_e, except that exit goes through Exit_Activity.
 */
package ralridex.com.Education.Dictionary.English.Amharic;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;

import ralridex.com.Education.Dictionary.English.Amharic.About.About_5_Agreement;
import ralridex.com.Education.Dictionary.English.Amharic.About.About_Main;

public class Kabir extends TabActivity {

    String app_url = "ralridex.com.Education.Dictionary.English.Amharic";
    protected TabHost tabHost;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onStart() {
        super.onStart();

        // Applied on every start and every stop, so the keyboard stays hidden each time this
        // window is shown again.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private FirebaseInAppMessaging mInAppMessaging;
    private static final String TAG = "ralridex_en_am_069";
    /**
     * TAG and topic hold the same value; one is used as the log tag and the other as the messaging
     * topic name.
     */
    private static final String topic = "ralridex_en_am_069";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setNewTab, which reads this field. Because setContentView is never
        // called, TabActivity supplies its own default tab layout here.
        tabHost = getTabHost();

        mInAppMessaging = FirebaseInAppMessaging.getInstance();
        mInAppMessaging.setAutomaticDataCollectionEnabled(true);
        // false means in-app messages are allowed to display on this screen.
        mInAppMessaging.setMessagesSuppressed(false);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Home");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().toString());
        // Logs a SCREEN_VIEW event whose class parameter is the Class.toString() form, for example
        // "class ralridex.com.Education.Dictionary.English.Amharic.Kabir".
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        // This callback runs later, and only on success; no listener is attached for failure.
        FirebaseInstallations.getInstance().getId()
                .addOnSuccessListener(new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String id) {
                        Log.d(TAG, "Installation id: " + id);
                    }
                });

        // NotificationChannel exists only from API 26 (O). Running this on every onCreate does not
        // create duplicates, because a channel with an existing id is updated rather than added.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId  = "fcm_default_channel";
            String channelName = "Dictionary";
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_LOW));
        }

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, getString(R.string.app_id));

        // [START handle_data_extras]
        if (getIntent().getExtras() != null) {
            // Logs each key and value from the launch intent's extras. The null check above skips
            // this loop when the intent has no extras.
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);
                Log.d(TAG, "Key: " + key + " Value: " + value);
            }
        }
        // [END handle_data_extras]

        // [START subscribe_topics]
        Log.d(TAG, "Subscribing to weather topic");
        // Subscribes to the topic named by the topic field. The completion callback only logs
        // "subscribed" or "subscribe_failed", and nothing else waits on it.
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        String msg = "subscribed";
                        if (!task.isSuccessful()) {
                            msg = "subscribe_failed";
                        }
                        Log.d(TAG, msg);
                    }
                });
        // [END subscribe_topics]

        // [START retrieve_current_token]
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // On failure the exception is logged and the callback returns; on success
                        // only a fixed message is logged.
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // The registration token itself is kept out of the log
                        Log.d(TAG, "FCM registration token fetched");
                    }
                });
        // [END retrieve_current_token]

        setNewTab(this, "English", null, L_2_English_to_Amharic.class);
        setNewTab(this, "አማርኛ", null, L_1_Amharic_to_English.class);
        setNewTab(this, "Translator", null, TranslatorActivity_22.class);
        // Tabs are indexed in the order they were added, so index 0 is the English tab.
        tabHost.setCurrentTab(0);
    }

    /**
     * Uses the tag as the tab's visible label too. The content is an intent for the given class,
     * which TabActivity starts as an embedded child activity when the tab is shown.
     */
    protected void setNewTab(Context context, String tag, Drawable icon, Class<?> activity) {
        TabHost.TabSpec tabSpec = tabHost.newTabSpec(tag);
        tabSpec.setIndicator(getTabIndicator(tabHost.getContext(), tag, icon));
        Intent intent = new Intent(this, activity);
        tabSpec.setContent(intent);
        tabHost.addTab(tabSpec);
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.mymenue, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // rateapp, moreapp and shareapp finish Kabir after launching their target. exitmenu opens
        // Exit_Activity and then finishes Kabir, which is why Exit_Activity starts a fresh Kabir
        // when the user stays.
        switch (item.getItemId())
        {
            case R.id.topinfo:
                Intent myIntent = new Intent(Kabir.this,About_Main.class);
                startActivity(myIntent);
                break;
            case R.id.rateapp:
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + app_url);
                Intent rateIntent = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(rateIntent);
                finish();
                break;
            case R.id.aboutmenu:
                Intent myIntent3 = new Intent(Kabir.this,About_Main.class);
                startActivity(myIntent3);
                break;
            case R.id.exitmenu:
                Intent myIntent2 = new Intent(Kabir.this,Exit_Activity.class);
                startActivity(myIntent2);
                finish();
                break;
            case R.id.privacy:
                Intent myIntent4 = new Intent(Kabir.this, About_5_Agreement.class);
                startActivity(myIntent4);
                break;
            case R.id.moreapp:
                Uri uri_more = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
                Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW,uri_more);
                startActivity(moreAppsIntent);
                finish();
                break;
            case R.id.shareapp:
                // The shared text is "Downloads - ", then the app name, a newline, and the store
                // details address ending in app_url.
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
        // Every case falls through to the superclass call, so its result is what this method
        // returns.
        return super.onOptionsItemSelected(item);
    }

}
