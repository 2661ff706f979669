package jp.pellazo.jp_bank.dc.bankingapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Robolectric's application for the tests (picked by its name): the phone that ApplicationWrapper
 * expects, with a device id, USB debugging present and off, a key store and a network that reaches
 * the internet (MainActivity's connectivity check), then the app's own start. As on a phone, a
 * screen's view animations stop with its view (Robolectric would run them on to their end).
 */
public class TestApplicationWrapper extends ApplicationWrapper {
    @Override
    public void onCreate() {
        DeviceKeyStore.install();
        // Each test starts the app anew (a new process on a phone): the local broadcasts start
        // without the receivers that screens of the tests before registered.
        org.robolectric.util.ReflectionHelpers.setStaticField(
                androidx.localbroadcastmanager.content.LocalBroadcastManager.class, "mInstance", null);
        Settings.Global.putString(getContentResolver(), Settings.Global.ADB_ENABLED, "0");
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e0f3c9b7d2e64");
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle state) {
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                            new FragmentManager.FragmentLifecycleCallbacks() {
                                @Override
                                public void onFragmentViewDestroyed(@NonNull FragmentManager manager, @NonNull Fragment fragment) {
                                    clearAnimations(fragment.getView());
                                }
                            }, true);
                }
            }

            @Override public void onActivityStarted(@NonNull Activity activity) { }
            @Override public void onActivityResumed(@NonNull Activity activity) { }
            @Override public void onActivityPaused(@NonNull Activity activity) { }
            @Override public void onActivityStopped(@NonNull Activity activity) { }
            @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle state) { }
            @Override public void onActivityDestroyed(@NonNull Activity activity) { }
        });
        super.onCreate();
    }

    private static void clearAnimations(View view) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clearAnimations(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
