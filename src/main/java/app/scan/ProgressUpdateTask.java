/*
 * Runnable that, when run, shows the held activity's progress indicator with the recog_progress
 * string resource as its text.
 */
package app.scan;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.solraria.md.jpostlib.CameraActivity;

public final class ProgressUpdateTask implements Runnable {
    public final CameraActivity activity;

    public ProgressUpdateTask(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.showProgress(this.activity.getString(R.string.recog_progress));
    }
}
