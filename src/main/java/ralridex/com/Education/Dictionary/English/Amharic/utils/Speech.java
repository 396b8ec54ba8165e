package ralridex.com.Education.Dictionary.English.Amharic.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Speaks input through a streamed MediaPlayer, sending original as the tl language parameter.
 */
public class Speech extends AsyncTask<Void, Void, Void> {
    private String input;
    private String original;

    public Speech(String input, String original) {
        this.input = input;
        this.original = original;
    }

    @Override
    protected Void doInBackground(Void... params) {
        textToSpeech(input, original);
        return null;
    }

    public static void textToSpeech(String text, String lang) {
        String CONDITION ="";
        try {

            // Encoding escapes spaces and '&', so "a b" becomes "a+b" in the query.
            CONDITION = URLEncoder.encode((text), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String tl = "&tl=" + lang;
        String q = "&q=" + CONDITION;
        String url = "http://translate.google.com/translate_tts?ie=UTF-8&total=1&idx=0&textlen=100&client=tw-ob" + q + tl;
        MediaPlayer mediaPlayer =new MediaPlayer();
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(url);
            // prepare() blocks until the stream is ready, which is why this runs in
            // doInBackground.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }
}
