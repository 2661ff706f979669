/*
 * Stand-in for androidx.camera:camera-feature-combination-query (not served): see
 * CameraDeviceSetupCompat. The query of every camera answers "undefined".
 */
package androidx.camera.featurecombinationquery;

import android.content.Context;

public final class CameraDeviceSetupCompatFactory {

    public CameraDeviceSetupCompatFactory(Context context) {
    }

    public CameraDeviceSetupCompat getCameraDeviceSetupCompat(String cameraId) {
        return sessionConfig -> new CameraDeviceSetupCompat.SupportQueryResult(
                CameraDeviceSetupCompat.SupportQueryResult.RESULT_UNDEFINED);
    }
}
