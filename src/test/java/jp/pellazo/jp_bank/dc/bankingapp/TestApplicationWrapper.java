package jp.pellazo.jp_bank.dc.bankingapp;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Robolectric's application for the tests (picked by its name): the phone that ApplicationWrapper
 * expects, with a device id, USB debugging present and off, a key store and a network that reaches
 * the internet (MainActivity's connectivity check), then the app's own start.
 */
public class TestApplicationWrapper extends ApplicationWrapper {
    @Override
    public void onCreate() {
        DeviceKeyStore.install();
        Settings.Global.putString(getContentResolver(), Settings.Global.ADB_ENABLED, "0");
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e0f3c9b7d2e64");
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        super.onCreate();
    }
}
