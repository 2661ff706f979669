/*
 * Holds the timeout overlay's root view. TimeoutReadErrorFragment posts this runnable, so run()
 * executes on the UI thread after onCreateView returns.
 */
package app.camera.fragments;

import android.view.View;

public final class TimeoutMeasureRunnable implements Runnable {
    public final View targetView;

    public TimeoutMeasureRunnable(View view) {
        targetView = view;
    }

    @Override
    public void run() {
        int targetWidth = targetView.getMeasuredHeight();

        int targetHeight = targetView.getMeasuredHeight();
        int code = TimeoutReadErrorFragment.defaultCode;
    }
}
