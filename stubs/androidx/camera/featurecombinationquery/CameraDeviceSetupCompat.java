/*
 * Stand-in for androidx.camera:camera-feature-combination-query (not served), which CameraX's
 * camera2 implementation asks whether a combination of streams is supported. Only the members
 * CameraX calls. It answers "undefined" (it can't tell), so CameraX decides from its own tables,
 * as it does on a phone where neither the platform nor Play services can answer.
 */
package androidx.camera.featurecombinationquery;

import android.hardware.camera2.params.SessionConfiguration;

public interface CameraDeviceSetupCompat {

    SupportQueryResult isSessionConfigurationSupported(SessionConfiguration sessionConfig);

    final class SupportQueryResult {
        public static final int RESULT_UNDEFINED = 0;
        public static final int RESULT_SUPPORTED = 1;
        public static final int RESULT_UNSUPPORTED = 2;

        private final int supported;

        public SupportQueryResult(int supported) {
            this.supported = supported;
        }

        public int getSupported() {
            return supported;
        }
    }
}
