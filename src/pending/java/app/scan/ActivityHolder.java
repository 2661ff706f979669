package app.scan;

import jp.solraria.md.jpostlib.CameraActivity;

/**
 * Carries one CameraActivity reference; the field is final and set once.
 */
public final class ActivityHolder extends androidx.camera.core.h_2.i_2 {
    public final CameraActivity activity;

    public ActivityHolder(CameraActivity at) {
        super();
        this.activity = at;
    }
}
