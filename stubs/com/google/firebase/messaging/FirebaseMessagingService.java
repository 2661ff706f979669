// Stand-in for com.google.firebase.messaging.FirebaseMessagingService. The served AAR needs an
// initialised FirebaseApp (the maker's project keys); with no push server here, nothing calls this
// service but a test or the app itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
