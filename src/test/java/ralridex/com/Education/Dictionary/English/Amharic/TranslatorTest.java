/*
 * Starts the translate server from stubs/translate-server as a separate java process once for the
 * whole class. Before each test it points the app's translate_url preference at that server and
 * hooks MediaPlayer creation. The tests then drive the translator screens, RequestPresenter,
 * ApplicationUtils, Speech and WebDisplay under Robolectric. Replies and playback arrive through
 * other threads or the main looper, so every check that waits for them goes through Wait.until.
 */
package ralridex.com.Education.Dictionary.English.Amharic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import ralridex.com.Education.Dictionary.English.Amharic.api.Api;
import ralridex.com.Education.Dictionary.English.Amharic.utils.ApplicationUtils;
import ralridex.com.Education.Dictionary.English.Amharic.utils.CallbackDialog;
import ralridex.com.Education.Dictionary.English.Amharic.utils.RequestPresenter;
import ralridex.com.Education.Dictionary.English.Amharic.utils.Speech;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Translates against the stand-in server in stubs/translate-server, started here on a free port. */
@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {
    /**
     * Shared by all tests, and destroyed only in stopServer.
     */
    private static Process server;
    private static String url;
    /**
     * Each test instance gets a new list. It is synchronized because the create listener may add
     * to it from a thread other than the test's. Index 0 is the first MediaPlayer made during the
     * current test.
     */
    private final List<ShadowMediaPlayer> players = Collections.synchronizedList(new ArrayList<>());

    @BeforeClass
    public static void startServer() throws Exception {
        int port;
        // Port 0 lets the OS pick a free port. The socket is closed right away so the server
        // process can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Runs the server with the current JVM's own java launcher in single-file source mode. The
        // relative path means the tests must run from the project root. Stderr is merged into
        // stdout so any error output comes out on the same stream.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/translate-server/TranslateServer.java", String.valueOf(port)).redirectErrorStream(true).start();
        // Blocks until the server prints its first line, so no test sends a request before the
        // server is listening.
        new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        // The trailing slash is required because Retrofit rejects a base URL that does not end in
        // "/".
        url = "http://127.0.0.1:" + port + "/";
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    @Before
    public void pointAtServer() {
        // commit() writes synchronously, so the activity built later in the test already sees the
        // server URL.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("translate_url", url).commit();
        // Gives every data source a default MediaInfo, so ShadowMediaPlayer accepts whatever URL
        // Speech sets instead of failing on an unknown source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // The listener is static, so it is set again in each test to add to this instance's list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /**
     * setup() runs the activity through create, start and resume. Passing null leaves the "words"
     * extra out entirely, which is how the empty-tab case is built.
     */
    private static TranslatorActivity_22 open(Class<? extends TranslatorActivity_22> screen, String words) {
        Intent intent = new Intent();
        if (words != null) {
            intent.putExtra("words", words);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(TranslatorActivity_22 screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Waits for the first player created in the test to reach STARTED, then checks that it was
     * given exactly this URL.
     */
    private void assertPlays(String url) {
        Wait.until(() -> !players.isEmpty() && players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(DataSource.toDataSource(url), players.get(0).getDataSource());
    }

    @Test
    public void englishWordIsTranslatedSpokenAndOpenedOnTheWeb() {
        TranslatorActivity_22 screen = open(TranslatorActivity_L2.class, "water");
        assertEquals("water", text(screen, R.id.editTextInput));
        screen.findViewById(R.id.b_translate).performClick();
        // The translation comes back asynchronously, so the test pumps the main looper until
        // "water" has become "ውሃ".
        Wait.until(() -> text(screen, R.id.tv_result).equals("ውሃ"));

        screen.findViewById(R.id.b_speak).performClick();
        // Checks that the spoken text is the translated result, not the input, and that it is
        // URL-encoded in q with tl=am.
        assertPlays("http://translate.google.com/translate_tts?ie=UTF-8&total=1&idx=0&textlen=100&client=tw-ob"
                + "&q=%E1%8B%8D%E1%88%83&tl=am");

        screen.findViewById(R.id.b_web).performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebDisplay.class.getName(), web.getComponent().getClassName());
        // cat_pos 2 marks the English-to-Amharic page; the input words, not the result, go to
        // WebDisplay.
        assertEquals(2, web.getIntExtra("cat_pos", 0));
        assertEquals("water", web.getStringExtra("words"));
    }

    @Test
    public void amharicTranslatorGoesToEnglishAndTheTabStartsEmpty() {
        TranslatorActivity_22 screen = open(TranslatorActivity_L1.class, "ጥሩ ውሃ");
        screen.findViewById(R.id.b_translate).performClick();
        // The server translates word by word, so "ጥሩ ውሃ" becomes "good water" and the word order
        // is kept.
        Wait.until(() -> text(screen, R.id.tv_result).equals("good water"));
        screen.findViewById(R.id.b_web).performClick();
        assertEquals(1, shadowOf(screen).getNextStartedActivity().getIntExtra("cat_pos", 0));

        // The base screen with no words starts with empty input and sends cat_pos 3.
        TranslatorActivity_22 tab = open(TranslatorActivity_22.class, null);
        assertEquals("", text(tab, R.id.editTextInput));
        tab.findViewById(R.id.b_web).performClick();
        assertEquals(3, shadowOf(tab).getNextStartedActivity().getIntExtra("cat_pos", 0));
    }

    @Test
    public void presenterHandsOnlyASuccessfulTranslationToItsCallback() {
        // The test builds its own client so it can watch the dispatcher and tell when the rejected
        // request has finished.
        OkHttpClient client = new OkHttpClient();
        Api api = new Retrofit.Builder().baseUrl(url).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
        RequestPresenter presenter = new RequestPresenter(api);
        List<String> results = Collections.synchronizedList(new ArrayList<>());
        presenter.setResponseCallBack(results::add);

        // An empty key gets a 400 from the server. The callback must never run, which is checked
        // only after no call is still in flight.
        presenter.requestTranslation("", "en", "am", "water", "text", "app", null);
        Wait.until(() -> client.dispatcher().runningCallsCount() == 0);
        assertTrue(results.isEmpty());
        // With a key, "good bread" is translated word by word to "ጥሩ ዳቦ" and handed to the
        // callback once.
        presenter.requestTranslation("key", "en", "am", "good bread", "text", "app", null);
        Wait.until(() -> results.size() == 1);
        assertEquals("ጥሩ ዳቦ", results.get(0));
    }

    @Test
    public void signatureIsTheHexSha1OfTheCertificate() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // The package has no signatures yet, so getSignature gives null.
        assertNull(ApplicationUtils.getSignature(pm, app));
        shadowOf(pm).getInternalMutablePackageInfo(app).signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        // 40 uppercase hex digits are the 20 bytes of a SHA-1 digest over the certificate bytes 1,
        // 2, 3.
        assertEquals("7037807198C22A7D2B0807371D763779A84FDFCF", ApplicationUtils.getSignature(pm, app));
    }

    @Test
    public void speechStreamsTheEncodedTextInItsLanguage() {
        Speech.textToSpeech("ሰላም & hi", "am");
        // Form encoding turns the space into "+" and the ampersand into "%26", so the text cannot
        // break the query.
        assertPlays("http://translate.google.com/translate_tts?ie=UTF-8&total=1&idx=0&textlen=100&client=tw-ob"
                + "&q=%E1%88%B0%E1%88%8B%E1%88%9D+%26+hi&tl=am");
        // Advancing the looper clock one second lets the default media info finish playing, after
        // which the player has been released (END).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());

        String tts = "http://translate.google.com/translate_tts?ie=UTF-8&total=1&idx=0&textlen=100&client=tw-ob&q=";
        // Makes setDataSource throw for exactly that URL. Both Speech and CallbackDialog.Speech
        // must then still release their players, which are the second and third created.
        ShadowMediaPlayer.addException(DataSource.toDataSource(tts + "x&tl=en"), new IOException("offline"));
        Speech.textToSpeech("x", "en");
        CallbackDialog.Speech.textToSpeech("x", "en");
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
        assertEquals(ShadowMediaPlayer.State.END, players.get(2).getState());
    }

    private static WebView web(int catPos, String words) {
        Intent intent = new Intent().putExtra("cat_pos", catPos).putExtra("words", words);
        return Robolectric.buildActivity(WebDisplay.class, intent).setup().get().webView;
    }

    @Test
    public void webDisplayLoadsTheTranslatePageAndTheErrorPageOnFailure() {
        // cat_pos 1 opens the Amharic-to-English page. Here the space is encoded as %20, unlike
        // the "+" used for speech.
        assertEquals("https://translate.google.com/#am/en/%E1%8B%8D%E1%88%83%20%E1%8C%A5%E1%88%A9",
                shadowOf(web(1, "ውሃ ጥሩ")).getLastLoadedUrl());
        assertEquals("https://translate.google.com/#en/am/water", shadowOf(web(2, "water")).getLastLoadedUrl());
        WebView view = web(3, "bread");
        assertEquals("https://translate.google.com/#en/am/bread", shadowOf(view).getLastLoadedUrl());
        // -2 is WebViewClient.ERROR_HOST_LOOKUP. Reporting it through the activity's client must
        // swap the page for the bundled error asset.
        shadowOf(view).getWebViewClient().onReceivedError(view, -2, "offline", "https://translate.google.com/");
        assertEquals("file:///android_asset/error.html", shadowOf(view).getLastLoadedUrl());
    }
}
