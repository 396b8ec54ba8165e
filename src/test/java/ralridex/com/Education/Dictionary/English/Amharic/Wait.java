/*
 * Polls a condition up to 500 times, idling the main looper and sleeping 10 ms between tries, and
 * fails the test if the condition still does not hold.
 */
package ralridex.com.Education.Dictionary.English.Amharic;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until work done on other threads (list filters, HTTP) has come back. */
class Wait {
    static void until(BooleanSupplier condition) {
        // The limit is roughly five seconds of sleep (500 × 10 ms) plus looper work; a condition
        // that is already true returns at once.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
