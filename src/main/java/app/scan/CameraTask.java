/*
 * Runnable that binds the activity's camera when kind is 0 and unbinds it for any other kind; a
 * PListException or IOException from binding is only printed, so run never throws those.
 */
package app.scan;

import java.io.IOException;

import jp.solraria.md.jpostlib.CameraActivity;
import jp.solraria.md.plistparser.PListException;

public final class CameraTask implements Runnable {
    public final CameraActivity activity;
    public final int kind;

    public CameraTask(CameraActivity at, int what) {
        this.kind = what;
        this.activity = at;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Bind the camera; errors are only printed.
                try {
                    this.activity.bindCamera();
                } catch (PListException | IOException ex) {
                    ex.printStackTrace();
                }
                break;
            // Any nonzero kind, for example 1 or -1, unbinds.
            default:
                this.activity.unbindCamera();
                break;
        }
    }
}
