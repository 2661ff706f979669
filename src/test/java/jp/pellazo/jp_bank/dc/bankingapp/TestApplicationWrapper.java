package jp.pellazo.jp_bank.dc.bankingapp;

import android.provider.Settings;

/**
 * Robolectric's application for the tests (picked by its name): the phone that ApplicationWrapper
 * expects, with a device id, USB debugging present and off, and a key store, then the app's own
 * start.
 */
public class TestApplicationWrapper extends ApplicationWrapper {
    @Override
    public void onCreate() {
        DeviceKeyStore.install();
        Settings.Global.putString(getContentResolver(), Settings.Global.ADB_ENABLED, "0");
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e0f3c9b7d2e64");
        super.onCreate();
    }
}
