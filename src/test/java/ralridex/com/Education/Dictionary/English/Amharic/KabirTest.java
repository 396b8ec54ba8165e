/*
 * Robolectric checks of the two tabbed home screens, Kabir and Homes. They cover the notification
 * channel, the three tabs and the activity each hosts, and every options-menu item's target. They
 * also check that Homes passes its pause, stop and destroy down to the hosted English tab. The
 * RealTabs shadows are installed for the whole class.
 */
package ralridex.com.Education.Dictionary.English.Amharic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TabHost;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;

import ralridex.com.Education.Dictionary.English.Amharic.About.About_5_Agreement;
import ralridex.com.Education.Dictionary.English.Amharic.About.About_Main;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabs.Host.class, RealTabs.Spec.class, RealTabs.Group.class, RealTabs.Tabs.class,
        RealTabs.NoSdkSandbox.class})
public class KabirTest {

    @Test
    public void startsWithChannelAndThreeTabsOnEnglish() {
        Kabir kabir = Robolectric.setupActivity(Kabir.class);
        // Idling the main looper runs work posted during startup before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(kabir.getActionBar());

        // getNotificationChannel returns null if Kabir has not created the channel, so the next
        // assertion would then fail with a NullPointerException.
        NotificationChannel channel = kabir.getSystemService(NotificationManager.class)
                .getNotificationChannel("fcm_default_channel");
        assertEquals("Dictionary", channel.getName());
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());

        TabHost tabs = kabir.tabHost;
        assertEquals(3, tabs.getTabWidget().getTabCount());
        // The English tab is current at start. The others are checked after selecting them, since
        // a tab's activity is started when the tab is shown.
        assertEquals("English", tabs.getCurrentTabTag());
        assertTrue(kabir.getLocalActivityManager().getActivity("English") instanceof L_2_English_to_Amharic);
        tabs.setCurrentTab(1);
        // The second tab's tag is written in Ethiopic script.
        assertTrue(kabir.getLocalActivityManager().getActivity("አማርኛ") instanceof L_1_Amharic_to_English);
        tabs.setCurrentTab(2);
        // instanceof also accepts subclasses, so any of the translator screens would pass here.
        assertTrue(kabir.getLocalActivityManager().getActivity("Translator") instanceof TranslatorActivity_22);
    }

    // Clicks a menu item and returns the intent it started, or null when none was recorded.
    private static Intent select(Kabir kabir, int itemId) {
        ShadowActivity shadow = shadowOf((Activity) kabir);
        shadow.clickMenuItem(itemId);
        return shadow.getNextStartedActivity();
    }

    @Test
    public void menuItemsOpenTheirTargets() {
        Kabir kabir = Robolectric.setupActivity(Kabir.class);
        assertEquals(About_Main.class.getName(), select(kabir, R.id.topinfo).getComponent().getClassName());
        assertEquals(About_Main.class.getName(), select(kabir, R.id.aboutmenu).getComponent().getClassName());
        assertEquals(About_5_Agreement.class.getName(), select(kabir, R.id.privacy).getComponent().getClassName());
        // Rate opens the store page for this package as a view intent's data string.
        assertEquals("https://play.google.com/store/apps/details?id=ralridex.com.Education.Dictionary.English.Amharic",
                select(kabir, R.id.rateapp).getDataString());
        assertTrue(select(kabir, R.id.moreapp).getDataString().startsWith("https://play.google.com/store/apps/developer"));

        Intent chooser = select(kabir, R.id.shareapp);
        // Share goes through a chooser, and the wrapped SEND intent carries a download line and
        // the store link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Downloads - English Amharic Dictionary\nhttps://play.google.com/store/apps/details?id="
                + "ralridex.com.Education.Dictionary.English.Amharic", share.getStringExtra(Intent.EXTRA_TEXT));

        // Exit runs on a second Kabir, since it finishes the activity as well as opening
        // Exit_Activity.
        Kabir another = Robolectric.setupActivity(Kabir.class);
        assertEquals(Exit_Activity.class.getName(), select(another, R.id.exitmenu).getComponent().getClassName());
        assertTrue(another.isFinishing());
    }

    @Test
    public void homesOpensTheSameThreeTabsAndItsMenu() {
        // buildActivity keeps the controller so the test can later drive pause, stop and destroy;
        // setup runs create, start and resume.
        ActivityController<Homes> controller = Robolectric.buildActivity(Homes.class).setup();
        Homes homes = controller.get();
        assertEquals(3, homes.tabHost.getTabWidget().getTabCount());
        assertEquals("English", homes.tabHost.getCurrentTabTag());
        Activity english = homes.mlam.getActivity("English");
        assertTrue(english instanceof L_2_English_to_Amharic);
        RoboMenu menu = new RoboMenu(homes);
        // onCreateOptionsMenu must accept the menu and inflate seven items.
        assertTrue(homes.onCreateOptionsMenu(menu));
        assertEquals(7, menu.size());

        ActivityLifecycleMonitor monitor = ActivityLifecycleMonitorRegistry.getInstance();
        // The hosted tab activity must follow Homes: resumed with it, paused when it pauses, and
        // destroyed after stop and destroy.
        assertEquals(Stage.RESUMED, monitor.getLifecycleStageOf(english));
        controller.pause();
        assertEquals(Stage.PAUSED, monitor.getLifecycleStageOf(english));
        controller.stop().destroy();
        assertTrue(english.isDestroyed());
    }
}
