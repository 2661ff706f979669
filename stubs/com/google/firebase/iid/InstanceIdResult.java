// Stand-in for com.google.firebase.iid.InstanceIdResult (see the stand-in FirebaseInstanceId).
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
