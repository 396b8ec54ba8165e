/* Stand-in for Firebase In-App Messaging (not served here): it keeps its two flags; no message ever comes. */
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging instance = new FirebaseInAppMessaging();
    private boolean automaticDataCollectionEnabled;
    private boolean messagesSuppressed;

    public static FirebaseInAppMessaging getInstance() {
        return instance;
    }

    public void setAutomaticDataCollectionEnabled(boolean enabled) {
        automaticDataCollectionEnabled = enabled;
    }

    public void setMessagesSuppressed(Boolean suppressed) {
        messagesSuppressed = suppressed;
    }
}
