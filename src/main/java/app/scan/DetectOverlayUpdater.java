/*
 * Pushes a detection result to the camera screen on the UI thread. It shows the message for the
 * status, copies the activity's paused flag into the overlay's MPN flag, replaces the overlay
 * points with the given corners and redraws with the new state.
 */
package app.scan;

import android.graphics.PointF;

import java.util.List;

import jp.solraria.md.jpostlib.CameraActivity;
import jp.solraria.md.jpostlib.ui.DetectView;

public final class DetectOverlayUpdater implements Runnable {
    public final CameraActivity activity;
    public final List<PointF> corners;
    public final int state;

    public DetectOverlayUpdater(CameraActivity at, int state, List<PointF> corners) {
        this.activity = at;
        this.state = state;
        this.corners = corners;
    }

    @Override
    public final void run() {
        // Updates the message and the detection overlay on the UI thread.
        this.activity.showMessageFragment(this.state);
        this.activity.detectView.setIsMpnDetect(this.activity.paused);
        DetectView view = this.activity.detectView;
        // Clearing first means null corners, as after a failed detection, leave the overlay with
        // no points rather than the previous frame's.
        view.points.clear();
        if (this.corners != null) {
            view.points.addAll(this.corners);
        }
        view.detectState = this.state;
        view.invalidate();
    }
}
