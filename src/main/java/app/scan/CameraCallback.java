/*
 * Interface for a camera screen's callbacks: it gets the screen, a reset signal, and two result
 * maps.
 */
package app.scan;

import java.util.HashMap;

import jp.solraria.md.jpostlib.CameraActivity;

public interface CameraCallback {
    void onReset();

    void onResults(HashMap hashMap, HashMap hashMap2);

    void setActivity(CameraActivity cameraActivity);
}
