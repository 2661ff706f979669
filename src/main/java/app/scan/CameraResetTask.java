/*
 * Runnable that holds one camera activity and, when run, passes it to the static hideProgress
 * call.
 */
package app.scan;

import jp.solraria.md.jpostlib.CameraActivity;

public final class CameraResetTask implements Runnable {
    public final CameraActivity activity;

    public CameraResetTask(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CameraActivity.hideProgress(this.activity);
    }
}
