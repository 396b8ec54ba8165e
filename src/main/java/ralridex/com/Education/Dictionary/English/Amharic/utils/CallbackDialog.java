/*
 * Declares a two-button dialog callback whose positive and negative handlers each receive the
 * Dialog, and nests a background task that speaks text aloud. The task is built with the text and
 * a language code. When executed, its worker thread builds a Google Translate speech URL and
 * streams it through a new MediaPlayer. A static set keeps each player reachable until its
 * completion listener, or a failed setup, removes and releases it.
 */
package ralridex.com.Education.Dictionary.English.Amharic.utils;

import android.app.Dialog;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public interface  CallbackDialog{
        void onPositiveClick(Dialog dialog);

        void onNegativeClick(Dialog dialog);

        class Speech extends AsyncTask<Void, Void, Void> {
            private String input;
            private String lang;

            // Holds each player until it has finished, so none is collected while it plays.
            private static final Set<MediaPlayer> playing = Collections.synchronizedSet(new HashSet<MediaPlayer>());

            public Speech(String input, String lang) {
                this.input = input;
                this.lang = lang;
            }

            @Override
            protected Void doInBackground(Void... params) {
                // Runs on the worker thread because prepare() below blocks until the stream is
                // ready.
                textToSpeech(input, lang);
                return null;
            }

            public static void textToSpeech(String text, String lang) {
                String encodedText ="";
                try {

                    encodedText = URLEncoder.encode(text, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                String tl = "&tl=" + lang;
                String q = "&q=" + encodedText;
                // For text "hello world" and lang "am", the URL ends in &q=hello+world&tl=am,
                // because URLEncoder turns spaces into plus signs.
                String url = "http://translate.google.com/translate_tts?ie=UTF-8&total=1&idx=0&textlen=100&client=tw-ob" + q + tl;
                MediaPlayer mediaPlayer =new MediaPlayer();
                playing.add(mediaPlayer);
                // Also called after a playback error, as no error listener is set.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        playing.remove(mp);
                        mp.release();
                    }
                });
                try {
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setDataSource(url);
                    // Must finish before start(). If it throws, the catch removes the player from
                    // the set and releases it so it is not left held.
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException e) {
                    e.printStackTrace();
                    playing.remove(mediaPlayer);
                    mediaPlayer.release();
                }


            }
        }
        }
