/*
 * Replaces Robolectric's built-in shadows of TabHost, tab specs, ActivityGroup and TabActivity
 * with empty ones. Because none of them declares an @Implementation method, every call reaches the
 * framework's own code. The sandbox shadow answers one static query that activity launch makes.
 */
package ralridex.com.Education.Dictionary.English.Amharic;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Shadows that let the real TabHost and LocalActivityManager code run, so a tab's activity is
 * really created: Robolectric's own only record the tab specs.
 */
@SuppressWarnings("deprecation")
public class RealTabs {
    @Implements(TabHost.class)
    public static class Host extends ShadowViewGroup {}

    @Implements(TabHost.TabSpec.class)
    public static class Spec {}

    /**
     * Extending ShadowActivity keeps shadowOf on an activity group returning an activity shadow,
     * so calls such as getNextStartedActivity still work.
     */
    @Implements(ActivityGroup.class)
    public static class Group extends ShadowActivity {}

    /**
     * Inherits Group so a TabActivity gets the same pass-through shadow as an ActivityGroup.
     */
    @Implements(TabActivity.class)
    public static class Tabs extends Group {}

    /** API 35's performLaunchActivity asks this with a null system context under Robolectric. */
    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority",
            isInAndroidSdk = false, minSdk = 34)
    public static class NoSdkSandbox {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            // Answering false for every intent keeps each launch on the ordinary activity path.
            return false;
        }
    }
}
