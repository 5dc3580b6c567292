/*
 * Builds the process-wide Preferences and starts the OneSignal push client when the app starts.
 * Activities then reach that one Preferences object through the static field, without needing a
 * Context of their own.
 */
package com.galtevel.earnmoney_cashwallet;

import com.onesignal.OneSignal;
import com.galtevel.earnmoney_cashwallet.utils.Preferences;

public class Application extends android.app.Application {

    public static final String PROPERTY_ID = "UA-XXXXXXXX-X";
    private static final String TAG = "Application";
    /**
     * Set in onCreate before any activity runs, so activities can read it directly.
     */
    public static Preferences preferences;
    private static Application appInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        appInstance = this;
        preferences = new Preferences(getApplicationContext());
        // Notifications that arrive while the app is in the foreground are still shown in the
        // system tray, and the device is unsubscribed from push when notifications are turned off.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
    }
    public static synchronized Application getInstance() {
        return appInstance;
    }

    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
    }
}
